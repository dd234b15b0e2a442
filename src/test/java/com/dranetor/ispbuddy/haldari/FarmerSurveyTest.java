/*
 * Runs the farmer survey from the employee menu. employeeMenu logs in and opens the menu;
 * openFarmer searches the farmer numbers, opens one, picks one of its two records by name and
 * returns the SearchFarmerDetailsFragment shown in rootLayout; fillForm then fills the required
 * fields and returns a gallery photo through the shadow activity's result. The tests cover an
 * online submission, a details screen started from extras alone, a submission kept on the device
 * while the server drops connections and later sent from the menu's sync, and the order of the
 * form's checks. FarmerFeedbackHelper's row count, read with true, is the number of stored
 * submissions the menu's sync would send.
 */
package com.dranetor.ispbuddy.haldari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.dbHelper.FarmerFeedbackHelper;
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity;
import com.dranetor.ispbuddy.employee.activity.EmployeeMenuActivity;
import com.dranetor.ispbuddy.haldari.activities.SearchFarmerActivity;
import com.dranetor.ispbuddy.haldari.activities.SearchFarmerDetailsActivity;
import com.dranetor.ispbuddy.haldari.fragments.GalleryBottomSheetFragment;
import com.dranetor.ispbuddy.haldari.fragments.SearchFarmerDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;


/** H1: the farmer survey, from the employee menu's "Farmer survey" row. */
@RunWith(RobolectricTestRunner.class)
public class FarmerSurveyTest extends AppTestSupport {

    /** The employee menu, reached from the dashboard's side-menu button after the real login. */
    Activity employeeMenu() {
        Activity dash = loginThroughApp("Employee", "9000000001", EmployeeDashboardActivity.class);
        waitUntil("the dashboard", () -> dash.findViewById(R.id.lytSideMenuEmployee) != null);
        dash.findViewById(R.id.lytSideMenuEmployee).performClick();
        Activity menu = launch(waitForStarted(EmployeeMenuActivity.class));
        // Waits for the farmer survey row, the entry openFarmer clicks.
        waitUntil("the menu", () -> menu.findViewById(R.id.layoutFarmerSurvey) != null);
        return menu;
    }

    /**
     * Plain ints act as UNSPECIFIED MeasureSpecs of 1080 and 4000; getChildAt counts attached rows
     * only, so it returns null past the last attached row.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(i);
    }

    /** Searches 98765 00001, opens its record of Mohan Lal and returns the feedback form. */
    SearchFarmerDetailsFragment openFarmer(Activity menu) {
        // Opens the record of the number's first farmer.
        return openFarmer(menu, "Mohan Lal");
    }

    /** Searches 98765 00001, opens the record of the named farmer and returns the feedback form. */
    SearchFarmerDetailsFragment openFarmer(Activity menu, String farmer) {
        menu.findViewById(R.id.layoutFarmerSurvey).performClick();
        FragmentActivity search = launch(waitForStarted(SearchFarmerActivity.class));
        RecyclerView numbers = search.findViewById(R.id.rvFarmer);
        waitUntil("the farmer numbers", () -> numbers.getAdapter() != null);
        ((TextView) search.findViewById(R.id.editSearchFarmerMobile)).setText("500001");
        assertEquals(1, numbers.getAdapter().getItemCount());
        row(numbers, 0).findViewById(R.id.parentlayout).performClick();
        RecyclerView records = search.findViewById(R.id.rvFarmerFeedback);
        // That number has two farmer records and their order is not assumed, so the index is
        // picked by the name shown and then checked.
        waitUntil("the farmer records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        int record = visibleText(row(records, 0)).contains(farmer) ? 0 : 1;
        assertTrue(visibleText(row(records, record)).contains(farmer));
        row(records, record).findViewById(R.id.parentlayout).performClick();
        // Opening a record replaces the content of rootLayout with the feedback form inside the
        // same search activity.
        waitUntil("the feedback form", () -> search.getSupportFragmentManager().findFragmentById(R.id.rootLayout)
                instanceof SearchFarmerDetailsFragment);
        return (SearchFarmerDetailsFragment) search.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /** Fills the four required fields and picks one photo from the gallery. */
    static void fillForm(SearchFarmerDetailsFragment form) throws Exception {
        View v = form.requireView();
        ((TextView) v.findViewById(R.id.edtFertilizer)).setText("Urea 20 kg");
        ((TextView) v.findViewById(R.id.edtIrrigration)).setText("Flood, weekly");
        ((TextView) v.findViewById(R.id.edtPestiFungicides)).setText("None");
        ((TextView) v.findViewById(R.id.edtDisease)).setText("Leaf curl");
        // Tapping slot one's capture opens GalleryBottomSheetFragment for choosing where the photo
        // comes from.
        v.findViewById(R.id.linearCaptureImageone).performClick();
        waitUntil("the photo source sheet", () -> sheet(form) != null && sheet(form).getView() != null);
        sheet(form).requireView().findViewById(R.id.chooseGalleryLayout).performClick();
        // A 40 by 30 JPEG at quality 90 in the cache dir plays the picked photo.
        File photo = new File(form.requireContext().getCacheDir(), "leaf.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity host = form.requireActivity();
        // Choosing the gallery starts an activity for result; the file's Uri is sent back as
        // RESULT_OK data to that same intent, as a picker would.
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Slot one's image becomes visible once the form has taken the file.
        waitUntil("the photo in slot one", () -> v.findViewById(R.id.ivCaptureImageone).getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the first GalleryBottomSheetFragment on the host activity, or null while none is
     * attached.
     */
    static Fragment sheet(Fragment form) {
        for (Fragment f : form.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof GalleryBottomSheetFragment) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void searchFarmerSeePastFeedbackAndSubmitWithPhoto() throws Exception {
        Activity menu = employeeMenu();
        SearchFarmerDetailsFragment form = openFarmer(menu);
        View v = form.requireView();
        // Past feedback loads on its own; imgplus then shows the list, whose first row carries
        // feedback from the backend.
        waitUntil("past feedback", () -> form.getArListFarmerFeedback() != null);
        v.findViewById(R.id.imgplus).performClick();
        RecyclerView past = v.findViewById(R.id.rvFarmerFeedback);
        assertTrue(visibleText(row(past, 0)).contains("DAP 50 kg per acre"));

        fillForm(form);
        ((TextView) v.findViewById(R.id.edtRemarks)).setText("Whitefly on lower leaves");
        v.findViewById(R.id.btnSubmit).performClick();
        View root = form.requireActivity().getWindow().getDecorView();
        // The server's reply names the farmer and the count of photos sent, one here.
        waitUntil("the server's answer", () -> visibleText(root).contains("Feedback of Mohan Lal saved with 1 photo(s)"));
        // Sent online: no copy is left for the menu's sync to send again.
        assertEquals(0, FarmerFeedbackHelper.Companion.getRowCount(true, form.requireContext()));

        // Opened again, the newest past feedback carries the remark that was typed.
        SearchFarmerDetailsFragment again = openFarmer(menu);
        waitUntil("past feedback", () -> again.getArListFarmerFeedback() != null);
        again.requireView().findViewById(R.id.imgplus).performClick();
        assertTrue(visibleText(row(again.requireView().findViewById(R.id.rvFarmerFeedback), 0)).contains("Whitefly on lower leaves"));
    }

    @Test
    public void farmerRecordStartedByTheSystemShowsItsFormAndPastFeedback() {
        Activity menu = employeeMenu();
        // Started from extras alone, as another part of the app would start it; the salesperson
        // extra fills edtSalsePerson.
        FragmentActivity details = launch(new Intent(menu, SearchFarmerDetailsActivity.class).putExtra("farmerId", 501)
                .putExtra("farmerName", "Mohan Lal").putExtra("farmerContactNo", "9876500001").putExtra("salespersonName", "Anil Verma"));
        SearchFarmerDetailsFragment form = (SearchFarmerDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        waitUntil("past feedback", () -> form.getArListFarmerFeedback() != null);
        assertEquals("Anil Verma", ((TextView) form.requireView().findViewById(R.id.edtSalsePerson)).getText().toString());
        form.requireView().findViewById(R.id.imgplus).performClick();
        assertTrue(visibleText(row(form.requireView().findViewById(R.id.rvFarmerFeedback), 0)).contains("DAP 50 kg per acre"));
    }

    @Test
    public void feedbackKeptWhenServerUnreachableThenSyncedFromMenu() throws Exception {
        SearchFarmerDetailsFragment form = openFarmer(employeeMenu());
        fillForm(form);
        ((TextView) form.requireView().findViewById(R.id.edtRemarks)).setText("Leaf curl on young plants");
        // The server stops answering: the port stays held but every connection is dropped.
        backend.stop();
        // Binds the backend's port once it is free; accepting and at once closing each connection
        // makes requests fail after they connect, instead of being refused.
        java.net.ServerSocket dead = new java.net.ServerSocket(8089);
        Thread dropper = new Thread(() -> {
            try {
                while (true) {
                    dead.accept().close();
                }
            } catch (java.io.IOException closed) {
                // the port is handed back below
            }
        });
        // A daemon thread can't keep the JVM alive; the loop ends when dead.close() below makes
        // accept throw.
        dropper.setDaemon(true);
        dropper.start();
        form.requireView().findViewById(R.id.btnSubmit).performClick();
        View root = form.requireActivity().getWindow().getDecorView();
        String failed = form.getString(R.string.something_went_wrong_try_again);
        waitUntil("the failure", () -> visibleText(root).contains(failed));
        // The failed submission leaves exactly one stored row for the menu's sync.
        assertEquals(1, FarmerFeedbackHelper.Companion.getRowCount(true, form.requireContext()));

        // The port must be released before the backend restarts on it.
        dead.close();
        backend = restartBackend();
        // A new menu reads the pending count 1; its sync sends the row, the count reaches 0 and
        // the same server message as an online save appears.
        Activity menu = launch(new Intent(form.requireContext(), EmployeeMenuActivity.class));
        waitUntil("the menu", () -> menu.findViewById(R.id.layoutFarmerFeedbackSync) != null);
        assertEquals("1", ((TextView) menu.findViewById(R.id.txtPendingSynced)).getText().toString());
        menu.findViewById(R.id.layoutFarmerFeedbackSync).performClick();
        waitUntil("the sync", () -> FarmerFeedbackHelper.Companion.getRowCount(true, menu) == 0);
        waitUntil("the sync's message", () -> visibleText(menu.getWindow().getDecorView()).contains("Feedback of Mohan Lal saved with 1 photo(s)"));
    }

    @Test
    public void formChecksRequiredFieldsAndAPicture() {
        // Shyam Lal has no feedback yet: the form says so.
        SearchFarmerDetailsFragment form = openFarmer(employeeMenu(), "Shyam Lal");
        View v = form.requireView();
        View root = form.requireActivity().getWindow().getDecorView();
        // This farmer has no feedback yet, so the form shows no_farmer_feedback_found.
        waitUntil("no past feedback", () -> visibleText(root).contains(form.getString(R.string.no_farmer_feedback_found)));
        // The checks run in order: an empty form stops at the fertilizer, the four text fields
        // filled stop at the remark, then the missing picture.
        v.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the fertilizer message", () -> visibleText(root).contains(form.getString(R.string.please_enter_fertilizer)));
        ((TextView) v.findViewById(R.id.edtFertilizer)).setText("Urea 20 kg");
        ((TextView) v.findViewById(R.id.edtIrrigration)).setText("Flood, weekly");
        ((TextView) v.findViewById(R.id.edtPestiFungicides)).setText("None");
        ((TextView) v.findViewById(R.id.edtDisease)).setText("Leaf curl");
        v.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the remark message", () -> visibleText(root).contains(form.getString(R.string.please_enter_remark)));
        ((TextView) v.findViewById(R.id.edtRemarks)).setText("Curling on young leaves");
        v.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the picture message",
                () -> visibleText(root).contains(form.getString(R.string.please_select_any_one_image_or_video)));
        // A refused form stores no row for the sync.
        assertEquals(0, FarmerFeedbackHelper.Companion.getRowCount(true, form.requireContext()));
    }
}
