/*
 * Holds a status, a message, a release string and a release error flag, Boolean by inference.
 */
package com.dranetor.ispbuddy.models

class VersionCheckerResponseModel {

    var STATUS: Boolean = false

    var MESSAGE: String? = null

    var APP_RELEASE: String? = null

    var IS_APP_RELEASE_ERROR=false
}
