/*
 * Reads and writes rows of the SCANNED_COUPONS_MST table and turns each row into a
 * ScannedCouponModel built from the columns ID, RETAILER_ID, FARMER_NAME and FARMER_MOBILENO.
 * Callers get the one instance from getInstance, and each call opens the database through the
 * companion's getSQLiteDb, which asks DatabaseHelper for a writable or readable handle. Each
 * public instance method runs inside synchronized(DatabaseHelper.lock), so calls to these methods
 * from different threads run one at a time. Saving first looks up an existing row by mobile number
 * and name, then either inserts or updates. The list queries all walk a cursor through cursorData,
 * and database errors are printed and turned into false, null or the list built so far, never
 * thrown.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.dranetor.ispbuddy.models.ScannedCouponModel

class ScannedCouponDataSource
{
    companion object
    {
        private var myDataSource:ScannedCouponDataSource? = null
        // Set in the same @Synchronized call that creates myDataSource, so every later getInstance
        // call returns that same object.
        private var hasObject = false

        // Lazily creates the shared instance on first use
        @Synchronized
        fun getInstance(): ScannedCouponDataSource? {
            if (hasObject)
            {
                return myDataSource
            }
            else
            {
                hasObject = true
                myDataSource = ScannedCouponDataSource()
                return myDataSource
            }
        }

        // Gets the handle from DatabaseHelper's instance, writable when isWritable is true and
        // readable otherwise. A null context, or a null from DatabaseHelper.getInstance, ends in a
        // NullPointerException from the !! operators instead of a null return.
        fun getSQLiteDb(isWritable: Boolean, context: Context?): SQLiteDatabase
        {
            val db = DatabaseHelper.getInstance(context!!)!!
            var retDb: SQLiteDatabase? = null

            if (isWritable)
            {
                retDb = db.writableDatabase
            }
            else
            {
                retDb = db.readableDatabase
            }

            return retDb!!
        }
    }

    private constructor()
    {
    }

    // Stores the retailer id, farmer name and mobile number. With a mobile number, a row matching
    // both mobile and name is updated by its ID, and if none matches a new row is inserted.
    // Without a mobile number a row is always inserted.
    fun saveCouponScannedData(scannedCouponModel: ScannedCouponModel, context: Context?): Boolean
    {
        synchronized(DatabaseHelper.lock)
        {
            try
            {
                var returnVal: Long = -2
                val innerValues: ContentValues = ContentValues()

                innerValues.put("RETAILER_ID", scannedCouponModel.RETAILER_ID)
                innerValues.put("FARMER_NAME", scannedCouponModel.FARMER_NAME)
                innerValues.put("FARMER_MOBILENO", scannedCouponModel.FARMER_MOBILENO)

                if (scannedCouponModel.FARMER_MOBILENO != null)
                {
                    // getByFarmerMobile takes DatabaseHelper.lock again. JVM monitors are
                    // reentrant, so this nested lock on the same thread does not block.
                    val existingCoupon = getByFarmerMobile(scannedCouponModel.FARMER_MOBILENO, scannedCouponModel.FARMER_NAME, context);
                    val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(true, context);
                    if (existingCoupon == null){
                        returnVal = sqLiteDatabase!!.insertWithOnConflict("SCANNED_COUPONS_MST", null, innerValues,SQLiteDatabase.CONFLICT_REPLACE)
                    } else {
                        returnVal = sqLiteDatabase!!.update("SCANNED_COUPONS_MST", innerValues, "ID=?", arrayOf("" + existingCoupon.id)).toLong()
                    }
                    // A positive result returns at once. An update that changed 0 rows falls
                    // through to the > -1 check below, which also gives true.
                    if (returnVal > 0)
                    {
                        return true
                    }
                }
                else
                {
                    // With CONFLICT_REPLACE, a row that breaks a unique or primary key constraint
                    // replaces the existing row instead of failing the insert.
                    returnVal =
                        ScannedCouponDataSource.getSQLiteDb(true, context).insertWithOnConflict("SCANNED_COUPONS_MST", null, innerValues,SQLiteDatabase.CONFLICT_REPLACE);
                }


                // insertWithOnConflict returns -1 on failure and the new row ID otherwise, so only
                // -1 or the initial -2 gives false.
                if (returnVal > -1)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (e: android.database.SQLException)
            {
                e.printStackTrace();
                return false;
            }
        }
    }

    // Returns the first row whose mobile number and name both equal the arguments exactly. It
    // returns null when no row matches or the query throws. Its readable handle comes from
    // FarmerFeedbackDataSource.getSQLiteDb.
    fun getByFarmerMobile(mobileNo: String, farmerName: String, context: Context?): ScannedCouponModel? {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase? = FarmerFeedbackDataSource.getSQLiteDb(false, context)
            var scannedCouponModel: ScannedCouponModel? = null
            try {
                // There is no ORDER BY, so if several rows match, SQLite decides which one comes
                // first.
                val cursor: Cursor = sqLiteDatabase!!.query("SCANNED_COUPONS_MST",getQueryData(),
                    "FARMER_MOBILENO=? AND FARMER_NAME=?",  arrayOf(mobileNo, farmerName), null, null, null)
                if (cursor.moveToFirst()) {
                    scannedCouponModel =
                        cursorData(cursor)
                }
                cursor.close()
                return scannedCouponModel
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return scannedCouponModel
            }
        }
    }

    // Reads the cursor's current row, so the caller must already have moved onto a row. ID and
    // RETAILER_ID use getColumnIndex, which gives -1 for a missing column. The text columns use
    // getColumnIndexOrThrow, which throws IllegalArgumentException instead.
    private fun cursorData(cursor: Cursor): ScannedCouponModel
    {
        val scannedCouponModel = ScannedCouponModel()

        scannedCouponModel.id = cursor.getInt(cursor.getColumnIndex("ID"))
        scannedCouponModel.RETAILER_ID = cursor.getInt(cursor.getColumnIndex("RETAILER_ID"))
        scannedCouponModel.FARMER_NAME = cursor.getString(cursor.getColumnIndexOrThrow("FARMER_NAME"))
        scannedCouponModel.FARMER_MOBILENO = cursor.getString(cursor.getColumnIndexOrThrow("FARMER_MOBILENO"))

        return scannedCouponModel
    }

    // Deletes every row but keeps the table. An SQLException is only printed, so the caller cannot
    // tell whether the delete happened.
    fun deleteAll(context: Context?)
    {
        synchronized(DatabaseHelper.lock)
        {
            try
            {
                val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(true, context)
                sqLiteDatabase!!.execSQL("DELETE FROM SCANNED_COUPONS_MST");
            }
            catch (ex: android.database.SQLException)
            {
                ex.printStackTrace()
            }
        }
    }

    // Returns every row in whatever order SQLite yields them, since there is no ORDER BY. An empty
    // table gives an empty list.
    fun getAll(context: Context?): ArrayList<ScannedCouponModel> {
        val returnList = ArrayList<ScannedCouponModel>()
        synchronized(DatabaseHelper.lock)
        {
            val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(false, context)
            try {
                val cursor: Cursor = sqLiteDatabase!!.rawQuery("SELECT * FROM SCANNED_COUPONS_MST",null)

                // moveToFirst is false on an empty result, which skips the loop. Otherwise each
                // pass reads the current row before moveToNext.
                if(cursor.moveToFirst()) {
                    do{
                        val scannedCouponModel = cursorData(cursor)
                        returnList.add(scannedCouponModel)
                    }while(cursor.moveToNext())
                }
                cursor.close()
                return returnList
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return returnList
            }
        }
    }

    // Matches numbers that start with searchText. For example, 98 becomes the pattern 98%, which
    // matches 9812 but not 1981. An empty searchText becomes %, which matches every non-null
    // number. A % or _ inside searchText acts as a LIKE wildcard.
    fun getSearchByMobile(searchText: String, context: Context?): ArrayList<ScannedCouponModel>
    {
        val returnList = ArrayList<ScannedCouponModel>()
        synchronized(DatabaseHelper.lock)
        {
            val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(false, context)
            try {
                val query = "SELECT * FROM SCANNED_COUPONS_MST WHERE FARMER_MOBILENO like ?"
                val cursor: Cursor = sqLiteDatabase!!.rawQuery(query, arrayOf(searchText + "%"))

                if(cursor.moveToFirst()) {
                    do{
                        val scannedCouponModel = cursorData(cursor)
                        returnList.add(scannedCouponModel)
                    }while(cursor.moveToNext())
                }
                cursor.close()
                return returnList
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return returnList
            }
        }
    }

    // Returns at most ten rows with the highest ID first. For example, a table holding IDs 1 to 15
    // yields 15 down to 6.
    fun getDescendingByOrder(context: Context?): ArrayList<ScannedCouponModel> {
        val returnList = ArrayList<ScannedCouponModel>()
        synchronized(DatabaseHelper.lock)
        {
            val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(false, context)
            try {
                val cursor: Cursor = sqLiteDatabase!!.rawQuery("SELECT * FROM SCANNED_COUPONS_MST  ORDER BY ID DESC LIMIT 10",null)

                if(cursor.moveToFirst()) {
                    do{
                        val scannedCouponModel = cursorData(cursor)
                        returnList.add(scannedCouponModel)
                    }while(cursor.moveToNext())
                }
                cursor.close()
                return returnList
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return returnList
            }
        }
    }

    // Filters by mobile prefix first and then applies the ten-row limit, so up to ten matching
    // rows come back, highest ID first.
    fun getSearchByMobileOrderByDescending(searchText: String, context: Context?): ArrayList<ScannedCouponModel>
    {
        val returnList = ArrayList<ScannedCouponModel>()
        synchronized(DatabaseHelper.lock)
        {
            val sqLiteDatabase: SQLiteDatabase? = ScannedCouponDataSource.getSQLiteDb(false, context)
            try {
                val cursor: Cursor = sqLiteDatabase!!.rawQuery("SELECT * FROM SCANNED_COUPONS_MST WHERE FARMER_MOBILENO like ? ORDER BY ID DESC LIMIT 10", arrayOf(searchText + "%"))

                if(cursor.moveToFirst()) {
                    do{
                        val scannedCouponModel = cursorData(cursor)
                        returnList.add(scannedCouponModel)
                    }while(cursor.moveToNext())
                }
                cursor.close()
                return returnList
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return returnList
            }
        }
    }

    // These columns must include every column cursorData reads, or its index lookups fail.
    private fun getQueryData(): Array<String> {
        return arrayOf<String>("ID","RETAILER_ID","FARMER_NAME","FARMER_MOBILENO")
    }
}
