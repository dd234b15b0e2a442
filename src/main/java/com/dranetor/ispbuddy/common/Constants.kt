package com.dranetor.ispbuddy.common

/**
 * User type codes, the preference key of the FCM token, and the user type chosen on the identity
 * screen for the login that follows.
 */
object Constants {
    const val RTL = "RTL"
    const val RTL_STF = "RTL_STF"
    const val EMP = "EMP"
    const val DST = "DST"
    const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    const val login = "login"

    var USER_TYPE: String? = null
    var USER_NAME: String? = null
    var USER_IMAGE: String? = null
}
