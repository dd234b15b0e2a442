/*
 * Holds a message and a status flag that defaults to false.
 */
package com.dranetor.ispbuddy.models

class AddStockResponseModel {

    var MESSAGE: String? = null
    var STATUS: Boolean = false

}
