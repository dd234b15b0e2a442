/*
 * Builds the navigation action from the camera destination to permissions, which takes no
 * arguments.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dranetor.ispbuddy.R

/**
 * Private constructor, so callers use only the companion factory.
 */
class CameraFragmentDirections private constructor() {
  companion object {
    fun actionCameraToPermissions(): NavDirections = ActionOnlyNavDirections(R.id.action_camera_to_permissions)
  }
}
