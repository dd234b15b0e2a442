/*
 * Carries one nullable app release string.
 */
package com.dranetor.ispbuddy.models

class VersionCheckerRequestModel {

    var APP_RELEASE: String? = null
}
