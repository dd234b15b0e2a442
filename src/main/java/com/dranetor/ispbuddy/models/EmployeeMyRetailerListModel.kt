/*
 * One retailer row for an employee, which also carries its distributor's id and name. Numbers
 * default to 0 and text fields to an empty string, so unset values never read as null.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyRetailerListModel {
    var RETAILER_USER_ID:Int = 0
    var RETAILER_NAME = ""
    var MOBILE_NUMBER = ""
    var INBOUND:Int = 0
    var OUTBOUND:Int = 0
    var LIQUIDITY:Int = 0
    var ITEM_IN_STOCK:Int = 0
    var DISTRIBUTOR_USER_ID:Int = 0
    var RETAILER_FIRM_NAME = ""
    var DISTRIBUTOR_NAME = ""

    var TOTAL_AMOUNT:Int = 0
    var VEGETABLE_FARMER_SALE:Int =  0
    var FIELD_FARMER_SALE:Int = 0
}
