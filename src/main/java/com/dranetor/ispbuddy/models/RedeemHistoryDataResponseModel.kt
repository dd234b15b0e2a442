/*
 * STATUS is a nullable Boolean here, so callers must treat null apart from false.
 */
package com.dranetor.ispbuddy.models

class RedeemHistoryDataResponseModel {
    var STATUS: Boolean?=false
    var MESSAGE: String?=null
    var DATA: ArrayList<NewRedeemHistoryModel>?=null
}
