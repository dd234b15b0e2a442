/*
 * Hosts the distributor dashboard. onCreate inflates the layout and sets up the toolbar, then
 * hides it as the action bar. It also places either a DashboardDistributorFragment or a
 * NoInternetFragment into R.id.layout_root, depending on Utility.isOnline. Each placed fragment
 * receives this activity through checkInternetConnection, and later connection changes arrive at
 * isOnline, which swaps the top fragment between the two kinds. onResume asks for permissions
 * until one request with code 101 has been answered, which onRequestPermissionsResult records in
 * permissionsRequested. A back press needs a second press within two seconds to exit, and a touch
 * outside a focused EditText hides the keyboard.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDashboardDistributorBinding
import com.dranetor.ispbuddy.distributor.fragments.DashboardDistributorFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DashboardDistributorActivity : MyActivity(), View.OnClickListener, CheckIsOnline {
    /**
     * Assigned first thing in onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDashboardDistributorBinding
    /**
     * Refers to the dashboard most recently created. A new instance replaces it each time the
     * connection comes back.
     */
    private var dashboardDistributorFragment: DashboardDistributorFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Kept only in memory, so a recreated activity starts again at false and asks again on its
     * first onResume.
     */
    private var permissionsRequested = false
    /**
     * Stays true for two seconds after a first back press. A second press in that window exits.
     */
    var doubleBackToExitPressedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dashboard_distributor
        ) as ActivityDashboardDistributorBinding
        val window: Window = this.window

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // A light status bar appearance makes the system draw dark icons in the status bar.
        insetsController.isAppearanceLightStatusBars = true

        // Set the title of the Toolbar
        binding.toolbar.setTitle(resources.getString(R.string.add_distributor))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))

        // Set the navigation icon of the Toolbar
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        setSupportActionBar(binding.toolbar)
        // The navigation tap goes through onBackPressed, so the toolbar arrow also needs a second
        // press to exit.
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })

        // Only the starting fragment is chosen here. Later connectivity changes are handled by
        // isOnline.
        if (Utility.isOnline(this)) {
            dashboardDistributorFragment = DashboardDistributorFragment()
            dashboardDistributorFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                dashboardDistributorFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }

        // Hides the toolbar just installed by setSupportActionBar, so its title and icon set above
        // are not shown.
        if (getSupportActionBar() != null) {
            this.supportActionBar!!.hide()
            this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this,
                "Please click back again to exit.",
                Toast.LENGTH_SHORT
            ).show()
            // Clears the flag after 2000 ms, so the two presses must fall within two seconds.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    override fun onClick(view: View?) {
    }

    /**
     * Runs on every resume. While fine location or camera is not granted, it asks until a request has been answered, but only
     * on API 30 and above. Lower API levels never see a request from here.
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
            // Both branches send the same request with the same code, so the rationale check does
            // not change what is asked. Only fine location and camera are checked. Once both are
            // granted, the other three permissions are not requested from here.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        101
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        101
                    )
                }
            }
        }
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // grantResults is empty when the permission request is interrupted; such a request
            // is not counted as answered, so onResume asks again.
            101 -> if (grantResults.size != 0) {
                // Set whatever the user chose, so even a full denial stops further requests from
                // onResume.
                permissionsRequested = true
            }
        }
    }

    /**
     * On a press that lands outside the focused EditText's visible rectangle, this clears that
     * field's focus and hides the soft keyboard. The event is still dispatched as usual, so the
     * touched view receives it. If anything throws, the exception is logged and the event is
     * reported as not handled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            return super.dispatchTouchEvent(event)
        } catch (ex: Exception) {
            Log.e("DashboardDistributorActivity", "dispatchTouchEvent failed", ex)
        }
        return false
    }

    /**
     * The last entry of supportFragmentManager.fragments is taken as the fragment on top. That
     * list must not be empty, or the index fragmentCount - 1 is -1 and throws. If the dashboard is
     * already on top, nothing changes.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragmentCount: Int = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[fragmentCount - 1]
            if (currentFragment is DashboardDistributorFragment) return
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Removes the no-internet screen only when it is on top. A new dashboard is added
            // unless one is already on top.
            if (currentFragment is NoInternetFragment) {
                fragmentTransaction.remove(currentFragment)
                // commit and popBackStack are both asynchronous. The removal and the pop run after
                // this method returns, in the order they were queued.
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            dashboardDistributorFragment = DashboardDistributorFragment()
            dashboardDistributorFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                dashboardDistributorFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )
        } else {
            // This branch has no early return. A new NoInternetFragment is added even when one is
            // already on top.
            val fragmentCount: Int = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[fragmentCount - 1]
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // The dashboard on top is removed before the no-internet screen is added, so coming
            // back online shows one dashboard, not two.
            if (currentFragment is DashboardDistributorFragment) {
                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }
    }
}
