/*
 * Mutable filter request holder; the retailer and season ids default to zero.
 */
package com.dranetor.ispbuddy.models

class RetailerStockListFilterRequestModel {
    var RETAILER_USER_ID: Int = 0
    var USER_TYPE_CODE: String? = null
    var SEASON_ID: Int = 0
}
