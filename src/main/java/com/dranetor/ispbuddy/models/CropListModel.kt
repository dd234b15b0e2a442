/*
 * Pairs a crop's name with its numeric ID, which defaults to 0.
 */
package com.dranetor.ispbuddy.models

class CropListModel {

    var CROP_NAME: String? = null
    var CROP_ID: Int = 0
}
