/*
 * Shows a purchase-details screen and switches between a details fragment and a no-internet
 * fragment in R.id.rootlayout according to connectivity. onCreate picks the first fragment from
 * Utility.isOnline. Each new fragment gets this activity as its CheckIsOnline listener through
 * checkInternetConnection. The isOnline callback then swaps the shown fragment. Toolbar navigation
 * and back presses both go through onBackPressed, which reopens EmployeeMyDistributorActivity,
 * while the action-bar home item just finishes.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeePurchaseDetailsDtsactivityBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeePurchaseDetailsDTSFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeePurchaseDetailsDTSActivity : MyActivity(), CheckIsOnline {
    /**
     * A new instance is created on every connectivity switch rather than reused, so each field
     * only holds the most recently added fragment of its kind.
     */
    private var purchaseDetailsFragment: EmployeePurchaseDetailsDTSFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    private lateinit var binding: ActivityEmployeePurchaseDetailsDtsactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any toolbar access below, because the toolbar comes from
        // the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_purchase_details_dtsactivity)
        binding.toolbar.title = getString(R.string.purchase_details)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Routes toolbar navigation through onBackPressed, so it leads to the distributor screen
        // instead of only closing this one.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (Utility.isOnline(this)) {
            purchaseDetailsFragment = EmployeePurchaseDetailsDTSFragment()
            // The listener is registered before the fragment is added, so the fragment can report
            // connectivity through isOnline.
            purchaseDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(purchaseDetailsFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes only this activity and skips the redirect done in
        // handleBackPressed.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Treats the last entry in the fragment list as the one on top, so at least one
            // fragment must already be attached when this runs.
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a top NoInternetFragment is removed and popped. A fresh details fragment is
            // added either way, so an online report while details are already shown stacks a
            // second details instance.
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            purchaseDetailsFragment =
                EmployeePurchaseDetailsDTSFragment()
            purchaseDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(purchaseDetailsFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // In the offline case, only a top LoginFragment is removed. Any other top fragment
            // stays and the no-internet fragment is added over it.
            if (fragment is LoginFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)

        }
    }

    private fun handleBackPressed() {
        val intent = Intent(this, EmployeeMyDistributorActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
        // EmployeeMyDistributorActivity in the task, so that screen comes to the front.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
