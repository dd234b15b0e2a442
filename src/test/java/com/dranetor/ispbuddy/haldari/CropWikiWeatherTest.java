/*
 * Checks the crop wiki and the upcoming weather screens reached from the employee menu. menuRow
 * logs in, stores a fixed latitude and longitude as preferences, then taps the given menu row and
 * returns the screen it starts, so each weather request is made for that point. The DeviceGeocoder
 * shadow, installed by the class's Config annotation, answers Geocoder.getFromLocationName by
 * asking the test backend's geocode service, which lets a chosen state and district resolve to
 * coordinates. The tests then compare the weather fields, crop list counts and detail sections
 * with the backend's data, including after the details screen is recreated.
 */
package com.dranetor.ispbuddy.haldari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity;
import com.dranetor.ispbuddy.employee.activity.EmployeeMenuActivity;
import com.dranetor.ispbuddy.haldari.activities.UpcomingWeatherReportActivity;
import com.dranetor.ispbuddy.haldari.activities.WikiCropActivity;
import com.dranetor.ispbuddy.haldari.activities.WikiCropDetailsActivity;
import com.dranetor.ispbuddy.haldari.fragments.ChangeLocationBottomSheet;
import com.dranetor.ispbuddy.haldari.fragments.WikiCropFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** H2 crop wiki and H3 upcoming weather, from the employee menu, with the device at Lucknow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CropWikiWeatherTest.DeviceGeocoder.class)
public class CropWikiWeatherTest extends AppTestSupport {

    Activity menuRow(int row, Class<? extends Activity> screen) {
        Activity dash = loginThroughApp("Employee", "9000000001", EmployeeDashboardActivity.class);
        // The device's location fix, as the dashboard stores it.
        Utility.INSTANCE.saveStringPreference("latitude", "26.8467");
        Utility.INSTANCE.saveStringPreference("longitude", "80.9462");
        waitUntil("the dashboard", () -> dash.findViewById(R.id.lytSideMenuEmployee) != null);
        dash.findViewById(R.id.lytSideMenuEmployee).performClick();
        Activity menu = launch(waitForStarted(EmployeeMenuActivity.class));
        waitUntil("the menu", () -> menu.findViewById(row) != null);
        menu.findViewById(row).performClick();
        return launch(waitForStarted(screen));
    }

    /**
     * Passes plain ints as MeasureSpecs; with no mode bits set both are UNSPECIFIED, sized 1080
     * and 4000. getChildAt counts only attached rows, so i is a position on screen and the result
     * is null when fewer rows are attached.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(i);
    }

    /**
     * Throws if the id is missing from the screen or is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cropListWithLocalWeatherThenCropDetails() {
        Activity wiki = menuRow(R.id.layoutWikiCrop, WikiCropActivity.class);
        RecyclerView crops = wiki.findViewById(R.id.recyclerWikiCropList);
        // The crop list and the weather fill separately, so each gets its own wait: three crops,
        // then a non-empty maximum temperature.
        waitUntil("the crops", () -> crops.getAdapter() != null && crops.getAdapter().getItemCount() == 3);
        waitUntil("the weather", () -> text(wiki, R.id.max_temp_tv).length() > 0);
        // Exact strings as the screen sets them for the backend's weather at the stored point.
        assertEquals("31", text(wiki, R.id.max_temp_tv));
        assertEquals("°C/ 36°C", text(wiki, R.id.min_temp_tv));
        assertEquals("Scattered clouds", text(wiki, R.id.weather_description_tv));

        assertTrue(visibleText(row(crops, 0)).contains("Tomato"));
        // Clicking the first row's parentlayout starts the details screen with cropId 1.
        row(crops, 0).findViewById(R.id.parentlayout).performClick();
        Intent open = waitForStarted(WikiCropDetailsActivity.class);
        assertEquals(1, open.getIntExtra("cropId", 0));
        Activity details = launch(open);
        // Sections fill once the details load: the first titled Climate, the second Sowing.
        waitUntil("the sections", () -> text(details, R.id.txtTitle1).length() > 0);
        assertEquals("Climate", text(details, R.id.txtTitle1));
        assertTrue(text(details, R.id.txtContent1).contains("Grows best between 20 and 30"));
        assertEquals("Sowing", text(details, R.id.txtTitle2));

        // Turned (the screen rebuilt from its saved state): the same crop's sections again.
        Activity turned = recreateLastLaunched();
        waitUntil("the sections after the turn", () -> text(turned, R.id.txtTitle1).length() > 0);
        assertEquals("Climate", text(turned, R.id.txtTitle1));
    }

    @Test
    public void changeLocationShowsWeatherThere() {
        FragmentActivity wiki = (FragmentActivity) menuRow(R.id.layoutWikiCrop, WikiCropActivity.class);
        waitUntil("the weather", () -> text(wiki, R.id.max_temp_tv).length() > 0);
        wiki.findViewById(R.id.txtChangedLocation).performClick();
        // A lambda can't assign a local variable, so a one-element array carries the sheet out of
        // the wait.
        ChangeLocationBottomSheet[] sheet = new ChangeLocationBottomSheet[1];
        waitUntil("the location sheet", () -> {
            for (Fragment f : wiki.getSupportFragmentManager().getFragments()) {
                // Only a sheet with a view counts, and the wait also needs the state spinner's
                // adapter, so the states have loaded.
                if (f instanceof ChangeLocationBottomSheet && f.getView() != null) {
                    sheet[0] = (ChangeLocationBottomSheet) f;
                }
            }
            return sheet[0] != null && ((Spinner) sheet[0].requireView().findViewById(R.id.spinnerstate)).getAdapter() != null;
        });
        Spinner states = sheet[0].requireView().findViewById(R.id.spinnerstate);
        Spinner districts = sheet[0].requireView().findViewById(R.id.spinnerdistrict);
        // Selecting state position 2 loads its districts, three of them; district position 1 is
        // then chosen.
        states.setSelection(2);
        waitUntil("the districts", () -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        districts.setSelection(1);
        // Proceed puts a WikiCropFragment for the chosen place into rootLayout; the wait polls
        // that container until its maximum temperature reads 28.
        sheet[0].requireView().findViewById(R.id.btnProceed).performClick();

        waitUntil("the new place's weather", () -> {
            Fragment top = wiki.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
            return top instanceof WikiCropFragment && top.getView() != null
                    && "28".equals(((TextView) top.requireView().findViewById(R.id.max_temp_tv)).getText().toString());
        });
        View place = wiki.getSupportFragmentManager().findFragmentById(R.id.rootLayout).requireView();
        // The place label joins state and district with a space.
        assertEquals("Madhya Pradesh Indore", ((TextView) place.findViewById(R.id.loc_name_tv)).getText().toString());
        assertEquals("Light rain", ((TextView) place.findViewById(R.id.weather_description_tv)).getText().toString());
    }

    /** The device's geocoder, which Robolectric lacks: it asks the stand-in's geocode service. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Replaces the listener overload of getFromLocationName; the bounding box arguments are
         * ignored, and the place name is URL-encoded as UTF-8 into the address query.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double lowLat, double lowLon, double upLat, double upLon,
                Geocoder.GeocodeListener listener) throws java.io.IOException {
            URL url = new URL("http://127.0.0.1:8089/weather/geocode/json?key=device&address=" + URLEncoder.encode(name, "UTF-8"));
            JsonObject reply;
            try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
                reply = JsonParser.parseReader(in).getAsJsonObject();
            }
            List<Address> found = new ArrayList<>();
            // Each result's geometry.location lat and lng become one Address in the default
            // locale.
            reply.getAsJsonArray("results").forEach(r -> {
                JsonObject at = r.getAsJsonObject().getAsJsonObject("geometry").getAsJsonObject("location");
                Address a = new Address(Locale.getDefault());
                a.setLatitude(at.get("lat").getAsDouble());
                a.setLongitude(at.get("lng").getAsDouble());
                found.add(a);
            });
            // At most max addresses reach the listener, which is called before the method returns;
            // with max 1 and three results, only the first is passed.
            listener.onGeocode(found.subList(0, Math.min(max, found.size())));
        }
    }

    @Test
    public void upcomingWeatherListsTheComingDays() {
        Activity report = menuRow(R.id.layoutWeatherReport, UpcomingWeatherReportActivity.class);
        RecyclerView days = report.findViewById(R.id.weatherRv);
        waitUntil("the days", () -> days.getAdapter() != null);
        // Seven coming days; the first row must show that day's values exactly as the screen
        // formats them.
        assertEquals(7, days.getAdapter().getItemCount());
        String first = visibleText(row(days, 0));
        assertTrue(first, first.contains("33.5° ") && first.contains("27.1°") && first.contains("Light rain")
                && first.contains("4.2 mm") && first.contains("74%"));
    }
}
