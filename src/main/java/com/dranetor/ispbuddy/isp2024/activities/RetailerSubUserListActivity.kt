/*
 * Shows the staff list screen: it sets up a toolbar whose navigation icon returns to
 * RetailerDashboardActivity2024, then places either RetailerSubUserListFragment or
 * NoInternetFragment into rootLayout, depending on connectivity when the activity is created. Each
 * fragment added here gets this activity through checkInternetConnection as its CheckIsOnline
 * listener, so later connectivity reports arrive in isOnline. That method checks the topmost
 * fragment, removes it if it is the opposite screen, and adds a fresh fragment for the new state
 * into the same container.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRetailerSubuserListBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.RetailerSubUserListFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class RetailerSubUserListActivity : MyActivity(), View.OnClickListener, CheckIsOnline {

    /**
     * Replaced with a new instance each time the online screen is shown, and null until the first
     * time.
     */
    private var retailerSubUserListFragment: RetailerSubUserListFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    private lateinit var binding: ActivityRetailerSubuserListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_retailer_subuser_list)
        binding.toolbar.title = getString(R.string.staff_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // Connectivity is checked only once here; later changes come back through isOnline from
        // whichever fragment was registered.
        if (Utility.isOnline(this)) {
            retailerSubUserListFragment = RetailerSubUserListFragment()
            // Passes this activity as the CheckIsOnline callback so the fragment can report
            // connectivity changes to isOnline.
            retailerSubUserListFragment!!.checkInternetConnection(this)
            Utility.addFragment(retailerSubUserListFragment, supportFragmentManager, R.id.rootLayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootLayout)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // onClick has no branches, so a tap on this view is received but does nothing.
        binding.imgBackArrow.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up item only finishes this activity, whereas the toolbar navigation listener
            // goes through handleBackPressed and opens the dashboard.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard in the task to the top and clears
        // the activities above it; finish then closes this screen as well.
        val intent = Intent(this, RetailerDashboardActivity2024::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Only the last fragment in the manager's list is checked; indexing with size - 1
            // assumes at least one fragment is attached.
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val ft = supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                // The removal is committed first, then popBackStack also pops the top back-stack
                // entry, if there is one.
                supportFragmentManager.popBackStack()
            }

            // A new list fragment is added whether or not a no-internet fragment was on top.
            retailerSubUserListFragment = RetailerSubUserListFragment()
            retailerSubUserListFragment!!.checkInternetConnection(this)
            Utility.addFragment(retailerSubUserListFragment, supportFragmentManager, R.id.rootLayout)
        } else {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Only a RetailerSubUserListFragment on top is removed before the no-internet screen is added.
            if (fragment is RetailerSubUserListFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            // A fresh no-internet fragment is registered as the listener so that regaining the
            // connection returns to isOnline(true).
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootLayout)
        }
    }
}
