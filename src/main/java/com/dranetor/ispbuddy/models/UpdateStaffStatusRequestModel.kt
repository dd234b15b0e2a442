package com.dranetor.ispbuddy.models

/**
 * Carries three user ids and an active flag; ids default to zero.
 */
class UpdateStaffStatusRequestModel {

     var RETAILER_USER_ID: Int = 0
     var DISTRIBUTOR_USER_ID: Int = 0
     var STAFF_USER_ID: Int = 0
     var IS_ACTIVE: Boolean = false
}
