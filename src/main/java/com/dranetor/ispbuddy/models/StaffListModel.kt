/*
 * One staff member: retailer, distributor and staff IDs, name, mobile and image, with an active
 * flag that is false by default.
 */
package com.dranetor.ispbuddy.models

class StaffListModel {
    var RETAILER_USER_ID: Int = 0
    var DISTRIBUTOR_USER_ID: Int = 0
    var STAFF_USER_ID: Int = 0
    var STAFF_USER_NAME: String? = null
    var USER_MOBILE_NUMBER: String? = null
    var IS_ACTIVE: Boolean = false
    var STAFF_IMAGE: String? = null
}
