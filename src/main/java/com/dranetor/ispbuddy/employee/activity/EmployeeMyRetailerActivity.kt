/*
 * Shows an employee's retailer list, optionally tied to a distributor id from the launching
 * intent, and swaps it for an offline screen when connectivity changes. onCreate resolves the id,
 * checks connectivity once, and adds either the retailer list fragment or the offline fragment to
 * R.id.layout_fragment_new. Every fragment added here gets the activity as its CheckIsOnline
 * listener. Their connectivity reports arrive at isOnline, which removes the top fragment when it
 * belongs to the opposite state and adds the screen for the current one.
 */
package com.dranetor.ispbuddy.employee.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMyRetailerBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeMyRetailerFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeMyRetailerActivity : MyActivity(), View.OnClickListener, CheckIsOnline  {

    private lateinit var bindingEmployeeMyRetailerBinding: ActivityEmployeeMyRetailerBinding
    private var employeeMyRetailerFragment: EmployeeMyRetailerFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Holds the value of the "DistributorId" extra, or an empty string when none was supplied. It
     * is passed to every retailer list fragment this activity creates.
     */
    private var DistributorId=""

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingEmployeeMyRetailerBinding = DataBindingUtil.setContentView(this,R.layout.activity_employee_my_retailer)
        bindingEmployeeMyRetailerBinding.toolbar.title = resources.getString(R.string.my_retailer_employee)

        bindingEmployeeMyRetailerBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this@EmployeeMyRetailerActivity,R.color.black))

        bindingEmployeeMyRetailerBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(bindingEmployeeMyRetailerBinding.toolbar)

        // The key must exist with a non-null value; otherwise the id falls back to an empty
        // string, as with a launch that carries no extras.
        if (intent.extras?.getString("DistributorId") != null) {
            val b: Bundle = intent.extras!!
            // The null check above guarantees a real string here, so toString() returns it
            // unchanged.
            DistributorId = b.getString("DistributorId").toString()
        } else {
            DistributorId = ""
        }
        //after connection checking online or offline screen
        if(Utility.isOnline(this@EmployeeMyRetailerActivity))
        {
            employeeMyRetailerFragment = EmployeeMyRetailerFragment(DistributorId)
            // Registering the activity as the listener routes this fragment's connectivity reports
            // to isOnline.
            employeeMyRetailerFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeMyRetailerFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }
        else
        {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }

        // Pops once for each back stack entry present when tapped; for example, 3 entries queue
        // three popBackStack calls. With none, this screen calls finish() directly rather than
        // onBackPressed.
        bindingEmployeeMyRetailerBinding.toolbar.setNavigationOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                for (i in 0 until supportFragmentManager.backStackEntryCount) {
                    supportFragmentManager.popBackStack()
                }
            } else {
                finish()
            }
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The home item finishes the activity regardless of any fragments on the back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both branches inspect the last fragment in supportFragmentManager.fragments. It is removed
     * with a transaction, and the back stack popped, only when it is the screen for the other
     * state; a new screen for the reported state is then added.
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

            // Rebuilt from the stored DistributorId, so the restored list shows the same
            // distributor's retailers as the first one.
            employeeMyRetailerFragment = EmployeeMyRetailerFragment(DistributorId)
            employeeMyRetailerFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeMyRetailerFragment!!,supportFragmentManager,R.id.layout_fragment_new)

        }
        else{
            //pop up fragment no internet
            val size = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[size -1]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // Only the retailer list on top is removed before the offline screen is shown.
            if(fragment is EmployeeMyRetailerFragment)
            {
                transaction.remove(fragment)
                transaction.commit()
                fm.popBackStack()
            }

            // The offline screen also gets the activity as its listener, so a later true report
            // reaches the online branch above.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!,supportFragmentManager,R.id.layout_fragment_new)
        }
    }

}
