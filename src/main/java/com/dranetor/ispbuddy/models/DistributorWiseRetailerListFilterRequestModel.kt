package com.dranetor.ispbuddy.models

/**
 * Request holder of one Int id defaulting to 0 and one nullable String.
 */
class DistributorWiseRetailerListFilterRequestModel {
    var DISTRIBUTOR_USER_ID:Int = 0
    var USER_TYPE_CODE:String ?= null
}
