/*
 * Mutable row holder of five non-null Ints defaulting to 0 and six nullable Strings.
 */
package com.dranetor.ispbuddy.models

class DistributorItemApprovalListModel {
    var STOCK_ID:Int = 0
    var DISTRIBUTOR_USER_ID:Int = 0
    var RETAILER_USER_ID:Int = 0
    var FULL_NAME:String ?= null
    var CROP_ID:Int = 0
    var CROP_NAME:String ?= null
    var PURCHASE_DATE:String ?= null
    var QUANTITY:Int = 0
    var CROP_IMAGE:String ?= null
    /**
     * FIRM_NAME and STATUS start as "" instead of null, unlike the other Strings.
     */
    var FIRM_NAME:String ?= ""
    var STATUS:String ?= ""
}
