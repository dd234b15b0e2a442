/*
 * Holds a status flag, a message and a nullable list of team rows.
 */
package com.dranetor.ispbuddy.models

class EmployeeMyTeamResponseModel {
    var STATUS:Boolean = false
    var MESSAGE:String? = ""
    var EmployeeWiseTeamList:ArrayList<EmployeeMyTeamListModel>?= null
}
