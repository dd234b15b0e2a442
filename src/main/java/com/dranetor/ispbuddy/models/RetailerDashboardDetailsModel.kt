/*
 * Carries retailer dashboard figures as mutable properties with no logic; counts default to zero
 * and flags to false, so an unset count reads the same as a real zero.
 */
package com.dranetor.ispbuddy.models

class RetailerDashboardDetailsModel{
    var RETAILER_BANNER_SCAN: String? = null
    /**
     * Unlike the other nullable strings, this one starts empty rather than null, so a null check
     * alone will not treat it as missing.
     */
    var IMG_RETAILER_GIFT_SCHEME: String? = ""
    var FULL_NAME: String? = null
    var MOBILE_NUMBER: String? = null
    var USER_CODE: String? = null
    var USER_TYPE_CODE: String? = null
    var REMAINING_STOCK: Int = 0
    var TOTAL_STOCK: Int = 0
    var RETAILER_TOP_BANNER: String? = null
    var RETAILER_BOTTOM_BANNER: String? = null
    var TOTAL_POINTS_EARNED: Int = 0
    var TOTAL_POINTS_REWARDED: Int = 0
    var TOTAL_COUPON_REDEEM: Int = 0
    var VEGETABLE_POINTS_EARNED: Int = 0
    var VEGETABLE_POINTS_REWARDED: Int = 0
    var VEGETABLE_COUPON_REDEEM: Int = 0
    var FIELD_POINTS_EARNED: Int = 0
    var FIELD_POINTS_REWARDED: Int = 0
    var FIELD_COUPON_REDEEM: Int = 0
    var DISTRIBUTOR_COUNT: Int = 0
    var IS_DISTRIBUTOR_ADDED: Boolean = false
    var IS_AUTO_STOCK_EXISTS: Boolean = false
    var CAPTION1: String? = null
    var CAPTION2: String? = null
    var CAPTION3: String? = null
    var HELP_URL: String? = null
}
