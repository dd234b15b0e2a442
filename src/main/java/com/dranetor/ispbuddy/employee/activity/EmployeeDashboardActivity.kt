/*
 * Hosts the employee dashboard screen, which shows either EmployeeDashboardFragment or
 * NoInternetFragment in R.id.rootlayout depending on connectivity. onCreate picks the first
 * fragment from a Utility.isOnline check and passes this activity to it through
 * checkInternetConnection. Later connectivity reports come back through isOnline, which removes
 * the outgoing fragment and adds a new one of the other kind. A tap outside a focused EditText
 * clears its focus and hides the soft keyboard. Leaving the app takes two back presses within two
 * seconds, from either the toolbar arrow or the system back button.
 */
package com.dranetor.ispbuddy.employee.activity

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeDashboardBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeDashboardFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeDashboardActivity : MyActivity(), CheckIsOnline {

    private lateinit var bindingEmployeeDashboardBinding: ActivityEmployeeDashboardBinding
    private var employeeDashboardFragment: EmployeeDashboardFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later. While it is true,
     * the next back press closes the app.
     */
    private var doubleBackToExitPressedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything else runs, because every toolbar call below reads
        // it.
        bindingEmployeeDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_dashboard)


        val window: Window = window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // The light status bar appearance makes the system draw the status icons dark.
        windowInsetsController.isAppearanceLightStatusBars = true

        bindingEmployeeDashboardBinding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@EmployeeDashboardActivity, R.color.white
            )
        )
        bindingEmployeeDashboardBinding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        // Registering the toolbar as the support action bar is what makes supportActionBar
        // non-null for the block further down.
        setSupportActionBar(bindingEmployeeDashboardBinding.toolbar)

        bindingEmployeeDashboardBinding.toolbar.setNavigationOnClickListener {
            // Sends the toolbar arrow through the same double-press exit logic as the system back
            // button.
            onBackPressed()
        }


        if (Utility.isOnline(this@EmployeeDashboardActivity)) {
            employeeDashboardFragment = EmployeeDashboardFragment()
            // Passes this activity to the fragment, so its connectivity reports arrive at isOnline
            // below.
            employeeDashboardFragment!!.checkInternetConnection(this@EmployeeDashboardActivity)

            Utility.addFragment(employeeDashboardFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@EmployeeDashboardActivity)

            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }



        if (supportActionBar != null) {
            supportActionBar!!.hide() // hide the title bar
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            // Only touch-down events are checked, so a gesture that starts inside the field keeps
            // its focus.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view: View? = this.currentFocus
                if (view is EditText) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    // rawX and rawY are screen positions. A tap outside the field's visible
                    // rectangle clears its focus and hides the keyboard, while a tap inside leaves
                    // typing as it is.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            // Any exception thrown by the check or by normal dispatch is swallowed, and false is
            // returned, which reports the event as not consumed.
            return super.dispatchTouchEvent(event)
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Expects at least one attached fragment, and treats the last entry in the fragment list as
     * the one on screen. The old fragment is removed only when it is the kind being replaced, but
     * a new fragment is added in either branch.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transection = supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                transection.remove(fragment)
                transection.commit()
                // commit and popBackStack are both asynchronous, so the removal runs after this
                // method returns rather than before the addFragment call.
                supportFragmentManager.popBackStack()
            }
            employeeDashboardFragment = EmployeeDashboardFragment()
            employeeDashboardFragment!!.checkInternetConnection(this@EmployeeDashboardActivity)
            Utility.addFragment(employeeDashboardFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transection = supportFragmentManager.beginTransaction()
            if (fragment is EmployeeDashboardFragment) {
                transection.remove(fragment)
                transection.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@EmployeeDashboardActivity)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A second press inside the 2000 ms window calls finishAffinity, which closes this
        // activity and every activity below it in the same task.
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }

        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show()

        // For example, presses at 0 ms and 1500 ms exit the app. Presses at 0 ms and 2500 ms each
        // show the toast, because the flag was reset at 2000 ms. Handler() binds to the current
        // thread's looper, which here is the main thread.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }
}
