/*
 * Matches SaveAwardedRewardResponseModel, except that the details property is named
 * RedeemCouponDetails instead of RedeemedCouponDetails.
 */
package com.dranetor.ispbuddy.models

class SaveAwardedReward2024ResponseModel {
    var RedeemCouponDetails: RedeemedCouponDetailsModel?=null
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
