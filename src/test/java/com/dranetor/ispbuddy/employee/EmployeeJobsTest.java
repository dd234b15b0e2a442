/*
 * Walks the employee's screens end to end under Robolectric, each test starting from a real login
 * and moving on only by clicking the app's own views. A click makes the app start an activity;
 * waitForStarted hands back that intent, which the test may check for extras before launch builds
 * the screen from it. text forces a full measure and layout of the window so that visibleText and
 * find can see bound list rows, and tap and tapRow use it to find a shown string and click its
 * clickable ancestor. The dashboard field keeps the screen from the latest login, so later steps
 * in the same test can reopen the side menu from it. Tests that stop the backend start a new one
 * and store it back in the shared backend field.
 */
package com.dranetor.ispbuddy.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.employee.activity.*;
import com.dranetor.ispbuddy.employee2023.activities.EmployeeDashboard2023Activity;
import com.dranetor.ispbuddy.employee2023.activities.EmployeeRedeemHistory2023Activity;
import com.dranetor.ispbuddy.employee2023.activities.EmployeeRewardVerified2023Activity;
import com.dranetor.ispbuddy.employee2023.fragments.EmployeeDashboard2023Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The employee's jobs E1–E10, from the real login through the app's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest extends AppTestSupport {

    /**
     * Set only by login, which menu also calls; a test that opens screens from this field must
     * have logged in earlier in the same test, or the field is still null.
     */
    private Activity dashboard;

    private Activity login() {
        // Logs in with the role "Employee" and this mobile number, and waits for the app to start
        // the employee dashboard.
        dashboard = loginThroughApp("Employee", "9000000001", EmployeeDashboardActivity.class);
        // The signed-in employee's name appears only once the dashboard's data has loaded, so
        // later steps find a filled screen.
        waitUntil("the dashboard", () -> text(dashboard).contains("Anil Verma"));
        return dashboard;
    }

    /** Taps a dashboard or menu entry and opens the screen the app starts. */
    private static Activity open(Activity from, int id, Class<? extends Activity> next) {
        // performClick runs the view's listener at once; the intent the app starts must be for
        // next, and launch then builds and shows that activity.
        from.findViewById(id).performClick();
        return launch(waitForStarted(next));
    }

    private Activity menu() {
        // Each call goes through a fresh login, so it also replaces the dashboard field.
        return open(login(), R.id.lytSideMenuEmployee, EmployeeMenuActivity.class);
    }

    private static String text(Activity a) {
        // Measures exactly 1080 pixels wide and at most 20000 tall, then lays out at the measured
        // height but never under 1920; a measured height of 900, for example, is laid out at 1920.
        // Without this pass a RecyclerView attaches no rows and visibleText would miss them.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 1920));
        return visibleText(root);
    }

    /** Clicks the view with this id that holds (or is) the shown text. */
    private static void tap(Activity a, String shown, int id) {
        // Called only for its layout pass: list rows must be attached before find searches the
        // tree.
        text(a);
        View found = find(a.getWindow().getDecorView(), shown);
        assertTrue("no " + shown + " shown", found != null);
        // Climbs from the matched text to the ancestor with the given id, which must be the
        // matched view itself or one of its parents.
        while (found.getId() != id) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** Clicks the list row that shows this text. */
    private static void tapRow(Activity a, String shown) {
        text(a);
        View found = find(a.getWindow().getDecorView(), shown);
        assertTrue("no " + shown + " shown", found != null);
        // Stops at the child whose parent is the RecyclerView, which is the row's item view, so
        // the click lands on the row and not on the label inside it.
        while (!(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View v, String shown) {
        // Searches depth first in child order and returns the first match; an invisible or gone
        // view hides its whole subtree. The match is a substring test, so "9100000011" also
        // matches any longer text that contains it.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(shown)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), shown);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static String pref(String key) {
        // Reads through the app's Utility singleton, the same preference store the screens write
        // to.
        return Utility.INSTANCE.getStringPreference(key);
    }

    /**
     * Hands the reward screen a photo as the camera screen does (CameraFragment calls the listener
     * that the reward screen registered; CameraActivity itself does not start under this host).
     */
    private static void takePhoto(Activity reward) throws Exception {
        // The file name never changes, so a second photo on the same screen overwrites the first;
        // the bitmap is 40 by 40 pixels, written as JPEG at quality 90.
        java.io.File photo = new java.io.File(reward.getCacheDir(), "farmer.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Each attached fragment that implements ImageCallbackListener receives the file, as the
        // camera screen's listener call would deliver it.
        for (androidx.fragment.app.Fragment f : ((AppCompatActivity) reward).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dranetor.ispbuddy.listeners.ImageCallbackListener) {
                ((com.dranetor.ispbuddy.listeners.ImageCallbackListener) f).imageCallback(photo);
            }
        }
        // The reward screen shows imageoriginal once it has taken the photo; the verify clicks
        // that follow depend on this.
        waitUntil("the photo", () -> reward.findViewById(R.id.imageoriginal).getVisibility() == View.VISIBLE);
    }

    /** Opens the 2024 reward screen of Geeta Bai's unverified gift, from the menu's redeem history. */
    private Activity rewardScreen2024() {
        // The menu's redeem history lists the rewards; the row for farmer mobile 9876500003 is the
        // unverified one.
        Activity history = open(menu(), R.id.lytRedeemHistoryEmployee, EmployeeReedemHistoryActivity.class);
        waitUntil("the history", () -> text(history).contains("9876500003"));
        tapRow(history, "9876500003");
        // The detail with layoutVerification opens inside the same history activity, not as a new
        // screen, so the test polls for it there.
        waitUntil("the detail", () -> history.findViewById(R.id.layoutVerification) != null);
        history.findViewById(R.id.layoutVerification).performClick();
        Intent next = waitForStarted(EmployeeRewardVerifiedActivity.class);
        // The verification screen receives the reward as the int extra rewardId, 3 here; the
        // default 0 would mean the extra is missing.
        assertEquals(3, next.getIntExtra("rewardId", 0));
        return launch(next);
    }

    @Test
    public void e1DashboardShowsSeasonCountsAndStoresWhatTheMenuReads() {
        Activity d = login();
        // txtMyTeam stays empty until the dashboard's counters arrive, so this wait guards every
        // read below.
        waitUntil("the counters", () -> !((TextView) d.findViewById(R.id.txtMyTeam)).getText().toString().isEmpty());
        String shown = text(d);
        // The dashboard stores the season id 3 and the scheme and help desk addresses for the menu
        // to read later; the help desk key is the text of the helpDesk string resource.
        assertEquals(3, Utility.INSTANCE.getIntPreference("SEASON_ID"));
        assertEquals("1", ((TextView) d.findViewById(R.id.txtMyTeam)).getText().toString());
        assertTrue(pref("SCHEME_EMP").endsWith("/files/scheme/EMP-0.pdf"));
        assertTrue(pref("SCHEME_RTLVEGECROP").endsWith("/files/scheme/RTL-1.pdf"));
        assertTrue(pref(d.getString(R.string.helpDesk)).endsWith("/files/helpdesk.html"));
        // The scheme PDF addresses are stored for the menu, not shown as rules text.
        assertFalse(shown, shown.contains("http"));
    }

    @Test
    public void e2Dashboard2023FromTheMenu() {
        Activity d = open(menu(), R.id.layoutDashboard2023, EmployeeDashboard2023Activity.class);
        waitUntil("the 2023 counters", () -> text(d).contains("Anil Verma") && text(d).contains("Distributors"));
        long dashboards = ((AppCompatActivity) d).getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof EmployeeDashboard2023Fragment).count();
        assertEquals(1, dashboards);
    }

    @Test
    public void e3MenuUploadsFeedbackSavedOffline() {
        // Fills a feedback record for farmer 501 marked visited but not uploaded, the state an
        // offline save leaves behind.
        com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackModel saved = new com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackModel();
        saved.setFARMER_ID(501);
        saved.setCREATED_BY(1);
        saved.setCROP(1);
        saved.setCONTACT_NO("9876500001");
        saved.setSALES_PERSON("1");
        saved.setCROP_TYPE("Vegetable Crop");
        saved.setFERTILIZER("Urea");
        saved.setIRRIGATION("Drip");
        saved.setPESTIFUNGICIDES("");
        saved.setDISEASE("");
        saved.setREMARKS("Saved in the field");
        saved.setLATITUTE("26.9");
        saved.setLONGITUDE("80.9");
        saved.setSOWING_DATE("10/06/2024");
        saved.setUNIQUEID("9876500001_offline_1");
        saved.setISVISITED(true);
        saved.setISUPLOADED(false);
        Activity empty = menu();
        // With nothing stored yet, the sync row reports no_data_found instead of uploading.
        empty.findViewById(R.id.layoutFarmerFeedbackSync).performClick();
        waitUntil("no_data_found", () -> text(empty).contains(empty.getString(R.string.no_data_found)));
        // Saved as the farmer survey saves a form while offline.
        assertTrue(com.dranetor.ispbuddy.dbHelper.FarmerFeedbackHelper.saveFarmerFeedbackData(saved, empty));
        // The menu is opened again from the dashboard so its pending count is read after the
        // direct save; it must show 1.
        Activity menu = open(dashboard, R.id.lytSideMenuEmployee, EmployeeMenuActivity.class);
        assertEquals("1", ((TextView) menu.findViewById(R.id.txtPendingSynced)).getText().toString());
        menu.findViewById(R.id.layoutFarmerFeedbackSync).performClick();
        // The message comes from the upload's answer; after it the pending count drops to 0.
        waitUntil("the upload", () -> text(menu).contains("Feedback of Mohan Lal saved"));
        assertEquals("0", ((TextView) menu.findViewById(R.id.txtPendingSynced)).getText().toString());
    }

    @Test
    public void e3MenuOpensSchemesHelpDeskAndLanguage() {
        Activity menu = menu();
        // The scheme row starts the season scheme screen with its PDF address in the extra
        // seasonSechemeUrl.
        menu.findViewById(R.id.layoutScheme).performClick();
        Intent scheme = waitForStarted(com.dranetor.ispbuddy.isp2024.activities.SeasonSchemeActivity.class);
        assertTrue(scheme.getStringExtra("seasonSechemeUrl").startsWith("http"));
        // Each further row is clicked on a menu opened fresh from the dashboard.
        Activity again = open(dashboard, R.id.lytSideMenuEmployee, EmployeeMenuActivity.class);
        again.findViewById(R.id.layoutHelpDesk).performClick();
        waitForStarted(com.dranetor.ispbuddy.isp2024.activities.HelpDeskActivity2024.class);
        Activity third = open(dashboard, R.id.lytSideMenuEmployee, EmployeeMenuActivity.class);
        third.findViewById(R.id.layoutSchemeforEmployee).performClick();
        // The employee scheme row first asks with a dialog; its positive button starts the
        // download.
        waitUntil("the download question", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        try {
            waitUntil("the download", () -> text(third).contains(third.getString(R.string.download_file)));
        } catch (AssertionError e) {
            throw new AssertionError(text(third).replace('\n', '|'));
        }
        // Choosing Hindi restarts the dashboard and stores "hi" under LANGUAGE_KEY.
        third.findViewById(R.id.hindiLyt).performClick();
        waitForStarted(EmployeeDashboardActivity.class);
        assertEquals("hi", pref("LANGUAGE_KEY"));
    }

    @Test
    public void e4MyDistributorsWithStockTotals() {
        Activity list = open(login(), R.id.lytMyDistributorEmployee, EmployeeMyDistributorActivity.class);
        // Either the firm name or its contact person's name counts as the list having loaded.
        waitUntil("the distributors", () -> text(list).contains("Kisan Agro Distributors") || text(list).contains("Rakesh Gupta"));
    }

    @Test
    public void e5RetailersOwnAndOfADistributor() {
        Activity own = open(login(), R.id.lytMyRetailerEmployee, EmployeeMyRetailerActivity.class);
        waitUntil("the retailers", () -> text(own).contains("Shree Krishi Kendra"));
        Activity dists = open(dashboard, R.id.lytMyDistributorEmployee, EmployeeMyDistributorActivity.class);
        waitUntil("the distributors", () -> text(dists).contains("9100000011"));
        // The distributor row is found by its mobile number and clicked on its linearParentLyout
        // container.
        tap(dists, "9100000011", R.id.linearParentLyout);
        Intent next = waitForStarted(EmployeeMyRetailerActivity.class);
        // The distributor id travels as the string "11", not as an int.
        assertEquals("11", next.getStringExtra("DistributorId"));
        Activity ofDist = launch(next);
        waitUntil("the distributor's retailers", () -> text(ofDist).contains("Devi Beej Bhandar"));
    }

    @Test
    public void e6PurchasesOfADistributorProductAndInvoiceWise() {
        Activity dists = open(login(), R.id.lytMyDistributorEmployee, EmployeeMyDistributorActivity.class);
        waitUntil("the distributors", () -> text(dists).contains("9100000011"));
        tap(dists, "9100000011", R.id.linearParentLyout);
        nextStarted();
        // findViewById returns the first txtTotalBilled in the laid-out list.
        View billed = dists.findViewById(R.id.txtTotalBilled);
        billed.performClick();
        Activity p = launch(waitForStarted(EmployeePurchaseDetailsDTSActivity.class));
        // More than 40 characters of text is taken as the product rows having rendered.
        waitUntil("the products", () -> text(p).length() > 40);
        ((com.google.android.material.tabs.TabLayout) p.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil("the invoices", () -> text(p).contains("INV"));
    }

    @Test
    public void e7MyTeamThenAMembersDistributors() {
        Activity team = open(login(), R.id.lytMyTeams, MyTeamListActivity.class);
        waitUntil("the team", () -> text(team).contains("9000000002"));
        // A team member's row, found by mobile, opens the distributor list for that member with
        // subUserId 2.
        tap(team, "9000000002", R.id.linearParentLyout);
        Intent next = waitForStarted(EmployeeMyDistributorActivity.class);
        assertEquals(2, next.getIntExtra("subUserId", 0));
        Activity theirs = launch(next);
        waitUntil("the member's distributors", () -> text(theirs).contains("9100000012"));
        // The member's list is scoped: distributor 9100000011, which the employee's own list
        // shows, must not appear.
        assertFalse(text(theirs).contains("9100000011"));
    }

    @Test
    public void e8CropSummaryWithFilterAndCropType() {
        Activity summary = open(login(), R.id.layoutCouponScanned, EmployeeCropSummaryActivity.class);
        // The wait needs both a crop name and the "ALL" filter entry; tapping Paddy then narrows
        // the summary adapter to one row.
        waitUntil("the crops", () -> text(summary).contains("Tomato") && text(summary).contains("ALL"));
        tap(summary, "Paddy", R.id.linearParentLyout);
        androidx.recyclerview.widget.RecyclerView rows = summary.findViewById(R.id.recyclerCropSummary);
        waitUntil("paddy only", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The crop type screen is launched directly, not through a click.
        Activity types = launch(new Intent(RuntimeEnvironment.getApplication(), EmployeeCropTypeActivity.class));
        waitUntil("the crop types", () -> text(types).contains("Field Crop"));
        tap(types, "Field Crop", R.id.linearParentLyout);
        // Choosing Field Crop starts a new crop summary limited to that type, which lists two
        // crops.
        Activity field = launch(waitForStarted(EmployeeCropSummaryActivity.class));
        androidx.recyclerview.widget.RecyclerView fieldRows = field.findViewById(R.id.recyclerCropSummary);
        waitUntil("the two field crops", () -> fieldRows.getAdapter() != null && fieldRows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void e9RedeemHistoryDetailAndVerification2024() throws Exception {
        Activity reward = rewardScreen2024();
        takePhoto(reward);
        ((TextView) reward.findViewById(R.id.edtOtp)).setText(backend.lastFarmerOtp("9876500003"));
        ((TextView) reward.findViewById(R.id.edtRemark)).setText("Lunch box handed over");
        reward.findViewById(R.id.btnVerified).performClick();
        // A verified delivery starts the dashboard, while the success message is still read from
        // the reward screen's own window.
        waitForStarted(EmployeeDashboardActivity.class);
        assertTrue(text(reward).contains("Reward delivery to Geeta Bai verified"));
    }

    @Test
    public void e9VerificationKeepsItsRewardWhenTheScreenIsRecreated() throws Exception {
        rewardScreen2024();
        // Rebuilds the verification screen from its saved state, so the reward id must survive
        // there; no remark is entered on this path.
        Activity reward = recreateLastLaunched();
        takePhoto(reward);
        ((TextView) reward.findViewById(R.id.edtOtp)).setText(backend.lastFarmerOtp("9876500003"));
        reward.findViewById(R.id.btnVerified).performClick();
        waitForStarted(EmployeeDashboardActivity.class);
        assertTrue(text(reward).contains("Reward delivery to Geeta Bai verified"));
    }

    @Test
    public void e5ARetailersRedeemHistoryStaysItsOwnWhenTheScreenIsRecreated() {
        Activity own = open(login(), R.id.lytMyRetailerEmployee, EmployeeMyRetailerActivity.class);
        waitUntil("the retailers", () -> text(own).contains("Shree Krishi Kendra"));
        tap(own, "Shree Krishi Kendra", R.id.linearParentLyout);
        Activity history = launch(waitForStarted(EmployeeReedemHistoryActivity.class));
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.rvNewRedeemHistory);
        // Waits until the adapter is set and holds at least one row.
        waitUntil("the retailer's history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays out the window so the rows compared below are attached.
        text(history);
        String before = visibleText(rows);
        Activity turned = recreateLastLaunched();
        androidx.recyclerview.widget.RecyclerView again = turned.findViewById(R.id.rvNewRedeemHistory);
        waitUntil("the history after the turn", () -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        text(turned);
        // The rows after recreation must show the same text as before, so the screen still lists
        // this retailer's history and not another list.
        assertEquals(before, visibleText(again));
    }

    @Test
    public void e5SearchAfterTheRetailerListFailedToLoad() throws Exception {
        login();
        // Stopped after login, so only the retailer list request fails and the screen shows
        // somethingwentwrong.
        backend.stop();
        Activity own = open(dashboard, R.id.lytMyRetailerEmployee, EmployeeMyRetailerActivity.class);
        waitUntil("the failure", () -> messageShown(own.getString(R.string.somethingwentwrong)));
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
            shadowOf(own).getOptionsMenu().findItem(R.id.menuSearch).getActionView();
        // Typing into the options menu's search view after the failed load must not close the
        // screen.
        search.setQuery("devi", false);
        assertFalse(own.isFinishing());
        // A new backend is stored back in the shared field for later requests.
        backend = restartBackend();
    }

    @Test
    public void rewardVerificationNeedsOtpAndPhotoAndShowsTheServersRefusal() throws Exception {
        Activity reward = rewardScreen2024();
        TextView otp = reward.findViewById(R.id.edtOtp);
        // Checked in order: an empty OTP gives please_enter_otp, then a two-digit one gives
        // please_enter_valid_otp.
        reward.findViewById(R.id.btnVerified).performClick();
        waitUntil("please_enter_otp", () -> text(reward).contains(reward.getString(R.string.please_enter_otp)));
        otp.setText("12");
        reward.findViewById(R.id.btnVerified).performClick();
        waitUntil("please_enter_valid_otp", () -> text(reward).contains(reward.getString(R.string.please_enter_valid_otp)));
        // Picks a four-digit OTP that is never the real one: 1111 when the real one is 0000,
        // otherwise 0000. It passes the local checks, so the next refusal is for the missing
        // photo.
        otp.setText("0000".equals(backend.lastFarmerOtp("9876500003")) ? "1111" : "0000");
        reward.findViewById(R.id.btnVerified).performClick();
        waitUntil("please_capture_farmer_image", () -> text(reward).contains(reward.getString(R.string.please_capture_farmer_image)));
        takePhoto(reward);
        reward.findViewById(R.id.btnVerified).performClick();
        // With the photo present the request reaches the server, which answers "Invalid OTP", and
        // the screen stays open.
        waitUntil("the server's answer", () -> text(reward).contains("Invalid OTP"));
        assertFalse(reward.isFinishing());
    }

    @Test
    public void redeemHistoryFilterChecksTheMobileAndNarrowsTheList() {
        Activity history = open(menu(), R.id.lytRedeemHistoryEmployee, EmployeeReedemHistoryActivity.class);
        waitUntil("the history", () -> text(history).contains("9876500003") && text(history).contains("9876500001"));
        // The filter menu item opens a popup window whose content view holds the mobile field and
        // the search button.
        shadowOf(history).clickMenuItem(R.id.menuFilter);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView mobile = popup.findViewById(R.id.txtMobileNo);
        // A five-digit number is refused on the device with a toast, and the list is left as it
        // was.
        mobile.setText("12345");
        popup.findViewById(R.id.btnSearch).performClick();
        assertEquals(history.getString(R.string.enter_valid_mobile_no), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        mobile.setText("9876500003");
        popup.findViewById(R.id.btnSearch).performClick();
        // A full mobile number narrows the history to that farmer's rows only.
        waitUntil("the filtered history", () -> !text(history).contains("9876500001"));
        assertTrue(text(history).contains("9876500003"));
    }

    @Test
    public void e10RedeemHistoryDetailAndVerification2023() throws Exception {
        // Same steps as the 2024 verification, but through the 2023 history and reward screens,
        // which return to the 2023 dashboard.
        Activity history = open(menu(), R.id.layoutReedemHistory2023, EmployeeRedeemHistory2023Activity.class);
        waitUntil("the history", () -> text(history).contains("9876500002"));
        tapRow(history, "9876500002");
        waitUntil("the detail", () -> history.findViewById(R.id.layoutVerification) != null);
        history.findViewById(R.id.layoutVerification).performClick();
        Intent next = waitForStarted(EmployeeRewardVerified2023Activity.class);
        Activity reward = launch(next);
        takePhoto(reward);
        ((TextView) reward.findViewById(R.id.edtOtp)).setText(backend.lastFarmerOtp("9876500002"));
        reward.findViewById(R.id.btnVerified).performClick();
        waitForStarted(EmployeeDashboard2023Activity.class);
        assertTrue(text(reward).contains("Reward delivery to Ram Prasad verified"));
    }
}
