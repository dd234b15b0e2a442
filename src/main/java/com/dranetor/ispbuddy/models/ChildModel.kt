/*
 * Mutable holder for farmer, retailer, distributor, reward, crop and coupon fields, almost all of
 * them nullable strings defaulting to null.
 */
package com.dranetor.ispbuddy.models

class ChildModel {

    var REDEEM_HISTORY_BANNER: String? = null
    var FARMER_FULL_NAME: String? = null
    var AWARDED_DATE: String? = null
    var DISTRIBUTOR_NAME: String? = null
    var RETAILER_USER_CODE: String? = null
    var RETAILER_FULL_NAME: String? = null
    var RETAILER_MOBILE_NUMBER: String? = null
    /**
     * Stored as a string here, while the request models hold this ID as an Int.
     */
    var RETAILER_USER_ID: String? = null
    /**
     * IS_AMOUNT is non-null and starts as false.
     */
    var IS_AMOUNT: Boolean = false
    var TOTAL_REWARDED: String? = null
    var RETAILER_FIRM_NAME: String? = null
    var TOTAL_EARNED: String? = null
    var LAST_AWARDED_DATE: String? = null
    var ADDRESS: String? = null
    var FARMER_MOBILE_NUMBER: String? = null
    var REWARD_IMAGE_URL: String? = null
    var REWARD_NAME: String? = null
    var REWARD_AMOUNT: String? = null
    /**
     * IS_VERIFIED and NO_REWARD_FLAG may be null but start as false, so readers must handle three
     * states.
     */
    var IS_VERIFIED : Boolean? = false
    /**
     * The points count may be null but starts at 0.
     */
    var POINTS_REWARDED : Int?=0
    var NO_REWARD_FLAG : Boolean? = false
    var CROP_NAME : String?= null
    var COUPON_NUMBER : String? = null

}
