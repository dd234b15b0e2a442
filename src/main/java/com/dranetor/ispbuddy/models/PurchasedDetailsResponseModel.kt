/*
 * Status, message and a nullable list of parent purchase records, each able to hold nested rows.
 */
package com.dranetor.ispbuddy.models

class PurchasedDetailsResponseModel {
    var STATUS : Boolean = false
    var MESSAGE : String? = null
    var PURCHASED_DATA : ArrayList<PruchaseDetailParentModel>? = null
}
