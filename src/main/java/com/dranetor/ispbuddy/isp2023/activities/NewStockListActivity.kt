/*
 * Shows the stock list in the rootlayout container, choosing at startup between
 * NewStockListFragment and NoInternetFragment from Utility.isOnline. Each fragment gets this
 * activity as its CheckIsOnline, so isOnline can later replace the top fragment with the other
 * kind. The toolbar arrow and the system back key both go through handleBackPressed, which opens
 * RetailerDashboardActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes. The home menu item only
 * finishes.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewStockListBinding
import com.dranetor.ispbuddy.isp2023.fragments.NewStockListFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class NewStockListActivity : MyActivity(), View.OnClickListener, CheckIsOnline {

    /**
     * Hold the latest instance of each fragment kind; isOnline overwrites them on each swap.
     */
    private var noInternetFragment: NoInternetFragment? = null
    private var stockListFragment: NewStockListFragment? = null
    lateinit var newStockListBinding: ActivityNewStockListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newStockListBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_list)

        newStockListBinding.toolbar.title = resources.getString(R.string.stock_list)
        newStockListBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        newStockListBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(newStockListBinding.toolbar)

        // Registered after setSupportActionBar so that it replaces the toolbar listener installed
        // by that call.
        newStockListBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        if (Utility.isOnline(this)) {
            stockListFragment = NewStockListFragment()
            stockListFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                stockListFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // Clicks on backArrow are delivered to onClick below.
        newStockListBinding.backArrow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackArrow -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item closes this screen directly and does not start the dashboard.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * For example, with fragments [NewStockListFragment, NoInternetFragment] and a true call, the
     * NoInternetFragment is removed, one back stack entry is popped, and a fresh
     * NewStockListFragment is added.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragList = supportFragmentManager.fragments
            val len = fragList.size
            // The last entry of the fragments list is treated as the top; at least one fragment
            // must be attached, as onCreate guarantees.
            val frag = supportFragmentManager.fragments[len - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (frag is NoInternetFragment) {
                transaction.remove(frag)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            stockListFragment = NewStockListFragment()
            stockListFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                stockListFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            val fragList = supportFragmentManager.fragments
            val len = fragList.size
            val frag = supportFragmentManager.fragments[len - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a NewStockListFragment on top is removed; a NoInternetFragment on top stays,
            // and another one is added above it.
            if (frag is NewStockListFragment) {
                transaction.remove(frag)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }
    }

    private fun handleBackPressed() {
        val intent = Intent(this, RetailerDashboardActivity::class.java)
        // CLEAR_TOP clears any activities above an existing dashboard in the task instead of
        // stacking them beneath a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // System back takes the same route as the toolbar arrow.
        handleBackPressed()
        super.onBackPressed()
    }
}
