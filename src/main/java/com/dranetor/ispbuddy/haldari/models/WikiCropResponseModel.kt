package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * Reply of the crop wiki list (English or Hindi). data is read only when status is true.
 */
class WikiCropResponseModel {
    var status: Boolean = false
    var message: String? = null
    var data: ArrayList<WikiCropDataModel>? = null
}
