/*
 * Pairs one lateinit details object with a nullable message and a status that starts false.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardSchemeRedeemPointsRewardResponseModel {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var RedeemPointsRewardDetails: DistributorDashboardSchemeRedeemPointsRewardResponseListModel
    var MESSAGE:String ?= null
    var STATUS:Boolean = false
}
