/*
 * Holds one employee dashboard: banner strings, numeric totals, caption and help text. Count
 * fields default to 0 and text fields to an empty string, so an unset value reads as zero or blank
 * rather than null.
 */
package com.dranetor.ispbuddy.models

class EmployeeDashboardListModel {
    var EMPLOYEE_BOTTOM_BANNER:String? = null
    var EMPLOYEE_TOP_BANNER:String? = null
    var FIELD_COUPON_REDEEM:Int = 0
    var MY_TEAM:Int = 0
    var TOTAL_COUPON_REDEEMED:Int = 0
    var TOTAL_DISTRIBUTOR:Int = 0
    var TOTAL_FIELD_CROP:Int = 0
    var TOTAL_RETAILER:Int = 0
    var TOTAL_STOCK:Int = 0
    var TOTAL_STOCK_SOLD:Int = 0
    var TOTAL_VEG_CROP:Int = 0
    var VEGETABLE_COUPON_REDEEM:Int = 0
    var USER_CODE = ""
    var FULL_NAME = ""
    var USER_TYPE_CODE = ""
    /**
     * These two stock totals are typed String, not Int like the other totals, so they must be
     * parsed before any arithmetic.
     */
    var TOTAL_DISTRIBUTOR_STOCK :String = ""
    var TOTAL_RETAILER_STOCK:String = ""
    var CAPTION1 = ""
    var CAPTION2 = ""
    var CAPTION3 = ""
    var CAPTION4 = ""
    var CAPTION5 = ""
    var CAPTION6 = ""
    var CAPTION7 = ""
    var HELP_URL = ""
}
