/*
 * Holds a message, a status flag and contact details; reading ContactUsDetails before it is
 * assigned throws.
 */
package com.dranetor.ispbuddy.models

class ContactUsDetailsResponseModel {

    var MESSAGE: String? = null
    var STATUS: Boolean = false
    lateinit var ContactUsDetails: ContactUsDetailsModel

}
