/*
 * Gates the camera screen behind the runtime camera permission. onCreate checks hasPermissions; if
 * anything is missing it requests PERMISSIONS_REQUIRED and waits for onRequestPermissionsResult,
 * otherwise it navigates at once. Both paths navigate through the NavController found on
 * fragment_container, using the action from PermissionsFragmentDirections. A denial finishes the
 * activity and the activities below it in the task that share its affinity.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.dranetor.ispbuddy.R

/**
 * Requests the required permissions and navigates to the camera screen
 * once they are granted.
 */
class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Request a permission
        if (!hasPermissions(requireContext())) {
            requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
        } else {
            // Launch the camera if the permission has been granted
            navigateToCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code ties the result to the request made in onCreate; results with any other
        // code are ignored.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked, which covers the whole set while
            // PERMISSIONS_REQUIRED holds just CAMERA; an empty array gives null and counts as
            // denied.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(context, "Permission request granted", Toast.LENGTH_LONG)
                    .show()
                Navigation.findNavController(
                    requireActivity(), R.id.fragment_container
                ).navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
            } else {
                // Display a Toast
                Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG)
                    .show()
                ActivityCompat.finishAffinity(requireActivity())

            }
        }
    }

    private fun navigateToCamera() {
        // Defers navigation until the lifecycle reaches STARTED, since onCreate runs before that
        // state.
        lifecycleScope.launchWhenStarted {
            Navigation.findNavController(
                requireActivity(), R.id.fragment_container
            ).navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
        }
    }

    companion object {
        /** Convenience method used to check if all permissions required by this app are granted */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            // all stops at the first permission that is not granted, and returns true for an empty
            // array.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
