/*
 * Holds a single scheme URL string, which is null until set.
 */
package com.dranetor.ispbuddy.models

class SchemeDetailModel {
    var SCHEME_URL: String? =null
}
