/*
 * Request for a distributor's dashboard by user type, distributor id and season.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardRequestModel {
    var USER_TYPE_CODE: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
    var SEASON_ID: Int = 0
}
