package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * Video history reply: STATUS defaults to false, and VIDEO_DETAILS is a nullable list of entries.
 */
class VideoHistoryResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
    var VIDEO_DETAILS : ArrayList<VideoHistoryDetailsModel>? = null
}
