/*
 * Screen-side redeem history filters: both ints start at zero, and every text filter starts as an
 * empty string rather than null.
 */
package com.dranetor.ispbuddy.models

class RedeemHistoryFilterModel {
    /**
     * CROP_ID is an Int here but a nullable String in RedeemHistoryFilterRequestModel, so copying
     * it across needs a conversion.
     */
    var CROP_ID: Int = 0
    var CROP_TYPE: Int = 0
    var MOBILE_FILTER: String? = ""
    var DATE_FILTER: String? = ""
    var TODATE_FILTER: String? = ""
    var FROMDATE_FILTER: String? = ""
    var CASHTYPE_FILTER: String? = ""
    var DELIVERTYPE_FILTER: String? = ""
    var CROPTYPE_FILTER: String? = ""
    var CROP_NAME: String? = ""
}
