/*
 * Robolectric tests that drive the retailer's staff screens. One test adds a staff member with a
 * photo: it taps the form's add-photo image, then takePhoto finds the camera screen's shutter
 * through a recursive search by content description and clicks it. The other test needs a list of
 * exactly two staff in which Pooja Sharma starts inactive. It switches her to active through a
 * confirmation dialog and then opens the add form from the list screen.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity;
import com.dranetor.ispbuddy.isp2024.activities.AddRetailerSubUserActivity;
import com.dranetor.ispbuddy.isp2024.activities.RetailerSubUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** R8 (staff: add with a photo, list, activate/deactivate) and R14 (the camera and ImageAsync). */
@RunWith(RobolectricTestRunner.class)
public class StaffCameraJobsTest extends AbstractRetailerJobTest {

    /** Takes a photo with the app's camera screen, as the user would tap its shutter. */
    private static void takePhoto() {
        // The caller must already have caused the camera screen to be started, as
        // addStaffWithPhoto does by tapping imgAddProfile first; otherwise there is no started
        // camera intent to launch.
        Activity camera = launch(waitForStarted(CameraActivity.class));
        // A one-slot array because the lambda below can only capture effectively final locals, so
        // it stores the found view here.
        View[] shutter = new View[1];
        // The search runs again on each check of the condition, so the shutter is picked up once
        // the camera's layout contains it.
        waitUntil("the shutter", () -> (shutter[0] = find(camera.getWindow().getDecorView(), "Capture Image")) != null);
        shutter[0].performClick();
        // Requires the click to have ended the camera screen, so the test proves the capture path
        // finished and not only that the click was accepted.
        assertTrue(camera.isFinishing());
    }

    /**
     * Depth-first search that returns the first ImageButton, in child-index order, whose content
     * description equals description, or null if there is none. Other view types with a matching
     * description are skipped. A null description is compared as an empty string because
     * String.contentEquals throws on null.
     */
    private static View find(View v, String description) {
        if (v instanceof ImageButton && description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), description);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void addStaffWithPhoto() {
        // Granted through the Robolectric application shadow before the screen opens, so the
        // camera permission is already held when the photo is requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity add = fromMenu(R.id.layoutAddStaff, AddRetailerSubUserActivity.class);
        ImageView photo = add.findViewById(R.id.imgUserprofile);
        // Kept only for an identity comparison: the wait below ends as soon as the image view
        // holds any other drawable object, whatever it shows.
        android.graphics.drawable.Drawable before = photo.getDrawable();
        add.findViewById(R.id.imgAddProfile).performClick();
        takePhoto();
        waitUntil("the photo on the form", () -> photo.getDrawable() != before);
        type(add, R.id.edtName, "Kavita Rao");
        type(add, R.id.edtMobileNo, "9300000077");
        // Submits the form; the test then waits for the confirmation text naming the new staff
        // member.
        add.findViewById(R.id.btnVerified).performClick();
        waitForText(add, "Kavita Rao added as staff");
    }

    @Test
    public void staffListSwitchesActive() {
        Activity list = fromMenu(R.id.layoutStafflist, RetailerSubUserListActivity.class);
        RecyclerView staff = list.findViewById(R.id.recycleRetailerStaff);
        // The count must be exactly 2, so any extra or missing staff row fails here before the row
        // lookups.
        waitUntil("the staff list", () -> count(staff) == 2);
        View pooja = row(staff, "Pooja Sharma");
        assertTrue(visibleText(pooja).contains("Inactive"));
        // Tapping the status text asks for confirmation, and confirmYes answers that dialog.
        pooja.findViewById(R.id.txtActiveUnActive).performClick();
        confirmYes();
        waitForText(list, "Pooja Sharma is now active");
        // The row is looked up again on each check because the list may rebind its rows after the
        // change, which would leave the pooja view stale.
        waitUntil("Pooja shown active", () -> !visibleText(row(staff, "Pooja Sharma")).contains("Inactive"));

        // "Add staff" opens the form in the list screen itself.
        list.findViewById(R.id.linearAddStaff).performClick();
        // The form's submit button is absent until the form has been added to the list screen's
        // own view hierarchy.
        waitUntil("the add-staff form", () -> list.findViewById(R.id.btnVerified) != null);
    }
}
