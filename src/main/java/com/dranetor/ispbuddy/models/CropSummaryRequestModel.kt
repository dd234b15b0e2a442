/*
 * Request filters for a crop summary: user type, user, crop type, crop and season.
 */
package com.dranetor.ispbuddy.models

class CropSummaryRequestModel {
    var USER_TYPE_CODE: String? = null
    var USER_ID: Int? = 0
    var CROP_TYPE_ID: Int? = 0
    var CROP_ID: Int? = 0
    var SEASON_ID: Int? = 0

}
