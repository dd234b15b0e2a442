/*
 * Holds a message, a status flag and a crop list; reading CropList before it is assigned throws.
 */
package com.dranetor.ispbuddy.models

class CropResponseModel {

    var MESSAGE: String? = null
    var STATUS: Boolean = false
    lateinit var CropList: ArrayList<CropListModel>

}
