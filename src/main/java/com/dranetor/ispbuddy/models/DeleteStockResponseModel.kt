/*
 * Delete result: a success flag that defaults to false, and a message.
 */
package com.dranetor.ispbuddy.models

class DeleteStockResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
