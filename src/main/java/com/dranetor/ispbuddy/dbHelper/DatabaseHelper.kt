/*
 * Owns the app's SQLite database file: on a fresh install it creates five tables, and on an older
 * install it brings the schema up to version 8 step by step. Table and column names live as
 * constants in the companion object, so the data-source classes build their SQL and ContentValues
 * from the same strings used here. Callers reach the single helper through getInstance. The shared
 * lock object is what data-source methods synchronize on, so database work guarded by it from
 * different threads runs one block at a time.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The constructor is private, so an instance exists only through getInstance; SQLiteOpenHelper
 * compares DB_VERSION against the version stored in the file to decide whether onCreate or
 * onUpgrade runs.
 */
class DatabaseHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    /**
     * Runs only when the database has no schema yet and builds every table in its current shape in
     * one pass, so any column added in onUpgrade must also be added here or fresh and upgraded
     * installs end up with different schemas.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Apart from the autoincrement ID, every USER_MST column is TEXT; the STAFF_ columns,
        // USER_TYPE_LOGO and DATA_DOWNLOADING_DATE here match what onUpgrade adds in its version 6
        // and 8 blocks.
        db.execSQL("CREATE TABLE " + USER_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + FULL_NAME + " TEXT,"
                + MOBILE_NUMBER + " TEXT,"
                + USER_CODE + " TEXT,"
                + USER_TYPE_CODE + " TEXT,"
                + USER_ID + " TEXT ,"
                + APP_RELEASE + " TEXT, " +
                STAFF_USER_ID + " TEXT, " +
                STAFF_MOBILE_NUMBER + " TEXT, " +
                STAFF_NAME + " TEXT, " +
                STAFF_USER_TYPE + " TEXT, " +
                USER_TYPE_LOGO + " TEXT, " +
                DATA_DOWNLOADING_DATE + " TEXT );")


        //Farmer Redeem History Filters
        db.execSQL("CREATE TABLE " + REDEEMHISTORY_FILTER_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + MOBILE_FILTER + " TEXT,"
                + DATE_FILTER + " TEXT,"
                + FROMDATE_FILTER + " TEXT,"
                + TODATE_FILTER + " TEXT,"
                + CASHTYPE_FILTER + " TEXT,"
                + DELIVERTYPE_FILTER + " TEXT,"
                + CROPTYPE_FILTER + " TEXT,"
                + CROP_TYPE_ID + " TEXT,"
                + CROP_NAME + " TEXT,"
                + CROP_ID + " TEXT );")


        //Farmer Saved Feedback
        db.execSQL("CREATE TABLE " + FARMER_FEEDBACK_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + FARMER_ID + " INTEGER,"
                + LANGUAGE_ID + " TEXT,"
                + CREATED_BY + " INTEGER,"
                + CROP + " INTEGER,"
                + CONTACT_NO + " TEXT,"
                + SALES_PERSON + " TEXT,"
                + CROP_TYPE + " INTEGER,"
                + SEED_CODE_NAME + " TEXT,"
                + FERTILIZER + " TEXT,"
                + IRRIGATION + " TEXT,"
                + PESTIFUNGICIDES + " TEXT,"
                + DISEASE + " TEXT,"
                + REMARKS + " TEXT,"
                + LATITUTE + " TEXT,"
                + LONGITUDE + " TEXT,"
                + SOWING_DATE + " TEXT,"
                + UPLOADFILE1 + " TEXT,"
                + UPLOADFILE2 + " TEXT,"
                + UPLOADFILE3 + " TEXT,"
                + UPLOADFILE4 + " TEXT,"
                + VIDEOUPLOAD + " TEXT,"
                + UNIQUEID + " TEXT,"
                + ISVISITED + " TEXT,"
                + ISUPLOADED + " TEXT" +
                ");")


        //Scanned coupons Values
        db.execSQL("CREATE TABLE " + SCANNED_COUPONS_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + RETAILER_ID + " INTEGER,"
                + FARMER_NAME + " TEXT,"
                + FARMER_MOBILENO + " TEXT" +
                ");")



        //Employee Video Uploaded Data

        db.execSQL("CREATE TABLE " + EMP_VIDEO_UPLOAD_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + VIDEO_PATH + " TEXT,"
                + VIDEO_TITLE + " TEXT,"
                + VIDEO_DESCRIPTION + " TEXT,"
                + USER_NAME + " TEXT,"
                + USER_CODE + " INTEGER,"
                + USER_ID + " INTEGER,"
                + UPLOADED_STATUS + " TEXT,"
                + CREATED_ON + " TEXT" +
                  ");")
    }

    /**
     * Each block is guarded by oldVersion < N rather than matching one value, so an install
     * several versions behind runs every later block in order; for example oldVersion 4 runs the
     * blocks for 5, 6, 7 and 8. newVersion is never read, and no block creates USER_MST, so that
     * table must already exist.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + APP_RELEASE + " TEXT")
        }

        if (oldVersion < 3) {
            // Version 3 creates the filter table with only four filter columns; the crop and
            // from/to date columns that onCreate has are added by the version 4, 5 and 6 blocks
            // below, which an install coming from below 3 also runs.
            db.execSQL("CREATE TABLE " + REDEEMHISTORY_FILTER_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + MOBILE_FILTER + " TEXT,"
                    + DATE_FILTER + " TEXT,"
                    + CASHTYPE_FILTER + " TEXT,"
                    + DELIVERTYPE_FILTER + " TEXT " + ");")
        }

        if (oldVersion < 4) {
            // ADD COLUMN appends at the end, so on upgraded installs the column order differs from
            // onCreate; reading by column name is unaffected, reading by position is not.
            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + CROPTYPE_FILTER + " TEXT")
            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + CROP_ID + " TEXT")
        }

        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + CROP_NAME + " TEXT")
            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + CROP_TYPE_ID + " TEXT")
        }

        if (oldVersion < 6) {
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + STAFF_USER_ID + " TEXT")
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + STAFF_MOBILE_NUMBER + " TEXT")
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + STAFF_NAME + " TEXT")
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + STAFF_USER_TYPE + " TEXT")
            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + USER_TYPE_LOGO + " TEXT")


            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + FROMDATE_FILTER + " TEXT")
            db.execSQL("ALTER TABLE " + REDEEMHISTORY_FILTER_MST + " ADD COLUMN " + TODATE_FILTER + " TEXT")
        }

        if (oldVersion < 7) {
            // Same definition as in onCreate; the two copies have to be kept identical by hand.
            db.execSQL("CREATE TABLE " + FARMER_FEEDBACK_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + FARMER_ID + " INTEGER,"
                    + LANGUAGE_ID + " TEXT,"
                    + CREATED_BY + " INTEGER,"
                    + CROP + " INTEGER,"
                    + CONTACT_NO + " TEXT,"
                    + SALES_PERSON + " TEXT,"
                    + CROP_TYPE + " INTEGER,"
                    + SEED_CODE_NAME + " TEXT,"
                    + FERTILIZER + " TEXT,"
                    + IRRIGATION + " TEXT,"
                    + PESTIFUNGICIDES + " TEXT,"
                    + DISEASE + " TEXT,"
                    + REMARKS + " TEXT,"
                    + LATITUTE + " TEXT,"
                    + LONGITUDE + " TEXT,"
                    + SOWING_DATE + " TEXT,"
                    + UPLOADFILE1 + " TEXT,"
                    + UPLOADFILE2 + " TEXT,"
                    + UPLOADFILE3 + " TEXT,"
                    + UPLOADFILE4 + " TEXT,"
                    + VIDEOUPLOAD + " TEXT,"
                    + UNIQUEID + " TEXT,"
                    + ISVISITED + " TEXT,"
                    + ISUPLOADED + " TEXT" +
                    ");")
        }

        if (oldVersion < 8) {
            // All three version 8 changes sit in one block, so any install older than 8 gets both
            // new tables and the new USER_MST column together.
            db.execSQL("CREATE TABLE " + SCANNED_COUPONS_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + RETAILER_ID + " INTEGER,"
                    + FARMER_NAME + " TEXT,"
                    + FARMER_MOBILENO + " TEXT" +
                    ");")

            db.execSQL("ALTER TABLE " + USER_MST + " ADD COLUMN " + DATA_DOWNLOADING_DATE + " TEXT")

            // USER_CODE and USER_ID are INTEGER here but TEXT in USER_MST, so SQLite's type
            // affinity stores numeric-looking text values as integers in this table.
            db.execSQL("CREATE TABLE " + EMP_VIDEO_UPLOAD_MST + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + VIDEO_PATH + " TEXT,"
                    + VIDEO_TITLE + " TEXT,"
                    + VIDEO_DESCRIPTION + " TEXT,"
                    + USER_NAME + " TEXT,"
                    + USER_CODE + " INTEGER,"
                    + USER_ID + " INTEGER,"
                    + UPLOADED_STATUS + " TEXT,"
                    + CREATED_ON + " TEXT" +
                    ");")
        }
    }

    companion object {
        private const val DB_NAME = "ispbuddy.db"
        /**
         * Raising this number is what makes existing installs run onUpgrade; a new block guarded
         * by oldVersion below the new value has to go in alongside it.
         */
        private const val DB_VERSION = 8

        /**
         * Holds the single helper; it is assigned only inside getInstance and never cleared.
         */
        private var databaseHelper: DatabaseHelper? = null


        //User History Fields
        const val USER_MST = "USER_MST"
        /**
         * Reused as the autoincrement primary key column name in every table.
         */
        const val ID = "ID"
        const val FULL_NAME = "FULL_NAME"
        const val MOBILE_NUMBER = "MOBILE_NUMBER"
        /**
         * Also a column of EMP_VIDEO_UPLOAD_MST, together with USER_ID.
         */
        const val USER_CODE = "USER_CODE"
        const val USER_TYPE_CODE = "USER_TYPE_CODE"
        const val USER_ID = "USER_ID"
        const val APP_RELEASE = "APP_RELEASE"

        const val STAFF_USER_ID = "STAFF_USER_ID"
        const val STAFF_MOBILE_NUMBER = "STAFF_MOBILE_NUMBER"
        const val STAFF_NAME = "STAFF_NAME"
        const val STAFF_USER_TYPE = "STAFF_USER_TYPE"
        const val USER_TYPE_LOGO = "USER_TYPE_LOGO"
        const val DATA_DOWNLOADING_DATE = "DATA_DOWNLOADING_DATE"

        //Redeem-History Filter Fields

        const val REDEEMHISTORY_FILTER_MST = "REDEEMHISTORY_FILTER_MST"
        const val MOBILE_FILTER = "MOBILE_FILTER"
        const val DATE_FILTER = "DATE_FILTER"
        const val FROMDATE_FILTER = "FROMDATE_FILTER"
        const val TODATE_FILTER = "TODATE_FILTER"
        const val CASHTYPE_FILTER = "CASHTYPE_FILTER"
        const val DELIVERTYPE_FILTER = "DELIVERTYPE_FILTER"
        const val CROPTYPE_FILTER = "CROPTYPE_FILTER"
        const val CROP_TYPE_ID = "CROP_TYPE_ID"
        const val CROP_NAME = "CROP_NAME"
        const val CROP_ID = "CROP_ID"


        //Farmer Feedback Fields

        const val FARMER_FEEDBACK_MST = "FARMER_FEEDBACK_MST"
        const val FARMER_ID = "FARMER_ID"
        const val LANGUAGE_ID = "LANGUAGE_ID"
        const val CREATED_BY = "CREATED_BY"
        const val CROP = "CROP"
        const val CONTACT_NO = "CONTACT_NO"
        const val SALES_PERSON = "SALES_PERSON"
        const val CROP_TYPE = "CROP_TYPE"
        const val SEED_CODE_NAME = "SEED_CODE_NAME"
        const val FERTILIZER = "FERTILIZER"
        const val IRRIGATION = "IRRIGATION"
        const val PESTIFUNGICIDES = "PESTIFUNGICIDES"
        const val DISEASE = "DISEASE"
        const val REMARKS = "REMARKS"
        /**
         * The constant's value is the column name stored on disk, so changing it would stop
         * existing FARMER_FEEDBACK_MST data from being found.
         */
        const val LATITUTE = "LATITUTE"
        const val LONGITUDE = "LONGITUDE"
        const val SOWING_DATE = "SOWING_DATE"
        const val UPLOADFILE1 = "UPLOADFILE1"
        const val UPLOADFILE2 = "UPLOADFILE2"
        const val UPLOADFILE3 = "UPLOADFILE3"
        const val UPLOADFILE4 = "UPLOADFILE4"
        const val VIDEOUPLOAD = "VIDEOUPLOAD"
        const val UNIQUEID = "UNIQUEID"
        const val ISVISITED = "ISVISITED"
        const val ISUPLOADED = "ISUPLOADED"


        const val SCANNED_COUPONS_MST = "SCANNED_COUPONS_MST"
        const val RETAILER_ID = "RETAILER_ID"
        const val FARMER_NAME = "FARMER_NAME"
        const val FARMER_MOBILENO = "FARMER_MOBILENO"

        const val EMP_VIDEO_UPLOAD_MST = "EMP_VIDEO_UPLOAD_MST"
        const val VIDEO_PATH = "VIDEO_PATH"
        const val VIDEO_TITLE = "VIDEO_TITLE"
        const val VIDEO_DESCRIPTION = "VIDEO_DESCRIPTION"
        const val USER_NAME = "USER_NAME"
        const val UPLOADED_STATUS = "UPLOADED_STATUS"
        const val CREATED_ON = "CREATED_ON"





        /**
         * Shared monitor: getInstance and the data-source methods synchronize on it, so helper
         * creation and the reads and writes guarded by it never overlap across threads.
         */
        val lock = Any()

        /**
         * Both the annotation on the companion and the block on lock guard creation, so two
         * threads calling at once still get one helper. Keeping the application context means the
         * helper does not hold on to an Activity or other short-lived context.
         */
        @Synchronized
        fun getInstance(context: Context): DatabaseHelper? {
            synchronized(lock) {
                if (databaseHelper == null) {
                    // No helper exists yet, so create one on the application context
                    databaseHelper = DatabaseHelper(context.applicationContext)
                }
            }
            // Declared nullable, but by this point the field has been assigned, so every call
            // after the first returns the same instance.
            return databaseHelper
        }
    }
}
