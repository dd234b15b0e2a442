/*
 * Request body with a single nullable CONTACT_NO, unset by default.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerContactInfoRequestModel {
    var CONTACT_NO: String? = null
}
