/*
 * Holds a status flag, a message and a registration flag; both flags default to false.
 */
package com.dranetor.ispbuddy.models

class LoginResponseModel {
    var STATUS:Boolean = false
    var MESSAGE:String? = null
    var IS_REGISTRATION:Boolean = false
}
