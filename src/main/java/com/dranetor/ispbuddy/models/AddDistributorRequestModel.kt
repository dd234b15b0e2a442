/*
 * Mutable holder for an add-distributor request, carrying device details, location, and the
 * retailer and distributor IDs.
 */
package com.dranetor.ispbuddy.models

class AddDistributorRequestModel {

    var DEVICE_ID: String? = null
    var DEVICE_INFO: String? = null
    var APPLICATION_ID: String? = null
    var APP_VERSION: String? = null
    /**
     * The retailer ID is an Int, but the distributor ID below is a String.
     */
    var RETAILER_USER_ID: Int = 0
    var DISTRIBUTOR_USER_ID: String? = null
    var IP_ADDRESS: String? = null
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
}
