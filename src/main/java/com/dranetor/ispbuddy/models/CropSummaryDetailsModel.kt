/*
 * One crop's summary row of image, id, name and coupon and point totals.
 */
package com.dranetor.ispbuddy.models

class CropSummaryDetailsModel {
    var CROP_IMAGE: String? = null
    var CROP_ID: Int =0
    var CROP_NAME: String? = null
    var TOTAL_COUPON_SCANNED: Int? = 0
    var TOTAL_POINTS_REWARDED: Int? = 0
    var TOTAL_EARNED_POINTS: Int? = 0

}
