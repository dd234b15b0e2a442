/*
 * Dashboard reply with a message, a status and lateinit details that throw if read before they are
 * set.
 */
package com.dranetor.ispbuddy.models

class DistributorDashboardResponseModel {
    var MESSAGE: String? = null
    var STATUS: Boolean = false
    lateinit var DistributorDashboardDetails: DistributorDashboardResponseListModel
}
