/*
 * Shows a reward-verification screen by placing a RewardVerifiedFragment in rootLayout, built from
 * the reward id, farmer mobile and farmer name carried in the launch intent. The three values are
 * kept in fields so that isOnline can build a fresh fragment whenever connectivity changes.
 * isOnline swaps the screen content: when online it drops a topmost NoInternetFragment and adds a
 * new reward fragment, and when offline it drops a topmost LoginFragment and adds a
 * NoInternetFragment. Each fragment built there receives this activity through
 * checkInternetConnection, and the toolbar home button closes the activity.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRewardVerifiedBinding
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2023.fragments.RewardVerifiedFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class RewardVerifiedActivity : MyActivity(),
    View.OnClickListener, CheckIsOnline {
    /**
     * Held but never read here; the content is shown through the fragment added in onCreate.
     */
    private var rewardVerifiedBinding: ActivityRewardVerifiedBinding?=null
    private var rewardId : Int = 0
    private var farmerMobile: String = ""
    private var farmerName: String = ""
    private var rewardVerifiedFragment: RewardVerifiedFragment?=null
    private var noInternetFragment: NoInternetFragment?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_verified)
        rewardVerifiedBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_verified)
        val window = window
        val decorView: View = window.decorView
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = true
        // getInt returns a non-null Int whenever extras exist, so this only tests whether extras
        // are present; a missing key or missing extras both give 0.
        rewardId  = if (intent.extras?.getInt("rewardId",0) != null)
            intent.extras!!.getInt("rewardId",0)
        else
            0
        // A missing extra or missing extras give an empty string rather than null, and the same
        // holds for farmerName below.
        farmerMobile  = if (intent.extras?.getString("farmerMobile") != null)
            intent.extras!!.getString("farmerMobile").toString()
        else
            ""
        farmerName  = if (intent.extras?.getString("farmerName") != null)
            intent.extras!!.getString("farmerName").toString()
        else
            ""
        // The reward id and farmer details read above are passed to each RewardVerifiedFragment.
        supportFragmentManager.let {
            Utility.addFragment(RewardVerifiedFragment(rewardId, farmerMobile, farmerName), it, R.id.rootLayout)
        }

    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Receives connectivity changes from fragments that were handed this activity via
     * checkInternetConnection.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Looks at the most recently added fragment, so at least one fragment must already be
            // attached when this runs.
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Removes the offline placeholder only when it is on top and pops one back-stack
            // entry; a new reward fragment is added either way.
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                fragmentManager.popBackStack()
            }
            rewardVerifiedFragment = RewardVerifiedFragment(rewardId, farmerMobile, farmerName)
            rewardVerifiedFragment!!.checkInternetConnection(this)
            supportFragmentManager.let {
                Utility.addFragment(rewardVerifiedFragment, it, R.id.rootLayout)
            }

        } else {
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Only a LoginFragment on top is removed here; any other top fragment, including a
            // reward fragment, stays beneath the NoInternetFragment added next.
            if (fragment is LoginFragment) {
                transaction.remove(fragment)
                transaction.commit()
                fragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            supportFragmentManager.let {
                Utility.addFragment(noInternetFragment, it, R.id.rootLayout)
            }
        }
    }
}
