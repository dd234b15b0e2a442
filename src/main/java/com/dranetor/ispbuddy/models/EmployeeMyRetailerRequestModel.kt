/*
 * Retailer-list request. DISTRIBUTOR_USER_ID here is a String?, unlike the Int user ids in the
 * other requests.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyRetailerRequestModel {
    var EMPLOYEE_USER_ID : Int? = 0

    var SEASON_ID : Int? = 0

    var USER_TYPE_CODE :String? = ""

    var DISTRIBUTOR_USER_ID :String? = ""
}
