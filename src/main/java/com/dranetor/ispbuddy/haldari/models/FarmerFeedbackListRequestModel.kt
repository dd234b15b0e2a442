/*
 * Request filters: SEARCH and STATUS text, ID defaulting to 0, IS_ACTIVE false.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerFeedbackListRequestModel {
    var SEARCH: String? = null
    var ID = 0
    var IS_ACTIVE = false
    var STATUS: String? = null
}
