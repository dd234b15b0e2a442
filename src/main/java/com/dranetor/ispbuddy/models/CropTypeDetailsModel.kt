/*
 * One crop type's totals of scanned coupons and points, with its name and icon.
 */
package com.dranetor.ispbuddy.models

class CropTypeDetailsModel {
    var CROP_TYPE_NAME: String? = null
    var CROP_TYPE_ID: Int =0
    var TOTAL_COUPON_SCANNED: Int =0
    var TOTAL_POINTS_REWARDED: Int =0
    var TOTAL_EARNED_POINTS: Int =0
    var CROP_TYPE_ICON: String? = null

}
