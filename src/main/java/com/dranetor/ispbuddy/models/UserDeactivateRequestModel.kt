/*
 * Carries a single nullable mobile number string.
 */
package com.dranetor.ispbuddy.models

class UserDeactivateRequestModel {
    var MOBILE_NUMBER: String? = null
}
