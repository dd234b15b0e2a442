package com.dranetor.ispbuddy.models

/**
 * Pairs a lateinit ArrayList of DistributorWiseRetailerListModel rows with a message and a status
 * flag.
 */
class DistributorWiseRetailerResponseModel {
    var MESSAGE:String ?= null
    lateinit var RetailerList: ArrayList<DistributorWiseRetailerListModel>
    var STATUS:Boolean = false
}
