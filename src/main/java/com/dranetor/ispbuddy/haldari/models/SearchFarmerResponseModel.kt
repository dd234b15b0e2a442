package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

class SearchFarmerResponseModel {
    var MESSAGE: String? = null
    var STATUS: Boolean = false
    /**
     * DATA is null when the key is absent, so check it before iterating.
     */
    var DATA: ArrayList<AllFarmerContactModel>? = null
}
