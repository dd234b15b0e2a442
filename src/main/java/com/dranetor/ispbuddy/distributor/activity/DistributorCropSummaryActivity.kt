/*
 * Shows the distributor crop summary screen, swapping DistributorCropSummaryFragment and
 * NoInternetFragment in rootlayout as connectivity changes. onCreate picks the first fragment from
 * Utility.isOnline. Each fragment it creates is given this activity as its CheckIsOnline listener,
 * so later state changes come back through isOnline. isOnline removes the opposite fragment if it
 * is on top, pops the back stack and adds a fresh fragment, replacing the held reference. Back,
 * from the system or the toolbar arrow, opens DashboardDistributorActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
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
import com.dranetor.ispbuddy.databinding.ActivityDistributorCropsummaryBinding
import com.dranetor.ispbuddy.distributor.fragments.DistributorCropSummaryFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class DistributorCropSummaryActivity : MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityDistributorCropsummaryBinding
    private var cropName: String = ""
    private var cropTypeId: Int = 0
    /**
     * Only the most recent fragment of each kind is held; onCreate and isOnline overwrite these
     * with new instances rather than reusing them.
     */
    private var distributorCropSummaryFragment: DistributorCropSummaryFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityDistributorCropsummaryBinding>(
            this,
            R.layout.activity_distributor_cropsummary
        )
        binding.toolbar.setTitle(resources.getString(R.string.crop_list))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, this replaces the listener the action bar installs, so
        // the arrow runs onBackPressed and the dashboard navigation rather than the home branch of
        // onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        if (Utility.isOnline(this)) {
            distributorCropSummaryFragment = DistributorCropSummaryFragment()
            distributorCropSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorCropSummaryFragment!!,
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
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the last entry of supportFragmentManager.fragments as the one on top, so at least one
     * fragment must be attached; onCreate adds one in both of its branches.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Only a NoInternetFragment is removed here; its removal is committed and the back
            // stack popped before the new summary fragment is added.
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            distributorCropSummaryFragment = DistributorCropSummaryFragment()
            distributorCropSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                distributorCropSummaryFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The crop summary on top is removed here, so coming back online shows one summary,
            // not two.
            if (fragment is DistributorCropSummaryFragment) {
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
     * Back always leads to the dashboard; FLAG_ACTIVITY_CLEAR_TOP clears the activities above an
     * existing dashboard in the task, and this activity then finishes.
     */
    private fun handleBackPressed() {
        val intent = Intent(this, DashboardDistributorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
