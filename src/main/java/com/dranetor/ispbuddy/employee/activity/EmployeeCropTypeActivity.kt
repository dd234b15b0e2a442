/*
 * Shows the employee crop type screen and places either the crop type fragment or a no-internet
 * fragment in the root layout, according to connectivity when the activity is created. Every
 * fragment it adds receives this activity, which implements CheckIsOnline, via
 * checkInternetConnection. isOnline then swaps the top fragment as connectivity changes. In the
 * offline case, a LoginFragment on top is also removed. Leaving the screen starts the employee
 * dashboard without intent flags and finishes this activity.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeCroptypeBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeCropTypeFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeCropTypeActivity : MyActivity(), CheckIsOnline{
    private lateinit var binding: ActivityEmployeeCroptypeBinding
    /**
     * Holds the most recent crop type fragment; a new instance replaces it on every online
     * callback and is never reused.
     */
    private var employeeCropTypeFragment: EmployeeCropTypeFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_employee_croptype
        )
        binding.toolbar.title = resources.getString(R.string.crop_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // This is placed after setSupportActionBar so it overrides the action bar's own navigation
        // handler. The arrow then goes through onBackPressed rather than onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // This is a one-time connectivity check; changes after creation reach isOnline.
        if(Utility.isOnline(this)){
            employeeCropTypeFragment = EmployeeCropTypeFragment()
            employeeCropTypeFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                employeeCropTypeFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager, R.id.rootlayout
            )
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home item only finishes, without starting the dashboard that onBackPressed
                // starts.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Replaces the topmost fragment according to the new connectivity state
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry in supportFragmentManager.fragments counts as the top. At least one
            // fragment must be attached; with an empty list the index would be -1.
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment is NoInternetFragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                // The removal and popBackStack are queued rather than executed immediately, ahead
                // of the add below.
                supportFragmentManager.popBackStack()
            }
            // A fresh crop type fragment is added regardless of which fragment was on top.
            employeeCropTypeFragment = EmployeeCropTypeFragment()
            employeeCropTypeFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                employeeCropTypeFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }else{
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a LoginFragment or EmployeeCropTypeFragment is removed here. Other top fragments
            // remain beneath the new NoInternetFragment.
            if (currentFragment is LoginFragment || currentFragment is EmployeeCropTypeFragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A new NoInternetFragment is added even when the top fragment already was one.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager, R.id.rootlayout
            )
        }
    }

    private fun handleBackPressed() {
        // No flags are set, so the dashboard is started as a new instance on top of the task
        // unless its launch mode says otherwise.
        val intent = Intent(this, EmployeeDashboardActivity::class.java)
        startActivity(intent)
        finish()
    }
    override fun onBackPressed() {
        handleBackPressed()
        // finish has already been called in handleBackPressed before this default handling runs.
        super.onBackPressed()
    }
}
