/*
 * Distributor dashboard data: identity, gift scheme and banner images, stock and coupon counts,
 * earned points and seven captions.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardResponseListModel {
    var USER_TYPE_CODE: String? = null
    /**
     * Retailer count arrives as text, unlike the integer counts below.
     */
    var RETAILER_COUNT: String? = null
    var USER_CODE: String? = null
    var FULL_NAME: String? = null
    var IMG_DISTRIBUTOR_GIFT_SCHEME: String? = null
    var DISTRIBUTOR_TOP_BANNER:String? = null
    var DISTRIBUTOR_BOTTOM_BANNER:String? = null
    var TOTAL_STOCK:  String? = null
    var APPROVED_STOCK: Int = 0
    var TOTAL_EARNED_POINTS: Int = 0
    var TOTAL_COUPON_REDEEM: Int = 0
    var FIELD_COUPON_REDEEM: Int = 0
    var VEGETABLE_COUPON_REDEEM: Int = 0
    var CAPTION1: String? = null
    var CAPTION2: String? = null
    var CAPTION3: String? = null
    var CAPTION4: String? = null
    var CAPTION5: String? = null
    var CAPTION6: String? = null
    var CAPTION7: String? = null

    /**
     * Nullable, so a condition on it needs an explicit == true test.
     */
    var PENDING_STOCK_APPROVAL:Boolean? = false
    /**
     * Defaults to an empty string, not null.
     */
    var HELP_URL:String? = ""
}
