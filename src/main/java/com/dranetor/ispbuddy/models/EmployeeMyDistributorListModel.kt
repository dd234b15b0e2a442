/*
 * One distributor row in an employee's list. Every count and amount defaults to 0 and every text
 * field to an empty string, so unset values never read as null.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyDistributorListModel {
    var DISTRIBUTOR_USER_ID: Int = 0
    var DISTRIBUTOR_NAME = ""
    var MOBILE_NUMBER = ""
    var INBOUND:Int = 0
    var OUTBOUND:Int = 0
    var LIQUIDITY:Int = 0
    var ITEM_IN_STOCK:Int = 0
    var RETAILER_COUNT :Int = 0
    var TOTAL_AMOUNT:Int = 0
    var VEGETABLE_FARMER_SALE:Int =  0
    var FIELD_FARMER_SALE:Int = 0

    var GIFT_COUNT :Int = 0

}
