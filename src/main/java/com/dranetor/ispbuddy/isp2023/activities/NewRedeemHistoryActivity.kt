/*
 * Shows the redeem history screen in the layoutroot container, choosing at startup between
 * NewRedeemHistoryFragment and NoInternetFragment from Utility.isOnline. Each fragment it creates
 * is handed this activity, which implements CheckIsOnline, and isOnline then swaps the top
 * fragment for the other kind. Toolbar navigation first pops every back stack entry. Only when the
 * back stack is empty does it read the REEDEM_BACKPRESSED preference to choose which retailer
 * dashboard to open before finishing. The home menu item only finishes.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewRedeemHistoryBinding
import com.dranetor.ispbuddy.isp2023.fragments.NewRedeemHistoryFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class NewRedeemHistoryActivity : MyActivity(), View.OnClickListener, CheckIsOnline {
    /**
     * Assigned by setContentView in onCreate, so it must not be read before that call.
     */
    private lateinit var newRedeemHistorybinding: ActivityNewRedeemHistoryBinding

    /**
     * Holds the most recently created instance, and each swap in isOnline replaces it; it is null
     * until that fragment kind is first needed.
     */
    private var noInternetFragment: NoInternetFragment? = null
    private var newRedeemHistoryFragment: NewRedeemHistoryFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newRedeemHistorybinding = DataBindingUtil.setContentView(this, R.layout.activity_new_redeem_history)
        newRedeemHistorybinding.toolbar.title = resources.getString(R.string.redeem_history)
        newRedeemHistorybinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        newRedeemHistorybinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(newRedeemHistorybinding.toolbar);

        if (Utility.isOnline(this)) {
            newRedeemHistoryFragment = NewRedeemHistoryFragment()
            // Passes this activity, as its CheckIsOnline, to the fragment before the fragment is
            // added.
            newRedeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(newRedeemHistoryFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }

        // Set after setSupportActionBar, so it replaces the navigation listener that call
        // installed, and arrow clicks land here rather than in onOptionsItemSelected.
        newRedeemHistorybinding.toolbar.setNavigationOnClickListener {
            val fm = supportFragmentManager
            // The range is computed once and popBackStack only enqueues a pop, so with 3 entries
            // exactly 3 pops are queued and the activity stays open.
            if (fm.backStackEntryCount > 0) {
                for (i in 0 until fm.backStackEntryCount) {
                    fm.popBackStack()
                }
            } else if (!Utility.isNullOrEmpty(Utility.getStringPreference("REEDEM_BACKPRESSED"))) {
                // Return to the dashboard version stored in preferences
                if (Utility.getStringPreference("REEDEM_BACKPRESSED").equals("Dashboard2023")){
                    // The exact value "Dashboard2023" opens RetailerDashboardActivity, and any
                    // other non-empty value opens the 2024 dashboard; a null or empty value does
                    // nothing.
                    val intent = Intent(this,
                        RetailerDashboardActivity::class.java)
                    startActivity(intent)
                    // Finishing keeps this screen from remaining under the dashboard it just
                    // started.
                    finish()
                }else{
                    val intent = Intent(this,
                        RetailerDashboardActivity2024::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

        // setSupportActionBar has just run, so this is expected to be non-null; it shows the up
        // arrow on the toolbar.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike the toolbar lambda, the home item skips the back stack and the preference and
        // simply closes the screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun isOnline(isOnline: Boolean) {
        // A new history fragment is added on every true call, whatever is on top; only a
        // NoInternetFragment on top is removed first.
        if (isOnline) {
            val fragList = supportFragmentManager.fragments
            val len = fragList.size
            // Taken as the top fragment, and at least one fragment is assumed, which onCreate
            // ensures.
            val frag = supportFragmentManager.fragments[len - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (frag is NoInternetFragment) {
                transaction.remove(frag)
                transaction.commit()
                // The remove commit and this pop are both queued on the fragment manager and run
                // in that order.
                supportFragmentManager.popBackStack()
            }
            newRedeemHistoryFragment = NewRedeemHistoryFragment()
            newRedeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(newRedeemHistoryFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            val fragList = supportFragmentManager.fragments
            val len = fragList.size
            val frag = supportFragmentManager.fragments[len - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Offline, only a NewRedeemHistoryFragment on top is removed. Any other top fragment
            // stays, and NoInternetFragment is added above it.
            if (frag is NewRedeemHistoryFragment) {
                transaction.remove(frag)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }
    }
}
