/*
 * Mutable request holder of two Int ids defaulting to 0 and one nullable String.
 */
package com.dranetor.ispbuddy.models

class DistributorItemApprovalRequestModel {
    var DISTRIBUTOR_USER_ID:Int = 0
    var RETAILER_USER_ID:Int = 0
    var USER_TYPE_CODE:String ?= null
}
