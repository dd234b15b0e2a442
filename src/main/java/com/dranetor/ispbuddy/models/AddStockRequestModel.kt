/*
 * Mutable holder for an add-stock request, carrying the crop, quantity and purchase date, retailer
 * and distributor IDs, and device and location details.
 */
package com.dranetor.ispbuddy.models

class AddStockRequestModel {

    var DEVICE_ID: String? = null
    var DEVICE_INFO: String? = null
    var APPLICATION_ID: String? = null
    var APP_VERSION: String? = null
    var CROP_ID: Int = 0
    var RETAILER_USER_ID: Int = 0
    var QUANTITY: Int = 0
    /**
     * The purchase date is held as free text, and nothing here checks its format.
     */
    var PURCHASE_DATE: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
    var IP_ADDRESS: String? = null

}
