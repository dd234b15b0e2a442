/*
 * Hosts the login screen: onCreate reads the user type, name and image extras, styles the toolbar
 * and adds a NewLoginFragment built from those values. Permissions are asked for in two places:
 * notification permission once from onCreate through an activity-result launcher, and a wider set
 * on every resume through the older requestPermissions callback. The permissionsRequested flag is
 * shared between onResume and onRequestPermissionsResult and stops the repeated requests once an
 * answer has come back. Touches outside a focused text field clear its focus and hide the
 * keyboard.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewLoginBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.NewLoginFragment

class NewLoginActivity : MyActivity() {
    lateinit var binding: ActivityNewLoginBinding
    /**
     * Held only so the fragment built in onCreate can be passed to Utility.addFragment.
     */
    private var loginFragment: NewLoginFragment? = null
    /**
     * Stays false until a request with code 101 returns a non-empty result, so a cancelled dialog,
     * which returns empty arrays, lets the next resume ask again.
     */
    private var permissionsRequested = false
    /**
     * Each of these three ends up non-null after onCreate: a missing extra becomes "" rather than
     * null.
     */
    var userType: String? = ""

    var userName: String? = ""

    var userImage: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login)
        FirebaseApp.initializeApp(this)

        // Runs before the toolbar and fragment are set up, so on API 33 and above the notification
        // dialog can appear as soon as the screen opens.
        askNotificationPermission()
        val window = window

        val wic = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // Light status bars means dark status-bar icons, which fit a light toolbar whose title is
        // drawn in black.
        wic.isAppearanceLightStatusBars = true

        if (intent.extras?.getString("userType") != null)
            userType = intent.extras!!.getString("userType")
        else
            userType = ""

        if (intent.extras?.getString("userName") != null)
            userName = intent.extras!!.getString("userName")
        else
            userName = ""

        if (intent.extras?.getString("userImage") != null)
            userImage = intent.extras!!.getString("userImage")
        else
            userImage = ""

        binding.toolbar.title = resources.getString(R.string.login)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }


        // userImage was given a non-null value just above, so the !! does not throw here.
        loginFragment = NewLoginFragment(userType, userName, userImage!!)
        Utility.addFragment(
            loginFragment!!,
            supportFragmentManager,
            R.id.rootLayout
        )

    }
    /**
     * Registered in a property initializer, which runs while the activity is being constructed,
     * because registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->

        }
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the permission is already granted, or a rationale should be shown, nothing is
            // requested; only the last branch launches the dialog.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // No request is made when a rationale should be shown.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    /**
     * Compares the focused EditText's on-screen rectangle with rawX and rawY, which are both in
     * screen coordinates, so the check holds wherever the field sits in the layout.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                    }
                }
            }
            // Every event, ACTION_DOWN or not, is still passed to the normal dispatch so the views
            // under the touch get it.
            handled = super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            Log.e("NewLoginActivity", "dispatchTouchEvent failed", e)
        }

        // If anything above throws, the error is logged and false is returned, reporting the event
        // as not handled.
        return handled
    }
    /**
     * This runs on every resume while fine location or camera is missing, until a request has been
     * answered. Each request also asks for coarse location, phone state and notifications.
     */
    override fun onResume() {
        if (!permissionsRequested && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                    101
                )
            } else { // No explanation needed, we can request the permission.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                    101
                )
            }
        }
        // super.onResume is called after the permission check, so the request is queued before the
        // rest of the resume runs.
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the request code passed to requestPermissions in onResume.
        when (requestCode) {
            101 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()) permissionsRequested = true
                // grantResults[0] is the answer for fine location, the first permission in the
                // requested array.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted.
                } else {
                }
            }
        }
    }
}
