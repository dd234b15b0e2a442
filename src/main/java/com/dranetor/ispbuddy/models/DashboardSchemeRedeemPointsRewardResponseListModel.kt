/*
 * Dashboard scheme progress: start and end scheme names and images, total reward, next award point
 * and a win flag.
 */
package com.dranetor.ispbuddy.models

class DashboardSchemeRedeemPointsRewardResponseListModel {

    var START_SCHEME_NAME: String? = null
    var START_IMAGE_URL: String? = null
    var END_SCHEME_NAME: String? = null
    var END_IMAGE_URL: String? = null
    var TOTAL_REWARD: Int? = 0
    var NEXT_AWARD_POINT: Int? = 0
    var IS_WIN_FLAG: Boolean = false
}
