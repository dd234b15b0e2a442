/*
 * Holds one video history entry with its id, file name, title, description, several URLs, edit
 * state and remarks, creator, creation time and status, all kept as strings.
 */
package com.dranetor.ispbuddy.haldari.models

class VideoHistoryDetailsModel {
    var FARMER_VIDEO_ID: Int = 0
    var FILENAME: String? = null
    var VIDEO_TITLE: String? = null
    var VIDEO_DESC: String? = null
    var VIDEO_URL: String? = null
    /**
     * IS_VIDEO_EDIT defaults to false, and VIDEO_EDIT_URL and EDIT_REMARKS beside it are nullable.
     */
    var IS_VIDEO_EDIT: Boolean = false
    var VIDEO_EDIT_URL: String? = null
    var EDIT_REMARKS: String? = null
    var CREATED_BY: String? = null
    var CREATED_ON: String? = null
    var VIDEO_STATUS: String? = null
    var YOUTUBE_URL: String? = null
    /**
     * TOTAL_RECORDS is stored on each entry rather than on the response, and it defaults to zero.
     */
    var TOTAL_RECORDS: Int = 0

}
