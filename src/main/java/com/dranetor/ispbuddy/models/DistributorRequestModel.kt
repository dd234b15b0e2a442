/*
 * Request holder with two Int ids defaulting to 0 and two nullable Strings.
 */
package com.dranetor.ispbuddy.models

class DistributorRequestModel {
    var STATE_ID:Int = 0
    var DISTRICT_ID:Int = 0
    /**
     * This id is a nullable String here, while other models type it as Int.
     */
    var RETAILER_USER_ID:String ?= null
    var USER_TYPE_CODE:String ?= null
}
