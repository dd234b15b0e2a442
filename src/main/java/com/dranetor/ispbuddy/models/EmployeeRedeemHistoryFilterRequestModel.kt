/*
 * Groups optional filter values for a redeem history query: mobile numbers, date fields, delivery,
 * crop and cash types, and distributor, retailer and season ids. Strings default to null and
 * integers to zero.
 */
package com.dranetor.ispbuddy.models

class EmployeeRedeemHistoryFilterRequestModel {
    var MOBILE_NUMBER:String?=null
    var FROM_DATE:String?= null
    var TO_DATE:String?= null
    var DATE:String?=null
    var DELIVERED_TYPE:String?=null
    /**
     * CROP_ID is a String here, while NewStockCommonDetailModel keeps CROP_ID as an Int.
     */
    var CROP_ID:String?=null
    var CROP_TYPE:Int=0
    var CASH_TYPE:String?= null
    var DISTRIBUTOR_USER_ID:Int=0
    var RETAILER_USER_ID:Int=0
    var USER_TYPE_CODE:String?= null
    var USER_MOBILE_NUMBER:String?= null
    var SEASON_ID:Int=0

}
