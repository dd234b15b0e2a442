/*
 * Scheme reply in which SCHEME_URL is a nested SchemeDetailModel rather than a string, plus a
 * message and a status.
 */
package com.dranetor.ispbuddy.models

class SchemeFilterResponseModel {
    var SCHEME_URL: SchemeDetailModel? = null
    var MESSAGE: String? = null
    var STATUS: Boolean = false
}
