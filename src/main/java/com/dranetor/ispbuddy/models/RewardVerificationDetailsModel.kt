/*
 * Awarded-reward ID with farmer name and mobile, nested inside RewardVerificationResponseModel.
 */
package com.dranetor.ispbuddy.models

class RewardVerificationDetailsModel {
    var REWARD_AWARDED_ID: Int? = 0
    var FARMER_NAME:String?=""
    var FARMER_MOBILE_NUMBER:String?=""
}
