/*
 * Scheme filter request: a user type code and a nullable user ID that defaults to 0.
 */
package com.dranetor.ispbuddy.models

class SchemeFilterRequestModel {
   var USER_TYPE_CODE: String? =null
    var USER_ID: Int?=0
}
