/*
 * Holds three integer stock totals, each defaulting to zero.
 */
package com.dranetor.ispbuddy.models

class StockDetailsForEmployeeResponseModel {
    var TOTAL_INBOUND: Int = 0
    var TOTAL_LIQUIDITY: Int = 0
    var TOTAL_OUTBOUND: Int = 0

}
