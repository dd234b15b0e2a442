/*
 * Places a phone call once the CALL_PHONE request started by MyRetailerAdapter is granted. The
 * adapter passes the number and itself at construction. On grant, the listener builds an
 * ACTION_CALL intent for a tel: URI and starts it through the adapter's context.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Intent
import android.net.Uri

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class CallPermissionListener(number: String?, adapter: MyRetailerAdapter) :
    PermissionListener {
    val number: String?
    val adapter: MyRetailerAdapter
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        val intent: Intent = Intent(Intent.ACTION_CALL)
        // The adapter passes only numbers that were non-empty and passed Utility.isValidMobile.
        intent.setData(Uri.parse("tel:" + number))
        // Throws if the adapter's context is null; onCreateViewHolder sets it before any row can
        // be tapped.
        adapter.context!!.startActivity(intent)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        response.isPermanentlyDenied()
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
        // Continuing lets the system permission dialog appear without showing a rationale first.
        token.continuePermissionRequest()
    }

    init {
        this.number = number
        this.adapter = adapter
    }
}
