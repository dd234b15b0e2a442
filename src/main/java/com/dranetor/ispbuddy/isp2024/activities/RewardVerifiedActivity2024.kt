/*
 * Shows a reward verification screen for the reward id and the farmer mobile and name passed as
 * intent extras, which it hands to RewardVerifiedFragment2024 in rootLayout. Status bar icons are
 * set dark for a light background. The extras are stored in fields so that isOnline can build a
 * new RewardVerifiedFragment2024 with the same values when connectivity returns. When the
 * connection is lost, isOnline adds NoInternetFragment to the same container and registers this
 * activity as its listener.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRewardVerifiedBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.RewardVerifiedFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class RewardVerifiedActivity2024 : MyActivity(), View.OnClickListener, CheckIsOnline {
    private lateinit var rewardVerifiedBinding: ActivityRewardVerifiedBinding
    /**
     * Stays 0 when there are no extras; see the read in onCreate.
     */
    private var rewardId = 0
    private var farmerMobile = ""
    private var farmerName = ""
    private var rewardVerifiedFragment: RewardVerifiedFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_verified)
        rewardVerifiedBinding =
            DataBindingUtil.setContentView(this,
                R.layout.activity_reward_verified)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Dark status bar icons on a light background
        windowInsetsController.isAppearanceLightStatusBars = true

        // When extras exist, getInt with a default never returns null, so this gives the rewardId
        // extra, or 0 when the key is missing or there are no extras.
        rewardId = if (intent.extras?.getInt("rewardId", 0) != null) {
            intent.extras!!.getInt("rewardId", 0)
        } else {
            0
        }
        // toString runs only after the null check, so a missing extra gives "" rather than the
        // text "null".
        farmerMobile = if (intent.extras?.getString("farmerMobile") != null) {
            intent.extras!!.getString("farmerMobile").toString()
        } else {
            ""
        }
        farmerName = if (intent.extras?.getString("farmerName") != null) {
            intent.extras!!.getString("farmerName").toString()
        } else {
            ""
        }

        // This first fragment is added without checkInternetConnection, unlike the fragments added
        // in isOnline, which register this activity as their listener.
        Utility.addFragment(RewardVerifiedFragment2024(rewardId, farmerMobile, farmerName), supportFragmentManager, R.id.rootLayout)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Only the Up item is handled here; it closes the screen without starting another activity.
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

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val size = supportFragmentManager.fragments.size
            // Only the topmost attached fragment is checked, and indexing with size - 1 assumes at
            // least one fragment is present.
            val fragment = supportFragmentManager.fragments[size - 1]
            val ft = supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            // Rebuilt from the stored extras, so the restored screen shows the same reward and
            // farmer.
            rewardVerifiedFragment = RewardVerifiedFragment2024(rewardId, farmerMobile, farmerName)
            rewardVerifiedFragment!!.checkInternetConnection(this)
            Utility.addFragment(rewardVerifiedFragment, supportFragmentManager, R.id.rootLayout)
        } else {
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Only a LoginFragment on top is removed; any other top fragment stays under the
            // no-internet screen that is added next.
            if (fragment is LoginFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootLayout)
        }
    }
}
