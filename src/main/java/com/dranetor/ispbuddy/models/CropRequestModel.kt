/*
 * Holds a crop type ID and a season ID, both defaulting to 0.
 */
package com.dranetor.ispbuddy.models

class CropRequestModel {

    var CROP_TYPE_ID: Int = 0
    var SEASON_ID: Int = 0
}
