/*
 * Holds one team row: two user ids, a firm name, a mobile number and three integer counts that
 * default to zero.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyTeamListModel {
    var EMPLOYEE_USER_ID:Int = 0
    var SUBEMPLOYEE_USER_ID:Int = 0
    var FIRM_NAME:String? = null
    var MOBILE_NUMBER:String = ""
    var TOTAL_DISTRIBUTOR:Int= 0
    var RETAILER_SALE:Int=0
    var GIFT_COUNT:Int=0

}
