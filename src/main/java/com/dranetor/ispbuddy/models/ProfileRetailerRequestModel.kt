/*
 * Pairs a user id that starts at zero with a nullable user type code.
 */
package com.dranetor.ispbuddy.models

class ProfileRetailerRequestModel {
    var USER_ID : Int= 0
    var USER_TYPE_CODE : String?= null
}
