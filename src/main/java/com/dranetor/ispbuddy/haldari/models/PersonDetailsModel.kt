/*
 * Carries one person's profile as plain mutable properties with no logic. Ids and counts are Int
 * and start at 0, text fields are nullable String and start at null, and flags are nullable
 * Boolean and start at false.
 */
package com.dranetor.ispbuddy.haldari.models

class PersonDetailsModel {
    var ID = 0
    var VISITED_ON: String? = null
    var STATUS: String? = null
    var REFERRED_BY: String? = null
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
    var CREATED_BY = 0
    var FARMER_PHOTO: String? = null
    var FARMER_NAME: String? = null
    var MOBILE_NO: String? = null
    var GENDER: String? = null
    var DOB: String? = null
    var FATHER_NAME: String? = null
    var SPOUSE_NAME: String? = null
    /**
     * This Int id and the ones below default to 0, so a zero id looks the same as an id that was
     * never set.
     */
    var LANGUAGE_ID = 0
    var ALTERNATE_MOBILE_NO: String? = null
    var MARITAL_STATUS_ID = 0
    var EDUCATION_ID = 0
    var OWNERSHIP_TYPE_ID = 0
    var FARMER_BASE_64: String? = null
    var HOUSE_PHOTO: String? = null
    var ADDRESS: String? = null
    var ADDRESS1: String? = null
    var ADDRESS2: String? = null
    var ADDRESS3: String? = null
    var LANDMARK: String? = null
    var PINCODE: String? = null
    var WHATSAPP_MOBILE_NO: String? = null
    /**
     * These five numbered mobile slots are separate from MOBILE_NO and the alternate numbers, and
     * nothing links them.
     */
    var MOBILE_NO_1: String? = null
    var MOBILE_NO_2: String? = null
    var MOBILE_NO_3: String? = null
    var MOBILE_NO_4: String? = null
    var MOBILE_NO_5: String? = null
    var ALTERNATE_EMAIL_ID: String? = null
    var EMAIL_ID: String? = null
    var PHOTO: String? = null
    var STATE_ID = 0
    var DISTRICT_ID = 0
    var TEHSIL_ID = 0
    var BLOCK_ID = 0
    var VILLAGE_ID = 0
    var AADHAAR_NO: String? = null
    var PAN_NO: String? = null
    var DOB_TYPE: String? = null
    var DEFAULT_LANGUAGE_ID = 0
    var APP_FARMER_ID: String? = null
    var MARITAL_STATUS: String? = null
    var ALTERNATE_WHATSAPP_MOBILE_NO: String? = null
    var RELIGION_TYPE: String? = null
    var RELIGION_TYPE_ID = 0
    var EDUCATION: String? = null
    var CATEGORY_TYPE_ID = 0
    var VIDEO_PATH: String? = null
    var NO_OF_CHILD = 0
    /**
     * The Boolean? flags start as false rather than null, so one is null only if a caller sets it
     * that way.
     */
    var IS_ITR_FILL: Boolean? = false
    var IS_BANK_ACCOUNT: Boolean? = false
    var BLOCK_NAME: String? = null
    var TEHSIL_NAME: String? = null
    var DISTRICT_NAME: String? = null
    var STATE_NAME: String? = null

    var farmer_point = 0
    var VILLAGE_NAME: String? = null
    var TOTALPOINTS = 0
    /**
     * TOTALLANDAREA is a nullable Double that starts at 0.0. It and the counts after it are stored
     * values, not derived from other fields.
     */
    var TOTALLANDAREA: Double? = 0.0
    var TOTALNOOFLAND = 0
    var TOTALNOOFCROP = 0
    var ACTION_TYPE: String? = null
    var IS_OTP_VARIFY: Boolean? = false
    /**
     * FARMER_ID is a String, while ID is an Int, so comparing the two needs a conversion.
     */
    var FARMER_ID: String? = null
    var ENROLLMENT_ID: String? = null

    var IS_VISITED: Boolean? = false


}
