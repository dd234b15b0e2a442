/*
 * Hosts the employee login screen and swaps EmployeeLoginFragment and NoInternetFragment in
 * R.id.rootlayout as connectivity changes. onCreate chooses the first fragment from
 * Utility.isOnline and passes this activity to it through checkInternetConnection. After that,
 * isOnline drives each swap. The toolbar arrow first unwinds the fragment back stack, and once the
 * stack is empty it returns to LoginActivity. A tap outside a focused EditText hides the keyboard.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeLoginBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeLoginFragment
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeLoginActivity : MyActivity(), CheckIsOnline {

    private lateinit var bindEmployee: ActivityEmployeeLoginBinding
    private var employeeLoginFragment: EmployeeLoginFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be created before any of the toolbar setup below can run.
        bindEmployee = DataBindingUtil.setContentView(this,R.layout.activity_employee_login)

        val window: Window = window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        bindEmployee.toolbar.setTitleTextColor(ContextCompat.getColor(this@EmployeeLoginActivity, R.color.white))
        bindEmployee.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        // setSupportActionBar must come before the supportActionBar checks further down, or they
        // would see null.
        setSupportActionBar(bindEmployee.toolbar)

        bindEmployee.toolbar.setNavigationOnClickListener {
            val fragmentManager = supportFragmentManager
            // Pops every back-stack entry. popBackStack only queues each pop, so with 3 entries
            // the loop queues 3 pops that run after this listener returns.
            if (fragmentManager.backStackEntryCount > 0) {
                val count = fragmentManager.backStackEntryCount
                for (i in 0 until count) {
                    fragmentManager.popBackStack()
                }
            } else {
                // With an empty back stack, the arrow leaves this screen: LoginActivity is
                // started, and this activity is finished so it does not stay behind it.
                startActivity(Intent(this@EmployeeLoginActivity, LoginActivity::class.java))
                finish()
            }
        }

        if (Utility.isOnline(this@EmployeeLoginActivity)) {
            employeeLoginFragment = EmployeeLoginFragment()
            // Passes this activity to the fragment, so its connectivity changes are reported to
            // isOnline below.
            employeeLoginFragment!!.checkInternetConnection(this@EmployeeLoginActivity)
            Utility.addFragment(employeeLoginFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@EmployeeLoginActivity)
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
            // Only touch-down events are checked, so the keyboard is dismissed when a tap begins,
            // not while a gesture is under way.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view: View? = this.currentFocus
                if (view is EditText) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    // If the raw screen point of the tap lies outside the focused field's visible
                    // rectangle, the field loses focus and the soft keyboard is hidden.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            // Exceptions from the check or from normal dispatch are swallowed, and false is
            // returned, which marks the event as not consumed.
            return super.dispatchTouchEvent(event)
        } catch (ignored: java.lang.Exception) {
        }
        return false
    }

    /**
     * Treats the last entry in supportFragmentManager.fragments as the visible fragment, so at
     * least one fragment must be attached. A new fragment of the target kind is added in both
     * branches, whether or not anything was removed.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transection = supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                transection.remove(fragment)
                transection.commit()
                // The removal commit and popBackStack both run asynchronously, after this callback
                // returns.
                supportFragmentManager.popBackStack()
            }
            employeeLoginFragment = EmployeeLoginFragment()
            employeeLoginFragment!!.checkInternetConnection(this@EmployeeLoginActivity)
            Utility.addFragment(employeeLoginFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transection = supportFragmentManager.beginTransaction()
            // Only a login fragment on top is removed. Otherwise the NoInternetFragment is added
            // over whatever is currently shown.
            if (fragment is EmployeeLoginFragment) {
                transection.remove(fragment)
                transection.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@EmployeeLoginActivity)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
    }

}
