/*
 * Mutable holder of one retailer's identity fields, all nullable strings that default to null.
 */
package com.dranetor.ispbuddy.models

class RetailerDetailsModel {
    var FULL_NAME: String? = null
    var USER_ID: String? = null
    var USER_TYPE_CODE: String? = null
    var USER_CODE: String? = null
    var MOBILE_NUMBER: String? = null
}
