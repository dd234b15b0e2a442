/*
 * Shows the employee redeem history screen, adding either the redeem history fragment or a
 * no-internet fragment into R.id.layoutroot. The choice is made by Utility.isOnline when the
 * activity is created. The added fragment gets this activity as its CheckIsOnline listener. Later
 * reports reach isOnline, which removes the top fragment if it is the other kind, pops the back
 * stack and adds a new fragment of the right kind. The toolbar arrow unwinds the fragment back
 * stack, or reopens EmployeeDashboard2023Activity and finishes this screen when the stack is
 * empty.
 */
package com.dranetor.ispbuddy.employee2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRedeemHistory2023Binding
import com.dranetor.ispbuddy.employee2023.fragments.EmployeeRedeemHistory2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeRedeemHistory2023Activity : MyActivity(),  View.OnClickListener, CheckIsOnline {
    /**
     * Assigned in onCreate right after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingEmployeeRedeemHistory2023: ActivityEmployeeRedeemHistory2023Binding

    /**
     * Each field is replaced with a new instance on every connectivity change rather than reused.
     */
    private var employeeRedeemHistory2023Fragment: EmployeeRedeemHistory2023Fragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingEmployeeRedeemHistory2023 = DataBindingUtil.setContentView(this ,  R.layout.activity_employee_redeem_history2023)
        // Unlike the dashboard, this toolbar stays visible as the action bar, with a black title
        // from R.string.redeem_history.
        bindingEmployeeRedeemHistory2023.toolbar.title = resources.getString(R.string.redeem_history)
        bindingEmployeeRedeemHistory2023.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        bindingEmployeeRedeemHistory2023.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(bindingEmployeeRedeemHistory2023.toolbar)

        if (Utility.isOnline(this)) {
            employeeRedeemHistory2023Fragment = EmployeeRedeemHistory2023Fragment()
            employeeRedeemHistory2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeRedeemHistory2023Fragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }

        // Pop the whole back stack, or return to the dashboard when it is empty
        bindingEmployeeRedeemHistory2023.toolbar.setNavigationOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                // The count is read once before the loop, and each popBackStack call queues the
                // removal of one entry; with 3 entries, 3 pops are queued.
                val count: Int = supportFragmentManager.backStackEntryCount
                for (i in 0 until count) {
                    supportFragmentManager.popBackStack()
                }
            } else {
                val dashboardIntent = Intent(this, EmployeeDashboard2023Activity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above a dashboard already in the
                // task instead of stacking a second dashboard on this screen.
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(dashboardIntent)
                finish()
            }
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Handles android.R.id.home by finishing directly, without the back-stack unwinding done by
     * the toolbar listener above.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        TODO("Not yet implemented")
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // As on the dashboard, the last fragment in the manager's list is treated as the one
            // on screen.
            val index = supportFragmentManager.fragments.size - 1
            val currentFragment = supportFragmentManager.fragments[index]
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (currentFragment is NoInternetFragment) {
                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A new history fragment is added even when no NoInternetFragment was removed, so
            // repeated online reports each add one.
            employeeRedeemHistory2023Fragment = EmployeeRedeemHistory2023Fragment()
            employeeRedeemHistory2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeRedeemHistory2023Fragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            val index = supportFragmentManager.fragments.size - 1
            val currentFragment = supportFragmentManager.fragments[index]
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (currentFragment is EmployeeRedeemHistory2023Fragment) {
                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A new NoInternetFragment is registered with this activity so it can report when the
            // connection returns.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.layoutroot)
        }
    }


}
