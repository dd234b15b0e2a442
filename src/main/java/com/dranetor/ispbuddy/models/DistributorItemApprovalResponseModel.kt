/*
 * Wraps a lateinit ArrayList of DistributorItemApprovalListModel rows with a message and a status
 * flag.
 */
package com.dranetor.ispbuddy.models

class DistributorItemApprovalResponseModel {
    lateinit var ItemApprovalPendingList: java.util.ArrayList<DistributorItemApprovalListModel>
    var MESSAGE:String ?= null
    var STATUS:Boolean = false
}
