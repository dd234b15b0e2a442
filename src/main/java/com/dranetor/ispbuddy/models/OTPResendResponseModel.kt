/*
 * Carries a status flag that starts false and an optional message.
 */
package com.dranetor.ispbuddy.models

class OTPResendResponseModel {
    var STATUS : Boolean= false
    var MESSAGE : String? = null
}
