/*
 * Holds one farmer feedback record as plain mutable properties with no logic. Text fields start as
 * null and numeric fields start as 0, so a field that was never set reads as null or zero instead
 * of failing.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerFeedbackModelList {
    var ID = 0
    var FARMER_NAME: String? = null
    var CONTACT_NO: String? = null
    var CROP_TYPE: String? = null
    var PRODUCT_NAME: String? = null
    var REMARKS: String? = null
    var SEED_CODE_NAME: String? = null
    var SOWING_DATE: String? = null
    var DISEASE: String? = null
    var IRRIGATION: String? = null
    var FERTILIZER: String? = null
    var PESTIFUNGICIDES: String? = null
    var SOURCE: String? = null
    var VIDEOUPLOAD: String? = null
    var CREATED_BY: String? = null
    var CREATED_ON: String? = null
    /**
     * FARMER_ID and CROP_ID are Int and default to 0, so an id of 0 looks the same as one that was
     * never set.
     */
    var FARMER_ID = 0
    var CROP_ID = 0
    var LATITUTE: String? = null
    var LONGITUDE: String? = null
    /**
     * The five filename slots are separate nullable fields, and nothing here ties them together.
     */
    var FILENAME1: String? = null
    var FILENAME2: String? = null
    var FILENAME3: String? = null
    var FILENAME4: String? = null
    var FILENAME5: String? = null
    var LANGUAGE_ID: String? = null
    var PRODUCTCATEGORY_NAME: String? = null
    /**
     * TOTAL_REORDS is a stored Int that starts at 0; this class never computes it.
     */
    var TOTAL_REORDS = 0
    var LANGUAGE_NAME: String? = null
    var STATE_NAME: String? = null
    var DISTRICT_NAME: String? = null
    var TEHSIL_NAME: String? = null
    var SALES_PERSON: String? = null


}
