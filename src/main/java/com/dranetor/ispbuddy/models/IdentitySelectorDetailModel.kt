/*
 * Describes one selectable user type by its code, name and logo.
 */
package com.dranetor.ispbuddy.models

class IdentitySelectorDetailModel {
    var USER_TYPE_CODE:String? = null
    var USER_NAME:String? = null
    var LOGO:String? = null
}
