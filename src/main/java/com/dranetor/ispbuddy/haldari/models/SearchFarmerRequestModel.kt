package com.dranetor.ispbuddy.haldari.models

/**
 * Farmer search request carrying an ID, zero by default, and a nullable FLAG string.
 */
class SearchFarmerRequestModel {
    var ID: Int = 0
    var FLAG: String? = null
}
