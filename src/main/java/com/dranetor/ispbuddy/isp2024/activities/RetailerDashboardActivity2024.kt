/*
 * Hosts the retailer dashboard in the layout_root container and swaps it with a NoInternetFragment
 * as connectivity changes. onCreate uses Utility.isOnline to pick which fragment to add first.
 * Each fragment is handed this activity as CheckIsOnline and can later call isOnline(Boolean).
 * That call removes the other fragment if it is on top and adds the matching one. Back needs two
 * presses within 2 seconds to exit, tracked by doubleBackToExitPressedOnce. onResume keeps asking
 * for location, camera, phone-state and notification permissions until request 101 returns a
 * result.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRetailerDashboardBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.RetailerDashboardFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class RetailerDashboardActivity2024  : MyActivity(), View.OnClickListener,CheckIsOnline {

    private lateinit var binding: ActivityRetailerDashboardBinding

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; while it is true,
     * the next back press closes the task.
     */
    var doubleBackToExitPressedOnce = false
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Becomes true once request 101 returns a non-empty result, whatever was granted, which stops
     * onResume from asking again. It is not saved, so a recreated activity asks again if
     * permissions are still missing.
     */
    private var permissionsRequested = false
    private var retailerDashboardFragment: RetailerDashboardFragment2024? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@RetailerDashboardActivity2024,  R.layout.activity_retailer_dashboard)

        binding.toolbar.setTitle(this.resources.getString(R.string.add_distributor))
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow follows the double-press exit rule, not the finish in
            // onOptionsItemSelected.
            this.onBackPressed()
        }

        // The connectivity check decides only which fragment is shown first; later changes arrive
        // through isOnline.
        if (Utility.isOnline(this)) {
            retailerDashboardFragment = RetailerDashboardFragment2024()
            retailerDashboardFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                retailerDashboardFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )

        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )
        }

        if (supportActionBar != null) {
            supportActionBar!!.hide()
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)
    }


    /**
     * Example: a press at 0 s shows the toast; a press at 1.5 s calls finishAffinity; a press at
     * 2.5 s instead counts as a first press again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show()

            // Handler() binds to the looper of the thread it is created on, here the main thread,
            // so the reset runs on the UI thread.
            Handler().postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var result = false
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v: View? = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()

                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            result = super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            Log.e("RetailerDashboardActivity2024", "dispatchTouchEvent failed", e)
        }

        return result
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item finishes only this activity, without the double-press rule.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Asks only while no result has come back and fine location or camera is not yet granted.
        // Coarse location, phone state and notifications are requested together with these but
        // never checked on their own. Example: camera granted and location denied leads to a
        // request.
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
                // The outcome comes back to onRequestPermissionsResult under request code 101.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ),
                    101
                )
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ),
                    101
                )
            }
        }
        // super.onResume runs after the permission check, so the request is issued before the base
        // resume logic.
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // An empty result array, as when the request is interrupted, leaves
                // permissionsRequested false, so the next onResume asks again.
                if ((grantResults.isNotEmpty())) {
                    val fineLocationStatus = grantResults[0]
                    permissionsRequested = true
                }
                return
            }

            else -> {}
        }
    }

    /**
     * Called back by the hosted fragment. It looks at the last fragment added and, if it belongs
     * to the other state, removes it and pops the back stack. It then adds a new fragment for the
     * current state. Example online: [NoInternetFragment] loses that fragment and gains a new
     * RetailerDashboardFragment2024.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val fragmentManager: FragmentManager = this.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                // popBackStack is queued after the removal commit and undoes the newest back-stack
                // entry, if there is one.
                fragmentManager.popBackStack()
            }

            // A new dashboard fragment replaces the stored reference each time and is wired to
            // this activity before it is added.
            retailerDashboardFragment = RetailerDashboardFragment2024()
            retailerDashboardFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                retailerDashboardFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )
        } else {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val fragmentManager: FragmentManager = this.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Mirrors the online branch: a dashboard on top is removed so that the
            // NoInternetFragment takes its place.
            if (fragment is RetailerDashboardFragment2024) {
                transaction.remove(fragment)
                transaction.commit()
                fragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.layout_root
            )
        }
    }

    override fun onClick(v: View?) {
    }
}
