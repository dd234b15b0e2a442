/*
 * Crop summary rows plus a status and a message; the list throws if read before it is set.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class CropSummaryResponseModel {
    lateinit var CropSummaryDetails: ArrayList<CropSummaryDetailsModel>
    var STATUS: Boolean =false
    var MESSAGE: String? =null
}
