/*
 * onCreate sets up the toolbar, removes whatever fragment the container already holds, and adds
 * either the history or the no-internet screen. From then on, MyActivity's receiver calls isOnline
 * each time connectivity flips. The filter menu item reaches the history only when
 * RedeemHistoryFragment is the fragment in the container. The toolbar arrow and the system back
 * both go through handleBackPressed, which opens the dashboard and finishes this screen.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityReedemHistoryBinding
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2023.fragments.RedeemHistoryFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts the 2023 redeem history for one date (RedeemHistoryFragment) in R.id.rootlayout. The
 * toolbar's filter item opens the fragment's date picker (CalenderData). As a CheckIsOnline
 * listener it swaps between the history and NoInternetFragment when connectivity changes. Back
 * opens the 2023 dashboard.
 */
class ReedemHistoryActivity : MyActivity(), CheckIsOnline {
    /**
     * Public, and passed into every RedeemHistoryFragment's constructor, so the fragment can reach
     * this activity's views.
     */
    lateinit var redeembinding: ActivityReedemHistoryBinding
    private var redeemHistoryFragment: RedeemHistoryFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redeembinding = DataBindingUtil.setContentView(this, R.layout.activity_reedem_history)
        redeembinding.toolbarReddemHistory.title = resources.getString(R.string.redeem_history)
        redeembinding.toolbarReddemHistory.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        redeembinding.toolbarReddemHistory.setNavigationIcon(R.drawable.ic_arrow_back)
        // Making the toolbar the action bar lets it show the menu inflated in onCreateOptionsMenu.
        setSupportActionBar(redeembinding.toolbarReddemHistory)
        redeembinding.toolbarReddemHistory.setNavigationOnClickListener { handleBackPressed() }

        // After recreation the fragment manager restores the previous fragment into the container;
        // removing it leaves only the one added below. On a fresh start nothing is found and
        // nothing is removed.
        supportFragmentManager.findFragmentById(R.id.rootlayout)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        // Connectivity is checked once here; later changes reach isOnline.
        if (Utility.isOnline(this)) {
            redeemHistoryFragment = RedeemHistoryFragment(redeembinding)
            redeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(redeemHistoryFragment, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_reddemhistory, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.rootlayout)
        // While NoInternetFragment fills the container, the filter item falls through to super
        // instead of opening the date picker.
        if (item.itemId == R.id.menuFilter && fragment is RedeemHistoryFragment) {
            fragment.CalenderData()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        // The dashboard is started with a plain intent and this screen is finished, so back never
        // returns to the history.
        startActivity(Intent(this, RetailerDashboardActivity::class.java))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * Offline, a NoInternetFragment replaces the history. Back online, the NoInternetFragment goes
     * and a new RedeemHistoryFragment is shown.
     */
    override fun isOnline(isOnline: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.rootlayout)
        if (isOnline) {
            // An online report while the history is already showing changes nothing.
            if (fragment !is NoInternetFragment) return
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            // A new instance, given the same binding, takes the place of the removed screen.
            redeemHistoryFragment = RedeemHistoryFragment(redeembinding)
            redeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(redeemHistoryFragment, supportFragmentManager, R.id.rootlayout)
        } else {
            // Repeated offline reports do not stack a second NoInternetFragment.
            if (fragment is NoInternetFragment) return
            // Fragments of any other type stay in the container beneath the new
            // NoInternetFragment.
            if (fragment is RedeemHistoryFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
    }
}
