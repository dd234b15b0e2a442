/*
 * Reads and writes rows of EMP_VIDEO_UPLOAD_MST. Saving maps a model's fields into ContentValues,
 * reading maps each cursor row back into a model through cursorData, and counting and deleting run
 * SQL against the same table. Each table operation runs inside a synchronized block on
 * DatabaseHelper.lock, the monitor DatabaseHelper.getInstance also uses, so these calls serialize
 * with one another and with helper creation. The object is a lazily created singleton, and
 * database handles are fetched from the DatabaseHelper singleton on every call rather than kept in
 * fields.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.EmployeeVideoUploadDataModel

class EmployeeVideoUploadDataSource private constructor()
{

    companion object {
        private var hasObject = false
        private var myDataSource: EmployeeVideoUploadDataSource? = null

        @Synchronized
        fun getInstance(): EmployeeVideoUploadDataSource? {
            if (hasObject)
                return myDataSource
            else {
                hasObject = true
                myDataSource = EmployeeVideoUploadDataSource()
                return myDataSource
            }
        }

        /**
         * Opens through the DatabaseHelper singleton on each call; a null context throws
         * NullPointerException at the !!.
         */
        fun getSQLiteDb(isWritable: Boolean, context: Context?): SQLiteDatabase {
            return if (isWritable) {
                DatabaseHelper.getInstance(context!!)!!.writableDatabase
            } else {
                DatabaseHelper.getInstance(context!!)!!.readableDatabase
            }
        }
    }

    //Save video upload data in DB table

    fun saveVideoUploadData(employeeVideoUploadDataModel: EmployeeVideoUploadDataModel, context: Context?): Boolean {
        synchronized(DatabaseHelper.lock) {
            try {

                // ID is not put, so SQLite assigns the next autoincrement value and each save adds
                // a new row.
                val initialValues = ContentValues()

                initialValues.put(DatabaseHelper.VIDEO_PATH,employeeVideoUploadDataModel.VIDEO_PATH)
                initialValues.put(DatabaseHelper.VIDEO_TITLE,employeeVideoUploadDataModel.VIDEO_TITLE)
                initialValues.put(DatabaseHelper.VIDEO_DESCRIPTION,employeeVideoUploadDataModel.VIDEO_DESCRIPTION)
                initialValues.put(DatabaseHelper.USER_NAME,employeeVideoUploadDataModel.USER_NAME)
                initialValues.put(DatabaseHelper.USER_CODE,employeeVideoUploadDataModel.USER_CODE)
                initialValues.put(DatabaseHelper.USER_ID,employeeVideoUploadDataModel.USER_ID)
                // Stored as text through toString(); getRowCount later selects rows by comparing
                // this text with the string form of a Boolean, such as 'true'.
                initialValues.put(DatabaseHelper.UPLOADED_STATUS,employeeVideoUploadDataModel.UPLOADED_STATUS.toString())
                initialValues.put(DatabaseHelper.CREATED_ON,employeeVideoUploadDataModel.CREATED_ON)
                // The writable handle comes from LoginDataSource.getSQLiteDb rather than from this
                // class's own method of the same name.
                LoginDataSource.getSQLiteDb(true, context)
                    .insertWithOnConflict(DatabaseHelper.EMP_VIDEO_UPLOAD_MST, null, initialValues, SQLiteDatabase.CONFLICT_REPLACE)
                return true
            } catch (e: SQLException) {
                e.printStackTrace()
                return false
            }
        }

    }


    /**
     * Expects mCursor to sit on a row of a query that includes these columns. ID and VIDEO_PATH
     * use getColumnIndex, which yields -1 for a missing column, while the rest use
     * getColumnIndexOrThrow, which throws IllegalArgumentException instead.
     */
    private fun cursorData(mCursor: Cursor): EmployeeVideoUploadDataModel {

        val employeeVideoUploadDataModel = EmployeeVideoUploadDataModel()
        employeeVideoUploadDataModel.ID = mCursor.getInt(mCursor.getColumnIndex(DatabaseHelper.ID))
        employeeVideoUploadDataModel.VIDEO_PATH = mCursor.getString(mCursor.getColumnIndex(DatabaseHelper.VIDEO_PATH))
        employeeVideoUploadDataModel.VIDEO_TITLE = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.VIDEO_TITLE))
        employeeVideoUploadDataModel.VIDEO_DESCRIPTION = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.VIDEO_DESCRIPTION))
        employeeVideoUploadDataModel.USER_NAME = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.USER_NAME))
        employeeVideoUploadDataModel.USER_CODE = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.USER_CODE))
        employeeVideoUploadDataModel.USER_ID = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.USER_ID))
        employeeVideoUploadDataModel.UPLOADED_STATUS =  Utility.getBooleanValue(mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.UPLOADED_STATUS)))
        employeeVideoUploadDataModel.CREATED_ON = mCursor.getString(mCursor.getColumnIndexOrThrow(DatabaseHelper.CREATED_ON))

        return employeeVideoUploadDataModel
    }


    fun deleteAll(context: Context?) {
        synchronized(DatabaseHelper.lock) {
            try {
                // Removes every row with a single DELETE that has no WHERE clause; because of
                // AUTOINCREMENT, later inserts continue from the highest ID used before rather
                // than restarting at 1.
                val database = FarmerFeedbackDataSource.getSQLiteDb(true, context)
                database.execSQL("DELETE FROM "+ DatabaseHelper.EMP_VIDEO_UPLOAD_MST)

            } catch (e: SQLException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds a new list on each call; an empty table gives an empty list, and a caught
     * SQLException returns whatever rows were collected up to that point.
     */
    fun getAll(context: Context?): ArrayList<EmployeeVideoUploadDataModel> {
        synchronized(DatabaseHelper.lock) {

            val allEmployeeDataList = ArrayList<EmployeeVideoUploadDataModel>()
            val sqLiteDatabase = getSQLiteDb(false, context)
            try {
                val mCursor = sqLiteDatabase.rawQuery("SELECT * FROM "+ DatabaseHelper.EMP_VIDEO_UPLOAD_MST, null)
                // A false moveToFirst means no rows and skips the loop; otherwise each row is
                // mapped until moveToNext reports the end.
                if (mCursor.moveToFirst()) {
                    do {

                        val employeeVideoUploadDataModel = cursorData(mCursor)


                        allEmployeeDataList.add(employeeVideoUploadDataModel)
                    } while (mCursor.moveToNext())
                }
                mCursor.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }

            return allEmployeeDataList
        }
    }


    fun getRowCount(isUploaded : Boolean,context: Context?) : Int
    {
        synchronized(DatabaseHelper.lock) {
            var rowCount = 0
            try {
                // Kotlin renders the Boolean as text, so isUploaded = false builds WHERE
                // UPLOADED_STATUS = 'false', and only rows whose stored text matches exactly are
                // counted.
                val query = "SELECT  COUNT(*) AS TOTALCOUNT FROM " + DatabaseHelper.EMP_VIDEO_UPLOAD_MST + " WHERE " + DatabaseHelper.UPLOADED_STATUS +" = '" + isUploaded +"'"

                val db = getSQLiteDb(false, context)
                val cursor = db.rawQuery(query, null)

                // COUNT(*) returns exactly one row, so the loop body runs once; rowCount stays 0
                // only when nothing matches or an SQLException is caught.
                if (cursor.moveToFirst()) {
                    do {
                        rowCount = cursor.getInt(cursor.getColumnIndex("TOTALCOUNT"))

                    } while (cursor.moveToNext())
                }

                cursor.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
            return rowCount

        }
    }

    fun getPendingSyncCount(isUploaded : Boolean,isVisited : Boolean,context: Context?) : Int
    {
        synchronized(DatabaseHelper.lock) {
            var rowCount = 0
            try {

                // Both Booleans are rendered as text; for example isUploaded = true and isVisited
                // = false produce ISUPLOADED = 'true' AND ISVISITED = 'false'.
                val query = "SELECT  COUNT(*) AS TOTALCOUNT FROM " + DatabaseHelper.EMP_VIDEO_UPLOAD_MST + " WHERE " + DatabaseHelper.ISUPLOADED +" = '" + isUploaded +"' AND " + DatabaseHelper.ISVISITED + " = '" + isVisited + "'"

                val db = getSQLiteDb(false, context)
                val cursor = db.rawQuery(query, null)

                if (cursor.moveToFirst()) {
                    do {
                        rowCount = cursor.getInt(cursor.getColumnIndex("TOTALCOUNT"))

                    } while (cursor.moveToNext())
                }

                cursor.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
            return rowCount

        }
    }

    /**
     * Lists the table's nine columns in the order onCreate declares them, in the shape of a query
     * projection.
     */
    private fun getQueryData(): Array<String> {
        return arrayOf(DatabaseHelper.ID, DatabaseHelper.VIDEO_PATH, DatabaseHelper.VIDEO_TITLE, DatabaseHelper.VIDEO_DESCRIPTION, DatabaseHelper.USER_NAME, DatabaseHelper.USER_CODE,
            DatabaseHelper.USER_ID, DatabaseHelper.UPLOADED_STATUS, DatabaseHelper.CREATED_ON
        )
    }

    /**
     * ID is the primary key, so at most one row can match. The result is true only when a row was
     * deleted, and false when none matched or an SQLException was caught. videoId is bound as a
     * selection argument rather than concatenated into the SQL.
     */
    fun deleteByVideoId(videoId : String,context: Context?): Boolean {
        var isRowDeleted = false
        synchronized(DatabaseHelper.lock) {
            try {

                val db = getSQLiteDb(true, context)

                val deletedRowCount = db.delete(DatabaseHelper.EMP_VIDEO_UPLOAD_MST, DatabaseHelper.ID+"=? ", arrayOf(videoId))

                if (deletedRowCount > 0)
                    isRowDeleted = true

            }catch (e: SQLException) {
                e.printStackTrace()
            }

        }
        return isRowDeleted
    }

}
