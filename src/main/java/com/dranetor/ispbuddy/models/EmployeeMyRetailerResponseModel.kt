/*
 * Holds a status flag, a message and a nullable list of retailer entries grouped by employee.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyRetailerResponseModel {
    var STATUS:Boolean= false
    var MESSAGE:String?=""
    var RetailerListEmployeeWise:ArrayList<EmployeeMyRetailerListModel>?= null
}
