/*
 * Describes one crop's stock totals, a parent flag and a lateinit nested list of retailer stock
 * details, which throws if read before it is assigned.
 */
package com.dranetor.ispbuddy.models

class NewStockCommonDetailModel {
    var CROP_ID:Int = 0
    var CROP_NAME:String?=""
    var CROP_IMAGE:String?=""
    var TOTAL_STOCK:Int?= 0
    var REDEEMED:Int?=0
    var REMAINING_STOCK:Int?=0
    var IS_PARENT:Boolean=false
    lateinit var StockList:ArrayList<RetailerStockDetailsModel>
}
