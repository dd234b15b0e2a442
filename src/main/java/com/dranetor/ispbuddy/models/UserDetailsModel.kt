/*
 * Holds a user's profile and staff details, every field a nullable string.
 */
package com.dranetor.ispbuddy.models

class UserDetailsModel {

    var FULL_NAME: String? = null

    var MOBILE_NUMBER: String? = null

    var USER_CODE: String? = null

    var USER_TYPE_CODE: String? = null

    /**
     * Kept as String here, unlike the Int user ids in UpdateStaffStatusRequestModel.
     */
    var USER_ID: String? = null


    var APP_RELEASE: String? = null

    var STAFF_USER_ID: String? = null

    var STAFF_MOBILE_NUMBER: String? = null

    var STAFF_NAME: String? = null

    var STAFF_USER_TYPE: String? = null

    var USER_TYPE_LOGO: String? = null

    var DATA_DOWNLOADING_DATE: String? = null
}
