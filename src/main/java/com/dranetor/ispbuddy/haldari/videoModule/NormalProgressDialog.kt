package com.dranetor.ispbuddy.haldari.videoModule

import android.app.ProgressDialog
import android.content.Context

/**
 * One plain progress dialog with a message, shown while a video is compressed. stopLoading must
 * run on the UI thread; it does nothing when no dialog is showing.
 */
object NormalProgressDialog {
    private var progressDialog: ProgressDialog? = null

    @JvmStatic
    fun showLoading(context: Context?, message: String, cancelable: Boolean) {
        stopLoading()
        progressDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(cancelable)
            show()
        }
    }

    @JvmStatic
    fun stopLoading() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }
}
