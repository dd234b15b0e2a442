package com.dranetor.ispbuddy.haldari.models

/**
 * Save reply: STATUS defaults to false, with optional MESSAGE and UNIQUEID strings.
 */
class SaveFarmerFeedbackResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
    var UNIQUEID: String? = null
}
