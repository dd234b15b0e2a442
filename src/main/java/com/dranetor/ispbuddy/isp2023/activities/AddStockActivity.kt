/*
 * Shows the add-stock screen, which hosts StockAddFragment in layout_fragment_ocr under a
 * black-titled toolbar. The toolbar arrow and system back both call handleBackPressed. That method
 * starts RetailerDashboardActivity with CLEAR_TOP and then finishes this activity. The action
 * bar's Up item only finishes.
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
import com.dranetor.ispbuddy.databinding.ActivityAddStockBinding
import com.dranetor.ispbuddy.isp2023.fragments.StockAddFragment

class AddStockActivity : MyActivity(), View.OnClickListener {
    /**
     * Assigned at the start of onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddStockBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_stock)
        binding.toolbar.title= resources.getString(R.string.add_stock)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(this, R.color.black),
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        setSupportActionBar(binding.toolbar)

        // Registered after setSupportActionBar, so the arrow runs handleBackPressed and does not
        // dispatch android.R.id.home.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this)
        val fragment : Fragment= StockAddFragment()
        Utility.addFragment(fragment,supportFragmentManager,R.id.layout_fragment_ocr)
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    private fun handleBackPressed() {
        val intent = Intent(this, RetailerDashboardActivity::class.java)
        // If a dashboard is already in the task, CLEAR_TOP clears the activities above it instead
        // of adding a second dashboard on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes this screen without starting the dashboard.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
    }

}
