/*
 * Mutable holder whose two nullable Ints start at 0, four nullable Strings start null, and one
 * non-null Boolean starts false.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardSchemeRedeemPointsRewardResponseListModel {
    var TOTAL_REWARD:Int ?= 0
    var NEXT_AWARD_POINT:Int ?= 0
    var START_SCHEME_NAME:String ?= null
    var START_IMAGE_URL:String ?= null
    var IS_WIN_FLAG:Boolean = false
    var END_SCHEME_NAME:String ?= null
    var END_IMAGE_URL:String ?= null
}
