/*
 * Holds the fields of one redeemed coupon as mutable properties with no behaviour of its own;
 * every String starts null and both Booleans start false until they are assigned.
 */
package com.dranetor.ispbuddy.models

class RedeemedCouponDetailsModel {
    var MOBILE_NUMBER: String? = null
    var NO_REWARD_FLAG: Boolean = false
    var FULL_NAME: String? = null
    var FARMER_MOBILE_NUMBER: String? = null
    var FARMER_FULL_NAME: String? = null
    var IS_AMOUNT: Boolean = false
    var REWARD_NAME: String? = null
    /**
     * The amount is held as nullable text, not as a number.
     */
    var REWARD_AMOUNT: String? = null
    var REDEEMED_ON: String? = null
    var COUPON_ID: String? = null
    var QR_SERIAL_NUMBER: String? = null
    var REWARD_IMAGE_URL: String? = null
    var RETAILER_USER_ID: String? = null
    var USER_CODE: String? = null
    var REWARD_ID: String? = null
    var SECRET_CODE: String? = null
    var ADDRESS: String? = null
}
