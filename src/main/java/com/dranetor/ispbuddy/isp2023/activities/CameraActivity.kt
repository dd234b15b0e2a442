/*
 * Provides a full camera screen whose layout supplies fragment_container, with dark status-bar
 * icons for a light background. The companion picks a directory for output files. Volume-down is
 * not passed to the system; it is re-sent as a local broadcast.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.File

import com.dranetor.ispbuddy.R

/**
 * Receivers register for KEY_EVENT_ACTION and read the key code from KEY_EVENT_EXTRA.
 */
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
class CameraActivity : MyActivity() {
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        val window = window
        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        container = findViewById(R.id.fragment_container)
    }

    companion object {
        /**
         * Uses the first external media directory plus an app_name subfolder, which mkdirs creates
         * if needed. If externalMediaDirs is empty, firstOrNull gives null and the result is
         * filesDir. filesDir is also returned when the folder still does not exist after mkdirs.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val intent = Intent(KEY_EVENT_ACTION).apply {
                    putExtra(KEY_EVENT_EXTRA, keyCode)
                }
                // LocalBroadcastManager delivers only to receivers registered within this app
                // process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                // Returning true consumes volume-down, so the system does not change the volume.
                // Every other key goes to the default handling.
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

}
