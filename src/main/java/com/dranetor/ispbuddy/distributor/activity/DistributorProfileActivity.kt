/*
 * Shows the distributor's profile by placing ProfileDistributorFragment in rootlayout under a
 * toolbar titled my_profile. Unlike the crop screens, it makes no connectivity check, and both the
 * toolbar arrow and system back go through handleBackPressed to DashboardDistributorActivity.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorProfileBinding
import com.dranetor.ispbuddy.distributor.fragments.ProfileDistributorFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class DistributorProfileActivity : MyActivity(), View.OnClickListener {
    private lateinit var distributorProfileBinding: ActivityDistributorProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        distributorProfileBinding = DataBindingUtil.setContentView<ActivityDistributorProfileBinding>(
            this,
            R.layout.activity_distributor_profile
        )
        distributorProfileBinding.toolbar.setTitle(resources.getString(R.string.my_profile))
        distributorProfileBinding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        distributorProfileBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(distributorProfileBinding.toolbar)
        // Because it is set after setSupportActionBar, this replaces the action bar's handler; the
        // arrow calls handleBackPressed directly and skips super.onBackPressed.
        distributorProfileBinding.toolbar.setNavigationOnClickListener { v -> handleBackPressed() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        distributorProfileBinding.imgBackArrow.setOnClickListener(this)
        Utility.addFragment(
            ProfileDistributorFragment(),
            supportFragmentManager,
            R.id.rootlayout
        )
    }

    override fun onClick(v: View) {
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing dashboard in the task
     * before it is shown, and this activity then finishes.
     */
    private fun handleBackPressed() {
        val intent = Intent(this, DashboardDistributorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * System back goes to the dashboard first; super.onBackPressed then applies the default
     * handling to this already finishing activity.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
