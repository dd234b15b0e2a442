/*
 * Nullable status, a message and a nullable list of redeem history rows.
 */
package com.dranetor.ispbuddy.models

class RedeemHistoryFilterResponseModel {
    var STATUS: Boolean? = false
    var MESSAGE: String? = null
    var RedeemHistoryList: ArrayList<RedeemHistoryListModel>? = null
}
