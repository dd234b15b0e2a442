/*
 * Mutable holder for an add-staff request, carrying device and location details, the staff
 * member's mobile number, name and image, and retailer and distributor IDs.
 */
package com.dranetor.ispbuddy.models

class AddStaffRequestModel {

    var DEVICE_ID: String? = null
    var DEVICE_INFO: String? = null
    var APPLICATION_ID: String? = null
    var APP_VERSION: String? = null
    var LATITUDE: String? = null
    var LONGITUDE: String? = null
    var USER_MOBILE_NUMBER: String? = null
    var IP_ADDRESS: String? = null
    /**
     * The staff image is held as a string, not as a file.
     */
    var STAFF_IMAGE: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
    var RETAILER_USER_ID: Int = 0
    var STAFF_USER_NAME: String? = null

}
