/*
 * Outcome of registration: a status flag defaulting to false and a nullable message.
 */
package com.dranetor.ispbuddy.models

class RetailerRegistrationResponseModel {
    var STATUS: Boolean = false
    var MESSAGE: String? = null
}
