/*
 * Crop type list with a status and a message; reading the list before it is set throws.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class CropTypeDropDownResponseModel {
    lateinit var CropTypeList: ArrayList<CropTypeDetailsModel>
    var STATUS: Boolean =false
    var MESSAGE: String? =null
}
