/*
 * Shows the redeem-coupon screen, which hosts CongratulationFragment in layout_fragment_ocr with
 * its toolbar action bar hidden. System back and the home item both call handleBackpress.
 * handleBackpress starts RetailerDashboardActivity with no flags and then finishes this screen.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityCongratulationBinding
import com.dranetor.ispbuddy.isp2023.fragments.CongratulationFragment

class CongratulationActivity : MyActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCongratulationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_congratulation)

        binding.toolbar.title= resources.getString(R.string.redeem_coupon)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(this, R.color.black),
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { handleBackpress() }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            // Hiding the action bar hides the toolbar installed as it, so its title and arrow are
            // not visible while hidden.
            hide()
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)

        val fragment: Fragment = CongratulationFragment()
        Utility.addFragment(fragment,supportFragmentManager,R.id.layout_fragment_ocr)

    }

    override fun onBackPressed() {
        // super is not called, so handleBackpress fully replaces the default back behaviour.
        handleBackpress()
    }

    fun handleBackpress(){
        // No intent flags are set here, so nothing above an existing dashboard is cleared.
        startActivity(Intent(this, RetailerDashboardActivity::class.java))
        finish()
    }

    override fun onClick(v: View?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up goes through the same dashboard path as system back.
                handleBackpress()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
