package com.dranetor.ispbuddy.models

/**
 * Pairs a lateinit read-only List of DistrictListModel with a message and status; reading the list
 * unassigned throws.
 */
class DistrictResponseModel {
    var MESSAGE: String ?= null
    var STATUS: Boolean = false
    lateinit var DistrictList: List<DistrictListModel>
}
