package com.dranetor.ispbuddy.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast. On a retrieved SMS it takes the first 4-digit number of the
 * text as the OTP, hands it to the listener if one is set, and sends it on as a local broadcast
 * with action "otp" and extra "message", which the OTP screen fills its boxes from. On a time-out
 * the listener is told.
 */
class OTPReceiver : BroadcastReceiver() {

    private var otpReceiverListener: OTPReceiverListener? = null

    fun setOTPListener(otpReceiverListener: OTPReceiverListener?) {
        this.otpReceiverListener = otpReceiverListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val sms = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                val otp = Regex("\\d{4}").find(sms)?.value ?: return
                otpReceiverListener?.onOTPReceived(otp)
                val otpIntent = Intent("otp")
                otpIntent.putExtra("message", otp)
                LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent)
            }
            CommonStatusCodes.TIMEOUT -> otpReceiverListener?.onOTPTimeOut()
        }
    }

    interface OTPReceiverListener {
        fun onOTPReceived(otp: String?)
        fun onOTPTimeOut()
    }
}
