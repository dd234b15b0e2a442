/*
 * Reply holding two StaffListModel lists, StaffList and DistributorStaffList, each null when
 * unset, plus a message and a status.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class StaffListResponseModel {
    var StaffList: ArrayList<StaffListModel>? = null
    var DistributorStaffList: ArrayList<StaffListModel>? = null
    var MESSAGE: String? = null
    var STATUS: Boolean = false
}
