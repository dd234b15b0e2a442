package com.dranetor.ispbuddy.models

/**
 * Request holder with two nullable Strings; the retailer id is typed as String here.
 */
class DistributorRetailerWiseRequestModel {
    var RETAILER_USER_ID:String ?= null
    var USER_TYPE_CODE:String ?= null
}
