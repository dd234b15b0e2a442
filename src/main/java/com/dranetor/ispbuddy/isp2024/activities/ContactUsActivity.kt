/*
 * Shows ContactusFragment inside rootLayout under a toolbar titled from contact_us. Leaving
 * through the toolbar icon or the back key uses the default back behaviour. The home menu item
 * finishes the activity outright.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityContactUsBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.ContactusFragment

class ContactUsActivity : MyActivity() {
    lateinit var binding: ActivityContactUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contact_us)
        binding.toolbar.title = getString(R.string.contact_us)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The navigation icon calls onBackPressed, which only defers to the superclass. Tapping it
        // therefore behaves exactly like the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val contactusFragment = ContactusFragment()
        Utility.addFragment(contactusFragment,supportFragmentManager,R.id.rootLayout)

        // Home-as-up makes the toolbar report android.R.id.home, which onOptionsItemSelected turns
        // into finish().
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Only delegates, so the behaviour is the same as if this override were absent.
     */
    override fun onBackPressed() {
       super.onBackPressed()
    }

    private fun handleBackPressed() {
        val intent = Intent(this, UserSelectorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // finish() closes the activity directly rather than going through onBackPressed.
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
