/*
 * Distributor-list reply holding a nullable list of EmployeeMyDistributorListModel rows and a
 * nullable stock summary, alongside STATUS and MESSAGE.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class EmployeeMyDistributorResponseModel {

    var DistributorListEmployeeWise: ArrayList<EmployeeMyDistributorListModel>? = null

    var STATUS: Boolean = false
    var MESSAGE:String? = ""
    var StockDetailsForEmployee : StockDetailsForEmployeeResponseModel? = null
}
