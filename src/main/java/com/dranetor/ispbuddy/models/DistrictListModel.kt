package com.dranetor.ispbuddy.models

/**
 * Holder of one Int id defaulting to 0 and one nullable name String.
 */
class DistrictListModel {
    var DISTRICT_ID:Int = 0
    var DISTRICT_NAME:String ?= null
}
