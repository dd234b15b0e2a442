/*
 * Carries a user id that defaults to zero and a nullable user type.
 */
package com.dranetor.ispbuddy.models

class NotificationRequestModel {
    var USER_ID:Int = 0
    var USER_TYPE:String? = null
}
