/*
 * Carries a mobile number, an OTP and a user type code, all nullable.
 */
package com.dranetor.ispbuddy.models

class VerifyOTPRequestModel {

    var MOBILE_NUMBER: String? = null

    var OTP_NO: String? = null

    var USER_TYPE_CODE: String? = null
}
