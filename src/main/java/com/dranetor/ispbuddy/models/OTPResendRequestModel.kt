/*
 * Holds two nullable strings, a mobile number and a user type code, both null until set.
 */
package com.dranetor.ispbuddy.models

class OTPResendRequestModel {
    var MOBILE_NUMBER : String?= null
    var USER_TYPE_CODE : String?= null
}
