/*
 * Holds one farmer feedback record with the farmer and creator ids, crop details, inputs used,
 * disease, remarks, coordinates as text, sowing date, four upload slots and one video slot. Int
 * fields default to zero, and every String field defaults to null.
 */
package com.dranetor.ispbuddy.haldari.models

class SaveFarmerFeedbackModel {
    var id: Int = 0
    /**
     * Upper-case names stay as they are, so each field's name matches its key when mapped by name.
     */
    var FARMER_ID: Int = 0
    var LANGUAGE_ID: String? = null
    var CREATED_BY: Int = 0
    var CROP: Int = 0
    var CONTACT_NO: String? = null
    var SALES_PERSON: String? = null
    var CROP_TYPE: String? = null
    var SEED_CODE_NAME: String? = null
    var FERTILIZER: String? = null
    var IRRIGATION: String? = null
    var PESTIFUNGICIDES: String? = null
    var DISEASE: String? = null
    var REMARKS: String? = null
    var LATITUTE: String? = null
    var LONGITUDE: String? = null
    var SOWING_DATE: String? = null
    var UPLOADFILE1: String? = null
    var UPLOADFILE2: String? = null
    var UPLOADFILE3: String? = null
    var UPLOADFILE4: String? = null
    var VIDEOUPLOAD: String? = null
    var UNIQUEID: String? = null

    /**
     * Both flags start false, and the class itself never changes them.
     */
    var ISVISITED: Boolean = false
    var ISUPLOADED: Boolean = false
}
