/*
 * One scanned-coupon row whose four fields are all non-null, with 0 or empty defaults.
 */
package com.dranetor.ispbuddy.models

class ScannedCouponModel {
    var RETAILER_ID : Int=0
    var id : Int=0
    var FARMER_NAME : String=""
    var FARMER_MOBILENO : String=""
}
