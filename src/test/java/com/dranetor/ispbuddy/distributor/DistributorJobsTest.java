/*
 * Drives a distributor through the app's screens under Robolectric. Each test starts from login(),
 * which calls loginThroughApp and waits for the dashboard counts. Tests then tap views, open the
 * activity the app starts, and assert on visible text, preferences or shadow state. Small static
 * helpers, reused by DistributorRulesTest, do the common steps: they read text, lay out a list so
 * its rows exist, open the next activity, press the latest dialog's positive button and catch
 * intents sent outside the app. The camera fragment runs in a plain host activity, and its shutter
 * button is found by a depth-first search.
 */
package com.dranetor.ispbuddy.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorCropSummaryActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorCropTypeActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorProfileActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorRedeemHistoryActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorRetailerSummaryActivity;
import com.dranetor.ispbuddy.distributor.activity.DistributorStaffListActivity;
import com.dranetor.ispbuddy.distributor.activity.ItemApprovalActivity;
import com.dranetor.ispbuddy.distributor.activity.MenuDistributorActivity;
import com.dranetor.ispbuddy.distributor.activity.PurchaseDetailActivity;
import com.dranetor.ispbuddy.distributor.activity.RetailerListActivity;
import com.dranetor.ispbuddy.distributor2023.activities.DistributorDashboard2023Activity;
import com.dranetor.ispbuddy.distributor2023.activities.DistributorRedeemHistory2023Activity;
import com.dranetor.ispbuddy.distributor2023.activities.RetalerList2023Activity;
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity;
import com.dranetor.ispbuddy.isp2024.activities.GiftTranscationActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.HelpDeskActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.SeasonSchemeActivity;
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs D1–D11 of a distributor (9100000011, Kisan Agro Distributors), from the real login on. */
@RunWith(RobolectricTestRunner.class)
public class DistributorJobsTest extends AppTestSupport {

    /** Logs in as the distributor and waits for the 2024 dashboard to show its counts. */
    Activity login() {
        // loginThroughApp gets the role label, the mobile number and the activity expected after
        // sign-in. The dashboard is returned only once its retailer count has text, so later
        // assertions never read an empty count.
        Activity d = loginThroughApp("Distributor", "9100000011", DashboardDistributorActivity.class);
        waitUntil("the dashboard counts", () -> text(d, R.id.txtRetailerList).length() > 0);
        return d;
    }

    /**
     * Reads a TextView's current text by id. A view of another type throws ClassCastException, and
     * a missing id throws NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes visibleText of the window's decor view, which covers the whole activity layout rather
     * than one view. Tests match substrings of the result.
     */
    static String screen(Activity a) {
        return visibleText(a.getWindow().getDecorView());
    }

    /**
     * Waits until the adapter is set and holds at least `rows` items; a list with more items also
     * passes. It then measures the RecyclerView at exactly 1080 px wide and at most 6000 px tall,
     * and lays it out at that size. Without this layout pass a RecyclerView creates no child
     * views, so getChildAt would return null. Callers run it again after a change to lay out the
     * new rows.
     */
    static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        waitUntil("rows in list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    /** Taps a view of a screen and opens the activity the app then starts. */
    static <T extends Activity> T tapAndOpen(View view, Class<T> next) {
        // performClick runs the click listener synchronously. waitForStarted then yields the
        // Intent the app started for `next`, and launch turns that intent into the activity
        // returned.
        view.performClick();
        return launch(waitForStarted(next));
    }

    /**
     * Presses the positive button of the most recently created dialog. It then idles the main
     * looper so work posted by the button's handler runs before the caller asserts. The cast
     * expects an androidx AlertDialog; any other dialog type throws ClassCastException.
     */
    static void confirmYes() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the distributor menu by tapping the dashboard's menu layout. Tests call it again after
     * a tap that leaves the menu, to get a fresh menu activity.
     */
    static Activity menu(Activity dashboard) {
        return tapAndOpen(dashboard.findViewById(R.id.layoutmenu), MenuDistributorActivity.class);
    }

    @Test
    public void d1_dashboard2024ShowsTheSeasonAndItsCounts() {
        Activity d = login();
        ViewPager pager = d.findViewById(R.id.mPager);
        // The pager holds three pages, and after login SEASON_ID is 3. Selecting page 0 below
        // switches SEASON_ID to 1 and reloads the counts. The vegetable and field coupon counts
        // then change from 0 and 1 to 1 and 0.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, Utility.INSTANCE.getIntPreference("SEASON_ID"));
        assertEquals("2", text(d, R.id.txtRetailerList));
        // The scheme and help-desk links are kept as preferences ending in server file paths, yet
        // no text in the window may contain a URL.
        assertTrue(Utility.INSTANCE.getStringPreference("SCHEME_DTLVEGECROP").endsWith("/files/scheme/DST-1.pdf"));
        assertTrue(Utility.INSTANCE.getStringPreference("helpDesk").endsWith("/files/helpdesk.html"));
        assertFalse("no URL shown as text", screen(d).contains("http"));
        assertEquals("Retailers", text(d, R.id.EkVykti));
        assertEquals(View.GONE, d.findViewById(R.id.layoutRulesSecond).getVisibility());
        assertEquals("0", text(d, R.id.txtTotalVegetableCropCouponScanned));
        assertEquals("1", text(d, R.id.txtTotalFieldCouponsScanned));
        pager.setCurrentItem(0);
        waitUntil("season 1", () -> Utility.INSTANCE.getIntPreference("SEASON_ID") == 1
            && text(d, R.id.txtTotalVegetableCropCouponScanned).equals("1"));
        assertEquals("0", text(d, R.id.txtTotalFieldCouponsScanned));
        // Pull to refresh reloads the dashboard of the chosen season.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and invoked directly, in place of a pull gesture.
        SwipeRefreshLayout swipe = d.findViewById(R.id.swipeToRefresh);
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // If the field cannot be read, the test fails with an AssertionError that wraps the
            // cause.
            throw new AssertionError(e);
        }
        // A different latest dialog shows the refresh opened a new dialog. The reload counts as
        // done once that dialog stops showing, and the count must still be the season-1 value.
        assertTrue(ShadowDialog.getLatestDialog() != before);
        waitUntil("the reload", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", text(d, R.id.txtTotalVegetableCropCouponScanned));
    }

    @Test
    public void d1_dashboardShownOnceWhenTheConnectionReturns() {
        androidx.fragment.app.FragmentActivity d = (androidx.fragment.app.FragmentActivity) login();
        // switchNetwork with null takes the connection away; the NetworkInfo it returns is passed
        // back later to restore it. While offline, the root container must hold the no-internet
        // fragment.
        android.net.NetworkInfo network = switchNetwork(d, null);
        waitUntil("the no-internet screen", () -> d.getSupportFragmentManager().findFragmentById(R.id.layout_root)
            instanceof com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment);
        switchNetwork(d, network);
        waitUntil("the dashboard", () -> d.getSupportFragmentManager().findFragmentById(R.id.layout_root)
            instanceof com.dranetor.ispbuddy.distributor.fragments.DashboardDistributorFragment);
        // All of the manager's fragments are counted, not just the one in the root container. A
        // second dashboard fragment added on reconnect would be missed by findFragmentById alone.
        assertEquals(1, d.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof com.dranetor.ispbuddy.distributor.fragments.DashboardDistributorFragment).count());
    }

    @Test
    public void d1_permissionsNotAskedAgainOnceAnswered() {
        login();
        // A second dashboard is built and set up after login so its permission request can be
        // inspected. Its request code must be 101.
        org.robolectric.android.controller.ActivityController<DashboardDistributorActivity> c =
            org.robolectric.Robolectric.buildActivity(DashboardDistributorActivity.class).setup();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        // Every requested permission is denied with an array of matching length, and the result is
        // delivered under code 101.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        c.get().onRequestPermissionsResult(101, asked.requestedPermissions, denied);
        // Pausing and resuming runs the resume path again. The test passes only if the last
        // request is the same object as before or has another code, so no new 101 request was
        // made.
        c.pause().resume();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest last = shadowOf(c.get()).getLastRequestedPermission();
        assertTrue("asked again after the answer", last == asked || last.requestCode != 101);
    }

    @Test
    public void d2_itemApprovalApprovesTheRetailersPendingStock() {
        Activity d = login();
        View card = d.findViewById(R.id.ltyApproveSotck);
        // The test waits for the card to become VISIBLE so the tap goes to a shown view.
        waitUntil("the pending stock card", () -> card.getVisibility() == View.VISIBLE);
        Activity approval = tapAndOpen(card, ItemApprovalActivity.class);
        RecyclerView rows = list(approval, R.id.rvItemApproval, 3);
        View chilli = rows.getChildAt(0);
        assertEquals("Chilli (25)", ((TextView) chilli.findViewById(R.id.txtCropName)).getText().toString());
        // Tapping the row's parent layout ticks the first item. Approve then asks for
        // confirmation, and after Yes the app starts the dashboard and shows a message for one
        // approved entry.
        chilli.findViewById(R.id.linearParentLyout).performClick();
        approval.findViewById(R.id.txtApprove).performClick();
        confirmYes();
        waitForStarted(DashboardDistributorActivity.class);
        assertTrue(screen(approval).contains("1 stock entry approved"));
        // The approval screen is opened again directly, with an empty id extra. The trailing
        // newline in the match makes sure the crop label ends there. The row must read as
        // approved, and the approve/reject bar must be gone.
        Activity again = launch(new Intent(approval, ItemApprovalActivity.class).putExtra("id", ""));
        View row = list(again, R.id.rvItemApproval, 3).getChildAt(0);
        assertTrue(visibleText(row).contains("Chilli (25)\n"));
        assertTrue(visibleText(row).contains("Approved"));
        assertEquals(View.GONE, again.findViewById(R.id.lytApproveReject).getVisibility());
    }

    @Test
    public void d3_menuSwitchesLanguageDownloadsSchemesAndOpensItsScreens() {
        Activity d = login();
        Activity m = menu(d);
        assertTrue(screen(m).contains("Rakesh Gupta"));
        // The vegetable crop schemes entry asks for confirmation. After Yes, exactly one
        // DownloadManager request is enqueued.
        m.findViewById(R.id.layoutDistributorVegetableCropSchemes).performClick();
        confirmYes();
        android.app.DownloadManager dm = (android.app.DownloadManager) m.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // The download id comes from the EXTRA_DOWNLOAD_ID extra of the last broadcast sent, with
        // -1 if the extra is absent. That id is used to look up the request and check that its URI
        // ends with the scheme PDF path.
        java.util.List<Intent> sent = shadowOf(m.getApplication()).getBroadcastIntents();
        long id = sent.get(sent.size() - 1).getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        assertTrue(shadowOf(shadowOf(dm).getRequest(id)).getUri().toString().endsWith("/files/scheme/DST-1.pdf"));
        m.findViewById(R.id.layoutScheme).performClick();
        Intent scheme = waitForStarted(SeasonSchemeActivity.class);
        assertTrue(scheme.getStringExtra("seasonSechemeUrl").contains("/files/"));
        // The scheme and help-desk taps each start another screen, so a new menu is opened before
        // the next tap. The Hindi switch and logout are both tapped on the same menu.
        m = menu(d);
        m.findViewById(R.id.layoutHelpDesk).performClick();
        waitForStarted(HelpDeskActivity2024.class);
        m = menu(d);
        m.findViewById(R.id.hindiLyt).performClick();
        waitForStarted(DashboardDistributorActivity.class);
        // The Hindi entry starts the dashboard again and stores the code hi under LANGUAGE_KEY.
        assertEquals("hi", Utility.INSTANCE.getStringPreference("LANGUAGE_KEY"));
        m.findViewById(R.id.layoutLogout).performClick();
        confirmYes();
        waitForStarted(UserSelectorActivity.class);
        // Confirming logout leads to the user selector and leaves getLogin returning null.
        assertEquals(null, com.dranetor.ispbuddy.dbHelper.LoginDataHelper.Companion.getLogin(m));
    }

    @Test
    public void d4_profileIsReadEditedAndSaved() {
        Activity m = menu(login());
        Activity profile = tapAndOpen(m.findViewById(R.id.layoutProfile), DistributorProfileActivity.class);
        // The view is null-checked inside the wait so the condition does not throw before the form
        // exists. The district must then move off its Select entry, which shows the profile has
        // loaded.
        waitUntil("the firm info", () -> profile.findViewById(R.id.edtFirmName) != null
            && text(profile, R.id.edtFirmName).equals("Kisan Agro Distributors"));
        android.widget.Spinner district = profile.findViewById(R.id.spinnerDistrict);
        waitUntil("the district", () -> district.getSelectedItem() != null && !"Select".equals(district.getSelectedItem()));
        assertEquals("Distributor ID : DST011", text(profile, R.id.txtDistributorId));
        ((TextView) profile.findViewById(R.id.edtFullName)).setText("Rakesh Kumar Gupta");
        profile.findViewById(R.id.txtSaveDetails).performClick();
        waitForStarted(DashboardDistributorActivity.class);
        assertEquals("Rakesh Kumar Gupta", com.dranetor.ispbuddy.dbHelper.LoginDataHelper.Companion.getLogin(profile).getFULL_NAME());
        // Prints the screen with newlines turned into bars, for reading in the test output;
        // nothing is asserted on it.
        System.out.println("D4 " + screen(profile).replace('\n', '|'));
    }

    @Test
    public void d5_myRetailersCallOneAndSeeItsRedeemHistory() {
        Activity d = login();
        Activity retailers = tapAndOpen(d.findViewById(R.id.layoutRetailerList), RetailerListActivity.class);
        RecyclerView rows = list(retailers, R.id.rvMyRetailerWise, 2);
        // Row text is joined by newlines, so each substring fixes both the order and the adjacency
        // of the firm name, the owner name and the stock figures.
        assertTrue(visibleText(rows.getChildAt(0)).contains("Shree Krishi Kendra\nRamesh Kumar\n"));
        assertTrue(visibleText(rows.getChildAt(0)).contains("Total Stock : 130\nAvailable Stock : 128"));
        // CALL_PHONE is granted first so the caller tap can start ACTION_CALL. The intent's data
        // must be a tel: URI of the retailer's number.
        shadowOf(retailers.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        rows.getChildAt(0).findViewById(R.id.layoutCaller).performClick();
        Intent call = waitForAction(Intent.ACTION_CALL);
        assertEquals("tel:9200000021", call.getDataString());
        // The row opens that retailer's redeem history. The title has two spaces before Redeem.
        // The asserted block fixes the order of points, update time, date, coupon label, coupon
        // number, farmer mobile and crop.
        Activity history = tapAndOpen(rows.getChildAt(0).findViewById(R.id.lytMyRetailer), DistributorRedeemHistoryActivity.class);
        list(history, R.id.rvNewRedeemHistory, 1);
        String shown = screen(history);
        assertTrue(shown, shown.contains("Shree Krishi Kendra  Redeem History"));
        assertTrue(shown, shown.contains("20 Pts\nLast Updated On : 20-Jun-2024 10:15 AM\n20-Jun-2024\nCoupon No.\nISP24PAD0001\n+91 9876500001\nPaddy"));
    }

    /** The next started activity with this action (a hand-off outside the app). */
    static Intent waitForAction(String action) {
        Intent[] found = new Intent[1];
        waitUntil(action, () -> {
            Intent i;
            while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void d6_cropSummaryFilteredByCropAndTheCropTypeSummary() {
        Activity d = login();
        Activity summary = tapAndOpen(d.findViewById(R.id.layoutCouponScanned), DistributorCropSummaryActivity.class);
        RecyclerView crops = list(summary, R.id.recyclerCropSummary, 5);
        // The chips are ALL followed by five crops, so index 4 is Paddy. Clicking it must leave
        // exactly one summary row.
        RecyclerView chips = list(summary, R.id.recyclerCropFilter, 6);
        assertEquals("ALL\nTomato\nChilli\nOkra\nPaddy\nMaize\n", visibleText(chips));
        chips.getChildAt(4).performClick();
        waitUntil("only Paddy", () -> crops.getAdapter().getItemCount() == 1);
        // list is run again so the filtered row is laid out before its text is read.
        list(summary, R.id.recyclerCropSummary, 1);
        assertTrue(visibleText(crops).startsWith("Paddy\n1\n20"));
        // The crop type screen shows two types with three figures each. Its second row, Field
        // Crop, opens a crop summary that holds two crops, with Paddy first.
        Activity types = launch(new Intent(d, DistributorCropTypeActivity.class));
        RecyclerView t = list(types, R.id.recycleCropTypeList, 2);
        assertEquals("Vegetable Crop\n0\n0\n0\nField Crop\n1\n20\n20\n", visibleText(t));
        Activity field = tapAndOpen(t.getChildAt(1).findViewById(R.id.linearParentLyout), DistributorCropSummaryActivity.class);
        RecyclerView fieldCrops = list(field, R.id.recyclerCropSummary, 2);
        assertEquals(2, fieldCrops.getAdapter().getItemCount());
        assertTrue(visibleText(fieldCrops).startsWith("Paddy\n1\n20"));
    }

    @Test
    public void d7_purchasesProductWiseAndInvoiceWise() {
        Activity d = login();
        Activity p = tapAndOpen(d.findViewById(R.id.layoutPurchaseDetail), PurchaseDetailActivity.class);
        RecyclerView products = list(p, R.id.recycleProductWiseInvoice, 4);
        assertEquals("Tomato\n200\nPaddy\n300\nChilli\n150\nMaize\n250\n", visibleText(products));
        // Tapping the first product shows its invoices in place, so list is run again to lay out
        // the new rows before the invoice number is read.
        products.getChildAt(0).performClick();
        list(p, R.id.recycleProductWiseInvoice, 4);
        assertTrue(visibleText(products.getChildAt(0)).contains("INV-24-0001"));
        com.google.android.material.tabs.TabLayout tabs = p.findViewById(R.id.tabLayout);
        // The second tab shows an invoice-wise list in another RecyclerView. Each invoice lists
        // its number, date and two figures.
        tabs.getTabAt(1).select();
        RecyclerView invoices = list(p, R.id.recyclerParent, 2);
        assertEquals("INV-24-0001\n10-May-2024\n2\n500\nINV-24-0002\n02-Jun-2024\n2\n400\n", visibleText(invoices));
    }

    @Test
    public void d8_retailerSummarySearchAndGiftPdf() {
        Activity m = menu(login());
        Activity s = tapAndOpen(m.findViewById(R.id.layoutRetailerSummary), DistributorRetailerSummaryActivity.class);
        RecyclerView rows = list(s, R.id.rvMyRetailerWiseSummary, 2);
        assertTrue(visibleText(rows).contains("Shree Krishi Kendra"));
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
            shadowOf(s).getOptionsMenu().findItem(R.id.menuSearch).getActionView();
        // Setting the query without submitting still narrows the list. The lowercase query matches
        // the capitalised retailer name, and the other retailer drops out.
        search.setQuery("devi", false);
        list(s, R.id.rvMyRetailerWiseSummary, 1);
        assertFalse(visibleText(s.findViewById(R.id.layout_root)).contains("Shree Krishi Kendra"));
        assertTrue(visibleText(s.findViewById(R.id.layout_root)).contains("Devi Beej Bhandar"));
        // The first row after filtering is the matching retailer. Its PDF link opens the gift
        // transaction screen, and the helpDesk preference then holds a URL carrying season 3 and
        // distributor 11 as query parameters.
        rows.getChildAt(0).findViewById(R.id.lytViewPdf).performClick();
        launch(waitForStarted(GiftTranscationActivity2024.class));
        assertTrue(Utility.INSTANCE.getStringPreference("helpDesk").contains("/files/gift/22.pdf?season=3&distributor=11"));
    }

    @Test
    public void d9_staffAddedWithAPhotoThenDeactivated() throws Exception {
        Activity m = menu(login());
        Activity staff = tapAndOpen(m.findViewById(R.id.layoutStaffList), DistributorStaffListActivity.class);
        // The list starts empty, so the staff member added below is the only row later.
        waitUntil("the empty staff list", () -> screen(staff).contains("No data found"));
        staff.findViewById(R.id.linearAddStaff).performClick();
        // Idling lets the add-staff form appear before its views are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(staff.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.widget.ImageView photo = staff.findViewById(R.id.imgUserprofile);
        // The drawable is kept from before the photo, so the wait can tell when the camera result
        // has replaced it.
        android.graphics.drawable.Drawable before = photo.getDrawable();
        staff.findViewById(R.id.imgAddProfile).performClick();
        waitForStarted(CameraActivity.class);
        // The photo is taken in a separate host once CameraActivity has been requested.
        takePhotoWithTheAppsCamera();
        waitUntil("the photo", () -> photo.getDrawable() != before);
        ((TextView) staff.findViewById(R.id.edtName)).setText("Vijay Sahu");
        ((TextView) staff.findViewById(R.id.edtMobileNo)).setText("9100000055");
        staff.findViewById(R.id.btnVerified).performClick();
        waitUntil("the server's answer", () -> screen(staff).contains("Vijay Sahu added as staff"));
        // Idles the main looper for two seconds of delayed work before the list is reopened from
        // the menu.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Activity again = tapAndOpen(m.findViewById(R.id.layoutStaffList), DistributorStaffListActivity.class);
        RecyclerView rows = list(again, R.id.recycleDistributorStaff, 1);
        assertEquals("Vijay Sahu\n+91 9100000055\nActive\n", visibleText(rows));
        // Splitting on the name gives two parts only if the name appears once, so the member is
        // not listed twice.
        assertEquals("one list", 2, screen(again).split("Vijay Sahu").length);
        // The photo is kept by the server and listed as a picture that it serves.
        String image = ((com.dranetor.ispbuddy.distributor.adapter.DistributorStaffListAdapter) rows.getAdapter())
                .getStaffListModel().get(0).getSTAFF_IMAGE();
        // The image URL from the adapter's model is fetched over HTTP and must answer 200 with a
        // JPEG content type.
        java.net.HttpURLConnection fetch = (java.net.HttpURLConnection) new java.net.URL(image).openConnection();
        assertEquals(200, fetch.getResponseCode());
        assertEquals("image/jpeg", fetch.getContentType());
        // Tapping the status label and confirming must turn the member Inactive. list runs inside
        // the wait so the updated row is laid out before its text is read.
        rows.getChildAt(0).findViewById(R.id.txtActiveUnActive).performClick();
        confirmYes();
        waitUntil("the inactive staff", () -> visibleText(list(again, R.id.recycleDistributorStaff, 1)).contains("Inactive"));
    }

    /**
     * CameraActivity's navigation host cannot start on this host (the androidx.collection here is older than
     * navigation needs), so its CameraFragment, which takes the photo, runs in a plain activity.
     */
    static void takePhotoWithTheAppsCamera() {
        // commitNow adds the fragment synchronously, so its views exist before the shutter is
        // searched for. If no shutter is found, performClick on null throws NullPointerException.
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric
            .buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, new com.dranetor.ispbuddy.isp2023.fragments.CameraFragment()).commitNow();
        shutter(host.getWindow().getDecorView()).performClick();
    }

    /**
     * Searches depth-first in child order and returns the first ImageButton whose content
     * description is exactly Capture Image, or null if there is none. String.valueOf turns a null
     * description into the text null, so the comparison never throws.
     */
    static View shutter(View v) {
        if (v instanceof android.widget.ImageButton && "Capture Image".contentEquals(String.valueOf(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = shutter(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void d10_dashboard2023ApprovalCardAndRetailerList() {
        Activity m = menu(login());
        Activity d23 = tapAndOpen(m.findViewById(R.id.layoutDashboard2023), DistributorDashboard2023Activity.class);
        waitUntil("2023 counts", () -> text(d23, R.id.txtRetailerList).length() > 0);
        // Checks the 2023 dashboard's stock and sold figures and its approval prompt, then opens
        // ItemApprovalActivity from the approval card.
        assertEquals("1000", text(d23, R.id.txtItemStock));
        assertEquals("130", text(d23, R.id.txtTotalStockSold));
        assertTrue(screen(d23).contains("Approve your retailers' stock"));
        tapAndOpen(d23.findViewById(R.id.ltyApproveSotck), ItemApprovalActivity.class);
        // The 2023 dashboard is reopened from the same menu to reach its retailer list. The first
        // row there leads to that retailer's 2023 redeem history.
        Activity again = tapAndOpen(m.findViewById(R.id.layoutDashboard2023), DistributorDashboard2023Activity.class);
        waitUntil("2023 counts", () -> text(again, R.id.txtRetailerList).length() > 0);
        Activity r = tapAndOpen(again.findViewById(R.id.layoutRetailerList), RetalerList2023Activity.class);
        RecyclerView rows = list(r, R.id.rvMyRetailerWise, 2);
        assertTrue(visibleText(rows.getChildAt(0)).contains("Shree Krishi Kendra\nRamesh Kumar\n"));
        Activity history = tapAndOpen(rows.getChildAt(0).findViewById(R.id.lytMyRetailer), DistributorRedeemHistory2023Activity.class);
        list(history, R.id.rvNewRedeemHistory, 1);
        assertTrue(screen(history).contains("Shree Krishi Kendra  Redeem History"));
    }

    @Test
    public void d11_redeemHistory2023AndARowsDetail() {
        Activity m = menu(login());
        Activity h = tapAndOpen(m.findViewById(R.id.layoutReedemHistory2023), DistributorRedeemHistory2023Activity.class);
        RecyclerView groups = list(h, R.id.rvNewRedeemHistory, 2);
        // Two history groups must load. The coupon list nested in the second group is reached
        // through rvChild. Its first coupon is tapped, and the screen is read after idling for the
        // detail.
        assertTrue(screen(h).contains("30 Pts\n"));
        RecyclerView coupons = groups.getChildAt(1).findViewById(R.id.rvChild);
        coupons.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String detail = screen(h);
        System.out.println("D11 " + detail.replace('\n', '|'));
        assertTrue(detail, detail.contains("Ram Prasad"));
        assertTrue(detail, detail.contains("ISP23TOM0009"));
    }
}
