/*
 * Holds farmer contact fields as nullable strings, including FARMER_ID.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerFeedBackResponseModel {
    var CONTACT_NO: String? = null
    var FARMER_ID: String? = null
    var FARMER_NAME: String? = null
    var SALES_PERSON: String? = null
}
