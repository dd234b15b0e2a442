/*
 * Keeps the signed-in user's details in the USER_MST table and reads, updates and deletes them.
 * Each public method holds DatabaseHelper.lock while it uses the database, so calls from different
 * threads run one at a time. Callers get the single instance from the companion getter. They save
 * a UserDetailsModel, read it back with getLogin, change single columns with the update methods
 * and empty the table with signOut.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.dranetor.ispbuddy.models.UserDetailsModel

class LoginDataSource private constructor() {
    /**
     * Copies all twelve model fields into one row and inserts it with CONFLICT_REPLACE, so a row
     * that breaks a unique constraint on USER_MST replaces the old row instead of failing. Returns
     * false only when an SQLException is caught. Other exceptions, such as the
     * NullPointerException for a null context, reach the caller.
     */
    fun saveUserDatabaseData(userDetailsModel: UserDetailsModel, context: Context?): Boolean {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            val values: ContentValues
            try {
                values = ContentValues()
                values.put("FULL_NAME", userDetailsModel.FULL_NAME)
                values.put("MOBILE_NUMBER", userDetailsModel.MOBILE_NUMBER)
                values.put("USER_CODE", userDetailsModel.USER_CODE)
                values.put("USER_TYPE_CODE", userDetailsModel.USER_TYPE_CODE)
                values.put("USER_ID", userDetailsModel.USER_ID)
                values.put("APP_RELEASE", userDetailsModel.APP_RELEASE)
                values.put("STAFF_USER_ID", userDetailsModel.STAFF_USER_ID)
                values.put("STAFF_MOBILE_NUMBER", userDetailsModel.STAFF_MOBILE_NUMBER)
                values.put("STAFF_NAME", userDetailsModel.STAFF_NAME)
                values.put("STAFF_USER_TYPE", userDetailsModel.STAFF_USER_TYPE)
                values.put("USER_TYPE_LOGO", userDetailsModel.USER_TYPE_LOGO)
                values.put("DATA_DOWNLOADING_DATE", userDetailsModel.DATA_DOWNLOADING_DATE)
                sqLiteDatabase = getSQLiteDb(true, context)
                sqLiteDatabase.insertWithOnConflict("USER_MST", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: SQLException) {
                e.printStackTrace()
                return false
            }
            return true
        }
    }

    /**
     * Only the first row of USER_MST is mapped. An empty table leaves the result null.
     */
    fun getLogin(context: Context?): UserDetailsModel? {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase = getSQLiteDb(false, context)
            var userDetailsModel: UserDetailsModel? = null
            try {
                val cursor = sqLiteDatabase.rawQuery("SELECT * FROM USER_MST", null)
                if (cursor.moveToFirst()) {
                    userDetailsModel = cursorData(cursor)
                }
                cursor.close()
                sqLiteDatabase.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
            return userDetailsModel
        }
    }

    /**
     * Reads back the same twelve column names that saveUserDatabaseData writes, so a column
     * renamed in one method must be renamed in the other.
     */
    private fun cursorData(cursor: Cursor): UserDetailsModel {
        val userDetailsModel = UserDetailsModel()
        userDetailsModel.FULL_NAME = cursor.getString(cursor.getColumnIndex("FULL_NAME"))
        userDetailsModel.MOBILE_NUMBER = cursor.getString(cursor.getColumnIndex("MOBILE_NUMBER"))
        userDetailsModel.USER_CODE = cursor.getString(cursor.getColumnIndex("USER_CODE"))
        userDetailsModel.USER_TYPE_CODE = cursor.getString(cursor.getColumnIndex("USER_TYPE_CODE"))
        userDetailsModel.USER_ID = cursor.getString(cursor.getColumnIndex("USER_ID"))
        userDetailsModel.APP_RELEASE = cursor.getString(cursor.getColumnIndex("APP_RELEASE"))
        userDetailsModel.STAFF_USER_ID = cursor.getString(cursor.getColumnIndex("STAFF_USER_ID"))
        userDetailsModel.STAFF_MOBILE_NUMBER = cursor.getString(cursor.getColumnIndex("STAFF_MOBILE_NUMBER"))
        userDetailsModel.STAFF_NAME = cursor.getString(cursor.getColumnIndex("STAFF_NAME"))
        userDetailsModel.STAFF_USER_TYPE = cursor.getString(cursor.getColumnIndex("STAFF_USER_TYPE"))
        userDetailsModel.USER_TYPE_LOGO = cursor.getString(cursor.getColumnIndex("USER_TYPE_LOGO"))
        userDetailsModel.DATA_DOWNLOADING_DATE = cursor.getString(cursor.getColumnIndex("DATA_DOWNLOADING_DATE"))
        return userDetailsModel
    }

    /**
     * Empties USER_MST, so getLogin returns null until another save. Errors are only printed, so
     * the caller cannot tell whether the delete ran.
     */
    fun signOut(context: Context?) {

        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            try {
                sqLiteDatabase = getSQLiteDb(true, context)
                sqLiteDatabase.execSQL("DELETE FROM USER_MST")
                sqLiteDatabase.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sets FULL_NAME on rows whose USER_CODE matches and writes the same USER_CODE back. update
     * returns the count of changed rows, so a code that matches no row gives 0, and 0 != -1 still
     * returns true.
     */
    fun updateByUserCode(userCode: String, fullName: String, context: Context): Boolean {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            try {
                sqLiteDatabase = getSQLiteDb(true, context)
                val values = ContentValues()
                values.put("USER_CODE", userCode)
                values.put("FULL_NAME", fullName)
                return sqLiteDatabase.update("USER_MST", values, "USER_CODE=?", arrayOf(userCode)) != -1
            } catch (e: SQLException) {
                e.printStackTrace()
            }

            return false
        }
    }

    /**
     * Writes only APP_RELEASE for the row matching login.USER_CODE. The concatenation makes a null
     * code the text "null".
     */
    fun updateExpireTime(login: UserDetailsModel, context: Context?): Boolean {
        synchronized(DatabaseHelper.lock) {
            try {
                val values = ContentValues()
                values.put("APP_RELEASE", login.APP_RELEASE)
                return getSQLiteDb(true, context)
                        .update("USER_MST", values, "USER_CODE=?",
                                arrayOf("" + login.USER_CODE)) != -1
            } catch (e: SQLException) {
                e.printStackTrace()
            }

            return false
        }
    }


    /**
     * Unlike the two other updates, this one matches rows on USER_ID, and it writes userId back
     * unchanged.
     */
    fun updateDownloadDataDate(date: String, userId: String, context: Context): Boolean {
        synchronized(DatabaseHelper.lock) {
            val sqLiteDatabase: SQLiteDatabase
            try {
                sqLiteDatabase = getSQLiteDb(true, context)
                val values = ContentValues()
                values.put("DATA_DOWNLOADING_DATE", date)
                values.put("USER_ID", userId)
                return sqLiteDatabase.update("USER_MST", values, "USER_ID=?", arrayOf(userId)) != -1
            } catch (e: SQLException) {
                e.printStackTrace()
            }

            return false
        }
    }

    companion object {

        private val TAG = "LoginDataSource"
        private var myDataSource: LoginDataSource? = null
        /**
         * This flag is set on the first call, and every later call returns the stored
         * myDataSource.
         */
        private var hasObject = false

        // Lazily created shared instance
        val instance: LoginDataSource?
            @Synchronized get() {
                // The getter is @Synchronized, so two threads cannot both see hasObject as false
                // and build two instances.
                val dataSource: LoginDataSource?
                if (hasObject) {
                    dataSource = myDataSource
                } else {
                    hasObject = true
                    myDataSource = LoginDataSource()
                    dataSource = myDataSource
                }
                return dataSource
            }

        /**
         * A null context throws at the !! before any database work. Callers catch only
         * SQLException, so this exception is not caught there.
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
