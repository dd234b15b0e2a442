/*
 * Holds a status flag, a message and a nullable list of user-type entries.
 */
package com.dranetor.ispbuddy.models

class IdentitySelectorResponseModel {
    var STATUS:Boolean = false
    var MESSAGE:String? = null
    var UserTypeDetails:ArrayList<IdentitySelectorDetailModel>? = null
}
