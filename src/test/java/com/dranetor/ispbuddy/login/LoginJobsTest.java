/*
 * Robolectric tests for the login flows: the 2024 OTP login for each user type, self-registration,
 * the older login, OTP and registration screens, and employee login. The 2024 tests reach
 * NewLoginActivity through openNewLogin, which walks the splash, language and user-type screens as
 * a user would, and take each OTP from backend.lastOtp for the number typed. Helpers prefixed old
 * drive the older screens' fields, while pick, fillRegistration and snackbarButton handle the
 * state and district dialogs and the register offer shown in a snackbar. await polls while
 * advancing the main looper clock, so timers and snackbar animations progress between checks. Each
 * successful login ends with assertStored, which reads back the login record LoginDataHelper kept
 * for the application.
 */
package com.dranetor.ispbuddy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.app.MyApplication;
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper;
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity;
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity;
import com.dranetor.ispbuddy.employee.activity.EmployeeLoginActivity;
import com.dranetor.ispbuddy.employee.fragment.EmployeeLoginFragment;
import com.dranetor.ispbuddy.employee.fragment.EmployeeOtpFragment;
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity;
import com.dranetor.ispbuddy.isp2023.fragments.OtpFragment;
import com.dranetor.ispbuddy.isp2023.fragments.RetailerRegistrationFragment;
import com.dranetor.ispbuddy.isp2024.activities.LanguageChangeActivity;
import com.dranetor.ispbuddy.isp2024.activities.NewLoginActivity;
import com.dranetor.ispbuddy.isp2024.activities.NewOtpActivity;
import com.dranetor.ispbuddy.isp2024.activities.NewRegisterationActivity;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity;
import com.dranetor.ispbuddy.isp2024.fragments.NewOtpFragment;
import com.dranetor.ispbuddy.isp2024.fragments.NewRegisterationFragment;
import com.dranetor.ispbuddy.isp2024.fragments.RetailerRegistrationFragment2024;
import com.dranetor.ispbuddy.models.UserDetailsModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Jobs L1–L4: OTP login for each user type, self-registration, the older screens, employee login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestSupport {

    // ---- L1: the 2024 login, one test per user type ------------------------------------------

    @Test
    public void retailerLogsInAndLandsOnRetailerDashboard() {
        // The user type name must match a row of the user-type list exactly, and the "0" staff
        // argument means no staff number is expected in the stored record.
        loginThroughApp("Retailer", "9200000021", RetailerDashboardActivity2024.class);
        assertStored("RTL", "9200000021", "0");
    }

    @Test
    public void retailerStaffLogsInAndLandsOnRetailerDashboard() {
        loginThroughApp("Retailer Staff", "9300000031", RetailerDashboardActivity2024.class);
        // A staff login stores the owning retailer's number as the mobile and keeps the staff
        // member's own number in the staff field, with the same retailer type code.
        assertStored("RTL", "9200000021", "9300000031");
    }

    // The OTP comes by SMS: the SMS Retriever's broadcast fills the boxes, and the code is verified once.
    @Test
    public void distributorLogsInByTheOtpSmsAndLandsOnDistributorDashboard() {
        Activity login = openNewLogin("Distributor");
        submitMobile(login, "9100000011");
        // The broadcast stands in for the SMS Retriever's result: a SUCCESS status and a message
        // text holding the backend's latest code for this number.
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login OTP is " + backend.lastOtp("9100000011")));
        launch(waitForStarted(DashboardDistributorActivity.class));
        // The dispatcher behind the login Retrofit client shows when requests are still running;
        // the test waits until none are, then idles the main looper so replies posted back to it
        // have run before the messages are checked.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) MyApplication.mInstance.getIamLoginRetrofitInstance().callFactory()).dispatcher();
        waitUntil("the replies", () -> calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        // The verified message must appear and the no-OTP message must not, so no later reply
        // reported a missing code after the one that succeeded.
        assertTrue(messageShown("OTP verified"));
        assertFalse(messageShown("No OTP was sent"));
        assertStored("DST", "9100000011", "0");
    }

    // Rotated on the OTP screen: the rebuilt OTP screen still verifies the SMS code for the number typed.
    @Test
    public void otpScreenRecreatedStillVerifiesTheSmsCode() {
        submitMobile(openNewLogin("Distributor"), "9100000013");
        // recreateLastLaunched rebuilds the OTP screen as a rotation would, and the broadcast is
        // sent to the rebuilt activity, not the one the number was typed into.
        Activity login = recreateLastLaunched();
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login OTP is " + backend.lastOtp("9100000013")));
        launch(waitForStarted(DashboardDistributorActivity.class));
        assertStored("DST", "9100000013", "0");
    }

    // Rotated on the OTP screen, then Back: the login form comes back still for the chosen user type.
    @Test
    public void loginFormBackFromARecreatedOtpScreenKeepsItsUserType() {
        submitMobile(openNewLogin("Distributor"), "9100000012");
        FragmentActivity login = recreateLastLaunched();
        // Idling after Back lets the fragment transaction run, so current returns the restored
        // login form.
        login.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        View form = current(login).getView();
        // The form must still show the type chosen before the rotation and the login heading
        // rather than any registration text.
        assertEquals("Distributor", ((TextView) form.findViewById(R.id.txtUserType)).getText().toString());
        assertEquals(login.getString(R.string.login), ((TextView) form.findViewById(R.id.txtLoginSign)).getText().toString());
    }

    @Test
    public void employeeLogsInAndLandsOnEmployeeDashboard() {
        loginThroughApp("Employee", "9000000002", EmployeeDashboardActivity.class);
        assertStored("EMP", "9000000002", "0");
    }

    @Test
    public void wrongOtpShowsServersMessageAndResendAfterCountdownLogsIn() {
        Activity login = openNewLogin("Distributor");
        submitMobile(login, "9100000012");
        String first = backend.lastOtp("9100000012");
        // A code different from the issued one is rejected with the server's text, and the screen
        // stays on NewOtpFragment.
        typeOtp(login, wrong(first));
        waitForText(login, "Invalid OTP");
        assertTrue(current(login) instanceof NewOtpFragment);

        // The looper clock is moved on 46 seconds so the resend countdown finishes and the resend
        // link becomes visible.
        ShadowLooper.idleMainLooper(46, java.util.concurrent.TimeUnit.SECONDS);
        View resend = login.findViewById(R.id.txtresendOTP);
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        waitForText(login, "OTP sent again to 9100000012");
        // After the resend, lastOtp returns the new code, which logs in.
        typeOtp(login, backend.lastOtp("9100000012"));
        launch(waitForStarted(DashboardDistributorActivity.class));
        assertStored("DST", "9100000012", "0");
    }

    @Test
    public void emptyOrInvalidMobileShowsTheScreensOwnMessage() {
        Activity login = openNewLogin("Retailer");
        // An empty field, then a five-digit number, each give the screen's own message; no OTP
        // recorded for "12345" shows nothing reached the backend for it.
        login.findViewById(R.id.btnSubmit).performClick();
        waitForText(login, "Please enter mobile number");
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText("12345");
        login.findViewById(R.id.btnSubmit).performClick();
        waitForText(login, "Please enter a valid mobile number");
        assertNull(backend.lastOtp("12345"));
        // The toolbar's back arrow leaves for the user type screen below.
        androidx.appcompat.widget.Toolbar bar = login.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child, so each ImageButton in the bar is
        // clicked, and the activity must then be finishing.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(login.isFinishing());
    }

    @Test
    public void typeMismatchShowsServersMessageOnLoginScreen() {
        Activity login = openNewLogin("Distributor");
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText("9200000021");
        login.findViewById(R.id.btnSubmit).performClick();
        waitForText(login, "registered as Retailer, not as Distributor");
        assertNull(backend.lastOtp("9200000021"));
    }

    // ---- L2: self-registration --------------------------------------------------------------

    @Test
    public void unknownRetailerRegistersThenVerifiesOtp() {
        // An unknown number brings a snackbar whose view holds a button with the btnSubmit id;
        // snackbarButton finds it inside the snackbar, not the form's own submit button.
        Activity login = openNewLogin("Retailer");
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText("9876500001");
        login.findViewById(R.id.btnSubmit).performClick();
        await("register offer", () -> snackbarButton(login, R.id.btnSubmit) != null);
        snackbarButton(login, R.id.btnSubmit).performClick();
        await("registration form", () -> current(login) instanceof NewRegisterationFragment);
        // The registration form opens with the mobile already typed on the login form.
        assertEquals("9876500001", text(login, R.id.edtMobileNo));
        fillRegistration(login, R.id.edtFirmName, R.id.edtFirmAddress);
        login.findViewById(R.id.btnSubmit).performClick();
        await("the OTP screen", () -> current(login) instanceof NewOtpFragment);
        typeOtp(login, backend.lastOtp("9876500001"));
        launch(waitForStarted(RetailerDashboardActivity2024.class));
        assertStored("RTL", "9876500001", "0");
    }

    @Test
    public void editIconOnRegistrationGoesBackToLoginOfTheSameType() {
        Activity login = openNewLogin("Retailer");
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText("9876500005");
        login.findViewById(R.id.btnSubmit).performClick();
        await("register offer", () -> snackbarButton(login, R.id.btnSubmit) != null);
        snackbarButton(login, R.id.btnSubmit).performClick();
        await("registration form", () -> current(login) instanceof NewRegisterationFragment);
        // The edit icon returns to NewLoginFragment, where a registered retailer number then logs
        // in with the same type.
        login.findViewById(R.id.imgEdit).performClick();
        await("login form", () -> current(login) instanceof com.dranetor.ispbuddy.isp2024.fragments.NewLoginFragment);
        submitMobile(login, "9200000022");
        typeOtp(login, backend.lastOtp("9200000022"));
        launch(waitForStarted(RetailerDashboardActivity2024.class));
    }

    @Test
    public void registrationScreenOwnActivityRegistersRetailer() {
        // The registration activity built on its own starts with an empty mobile field, so the
        // number is typed before the shared form fill.
        Activity reg = Robolectric.buildActivity(NewRegisterationActivity.class).setup().get();
        ((TextView) reg.findViewById(R.id.edtMobileNo)).setText("9876500002");
        fillRegistration(reg, R.id.edtFirmName, R.id.edtFirmAddress);
        reg.findViewById(R.id.btnSubmit).performClick();
        await("the OTP screen", () -> current(reg) instanceof NewOtpFragment);
        typeOtp(reg, wrong(backend.lastOtp("9876500002")));
        waitForText(reg, "Invalid OTP");
        typeOtp(reg, backend.lastOtp("9876500002"));
        launch(waitForStarted(RetailerDashboardActivity2024.class));
    }

    @Test
    public void registrationChecksItsFieldsBeforeSending() {
        // Each submit shows the first missing field, in the order shop name, state, mobile, until
        // a complete form with a known number gets the server's already-registered message.
        Activity reg = Robolectric.buildActivity(NewRegisterationActivity.class).setup().get();
        reg.findViewById(R.id.btnSubmit).performClick();
        waitForText(reg, "Please enter retail shop name");
        ((TextView) reg.findViewById(R.id.edtFirmName)).setText("Shop");
        reg.findViewById(R.id.btnSubmit).performClick();
        waitForText(reg, "Please select state");
        fillRegistration(reg, R.id.edtFirmName, R.id.edtFirmAddress);
        ((TextView) reg.findViewById(R.id.edtMobileNo)).setText("");
        reg.findViewById(R.id.btnSubmit).performClick();
        waitForText(reg, "Please enter mobile number");
        ((TextView) reg.findViewById(R.id.edtMobileNo)).setText("9200000021");
        reg.findViewById(R.id.btnSubmit).performClick();
        waitForText(reg, "already registered");
    }

    // ---- L3: the older login, OTP and registration screens -----------------------------------

    @Test
    public void oldLoginAsDistributorWithOtp() {
        // The older screen picks the user type with its own layout and verifies through edtOtp and
        // cardConfirmOtp, the ids oldVerify uses.
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        old.findViewById(R.id.loutDistributor).performClick();
        oldSubmit(old, "9100000013");
        await("the OTP screen", () -> current(old) instanceof OtpFragment);
        oldVerify(old, wrong(backend.lastOtp("9100000013")));
        waitForText(old, "Invalid OTP");
        assertTrue(current(old) instanceof OtpFragment);
        oldVerify(old, backend.lastOtp("9100000013"));
        launch(waitForStarted(DashboardDistributorActivity.class));
        assertStored("DST", "9100000013", "0");
    }

    @Test
    public void oldLoginChecksTheMobileNumber() {
        // The login button stays hidden for "5123456789" and appears for a registered number;
        // confirming with an empty code asks for the OTP.
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        old.findViewById(R.id.chkboxAgree).performClick();
        old.findViewById(R.id.chkboxWhatsapp).performClick();
        assertEquals(View.GONE, old.findViewById(R.id.btnlogin).getVisibility());
        ((TextView) old.findViewById(R.id.edtMobileNo)).setText("5123456789");
        assertEquals(View.GONE, old.findViewById(R.id.btnlogin).getVisibility());
        ((TextView) old.findViewById(R.id.edtMobileNo)).setText("9200000021");
        old.findViewById(R.id.btnlogin).performClick();
        await("the OTP screen", () -> current(old) instanceof OtpFragment);
        old.findViewById(R.id.cardConfirmOtp).performClick();
        waitForText(old, "Please enter OTP");
    }

    @Test
    public void oldRegistrationOfUnknownRetailer() {
        Activity old = oldRegistrationForm("9876500003");
        oldRegister(old, "9876500003");
    }

    @Test
    public void oldRegistrationAsksForTheDistrictAgainWhenTheStateChanges() {
        // After the full form is filled for Uttar Pradesh, choosing another state must clear the
        // district, so submitting asks for it and the form stays open.
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        oldSubmit(old, "9876500006");
        await("register offer", () -> snackbarButton(old, R.id.btnSubmit) != null);
        snackbarButton(old, R.id.btnSubmit).performClick();
        await("registration form", () -> current(old) instanceof RetailerRegistrationFragment);
        fillRegistration(old, R.id.edtRetailShop, R.id.edtAddress);
        pick(old, R.id.lytState, "Madhya Pradesh");
        old.findViewById(R.id.btnRegis).performClick();
        waitForText(old, "Please select district");
        assertTrue(current(old) instanceof RetailerRegistrationFragment);
    }

    @Test
    public void registrationFragment2024InOldLoginHost() {
        // The 2024 registration fragment is placed in the older host's rootlayout container with
        // the RTL type and a mobile, then checked there like the older form.
        FragmentActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        old.getSupportFragmentManager().beginTransaction()
            .replace(R.id.rootlayout, new RetailerRegistrationFragment2024("RTL", "9876500004")).commitNow();
        old.findViewById(R.id.btnRegis).performClick();
        waitForText(old, "Please select state");
        oldRegister(old, "9876500004");
    }

    @Test
    public void newOtpActivityStarts() {
        // Only checks that the activity can be created and has a content view.
        Activity a = launch(new Intent(RuntimeEnvironment.getApplication(), NewOtpActivity.class));
        assertTrue(a.findViewById(android.R.id.content) instanceof ViewGroup);
    }

    // ---- L4: employee login -----------------------------------------------------------------

    @Test
    public void employeeLoginFromOldLoginScreen() {
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link opens the employee login; topFragment reads the last fragment added, which is
        // the form the screen shows.
        old.findViewById(R.id.txtClickToLogin).performClick();
        FragmentActivity emp = launch(waitForStarted(EmployeeLoginActivity.class));
        View form = topFragment(emp).getView();
        form.findViewById(R.id.lytLoginEmployee).performClick();
        waitForText(emp, "Please enter mobile number");
        ((TextView) form.findViewById(R.id.edtMobileNoEmployee)).setText("9000000001");
        form.findViewById(R.id.lytLoginEmployee).performClick();
        await("the OTP screen", () -> topFragment(emp) instanceof EmployeeOtpFragment);
        oldVerify(emp, wrong(backend.lastOtp("9000000001")));
        waitForText(emp, "Invalid OTP");
        oldVerify(emp, backend.lastOtp("9000000001"));
        launch(waitForStarted(EmployeeDashboardActivity.class));
        assertStored("EMP", "9000000001", "0");
    }

    @Test
    public void employeeLoginRefusesANonEmployee() {
        FragmentActivity emp = launch(new Intent(RuntimeEnvironment.getApplication(), EmployeeLoginActivity.class));
        View form = topFragment(emp).getView();
        ((TextView) form.findViewById(R.id.edtMobileNoEmployee)).setText("9100000011");
        form.findViewById(R.id.lytLoginEmployee).performClick();
        waitForText(emp, "registered as Distributor, not as Employee");
        // Exactly one EmployeeLoginFragment in the manager means the refusal left the form in
        // place and added no other login form.
        assertEquals(1, emp.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EmployeeLoginFragment).count());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private Activity openNewLogin(String userTypeName) {
        // The splash is set up and its delayed work run by moving the looper clock 3 seconds,
        // after which it starts the language screen.
        Robolectric.buildActivity(com.dranetor.ispbuddy.isp2023.activities.SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Activity language = launch(waitForStarted(LanguageChangeActivity.class));
        language.findViewById(R.id.layoutEnglish).performClick();
        language.findViewById(R.id.layoutSubmit).performClick();
        Activity selector = launch(waitForStarted(UserSelectorActivity.class));
        androidx.recyclerview.widget.RecyclerView types = selector.findViewById(R.id.recycleUsertype);
        await("user types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        types.measure(1080, 4000);
        types.layout(0, 0, 1080, 4000);
        // Rows are laid out first so they exist, then each row whose trimmed text equals the name
        // is clicked on its parentlayout view; the loop does not stop at the first match.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (visibleText(types.getChildAt(i)).trim().equals(userTypeName)) {
                types.getChildAt(i).findViewById(R.id.parentlayout).performClick();
            }
        }
        return launch(waitForStarted(NewLoginActivity.class));
    }

    private void submitMobile(Activity login, String mobile) {
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        login.findViewById(R.id.btnSubmit).performClick();
        // Waiting also for lastOtp to be non-null means callers can read the issued code right
        // after this returns.
        await("the OTP screen", () -> current(login) instanceof NewOtpFragment && backend.lastOtp(mobile) != null);
    }

    /** The older login screen with a mobile that no one has, then its offer to register, taken. */
    private Activity oldRegistrationForm(String mobile) {
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number is one the backend does not know, so the older screen offers registration in
        // a snackbar.
        oldSubmit(old, mobile);
        await("register offer", () -> snackbarButton(old, R.id.btnSubmit) != null);
        snackbarButton(old, R.id.btnSubmit).performClick();
        await("registration form", () -> current(old) instanceof RetailerRegistrationFragment);
        return old;
    }

    private void oldSubmit(Activity old, String mobile) {
        ((TextView) old.findViewById(R.id.edtMobileNo)).setText(mobile);
        // Each check box is toggled by a click, so on a fresh screen both end up checked before
        // the login button is pressed.
        old.findViewById(R.id.chkboxAgree).performClick();
        old.findViewById(R.id.chkboxWhatsapp).performClick();
        old.findViewById(R.id.btnlogin).performClick();
    }

    /**
     * The employee OTP screen uses the same field and confirm ids, so this also serves the
     * employee tests.
     */
    private static void oldVerify(Activity screen, String otp) {
        ((TextView) screen.findViewById(R.id.edtOtp)).setText(otp);
        screen.findViewById(R.id.cardConfirmOtp).performClick();
    }

    private void oldRegister(Activity old, String mobile) {
        // The registration form must arrive with the mobile typed on the login screen before the
        // rest is filled.
        assertEquals(mobile, text(old, R.id.edtMobileNo));
        fillRegistration(old, R.id.edtRetailShop, R.id.edtAddress);
        old.findViewById(R.id.btnRegis).performClick();
        await("the OTP screen", () -> current(old) instanceof OtpFragment);
        oldVerify(old, backend.lastOtp(mobile));
        launch(waitForStarted(RetailerDashboardActivity2024.class));
        assertStored("RTL", mobile, "0");
    }

    /** Firm, state (Uttar Pradesh), district (Lucknow), address and name, as a user fills them. */
    private static void fillRegistration(Activity screen, int firmField, int addressField) {
        ((TextView) screen.findViewById(firmField)).setText("Green Seeds");
        pick(screen, R.id.lytState, "Uttar Pradesh");
        pick(screen, R.id.lytDistrict, "Lucknow");
        // The district is only accepted once its view shows the name, since its list depends on
        // the state chosen just before.
        await("district shown", () -> text(screen, R.id.districtView).equals("Lucknow"));
        ((TextView) screen.findViewById(addressField)).setText("Main Road");
        ((TextView) screen.findViewById(R.id.edtFullName)).setText("Ravi Kumar");
    }

    private static void pick(Activity screen, int row, String name) {
        Dialog[] shown = new Dialog[1];
        // Each poll that finds no list dialog open clicks the row again, so a click made before
        // the options were ready is repeated until the dialog with list_view shows.
        await("the list for " + name, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.list_view) != null) {
                shown[0] = d;
                return true;
            }
            screen.findViewById(row).performClick();
            return false;
        });
        ListView list = shown[0].findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared to the name with equals, so only an item equal to the exact
            // string is clicked, with i as both position and id.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Running the looper lets the selection's posted work update the screen before the caller
        // reads it.
        ShadowLooper.idleMainLooper();
    }

    private static View snackbarButton(Activity screen, int id) {
        // Returns null while no snackbar is in the window, which lets callers poll for it.
        View bar = find(screen.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        return bar == null ? null : bar.findViewById(id);
    }

    /**
     * Depth-first search in child order that returns the first view of the type, the root
     * included, or null.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Fragment current(Activity screen) {
        FragmentActivity a = (FragmentActivity) screen;
        // The newer screens host fragments in rootLayout and the older ones in rootlayout, so both
        // ids are tried; the cast fails if the screen is not a FragmentActivity.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        return f != null ? f : a.getSupportFragmentManager().findFragmentById(R.id.rootlayout);
    }

    private static Fragment topFragment(FragmentActivity a) {
        java.util.List<Fragment> all = a.getSupportFragmentManager().getFragments();
        // Takes the most recently added fragment; an empty list makes get throw.
        return all.get(all.size() - 1);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitForText(Activity screen, String what) {
        await("\"" + what + "\"", () -> visibleText(screen.getWindow().getDecorView()).contains(what));
    }

    /** As waitUntil, but lets the clock run too, so snackbars animate in and out as on a device. */
    private static void await(String what, java.util.function.BooleanSupplier condition) {
        // The deadline is 15 seconds of wall time; each round moves the main looper 50 ms of
        // simulated time and sleeps 10 ms so background request threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the interruption is not lost; the loop still
                // runs until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String wrong(String otp) {
        // Always returns a code different from the given one: "0000", unless that is the code,
        // then "1111".
        return otp.equals("0000") ? "1111" : "0000";
    }

    private static void assertStored(String type, String mobile, String staffMobile) {
        UserDetailsModel u = LoginDataHelper.Companion.getLogin(RuntimeEnvironment.getApplication());
        assertEquals(type, u.getUSER_TYPE_CODE());
        assertEquals(mobile, u.getMOBILE_NUMBER());
        // A staff argument of "0" stands for no staff member and is expected as an empty string in
        // the stored record.
        assertEquals("0".equals(staffMobile) ? "" : staffMobile, u.getSTAFF_MOBILE_NUMBER());
    }
}
