/*
 * Mutable holder for a profile edit request. Callers set the fields one by one; any field left
 * unset goes out as 0 for the Int fields or null for the String fields.
 */
package com.dranetor.ispbuddy.models

class EditProfileDetailsRequestModel {
    var USER_ID:Int = 0

    var FULL_NAME:String? = null

    var FIRM_NAME:String? = null

    var EMAIL_ID:String? = null

    var ALTERNATE_MOBILE_NUMBER:String? = null

    var STATE_ID:Int = 0

    var DISTRICT_ID:Int = 0

    var USER_TYPE_CODE:String? = null

    var ADDRESS:String? = null

    var APPLICATION_ID:String? = null
    var DEVICE_ID:String? = null
    var DEVICE_INFO:String? = null
    var APP_VERSION:String? = null
    var LATITUDE:String? = null
    var LONGITUDE:String? = null
    var IP_ADDRESS:String? = null
}
