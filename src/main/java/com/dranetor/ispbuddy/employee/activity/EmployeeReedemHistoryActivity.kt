/*
 * Shows one retailer's redeem history and swaps it with a no-internet fragment in R.id.layoutroot
 * as connectivity changes. onCreate reads the retailer and distributor ids and the retailer name
 * from the intent extras. It titles the toolbar and adds the first fragment based on
 * Utility.isOnline, passing itself as the CheckIsOnline listener. Later connectivity reports
 * arrive in isOnline, which rebuilds the history fragment from the same stored ids.
 */
package com.dranetor.ispbuddy.employee.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeReedemHistoryBinding
import com.dranetor.ispbuddy.employee.fragment.EmployeeRedeemHistoryFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeeReedemHistoryActivity : MyActivity(), View.OnClickListener, CheckIsOnline {

    private var employeeRedeemHistoryFragment: EmployeeRedeemHistoryFragment? = null
    private lateinit var newRedeemHistorybinding : ActivityEmployeeReedemHistoryBinding
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * These three values come from the intent extras, default to 0 or an empty name, and are
     * reused each time a history fragment is constructed.
     */
    var retailer_UserId = 0
    var retailer_UserName=""
    var distributor_UserId=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newRedeemHistorybinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_reedem_history)
          val bundle = intent.extras

        // getInt returns a non-null Int, so this is null only when the intent has no extras. With
        // no extras the id stays 0, and with extras but no such key getInt returns its default 0.
        if (bundle?.getInt("retailer_UserId",0)!=null){
            retailer_UserId = bundle.getInt("retailer_UserId",0)!!
        }else{
            retailer_UserId=0
        }
        // When extras exist, getString with a default returns the current empty name for a missing
        // key, so the name is never null past this point.
        if (bundle?.getString("retailer_UserName",retailer_UserName)!=null){
            retailer_UserName = bundle.getString("retailer_UserName",retailer_UserName)!!
        }else{
            retailer_UserName=""
        }
         if (bundle?.getInt("distributor_UserId",0)!=null){
            distributor_UserId = bundle.getInt("distributor_UserId",0)!!
        }else{
            distributor_UserId=0
        }
        // The title is the retailer name, two spaces, then the redeem-history string, or just the
        // spaces and string when no name was passed.
        newRedeemHistorybinding.toolbar.title = retailer_UserName+"  "+resources.getString(R.string.redeem_history)
        newRedeemHistorybinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        newRedeemHistorybinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(newRedeemHistorybinding.toolbar)
        if (Utility.isOnline(this)) {
            // Both ids go to the fragment's constructor, so it receives them directly rather than
            // through arguments.
            employeeRedeemHistoryFragment = EmployeeRedeemHistoryFragment(retailer_UserId,distributor_UserId)
            employeeRedeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeRedeemHistoryFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }

       newRedeemHistorybinding.toolbar.setNavigationOnClickListener {
           // With back-stack entries, each is popped instead of leaving. For example, a count of 3
           // queues three popBackStack calls, and only an empty stack falls through to
           // onBackPressed.
           if (supportFragmentManager.backStackEntryCount > 0) {
               val count = supportFragmentManager.backStackEntryCount
               for (i in 0 until count) {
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the activity outright, unlike toolbar navigation, which first
        // unwinds the fragment back stack.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
       TODO("Not yet implemented")
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val count = supportFragmentManager.fragments.size
            // The last fragment in the list is taken as the one on top, which requires at least
            // one attached fragment.
            val fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // The history fragment is recreated from the stored ids whether or not a no-internet
            // fragment was removed, so it may be added over an existing history fragment.
            employeeRedeemHistoryFragment= EmployeeRedeemHistoryFragment(retailer_UserId,distributor_UserId)
            employeeRedeemHistoryFragment!!.checkInternetConnection(this)
            Utility.addFragment(employeeRedeemHistoryFragment!!, supportFragmentManager, R.id.layoutroot)
        } else {
            val count = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[count - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // The offline branch removes only a top EmployeeRedeemHistoryFragment before adding
            // the no-internet fragment. Any other top fragment stays underneath.
            if (fragment is EmployeeRedeemHistoryFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layoutroot)
        }
    }

}
