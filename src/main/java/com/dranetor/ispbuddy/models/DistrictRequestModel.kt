package com.dranetor.ispbuddy.models

/**
 * Request holder carrying only a single Int, which defaults to 0.
 */
class DistrictRequestModel {
    var STATE_ID:Int = 0
}
