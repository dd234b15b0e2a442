/*
 * Hosts MenuDistributorFragment in layout_fragment_ocr under a black-titled toolbar with a back
 * arrow. No title is set on the toolbar in this code. The toolbar navigation icon and system back
 * both open DashboardDistributorActivity with FLAG_ACTIVITY_CLEAR_TOP and then finish this
 * activity.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityMenuDistributorBinding
import com.dranetor.ispbuddy.distributor.fragments.MenuDistributorFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class MenuDistributorActivity : MyActivity(), View.OnClickListener {
    private lateinit var menuDistributorBinding: ActivityMenuDistributorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuDistributorBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_menu_distributor
        )
        menuDistributorBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        menuDistributorBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(menuDistributorBinding.toolbar)
        // This is set after setSupportActionBar, so taps on the navigation icon go to
        // handleBackPressed.
        menuDistributorBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        menuDistributorBinding.imgBackArrow.setOnClickListener(this)
        // The fragment is added on every call to onCreate, without looking at savedInstanceState.
        Utility.addFragment(MenuDistributorFragment(), supportFragmentManager, R.id.layout_fragment_ocr)
    }

    private fun handleBackPressed() {
        val intentBack =
            Intent(this@MenuDistributorActivity, DashboardDistributorActivity::class.java)
        intentBack.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        // With FLAG_ACTIVITY_CLEAR_TOP, a dashboard already in the task is brought forward and the
        // activities above it are removed.
        startActivity(intentBack)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        // The default back handling runs only after the dashboard has been started and finish()
        // has been called.
        super.onBackPressed()
    }

    override fun onClick(v: View?) {

    }

}
