/*
 * Holds a message plus status and registration flags, both false until set.
 */
package com.dranetor.ispbuddy.models

class AddStaffResponseModel {

    var MESSAGE: String? = null
    var STATUS: Boolean = false
    var IS_REGISTRATION: Boolean = false
}
