/*
 * Wraps the permissions-to-camera navigation action as argument-free NavDirections; the private
 * constructor leaves only the companion usable.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dranetor.ispbuddy.R

class PermissionsFragmentDirections private constructor() {
  companion object {
    fun actionPermissionsToCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_permissions_to_camera)
  }
}
