/*
 * Wraps a lateinit ArrayList of DistributorListModel rows with a message and a status flag.
 */
package com.dranetor.ispbuddy.models

class DistributorResponseModel {
    lateinit var DistributorDetails: java.util.ArrayList<DistributorListModel>
    var MESSAGE:String ?= null
    var STATUS:Boolean = false
}
