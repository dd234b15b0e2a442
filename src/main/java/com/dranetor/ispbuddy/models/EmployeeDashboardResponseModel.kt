/*
 * Dashboard reply wrapping one nullable EmployeeDashboardListModel with STATUS and MESSAGE.
 */
package com.dranetor.ispbuddy.models

class EmployeeDashboardResponseModel {

    var EmployeeDashboardDetails: EmployeeDashboardListModel? = null

    var STATUS: Boolean = false
    var MESSAGE:String? = ""
}
