/*
 * Holds a contact mobile number and a WhatsApp number, both nullable.
 */
package com.dranetor.ispbuddy.models

class ContactUsDetailsModel {

    var CONTACT_MOBILE_NO: String? = null
    var WHATSAPP_MOBILE_NO: String? = null
}
