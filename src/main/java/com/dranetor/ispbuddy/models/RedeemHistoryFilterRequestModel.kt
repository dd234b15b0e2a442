/*
 * Redeem history request: caller id and type, optional text filters, and distributor, crop type
 * and season ids that default to zero.
 */
package com.dranetor.ispbuddy.models

class RedeemHistoryFilterRequestModel {
    var RETAILER_USER_ID: Int = 0
    var USER_TYPE_CODE: String? = null

    /**
     * These text filters start as null, unlike the empty strings in RedeemHistoryFilterModel.
     */
    var DATE: String? = null
    var FROM_DATE: String? = null
    var TO_DATE: String? = null
    var MOBILE_NUMBER: String? = null
    var CASH_TYPE: String? = null
    var DELIVERED_TYPE: String? = null
    var CROP_ID: String? = null
    var DISTRIBUTOR_USER_ID: Int = 0
    var CROP_TYPE: Int = 0
    var SEASON_ID: Int = 0
}
