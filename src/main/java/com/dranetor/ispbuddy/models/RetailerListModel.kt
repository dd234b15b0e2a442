/*
 * One retailer entry as mutable fields; its user ids are Int values defaulting to zero, and the
 * rest are nullable strings.
 */
package com.dranetor.ispbuddy.models

class RetailerListModel {
    var RETAILER_USER_ID: Int = 0
    var RETAILER_CODE: String? = null
    var FULL_NAME: String? = null
    var MOBILE_NUMBER: String? = null
    var ADDRESS: String? = null
    var USER_TYPE_CODE: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
}
