/*
 * Covers linking a distributor and the profile screens for retailer 21. The link flow picks a
 * state and district in the searchable dialogs, waits for the distributors of that district to
 * load, selects one by row text and submits. The profile flow reads the firm info, switches to the
 * my-distributors tab, then saves a changed name and reads it back from the stored login. The
 * expected counts follow the backend's data: two distributors in Lucknow, one in Indore, and one
 * already linked to the retailer. The helper pickerOpen is package-visible and is also used by the
 * form rules tests.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper;
import com.dranetor.ispbuddy.isp2023.activities.AddDistributorActivity;
import com.dranetor.ispbuddy.isp2023.fragments.MyProfileFragment;
import com.dranetor.ispbuddy.isp2024.activities.AddDistributorActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.DistributorList2024Activity;
import com.dranetor.ispbuddy.isp2024.activities.MyProfileActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R6 (link a distributor) and R7 (profile and my distributors) for retailer 21. */
@RunWith(RobolectricTestRunner.class)
public class DistributorProfileJobsTest extends AbstractRetailerJobTest {

    @Test
    public void linkDistributorThenSeeItUnderMyDistributors() {
        Activity add = fromMenu(R.id.layoutaddDistributor, AddDistributorActivity2024.class);
        pickPlace(add, "Uttar Pradesh", "Lucknow");
        RecyclerView found = add.findViewById(R.id.rvAddDistributor);
        // The Lucknow search returns two distributors.
        waitUntil("distributors of Lucknow", () -> count(found) == 2);
        // Clicking a row selects that distributor before the add button is pressed.
        row(found, "Awadh Seeds Agency").performClick();
        add.findViewById(R.id.txtAddDistributor).performClick();
        waitForText(add, "Distributor added: Awadh Seeds Agency");
        // Advances the looper by one second so the screen's delayed return to the dashboard runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitForStarted(RetailerDashboardActivity2024.class);

        // The list now holds two entries: the one linked before and the one just added.
        Activity mine = launch(intent(DistributorList2024Activity.class));
        RecyclerView list = mine.findViewById(R.id.recycleMyDistributor);
        waitUntil("my distributors", () -> count(list) == 2);
        layout(list);
        assertTrue(visibleText(list), visibleText(list).contains("Awadh Seeds Agency"));

        // The 2023 profile, which no screen hosts, in the list screen's container.
        ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager().beginTransaction()
            .replace(R.id.rootlayout, new MyProfileFragment()).commitNow();
        // commitNow attaches the fragment at once, so its request starts before the wait begins.
        waitUntil("the 2023 firm info", () -> screenText(mine).contains("Shree Krishi Kendra"));

        // The 2023 host of the multi-select screen.
        Activity add2023 = launch(intent(AddDistributorActivity.class));
        // Only checks that the 2023 screen inflates its state picker.
        waitUntil("its state picker", () -> add2023.findViewById(R.id.lytState) != null);
    }

    @Test
    public void linkDistributorAsksAgainAfterTheStateChanges() {
        Activity add = fromMenu(R.id.layoutaddDistributor, AddDistributorActivity2024.class);
        pickPlace(add, "Uttar Pradesh", "Lucknow");
        RecyclerView found = add.findViewById(R.id.rvAddDistributor);
        waitUntil("distributors of Lucknow", () -> count(found) == 2);
        row(found, "Awadh Seeds Agency").performClick();
        // Each poll taps the state field again until the latest dialog shows a non-empty list.
        waitUntil("states", () -> { add.findViewById(R.id.lytState).performClick(); return pickerOpen(); });
        pick("Madhya Pradesh");
        // A district dialog can open while it still holds Lucknow's districts, so the poll goes on
        // until "Indore" is listed.
        waitUntil("districts of Madhya Pradesh", () -> {
            add.findViewById(R.id.lytDistrict).performClick();
            if (!pickerOpen()) return false;
            android.widget.Adapter names = ((android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).getAdapter();
            return java.util.stream.IntStream.range(0, names.getCount()).anyMatch(i -> "Indore".equals(names.getItem(i)));
        });
        pick("Indore");
        // Indore has one distributor. The wait confirms the list was reloaded for the new
        // district.
        waitUntil("distributors of Indore", () -> count(found) == 1);
        add.findViewById(R.id.txtAddDistributor).performClick();
        // The selection made on the Lucknow list does not survive the change, so submitting asks
        // for a distributor.
        waitForText(add, "Please select distributor");
    }

    @Test
    public void editProfileAndSeeMyDistributors() {
        Activity profile = fromMenu(R.id.layoutProfile, MyProfileActivity2024.class);
        TextView name = profile.findViewById(R.id.edtFullName);
        // Waits for both the name and the district, because the two are filled at different times.
        waitUntil("the firm info", () -> "Ramesh Kumar".contentEquals(name.getText())
            && "Lucknow".contentEquals(((TextView) profile.findViewById(R.id.districtView)).getText()));
        ViewPager pager = profile.findViewById(R.id.viewpager);
        // Page 1 of the pager holds the my-distributors list.
        pager.setCurrentItem(1);
        RecyclerView mine = profile.findViewById(R.id.recycleMyDistributor);
        // Before any link is added, retailer 21 has one linked distributor.
        waitUntil("my distributors tab", () -> count(mine) == 1);
        layout(mine);
        assertTrue(visibleText(mine).contains("Kisan Agro Distributors"));

        // As a user would, look at the district list once it has loaded, and close it.
        waitUntil("districts", () -> { profile.findViewById(R.id.lytDistrict).performClick(); return pickerOpen(); });
        // Closes the district dialog before editing the name.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        name.setText("Ramesh Kumar Verma");
        profile.findViewById(R.id.txtSaveDetails).performClick();
        waitForStarted(RetailerDashboardActivity2024.class);
        // The saved name must be in the locally stored login after the screen returns to the
        // dashboard.
        assertEquals("Ramesh Kumar Verma", LoginDataHelper.Companion.getLogin(profile).getFULL_NAME());
    }

    /** A state, then one of its districts, in the screen's pickers once each has its list. */
    private static void pickPlace(Activity add, String state, String district) {
        waitUntil("states", () -> { add.findViewById(R.id.lytState).performClick(); return pickerOpen(); });
        pick(state);
        waitUntil("districts", () -> { add.findViewById(R.id.lytDistrict).performClick(); return pickerOpen(); });
        pick(district);
    }

    /**
     * Open means the latest dialog is showing, has the picker's list view, and that list's adapter
     * has at least one entry.
     */
    static boolean pickerOpen() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.list_view) != null
            && ((android.widget.ListView) d.findViewById(R.id.list_view)).getAdapter().getCount() > 0;
    }
}
