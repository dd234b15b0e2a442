/*
 * Stores farmer feedback records in the SQLite table FARMER_FEEDBACK_MST and reads them back as
 * SaveFarmerFeedbackModel objects. Callers get the single FarmerFeedbackDataSource from
 * getInstance. Each data method opens a handle through getSQLiteDb and runs inside
 * synchronized(DatabaseHelper.lock), so these calls never overlap one another. Writes copy a model
 * into ContentValues column by column, and reads rebuild each cursor row through cursorData, so
 * the two column lists must stay in step. ISVISITED and ISUPLOADED are kept as text and compared
 * against the text of the Boolean arguments. Each data method catches and prints SQLException and
 * then returns what it has so far: false, null, zero, or an empty or partial list.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackModel

/**
 * The constructor is private, so instances come only from getInstance. The object holds no data
 * between calls, so every method works directly against the database.
 */
class FarmerFeedbackDataSource private constructor() {
    companion object {
        /**
         * Holds the one instance handed out by getInstance. It stays null until the first call,
         * and nothing here resets it.
         */
        private var myDataSource: FarmerFeedbackDataSource? = null

        /**
         * Asks for a writable handle when isWritable is true, for inserts, updates and deletes,
         * and a readable one otherwise. A null context or a null helper or handle throws
         * NullPointerException from the !! operators. That exception is not an SQLException, so
         * the catch blocks in the callers let it pass.
         */
        fun getSQLiteDb(isWritable: Boolean, context: Context?): SQLiteDatabase {
            val dbHelper = DatabaseHelper.getInstance(context!!)
            return if (isWritable) {
                dbHelper!!.writableDatabase!!
            } else {
                dbHelper!!.readableDatabase!!
            }
        }

        /**
         * The first call creates the instance and later calls return the same one. The result is
         * never null, because calls are synchronized, so no caller reads hasObject before
         * myDataSource is set.
         */
        @Synchronized
        fun getInstance(): FarmerFeedbackDataSource? {
            if ((!hasObject)) {
                FarmerFeedbackDataSource.hasObject = true
                myDataSource = FarmerFeedbackDataSource()
                return myDataSource
            } else {
                return myDataSource
            }
        }

        /**
         * Records that getInstance has already built myDataSource. It is touched only inside the
         * synchronized getInstance and only ever changes from false to true.
         */
        private var hasObject: kotlin.Boolean = false
    }

    /**
     * Upsert keyed by FARMER_ID: an existing row for the farmer is updated, otherwise a row is
     * inserted. Returns false if an android.database.SQLException is caught.
     */
    fun saveFarmerFeedbackData(
        saveFarmerFeedbackModel: SaveFarmerFeedbackModel,
        context: Context?
    ): Boolean {
        var result: Long
        var status = false
        // The lookup and the write run under one lock so no other locked call can land between
        // them. getByFarmerId takes the same lock again, which is allowed because JVM monitors
        // are reentrant.
        synchronized(DatabaseHelper.lock) {
            try {
                // The keys must match the table's column names, which are also the names
                // cursorData reads back. If a key does not match, the write fails and status stays
                // false.
                val value = ContentValues()
                value.put("FARMER_ID", saveFarmerFeedbackModel.FARMER_ID)
                value.put("LANGUAGE_ID", saveFarmerFeedbackModel.LANGUAGE_ID)
                value.put("CREATED_BY", saveFarmerFeedbackModel.CREATED_BY)
                value.put("CROP", saveFarmerFeedbackModel.CROP)
                value.put("CONTACT_NO", saveFarmerFeedbackModel.CONTACT_NO)
                value.put("SALES_PERSON", saveFarmerFeedbackModel.SALES_PERSON)
                value.put("CROP_TYPE", saveFarmerFeedbackModel.CROP_TYPE)
                value.put("SEED_CODE_NAME", saveFarmerFeedbackModel.SEED_CODE_NAME)
                value.put("FERTILIZER", saveFarmerFeedbackModel.FERTILIZER)
                value.put("IRRIGATION", saveFarmerFeedbackModel.IRRIGATION)
                value.put("PESTIFUNGICIDES", saveFarmerFeedbackModel.PESTIFUNGICIDES)
                value.put("DISEASE", saveFarmerFeedbackModel.DISEASE)
                value.put("REMARKS", saveFarmerFeedbackModel.REMARKS)
                value.put("LATITUTE", saveFarmerFeedbackModel.LATITUTE)
                value.put("LONGITUDE", saveFarmerFeedbackModel.LONGITUDE)
                value.put("SOWING_DATE", saveFarmerFeedbackModel.SOWING_DATE)
                value.put("UPLOADFILE1", saveFarmerFeedbackModel.UPLOADFILE1)
                value.put("UPLOADFILE2", saveFarmerFeedbackModel.UPLOADFILE2)
                value.put("UPLOADFILE3", saveFarmerFeedbackModel.UPLOADFILE3)
                value.put("UPLOADFILE4", saveFarmerFeedbackModel.UPLOADFILE4)
                value.put("VIDEOUPLOAD", saveFarmerFeedbackModel.VIDEOUPLOAD)
                value.put("UNIQUEID", saveFarmerFeedbackModel.UNIQUEID)
                // The flags are stored as the text of toString(). For a Boolean flag that text is
                // "true" or "false", and getAll and the count methods build their filters from the
                // same text.
                value.put("ISVISITED", saveFarmerFeedbackModel.ISVISITED.toString())
                value.put("ISUPLOADED", saveFarmerFeedbackModel.ISUPLOADED.toString())
                saveFarmerFeedbackModel.FARMER_ID
                // The id becomes the bound text argument of getByFarmerId. For example, a
                // FARMER_ID of 42 is looked up as "42".
                val farmerId = saveFarmerFeedbackModel.FARMER_ID.toString()
                // This read happens before the writable handle is opened, while this method
                // already holds the lock.
                val farmerFeedbackModel = getByFarmerId(farmerId, context)
                val db: SQLiteDatabase = getSQLiteDb(true, context)
                // An existing row for this farmer is updated, otherwise a new one is inserted
                if (farmerFeedbackModel == null) {
                    // With CONFLICT_REPLACE, a row that collides with a unique or primary key
                    // declared on the table makes SQLite delete the old row and insert this one,
                    // instead of failing.
                    result = db.insertWithOnConflict(
                        "FARMER_FEEDBACK_MST",
                        null,
                        value,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else {
                    // Only the row found by getByFarmerId is updated, matched by its ID. If
                    // several rows share FARMER_ID, the others are left unchanged.
                    result = db.update(
                        "FARMER_FEEDBACK_MST",
                        value,
                        "ID=?",
                        arrayOf(farmerFeedbackModel.id.toString() + "")
                    ).toLong()
                }
                // insertWithOnConflict returns the new row id or -1, and update returns how many
                // rows changed. Any result of 0 or more therefore ends with status true. For
                // example, an update that changes 0 rows gives true, while a failed insert
                // returning -1 leaves status false.
                if ((result > 0)) {
                    status = true
                }
                if ((result > -1)) {
                    status = true
                }
            } catch (slex: android.database.SQLException) {
                // The caught exception leaves status false. Leaving the synchronized block then
                // releases the lock.
                slex.printStackTrace()
            }
        }
        return status
    }

    /**
     * Matches the FARMER_ID column. Returns the first matching row, or null
     * when there is none or an SQLException is caught.
     */
    fun getByFarmerId(farmerId: String, context: Context?): SaveFarmerFeedbackModel? {
        // The readable handle is fetched before the try, so an error while opening it propagates
        // instead of turning into a null result.
        synchronized(DatabaseHelper.lock) {
            val db = getSQLiteDb(false, context)
            var farmerFeedbackModel: SaveFarmerFeedbackModel? = null
            try {
                val cursor = db.query(
                    "FARMER_FEEDBACK_MST",
                    queryData,
                    "FARMER_ID=?",
                    arrayOf(farmerId),
                    null,
                    null,
                    null
                )
                // Only the first matching row is read. An empty result makes moveToFirst false, so
                // null is returned.
                if (cursor.moveToFirst()) {
                    farmerFeedbackModel = cursorData(cursor)
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return farmerFeedbackModel
        }
    }

    /**
     * Maps the row the cursor currently points at, so the caller must position the cursor first.
     * ID and FARMER_ID use getColumnIndex, which gives -1 for a missing column. Every other field
     * uses getColumnIndexOrThrow, which throws IllegalArgumentException instead. The projection in
     * queryData, or SELECT *, must therefore contain every name read here.
     */
    private fun cursorData(cursor: Cursor): SaveFarmerFeedbackModel {
        val farmerFeedbackModel = SaveFarmerFeedbackModel()
        farmerFeedbackModel.id = cursor.getInt(cursor.getColumnIndex("ID"))
        farmerFeedbackModel.FARMER_ID = cursor.getInt(cursor.getColumnIndex("FARMER_ID"))
        farmerFeedbackModel.LANGUAGE_ID =
            cursor.getString(cursor.getColumnIndexOrThrow("LANGUAGE_ID"))
        farmerFeedbackModel.CREATED_BY =
            cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY"))
        farmerFeedbackModel.CROP = cursor.getInt(cursor.getColumnIndexOrThrow("CROP"))
        farmerFeedbackModel.CONTACT_NO =
            cursor.getString(cursor.getColumnIndexOrThrow("CONTACT_NO"))
        farmerFeedbackModel.SALES_PERSON =
            cursor.getString(cursor.getColumnIndexOrThrow("SALES_PERSON"))
        farmerFeedbackModel.CROP_TYPE =
            cursor.getString(cursor.getColumnIndexOrThrow("CROP_TYPE"))
        farmerFeedbackModel.SEED_CODE_NAME =
            cursor.getString(cursor.getColumnIndexOrThrow("SEED_CODE_NAME"))
        farmerFeedbackModel.FERTILIZER =
            cursor.getString(cursor.getColumnIndexOrThrow("FERTILIZER"))
        farmerFeedbackModel.IRRIGATION =
            cursor.getString(cursor.getColumnIndexOrThrow("IRRIGATION"))
        farmerFeedbackModel.PESTIFUNGICIDES =
            cursor.getString(cursor.getColumnIndexOrThrow("PESTIFUNGICIDES"))
        farmerFeedbackModel.DISEASE = cursor.getString(cursor.getColumnIndexOrThrow("DISEASE"))
        farmerFeedbackModel.REMARKS = cursor.getString(cursor.getColumnIndexOrThrow("REMARKS"))
        farmerFeedbackModel.LATITUTE = cursor.getString(cursor.getColumnIndexOrThrow("LATITUTE"))
        farmerFeedbackModel.LONGITUDE =
            cursor.getString(cursor.getColumnIndexOrThrow("LONGITUDE"))
        farmerFeedbackModel.SOWING_DATE =
            cursor.getString(cursor.getColumnIndexOrThrow("SOWING_DATE"))
        farmerFeedbackModel.UPLOADFILE1 =
            cursor.getString(cursor.getColumnIndexOrThrow("UPLOADFILE1"))
        farmerFeedbackModel.UPLOADFILE2 =
            cursor.getString(cursor.getColumnIndexOrThrow("UPLOADFILE2"))
        farmerFeedbackModel.UPLOADFILE3 =
            cursor.getString(cursor.getColumnIndexOrThrow("UPLOADFILE3"))
        farmerFeedbackModel.UPLOADFILE4 =
            cursor.getString(cursor.getColumnIndexOrThrow("UPLOADFILE4"))
        farmerFeedbackModel.VIDEOUPLOAD =
            cursor.getString(cursor.getColumnIndexOrThrow("VIDEOUPLOAD"))
        farmerFeedbackModel.UNIQUEID =
            cursor.getString(cursor.getColumnIndexOrThrow("UNIQUEID"))
        // The flags come back as text and go through Utility.getBooleanValue to set the model's
        // fields.
        farmerFeedbackModel.ISVISITED =
            Utility.getBooleanValue(cursor.getString(cursor.getColumnIndexOrThrow("ISVISITED")))
        farmerFeedbackModel.ISUPLOADED =
            Utility.getBooleanValue(cursor.getString(cursor.getColumnIndexOrThrow("ISUPLOADED")))

        return farmerFeedbackModel
    }

    /**
     * Removes every row in the table and reports nothing back. An SQLException is only printed.
     */
    fun deleteAll(context: Context?) {
        synchronized(DatabaseHelper.lock) {
            try {
                val db: SQLiteDatabase = getSQLiteDb(true, context)
                db.execSQL("DELETE FROM FARMER_FEEDBACK_MST")
            } catch (ex: android.database.SQLException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns every row whose stored flags match both arguments. SELECT * is used, so every column
     * that cursorData reads is present.
     */
    fun getAll(
        isUploaded: Boolean,
        isVisited: Boolean,
        context: Context?
    ): ArrayList<SaveFarmerFeedbackModel> {
        synchronized(DatabaseHelper.lock) {
            val farmerFeedbackList = ArrayList<SaveFarmerFeedbackModel>()
            val db = getSQLiteDb(false, context)
            try {
                // Concatenating a Kotlin Boolean gives "true" or "false". For example,
                // isUploaded=false and isVisited=true produce WHERE ISUPLOADED = 'false' AND
                // ISVISITED = 'true', which matches only rows whose text is exactly that.
                val cursor = db.rawQuery(
                    "SELECT * FROM FARMER_FEEDBACK_MST WHERE ISUPLOADED = '" + isUploaded + "' AND ISVISITED = '" + isVisited + "'",
                    null
                )
                // The do/while loop runs after moveToFirst, so the first row is read too. An empty
                // result leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        val farmerFeedbackModel = cursorData(cursor)
                        farmerFeedbackList.add(farmerFeedbackModel)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return farmerFeedbackList
        }
    }

    /**
     * Works like getAll but filters only on ISVISITED, using the same Boolean-to-text match.
     */
    fun getAllVisited(
        isVisited: Boolean,
        context: Context?
    ): ArrayList<SaveFarmerFeedbackModel> {
        synchronized(DatabaseHelper.lock) {
            val farmerFeedbackList = ArrayList<SaveFarmerFeedbackModel>()
            val db = getSQLiteDb(false, context)
            try {
                val cursor = db.rawQuery(
                    "SELECT * FROM FARMER_FEEDBACK_MST WHERE ISVISITED = '" + isVisited + "'",
                    null
                )
                if (cursor.moveToFirst()) {
                    do {
                        val farmerFeedbackModel = cursorData(cursor)
                        farmerFeedbackList.add(farmerFeedbackModel)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return farmerFeedbackList
        }
    }

    /**
     * COUNT(*) always returns exactly one row, so a filter with no matches gives 0. The count also
     * stays 0 if an SQLException is caught.
     */
    fun getRowCount(isVisited: Boolean, context: Context?): Int {
        synchronized(DatabaseHelper.lock) {
            var count = 0
            try {
                val db = getSQLiteDb(false, context)
                val cursor = db.rawQuery(
                    "SELECT  COUNT(*) AS TOTALCOUNT FROM FARMER_FEEDBACK_MST WHERE ISVISITED = '" + isVisited + "'",
                    null
                )
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(cursor.getColumnIndex("TOTALCOUNT"))
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return count
        }
    }

    /**
     * Counts the rows whose ISUPLOADED and ISVISITED text match the arguments. It uses the same
     * filter as getAll, so the count equals the size of that list for the same flags.
     */
    fun getPendingSyncCount(isUploaded: Boolean, isVisited: Boolean, context: Context?): Int {
        synchronized(DatabaseHelper.lock) {
            var count = 0
            try {
                val db = getSQLiteDb(false, context)
                val cursor = db.rawQuery(
                    "SELECT  COUNT(*) AS TOTALCOUNT FROM FARMER_FEEDBACK_MST WHERE ISUPLOADED = '" + isUploaded + "' AND ISVISITED = '" + isVisited + "'",
                    null
                )
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(cursor.getColumnIndex("TOTALCOUNT"))
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return count
        }
    }

    /**
     * Runs the same query as getPendingSyncCount. The two give different counts only through the
     * flags their callers pass.
     */
    fun getCompletedCount(isUploaded: Boolean, isVisited: Boolean, context: Context?): Int {
        synchronized(DatabaseHelper.lock) {
            var count = 0
            try {
                val db = getSQLiteDb(false, context)
                val cursor = db.rawQuery(
                    "SELECT  COUNT(*) AS TOTALCOUNT FROM FARMER_FEEDBACK_MST WHERE ISUPLOADED = '" + isUploaded + "' AND ISVISITED = '" + isVisited + "'",
                    null
                )
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(cursor.getColumnIndex("TOTALCOUNT"))
                }
                cursor.close()
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return count
        }
    }

    /**
     * Returns true only when at least one row with this UNIQUEID was deleted; a row count of 0
     * gives false.
     */
    fun deleteByUniqueId(uniqueid: String, context: Context?): Boolean {
        synchronized(DatabaseHelper.lock) {
            var status = false
            try {
                val db: SQLiteDatabase = getSQLiteDb(true, context)
                // Every row carrying this UNIQUEID is removed. The value is bound as an argument
                // rather than written into the SQL text.
                val rowCount: Int = db.delete(
                    "FARMER_FEEDBACK_MST",
                    "UNIQUEID=? ",
                    arrayOf(uniqueid)
                )
                if (rowCount > 0) {
                    status = true
                }
            } catch (slex: android.database.SQLException) {
                slex.printStackTrace()
            }
            return status
        }
    }

    /**
     * getByFarmerId uses this projection. cursorData looks columns up by name, so order does not
     * matter, but every name it reads must appear here. A new array is built on each access.
     */
    private val queryData: Array<String>
        get() = arrayOf<String>(
            "ID",
            "FARMER_ID",
            "LANGUAGE_ID",
            "CREATED_BY",
            "CROP",
            "CONTACT_NO",
            "SALES_PERSON",
            "CROP_TYPE",
            "SEED_CODE_NAME",
            "FERTILIZER",
            "IRRIGATION",
            "PESTIFUNGICIDES",
            "DISEASE",
            "REMARKS",
            "LATITUTE",
            "LONGITUDE",
            "SOWING_DATE",
            "UPLOADFILE1",
            "UPLOADFILE2",
            "UPLOADFILE3",
            "UPLOADFILE4",
            "VIDEOUPLOAD",
            "UNIQUEID",
            "ISVISITED",
            "ISUPLOADED"
        )
}
