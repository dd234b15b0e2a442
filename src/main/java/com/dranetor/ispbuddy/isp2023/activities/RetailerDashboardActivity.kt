/*
 * onCreate checks the connection once and adds the dashboard or the no-internet screen. After
 * that, MyActivity's receiver calls isOnline on each connectivity flip. isOnline looks at the
 * fragment on top of R.id.layout_root. It also counts the fragments in that container to decide
 * whether a dashboard must be rebuilt once the overlay goes. The back handler keeps a one-flag
 * state that a main-looper timer resets.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRetailerDashboardBinding
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2023.fragments.RetailerDashboardFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts the 2023 retailer dashboard (RetailerDashboardFragment) in R.id.layout_root. As a
 * CheckIsOnline listener it swaps between the dashboard and NoInternetFragment when connectivity
 * changes. Back twice within 2 s leaves the app.
 */
class RetailerDashboardActivity : MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityRetailerDashboardBinding

    /**
     * True for 2000 ms after the first back press; a press while it is true leaves the app.
     */
    private var doubleBackToExitPressedOnce = false
    private var noInternetFragment: NoInternetFragment? = null
    private var retailerDashboardFragment: RetailerDashboardFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retailer_dashboard)
        // The toolbar becomes the action bar before it is hidden, so supportActionBar is non-null
        // at the hide call.
        setSupportActionBar(binding.toolbar)
        // The dashboard draws its own header.
        supportActionBar?.hide()

        if (Utility.isOnline(this)) {
            retailerDashboardFragment = RetailerDashboardFragment()
            retailerDashboardFragment!!.checkInternetConnection(this)
            Utility.addFragment(retailerDashboardFragment, supportFragmentManager, R.id.layout_root)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.layout_root)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity ends this activity and those below it in the task, so the app closes
            // instead of returning to an earlier screen.
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show()
            // The reset is posted to the main looper. Example: presses at 0 ms and 1800 ms exit;
            // presses at 0 ms and 2200 ms only show the hint again.
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * Offline, a NoInternetFragment is laid over the screen (RetailerDashboardFragment itself is taken away). Back
     * online, the NoInternetFragment goes and, if nothing was left beneath it, a new RetailerDashboardFragment is shown.
     */
    override fun isOnline(isOnline: Boolean) {
        // findFragmentById returns the fragment most recently added to the container, the one on
        // top.
        val fragment = supportFragmentManager.findFragmentById(R.id.layout_root)
        if (isOnline) {
            if (fragment !is NoInternetFragment) return
            // Counted before the remove runs. Example: an overlay above another fragment gives 2,
            // so only the overlay goes; a count of 1 means the container would be left empty, so a
            // new dashboard is added.
            val alone = supportFragmentManager.fragments.count { it.id == R.id.layout_root } == 1
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            if (alone) {
                retailerDashboardFragment = RetailerDashboardFragment()
                retailerDashboardFragment!!.checkInternetConnection(this)
                Utility.addFragment(retailerDashboardFragment, supportFragmentManager, R.id.layout_root)
            }
        } else {
            // Repeated offline reports do not stack a second overlay.
            if (fragment is NoInternetFragment) return
            // Other fragment types stay under the overlay; they are what the count above finds
            // when the connection returns.
            if (fragment is RetailerDashboardFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.layout_root)
        }
    }
}
