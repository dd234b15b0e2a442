/*
 * Request naming a retailer user ID and a distributor user ID, both non-null and defaulting to 0.
 */
package com.dranetor.ispbuddy.models

class StaffListRequestModel {
    var RETAILER_USER_ID: Int = 0
    var DISTRIBUTOR_USER_ID: Int = 0
}
