/*
 * Holds a status, a message and a nullable UserDetailsModel, null until assigned.
 */
package com.dranetor.ispbuddy.models

class VerifyOTPResponseModel {

    var STATUS: Boolean = false

    var MESSAGE: String? = null

    var USER_INFO: UserDetailsModel? = null
}
