/*
 * Wraps dashboard details with a status flag and a message.
 */
package com.dranetor.ispbuddy.models

class RetailerDashboardResponseModel {
    /**
     * Throws UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var RetailerDashboardDetails: RetailerDashboardDetailsModel
    var MESSAGE: String? = null
    var STATUS: Boolean = false
}
