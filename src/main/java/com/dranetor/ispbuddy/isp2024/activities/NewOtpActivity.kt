/*
 * Shows the OTP screen by inflating the activity_new_otp layout; it holds no other logic.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dranetor.ispbuddy.R

class NewOtpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_otp)
    }
}
