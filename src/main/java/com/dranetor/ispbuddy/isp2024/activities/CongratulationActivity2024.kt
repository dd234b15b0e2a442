/*
 * Shows a single CongratulationFragment2024 under a toolbar. Every way out of the screen goes
 * through handleBackpress: the toolbar navigation icon, the system back key and the home menu
 * item. That method opens RetailerDashboardActivity2024 and finishes this activity.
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
import com.dranetor.ispbuddy.databinding.ActivityCongratulationBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.CongratulationFragment2024

class CongratulationActivity2024 : MyActivity(),View.OnClickListener {
    private lateinit var binding : ActivityCongratulationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_congratulation)
        binding.toolbar.title = resources.getString(R.string.redeem_coupon)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // Navigation clicks skip the default back behaviour and use the dashboard route instead.
        binding.toolbar.setNavigationOnClickListener { handleBackpress() }
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            // The bar is hidden right after it is installed. The up and home flags set next only
            // take visible effect if it is shown again.
            supportActionBar!!.hide()
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)

        val congratulationFragment = CongratulationFragment2024()
        // The fragment goes into layout_fragment_ocr, the only content this activity adds.
        Utility.addFragment(congratulationFragment,supportFragmentManager,R.id.layout_fragment_ocr)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Back never returns to the previous screen directly. It is always redirected to the
     * dashboard.
     */
    override fun onBackPressed() {
        handleBackpress()
    }

    /**
     * Starts a new dashboard instance with no intent flags, then finishes so this screen is not
     * left on the stack.
     */
    fun handleBackpress(){
        startActivity(Intent(this, RetailerDashboardActivity2024::class.java))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handled the same as back, and true marks the selection as consumed.
            android.R.id.home -> {
                handleBackpress()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
