/*
 * Shows the verified-reward screen for one reward and swaps between it and a no-internet screen as
 * connectivity changes. onCreate reads the reward id, farmer mobile and farmer name from the
 * launching intent, falling back to 0 or "" when absent. It then places an
 * EmployeeRewardVerified2023Fragment in rootLayout. isOnline, called through CheckIsOnline, looks
 * at the last fragment in the manager's list. It removes that fragment if it is the other screen,
 * then adds a fresh fragment for the new state. The Up button only finishes the screen; the back
 * key also restarts the dashboard.
 */
package com.dranetor.ispbuddy.employee2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRewardVerified2023Binding
import com.dranetor.ispbuddy.employee2023.fragments.EmployeeRewardVerified2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeRewardVerified2023Activity : MyActivity(), CheckIsOnline {

    lateinit var employeeRewardVerifiedBinding: ActivityEmployeeRewardVerified2023Binding
    private var rewardVerifiedFragment: EmployeeRewardVerified2023Fragment? = null
    private var noInternetFragment: NoInternetFragment?= null
    /**
     * rewardId, farmerMobile and farmerName are set once in onCreate and read again by isOnline to
     * rebuild the reward fragment, so they must be filled before any connectivity callback
     * arrives.
     */
    var rewardId = 0
    var farmerMobile = ""
    var farmerName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employeeRewardVerifiedBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_employee_reward_verified2023)

        val window: Window = this.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // Bundle.getInt yields 0 for a missing key, so the null check only matters when there are
        // no extras at all; both cases end in 0.
        rewardId =
            if (intent.extras?.getInt("rewardId") != null) intent.extras!!.getInt("rewardId") else 0

        farmerMobile =
            if (intent.extras?.getString("farmerMobile") != null) intent.extras!!.getString("farmerMobile").toString() else ""

        farmerName =
            if (intent.extras?.getString("farmerName") != null) intent.extras!!.getString("farmerName").toString() else ""

        // The first fragment goes in without a checkInternetConnection call; only fragments built
        // in isOnline get one.
        Utility.addFragment(
            EmployeeRewardVerified2023Fragment(rewardId, farmerMobile, farmerName),
            supportFragmentManager,
            R.id.rootLayout
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of the manager's fragment list is treated as the top screen; the list
            // has to hold at least one fragment here, or index size - 1 would be -1.
            var topFragment =
                supportFragmentManager.fragments.get(supportFragmentManager.fragments.size - 1)
            var fm = supportFragmentManager
            var ft = fm.beginTransaction()
            if (topFragment is NoInternetFragment) {
                // The remove is committed and the back stack popped before the replacement is
                // added below, so the old screen does not stay under the new one.
                ft.remove(topFragment!!)
                ft.commit()
                fm.popBackStack()
            }
            // This fragment is built with the reward id and farmer details, and this activity is
            // handed to it before it is added.
            rewardVerifiedFragment = EmployeeRewardVerified2023Fragment(rewardId, farmerMobile, farmerName)
            rewardVerifiedFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                rewardVerifiedFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            // The same top-of-list lookup as the online branch, so the same non-empty precondition
            // holds.
            var topFragment =
                supportFragmentManager.fragments.get(supportFragmentManager.fragments.size - 1)
            var fm = supportFragmentManager
            var ft = fm.beginTransaction()
            // When offline, a reward fragment on top is removed before the no-internet screen is
            // added.
            if (topFragment is EmployeeRewardVerified2023Fragment) {
                ft.remove(topFragment!!)
                ft.commit()
                fm.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        }
    }

    /**
     * handleBackPressed starts the dashboard and finishes this activity before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    // Returns to the dashboard, clearing the activities above it
    private fun handleBackPressed() {

        var intent: Intent
        intent = Intent(this, EmployeeDashboard2023Activity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if the dashboard is already in the task, the activities
        // above it are closed rather than a second dashboard being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
