/*
 * Checks the messages that the stock, staff, distributor-link and profile forms show for bad
 * input. Each test fills a form one step at a time and presses submit after each step, so the
 * assertions also fix the order in which each form checks its fields. Some checks happen on the
 * screen and others come back from the server. Each test runs against retailer 21's fixture data.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2024.activities.AddRetailerSubUserActivity;
import com.dranetor.ispbuddy.isp2024.activities.AddStockActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.MyProfileActivity2024;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the stock, staff and profile forms make, on the screen and on the server. */
@RunWith(RobolectricTestRunner.class)
public class RetailerFormRulesTest extends AbstractRetailerJobTest {

    @Test
    public void stockFormChecksCropQuantityAndRemainingStock() {
        Activity add = fromDashboard(R.id.linearAddItem, AddStockActivity2024.class);
        Spinner crops = add.findViewById(R.id.spinnerCropName);
        // Waits for both the crop and the distributor spinners to get adapters before the first
        // submit.
        waitUntil("the crops", () -> crops.getAdapter() != null && ((Spinner) add.findViewById(R.id.spinnerDistributorName)).getAdapter() != null);
        add.findViewById(R.id.txtSubmit).performClick();
        // With the spinner at its initial position, the crop check fails first.
        waitForText(add, "Please select crop name");
        // Position 1 counts as a chosen crop. The next submit moves on to the quantity check.
        crops.setSelection(1);
        add.findViewById(R.id.txtSubmit).performClick();
        waitForText(add, "Please enter quantity");
        // A quantity far above any stock the retailer holds.
        type(add, R.id.edtQuantity, "999999");
        add.findViewById(R.id.txtSubmit).performClick();
        waitForText(add, "Quantity cannot be more than the available stock");
        // The screen stays open after a rejected submit.
        assertFalse(add.isFinishing());
    }

    @Test
    public void staffFormNeedsANameAndANewMobile() {
        Activity add = fromMenu(R.id.layoutAddStaff, AddRetailerSubUserActivity.class);
        // 9300000031 is the mobile of an existing staff member, so it is already registered.
        type(add, R.id.edtMobileNo, "9300000031");
        add.findViewById(R.id.btnVerified).performClick();
        // The name is checked before the mobile number.
        waitForText(add, "Please enter name");
        type(add, R.id.edtName, "Amit Again");
        add.findViewById(R.id.btnVerified).performClick();
        // Once a name is given, the duplicate mobile is rejected.
        waitForText(add, "Mobile number 9300000031 is already registered");
    }

    @Test
    public void linkingNeedsAStateAndANewDistributor() {
        Activity add = fromMenu(R.id.layoutaddDistributor, com.dranetor.ispbuddy.isp2024.activities.AddDistributorActivity2024.class);
        // Submitting with nothing chosen asks for the state first.
        add.findViewById(R.id.txtAddDistributor).performClick();
        waitForText(add, "Please select state");
        // Uses the picker check from DistributorProfileJobsTest, which shares this package.
        waitUntil("states", () -> { add.findViewById(R.id.lytState).performClick(); return DistributorProfileJobsTest.pickerOpen(); });
        pick("Uttar Pradesh");
        waitUntil("districts", () -> { add.findViewById(R.id.lytDistrict).performClick(); return DistributorProfileJobsTest.pickerOpen(); });
        pick("Lucknow");
        RecyclerView found = add.findViewById(R.id.rvAddDistributor);
        waitUntil("distributors of Lucknow", () -> count(found) == 2);
        // This distributor is the one already linked to retailer 21.
        row(found, "Kisan Agro Distributors").performClick();
        add.findViewById(R.id.txtAddDistributor).performClick();
        waitForText(add, "This distributor is already added");
    }

    @Test
    public void profileRejectsTheRegisteredMobileAsAlternate() {
        Activity profile = fromMenu(R.id.layoutProfile, MyProfileActivity2024.class);
        TextView registered = profile.findViewById(R.id.txtRegisterMobile);
        // Waits for both the registered mobile and the district, so the screen's data has arrived
        // before the alternate field is changed.
        waitUntil("the firm info", () -> RETAILER.contentEquals(registered.getText())
            && "Lucknow".contentEquals(((TextView) profile.findViewById(R.id.districtView)).getText()));
        // Puts the registered number into the alternate field.
        type(profile, R.id.edtAlternateMobileNo, RETAILER);
        profile.findViewById(R.id.txtSaveDetails).performClick();
        waitForText(profile, "Mobile number and alternate mobile number cannot be the same");
        // The profile stays open after the rejection.
        assertFalse(profile.isFinishing());
    }
}
