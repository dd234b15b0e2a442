/*
 * Pairs a nullable ChildModel list with a nullable date string.
 */
package com.dranetor.ispbuddy.models

class TempRedeemHistoryModel {
    var DETAILS: ArrayList<ChildModel>? = null
    var AWARDED_DATE: String? = null
}
