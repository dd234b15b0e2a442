/*
 * Carries a user type code, an employee id and a season id; both ids default to zero.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyTeamRequestModel {
    var USER_TYPE_CODE:String?= null
    var EMPLOYEE_USER_ID:Int = 0
    var SEASON_ID:Int = 0


}
