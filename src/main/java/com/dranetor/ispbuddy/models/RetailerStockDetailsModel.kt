/*
 * Describes one stock entry with crop, quantity and verification fields; numeric fields default to
 * zero and flags to false.
 */
package com.dranetor.ispbuddy.models

class RetailerStockDetailsModel{
    var STOCK_ID: Int = 0
    var CROP_ID: Int = 0
    var CROP_NAME: String? = null
    var QUANTITY: Int = 0
    var REMAINING_STOCK: Int = 0
    var STATUS: String? = null
    /**
     * The purchase date is held as a plain string, not a date type.
     */
    var PURCHASE_DATE: String? = null
    var IS_VERIFIED: Boolean = false
    var CROP_IMAGE: String? = null
    var SEASON_ID: Int = 0
    var USER_TYPE_CODE: String? = null
    var IS_PARENT: Boolean = false
    var DISTRIBUTOR_NAME: String? = null
}
