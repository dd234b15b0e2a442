/*
 * Request to delete one stock entry by retailer, season and stock id, sent with device, app and
 * location details.
 */
package com.dranetor.ispbuddy.models

class DeleteStockRequestModel {
    var USER_TYPE_CODE: String? = null
    var RETAILER_USER_ID: Int = 0
    var SEASON_ID: Int = 0
    var STOCK_ID: Int = 0
    var DEVICE_ID: String? = null
    var IP_ADDRESS: String? = null
    var DEVICE_INFO: String? = null
    var APP_VERSION: String? = null
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
    var APPLICATION_ID: String? = null

}
