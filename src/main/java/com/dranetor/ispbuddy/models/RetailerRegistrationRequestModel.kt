/*
 * Collects retailer registration input plus device and location details as mutable properties;
 * state and district ids default to zero, and all other fields to null.
 */
package com.dranetor.ispbuddy.models

class RetailerRegistrationRequestModel {
    var FULL_NAME: String? = null
    var MOBILE_NUMBER: String? = null
    var STATE_ID: Int = 0
    var DISTRICT_ID: Int = 0
    var ADDRESS: String? = null
    var FIRM_NAME: String? = null
    var APPLICATION_ID: String? = null
    var DEVICE_ID: String? = null
    var FIREBASE_TOKEN: String? = null
    var DEVICE_INFO: String? = null
    var APP_VERSION: String? = null
    var IP_ADDRESS: String? = null
    /**
     * Coordinates are held as text rather than numbers.
     */
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
}
