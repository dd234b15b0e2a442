/*
 * Shows the distributor list inside R.id.rootlayout, or a no-internet screen if Utility.isOnline
 * reports no connection when the activity is created. Each fragment gets this activity as its
 * CheckIsOnline through checkInternetConnection, and isOnline(Boolean) swaps the top fragment for
 * the other kind. Back navigation reopens RetailerDashboardActivity2024 with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorList2024Binding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.MyDistributorFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorList2024Activity : MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityDistributorList2024Binding
    /**
     * These fields are replaced on each swap and keep only the latest fragment of each kind.
     */
    private var myDistributorFragment2024: MyDistributorFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distributor_list2024)

        binding.toolbar.title = resources.getString(R.string.distributor)
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The arrow calls handleBackPressed directly, so it skips the super.onBackPressed call
        // that the system back path makes.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }

        // Connectivity is checked only once here to pick the first screen. Later changes come in
        // through isOnline.
        if (Utility.isOnline(this)) {
            myDistributorFragment2024 = MyDistributorFragment2024()
            myDistributorFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(myDistributorFragment2024!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection.
        when (item.itemId) {
            // Up only finishes this activity. Unlike back, it does not start the dashboard.
            android.R.id.home -> { finish()
                return true }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last fragment in getFragments() counts as the current screen. If it is a
            // NoInternetFragment, it is removed and the back stack is popped before a new
            // distributor list is added.
            var lastFragment = supportFragmentManager.getFragments()[supportFragmentManager.getFragments().size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (lastFragment is NoInternetFragment) {
                transaction.remove(lastFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A new distributor list is added even when the top fragment was not a
            // NoInternetFragment, so repeated true calls stack more than one.
            myDistributorFragment2024 = MyDistributorFragment2024()
            myDistributorFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(myDistributorFragment2024!!, supportFragmentManager, R.id.rootlayout)
        } else {
            var lastFragment = supportFragmentManager.getFragments()[supportFragmentManager.getFragments().size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a MyDistributorFragment2024 is cleared before the no-internet screen is added.
            if (lastFragment is MyDistributorFragment2024) {
                transaction.remove(lastFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // Likewise, a no-internet screen is added even if the top fragment was not a
            // distributor list.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }

    }
    private fun handleBackPressed() {
            startActivity(Intent(this, RetailerDashboardActivity2024::class.java).also {
                // With FLAG_ACTIVITY_CLEAR_TOP, if a dashboard already exists in the task, the
                // activities above it are closed instead of a new dashboard being stacked on top.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            // Finishing right after the start removes this screen even when the dashboard was not
            // already in the task.
            finish()
    }
    override fun onBackPressed() {
        handleBackPressed()
        // System back runs handleBackPressed first, then the default handling.
        super.onBackPressed()
    }
}
