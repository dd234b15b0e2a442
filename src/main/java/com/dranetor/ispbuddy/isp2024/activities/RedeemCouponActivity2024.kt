/*
 * Shows a coupon redemption screen: a toolbar titled redeem_coupon and one
 * RedeemCouponFragment2024 placed in R.id.layout_fragment_ocr, with no connectivity check. The
 * toolbar arrow, the imgBackArrow view and the system back button all call handleBackPressed,
 * which opens RetailerDashboardActivity2024 and finishes this activity. The action-bar home item
 * only finishes.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRedeemCouponBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.RedeemCouponFragment2024

class RedeemCouponActivity2024 : MyActivity(),View.OnClickListener {
     lateinit var bindingRedeemCouponActivity: ActivityRedeemCouponBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingRedeemCouponActivity = DataBindingUtil.setContentView(this,R.layout.activity_redeem_coupon)
        bindingRedeemCouponActivity.toolbar.title = resources.getString(R.string.redeem_coupon)
        bindingRedeemCouponActivity.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        bindingRedeemCouponActivity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar( bindingRedeemCouponActivity.toolbar)
        bindingRedeemCouponActivity.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        bindingRedeemCouponActivity.imgBackArrow.setOnClickListener(this)
        Utility.addFragment(RedeemCouponFragment2024(),supportFragmentManager, R.id.layout_fragment_ocr)
    }


    private fun handleBackPressed() {
        // Unlike the back handlers of the stock list and notification screens, this one sets no
        // intent flags, so the dashboard starts in the default way for its launch mode.
        val intent = Intent(this, RetailerDashboardActivity2024::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Every click routed here leads back, whatever view sent it; imgBackArrow is the only view
     * this class registers with the listener.
     */
    override fun onClick(v: View?) {
        handleBackPressed()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

}
