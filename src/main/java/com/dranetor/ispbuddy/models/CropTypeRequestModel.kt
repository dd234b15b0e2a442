/*
 * Request for crop types by user type, user and season.
 */
package com.dranetor.ispbuddy.models

class CropTypeRequestModel {
    var USER_TYPE_CODE: String? = null
    var USER_ID: Int? = 0
    var SEASON_ID: Int? = 0

}
