/*
 * Mutable holder for an item approval request, carrying a string stock ID and status, crop,
 * retailer and distributor IDs, and device and location details.
 */
package com.dranetor.ispbuddy.models

class ApproveItemRequestModel {

    var DEVICE_ID: String? = null
    var DEVICE_INFO: String? = null
    var APPLICATION_ID: String? = null
    var APP_VERSION: String? = null
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
    var IP_ADDRESS: String? = null
    var STOCK_ID: String? = null
    /**
     * This status is a string, unlike the Boolean STATUS in the response models.
     */
    var STATUS: String? = null
    var CROP_ID: Int = 0
    var RETAILER_USER_ID: Int = 0
}
