/*
 * Describes one video upload record with a numeric ID, text user fields, path, title and
 * description, an upload flag that defaults to false, and creation text.
 */
package com.dranetor.ispbuddy.models

class EmployeeVideoUploadDataModel {
    var ID:Int=0
    var USER_ID:String?= null
    var USER_CODE:String?=null
    var USER_NAME:String?=null
    var VIDEO_PATH:String?=null
    var VIDEO_TITLE:String?=null
    var VIDEO_DESCRIPTION:String?=null
    var UPLOADED_STATUS:Boolean = false
    var CREATED_ON:String?=null
}
