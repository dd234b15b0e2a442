package com.dranetor.ispbuddy.models

/**
 * Wraps a lateinit ArrayList of DistributorRetailerWiseListModel rows with a message and a status
 * flag.
 */
class DistributorRetailerWiseResponseModel {
    lateinit var DistributorDetails: java.util.ArrayList<DistributorRetailerWiseListModel>
    var MESSAGE:String ?= null
    var STATUS:Boolean = false
}
