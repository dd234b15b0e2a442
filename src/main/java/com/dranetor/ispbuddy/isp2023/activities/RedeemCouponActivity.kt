/*
 * Hosts RedeemCouponFragment in the layout_fragment_ocr container, adding it once in onCreate with
 * no connectivity check. The toolbar arrow and the system back key both run handleBackPressed,
 * which starts RetailerDashboardActivity and finishes this screen. Selecting the home menu item
 * only finishes, without opening the dashboard.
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
import com.dranetor.ispbuddy.databinding.ActivityRedeemCouponBinding
import com.dranetor.ispbuddy.isp2023.fragments.RedeemCouponFragment

class RedeemCouponActivity : MyActivity(), View.OnClickListener {
    /**
     * Assigned by setContentView in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var bindingRedeemCouponActivity: ActivityRedeemCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingRedeemCouponActivity =
            DataBindingUtil.setContentView(this, R.layout.activity_redeem_coupon)
        bindingRedeemCouponActivity.toolbar.setTitle(resources.getString(R.string.redeem_coupon))
        bindingRedeemCouponActivity.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        bindingRedeemCouponActivity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // setSupportActionBar installs its own toolbar navigation listener, so this one is set after it.
        setSupportActionBar(bindingRedeemCouponActivity.toolbar)
        bindingRedeemCouponActivity.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        // Shows the up arrow; clicks on it reach the lambda above, not onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        bindingRedeemCouponActivity.imgBackArrow.setOnClickListener(this)
        // The fragment is added only after the toolbar is configured, and no offline screen is
        // offered here.
        Utility.addFragment(
            RedeemCouponFragment(),
            supportFragmentManager,
            R.id.layout_fragment_ocr
        )
    }

    private fun handleBackPressed() {
        // Started without intent flags, unlike the stock list screen, which clears the task down
        // to the dashboard.
        startActivity(Intent(this, RetailerDashboardActivity::class.java))
        finish()
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting home only closes this screen, unlike the arrow and back key, which also open
        // the dashboard.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
