/*
 * Robolectric tests that log in through the app as a retailer or a retailer's staff member, then
 * drive the 2024 and 2023 dashboards, the retailer menu, notifications, scheme and help-desk pages
 * and gift-transaction PDFs. Each test starts from the helper `dashboard`, which logs in and waits
 * for a preference the dashboard stores. Most tests then open the menu with `menu` and tap rows.
 * Results are checked through what the app leaves behind: intents it starts, keys in the
 * "MyPrefsFile" preferences, requests queued with the shadow DownloadManager, and the last URL a
 * WebView loaded. The expected numbers and names come from the backend's fixture data for
 * retailers 21, 22 and 23 and staff 31. The shared `backend` field is stopped and restarted inside
 * one test, so that test must restart it before it ends.
 */
package com.dranetor.ispbuddy.retailer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper;
import com.dranetor.ispbuddy.isp2023.activities.GiftTranscationActivity;
import com.dranetor.ispbuddy.isp2023.activities.HelpDeskActivity;
import com.dranetor.ispbuddy.isp2023.activities.MenuRetailerActivity;
import com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity;
import com.dranetor.ispbuddy.isp2024.activities.AddDistributorActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.AddStockActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.CropTypeActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.FieldCropActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.GiftTranscationActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.HelpDeskActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.NewRedeemHistoryActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.NewStockListActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.NotificationActivity;
import com.dranetor.ispbuddy.isp2024.activities.RedeemCouponActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.SchemeShowActivity;
import com.dranetor.ispbuddy.isp2024.activities.SeasonSchemeActivity;
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity;
import com.dranetor.ispbuddy.isp2024.activities.VegetableCropActivity2024;
import com.dranetor.ispbuddy.ApiCall.Api;
import com.dranetor.ispbuddy.app.MyApplication;
import com.dranetor.ispbuddy.models.GiftTransactionRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** Issue 8: the retailer's dashboards, menu, notifications, schemes, help desk and gift PDF. */
@RunWith(RobolectricTestRunner.class)
public class RetailerHomeTest extends AppTestSupport {

    /**
     * Reads the same private preferences file the app writes. It returns null for a missing key,
     * and the tests use that null to mean "not written yet".
     */
    static String pref(String key) {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        return p.getString(key, null);
    }

    /**
     * Casts the view to TextView, so the id must name a text view that is present in the
     * activity's layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The real login, then the 2024 dashboard once its reply is shown. */
    private Activity dashboard(String type, String mobile) {
        Activity d = loginThroughApp(type, mobile, RetailerDashboardActivity2024.class);
        // A non-null banner preference is taken as the sign that the dashboard reply arrived. The
        // count fields may still be filling, so the tests wait for them separately.
        waitUntil("the dashboard reply", () -> pref("RETAILER_BANNER_SCAN") != null);
        return d;
    }

    private Activity menu(Activity dashboard) {
        // Taps the menu tile on the given dashboard and launches the menu from the intent that
        // tile started. The dashboard activity itself is left as it is.
        dashboard.findViewById(R.id.layoutmenu).performClick();
        return launch(waitForStarted(MenuRetailerActivity.class));
    }

    private static void clickYes() {
        // `answer` already idles the looper once. The second idle runs any work the click's
        // listener posted.
        answer(AlertDialog.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Casts the latest dialog to the AppCompat AlertDialog, so it only works for dialogs built
     * with that class. The framework button constants passed in have the same values as the
     * AppCompat ones.
     */
    private static void answer(int button) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles the looper so the button's effects, such as a started screen or a queued download,
        // exist before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String lastDownload() {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager s = shadowOf(dm);
        String last = null;
        // Probes request ids from 0 to count + 1, so all ids are covered whether numbering starts
        // at 0 or 1. With two requests, for example, ids 0 to 3 are checked. The URI of the
        // highest id found is kept, and the result is null when nothing was queued.
        for (long id = 0; id <= s.getRequestCount() + 1; id++) {
            if (s.getRequest(id) != null) last = shadowOf(s.getRequest(id)).getUri().toString();
        }
        return last;
    }

    private static String webUrl(Activity a, int id) {
        // Returns the last URL the shadow WebView recorded as loaded, or null if no URL was
        // loaded.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    // R1: counts of season 3 (the default one) for retailer 21, what later screens read, and every tile.
    @Test
    public void r1_dashboard2024ShowsSeasonCountsAndOpensEachTile() {
        Activity d = dashboard("Retailer", "9200000021");
        // The dashboard fills its counts after the banner preference is stored, so the test waits
        // for total stock rather than reading it at once.
        waitUntil("counts", () -> text(d, R.id.txtTotalStock).equals("130"));
        assertEquals("129", text(d, R.id.txtTotalRemainingStock));
        assertEquals("1", text(d, R.id.txtTotalFieldCouponsScanned));
        assertEquals("20", text(d, R.id.txtTotalPointEarned));
        assertEquals("Ramesh Kumar", text(d, R.id.txtReatilerName));
        // Reads the season through the Kotlin object's INSTANCE accessor. The value must be 3, the
        // default season.
        assertEquals(3, com.dranetor.ispbuddy.common.Utility.INSTANCE.getIntPreference("SEASON_ID"));
        assertTrue(pref("RETAILER_BANNER_SCAN").endsWith("/files/img/banner-scan-coupon.png"));
        // The season selector must list three seasons.
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.recycleSession)).getAdapter().getItemCount());
        // The captions of 2024 are the scheme PDFs, kept for the menu, not rules text.
        assertTrue(pref("SCHEME_RTLVEGECROP").endsWith("/files/scheme/RTL-1.pdf"));
        assertTrue(pref("SCHEME_RTLFIELDCROP").endsWith("/files/scheme/RTL-2.pdf"));
        // The stored scheme paths must never appear among the visible texts of the dashboard.
        assertTrue(!visibleText(d.getWindow().getDecorView()).contains("/files/scheme/"));

        // Each row pairs a view id with the activity its click must start. Two ids lead to the
        // stock list and two others lead to the redeem history.
        Object[][] tiles = {
            {R.id.imgNotifcation, NotificationActivity.class}, {R.id.layoutmenu, MenuRetailerActivity.class},
            {R.id.lytScanQR, RedeemCouponActivity2024.class}, {R.id.linearAddItem, AddStockActivity2024.class},
            {R.id.layoutItemStock, NewStockListActivity2024.class}, {R.id.layoutTotalStock, NewStockListActivity2024.class},
            {R.id.layoutCouponScanned, CropTypeActivity2024.class},
            {R.id.txtTotalVegetableCropCouponScanned, VegetableCropActivity2024.class},
            {R.id.txtTotalFieldCouponsScanned, FieldCropActivity2024.class},
            {R.id.layoutReedemHistory, NewRedeemHistoryActivity2024.class},
            {R.id.layoutTotalPointsEarned, NewRedeemHistoryActivity2024.class},
        };
        // All tiles are clicked on the same dashboard instance, one after another, without
        // relaunching it.
        for (Object[] tile : tiles) {
            d.findViewById((Integer) tile[0]).performClick();
            // The cast is unchecked because the table is typed Object. A wrong class in the table
            // would only show up as a failed wait.
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) tile[1];
            assertNotNull(waitForStarted(screen));
        }
        // The scheme reward card shows the gift scheme picture.
        d.findViewById(R.id.layoutSchemeReward).performClick();
        // The scheme reward tile opens a dialog rather than a screen, so the check is that the
        // latest dialog holds the offer image.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_offer));
    }

    // R1 for a retailer's staff member: the owner's dashboard with the staff name; staff have no staff list.
    @Test
    public void r1_staffSeesOwnersDashboardUnderOwnName() {
        // Staff member 31 belongs to retailer 21, so the counts match those of retailer 21.
        Activity d = dashboard("Retailer Staff", "9300000031");
        waitUntil("counts", () -> text(d, R.id.txtTotalStock).equals("130"));
        assertEquals("Ramesh Kumar", text(d, R.id.txtReatilerName));
        // Checks only that a staff name is shown, not which one.
        assertTrue(text(d, R.id.txtStaffName).length() > 0);
        Activity m = menu(d);
        // The menu hides the staff list row for a staff login.
        assertEquals(View.GONE, m.findViewById(R.id.layoutStafflist).getVisibility());
    }

    // A retailer with no distributor is sent to link one before scanning.
    @Test
    public void r1_scanWithoutDistributorOpensAddDistributor() {
        // Retailer 23 has no stock, so the wait is for "0". That value also confirms the reply was
        // processed before the scan tile is tapped.
        Activity d = dashboard("Retailer", "9200000023");
        waitUntil("counts", () -> text(d, R.id.txtTotalStock).equals("0"));
        d.findViewById(R.id.lytScanQR).performClick();
        // Tapping scan with no linked distributor must start the add-distributor screen.
        assertNotNull(waitForStarted(AddDistributorActivity2024.class));
    }

    // R2: the 2023 dashboard, from the menu: dashboard counts and the points-reward scheme.
    @Test
    public void r2_dashboard2023FromMenu() {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        m.findViewById(R.id.layoutDashboard2023).performClick();
        Activity d = launch(waitForStarted(RetailerDashboardActivity.class));
        // Both fields are required: the redeemed count must be non-empty and the redeem-more text
        // must have its final "Redeem" form. This keeps the test from reading a half-filled
        // screen.
        waitUntil("2023 counts", () -> text(d, R.id.txtCouponReddemed).length() > 0
            && text(d, R.id.txtRedeemMore).startsWith("Redeem"));
        assertEquals("Ramesh Kumar", text(d, R.id.txtReatilerName));
        // 20 points this season, the next level (Gold) at 50.
        assertEquals("Redeem 30 more", text(d, R.id.txtRedeemMore));
        d.findViewById(R.id.layoutReedemHistory).performClick();
        // The 2023 dashboard starts the 2023 history and scan screens, not the 2024 ones.
        assertNotNull(waitForStarted(com.dranetor.ispbuddy.isp2023.activities.NewRedeemHistoryActivity.class));
        d.findViewById(R.id.lytScanQR).performClick();
        assertNotNull(waitForStarted(com.dranetor.ispbuddy.isp2023.activities.RedeemCouponActivity.class));
        d.findViewById(R.id.layoutSchemeReward).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_offer));
    }

    // R2: with the server down there is no dashboard reply; the 2023 scan tile then only says so.
    @Test
    public void r2_scanTile2023WithoutTheDashboardReply() throws Exception {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        // The backend is stopped only after the login, the 2024 dashboard and the menu have
        // loaded. As a result only the 2023 dashboard's own request fails.
        backend.stop();
        m.findViewById(R.id.layoutDashboard2023).performClick();
        Activity d = launch(waitForStarted(RetailerDashboardActivity.class));
        waitUntil("the failure", () -> messageShown("Something went wrong"));
        // Drains every intent started so far, so that the check after the scan tap sees only what
        // the tap itself starts.
        while (nextStarted() != null) {
            // the permission request of the dashboard's location
        }
        d.findViewById(R.id.lytScanQR).performClick();
        ShadowLooper.idleMainLooper();
        // With no dashboard reply, the scan tap must start nothing.
        assertNull(nextStarted());
        // Assigns a restarted backend to the shared field so that later tests have a server again.
        backend = restartBackend();
    }

    // R3 + C2: scheme PDFs through DownloadManager, the season scheme page, the language switch.
    @Test
    public void r3_menuSchemesSeasonSchemeAndLanguage() {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        // Each scheme row asks for confirmation first. Only after Yes is the matching PDF queued
        // with DownloadManager.
        m.findViewById(R.id.layoutVegetableCropSchemes).performClick();
        clickYes();
        // The message argument puts the actual URL into the failure report.
        assertTrue(lastDownload(), lastDownload().endsWith("/files/scheme/RTL-1.pdf"));
        m.findViewById(R.id.layoutFieldCropSchemes).performClick();
        clickYes();
        assertTrue(lastDownload().endsWith("/files/scheme/RTL-2.pdf"));

        m.findViewById(R.id.layoutSchemeReward).performClick();
        Intent page = waitForStarted(SeasonSchemeActivity.class);
        // The extra's key must match the string the activity reads.
        assertTrue(page.getStringExtra("seasonSechemeUrl").endsWith("/files/season-scheme/RTL.html"));
        Activity s = launch(page);
        // The season page must load exactly the URL it was handed in its intent.
        assertEquals(page.getStringExtra("seasonSechemeUrl"), webUrl(s, R.id.webviewSeasonScheme));

        m.findViewById(R.id.hindiLyt).performClick();
        // The Hindi row stores the language code in the shared preferences.
        assertEquals("hi", pref("LANGUAGE_KEY"));
    }

    // R3: logout and account deactivation both end at the user type screen with no stored login.
    @Test
    public void r3_logoutAndDeactivation() {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        m.findViewById(R.id.layoutLogout).performClick();
        clickYes();
        assertNotNull(waitForStarted(UserSelectorActivity.class));
        // After logout, the stored login must be null.
        assertNull(LoginDataHelper.Companion.getLogin(m));

        // A second login, as retailer 22, exercises the deactivation path.
        Activity m2 = menu(dashboard("Retailer", "9200000022"));
        // The forget row opens a custom dialog with its own yes and no views, not AlertDialog
        // buttons.
        m2.findViewById(R.id.layoutForget).performClick();
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
            .contains("Are you sure you want to forget this user?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv).performClick();
        // The app moves on one second after the server's answer.
        waitUntil("the sign-out", () -> {
            // Each poll advances the main looper's clock by one second, so that the delayed step
            // after the server's answer can run.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return LoginDataHelper.Companion.getLogin(m2) == null;
        });
        assertNotNull(waitForStarted(UserSelectorActivity.class));
    }

    // Answering "No" to logout or deactivation, or to a scheme download, changes nothing.
    @Test
    public void r3_noKeepsTheSession() {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        m.findViewById(R.id.layoutLogout).performClick();
        // Answers No through the AlertDialog button, while the forget dialog is answered through
        // its own no view.
        answer(AlertDialog.BUTTON_NEGATIVE);
        m.findViewById(R.id.layoutForget).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.noTv).performClick();
        m.findViewById(R.id.layoutVegetableCropSchemes).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Runs two seconds of delayed work. That is more than the one-second delay the sign-out
        // uses, so a sign-out started by mistake would have happened by now.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(LoginDataHelper.Companion.getLogin(m));
        // A null result means no download was queued, not even for the declined scheme.
        assertNull(lastDownload());
        Intent started;
        while ((started = nextStarted()) != null) {
            // Implicit intents, which have no component, are allowed. Only an explicit start of
            // the user type screen fails the test.
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(UserSelectorActivity.class.getName()));
        }
        // The menu's back arrow returns to the dashboard below it.
        m.findViewById(R.id.imgback).performClick();
        // The back arrow finishes the menu activity.
        assertTrue(m.isFinishing());
    }

    // C1: the bell lists the retailer's notifications; a launch with notification extras opens them too.
    @Test
    public void c1_notificationsFromBellAndFromLaunch() {
        Activity d = dashboard("Retailer", "9200000021");
        d.findViewById(R.id.imgNotifcation).performClick();
        Activity n = launch(waitForStarted(NotificationActivity.class));
        RecyclerView list = n.findViewById(R.id.recyclerNotifcation);
        // The list fills after its request returns, so the test waits for a non-empty adapter.
        waitUntil("notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The RecyclerView creates and binds row views only during layout. Without measure and
        // layout, visibleText would find no rows.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        String shown = visibleText(list);
        assertTrue(shown, shown.contains("Add your stock") && shown.contains("Kharif 2024 season open"));
        // A notification meant for another user type must not appear for the retailer.
        assertTrue(!shown.contains("Pending approvals"));

        // Extras in the form a notification tap would carry. The test only checks that the list
        // still loads when the screen is opened this way.
        Intent launchIntent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
            .putExtra("Activity_Key", "notification").putExtra("EXTRA_NOTIFICATION", "Add your stock");
        Activity n2 = launch(launchIntent);
        RecyclerView list2 = n2.findViewById(R.id.recyclerNotifcation);
        waitUntil("notifications", () -> list2.getAdapter() != null && list2.getAdapter().getItemCount() > 0);
    }

    // C2: the scheme PDF by its code: shown through the viewer and downloaded.
    @Test
    public void c2_schemePdfShownAndDownloaded() {
        // The login is needed for the session and the stored scheme preferences. The returned
        // dashboard itself is not used.
        dashboard("Retailer", "9200000021");
        // Scheme code 3 leads to the field crop PDF, RTL-2.
        Activity s = launch(new Intent(RuntimeEnvironment.getApplication(), SchemeShowActivity.class).putExtra("SCHEME_INTENT", 3));
        String url = webUrl(s, R.id.webviewScheme);
        // The viewer URL ends with the PDF URL passed through Uri.encode. Its slashes become %2F,
        // so the expected suffix is encoded the same way.
        assertTrue(url, url.startsWith("https://docs.google.com/gview?embedded=true&url=") && url.endsWith(android.net.Uri.encode("/files/scheme/RTL-2.pdf")));
        // Showing the scheme also queues the same PDF for download.
        assertTrue(lastDownload().endsWith("/files/scheme/RTL-2.pdf"));
    }

    // C3: the help desk from the menu (2024) and its 2023 page.
    @Test
    public void c3_helpDesk() {
        Activity m = menu(dashboard("Retailer", "9200000021"));
        m.findViewById(R.id.layoutHelpDesk).performClick();
        Activity h = launch(waitForStarted(HelpDeskActivity2024.class));
        // The 2024 help desk page loads the shared help desk HTML.
        assertTrue(webUrl(h, R.id.webviewHelpDesk).endsWith("/files/helpdesk.html"));
        // The 2023 help desk is launched directly and loads the same page.
        Activity h23 = launch(new Intent(RuntimeEnvironment.getApplication(), HelpDeskActivity.class));
        assertTrue(webUrl(h23, R.id.webviewHelpDesk).endsWith("/files/helpdesk.html"));
    }

    // C4: the gift-transaction PDFs of 2024 and 2023, from the URL the server gives and the app stores.
    @Test
    public void c4_giftTransactionPdf() throws Exception {
        Activity d = dashboard("Retailer", "9200000021");
        // Calls the API on the test thread with Retrofit's synchronous execute, using the app's
        // own Retrofit instance.
        Api api = MyApplication.mInstance.getIamLoginRetrofitInstance().create(Api.class);
        GiftTransactionRequestModel request = new GiftTransactionRequestModel();
        request.setRETAILER_USER_ID(21);
        request.setSEASON_ID(3);
        // body() is null for a non-success reply, so a server error fails here with a
        // NullPointerException.
        String url24 = api.getDistributorGifttranscation2024(request).execute().body().getGiftTransactionHistoryPDF().getGiftTransactionHistoryPdfURL();
        // The gift screen reads its PDF URL from the preference whose key is the helpDesk string
        // resource. The test stores the URL there, as the app would, before launching the screen.
        com.dranetor.ispbuddy.common.Utility.INSTANCE.saveStringPreference(d.getString(R.string.helpDesk), url24);
        Activity g = launch(new Intent(d, GiftTranscationActivity2024.class));
        // The expected value is the viewer prefix followed by the encoded PDF URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + android.net.Uri.encode(url24), webUrl(g, R.id.webgiftHistory));

        // Reuses the same request, retailer 21 and season 3, against the 2023 endpoint.
        String url23 = api.getDistributorGifttranscation(request).execute().body().getGiftTransactionHistoryPDF().getGiftTransactionHistoryPdfURL();
        // Overwrites the same preference key, so the 2023 screen reads the 2023 URL.
        com.dranetor.ispbuddy.common.Utility.INSTANCE.saveStringPreference(d.getString(R.string.helpDesk), url23);
        Activity g23 = launch(new Intent(d, GiftTranscationActivity.class));
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + android.net.Uri.encode(url23), webUrl(g23, R.id.webgiftHistory));
    }
}
