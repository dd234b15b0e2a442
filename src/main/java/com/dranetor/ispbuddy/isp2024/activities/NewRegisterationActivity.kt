/*
 * Shows the retailer registration form by adding a NewRegisterationFragment to rootLayout, with a
 * black-titled toolbar. The toolbar's navigation click and the system back key both go through
 * handleBackPressed, which opens NewLoginActivity and finishes this screen, whereas the home menu
 * item only finishes it.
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
import com.dranetor.ispbuddy.databinding.ActivityNewRegisterationBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.NewRegisterationFragment

class NewRegisterationActivity : MyActivity(), View.OnClickListener {
    lateinit var binding: ActivityNewRegisterationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_registeration
        )
        binding.toolbar.title = resources.getString(R.string.retailer_registration)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Navigation clicks go back to login instead of just closing this activity.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.imgBackArrow.setOnClickListener(this)

        // The type argument comes from Constants.RTL, and the other two arguments are passed as
        // empty strings.
        val addFragment: Fragment = NewRegisterationFragment(com.dranetor.ispbuddy.common.Constants.RTL, "", "")
        Utility.addFragment(addFragment, supportFragmentManager, R.id.rootLayout)

    }

    /**
     * handleBackPressed has already started the login screen and called finish before
     * super.onBackPressed runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    // Returns to the login screen, clearing activities above it.
    private fun handleBackPressed() {
        val loginIntent = Intent(
            this,
            NewLoginActivity::class.java
        )
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(loginIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Unlike the toolbar navigation click, this path finishes without starting
        // NewLoginActivity.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
    }
}
