/*
 * Keeps the redeem-history filter choices in the REDEEMHISTORY_FILTER_MST table.
 * saveRedeemFilterData writes a RedeemHistoryFilterModel, getFilterData rebuilds one from the
 * first stored row, and filterClearData deletes every row. Each of these holds
 * DatabaseHelper.lock, so it never overlaps other database work that uses the same lock. The
 * companion hands out a single instance and opens the readable or writable database through
 * DatabaseHelper.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel

class RedeemHistoryFilterDataSource private constructor() {

    /**
     * Ten model fields become one row inserted with CONFLICT_REPLACE. The model field CROP_TYPE is
     * stored under the column name CROP_TYPE_ID. Only a caught SQLException makes the result
     * false.
     */
    fun saveRedeemFilterData(redeemHistoryFilterModel: RedeemHistoryFilterModel, context: Context?): Boolean {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            try {
                val values = ContentValues()
                values.put("MOBILE_FILTER", redeemHistoryFilterModel.MOBILE_FILTER)
                values.put("DATE_FILTER", redeemHistoryFilterModel.DATE_FILTER)
                values.put("FROMDATE_FILTER", redeemHistoryFilterModel.FROMDATE_FILTER)
                values.put("TODATE_FILTER", redeemHistoryFilterModel.TODATE_FILTER)
                values.put("CASHTYPE_FILTER", redeemHistoryFilterModel.CASHTYPE_FILTER)
                values.put("DELIVERTYPE_FILTER", redeemHistoryFilterModel.DELIVERTYPE_FILTER)
                values.put("CROPTYPE_FILTER", redeemHistoryFilterModel.CROPTYPE_FILTER)
                values.put("CROP_TYPE_ID", redeemHistoryFilterModel.CROP_TYPE)
                values.put("CROP_NAME", redeemHistoryFilterModel.CROP_NAME)
                values.put("CROP_ID", redeemHistoryFilterModel.CROP_ID)
                sqLiteDatabase = getSQLiteDb(true, context)
                sqLiteDatabase.insertWithOnConflict("REDEEMHISTORY_FILTER_MST", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: SQLException) {
                e.printStackTrace()
                return false
            }

            return true
        }
    }

    /**
     * Returns null when the table is empty. Only the first row is used, and the database is closed
     * after the cursor.
     */
    fun getFilterData(context: Context?): RedeemHistoryFilterModel? {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase = getSQLiteDb(false, context)
            var redeemHistoryFilterModel: RedeemHistoryFilterModel? = null
            try {
                val cursor = sqLiteDatabase.rawQuery("SELECT * FROM REDEEMHISTORY_FILTER_MST", null)
                if (cursor.moveToFirst()) {
                    redeemHistoryFilterModel = cursorData(cursor)

                }
                cursor.close()
                sqLiteDatabase.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
            return redeemHistoryFilterModel
        }
    }

    /**
     * The crop type and crop id are read with getInt, and the rest with getString. CROP_TYPE_ID
     * fills the CROP_TYPE field, which mirrors the mapping in saveRedeemFilterData.
     */
    private fun cursorData(cursor: Cursor): RedeemHistoryFilterModel {
        val filterModel = RedeemHistoryFilterModel()
        filterModel.MOBILE_FILTER = cursor.getString(cursor.getColumnIndex("MOBILE_FILTER"))
        filterModel.DATE_FILTER = cursor.getString(cursor.getColumnIndex("DATE_FILTER"))
        filterModel.FROMDATE_FILTER = cursor.getString(cursor.getColumnIndex("FROMDATE_FILTER"))
        filterModel.TODATE_FILTER = cursor.getString(cursor.getColumnIndex("TODATE_FILTER"))
        filterModel.CASHTYPE_FILTER = cursor.getString(cursor.getColumnIndex("CASHTYPE_FILTER"))
        filterModel.DELIVERTYPE_FILTER = cursor.getString(cursor.getColumnIndex("DELIVERTYPE_FILTER"))
        filterModel.CROPTYPE_FILTER = cursor.getString(cursor.getColumnIndex("CROPTYPE_FILTER"))
        filterModel.CROP_TYPE = cursor.getInt(cursor.getColumnIndex("CROP_TYPE_ID"))
        filterModel.CROP_NAME = cursor.getString(cursor.getColumnIndex("CROP_NAME"))
        filterModel.CROP_ID = cursor.getInt(cursor.getColumnIndex("CROP_ID"))

        return filterModel
    }

    /**
     * Deletes every saved filter, so getFilterData returns null until the next save. SQL errors
     * are printed and swallowed.
     */
    fun filterClearData(context: Context?) {

        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            try {
                sqLiteDatabase = getSQLiteDb(true, context)
                sqLiteDatabase.execSQL("DELETE FROM REDEEMHISTORY_FILTER_MST")
                sqLiteDatabase.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }

        }
    }

    companion object {

        private val TAG = "RedeemHistoryFilterDataSource"
        private var myDataSource: RedeemHistoryFilterDataSource? = null
        private var hasObject = false

        // Lazily created shared instance
        @Synchronized
        fun getInstance(): RedeemHistoryFilterDataSource? {
            // getInstance is @Synchronized, so only the first call creates the instance while
            // concurrent first calls wait. After that, myDataSource is returned each time.
            val dataSource: RedeemHistoryFilterDataSource?
            if (hasObject) {
                dataSource = myDataSource
            } else {
                hasObject = true
                myDataSource = RedeemHistoryFilterDataSource()
                dataSource = myDataSource
            }
            return dataSource
        }

        /**
         * A null context or a null DatabaseHelper instance throws a NullPointerException at the !!
         * operators.
         */
        fun getSQLiteDb(isWritable: Boolean, context: Context?): SQLiteDatabase {
            val db = DatabaseHelper.getInstance(context!!)
            return if (isWritable) {
                db!!.writableDatabase
            } else {
                db!!.readableDatabase
            }
        }


    }


}
