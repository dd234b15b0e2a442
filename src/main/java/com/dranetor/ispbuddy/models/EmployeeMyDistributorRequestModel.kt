/*
 * Same fields as the dashboard request plus SUBEMPLOYEE_USER_ID; each nullable field starts
 * non-null.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyDistributorRequestModel {
    var EMPLOYEE_USER_ID : Int? = 0

    var SEASON_ID : Int? = 0

    var USER_TYPE_CODE :String? = ""

    var SUBEMPLOYEE_USER_ID : Int? = 0
}
