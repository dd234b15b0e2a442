/*
 * Shows the employee crop summary screen and fills the root layout with either the summary
 * fragment or a no-internet fragment, depending on connectivity at creation. It reads a crop type
 * id from the launching intent. Each fragment it adds gets this activity, which implements
 * CheckIsOnline, through checkInternetConnection. Later isOnline callbacks swap the top fragment
 * between those two kinds. Back navigation starts the employee dashboard with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeCropsummaryBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeCropSummaryFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeCropSummaryActivity : MyActivity(), CheckIsOnline {

    private lateinit var binding: ActivityEmployeeCropsummaryBinding
    /**
     * Public; onCreate reads it from the "CROP_TYPE_ID" extra, and it stays 0 when that extra is
     * absent.
     */
    var cropTypeId: Int = 0
    private var employeeCropSummaryFragment : EmployeeCropSummaryFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Public with an empty default; nothing in this class assigns it.
     */
    var cropName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cropTypeId = intent.getIntExtra("CROP_TYPE_ID", 0)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_employee_cropsummary
        )
        binding.toolbar.title = resources.getString(R.string.crop_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // This is set after setSupportActionBar, so it replaces the navigation listener the action
        // bar installs. The icon therefore takes the onBackPressed path to the dashboard, not the
        // home item in onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Connectivity is checked only once here; later changes come in through isOnline.
        if(Utility.isOnline(this)){
            employeeCropSummaryFragment = EmployeeCropSummaryFragment()
            employeeCropSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                employeeCropSummaryFragment!!,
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
            // The home item only finishes this activity and does not start the dashboard, unlike
            // onBackPressed.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Replaces the topmost fragment according to the new connectivity state
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of supportFragmentManager.fragments is treated as the top. The list
            // must hold at least one fragment, since with none the index is 0 - 1 = -1.
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment is NoInternetFragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                // commit and popBackStack are both queued on the manager rather than run at once,
                // so the fragments list is unchanged when the add below is queued.
                supportFragmentManager.popBackStack()
            }
            // A new summary fragment is added whatever the top fragment was, including when it is
            // already a summary fragment.
            employeeCropSummaryFragment = EmployeeCropSummaryFragment()
            employeeCropSummaryFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                employeeCropSummaryFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }else{
            val count = supportFragmentManager.fragments.size
            val currentFragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only an EmployeeCropSummaryFragment on top is removed. Any other top fragment stays
            // under the NoInternetFragment added below.
            if (currentFragment is EmployeeCropSummaryFragment) {
                transaction.remove(currentFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A NoInternetFragment is added even if one is already on top.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager, R.id.rootlayout
            )
        }
    }

    private fun handleBackPressed() {
        val intent = Intent(this, EmployeeDashboardActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing dashboard in the task come forward, and
            // the activities above it are finished, instead of a second dashboard being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        // handleBackPressed has already called finish, so super.onBackPressed runs on an activity
        // that is finishing.
        super.onBackPressed()
    }
}
