/*
 * Supplies the argument-free NavDirections for moving from FirstFragment to SecondFragment; the
 * private constructor leaves the companion function as the only entry point.
 */
package com.dranetor.ispbuddy.haldari.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranetor.ispbuddy.R

class FirstFragmentDirections private constructor() {
  companion object {
    fun actionFirstFragmentToSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
  }
}
