/*
 * Robolectric tests drive the retailer's coupon flow from login through redemption, summaries,
 * history and reward hand-over. The helpers run in a fixed order: dashboard logs in and waits for
 * a stored preference, and redeemScreen opens the coupon screen from the dashboard's scan tile and
 * waits for the distributor spinner. A coupon is then entered either by a scanner result or by the
 * manual form, and shown lays out the history list before reading the visible text. Redemptions
 * made earlier in a test stay visible to later steps of the same test, against the backend object
 * from AppTestSupport. That is why a second redeem is refused and why a reopened dashboard counts
 * the new coupon.
 */
package com.dranetor.ispbuddy.retailer.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.activities.RetailerQRCodeScannerActivity;
import com.dranetor.ispbuddy.isp2024.activities.CropSummaryActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.CropTypeActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.FieldCropActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.NewRedeemHistoryActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.RedeemCouponActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.RewardVerifiedActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.VegetableCropActivity2024;
import com.dranetor.ispbuddy.isp2024.fragments.RewardVerifiedFragment2024;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Issue 10: redeeming a farmer's coupon, the summaries, the redeem history and the reward hand-over. */
@RunWith(RobolectricTestRunner.class)
public class RetailerCouponTest extends AppTestSupport {

    /**
     * Reads a string from the application's "MyPrefsFile" preferences and returns null when the
     * key is absent; dashboard relies on that null to know the reply has not been stored yet.
     */
    static String pref(String key) {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        return p.getString(key, null);
    }

    /**
     * Casts the found view to TextView, so it also fills EditText and AutoCompleteTextView fields;
     * an id that is missing or is not a text view makes the test fail with an exception.
     */
    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /**
     * Returns all visible text of the window; the history list is laid out first because a
     * RecyclerView only creates its row views during layout, and unlaid rows would be missing from
     * the text.
     */
    static String shown(Activity a) {
        View list = a.findViewById(R.id.rvNewRedeemHistory);
        // Screens without a redeem-history list return null here and are read as they are.
        if (list != null) layout(list);
        return visibleText(a.getWindow().getDecorView());
    }

    static void layout(View v) {
        // Width is exactly 1080 and height at most 8000, so a tall list can bind many rows at
        // once; with rows 100 px high, up to 80 rows fit.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        // Fixed bounds make the RecyclerView position and create its children, which firstRow and
        // getChildAt then read.
        v.layout(0, 0, 1080, 8000);
    }

    /** The first item view of the innermost list under the given view. */
    static View firstRow(View root) {
        // Depth-first search for a RecyclerView that has children; for an outer list whose first
        // row holds an inner list, the result is the inner list's first row. An empty RecyclerView
        // falls through to the ViewGroup loop, finds no children and yields null.
        if (root instanceof RecyclerView && ((RecyclerView) root).getChildCount() > 0) {
            View row = ((RecyclerView) root).getChildAt(0);
            // Searching inside the row finds a nested list; when the row holds none, the row
            // itself is the answer.
            View inner = firstRow(row);
            return inner != null ? inner : row;
        }
        if (root instanceof ViewGroup) {
            // Children are tried in order and the first non-null match wins, so earlier siblings
            // take priority.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstRow(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null when no populated list exists under root; callers then fail when they dereference
        // the result.
        return null;
    }

    private Activity dashboard(String type, String mobile) {
        // The user type and mobile pick the account; the banner-scan preference appearing is taken
        // as the point where the dashboard's reply has been stored.
        Activity d = loginThroughApp(type, mobile, RetailerDashboardActivity2024.class);
        waitUntil("the dashboard reply", () -> pref("RETAILER_BANNER_SCAN") != null);
        return d;
    }

    /** The dashboard opened again, once its counts are in. */
    private Activity reopen(Activity old) {
        // A new instance is launched so the counts are fetched again after a redemption; the wait
        // ends once the total-stock text is non-empty.
        Activity d = launch(new Intent(old, RetailerDashboardActivity2024.class));
        waitUntil("counts", () -> ((TextView) d.findViewById(R.id.txtTotalStock)).getText().length() > 0);
        return d;
    }

    /** The coupon screen from the dashboard's scan tile, with the farmer filled in and the distributor chosen. */
    private Activity redeemScreen(Activity dashboard, String farmer, String mobile) {
        // Robolectric only records the started intent, so the coupon screen is launched explicitly
        // from the intent that was waited for.
        dashboard.findViewById(R.id.lytScanQR).performClick();
        Activity r = launch(waitForStarted(RedeemCouponActivity2024.class));
        Spinner distributors = r.findViewById(R.id.spinnerDistributorName);
        // Both the adapter and the selection are checked, because the spinner's list arrives later
        // and the test needs position 1 selected before the form is submitted.
        waitUntil("distributors", () -> distributors.getAdapter() != null && distributors.getSelectedItemPosition() == 1);
        type(r, R.id.txtFarmerName, farmer);
        type(r, R.id.txtMobile, mobile);
        return r;
    }

    /**
     * Switches the screen to manual entry with the "QR not clear" link, fills the secret code and
     * the QR value, and submits; the outcome arrives later, so callers wait for it.
     */
    private static void manual(Activity r, String secret, String qr) {
        r.findViewById(R.id.txtQRNotClear).performClick();
        type(r, R.id.txtSecretCodeManual, secret);
        type(r, R.id.txtQrCodeValueManual, qr);
        r.findViewById(R.id.txtProceed).performClick();
    }

    // R10 by QR, as staff: the scanner hands the code back, the fragment posts it, the result shows the prize.
    @Test
    public void r10_staffRedeemsByQrScanAndSecondRedeemIsRefused() {
        Activity d = dashboard("Retailer Staff", "9300000031");
        Activity r = redeemScreen(d, "Kisan Ram", "9876511111");
        // The camera permission is granted first so that the scan click goes on to start the
        // scanner for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        r.findViewById(R.id.lytScanCoupon).performClick();
        // Takes the recorded for-result intent; the same intent object is passed back later so the
        // result is matched to this request.
        Intent scan = shadowOf(r).getNextStartedActivityForResult().intent;
        assertEquals(RetailerQRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is built with the recorded intent, and handleResult receives a QR result
        // with no raw bytes and no points, as a camera decode would deliver it.
        RetailerQRCodeScannerActivity scanner = Robolectric.buildActivity(RetailerQRCodeScannerActivity.class, scan).setup().get();
        scanner.handleResult(new Result("TOM7K2Q9X1", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        // Feeds the scanner's result code and intent back to the coupon screen, as if the scanner
        // had returned.
        shadowOf(r).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil("the result", () -> r.findViewById(R.id.layoutReward) != null && r.findViewById(R.id.layoutReward).getVisibility() == View.VISIBLE);
        assertTrue(shown(r).contains(r.getString(R.string.congratulations_you_ve_win)));

        // A fresh coupon screen from the same dashboard now submits the same coupon by hand, and
        // the server must refuse it because it was redeemed above.
        Activity again = redeemScreen(d, "Kisan Ram", "9876511111");
        manual(again, "TOM7K2Q9X1", "ISP24TOM0001");
        waitUntil("the refusal", () -> shown(again).contains("Coupon ISP24TOM0001 was already redeemed on"));
    }

    // R10 by typed code: a cash reward shows its amount, a coupon without reward says so; the farmer is remembered.
    @Test
    public void r10_manualCodeCashRewardNoRewardAndFarmerSuggestion() {
        Activity d = dashboard("Retailer", "9200000021");
        Activity r = redeemScreen(d, "Hari Om", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the cash result", () -> r.findViewById(R.id.txtWinPrize) != null && r.findViewById(R.id.txtWinPrize).getVisibility() == View.VISIBLE);
        // The exact text is checked, including the rupee sign and the space before the amount.
        assertEquals("₹ 100", ((TextView) r.findViewById(R.id.txtWinPrize)).getText().toString());

        // Name and mobile are left blank so the mobile field can be checked for the farmer
        // remembered from the first redemption.
        Activity r2 = redeemScreen(d, "", "");
        r2.findViewById(R.id.txtMobile).requestFocus();
        android.widget.AutoCompleteTextView mobile = r2.findViewById(R.id.txtMobile);
        // Exactly one suggestion is expected, the farmer entered once above.
        assertEquals(1, mobile.getAdapter().getCount());
        type(r2, R.id.txtFarmerName, "Hari Om");
        type(r2, R.id.txtMobile, "9876522222");
        // A different coupon that carries no reward, so the no-reward layout must appear instead
        // of the prize.
        manual(r2, "TOM4H8L2P6", "ISP24TOM0002");
        waitUntil("the no-reward result", () -> r2.findViewById(R.id.layoutNoReward) != null && r2.findViewById(R.id.layoutNoReward).getVisibility() == View.VISIBLE);
    }

    // The screen's own checks stop a blank name or a short code; a wrong code gets the server's message.
    @Test
    public void r10_formChecksAndServerRefusal() {
        // Only the farmer name is blank here, so the first message to appear must be the name
        // check.
        Activity r = redeemScreen(dashboard("Retailer", "9200000021"), "", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the name check", () -> shown(r).contains(r.getString(R.string.enter_farmer_name)));
        type(r, R.id.txtFarmerName, "Hari Om");
        // A four-character secret must trigger the secret-code message on the screen itself.
        type(r, R.id.txtSecretCodeManual, "MAI3");
        r.findViewById(R.id.txtProceed).performClick();
        waitUntil("the code check", () -> shown(r).contains(r.getString(R.string.please_enter_valid_secret_code)));
        // This code gets past the screen's own check, so the refusal text that follows comes from
        // the server.
        type(r, R.id.txtSecretCodeManual, "WRONG1234");
        r.findViewById(R.id.txtProceed).performClick();
        waitUntil("the server's refusal", () -> shown(r).contains("Invalid QR value or secret code"));
        // The header arrow leads back to the dashboard.
        r.findViewById(R.id.imgBackArrow).performClick();
        assertNotNull(waitForStarted(RetailerDashboardActivity2024.class));
    }

    // R11: crop types → crops of a type → a crop's history; the counts include a new redemption.
    @Test
    public void r11_summariesCountTheRedemptions() {
        Activity d = dashboard("Retailer", "9200000021");
        Activity r = redeemScreen(d, "Hari Om", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the result", () -> r.findViewById(R.id.txtWinPrize) != null);

        // The dashboard is reopened so that its counts include the redemption just made.
        Activity fresh = reopen(d);
        fresh.findViewById(R.id.layoutCouponScanned).performClick();
        Activity types = launch(waitForStarted(CropTypeActivity2024.class));
        waitUntil("crop types", () -> shown(types).contains("Field Crop"));
        // The parent of the first row is the crop-type list itself.
        RecyclerView typeList = (RecyclerView) firstRow(types.getWindow().getDecorView()).getParent();
        layout(typeList);
        // Index 1 is the field-crop row; the assertion message prints the row's text when the
        // count "2" is missing.
        View field = typeList.getChildAt(1);
        assertTrue(visibleText(field), visibleText(field).contains("2"));
        field.findViewById(R.id.linearParentLyout).performClick();
        Intent summary = waitForStarted(CropSummaryActivity2024.class);
        // The field-crop type travels to the summary screen as CROP_TYPE_ID 2.
        assertEquals(2, summary.getIntExtra("CROP_TYPE_ID", 0));
        Activity crops = launch(summary);
        waitUntil("crops", () -> shown(crops).contains("Maize") && shown(crops).contains("Paddy"));
        layout(crops.findViewById(R.id.recyclerCropSummary));
        View first = ((RecyclerView) crops.findViewById(R.id.recyclerCropSummary)).getChildAt(0);
        first.findViewById(R.id.linearParentLyout).performClick();
        assertTrue(waitForStarted(NewRedeemHistoryActivity2024.class).getIntExtra("cropId", 0) > 0);
        // Turned (the screen rebuilt from its saved state): still the field crops alone.
        int cropsOfTheType = ((RecyclerView) crops.findViewById(R.id.recyclerCropSummary)).getAdapter().getItemCount();
        RecyclerView turned = recreateLastLaunched().findViewById(R.id.recyclerCropSummary);
        waitUntil("the field crops after the turn", () -> turned.getAdapter() != null && turned.getAdapter().getItemCount() == cropsOfTheType);

        // The dashboard's field and vegetable totals each open their own crop list.
        fresh.findViewById(R.id.txtTotalFieldCouponsScanned).performClick();
        Activity fieldCrops = launch(waitForStarted(FieldCropActivity2024.class));
        waitUntil("field crops", () -> shown(fieldCrops).contains("Maize") && shown(fieldCrops).contains("Pts. 20"));
        fresh.findViewById(R.id.txtTotalVegetableCropCouponScanned).performClick();
        Activity vegCrops = launch(waitForStarted(VegetableCropActivity2024.class));
        waitUntil("vegetable crops", () -> shown(vegCrops).contains("Tomato"));
    }

    // R12 + R13: history → detail → verification request → farmer OTP, remark and photo → delivered.
    @Test
    public void r12_r13_historyDetailVerificationAndHandOver() throws Exception {
        Activity d = dashboard("Retailer", "9200000021");
        Activity r = redeemScreen(d, "Hari Om", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the result", () -> r.findViewById(R.id.txtWinPrize) != null);

        Activity fresh = reopen(d);
        fresh.findViewById(R.id.layoutReedemHistory).performClick();
        FragmentActivity h = launch(waitForStarted(NewRedeemHistoryActivity2024.class));
        // The row is identified by the farmer's mobile typed during redemption.
        waitUntil("history rows", () -> shown(h).contains("9876522222"));
        View list = h.findViewById(R.id.rvNewRedeemHistory);
        layout(list);
        // Clicking the first row opens the detail inside the same activity, so the following
        // checks read the same screen.
        View row = firstRow(list);
        row.performClick();
        waitUntil("the detail", () -> h.findViewById(R.id.layoutVerification) != null && shown(h).contains("Hari Om"));
        // The reward is still pending before the hand-over.
        assertTrue(shown(h).contains(h.getString(R.string.pending)));
        h.findViewById(R.id.layoutVerification).performClick();
        Intent handOver = waitForStarted(RewardVerifiedActivity2024.class);
        assertEquals("9876522222", handOver.getStringExtra("farmerMobile"));

        FragmentActivity v = launch(handOver);
        // The OTP comes from the backend for this mobile, as the farmer would receive it.
        String otp = backend.lastFarmerOtp("9876522222");
        assertNotNull(otp);
        // Submitting without an OTP must show the OTP prompt, not proceed.
        v.findViewById(R.id.btnVerified).performClick();
        waitUntil("the OTP check", () -> shown(v).contains(v.getString(R.string.please_enter_otp)));
        type(v, R.id.edtOtp, otp);
        type(v, R.id.edtRemark, "Handed over at the shop");
        // The form fragment is fetched so its image callback can be called directly, bypassing the
        // camera.
        RewardVerifiedFragment2024 form = (RewardVerifiedFragment2024) v.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        // A real 40×40 JPEG at quality 90 is written so the photo decodes and shows in the
        // preview.
        File photo = File.createTempFile("farmer", ".jpg");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.imageCallback(photo);
        waitUntil("the photo", () -> v.findViewById(R.id.imageoriginal).getVisibility() == View.VISIBLE);
        // The second submit carries the OTP, remark and photo, and success returns to the
        // dashboard.
        v.findViewById(R.id.btnVerified).performClick();
        assertNotNull(waitForStarted(RetailerDashboardActivity2024.class));

        // A new history screen reloads the rows so the detail shows the status after the
        // hand-over.
        FragmentActivity h2 = launch(new Intent(d, NewRedeemHistoryActivity2024.class));
        waitUntil("history rows", () -> shown(h2).contains("9876522222"));
        layout(h2.findViewById(R.id.rvNewRedeemHistory));
        firstRow(h2.findViewById(R.id.rvNewRedeemHistory)).performClick();
        waitUntil("delivered", () -> shown(h2).contains(h2.getString(R.string.delivered)));
    }

    /**
     * Triggers the filter menu item on the history fragment and returns the popup the application
     * last showed, which holds the filter form.
     */
    private static android.widget.PopupWindow filter(FragmentActivity h) {
        h.getSupportFragmentManager().findFragmentById(R.id.layoutroot)
            .onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menuFilter));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // R12 filter: a farmer's mobile narrows the list, is kept for the next visit; a bad mobile is refused.
    @Test
    public void r12_filterNarrowsAndIsKept() {
        Activity d = dashboard("Retailer", "9200000021");
        Activity r = redeemScreen(d, "Hari Om", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the result", () -> r.findViewById(R.id.txtWinPrize) != null);
        FragmentActivity h = launch(new Intent(d, NewRedeemHistoryActivity2024.class));
        waitUntil("all rows", () -> shown(h).contains("9876522222") && shown(h).contains("9876500001"));

        android.widget.PopupWindow popup = filter(h);
        ((TextView) popup.getContentView().findViewById(R.id.txtMobileNo)).setText("12345");
        // Five digits are not a valid mobile, so a toast must refuse the search.
        popup.getContentView().findViewById(R.id.btnSearch).performClick();
        assertEquals(h.getString(R.string.enter_valid_mobile_no), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) popup.getContentView().findViewById(R.id.txtMobileNo)).setText("9876500001");
        popup.getContentView().findViewById(R.id.btnSearch).performClick();
        waitUntil("the filtered rows", () -> shown(h).contains("9876500001") && !shown(h).contains("9876522222"));

        // A fresh history screen must start with the filter kept from the previous visit.
        FragmentActivity again = launch(new Intent(d, NewRedeemHistoryActivity2024.class));
        waitUntil("the kept filter", () -> shown(again).contains("9876500001") && !shown(again).contains("9876522222"));

        // A crop's row in the field-crop summary shows that crop's history, not the kept filter.
        Activity fieldCrops = launch(new Intent(d, FieldCropActivity2024.class));
        waitUntil("field crops", () -> shown(fieldCrops).contains("Maize"));
        RecyclerView rows = fieldCrops.findViewById(R.id.recyclerFieldCropList);
        layout(rows);
        // Child 1 of the field-crop list is the Maize row, whose crop id 5 is passed on.
        rows.getChildAt(1).findViewById(R.id.linearParentLyout).performClick();
        Intent maize = waitForStarted(NewRedeemHistoryActivity2024.class);
        assertEquals(5, maize.getIntExtra("cropId", 0));
        Activity maizeHistory = launch(maize);
        // The crop history lists only this crop's redemption and ignores the kept mobile filter.
        waitUntil("Maize rows", () -> shown(maizeHistory).contains("9876522222") && !shown(maizeHistory).contains("9876500001"));

        // Reset in a fresh filter popup brings back every row.
        filter((FragmentActivity) maizeHistory).getContentView().findViewById(R.id.btnReset).performClick();
        waitUntil("all rows again", () -> shown(maizeHistory).contains("9876500001"));
    }

    // R10 (2023 screens) and R12/R13 2023: redeem by code, then the 2023 history from the menu, detail, hand-over.
    @Test
    public void r10_r12_r13_screensOf2023() throws Exception {
        Activity d = dashboard("Retailer", "9200000021");
        // The 2023 coupon screen is launched directly and shares the spinner and form ids with the
        // 2024 screen.
        Activity r = launch(new Intent(d, com.dranetor.ispbuddy.isp2023.activities.RedeemCouponActivity.class));
        Spinner distributors = r.findViewById(R.id.spinnerDistributorName);
        waitUntil("distributors", () -> distributors.getAdapter() != null && distributors.getSelectedItemPosition() == 1);
        type(r, R.id.txtFarmerName, "Gopal");
        type(r, R.id.txtMobile, "9876533333");
        manual(r, "CHI5R1T3Y7", "ISP24CHI0001");
        waitUntil("the 2023 result", () -> r.findViewById(R.id.layoutReward) != null && r.findViewById(R.id.layoutReward).getVisibility() == View.VISIBLE);

        // The 2023 history is reached through the dashboard's menu screen.
        d.findViewById(R.id.layoutmenu).performClick();
        Activity m = launch(waitForStarted(com.dranetor.ispbuddy.isp2023.activities.MenuRetailerActivity.class));
        m.findViewById(R.id.layoutReedemHistory2023).performClick();
        FragmentActivity h = launch(waitForStarted(com.dranetor.ispbuddy.isp2023.activities.NewRedeemHistoryActivity.class));
        waitUntil("2023 rows", () -> shown(h).contains("9876500002"));
        View list = h.findViewById(R.id.rvNewRedeemHistory);
        layout(list);
        firstRow(list).performClick();
        waitUntil("the 2023 detail", () -> h.findViewById(R.id.layoutVerification) != null && shown(h).contains("Gopal"));
        h.findViewById(R.id.layoutVerification).performClick();
        Intent handOver = waitForStarted(com.dranetor.ispbuddy.isp2023.activities.RewardVerifiedActivity.class);
        FragmentActivity v = launch(handOver);
        // The OTP is looked up by the mobile carried in the hand-over intent, not by a hard-coded
        // number.
        String otp = backend.lastFarmerOtp(handOver.getStringExtra("farmerMobile"));
        // The connection drops and returns: the form shown again still verifies this reward.
        android.net.NetworkInfo network = switchNetwork(v, null);
        waitUntil("the no-internet screen", () -> v.getSupportFragmentManager().findFragmentById(R.id.rootLayout)
            instanceof com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment);
        switchNetwork(v, network);
        // The wait ends only once the fragment in rootLayout is the image-taking form again and
        // its view exists, because the form is replaced while the connection is down.
        waitUntil("the form again", () -> v.getSupportFragmentManager().findFragmentById(R.id.rootLayout)
            instanceof com.dranetor.ispbuddy.listeners.ImageCallbackListener
            && v.getSupportFragmentManager().findFragmentById(R.id.rootLayout).getView() != null);
        // The form is fetched after reconnecting, since any earlier reference would point at a
        // fragment that has been replaced.
        androidx.fragment.app.Fragment form = v.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        ((TextView) form.requireView().findViewById(R.id.edtOtp)).setText(otp);
        ((TextView) form.requireView().findViewById(R.id.edtRemark)).setText("Given");
        File photo = File.createTempFile("farmer", ".jpg");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((com.dranetor.ispbuddy.listeners.ImageCallbackListener) form).imageCallback(photo);
        // The preview becoming visible confirms the photo was accepted before submitting.
        waitUntil("the photo", () -> form.requireView().findViewById(R.id.imageoriginal).getVisibility() == View.VISIBLE);
        form.requireView().findViewById(R.id.btnVerified).performClick();
        // A successful 2023 hand-over returns to the 2023 dashboard.
        assertNotNull(waitForStarted(com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity.class));
    }

    // R12: the one-day history screens of 2024 and 2023 list today's redemption.
    @Test
    public void r12_todaysHistoryScreens() {
        Activity d = dashboard("Retailer", "9200000021");
        Activity r = redeemScreen(d, "Hari Om", "9876522222");
        manual(r, "MAI3D5F7G9", "ISP24MAI0001");
        waitUntil("the result", () -> r.findViewById(R.id.txtWinPrize) != null);
        // Both one-day history screens are launched directly and must list the redemption made
        // above by its mobile.
        Activity h24 = launch(new Intent(d, com.dranetor.ispbuddy.isp2024.activities.ReedemHistoryActivity2024.class));
        waitUntil("today's row (2024)", () -> shown(h24).contains("9876522222"));
        Activity h23 = launch(new Intent(d, com.dranetor.ispbuddy.isp2023.activities.ReedemHistoryActivity.class));
        waitUntil("today's row (2023)", () -> shown(h23).contains("9876522222"));
    }
}
