/*
 * Shows purchase details under a toolbar. At start it puts either a purchase-details fragment or a
 * no-internet fragment in the rootlayout container, depending on Utility.isOnline. Each fragment
 * it creates gets this activity as its CheckIsOnline listener. isOnline swaps the two screens: it
 * removes whichever of them sits last in the fragment manager's list and adds the other. Toolbar
 * navigation and the system back press lead to the distributor dashboard, while the home menu item
 * only finishes.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityPurchaseDetailBinding
import com.dranetor.ispbuddy.distributor.fragments.PurchaseDetailsFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class PurchaseDetailActivity : MyActivity(),  CheckIsOnline {

    private lateinit var binding:ActivityPurchaseDetailBinding
    /**
     * Replaced by a new instance on each switch to offline, so it only points at the latest
     * no-internet fragment.
     */
    private var noInternetFragment: NoInternetFragment? = null
    private var purchaseDetailsFragment: PurchaseDetailsFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView<ActivityPurchaseDetailBinding>(this,R.layout.activity_purchase_detail)
        binding.toolbar.title=getString(R.string.purchase_details)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Connectivity is checked only once here; later switches are handled by isOnline.
        if (Utility.isOnline(this))
        {
            purchaseDetailsFragment= PurchaseDetailsFragment()
            purchaseDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(purchaseDetailsFragment!!, supportFragmentManager, R.id.rootlayout)

        }
        else
        {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)

        }



        // Turns on the up arrow, whose android.R.id.home click is handled in
        // onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home item only finishes this screen, unlike the toolbar navigation click,
                // which goes through onBackPressed to the dashboard.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline){
            // The last entry of the fragments list is taken as the visible one. With a single
            // no-internet fragment added, size is 1 and index 0 is checked. The list must not be
            // empty when this runs.
            val size = supportFragmentManager.fragments.size
            val fragment =
                supportFragmentManager.fragments[size - 1]
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                // popBackStack is asynchronous, so the pop is queued and runs after this removal
                // is committed.
                supportFragmentManager.popBackStack()
            }
            // A fresh details fragment is made each time the connection returns, and it gets this
            // activity as its listener, like the one from onCreate.
            purchaseDetailsFragment= PurchaseDetailsFragment()
            purchaseDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(purchaseDetailsFragment!!, supportFragmentManager, R.id.rootlayout)

        }else{
            val size = supportFragmentManager.fragments.size
            val fragment =
                supportFragmentManager.fragments[size - 1]
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            // The purchase details on top are removed here, so coming back online shows them
            // once, not twice.
            if (fragment is PurchaseDetailsFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            // Added whether or not a details fragment was removed above, so the no-internet screen
            // is placed last after the switch.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)

        }
    }

    // Returns to the distributor dashboard, clearing the activities above it
    private fun handleBackPressed() {
        val intent = Intent(this, DashboardDistributorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Starts the dashboard and finishes first, then lets the default back handling run on this
     * finishing activity.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
