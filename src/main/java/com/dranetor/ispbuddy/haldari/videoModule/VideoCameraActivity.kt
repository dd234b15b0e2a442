package com.dranetor.ispbuddy.haldari.videoModule

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dranetor.ispbuddy.databinding.ActivityVideoCameraBinding
import java.io.File

/**
 * Records one video with the device's camera app and returns RESULT_OK with the recorded file's
 * path in the "path" extra (a copy under the app's external files dir). Cancelled or failed
 * recordings return RESULT_CANCELED with no data.
 */
class VideoCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoCameraBinding

    private val recordVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            val videoFile = File(getExternalFilesDir(null), "VID_" + System.currentTimeMillis() + ".mp4")
            contentResolver.openInputStream(uri)?.use { input ->
                videoFile.outputStream().use { input.copyTo(it) }
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("path", videoFile.absolutePath))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Started once; a recreated activity is still waiting for the camera's result.
        if (savedInstanceState == null) {
            try {
                recordVideo.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
            } catch (e: ActivityNotFoundException) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
