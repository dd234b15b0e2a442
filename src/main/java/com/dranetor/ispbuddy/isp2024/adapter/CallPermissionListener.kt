/*
 * Dials a phone number as a Dexter permission listener. Once the permission is granted, it starts
 * an ACTION_CALL intent through the owning adapter's context, which must not be null. A denial
 * does nothing visible.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Intent
import android.net.Uri

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class CallPermissionListener(
    private val number: String,
    private val adapter: NewAddDistributorAdapter2024
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$number")
        adapter.context!!.startActivity(intent)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        if (response.isPermanentlyDenied) {
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        // Dexter expects the token to be either continued or cancelled. Continuing goes straight
        // to the system prompt without showing a rationale.
        token.continuePermissionRequest()
    }
}
