/*
 * Shows one retailer's redeem history, using the id and name passed in the launching intent, and
 * switches the layoutroot container between a history fragment and an offline fragment as
 * connectivity changes. onCreate builds the toolbar and chooses the first fragment with
 * Utility.isOnline. It then passes this activity to that fragment's checkInternetConnection, so
 * the fragment can report later changes through isOnline. Each isOnline call removes the opposite
 * fragment if it is on top and adds a new instance of the matching one. Toolbar navigation pops
 * the whole back stack, or leaves when the stack is empty.
 */
package com.dranetor.ispbuddy.distributor2023.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorRedeemHistory2023Binding
import com.dranetor.ispbuddy.distributor2023.fragments.DistributorRedeemHistroy2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorRedeemHistory2023Activity : MyActivity(), View.OnClickListener, CheckIsOnline {

    /**
     * Points to the most recent history fragment, which is replaced by a new instance each time
     * the activity comes online.
     */
    private var distributorRedeemHistory2023Fragment: DistributorRedeemHistroy2023Fragment? = null
    private lateinit var bindingDistributorRedeemHistory2023Activity: ActivityDistributorRedeemHistory2023Binding
    /**
     * Read from the "retailer_UserId" extra and passed to every history fragment created here; it
     * stays 0 when the extra is absent.
     */
    var retailer_UserId: Int = 0
    var retailer_UserName: String? = ""
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_redeem_history2023)

        bindingDistributorRedeemHistory2023Activity = DataBindingUtil.setContentView(this, R.layout.activity_distributor_redeem_history2023)

        // getInt always returns a non-null Int once extras exist, so the else branch runs only
        // when the intent has no extras at all; a missing key still gives 0 through the default.
        retailer_UserId = if (intent.extras?.getInt("retailer_UserId", 0) != null) {
            intent.extras!!.getInt("retailer_UserId", 0)
        } else {
            0
        }

        // The current value "" is the default, so a missing or null key gives "", and the else
        // branch covers an intent with no extras.
        retailer_UserName = if (intent.extras?.getString("retailer_UserName", retailer_UserName) != null) {
            intent.extras!!.getString("retailer_UserName", retailer_UserName)
        }else{
            ""
        }

        // With no name extra, the title is two spaces followed by the redeem-history string.
        bindingDistributorRedeemHistory2023Activity.toolbar.title = "$retailer_UserName  ${resources.getString(R.string.redeem_history)}"
        bindingDistributorRedeemHistory2023Activity.toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.black))
        bindingDistributorRedeemHistory2023Activity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(bindingDistributorRedeemHistory2023Activity.toolbar)
        // This check runs only once; later changes arrive through isOnline from whichever fragment
        // received checkInternetConnection(this).
        if (Utility.isOnline(this)) {
            distributorRedeemHistory2023Fragment = DistributorRedeemHistroy2023Fragment(retailer_UserId)
            distributorRedeemHistory2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRedeemHistory2023Fragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }

        // The range is fixed at the entry count when the arrow is tapped, so one pop is queued per
        // entry; the activity leaves only when the back stack is already empty.
        bindingDistributorRedeemHistory2023Activity.toolbar.setNavigationOnClickListener {
            val fragmentManager = supportFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                for (i in 0 until fragmentManager.backStackEntryCount) {
                    fragmentManager.popBackStack()
                }
            } else {
                onBackPressed()
                finish()
            }
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The up button enabled in onCreate arrives here as android.R.id.home and closes the activity
     * without popping any fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * The top fragment is taken as the last entry of supportFragmentManager.fragments, so at least
     * one fragment must be attached when this runs.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // The offline fragment is removed and the top back-stack entry is popped only when
            // that fragment is on top.
            if (currentFragment is NoInternetFragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // This step runs whatever the top fragment was, and it creates a new history fragment
            // for the same retailer id.
            distributorRedeemHistory2023Fragment = DistributorRedeemHistroy2023Fragment(retailer_UserId)
            distributorRedeemHistory2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorRedeemHistory2023Fragment!!, supportFragmentManager, R.id.layoutroot)

        } else {
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Offline, only the history fragment on top is removed; any other fragment stays under
            // the new NoInternetFragment.
            if (currentFragment is DistributorRedeemHistroy2023Fragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // As in the online branch, the new offline fragment receives this activity so it can
            // report reconnection.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)

        }

    }
}
