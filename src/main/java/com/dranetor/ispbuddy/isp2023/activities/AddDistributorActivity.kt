/*
 * Builds the add-distributor screen in onCreate. It binds the layout, installs the styled toolbar
 * as the support action bar and adds a new fragment to the root container. Back handling is split
 * by entry point. Two paths share handleBackPressed, which opens the dashboard and closes this
 * screen. The Up menu item is handled separately in onOptionsItemSelected.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityAddDistributorBinding
import com.dranetor.ispbuddy.isp2024.fragments.AddDistributorFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts AddDistributorFragment2024 in rootLayout under a black-titled toolbar. The
 * toolbar arrow and system back reopen RetailerDashboardActivity, while the Up item only finishes.
 */
class AddDistributorActivity : AppCompatActivity(), View.OnClickListener, CheckIsOnline {
    private lateinit var addDistributorFragment: AddDistributorFragment2024
    private lateinit var binding: ActivityAddDistributorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_distributor)
        binding.toolbar.title = resources.getString(R.string.add_distributor)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // This has to come before the supportActionBar block, because that block configures
        // whichever action bar is installed here.
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, so this listener replaces the toolbar's default Up
        // dispatch. The arrow therefore runs handleBackPressed rather than reaching the
        // android.R.id.home case below.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        addDistributorFragment = AddDistributorFragment2024()

        binding.imgBackArrow.setOnClickListener(this)

        val fragment: Fragment = AddDistributorFragment2024()
        // Adds a fresh fragment to rootLayout each time onCreate runs.
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.rootLayout
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen with no intent, so the user returns to whatever activity is
            // below it. It returns true to mark the item as handled.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        val intent = Intent(this, RetailerDashboardActivity::class.java)
        // CLEAR_TOP removes any activities above an existing dashboard in the task, rather than
        // stacking another dashboard over them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // System back goes through the same dashboard path as the toolbar arrow.
        handleBackPressed()
        super.onBackPressed()
    }
}
