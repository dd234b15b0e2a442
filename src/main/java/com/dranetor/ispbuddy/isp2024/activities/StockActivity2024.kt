/*
 * Hosts the stock list screen, showing either StockListFragment or NoInternetFragment in
 * layout_fragment_ocr and swapping them when connectivity changes. onCreate picks the first
 * fragment from Utility.isOnline, and each fragment it creates is given this activity, whose
 * isOnline(Boolean) callback removes the fragment on top and adds the other kind. The toolbar
 * arrow, imgBackArrow and the hardware back key all start RetailerDashboardActivity2024 and finish
 * this activity, while the action bar home item only finishes it. Touches outside a focused
 * EditText clear its focus and hide the keyboard.
 */
package com.dranetor.ispbuddy.isp2024.activities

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
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityStockBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2023.fragments.StockListFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class StockActivity2024 : MyActivity(),View.OnClickListener,CheckIsOnline {
    private lateinit var binding: ActivityStockBinding
    private var stockListFragment:StockListFragment? = null
    private var noInternetFragment : NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@StockActivity2024, R.layout.activity_stock)
        binding.toolbar.title  = resources.getString(R.string.stock_list)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@StockActivity2024,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes to the dashboard through handleBackPressed rather than simply
        // closing the screen.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }

        // Only the first fragment is chosen here; later switches between the two screens happen in
        // isOnline.
        if(Utility.isOnline(this)){
            stockListFragment = StockListFragment()
            // Hands the fragment this activity, which implements CheckIsOnline, so isOnline below
            // can be the target of its connectivity reports.
            stockListFragment!!.checkInternetConnection(this@StockActivity2024)
            val fragment: Fragment = stockListFragment!!
            Utility.addFragment(fragment, supportFragmentManager, R.id.layout_fragment_ocr)
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@StockActivity2024)
            val fragment: Fragment = noInternetFragment!!
            Utility.addFragment(fragment, supportFragmentManager, R.id.layout_fragment_ocr)
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.imgBackArrow.setOnClickListener(this@StockActivity2024)
    }

    /**
     * Only imgBackArrow is handled; clicks from any other view fall through the when and do
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackArrow -> {
                val intent = Intent(this@StockActivity2024, RetailerDashboardActivity2024::class.java)
                // Clear any activities above the dashboard in the stack
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike the other back paths, the home item closes this screen without starting the
        // dashboard.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
       if(isOnline){
           // The last entry in supportFragmentManager.fragments is treated as the fragment
           // currently on screen.
           val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
           var transaction = supportFragmentManager.beginTransaction()

           if(topFragment is NoInternetFragment){
               transaction.remove(topFragment)
               transaction.commit()
               // After the removal is committed, the most recent back-stack entry is popped as
               // well; both run asynchronously on the fragment manager.
               supportFragmentManager.popBackStack()
           }

           // A fresh StockListFragment is added whether or not a NoInternetFragment was found on
           // top.
           stockListFragment = StockListFragment()
           stockListFragment!!.checkInternetConnection(this@StockActivity2024)
           Utility.addFragment(stockListFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)

       }else{
           // Mirrors the online branch with the roles of the two fragments swapped.
           val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
           var transaction = supportFragmentManager.beginTransaction()

           // Only a StockListFragment on top is removed before the no-internet screen is added.
           if(topFragment is StockListFragment){
               transaction.remove(topFragment)
               transaction.commit()
               supportFragmentManager.popBackStack()
           }
           noInternetFragment = NoInternetFragment()
           noInternetFragment!!.checkInternetConnection(this@StockActivity2024)
           Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_fragment_ocr)
       }
    }

    override fun onBackPressed() {
        // Handle hardware back button press
        handleBackPressed()
        // handleBackPressed has already started the dashboard and called finish before the default
        // back handling runs here.
        super.onBackPressed()
    }

    private fun handleBackPressed() {
        // Start the retailer dashboard and finish the current activity
        val intent = Intent(this@StockActivity2024, RetailerDashboardActivity2024::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Closes the keyboard on a tap outside the focused field. For example, if the field's visible
     * rect is (0,100)-(1080,220) and a finger goes down at y=500, the point falls outside, so
     * focus is cleared and the keyboard hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // The event is still passed on, so the tap that closed the keyboard also reaches the
            // view it landed on.
            return super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            Log.e("StockActivity2024", "dispatchTouchEvent failed", e)
            // Any exception is logged and the touch is reported as not handled.
            return false
        }
    }
}
