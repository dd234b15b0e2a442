/*
 * Holds a message and a status flag that stays false until set.
 */
package com.dranetor.ispbuddy.models

class UpdateStaffStatusResponseModel {

     var MESSAGE: String? = null

     var STATUS: Boolean = false
}
