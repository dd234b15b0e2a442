/*
 * Request carrying only the retailer's user id, which defaults to zero.
 */
package com.dranetor.ispbuddy.models

class DashboardSchemeRedeemPointsRewardRequestModel {
    var RETAILER_USER_ID: Int?=0
}
