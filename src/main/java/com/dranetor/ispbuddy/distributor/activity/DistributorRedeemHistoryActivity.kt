/*
 * Shows one retailer's redeem history in R.id.layoutroot and swaps between a history fragment and
 * a no-internet fragment as connectivity changes. onCreate reads the retailer id and name from the
 * intent extras, builds the toolbar title, and picks the first fragment from Utility.isOnline. The
 * fragment shown gets this activity as its CheckIsOnline listener, so later connectivity reports
 * return through isOnline. isOnline then removes the top fragment if it is the other kind and adds
 * a new one.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorRedeemHistoryBinding
import com.dranetor.ispbuddy.distributor.fragments.DistributorRedeemHistroyFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorRedeemHistoryActivity : MyActivity(),
        View.OnClickListener , CheckIsOnline {

    private lateinit var distributorRedeemHistoryBinding: ActivityDistributorRedeemHistoryBinding
    /**
     * Points at the newest history fragment. Each isOnline(true) call replaces it with a new
     * instance.
     */
    private var distributorRedeemHistroyFragment: DistributorRedeemHistroyFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    /**
     * The id of the retailer whose history is shown. It stays 0 when the intent has no extras, and
     * every history fragment is built from it.
     */
    var retailer_UserId = 0
    var retailer_UserName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_redeem_history)

        distributorRedeemHistoryBinding = DataBindingUtil.setContentView(this@DistributorRedeemHistoryActivity , R.layout.activity_distributor_redeem_history)

        // extras?.getInt is null only when there is no extras bundle. A bundle without the key
        // also gives 0, through the default argument.
        retailer_UserId = if ((intent.extras?.getInt("retailer_UserId",0) != null)) {
            intent.extras!!.getInt("retailer_UserId",0)
        } else {
            0
        }

        // The current empty name is the default, so a missing key or a missing bundle both leave
        // the name empty.
        retailer_UserName = if ((intent.extras?.getString("retailer_UserName", retailer_UserName) != null)) {
            intent.extras!!.getString("retailer_UserName", retailer_UserName)
        } else {
            ""
        }

        // For a name N the title is N, two spaces, then the redeem_history string. With no name
        // the title starts with those two spaces.
        distributorRedeemHistoryBinding.toolbar.title = "$retailer_UserName  " + resources.getString(R.string.redeem_history)
        distributorRedeemHistoryBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        distributorRedeemHistoryBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(distributorRedeemHistoryBinding.toolbar)

        // Navigating up clears the whole fragment back stack before leaving the screen
        distributorRedeemHistoryBinding.toolbar.setNavigationOnClickListener { view ->
            if (supportFragmentManager.backStackEntryCount > 0) {
                // popBackStack only enqueues a pop, so the count is taken once and one pop is
                // queued per entry. For example, 2 entries queue 2 pops.
                val backStackCount = supportFragmentManager.backStackEntryCount
                for (i in 0 until backStackCount) {
                    supportFragmentManager.popBackStack()
                }
            } else {
                // With an empty back stack the tap falls through to the normal back handling.
                onBackPressed()
            }
        }

        // The first fragment depends on connectivity when the activity is created. Registering the
        // activity lets that fragment report later changes to isOnline.
        if (Utility.isOnline(this)) {
            distributorRedeemHistroyFragment = DistributorRedeemHistroyFragment(retailer_UserId)
            distributorRedeemHistroyFragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRedeemHistroyFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item closes the screen outright and does not pop any fragments.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Only the last fragment in the manager's list is checked. The list must hold at least
            // one fragment, because count - 1 indexes it.
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The no-internet screen is removed only when it is on top. In every case a new
            // history fragment is added afterwards.
            if (fragment is NoInternetFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                fragmentManager.popBackStack()
            }
            distributorRedeemHistroyFragment = DistributorRedeemHistroyFragment(retailer_UserId)
            distributorRedeemHistroyFragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRedeemHistroyFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The history on top is removed, so coming back online shows one history, not two.
            if (fragment is DistributorRedeemHistroyFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                fragmentManager.popBackStack()
            }
            // Like the online branch, a new no-internet fragment is added whether or not a history
            // fragment was removed.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }
    }
}
