/*
 * Request carrying only the distributor's user id, which defaults to zero.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardSchemeRedeemPointsRewardRequestModel {
    var DISTRIBUTOR_USER_ID: Int?=0
}
