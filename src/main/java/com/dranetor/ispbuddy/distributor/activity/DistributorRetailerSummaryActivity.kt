/*
 * Shows the retailer-wise summary in R.id.layout_root and switches to a no-internet fragment and
 * back as connectivity changes. onCreate sets up the toolbar and picks the first fragment from
 * Utility.isOnline. Each fragment gets this activity as its CheckIsOnline listener, so later
 * reports arrive in isOnline, which drops the top fragment if it is the other kind and adds a new
 * one. Both the toolbar arrow and the system back go through handleBackPressed, which returns to
 * DashboardDistributorActivity.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorRetailerSummaryBinding
import com.dranetor.ispbuddy.distributor.fragments.DistributorRetailerSummaryFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorRetailerSummaryActivity : MyActivity(), CheckIsOnline {
    private lateinit var bindingDistributorRetailerSummaryBinding: ActivityDistributorRetailerSummaryBinding
    /**
     * Refers to the latest summary fragment. Each isOnline(true) call builds and stores a new one.
     */
    private var distributorRetailerSummaryFragment: DistributorRetailerSummaryFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingDistributorRetailerSummaryBinding = DataBindingUtil.setContentView(this@DistributorRetailerSummaryActivity, R.layout.activity_distributor_retailer_summary)
        bindingDistributorRetailerSummaryBinding.toolbar.title = getString(R.string.retailerwise_summary)
        bindingDistributorRetailerSummaryBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        bindingDistributorRetailerSummaryBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(bindingDistributorRetailerSummaryBinding.toolbar)

        // The arrow opens the dashboard instead of popping fragments inside this screen.
        bindingDistributorRetailerSummaryBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // The starting fragment depends on connectivity at creation. Passing this activity lets
        // that fragment call isOnline later.
        if (Utility.isOnline(this)) {
            distributorRetailerSummaryFragment = DistributorRetailerSummaryFragment()
            distributorRetailerSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRetailerSummaryFragment!!, supportFragmentManager, R.id.layout_root)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    // Returns to the distributor dashboard, clearing the activities above it
    private fun handleBackPressed() {
        val intent = Intent(this@DistributorRetailerSummaryActivity , DashboardDistributorActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, a dashboard already in the task is brought forward and the
        // activities above it are finished. This avoids stacking a second dashboard.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // Finishing here ends this screen even when there was no dashboard in the task to clear
        // above.
        finish()
    }

    override fun onBackPressed() {
        // The dashboard is started first. super.onBackPressed then runs the default back handling
        // on this activity, which is already finishing.
        handleBackPressed()
        super.onBackPressed()
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val count = supportFragmentManager.fragments.size
            // Only the last fragment in the manager's list is inspected. At least one fragment
            // must be attached, because count - 1 is used as an index.
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // A no-internet fragment is removed only if it is on top. A new summary fragment is
            // added either way.
            if (fragment is NoInternetFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                fragmentManager.popBackStack()
            }
            distributorRetailerSummaryFragment = DistributorRetailerSummaryFragment()
            distributorRetailerSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRetailerSummaryFragment!!, supportFragmentManager, R.id.layout_root)
        } else {
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // In the offline branch the summary on top is removed, so coming back online shows
            // one summary, not two.
            if (fragment is DistributorRetailerSummaryFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                fragmentManager.popBackStack()
            }
            // A new no-internet fragment is added whether or not a summary fragment was removed
            // above.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }
    }
}
