/*
 * Shows the distributor staff list in rootLayout and swaps it for a no-internet screen as
 * connectivity changes. onCreate uses Utility.isOnline to pick the first fragment. Each fragment
 * it creates is handed this activity, a CheckIsOnline, through checkInternetConnection.
 * isOnline(Boolean) then removes the fragment on top if it is the wrong kind and adds a new one of
 * the right kind. The toolbar navigation icon and system back open DashboardDistributorActivity
 * with FLAG_ACTIVITY_CLEAR_TOP, while the action bar home item only finishes this activity.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorStafflistBinding
import com.dranetor.ispbuddy.distributor.fragments.DistributorStaffListFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorStaffListActivity : MyActivity(), View.OnClickListener, CheckIsOnline {
    private lateinit var binding: ActivityDistributorStafflistBinding
    /**
     * Holds the latest list fragment created; it is replaced each time the connection comes back.
     */
    private var distributorStaffListFragment: DistributorStaffListFragment? = null
    /**
     * Holds the latest no-internet fragment created; it is replaced each time the connection
     * drops.
     */
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distributor_stafflist)
        binding.toolbar.title = getString(R.string.staff_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // This listener is set after setSupportActionBar, so taps on the toolbar navigation icon
        // go to handleBackPressed.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        if (Utility.isOnline(this)) {
            distributorStaffListFragment = DistributorStaffListFragment()
            // Registers this activity with the fragment before it is added, so that fragment has
            // the activity as its CheckIsOnline.
            distributorStaffListFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorStaffListFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)

        }


        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    /**
     * android.R.id.home only finishes this activity and does not start the dashboard; other items
     * go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if a DashboardDistributorActivity is already in the task,
     * the activities above it are cleared and that instance comes forward.
     */
    private fun handleBackPressed() {

        val intentBack =
            Intent(this@DistributorStaffListActivity, DashboardDistributorActivity::class.java)
        intentBack.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intentBack)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        // handleBackPressed has already started the dashboard and called finish() by the time the
        // default back handling runs here.
        super.onBackPressed()
    }

    /**
     * true means back online: a NoInternetFragment on top is removed before the list is shown.
     * false means offline: the staff list on top is removed before NoInternetFragment is shown.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline == true) {
            // The last entry in supportFragmentManager.fragments is treated as the top fragment.
            // For example, with [DistributorStaffListFragment] the count is 1 and index 0 is
            // checked.
            val count: Int = supportFragmentManager.fragments.size
            val topFragment: Fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // The old fragment is removed only when it is a NoInternetFragment, but a new list
            // fragment is added after this in every case.
            if (topFragment is NoInternetFragment) {
                transaction.remove(topFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            distributorStaffListFragment = DistributorStaffListFragment()
            distributorStaffListFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorStaffListFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {

            val count: Int = supportFragmentManager.fragments.size
            val topFragment: Fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // For example, if the fragments are [DistributorStaffListFragment], that list is
            // removed here and a NoInternetFragment is added below.
            if (topFragment is DistributorStaffListFragment) {
                transaction.remove(topFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

}
