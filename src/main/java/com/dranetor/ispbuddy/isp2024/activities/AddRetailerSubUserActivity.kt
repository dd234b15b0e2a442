/*
 * Shows the add-staff screen. onCreate inflates a data-bound layout, installs its toolbar as the
 * action bar and adds an AddRetailerSubUserFragment to rootLayout. The toolbar arrow and the
 * system back key both go through handleBackPressed to reopen RetailerDashboardActivity2024. The
 * home menu item just finishes.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityAddRetailerSubuserBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.AddRetailerSubUserFragment

class AddRetailerSubUserActivity : MyActivity(), View.OnClickListener {

    /**
     * Public and lateinit, and assigned only in onCreate, so reading it from outside before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddRetailerSubuserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_retailer_subuser)
        binding.toolbar.title = getString(R.string.add_staff)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.imgBackArrow.setOnClickListener(this)
        val fragment: Fragment = AddRetailerSubUserFragment()
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.rootLayout
        )
    }

    override fun onClick(v: View?) {

    }

    /**
     * handleBackPressed runs first, starting the dashboard and finishing this activity, before the
     * superclass back handling is reached.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    /**
     * CLEAR_TOP removes any activities stacked above an existing dashboard in the task, so the
     * dashboard ends up on top rather than as a new copy above this screen.
     */
    private fun handleBackPressed() {
        val myIntent = Intent(this, RetailerDashboardActivity2024::class.java)
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(myIntent)
        finish()
    }

    /**
     * Only the home item is handled here. It finishes without starting the dashboard, so the
     * previous activity in the task reappears.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
