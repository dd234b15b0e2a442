/*
 * Exposes SecondFragment's argument-free navigation action as NavDirections; the private
 * constructor leaves the companion as the only entry.
 */
package com.dranetor.ispbuddy.haldari.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dranetor.ispbuddy.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
