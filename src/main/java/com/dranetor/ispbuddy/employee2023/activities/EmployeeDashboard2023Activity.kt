/*
 * Hosts the employee dashboard screen, which shows either the dashboard fragment or a no-internet
 * fragment in R.id.rootlayout, chosen at creation by Utility.isOnline. Whichever fragment is added
 * gets this activity as its CheckIsOnline listener. Later connectivity reports come back through
 * isOnline, which removes the top fragment if it is the other kind, pops the back stack and adds a
 * new fragment of the right kind. The activity also hides the soft keyboard when a tap lands
 * outside a focused EditText. Leaving takes two back presses within 2000 ms; the second calls
 * finishAffinity.
 */
package com.dranetor.ispbuddy.employee2023.activities

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeDashboard2023Binding
import com.dranetor.ispbuddy.employee2023.fragments.EmployeeDashboard2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeDashboard2023Activity : MyActivity(), CheckIsOnline {
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a back press
     * while it is true exits.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Both fragment fields hold the newest instance of each kind, and every connectivity change
     * replaces them with new objects.
     */
    private var employeeDashboard2023Fragment: EmployeeDashboard2023Fragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    private lateinit var binding: ActivityEmployeeDashboard2023Binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_employee_dashboard2023
        )

        // Dark status bar icons
        val window = window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through onBackPressed, so it follows the same two-press exit rule
        // as the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (Utility.isOnline(this)) {
            employeeDashboard2023Fragment = EmployeeDashboard2023Fragment()
            // Registering this activity as the listener is what lets the fragment later call
            // isOnline(Boolean) here.
            employeeDashboard2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(
                employeeDashboard2023Fragment,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
        // The toolbar is made the action bar and then hidden at once, so the title colour and
        // navigation icon set above stay hidden until it is shown again.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    // Hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // The touch point, truncated to ints, is checked against the field's visible
                    // bounds; a tap inside the field keeps focus and the keyboard.
                    if (
                        !outRect.contains(
                            event.rawX.toInt(),
                            event.rawY.toInt()
                        )
                    ) {
                        v.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }

                }
            }
            // The event is still dispatched after the keyboard is hidden, so the tap also reaches
            // the view under it.
            return super.dispatchTouchEvent(event)
        } catch (e: java.lang.Exception) {
            Log.e("EmployeeDashboard2023Activity", "dispatchTouchEvent failed", e)
        }
        // Reached only after an exception was caught and logged; false reports the event as not
        // consumed.
        return false
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of supportFragmentManager.fragments is taken to be the fragment on
            // screen.
            val index = supportFragmentManager.fragments.size - 1
            val currentFragment = supportFragmentManager.fragments[index]
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (currentFragment is NoInternetFragment) {
                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                // The removal commit and popBackStack are both queued rather than run at once.
                supportFragmentManager.popBackStack()
            }
            // A new dashboard fragment is added whatever the top fragment was, so two online
            // reports in a row each add an instance.
            employeeDashboard2023Fragment = EmployeeDashboard2023Fragment()
            employeeDashboard2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeDashboard2023Fragment, supportFragmentManager, R.id.rootlayout)
        } else {
            // Mirrors the online branch: it drops a top dashboard fragment and adds a new
            // NoInternetFragment.
            val index = supportFragmentManager.fragments.size - 1
            val currentFragment = supportFragmentManager.fragments[index]
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (currentFragment is EmployeeDashboard2023Fragment) {
                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show()

        // The no-argument Handler posts to the current thread's Looper, here the main thread,
        // where the flag is also read.
        Handler().postDelayed(Runnable {
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}
