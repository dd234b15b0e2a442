/*
 * Hosts a stock screen that shows either a stock list fragment or a no-internet fragment in one
 * container, chosen by a connectivity check when the activity is created. Each fragment it creates
 * gets this activity through checkInternetConnection as its CheckIsOnline listener, so
 * connectivity reports come back through isOnline, which swaps the fragment on top. The back arrow
 * image, the toolbar navigation icon and the system back key all lead to
 * RetailerDashboardActivity, while the action bar home item only finishes.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityStockBinding
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2023.fragments.StockListFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class StockActivity : MyActivity(), View.OnClickListener,CheckIsOnline {
    /**
     * Assigned in onCreate before initializeToolBar reads the toolbar from it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityStockBinding
    /**
     * Holds only the most recently created fragment of its kind, because every isOnline call
     * overwrites it while older instances may still sit in the fragment manager.
     */
    private var noInternetFragment: NoInternetFragment? = null
    private var stockListFragment: StockListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initializeToolBar, which reads the toolbar from this binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_stock)
        initializeToolBar()

        if(Utility.isOnline(this@StockActivity)){
            stockListFragment = StockListFragment()
            stockListFragment?.checkInternetConnection(this@StockActivity)
            // The non-null assertion holds because the field was assigned two lines above.
            Utility.addFragment(stockListFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this@StockActivity)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)
        }
        // supportActionBar is non-null only after setSupportActionBar has run inside
        // initializeToolBar, which is why this block comes after that call.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        binding.imgBackArrow.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBackArrow->{
                val intent = Intent(this@StockActivity, RetailerDashboardActivity::class.java)
                // With CLEAR_TOP, an existing dashboard in the task has the activities above it
                // cleared and receives this intent instead of a new copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }
    /**
     * Each call adds a new fragment and registers it for further reports. A NoInternetFragment on
     * top is removed only when going online, and a StockListFragment on top only when going offline.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragmentCount = supportFragmentManager.fragments.size
            // An empty fragment list makes this index -1 and throws IndexOutOfBoundsException.
            val lastFragment = supportFragmentManager.fragments[fragmentCount - 1]
            val fmgr = supportFragmentManager
            val fragmentTransaction = fmgr.beginTransaction()
            if (lastFragment is NoInternetFragment) {
                fragmentTransaction.remove(lastFragment)
                fragmentTransaction.commit()
                // popBackStack runs asynchronously and pops the top back stack entry in addition
                // to the removal committed above.
                fmgr.popBackStack()
            }
            stockListFragment = StockListFragment()
            stockListFragment?.checkInternetConnection(this@StockActivity)
            Utility.addFragment(stockListFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)
        } else {
            val lastFragmentStackIndex = supportFragmentManager.fragments.size - 1
            val lastFragment = supportFragmentManager.fragments[lastFragmentStackIndex]
            val fmgr = supportFragmentManager
            val fragmentTransaction = fmgr.beginTransaction()
            // Same check as the online branch, with the fragment types reversed.
            if (lastFragment is StockListFragment) {
                fragmentTransaction.remove(lastFragment)
                fragmentTransaction.commit()
                fmgr.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this@StockActivity)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home item only finishes, so unlike handleBackPressed it does not start the
        // dashboard.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)

    }
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    private fun initializeToolBar() {
        binding.toolbar.title = resources.getString(R.string.stock_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this@StockActivity, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar so that this listener, not the one the action bar
        // installs, handles taps on the navigation icon.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
    }
    private fun handleBackPressed() {
        // No flags are set here, so unless the dashboard's launch mode says otherwise a new
        // instance is started on top.
        val intent = Intent(this@StockActivity, RetailerDashboardActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    // Clears focus and hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        try {
            if (me.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val sRect = Rect()
                    v.getGlobalVisibleRect(sRect)
                    // rawX and rawY are screen coordinates, matching the global rect; for a field
                    // spanning x 0–500 and y 300–380, a tap at (250, 600) falls outside, so focus
                    // is cleared.
                    if (!sRect.contains(me.rawX.toInt(), me.rawY.toInt())) {
                        v.clearFocus()
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // The event is still forwarded so the tap reaches the view under it.
            return super.dispatchTouchEvent(me)
        } catch (e: Exception) {
            Log.e("StockActivity", "dispatchTouchEvent failed", e)
            // Returning false reports the event as not consumed after logging the failure.
            return false
        }
    }

}
