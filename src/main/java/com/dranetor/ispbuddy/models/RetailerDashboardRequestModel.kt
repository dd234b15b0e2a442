/*
 * Mutable request holder; both ids default to zero until assigned.
 */
package com.dranetor.ispbuddy.models

class RetailerDashboardRequestModel {
    var SEASON_ID: Int = 0
    var USER_TYPE_CODE: String? = null
    var USER_ID: Int = 0
}
