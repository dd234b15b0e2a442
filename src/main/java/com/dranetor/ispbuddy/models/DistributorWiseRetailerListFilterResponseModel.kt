package com.dranetor.ispbuddy.models

/**
 * Holds only a lateinit list of RetailerListModel, with no message or status.
 */
class DistributorWiseRetailerListFilterResponseModel {
    lateinit var RetailerList: ArrayList<RetailerListModel>
}
