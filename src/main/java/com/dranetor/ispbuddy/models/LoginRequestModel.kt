/*
 * Collects login inputs as nullable strings defaulting to null: mobile number, OTP, user type,
 * application and device details, push token, IP address and coordinates.
 */
package com.dranetor.ispbuddy.models

class LoginRequestModel {
    var MOBILE_NUMBER:String? = null
    var OTP_NO:String? = null
    var USER_TYPE_CODE:String? = null
    var APPLICATION_ID:String? = null
    var APP_VERSION:String? = null
    var DEVICE_ID:String? = null
    var DEVICE_INFO:String? = null
    var FIREBASE_TOKEN:String? = null
    var IP_ADDRESS:String? = null
    var LATITUDE:String? = null
    var LONGITUDE:String? = null
}
