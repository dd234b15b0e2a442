/*
 * One redeem history row: reward totals and dates, reward name, amount and image URL, and the
 * farmer's and retailer's names and contact details.
 */
package com.dranetor.ispbuddy.models

class RedeemHistoryListModel {
    var TOTAL_REWARDED: String? = null
    var TOTAL_EARNED: String? = null
    var LAST_AWARDED_DATE: String? = null
    var REWARD_NAME: String? = null
    var FARMER_FULL_NAME: String? = null
    var FARMER_MOBILE_NUMBER: String? = null
    var COUPON_NUMBER: String? = null
    var AWARDED_DATE: String? = null
    /**
     * IS_AMOUNT can be true, false or unset, while amounts and the retailer id are kept as
     * nullable text.
     */
    var IS_AMOUNT: Boolean? = null
    var REWARD_AMOUNT: String? = null
    var REWARD_IMAGE_URL: String? = null
    var RETAILER_USER_ID: String? = null
    var RETAILER_FULL_NAME: String? = null
    var ADDRESS: String? = null
    var RETAILER_MOBILE_NUMBER: String? = null
    var RETAILER_USER_CODE: String? = null
}
