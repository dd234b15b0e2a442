/*
 * Row holder whose eleven properties are all nullable: two Ints start at 0 and nine Strings start
 * null.
 */
package com.dranetor.ispbuddy.models

class DistributorWiseRetailerListModel {
    var DISTRIBUTOR_USER_ID:Int? = 0
    var RETAILER_USER_ID:Int? = 0
    var RETAILER_CODE:String ?= null
    var RETAILER_MOBILE_NUMBER:String ?= null
    var USER_TYPE_CODE:String ?= null
    var FULL_NAME:String ?= null
    var ADDRESS:String ?= null
    /**
     * STOCK and REMAIN_STOCK are Strings here, whereas DistributorRetailerWiseListModel types them
     * as Int.
     */
    var STOCK:String ?= null
    var REMAIN_STOCK:String ?= null
    var CROP_NAME:String ?= null
    var FIRM_NAME:String ?= null
}
