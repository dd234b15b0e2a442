/*
 * Mutable holder in which every property is nullable; the Boolean starts null rather than false.
 */
package com.dranetor.ispbuddy.models

class DistributorListModel {
    var DISTRIBUTOR_USER_ID:Int ?= 0
    var DISTRIBUTOR_CODE:String ?= null
    var FULL_NAME:String ?= null
    var ADDRESS:String ?= null
    var MOBILE_NUMBER:String ?= null
    var USER_TYPE_CODE:String ?= null
    var IS_ADDED_FLAG:Boolean ?=null
}
