/*
 * Shows the user's profile by hosting MyProfileFragment2024 in layout_fragment_ocr under a titled
 * toolbar with black text. The toolbar arrow and system back go through handleBackPressed, which
 * returns to RetailerDashboardActivity2024 with FLAG_ACTIVITY_CLEAR_TOP. The action bar home item
 * only finishes this activity.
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
import com.dranetor.ispbuddy.databinding.ActivityMyProfileBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.MyProfileFragment2024

class MyProfileActivity2024 : MyActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMyProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)
        binding.toolbar.title = resources.getString(R.string.my_profile)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, so this listener replaces the toolbar's default home
        // handling for the arrow.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        // This is non-null only because setSupportActionBar ran above.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.imgBackArrow.setOnClickListener(this)
        // The fragment is added without the connectivity check that FieldCropActivity2024
        // performs.
        Utility.addFragment(
            MyProfileFragment2024(),
            supportFragmentManager,
            R.id.layout_fragment_ocr
        )
    }

    override fun onClick(v: View?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Unlike FieldCropActivity2024, this sets FLAG_ACTIVITY_CLEAR_TOP before starting the
     * dashboard.
     */
    private fun handleBackPressed() {
        val toDashboard = Intent(this@MyProfileActivity2024,
            RetailerDashboardActivity2024::class.java)
        // If a dashboard is already in the task, every activity above it is closed, so the stack
        // is not built up with repeated dashboard-profile pairs.
        toDashboard.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(toDashboard)
        finish()
    }

    /**
     * The dashboard is started and this activity finished before the default back handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
