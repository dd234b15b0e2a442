/*
 * Verification reply: nested reward details, null when absent, plus a status flag and a message.
 */
package com.dranetor.ispbuddy.models

class RewardVerificationResponseModel {
    var RewardVerificationDetails: RewardVerificationDetailsModel? = null
    var STATUS: Boolean = false
    var MESSAGE: String? = ""
}
