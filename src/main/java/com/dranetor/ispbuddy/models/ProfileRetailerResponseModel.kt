/*
 * Status, message and a lateinit profile that throws if read before it is assigned.
 */
package com.dranetor.ispbuddy.models

class ProfileRetailerResponseModel {
    var STATUS : Boolean= false
    var MESSAGE : String? = null
    lateinit var ProfileDetailsList : ProfileRetailerDetailsListModel
}
