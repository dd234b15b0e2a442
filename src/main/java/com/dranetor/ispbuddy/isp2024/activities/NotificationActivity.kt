/*
 * Shows a notification list opened with intent extras. The message and data payload extras are
 * only logged, while the "Activity_Key" extra is passed into each NotificationFragment this
 * activity builds. R.id.rootLayout holds either that fragment or a NoInternetFragment, chosen by
 * Utility.isOnline, and isOnline swaps them as the fragments report connectivity through this
 * activity. Back navigation from the toolbar or the system button looks up the stored login via
 * LoginDataHelper and sends the user to a dashboard picked by user type. When no login is stored,
 * it falls back to the default back behaviour.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNotificationBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.NotificationFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.UserDetailsModel

class NotificationActivity : MyActivity(), CheckIsOnline {
    lateinit var binding: ActivityNotificationBinding
    private var noInternetFragment: NoInternetFragment? = null
    private var notificationFragment: NotificationFragment? = null
    /**
     * The field starts as an empty string, but onCreate overwrites it with the extra, which is
     * null when "Activity_Key" is absent. Both fragment constructions force-unwrap it, so callers
     * must supply the extra.
     */
    var activityKey:String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_notification)
        val notificationMessage = intent.getStringExtra("EXTRA_NOTIFICATION")
        val dataPayload = intent.getStringExtra("EXTRA_DATA_PAYLOAD")
        activityKey = intent.getStringExtra("Activity_Key")

        Log.d("NotificationActivity", "Notification Message: $notificationMessage")
        if (notificationMessage != null) {
            Log.d("NotificationActivity", "Notification Message: $notificationMessage")
        } else {
            Log.d("NotificationActivity", "No notification message received.")
        }

        if (dataPayload != null) {
            Log.d("NotificationActivity", "Data Payload: $dataPayload")
        } else {
            Log.d("NotificationActivity", "No data payload received.")
        }
        binding.toolbar.title = getString(R.string.notification_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        setSupportActionBar(binding.toolbar)

        // The toolbar arrow goes through the overridden onBackPressed, so it follows the same
        // login-based dashboard choice as the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (Utility.isOnline(this)) {
            // The same activityKey is passed here and again in isOnline, so recreated fragments
            // receive the same key.
            notificationFragment = NotificationFragment(activityKey!!)
            notificationFragment!!.checkInternetConnection(this)
            Utility.addFragment(notificationFragment!!, supportFragmentManager,R.id.rootLayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onBackPressed() {
        // With a stored login, the dashboard replaces this screen and super is never called. With
        // no login, the default back handling closes the activity.
        val userDetails = LoginDataHelper.getLogin(this)
        if (userDetails != null) {
            movetoDashboard(userDetails)
        } else {
            super.onBackPressed()
        }
    }



    private fun handleBackPressed() {
        val intent = Intent(this, UserSelectorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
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
            // Index size - 1 needs at least one attached fragment. A NoInternetFragment on top is
            // removed and the back stack is popped before a new NotificationFragment with the same
            // activityKey is added.
            val lastfragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val fragmentManager = supportFragmentManager
            val trans = fragmentManager.beginTransaction()
            if (lastfragment is NoInternetFragment) {
                trans.remove(lastfragment)
                trans.commit()
                fragmentManager.popBackStack()
            }
            notificationFragment = NotificationFragment(activityKey!!)
            notificationFragment!!.checkInternetConnection(this)
            Utility.addFragment(notificationFragment!!, fragmentManager,R.id.rootLayout)
        } else {
            val lastfragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val fragmentManager = supportFragmentManager
            val trans = fragmentManager.beginTransaction()
            // Only a NotificationFragment on top is removed here. Any other fragment stays
            // underneath the new placeholder.
            if (lastfragment is NotificationFragment) {
                trans.remove(lastfragment)
                trans.commit()
                fragmentManager.popBackStack()
            }
            // A new placeholder is created on every offline report, and it gets this activity as
            // its listener so it can signal when the connection returns.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, fragmentManager,R.id.rootLayout)
        }
    }

    /**
     * Any user type code that equals neither Constants.RTL nor Constants.EMP leads to
     * DashboardDistributorActivity. Assigning intent replaces this activity's own intent through
     * setIntent.
     */
    private fun movetoDashboard(userDetails: UserDetailsModel) {
        if (userDetails.USER_TYPE_CODE.equals(Constants.RTL)) {
            intent = Intent(this, RetailerDashboardActivity2024::class.java)
            // NEW_TASK together with CLEAR_TOP brings an existing dashboard forward and clears the
            // activities above it. The finish call afterwards removes this screen as well.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        } else if (userDetails.USER_TYPE_CODE.equals(Constants.EMP)) {
            intent = Intent(this, EmployeeDashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            intent = Intent(this, DashboardDistributorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

}
