package com.dranetor.ispbuddy.haldari.models

/**
 * Video history request with a USER_ID, zero by default, and an optional VIDEO_TITLE.
 */
class VideoHistroyRequestModel {
    var USER_ID: Int = 0
    var VIDEO_TITLE: String? = null
}
