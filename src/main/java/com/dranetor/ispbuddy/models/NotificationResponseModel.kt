/*
 * Holds a status flag, a message and a nullable list of notification entries.
 */
package com.dranetor.ispbuddy.models

class NotificationResponseModel {
    var STATUS:Boolean = false
    var MESSAGE:String? = null
    var NotificationList:ArrayList<NotificationDetailModel>? = null
}
