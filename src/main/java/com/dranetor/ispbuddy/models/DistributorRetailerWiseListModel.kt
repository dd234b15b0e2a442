package com.dranetor.ispbuddy.models

/**
 * Row holder of three non-null Ints defaulting to 0 and five nullable Strings.
 */
class DistributorRetailerWiseListModel {
    var DISTRIBUTOR_USER_ID:Int = 0
    var DISTRIBUTOR_CODE:String ?= null
    var FULL_NAME:String ?= null
    var ADDRESS:String ?= null
    var MOBILE_NUMBER:String ?= null
    var USER_TYPE_CODE:String ?= null
    /**
     * These are non-null Ints, so they can never hold null and read 0 when unset.
     */
    var STOCK:Int = 0
    var REMAIN_STOCK:Int = 0
}
