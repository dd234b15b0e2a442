/*
 * Crop type rows plus a status and a message; the list is lateinit and throws if read unset.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class CropTypeResponseModel {
    lateinit var CropTypeDetails: ArrayList<CropTypeDetailsModel>
    var STATUS: Boolean =false
    var MESSAGE: String? =null
}
