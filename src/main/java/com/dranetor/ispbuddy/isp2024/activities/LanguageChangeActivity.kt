/*
 * Shows LanguageChangeFragment under a "select language" toolbar. System back and the action bar
 * home item both just finish this activity, returning to whatever screen started it. No dashboard
 * is launched here.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityLanguageChangeBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.LanguageChangeFragment

class LanguageChangeActivity : MyActivity() {
    lateinit var binding: ActivityLanguageChangeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_change)
        binding.toolbar.title = getString(R.string.select_language)
        // This must come before the null check so that supportActionBar refers to this toolbar.
        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The fragment is added directly, with no connectivity check.
        Utility.addFragment(
            LanguageChangeFragment(),
            supportFragmentManager,
            R.id.rootLayout
        )
    }


    /**
     * handleBackPressed finishes first, and then the default back handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    private fun handleBackPressed() {
        finish()
    }

    /**
     * The home item finishes, matching system back, so both exits behave the same.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
