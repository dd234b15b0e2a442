/*
 * Response wrapper with a STATUS flag, a MESSAGE, and a nullable FarmerFeedbackModelList list.
 */
package com.dranetor.ispbuddy.haldari.models

class FarmerFeedbackListResponseModel {
    var STATUS = false
    var MESSAGE: String? = null
    var FARMERFEEDBACKLISTRES: ArrayList<FarmerFeedbackModelList>? = null
}
