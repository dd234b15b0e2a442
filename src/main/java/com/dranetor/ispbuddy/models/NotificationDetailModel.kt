/*
 * Describes one notification by title, message, image and delivered-on text, all nullable.
 */
package com.dranetor.ispbuddy.models

class NotificationDetailModel {
    var NOTIFICATION_TITLE:String? = null
    var NOTIFICATION_MESSAGE:String? = null
    var IMAGE:String? = null
    var NOTIFICATION_DELIVERED_ON:String? = null
}
