/*
 * Receives the result of a video pick started from SearchFarmerDetailsFragment. On RESULT_OK with
 * data, it turns the picked item into a file path through Utility.getPath. If that file exists, it
 * asks the fragment to compress the video and swaps the camera prompt for a Glide thumbnail, which
 * falls back to ic_video if loading fails. A cancelled pick or a result without data does nothing.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility

import java.io.File

class PickedVideoResultCallback(private val fragment: SearchFarmerDetailsFragment
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent = result.data ?: return
            val fPath = Utility.getPath(intent,fragment?.mActivity!!)
            val finalFile = File(fPath)
            Log.i(MyApplication.TAG, "File Name:$finalFile")
            // Exceptions from the existence check, the compression call or Glide are logged and
            // swallowed, so views changed before the throw stay changed.
            try {
                if (finalFile.exists()) {
                    val videoFileUri: Uri = Uri.fromFile(finalFile)
                    // Compression is requested before the preview is drawn; the thumbnail always
                    // loads from the picked file's URI, not from any compressed output.
                    fragment?.compressGalleryVideo(videoFileUri.getPath(), fragment?.mActivity)
                    if (!Utility.isNullOrEmpty(videoFileUri.getPath())) {
                        fragment?.binding?.ivCameraImagevideo?.setVisibility(View.GONE)
                        fragment?.binding?.txtCaptureImagevideo?.setVisibility(View.GONE)
                        fragment?.binding?.ivCaptureImagevideo?.setVisibility(View.VISIBLE)
                        Glide.with(fragment?.mActivity!!).applyDefaultRequestOptions(
                            RequestOptions().error(R.drawable.ic_video)
                        ).load(videoFileUri).into(fragment.binding?.ivCaptureImagevideo!!)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("CKDemo", "Exception in photo callback")
            }
        }
    }
}
