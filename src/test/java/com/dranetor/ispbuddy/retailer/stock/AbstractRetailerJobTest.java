/*
 * Base class for the retailer job tests. It provides a real login as retailer 21 and navigation to
 * a screen from a dashboard tile or a menu row. It also has helpers to read screen text, lay out
 * lists so their rows exist, find a row by text, pick from the app's searchable dialog, type into
 * fields and confirm dialogs. Each navigation call logs in again, so every screen a test opens
 * starts from a fresh dashboard.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.activities.MenuRetailerActivity;
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the retailer jobs: the real login as retailer 21, its dashboard and menu. */
public abstract class AbstractRetailerJobTest extends AppTestSupport {
    /**
     * Mobile number of retailer 21, whose fixture data the subclasses assert against.
     */
    protected static final String RETAILER = "9200000021";

    protected Activity dashboard() {
        Activity d = loginThroughApp("Retailer", RETAILER, RetailerDashboardActivity2024.class);
        // Waits only until the menu view exists, not for the dashboard's data to arrive.
        waitUntil("the dashboard", () -> d.findViewById(R.id.layoutmenu) != null);
        return d;
    }

    /** Taps a dashboard tile and opens the screen it starts. */
    protected <T extends Activity> T fromDashboard(int tile, Class<T> screen) {
        // Logs in again each time it is called, rather than reusing an earlier dashboard.
        Activity d = dashboard();
        d.findViewById(tile).performClick();
        return launch(waitForStarted(screen));
    }

    /** Opens the retailer menu from the dashboard, taps a row and opens the screen it starts. */
    protected <T extends Activity> T fromMenu(int row, Class<T> screen) {
        // The menu is itself reached as a dashboard tile, so each fromMenu call is a full login,
        // dashboard and menu.
        Activity menu = fromDashboard(R.id.layoutmenu, MenuRetailerActivity.class);
        waitUntil("the menu", () -> menu.findViewById(row) != null);
        menu.findViewById(row).performClick();
        return launch(waitForStarted(screen));
    }

    protected static String screenText(Activity a) {
        // Returns the texts of all visible views under the window's root view.
        return visibleText(a.getWindow().getDecorView());
    }

    protected static void waitForText(Activity a, String text) {
        try {
            waitUntil("\"" + text + "\"", () -> screenText(a).contains(text));
        } catch (AssertionError e) {
            // Rebuilds the failure with the activity's name and its whole screen text. Newlines
            // are replaced by '|' so the message stays on one line.
            throw new AssertionError(e.getMessage() + " on " + a.getClass().getSimpleName() + ": " + screenText(a).replace('\n', '|'));
        }
    }

    protected static void layout(View v) {
        // The width is exactly 1080 and the height is at most 6000, then the view is placed in a
        // fixed 1080 by 6000 box. This lets a RecyclerView or ListView create its row views off
        // screen. Rows below 6000 pixels are not created.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 6000);
    }

    /** The row of a list whose texts contain the given text. */
    protected static View row(ViewGroup list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring, and the first matching row is returned.
            if (visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + visibleText(list));
    }

    /** Picks an entry by name in the app's searchable picker dialog. */
    protected static void pick(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been shown or the latest one is closed.
        assertTrue("no picker open", dialog != null && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compares the adapter item with equals, so only items that are Strings equal to the
            // name can match.
            if (name.equals(list.getAdapter().getItem(i))) {
                // Clicks with a null view, passing the position as the id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name + " in the picker");
    }

    /**
     * Sets the text directly. No key events are sent.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Answers Yes in the app's confirmation dialog. */
    protected static void confirmYes() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    protected static int count(RecyclerView rv) {
        // Returns 0 when no adapter is attached yet, so waits can poll before the screen sets one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static Intent intent(Class<? extends Activity> type) {
        // Builds an explicit intent for a screen that the test launches directly.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
    }
}
