/*
 * Wraps one scheme reward record with a status and a message; reading the record before it is set
 * throws.
 */
package com.dranetor.ispbuddy.models

class DashboardSchemeRedeemPointsRewardResponseModel {
    lateinit var RedeemPointsRewardDetails: DashboardSchemeRedeemPointsRewardResponseListModel
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
