/*
 * Robolectric tests for adding stock purchases and for listing and deleting stock entries on both
 * the 2024 and the 2023 screens. fillStock fills the shared form (the distributor picked by the
 * screen, a crop and a quantity) and submits it, and each test then follows the list screen that
 * the form starts. addStockPurchase adds Tomato 12 through the 2024 form and Okra 3 through the
 * 2023 form, then deletes the Okra row from the 2023 list. stockListAndDeletePending needs Tomato,
 * Paddy and Chilli in the retailer's list. It deletes the pending Chilli entry and checks that
 * both stock screens and the 2023 add button work.
 */
package com.dranetor.ispbuddy.retailer.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.activities.AddStockActivity;
import com.dranetor.ispbuddy.isp2023.activities.NewStockListActivity;
import com.dranetor.ispbuddy.isp2023.activities.StockActivity;
import com.dranetor.ispbuddy.isp2024.activities.AddStockActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.NewStockListActivity2024;
import com.dranetor.ispbuddy.isp2024.activities.StockActivity2024;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** R4 (add a stock purchase) and R5 (stock lists, delete a pending entry) for retailer 21. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest extends AbstractRetailerJobTest {

    /**
     * The crop must be one of the crop spinner's items, or no selection is made and whatever crop
     * is already selected is submitted. The loop does not stop at the first match, so if the name
     * appears twice, the last position is selected.
     */
    private void fillStock(Activity a, String crop, String qty) {
        Spinner distributors = a.findViewById(R.id.spinnerDistributorName);
        Spinner crops = a.findViewById(R.id.spinnerCropName);
        // Both spinners are read right after this, so both adapters must exist before the next
        // lines run.
        waitUntil("distributors and crops", () -> distributors.getAdapter() != null && crops.getAdapter() != null);
        // Retailer 21 has one distributor, which the screen chooses by itself.
        assertEquals("Kisan Agro Distributors", distributors.getSelectedItem());
        // Items are matched with String.equals, so the adapter items must be Strings equal to the
        // crop name. The distributor assertion above likewise compares the selected item object
        // with a String.
        for (int i = 0; i < crops.getAdapter().getCount(); i++) {
            if (crop.equals(crops.getAdapter().getItem(i))) {
                crops.setSelection(i);
            }
        }
        type(a, R.id.edtQuantity, qty);
        a.findViewById(R.id.txtSubmit).performClick();
    }

    @Test
    public void addStockPurchase() {
        Activity add = fromDashboard(R.id.linearAddItem, AddStockActivity2024.class);
        fillStock(add, "Tomato", "12");
        // The list is the screen started after submitting, and the form itself must be finishing
        // by then.
        Activity list = launch(waitForStarted(NewStockListActivity2024.class));
        assertTrue(add.isFinishing());
        ExpandableListView groups = list.findViewById(R.id.listviewMenu);
        waitUntil("the stock list", () -> groups.getExpandableListAdapter() != null);
        // Only the first group is expanded, so Tomato and 12 have to appear in the group headers
        // or in that first group's rows.
        groups.expandGroup(0);
        // Laid out again after expanding so that the expanded rows exist as child views before
        // their text is read.
        layout(groups);
        // The visible text is the failure message, so a failure shows what the list actually held.
        assertTrue(visibleText(groups), visibleText(groups).contains("Tomato") && visibleText(groups).contains("12"));

        // The 2023 screen: nothing in the 2024 app starts it.
        Activity add2023 = launch(intent(AddStockActivity.class));
        fillStock(add2023, "Okra", "3");
        // Its list shows the new pending entry (3), which can be deleted there.
        Activity list2023 = launch(waitForStarted(NewStockListActivity.class));
        RecyclerView rows = list2023.findViewById(R.id.recyclerStockList);
        waitUntil("the 2023 stock list", () -> count(rows) > 0);
        layout(rows);
        // Only rows that exist as child views after layout are searched. The row is matched by its
        // quantity text being exactly "3", and if several rows match, the last one wins.
        android.view.View okra = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("3".equals(((TextView) rows.getChildAt(i).findViewById(R.id.txtQty)).getText().toString())) okra = rows.getChildAt(i);
        }
        assertTrue(visibleText(rows), okra != null);
        // Recorded before deleting so the wait below can require exactly one row fewer, not just
        // any change.
        int before = count(rows);
        okra.findViewById(R.id.imgDelet).performClick();
        confirmYes();
        waitForText(list2023, "Stock entry deleted");
        waitUntil("the list without it", () -> count(rows) == before - 1);
    }

    @Test
    public void stockListAndDeletePending() {
        // Opened from the dashboard, so this also checks that the dashboard entry starts the 2024
        // list.
        Activity list = fromDashboard(R.id.layoutItemStock, NewStockListActivity2024.class);
        ExpandableListView groups = list.findViewById(R.id.listviewMenu);
        waitUntil("the stock list", () -> groups.getExpandableListAdapter() != null);
        layout(groups);
        String shown = visibleText(groups);
        assertTrue(shown, shown.contains("Tomato") && shown.contains("Paddy") && shown.contains("Chilli"));
        // Every group is expanded so the pending row is a view that can be found by its quantity.
        for (int g = 0; g < groups.getExpandableListAdapter().getGroupCount(); g++) {
            groups.expandGroup(g);
        }
        layout(groups);
        // Stock 5 (Chilli, 25, pending) is the only entry with a delete icon.
        android.view.View pending = row(groups, "25");
        pending.findViewById(R.id.imgDelet).performClick();
        confirmYes();
        waitForText(list, "Stock entry deleted");
        // The wait ends only when Chilli appears nowhere in the list's visible text, so a leftover
        // group header with that name would also keep it waiting.
        waitUntil("the list without Chilli", () -> !visibleText(groups).contains("Chilli"));

        // Each of the two stock screens, 2024 and 2023, is launched by intent and must show
        // Tomato.
        for (Class<? extends Activity> other : java.util.List.of(StockActivity2024.class, StockActivity.class)) {
            Activity screen = launch(intent(other));
            waitForText(screen, "Tomato");
        }
        // The 2023 list's button opens the 2023 form.
        Activity list2023 = launch(intent(NewStockListActivity.class));
        list2023.findViewById(R.id.btnAddStock).performClick();
        // The add button must start the 2023 form, not the 2024 one.
        waitForStarted(AddStockActivity.class);
    }
}
