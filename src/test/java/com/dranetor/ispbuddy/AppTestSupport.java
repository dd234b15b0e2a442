package com.dranetor.ispbuddy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Runs each test against the stand-in backend, on the port that the app's base-URL settings name. */
@Config(shadows = KeptSnackbars.class, instrumentedPackages = "com.google.android.material.snackbar")
public abstract class AppTestSupport {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The app keeps one database helper for its process; each test is a fresh install.
        java.lang.reflect.Field helper = com.dranetor.ispbuddy.dbHelper.DatabaseHelper.class.getDeclaredField("databaseHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        // Nor may a snackbar of an earlier test hold the queue.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        KeptSnackbars.shown.clear();
        // Nor the screens of an earlier test hear the app's local broadcasts.
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // Another build on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 600000;
        while (true) {
            try {
                backend = BackendServer.start(8089);
                return;
            } catch (java.io.IOException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    /** Takes the port back as soon as it is free (another build may take it meanwhile). */
    protected static BackendServer restartBackend() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(8089);
            } catch (java.io.IOException busy) {
                if (i > 1200) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Lets the main looper run until the condition holds, as the app's replies arrive from the network.
     * The app's clock moves on with each turn, so animations (a snackbar giving way to the next) finish.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent waitForStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static org.robolectric.android.controller.ActivityController<?> lastLaunched;

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            lastLaunched = screen;
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Rebuilds the last launched screen as the system does on a rotation: its state saved, then given to a new instance. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreateLastLaunched() {
        return (T) lastLaunched.recreate().get();
    }

    /**
     * Logs in as a user would: the splash screen, English, the user type by its shown name, the mobile and
     * the OTP that the stand-in sent. Returns the dashboard that the app then opens.
     */
    protected <T extends Activity> T loginThroughApp(String userTypeName, String mobile, Class<T> dashboard) {
        Robolectric.buildActivity(com.dranetor.ispbuddy.isp2023.activities.SplashActivity.class).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Activity language = launch(waitForStarted(com.dranetor.ispbuddy.isp2024.activities.LanguageChangeActivity.class));
        language.findViewById(R.id.layoutEnglish).performClick();
        language.findViewById(R.id.layoutSubmit).performClick();
        Activity selector = launch(waitForStarted(com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity.class));
        androidx.recyclerview.widget.RecyclerView types = selector.findViewById(R.id.recycleUsertype);
        waitUntil("user types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        types.measure(1080, 4000);
        types.layout(0, 0, 1080, 4000);
        View chosen = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            if (visibleText(types.getChildAt(i)).trim().equals(userTypeName)) {
                chosen = types.getChildAt(i);
            }
        }
        assertTrue("no user type " + userTypeName, chosen != null);
        chosen.findViewById(R.id.parentlayout).performClick();
        Activity login = launch(waitForStarted(com.dranetor.ispbuddy.isp2024.activities.NewLoginActivity.class));
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        login.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the OTP screen", () -> login.findViewById(R.id.edt4) != null && backend.lastOtp(mobile) != null);
        typeOtp(login, backend.lastOtp(mobile));
        return launch(waitForStarted(dashboard));
    }

    protected static void typeOtp(Activity screen, String otp) {
        int[] boxes = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    /** Whether the app has shown a message (a snackbar) with this text during the test. */
    protected static boolean messageShown(String text) {
        return KeptSnackbars.shown.stream().anyMatch(s -> ((TextView) s.getView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString().contains(text));
    }

    /** All texts that the visible views of a tree show. */
    /** Sets the phone's active network (null: none) and sends the connectivity broadcast; gives the one it had. */
    protected static android.net.NetworkInfo switchNetwork(Activity screen, android.net.NetworkInfo network) {
        android.net.ConnectivityManager connectivity =
            (android.net.ConnectivityManager) screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        return before;
    }

    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
