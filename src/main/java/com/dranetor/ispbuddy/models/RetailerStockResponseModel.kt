/*
 * Wraps a stock list and shared stock details with a status and message.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class RetailerStockResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
    /**
     * Both lateinit fields throw if read before they are assigned.
     */
    lateinit var StockList: ArrayList<RetailerStockDetailsModel>
    lateinit var StockCommonDetails: StockCommonDetailsModel
}
