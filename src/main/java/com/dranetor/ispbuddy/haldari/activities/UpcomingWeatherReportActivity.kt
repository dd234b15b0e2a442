/*
 * Shows a weather report screen that displays either a report fragment or a no-internet fragment,
 * depending on connectivity. onCreate sets up the toolbar, checks Utility.isOnline once and adds
 * the matching fragment to rootLayout. Each fragment gets this activity through
 * checkInternetConnection, so later connectivity changes come back through isOnline(Boolean). That
 * callback looks at the top fragment, removes it if it is the opposite kind and then adds a fresh
 * fragment of the right kind.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityUpcomingWeatherReportBinding
import com.dranetor.ispbuddy.haldari.fragments.UpcomingWeatherReportFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Implements CheckIsOnline so the fragments it hosts can report connectivity changes back to it.
 */
class UpcomingWeatherReportActivity : MyActivity(), CheckIsOnline {


    lateinit var binding: ActivityUpcomingWeatherReportBinding
    /**
     * Points to the most recent report fragment, and a new instance replaces it each time the
     * device comes back online.
     */
    private var upcomingWeatherReportFragment: UpcomingWeatherReportFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_weather_report)

        binding.toolbar.title = getString(R.string.weather_report)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through onBackPressed, which only calls the superclass.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // This check only chooses the first fragment, and later changes arrive through isOnline.
        if(Utility.isOnline(this)) {
            upcomingWeatherReportFragment = UpcomingWeatherReportFragment()
            // The activity is registered as the fragment's listener before the fragment is added,
            // so callbacks reach isOnline.
            upcomingWeatherReportFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                upcomingWeatherReportFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        }


        /*  Enable Back button on Action Bar  */
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button enabled below closes this activity directly, without going through
            // onBackPressed.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun isOnline(isOnline: Boolean) {
        if(isOnline){
            // The last entry in fragments is treated as the top one, so with one attached fragment
            // index 0 is read; this needs at least one fragment attached.
            val currentFragCount = supportFragmentManager.fragments.size
            val baseFragment = supportFragmentManager.fragments[currentFragCount - 1]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // Only a no-internet fragment is removed here, and a report fragment is added either
            // way.
            if (baseFragment is NoInternetFragment) {
                transaction.remove(baseFragment)
                transaction.commit()
                // The removal is committed in its own transaction and the latest back-stack entry
                // is popped before the replacement is added.
                fm.popBackStack()
            }
            upcomingWeatherReportFragment = UpcomingWeatherReportFragment()
            upcomingWeatherReportFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                upcomingWeatherReportFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        }
        else{
            val currentFragCount = supportFragmentManager.fragments.size
            val baseFragment = supportFragmentManager.fragments[currentFragCount - 1]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // When offline, only an UpcomingWeatherReportFragment on top is removed before
            // NoInternetFragment is added.
            if (baseFragment is UpcomingWeatherReportFragment) {
                transaction.remove(baseFragment)
                transaction.commit()
                fm.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        }
    }
    /**
     * Opens UserSelectorActivity and finishes this screen so it is not left beneath.
     */
    private fun handleBackPressed() {
        startActivity(Intent(this,UserSelectorActivity::class.java))
        finish()
    }

    /**
     * Uses default back handling, so the toolbar arrow behaves like the system back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
