/*
 * Shows the reward-verification screen for one reward: onCreate reads rewardId, farmerMobile and
 * farmerName from the launching intent and hands them to an EmployeeRewardVerifiedFragment in
 * rootLayout. As a CheckIsOnline listener, isOnline switches between a fresh verified fragment and
 * a NoInternetFragment. It removes the previous top fragment first only when that fragment is of
 * the expected kind. The three fields must be filled in onCreate before isOnline runs, because the
 * rebuilt fragment reuses them.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeRewardVerifiedBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeRewardVerifiedFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeRewardVerifiedActivity : MyActivity(), CheckIsOnline {
    lateinit var employeeRewardVerifiedBinding: ActivityEmployeeRewardVerifiedBinding
    private var noInternetFragment: NoInternetFragment? = null
   var farmerName: String = ""
    var farmerMobile: String = ""
    var rewardId = 0
    private var rewardVerifiedFragment: EmployeeRewardVerifiedFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employeeRewardVerifiedBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_employee_reward_verified
        )

        // sets status bar text color to dark
        val window = window
        window.decorView.let {
            WindowInsetsControllerCompat(window, it).let { controller ->
                controller.isAppearanceLightStatusBars = true
            }
        }
        // getInt returns 0 for a missing key, so this null check only tests whether extras exist;
        // a missing bundle and a missing key both end as 0.
        rewardId = if (intent.extras?.getInt("rewardId") != null) {
            intent.extras!!.getInt("rewardId")
        } else {
            0
        }
        // getString returns null for a missing key, so a missing bundle or a missing key both fall
        // back to an empty string.
        farmerMobile = if (intent.extras?.getString("farmerMobile") != null) {
            intent.extras!!.getString("farmerMobile").toString()
        } else {
            ""
        }
        farmerName = if (intent.extras?.getString("farmerName") != null) {
            intent.extras!!.getString("farmerName").toString()
        } else {
            ""
        }
        // This is added without an online check; the no-internet screen appears only when
        // isOnline(false) is called later.
        val fragment: Fragment =
            EmployeeRewardVerifiedFragment(rewardId,farmerMobile,farmerName)
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.rootLayout
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of the manager's fragment list is taken as the top one, so at least
            // one fragment must be attached here.
            val positionOfFragment: Int = supportFragmentManager.fragments.size
            val prevFragment = supportFragmentManager.fragments[positionOfFragment - 1]
            val ft = supportFragmentManager.beginTransaction()
            // A no-internet screen on top is removed and the back stack is popped before the
            // verified fragment is added again.
            if (prevFragment is NoInternetFragment) {
                ft.remove(prevFragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            rewardVerifiedFragment = EmployeeRewardVerifiedFragment(rewardId, farmerMobile, farmerName)
            rewardVerifiedFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                rewardVerifiedFragment,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            val positionOfFragment: Int = supportFragmentManager.fragments.size
            val prevFragment = supportFragmentManager.fragments[positionOfFragment - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Only a LoginFragment on top is removed; a verified fragment on top is not removed
            // before the no-internet screen is added.
            if (prevFragment is LoginFragment) {
                ft.remove(prevFragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)

            Utility.addFragment(
                noInternetFragment,
                supportFragmentManager,
                R.id.rootLayout
            )
        }
    }

    /**
     * handleBackPressed starts the dashboard and finishes this activity first, and the default
     * back handling still runs afterwards.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    private fun handleBackPressed() {
        val intent = Intent(this@EmployeeRewardVerifiedActivity, EmployeeDashboardActivity::class.java)
        // CLEAR_TOP brings back an existing dashboard instance in the task and closes the
        // activities above it, instead of adding a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
