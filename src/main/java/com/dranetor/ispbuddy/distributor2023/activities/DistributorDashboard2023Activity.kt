/*
 * Builds the 2023 distributor screen on MyActivity's connection watch. onCreate checks the
 * connection once and puts either the dashboard or the no-internet screen into R.id.layout_root.
 * After that, MyActivity's receiver calls isOnline only when the online state flips. isOnline then
 * takes off the top fragment of the other kind and adds a new one. Each new fragment gets this
 * activity through checkInternetConnection, so it can report back. Back is a two-press exit: one
 * flag is set by the first press and cleared by a delayed runnable.
 */
package com.dranetor.ispbuddy.distributor2023.activities

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityDistributorDashboard2023Binding
import com.dranetor.ispbuddy.distributor2023.fragments.DistributorDashboard2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts the 2023 distributor dashboard in R.id.layout_root, or the no-internet screen, and swaps
 * them when connectivity changes are reported through isOnline.
 */
class DistributorDashboard2023Activity : MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityDistributorDashboard2023Binding
    /**
     * Holds the latest dashboard added; every online report builds a new instance here instead of
     * reusing the old one.
     */
    private var distributorDashboard2023Fragment: DistributorDashboard2023Fragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * True from the first back press until the posted reset runs 2000 ms later; while it is true,
     * the next press exits.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distributor_dashboard2023)

        // Dark status bar icons
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true

        binding.toolbar.title = resources.getString(R.string.dashboard_2023)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        // setSupportActionBar must run before supportActionBar is read below; without it
        // supportActionBar is null and the hide block is skipped.
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through onBackPressed, so it also needs two taps to leave.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The connection is checked only here; later changes arrive through isOnline, compared by
        // MyActivity against the state it stored in its own onCreate.
        if (Utility.isOnline(this)) {
            distributorDashboard2023Fragment = DistributorDashboard2023Fragment()
            // Registers this activity as the fragment's CheckIsOnline listener.
            distributorDashboard2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorDashboard2023Fragment!!, supportFragmentManager, R.id.layout_root)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }

        // The dashboard fragment draws its own header, so the toolbar is hidden.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The first press arms a 2000 ms window and shows a hint; a second press inside it exits.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and those below it in the same task, so the app
            // exits instead of going back to an earlier screen.
            finishAffinity()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click back again to exit.", Toast.LENGTH_SHORT).show()
        // Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms show the hint
        // twice, because the flag was cleared at 2000 ms.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun isOnline(isOnline: Boolean) {
        val fragments = supportFragmentManager.fragments
        // The last entry of the fragments list is taken as the one on screen; an empty list gives
        // null, which matches neither type check below.
        val currentFragment = if (fragments.isEmpty()) null else fragments[fragments.size - 1]
        if (isOnline) {
            if (currentFragment is NoInternetFragment) {
                // The remove commit and popBackStack are both queued on the fragment manager, not
                // run at once, and the add below is queued after them.
                supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                supportFragmentManager.popBackStack()
            }
            distributorDashboard2023Fragment = DistributorDashboard2023Fragment()
            distributorDashboard2023Fragment!!.checkInternetConnection(this)
            Utility.addFragment(distributorDashboard2023Fragment!!, supportFragmentManager, R.id.layout_root)
        } else {
            // Only a dashboard on top is removed; any other fragment stays beneath the new
            // no-internet screen.
            if (currentFragment is DistributorDashboard2023Fragment) {
                supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.layout_root)
        }
    }
}
