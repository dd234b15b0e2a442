/*
 * Mutable holder for confirming an awarded reward by OTP: reward ID, farmer name and mobile, OTP,
 * image path, remarks, and device, app and location details.
 */
package com.dranetor.ispbuddy.models

class RewardOtpVerifiedRequestModel {
    /**
     * Defaults to 0 rather than null, so an unset ID reads as 0.
     */
    var REWARD_AWARDED_ID: Int? = 0
    var FARMER_NAME: String? = ""
    var FARMER_MOBILE_NUMBER: String? = ""
    var OTP_NO: String? = ""
    var IMAGE_PATH: String? = ""
    var REMARKS: String? = ""
    var APPLICATION_ID: String? = ""
    var DEVICE_ID: String? = ""
    var DEVICE_INFO: String? = ""
    var APP_VERSION: String? = ""
    var LATITUDE: String? = ""
    var LONGITUDE: String? = ""
    var IP_ADDRESS: String? = ""
    var USER_MOBILE_NUMBER: String? = ""
}
