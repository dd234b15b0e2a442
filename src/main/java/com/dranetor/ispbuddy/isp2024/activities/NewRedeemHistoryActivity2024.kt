/*
 * Shows redeem history for a crop id passed in the intent, swapping between a history fragment and
 * a NoInternetFragment inside the layoutroot container. onCreate picks the first fragment from
 * Utility.isOnline, and afterwards isOnline, the CheckIsOnline callback, replaces whichever one is
 * on top when connectivity changes. Each fragment it creates is handed this activity through
 * checkInternetConnection. The cropId field is the state shared between both paths, so every new
 * history fragment uses the same id.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewRedeemHistoryBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.NewRedeemHistoryFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class NewRedeemHistoryActivity2024 : MyActivity(), View.OnClickListener, CheckIsOnline {
    /**
     * Read from the "cropId" extra; both missing extras and a missing key give 0.
     */
    var cropId = 0
    private lateinit var newRedeemHistorybinding: ActivityNewRedeemHistoryBinding
    private var newRedeemHistoryFragment: NewRedeemHistoryFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newRedeemHistorybinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_redeem_history
        )
        newRedeemHistorybinding.toolbar.title = resources.getString(R.string.redeem_history)
        newRedeemHistorybinding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        newRedeemHistorybinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(newRedeemHistorybinding.toolbar)
        if (intent.extras != null) {
            cropId = intent.extras!!.getInt("cropId", 0)
        } else {
            cropId = 0
        }
        // Only one of the two fragments is added here; isOnline handles later swaps.
        if (Utility.isOnline(this)) {
            newRedeemHistoryFragment = NewRedeemHistoryFragment2024(cropId)
            newRedeemHistoryFragment!!.checkInternetConnection(this)

            val addFragment = newRedeemHistoryFragment!!
            Utility.addFragment(addFragment, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)

            val addNoInternetFragment = noInternetFragment!!
            Utility.addFragment(addNoInternetFragment, supportFragmentManager, R.id.layoutroot)
        }
        // Each popBackStack call queues one pop, so with three back-stack entries three pops are
        // queued and the container returns to its first fragment; only an empty back stack leaves
        // the screen.
        newRedeemHistorybinding.toolbar.setNavigationOnClickListener { v: View? ->
            val fm = supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                val count = fm.backStackEntryCount
                for (i in 0 until count) {
                    fm.popBackStack()
                }
            } else onBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home item finishes the activity directly, with none of the back-stack popping used
        // by the toolbar listener above.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Looks only at the last fragment in the manager's list: with fragments [history, no-internet]
     * the size is 2 and index 1 is checked. An empty list makes that index -1 and the lookup
     * throws.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragmentCount = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[fragmentCount - 1]
            val ft = supportFragmentManager.beginTransaction()
            // The remove is committed asynchronously, and the popBackStack call after it also
            // undoes the latest back-stack entry.
            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }
            // A new history fragment is added whether or not a NoInternetFragment was on top, so
            // repeated true calls stack several history fragments.
            newRedeemHistoryFragment = NewRedeemHistoryFragment2024(cropId)
            newRedeemHistoryFragment!!.checkInternetConnection(this)
            val historyFragment = newRedeemHistoryFragment!!
            Utility.addFragment(historyFragment, supportFragmentManager, R.id.layoutroot)
        } else {
            val fragmentCount = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[fragmentCount - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Mirrors the online branch: the history fragment is removed only when it is on top,
            // and a new NoInternetFragment is added in every case.
            if (fragment is NewRedeemHistoryFragment2024) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }
    }
}
