/*
 * Save-reward reply: redeemed coupon details, null when absent, plus a status flag and a message.
 */
package com.dranetor.ispbuddy.models

class SaveAwardedRewardResponseModel {
    var RedeemedCouponDetails: RedeemedCouponDetailsModel?=null
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
