/*
 * Coupon serial number, null until set, and a non-null retailer user ID for reward verification.
 */
package com.dranetor.ispbuddy.models

class RewardVerificationRequestModel {
    var COUPON_SERIAL_NO: String? = null
    var RETAILER_USER_ID: Int = 0

}
