/*
 * Holds a status, a message and a lateinit stock list; reading the list before it is assigned
 * throws.
 */
package com.dranetor.ispbuddy.models

class NewRetailerStockListResponseModel {
    var STATUS:Boolean = false
    var MESSAGE:String? = null
    lateinit var StockList:ArrayList<NewStockCommonDetailModel>
}
