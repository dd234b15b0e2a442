/*
 * Checks the validation and refusal branches behind the distributor jobs. The cases are approval
 * with nothing ticked, a profile save with an empty name or with an alternate number equal to the
 * login number, and staff entry with no name, a short mobile or an already registered one. A
 * history filter with a short mobile is checked too. The class reuses the static helpers of
 * DistributorJobsTest and has its own login() that waits for the dashboard counts. idle() runs
 * pending main-looper work before messages are read.
 */
package com.dranetor.ispbuddy.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.distributor.activity.DistributorProfileActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorRedeemHistoryActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorStaffListActivity;
import com.dranetor.ispbuddy.distributor.activity.ItemApprovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dranetor.ispbuddy.distributor.DistributorJobsTest.list;
import static com.dranetor.ispbuddy.distributor.DistributorJobsTest.menu;
import static com.dranetor.ispbuddy.distributor.DistributorJobsTest.screen;
import static com.dranetor.ispbuddy.distributor.DistributorJobsTest.tapAndOpen;
import static com.dranetor.ispbuddy.distributor.DistributorJobsTest.text;

/** The checks and branches the distributor's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DistributorRulesTest extends com.dranetor.ispbuddy.AppTestSupport {

    Activity login() {
        Activity d = loginThroughApp("Distributor", "9100000011", com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity.class);
        waitUntil("the dashboard counts", () -> text(d, R.id.txtRetailerList).length() > 0);
        return d;
    }


    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void approvalNeedsATickedRowAndAnUntickedRowIsNotSent() {
        Activity d = login();
        View card = d.findViewById(R.id.ltyApproveSotck);
        waitUntil("the pending stock card", () -> card.getVisibility() == View.VISIBLE);
        Activity approval = tapAndOpen(card, ItemApprovalActivity.class);
        // The first row is kept for later. With nothing ticked, Approve only shows the prompt to
        // select an item.
        View chilli = list(approval, R.id.rvItemApproval, 3).getChildAt(0);
        approval.findViewById(R.id.txtApprove).performClick();
        idle();
        assertTrue(screen(approval).contains("Please select an item first"));
        // Ticked by a tap on the row, unticked on its checkbox: nothing is left to approve.
        chilli.findViewById(R.id.linearParentLyout).performClick();
        chilli.findViewById(R.id.cbxApprovalItem).performClick();
        approval.findViewById(R.id.txtReject).performClick();
        idle();
        // Only the latest dialog's type is checked, so an earlier dialog of another kind cannot
        // fail this.
        assertFalse("no confirmation", org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
    }

    @Test
    public void profileRefusesAnEmptyNameAndTheSameAlternateMobile() {
        Activity m = menu(login());
        Activity profile = tapAndOpen(m.findViewById(R.id.layoutProfile), DistributorProfileActivity.class);
        waitUntil("the firm info", () -> profile.findViewById(R.id.edtFirmName) != null
            && text(profile, R.id.edtFirmName).equals("Kisan Agro Distributors"));
        android.widget.Spinner district = profile.findViewById(R.id.spinnerDistrict);
        // Lucknow being selected shows the stored profile has loaded before the name is cleared.
        waitUntil("the saved state and district", () -> "Lucknow".equals(district.getSelectedItem()));
        TextView name = profile.findViewById(R.id.edtFullName);
        // An empty name is tried first. Then a valid name with an alternate mobile equal to the
        // login number must give the same-number warning.
        name.setText("");
        profile.findViewById(R.id.txtSaveDetails).performClick();
        idle();
        assertTrue(screen(profile).contains("Please enter full name"));
        name.setText("Rakesh Gupta");
        ((TextView) profile.findViewById(R.id.edtAlternateMobileNo)).setText("9100000011");
        profile.findViewById(R.id.txtSaveDetails).performClick();
        waitUntil("the same-number warning", () -> screen(profile).contains("Mobile number and alternate mobile number cannot be the same"));
        // Drains nextStarted until it returns null. None of the started intents may target the
        // dashboard, which a successful save starts in DistributorJobsTest.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            assertFalse("not saved", String.valueOf(i.getComponent()).contains("DashboardDistributorActivity"));
        }
    }

    @Test
    public void addStaffChecksNameAndMobileThenShowsTheServersRefusal() {
        Activity m = menu(login());
        Activity staff = tapAndOpen(m.findViewById(R.id.layoutStaffList), DistributorStaffListActivity.class);
        waitUntil("the staff list", () -> screen(staff).contains("No data found"));
        staff.findViewById(R.id.linearAddStaff).performClick();
        idle();
        // Pressing Verify on an empty form gives the name prompt, and a five-digit mobile gives
        // the mobile warning. A number already in use gets past both and brings the server's
        // refusal message.
        staff.findViewById(R.id.btnVerified).performClick();
        idle();
        assertTrue(screen(staff).contains("Please enter name"));
        ((TextView) staff.findViewById(R.id.edtName)).setText("Vijay Sahu");
        ((TextView) staff.findViewById(R.id.edtMobileNo)).setText("12345");
        staff.findViewById(R.id.btnVerified).performClick();
        waitUntil("the mobile warning", () -> screen(staff).contains("Please enter a valid mobile number"));
        ((TextView) staff.findViewById(R.id.edtMobileNo)).setText("9200000021");
        staff.findViewById(R.id.btnVerified).performClick();
        waitUntil("the server's refusal", () -> screen(staff).contains("Mobile number 9200000021 is already registered"));
    }

    @Test
    public void historyFilterRefusesABadMobileAndFiltersByFarmer() {
        Activity m = menu(login());
        Activity h = tapAndOpen(m.findViewById(R.id.layoutReedemHistory2023),
            com.dranetor.ispbuddy.distributor2023.activities.DistributorRedeemHistory2023Activity.class);
        list(h, R.id.rvNewRedeemHistory, 2);
        // The filter menu item opens a PopupWindow, taken as the latest one from the application
        // shadow. Searching with a five-digit mobile shows a toast instead of filtering.
        shadowOf(h).clickMenuItem(R.id.menuFilter);
        android.widget.PopupWindow popup = shadowOf(h.getApplication()).getLatestPopupWindow();
        TextView mobile = popup.getContentView().findViewById(R.id.txtMobileNo);
        mobile.setText("12345");
        popup.getContentView().findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        // A valid farmer mobile narrows the history to one group. It holds that farmer's coupon
        // and not the other farmer's.
        mobile.setText("9876500002");
        popup.getContentView().findViewById(R.id.btnSearch).performClick();
        RecyclerView rv = h.findViewById(R.id.rvNewRedeemHistory);
        waitUntil("one farmer's coupons", () -> rv.getAdapter().getItemCount() == 1);
        list(h, R.id.rvNewRedeemHistory, 1);
        assertTrue(visibleText(rv).contains("ISP23TOM0009"));
        assertFalse(visibleText(rv).contains("ISP24PAD0001"));
    }
}
