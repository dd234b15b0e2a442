package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * Feedback list as SearchFarmerDetailsFragment parses it from the raw JSON: a status flag and the
 * list under "result".
 */
class FarmerFeedbackModelRes {
    var status: Boolean = false
    var result: ArrayList<FarmerFeedbackModelList> = ArrayList()
}
