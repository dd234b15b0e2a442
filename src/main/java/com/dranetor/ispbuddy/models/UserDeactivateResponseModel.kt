/*
 * Holds a status flag, false by default, and an optional message.
 */
package com.dranetor.ispbuddy.models

class UserDeactivateResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
