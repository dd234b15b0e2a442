/*
 * Reply to a profile edit; STATUS starts false and MESSAGE null until filled.
 */
package com.dranetor.ispbuddy.models

class EditProfileDetailsResponseModel {
    var MESSAGE:String? = null

    var STATUS:Boolean = false
}
