/*
 * Shows the device's own phone number in tv1 once READ_PHONE_STATE is held. onAttach caches the
 * host activity, and onCreateView inflates the binding and then checks the permission. If it is
 * already granted, the number is read at once. If not, the code either shows an explanation dialog
 * first or asks the system directly. The answer comes back to onRequestPermissionsResult under
 * request code 101, which either reads the number or offers to ask again. Other helpers read
 * per-SIM numbers from the active subscriptions, or ask the user to type a number, and only log
 * what they get.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentCropFieldTrialBinding
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class CropFieldTrialFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onAttach, which runs before onCreateView, so every mActivity!! below depends on the
     * fragment being attached to a host.
     */
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentCropFieldTrialBinding
    private var checkIsOnline: CheckIsOnline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before checkAndRequestPermission runs. When the permission
        // is already granted, that check calls fetchPhoneNumber at once, and fetchPhoneNumber
        // writes to binding.tv1.
        binding = FragmentCropFieldTrialBinding.inflate(layoutInflater)

        checkAndRequestPermission()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding.apply {
            btnopen.setOnClickListener(this@CropFieldTrialFragment)

        }

        updateUI()
    }


    private fun updateUI() {
        Utility.isOnline(mActivity!!)
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnopen -> {

            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 101 is handled here; any other request code goes to the default handling.
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial. Only
            // index 0 is checked because requestPermission asks for exactly one permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchPhoneNumber()
            } else {
                showPermissionDeniedDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun fetchPhoneNumber() {
        val telephonyManager =
            mActivity!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            // If the SIM holds no number, this gives null or an empty string, and tv1 keeps
            // whatever text the layout gave it. A SecurityException here, thrown when the
            // permission is missing, leads to the message dialog instead.
            val number = telephonyManager.line1Number
            if (!number.isNullOrEmpty()) {
                binding.tv1.text = number
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
            showMessage("Permission denied. Cannot fetch phone number.")
        }
    }

    private fun showMessage(message: String) {
        AlertDialog.Builder(mActivity!!)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun checkAndRequestPermission() {
        if (ContextCompat.checkSelfPermission(
                mActivity!!,
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // True when the user has already refused once without blocking further prompts. In
            // that case the rationale dialog is shown first, and it asks for the permission only
            // if Grant is pressed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    android.Manifest.permission.READ_PHONE_STATE
                )
            ) {
                showPermissionExplanationDialog()
            } else {
                requestPermission()
            }
        } else {
            // Already granted: tv1 is filled as on the permission-result path.
            fetchPhoneNumber()
        }
    }

    private fun requestPermission() {
        // Because the fragment's own requestPermissions is used, the result arrives in this
        // fragment's onRequestPermissionsResult with code 101.
        requestPermissions(
            arrayOf(android.Manifest.permission.READ_PHONE_STATE),
            REQUEST_READ_PHONE_STATE
        )
    }

    /**
     * Cancel does nothing, so no request is made and tv1 keeps its layout text.
     */
    private fun showPermissionExplanationDialog() {
        AlertDialog.Builder(mActivity!!)
            .setTitle("Permission Needed")
            .setMessage("This permission is needed to access your phone number for account verification.")
            .setPositiveButton("Grant") { _, _ -> requestPermission() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /**
     * Grant Again sends the same request again. Another denial comes back to
     * onRequestPermissionsResult and opens this dialog once more.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(mActivity!!)
            .setTitle("Permission Denied")
            .setMessage("Without this permission, we cannot access your phone number.")
            .setPositiveButton("Grant Again") { _, _ -> requestPermission() }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Returns one entry per active subscription, in the order the system lists them, and an entry
     * may be null or empty. Context must be an Activity when the permission is missing, or the
     * cast below throws.
     */
    private fun fetchSimPhoneNumbers(context: Context): List<String?> {
        val phoneNumbers = mutableListOf<String?>()

        val subscriptionManager =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS,
                    Manifest.permission.READ_SMS
                ),
                REQUEST_READ_PHONE_STATE
            )
            // The permission request is asynchronous, so this call returns an empty list. A later
            // call, made after the permission is granted, is needed to get the numbers.
            return phoneNumbers
        }

        // Permission granted; retrieve the list of active subscriptions
        val subscriptionInfoList: List<SubscriptionInfo>? =
            subscriptionManager.activeSubscriptionInfoList

        if (!subscriptionInfoList.isNullOrEmpty()) {
            subscriptionInfoList.forEachIndexed { index, info ->
                Log.d(
                    "SimDetails",
                    "Subscription $index: Display Name: ${info.displayName}, Carrier: ${info.carrierName}, Number: ${info.number}"
                )

                // This may be null or outdated
                if (info.number.isNullOrEmpty()) {
                    Log.d("SimDetails", "Number not available for subscription $index")
                }
                // Missing numbers are still added, so index i of the result matches "Subscription
                // i" in the log above.
                phoneNumbers.add(info.number)
            }
        } else {
            Log.d("SimDetails", "No active subscriptions found")
        }

        return phoneNumbers
    }

    /**
     * The keypad uses a phone layout. OK only logs the typed text and does not store it or put it
     * in tv1.
     */
    fun promptUserForPhoneNumber(context: Context) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle("Enter Phone Number")

        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_PHONE
        builder.setView(input)

        builder.setPositiveButton("OK") { dialog, which ->
            // Handle the user input here
            val userPhoneNumber = input.text.toString()
            Log.d("UserPhoneNumber", "User entered phone number: $userPhoneNumber")
        }

        builder.setNegativeButton(
            "Cancel",
            DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })

        builder.show()
    }


    /**
     * Logs every entry, nulls included, but only when at least one entry is non-empty. For
     * example, [null, "123"] logs both lines, while [null, ""] logs nothing.
     */
    private fun getSimPhoneNumbers() {
        val phoneNumbers = fetchSimPhoneNumbers(mActivity!!)

        if (phoneNumbers.isNotEmpty()) {
            // At least one SIM card is present and has an associated phone number.
            if (phoneNumbers.any { !it.isNullOrEmpty() }) {
                phoneNumbers.forEach { number ->
                    Log.d("PhoneNumber", "Phone number: $number")
                }
            }
        }
    }

    companion object {
        /**
         * Shared by both request paths; onRequestPermissionsResult matches on this value.
         */
        val REQUEST_READ_PHONE_STATE = 101
    }

}
