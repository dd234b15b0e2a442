/*
 * Dashboard request filter; the fields are nullable but start at 0 or an empty string.
 */
package com.dranetor.ispbuddy.models

class EmployeeDashboardRequestModel {
    var EMPLOYEE_USER_ID : Int? = 0

    var SEASON_ID : Int? = 0

    var USER_TYPE_CODE :String? = ""

}
