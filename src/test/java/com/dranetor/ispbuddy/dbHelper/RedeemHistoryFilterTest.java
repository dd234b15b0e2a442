/*
 * Saves a redeem-history filter and reads it back under Robolectric. Five fields are set on a
 * model, saved with addRedeemFilterInfo and compared one by one after getFilterData. After
 * filterClearData, getFilterData must return null.
 */
package com.dranetor.ispbuddy.dbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R12: the redeem-history filter a user sets is kept in SQLite and read back, then cleared. */
@RunWith(RobolectricTestRunner.class)
public class RedeemHistoryFilterTest {
    @Test
    public void filterIsSavedReadBackAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // The helper is reached through its Kotlin Companion object, so each of the three calls
        // passes the application Context explicitly.
        RedeemHistiroyFilterHelper.Companion helper = RedeemHistiroyFilterHelper.Companion;
        RedeemHistoryFilterModel filter = new RedeemHistoryFilterModel();
        filter.setMOBILE_FILTER("9876543210");
        filter.setFROMDATE_FILTER("01-Apr-2024");
        filter.setCROP_TYPE(2);
        filter.setCROP_ID(7);
        filter.setCROP_NAME("Tomato");

        helper.addRedeemFilterInfo(filter, context);
        RedeemHistoryFilterModel read = helper.getFilterData(context);
        assertEquals("9876543210", read.getMOBILE_FILTER());
        assertEquals("01-Apr-2024", read.getFROMDATE_FILTER());
        assertEquals(2, read.getCROP_TYPE());
        assertEquals(7, read.getCROP_ID());
        assertEquals("Tomato", read.getCROP_NAME());

        // Clearing is checked last, so the null result shows the stored filter was removed rather
        // than never written.
        helper.filterClearData(context);
        assertNull(helper.getFilterData(context));
    }
}
