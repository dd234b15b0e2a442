/*
 * Shows an employee's distributor list in one fragment container and swaps it for an offline
 * screen when connectivity changes. onCreate reads the sub-user id from the launching intent,
 * checks connectivity once, and adds either the list fragment or the offline fragment to
 * R.id.layout_fragment_new. Each added fragment gets the activity as its CheckIsOnline listener,
 * so later connectivity reports come back through isOnline. isOnline removes the top fragment if
 * it belongs to the opposite state, then adds the matching screen.
 */
package com.dranetor.ispbuddy.employee.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMyDistributorBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeMyDistributorFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeMyDistributorActivity : MyActivity(), View.OnClickListener, CheckIsOnline {

    private lateinit var bindingEmployeeMyDistributor: ActivityEmployeeMyDistributorBinding
    private var employeeMyDistributorFragment: EmployeeMyDistributorFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Taken from the "subUserId" intent extra and stays 0 when the extra is absent. Every list
     * fragment built here, at start or after reconnecting, receives this same value.
     */
    private var subUserId = 0

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingEmployeeMyDistributor = DataBindingUtil.setContentView(this,R.layout.activity_employee_my_distributor)
        bindingEmployeeMyDistributor.toolbar.title = resources.getString(R.string.my_distributor_employee)

        bindingEmployeeMyDistributor.toolbar.setTitleTextColor(ContextCompat.getColor(this@EmployeeMyDistributorActivity,R.color.black))

        bindingEmployeeMyDistributor.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(bindingEmployeeMyDistributor.toolbar)
        // Read before any fragment is created, because both the initial list and any list rebuilt
        // in isOnline are constructed from it.
        subUserId = intent.getIntExtra("subUserId",0)

        //after connection checking online or offline screen
        if(Utility.isOnline(this@EmployeeMyDistributorActivity))
        {
            employeeMyDistributorFragment = EmployeeMyDistributorFragment(subUserId)
            // Passing the activity as the listener is what lets this fragment report connectivity
            // back through isOnline.
            employeeMyDistributorFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeMyDistributorFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }
        else
        {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }

        // Pops once for each back stack entry counted at the moment of the tap; for example, 2
        // entries queue two popBackStack calls. Only an empty back stack falls through to
        // onBackPressed.
        bindingEmployeeMyDistributor.toolbar.setNavigationOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                for (i in 0 until supportFragmentManager.backStackEntryCount) {
                    supportFragmentManager.popBackStack()
                }
            } else {
                onBackPressed()
            }
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The home item closes the activity outright, whatever the back stack holds.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Both branches look at the last fragment in supportFragmentManager.fragments. It is removed
     * and the back stack popped only when it is the screen for the opposite state; then a fresh
     * screen for the reported state is added.
     */
    override fun isOnline(isOnline: Boolean) {
        if(isOnline)
        {
            //pop up fragment no internet
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size -1]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            if(fragment is NoInternetFragment)
            {
                transaction.remove(fragment)
                transaction.commit()
                fm.popBackStack()
            }

            // A new list fragment is built on each online report, using the stored subUserId.
            employeeMyDistributorFragment = EmployeeMyDistributorFragment(subUserId)
            employeeMyDistributorFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeMyDistributorFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }
        else{
            //pop up fragment no internet
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size -1]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // Only the distributor list on top is removed first. Any other fragment stays beneath
            // the offline screen.
            if(fragment is EmployeeMyDistributorFragment)
            {
                transaction.remove(fragment)
                transaction.commit()
                fm.popBackStack()
            }

            // The offline screen is registered as well, which is how a later true report reaches
            // the online branch.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }
    }
}
