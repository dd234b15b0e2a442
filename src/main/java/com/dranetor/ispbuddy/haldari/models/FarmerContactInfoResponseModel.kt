/*
 * Response wrapper with a STATUS flag, a MESSAGE, and a nullable FarmerContactDetailsModels list.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerContactInfoResponseModel {
    var STATUS = false
    var MESSAGE: String? = null
    var FARMERCONTACTRESP: ArrayList<FarmerContactDetailsModels>? = null
}
