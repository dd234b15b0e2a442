/*
 * Robolectric tests of the app's start path. The splash routing is tested four ways: to the
 * language screen without a login, to the dashboard with a stored login, to a dialog when the
 * release is refused, and to notifications when the launch intent carries an extra. Other tests
 * cover choosing Hindi, choosing a user type, the contact screen's call and WhatsApp actions, and
 * swapping the no-internet fragment on connectivity broadcasts. Tests that need a stored login
 * call loginThroughApp before running the splash. splash builds the activity and then advances the
 * main looper clock, typeNamed lays out the type grid so its rows can be found by text, and
 * clickUntil keeps tapping until an intent with the wanted action has been started.
 */
package com.dranetor.ispbuddy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.isp2023.activities.SplashActivity;
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment;
import com.dranetor.ispbuddy.isp2024.activities.ContactUsActivity;
import com.dranetor.ispbuddy.isp2024.activities.LanguageChangeActivity;
import com.dranetor.ispbuddy.isp2024.activities.NewLoginActivity;
import com.dranetor.ispbuddy.isp2024.activities.NotificationActivity;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity;
import com.dranetor.ispbuddy.isp2024.fragments.UserSelctorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** S1–S5: the app's start, language, user type, contact and no-internet screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * The intent may be null; Robolectric then builds the activity with its own default launch
     * intent. setup takes the screen through create, start and resume.
     */
    private static void splash(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Runs the main looper forward by three seconds of clock time, so work the splash posted
        // with a delay gets to run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /**
     * Returns the clickable parentlayout of the row whose whole visible text, trimmed, equals the
     * name, for example "Distributor". Partial matches do not count, and an AssertionError is
     * thrown when no row matches.
     */
    private static View typeNamed(RecyclerView types, String name) {
        waitUntil("user types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        // Measured and laid out by hand because no window does it here; the bounds are 1080 by
        // 4000 pixels, tall enough for the grid to bind its rows as children.
        types.measure(1080, 4000);
        types.layout(0, 0, 1080, 4000);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (visibleText(types.getChildAt(i)).trim().equals(name)) {
                return types.getChildAt(i).findViewById(R.id.parentlayout);
            }
        }
        throw new AssertionError("no user type " + name);
    }

    @Test
    public void withoutLoginSplashOpensLanguageScreen() {
        splash(null);
        waitForStarted(LanguageChangeActivity.class);
        // Without a login the splash stores English as the default language.
        assertEquals("en", Utility.INSTANCE.getStringPreference("LANGUAGE_KEY"));
    }

    @Test
    public void storedLoginPassesVersionCheckToRoleDashboard() {
        loginThroughApp("Retailer", "9200000021", RetailerDashboardActivity2024.class);
        splash(null);
        waitForStarted(RetailerDashboardActivity2024.class);
    }

    @Test
    public void refusedReleaseShowsServerMessage() {
        loginThroughApp("Retailer", "9200000021", RetailerDashboardActivity2024.class);
        // From now on the version check accepts only 1.40, so the app's own release, 1.32 in the
        // expected message, is refused.
        backend.acceptRelease("1.40");
        splash(null);
        // Both parts of the condition are needed because the latest dialog may be a different one
        // that lacks the message view.
        waitUntil("the release dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMsg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Release 1.32 is no longer supported. Please update the app to release 1.40.",
                ((TextView) dialog.findViewById(R.id.txtDialogMsg)).getText().toString());
    }

    @Test
    public void launchExtrasWithLoginOpenNotifications() {
        loginThroughApp("Retailer", "9200000021", RetailerDashboardActivity2024.class);
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The notification extra must pass through the splash unchanged to the notification
        // screen.
        fromNotification.putExtra("EXTRA_NOTIFICATION", "New scheme");
        splash(fromNotification);
        Intent opened = waitForStarted(NotificationActivity.class);
        assertEquals("New scheme", opened.getStringExtra("EXTRA_NOTIFICATION"));
    }

    @Test
    public void hindiChosenOnLanguageScreenShowsNextScreenInHindi() {
        splash(null);
        Activity language = launch(waitForStarted(LanguageChangeActivity.class));
        language.findViewById(R.id.layoutHindi).performClick();
        language.findViewById(R.id.layoutSubmit).performClick();
        // The choice is stored before the next screen opens.
        assertEquals("hi", Utility.INSTANCE.getStringPreference("LANGUAGE_KEY"));
        Activity selector = launch(waitForStarted(UserSelectorActivity.class));
        assertTrue(visibleText(selector.getWindow().getDecorView())
                .contains(selector.getString(R.string.select_your_identity)));
        // Checks the next screen's resource configuration as well as its text, so the locale
        // itself must be Hindi.
        assertEquals("hi", selector.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void userTypeOpensLoginAndContactTypeOpensContactScreen() {
        // Built directly, without the splash, so the test starts at the type grid.
        Activity selector = Robolectric.buildActivity(UserSelectorActivity.class).setup().get();
        RecyclerView types = selector.findViewById(R.id.recycleUsertype);
        typeNamed(types, "Distributor").performClick();
        Intent login = waitForStarted(NewLoginActivity.class);
        // Tapping Distributor passes the code DST and the display name to the login screen.
        assertEquals("DST", login.getStringExtra("userType"));
        assertEquals("Distributor", login.getStringExtra("userName"));
        // The same grid is tapped again, because the selector screen is still in place after the
        // first type was chosen.
        typeNamed(types, "Contact Us").performClick();
        waitForStarted(ContactUsActivity.class);
    }

    @Test
    public void contactScreenCallsOrOpensWhatsAppWithServerNumbers() {
        // The call action needs CALL_PHONE, which is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Clicks are repeated because the phone numbers come from the server and the buttons do
        // nothing until they arrive.
        Intent call = clickUntil(contact.findViewById(R.id.imgCall), Intent.ACTION_CALL);
        assertEquals("tel:18001801551", call.getDataString());

        Intent whatsApp = clickUntil(contact.findViewById(R.id.imgWhatsApp), Intent.ACTION_VIEW);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The number carries the +91 country prefix, and the link ends with a text parameter.
        assertTrue(whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919198765400&text="));
    }

    @Test
    public void offlineShowsNoInternetUntilConnectionReturns() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later; setting the active network to
        // null makes the app see itself as offline.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity selector = Robolectric.buildActivity(UserSelectorActivity.class).setup().get();
        // When the screen is created offline, the root container holds the no-internet fragment at
        // once.
        assertTrue(selector.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof NoInternetFragment);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the network alone changes nothing; the connectivity broadcast is what prompts
        // the screen to check again.
        selector.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the screen's own fragment", () ->
                selector.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof UserSelctorFragment);
        // The no-internet fragment must be removed, not just covered by the selector fragment.
        assertFalse(selector.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoInternetFragment));

        // Offline again, once the types have been shown, the type grid goes; back online there is one grid, not two.
        typeNamed(selector.findViewById(R.id.recycleUsertype), "Retailer");
        // The grid was shown first so that this step checks that an existing grid is removed when
        // the connection drops.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        selector.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the no-internet screen alone", () ->
                selector.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof NoInternetFragment);
        assertFalse(selector.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserSelctorFragment));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        selector.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the type grid", () ->
                selector.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof UserSelctorFragment);
        // Exactly one selector fragment may exist after coming back online, so a duplicate grid
        // fails the test.
        assertEquals(1, selector.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserSelctorFragment).count());
        typeNamed(selector.findViewById(R.id.recycleUsertype), "Retailer");
    }

    /** Taps until the screen, once the server's details have arrived, starts an intent with the action. */
    private static Intent clickUntil(View button, String action) {
        // A one-slot array so the condition lambda can hand the matching intent back to the
        // caller.
        Intent[] found = new Intent[1];
        waitUntil(action, () -> {
            // Each check taps again and then idles the main looper, so replies and intents posted
            // by the tap are handled before the started intents are read.
            button.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent intent;
            // Drains the started intents in order and discards those with other actions. It stops
            // at the first match, so any intents started after the match stay unread.
            while ((intent = nextStarted()) != null) {
                if (action.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
