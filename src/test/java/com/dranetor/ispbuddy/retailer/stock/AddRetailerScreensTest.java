/*
 * Drives both add-retailer screens, launched directly after a login. On each screen it searches
 * with no state chosen, chooses a state and then one of its districts through the spinners,
 * searches again, and leaves with the back arrow. The state list, the district list and the "Ok"
 * reply come from the backend.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.activities.AddRetailerActivity;
import com.dranetor.ispbuddy.isp2024.activities.AddRetailerActivity2024;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R9: the add-retailer screens (nothing starts them), as far as their state and district pickers go. */
@RunWith(RobolectricTestRunner.class)
public class AddRetailerScreensTest extends AbstractRetailerJobTest {

    /**
     * Compares String.valueOf of each spinner item with the name and selects the first match. It
     * fails if no item matches.
     */
    private static void choose(Spinner s, String name) {
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                s.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void stateAndDistrictPickers() {
        // Logs in only for the session. The add-retailer screens are then launched directly.
        dashboard();
        for (Class<? extends Activity> type : java.util.List.of(AddRetailerActivity2024.class, AddRetailerActivity.class)) {
            Activity a = launch(intent(type));
            Spinner states = a.findViewById(R.id.spinnerState);
            Spinner districts = a.findViewById(R.id.spinnerDistrict);
            a.findViewById(R.id.linearSearch).performClick();
            // Searching with no state chosen must show the state prompt.
            waitForText(a, "Please select state");
            // More than three entries marks the state list as loaded.
            waitUntil("states", () -> states.getAdapter() != null && states.getAdapter().getCount() > 3);
            choose(states, "Madhya Pradesh");
            // Waits for "Bhopal" as the last district, the sign that the Madhya Pradesh list has
            // replaced the earlier one before a district is chosen.
            waitUntil("districts of Madhya Pradesh", () -> districts.getAdapter() != null
                && String.valueOf(districts.getAdapter().getItem(districts.getAdapter().getCount() - 1)).equals("Bhopal"));
            choose(districts, "Indore");
            a.findViewById(R.id.linearSearch).performClick();
            // The second search, with state and district set, must show "Ok".
            waitForText(a, "Ok");
            a.findViewById(R.id.imgBackArrow).performClick();
            assertTrue(a.isFinishing());
        }
    }
}
