/*
 * Mutable holder for one item's stock figures and display fields.
 */
package com.dranetor.ispbuddy.models

class StockCommonDetailsModel {
    var CROP_ID: Int = 0
    var IS_PARENT: Boolean = false
    var CROP_NAME: String = ""
    var CROP_IMAGE: String = ""
    /**
     * Nullable, so a null count is distinct from the default zero.
     */
    var TOTAL_STOCK: Int? = 0
    var REDEEMED: Int? = 0
    var REMAINING_STOCK: Int? = 0

}
