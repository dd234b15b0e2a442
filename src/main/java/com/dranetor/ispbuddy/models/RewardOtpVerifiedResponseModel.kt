/*
 * Result of an OTP confirmation: a success flag that is false until set, and a message.
 */
package com.dranetor.ispbuddy.models

class RewardOtpVerifiedResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = ""
}
