/*
 * Shows the distributor crop type list, swapping DistributorCropTypeFragment and
 * NoInternetFragment in rootlayout as connectivity changes. onCreate chooses the starting fragment
 * from Utility.isOnline. Every fragment that onCreate or isOnline creates is given this activity
 * as its CheckIsOnline listener. On each state change, isOnline drops the opposite fragment if it
 * is on top, pops the back stack and adds a new fragment for the current state. Back opens
 * DashboardDistributorActivity and finishes this screen.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorCroptypeBinding
import com.dranetor.ispbuddy.distributor.fragments.DistributorCropTypeFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorCropTypeActivity : MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityDistributorCroptypeBinding
    /**
     * Only the latest instance of each fragment is held; every switch replaces it with a new
     * object.
     */
    private var distributorCropTypeFragment: DistributorCropTypeFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityDistributorCroptypeBinding>(
            this,
            R.layout.activity_distributor_croptype
        )
        binding.toolbar.setTitle(resources.getString(R.string.crop_list))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Installed after setSupportActionBar, this listener takes over the toolbar arrow, routing
        // it to onBackPressed instead of the android.R.id.home item.
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        if (Utility.isOnline(this)) {
            distributorCropTypeFragment = DistributorCropTypeFragment()
            distributorCropTypeFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorCropTypeFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home closes the screen without starting the dashboard, unlike the back path.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Treats the last fragment in supportFragmentManager.fragments as the visible one; this needs
     * at least one attached fragment, which onCreate supplies in both branches.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // For example, when the connection returns with the no-internet screen on top, that
            // screen is removed and the back stack popped, then a fresh crop type fragment is
            // added.
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            distributorCropTypeFragment = DistributorCropTypeFragment()
            distributorCropTypeFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorCropTypeFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The crop type list on top is removed, so coming back online shows one list, not
            // two.
            if (fragment is DistributorCropTypeFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }
    }

    /**
     * Unlike the crop summary screen, no FLAG_ACTIVITY_CLEAR_TOP is set, so activities above an
     * existing dashboard are not cleared; this activity then finishes.
     */
    private fun handleBackPressed() {
        val intent = Intent(this, DashboardDistributorActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
