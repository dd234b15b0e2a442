/*
 * Shows a stock list screen whose body in R.id.rootlayout is either a NewStockListFragment2024 or
 * a NoInternetFragment, chosen in onCreate by Utility.isOnline. Each fragment it creates is given
 * this activity as its CheckIsOnline listener, and isOnline later swaps the top fragment for the
 * other kind as connectivity is reported. The two fields hold the most recently created instance
 * of each fragment type. The toolbar arrow and the system back button both go through
 * handleBackPressed to the retailer dashboard, while the action-bar home item only finishes this
 * screen.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewStockListBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.NewStockListFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class NewStockListActivity2024 : MyActivity(), View.OnClickListener, CheckIsOnline {
    lateinit var newStockListBinding: ActivityNewStockListBinding
    private var noInternetFragment: NoInternetFragment? = null
    private var stockListFragment: NewStockListFragment2024? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newStockListBinding= DataBindingUtil.setContentView(this, R.layout.activity_new_stock_list)
        newStockListBinding.toolbar.setTitle(resources.getString(R.string.stock_list))
        newStockListBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        newStockListBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        setSupportActionBar(newStockListBinding.toolbar)

        newStockListBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            handleBackPressed()
        })
        // Connectivity is checked once here; later changes reach this activity through isOnline
        // calls from the fragment that holds it as listener.
        if (Utility.isOnline(this)) {
            stockListFragment = NewStockListFragment2024()
            // Passing this activity lets the fragment report connectivity back through isOnline.
            stockListFragment!!.checkInternetConnection(this)
            Utility.addFragment(stockListFragment!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }


        newStockListBinding.backArrow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
          R.id.imgBackArrow -> {
          }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting home finishes only this activity, so the user returns to whatever is below it
        // in the task.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }




    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Index size - 1 needs at least one attached fragment. If the top fragment is a
            // NoInternetFragment, it is removed and the back stack is popped before a new stock
            // list fragment is added.
            val lastfragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val fragmentManager = supportFragmentManager
            val trans = fragmentManager.beginTransaction()
            if (lastfragment is NoInternetFragment) {
                trans.remove(lastfragment)
                trans.commit()
                fragmentManager.popBackStack()
            }
            stockListFragment = NewStockListFragment2024()
            stockListFragment!!.checkInternetConnection(this)
            Utility.addFragment(stockListFragment!!, fragmentManager, R.id.rootlayout)
        } else {
            // This mirrors the online branch: a stock list fragment on top is removed, and a fresh
            // NoInternetFragment is added. Each change creates a new instance instead of reusing
            // the stored one.
            val lastfragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val fragmentManager = supportFragmentManager
            val trans = fragmentManager.beginTransaction()
            if (lastfragment is NewStockListFragment2024) {
                trans.remove(lastfragment)
                trans.commit()
                fragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, fragmentManager, R.id.rootlayout)
        }
    }


    /**
     * CLEAR_TOP brings an existing RetailerDashboardActivity2024 in the task forward and clears
     * the activities above it. Calling finish also drops this screen.
     */
    private fun handleBackPressed() {
        val intent = Intent(this, RetailerDashboardActivity2024::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {

        handleBackPressed()
        super.onBackPressed()
    }

}
