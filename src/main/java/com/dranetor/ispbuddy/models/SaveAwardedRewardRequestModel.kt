/*
 * Mutable request for saving an awarded reward: staff, retailer and distributor IDs, QR serial and
 * mobile number, secret code, farmer name and mobile, and device and location data.
 */
package com.dranetor.ispbuddy.models

class SaveAwardedRewardRequestModel {
    var STAFF_USER_ID :Int=0
    var RETAILER_USER_ID :Int=0
    /**
     * Of the three user IDs, only the distributor ID is nullable.
     */
    var DISTRIBUTOR_USER_ID :Int?=0
    var QR_SERIAL_NUMBER :String?=null
    var MOBILE_NUMBER :String?=null
    var IS_MANUAL :Boolean =false
    var SECRET_CODE:String?=null
    var FARMER_FULL_NAME:String?=null
    var FARMER_MOBILE_NUMBER:String?=null
    var FIREBASE_TOKEN :String?=null
    var LATITUDE :String?=null
    var LONGITUDE :String?=null
    var IP_ADDRESS :String?=null
    var DEVICE_ID :String?=null
    var APPLICATION_ID :String?=null
    var APP_VERSION :String?=null
    var DEVICE_INFO :String?=null

}
