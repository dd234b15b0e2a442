/*
 * Handles the result of a Dexter multi-permission check for SearchFarmerDetailsFragment. When
 * CAMERA is not among the denied permissions, it calls CameraFragment.setBothlensFacing(true) and
 * starts CameraActivity with a true pageAction extra. When Dexter asks for a rationale, the
 * request simply goes on.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.Manifest
import android.content.Intent

import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CheckCameraPermissionListener(private val fragment: SearchFarmerDetailsFragment
): MultiplePermissionsListener {
    /**
     * The camera screen opens only when the camera permission was granted.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Only a denied CAMERA entry stops the launch; other permissions in the same report can be
        // denied and the camera screen still opens.
        if (report.deniedPermissionResponses.any { it.permissionName == Manifest.permission.CAMERA }) return
        CameraFragment.setBothlensFacing(true)
        val intent = Intent(fragment.mActivity, CameraActivity::class.java)
        intent.putExtra("pageAction", true)
        fragment.startActivity(intent)
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest?>,
        token: PermissionToken
    ) {
        // No rationale UI of its own is shown; the request is resumed at once.
        token.continuePermissionRequest()
    }
}
