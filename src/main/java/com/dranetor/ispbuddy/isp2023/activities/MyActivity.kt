package com.dranetor.ispbuddy.isp2023.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Base of the app's screens. It watches the connection and, when it comes or goes, tells a screen
 * that implements CheckIsOnline, which then swaps its own fragment and NoInternetFragment.
 */
open class MyActivity : AppCompatActivity() {
    private var online = false

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val now = Utility.isOnline(this@MyActivity)
            if (now != online) {
                online = now
                (this@MyActivity as? CheckIsOnline)?.isOnline(now)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        online = Utility.isOnline(this)
        @Suppress("DEPRECATION")
        ContextCompat.registerReceiver(
            this, connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        unregisterReceiver(connectivityReceiver)
        super.onDestroy()
    }
}
