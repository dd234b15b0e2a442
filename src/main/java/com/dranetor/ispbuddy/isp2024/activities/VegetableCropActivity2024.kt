/*
 * Hosts a vegetable crop list screen in the rootlayout container and shows either the crop list
 * fragment or a no-internet fragment, chosen by a connectivity check in onCreate. Each fragment
 * receives this activity through checkInternetConnection. The activity implements CheckIsOnline,
 * so its isOnline callback can later swap one screen for the other. The toolbar navigation icon
 * and the system back button both go through handleBackPressed, which opens
 * RetailerDashboardActivity2024 and finishes this screen.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityVegitablecrop2024Binding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.VegetableCropFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class VegetableCropActivity2024 : MyActivity(), View.OnClickListener, CheckIsOnline {

    /**
     * Holds the most recently created crop list fragment; each switch back online replaces it with
     * a new instance rather than reusing the old one.
     */
    private var vegetableCropFragment2024: VegetableCropFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null
    private lateinit var binding: ActivityVegitablecrop2024Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_vegitablecrop2024)

        binding.toolbar.setTitle(resources.getString(R.string.vegetable_crop_list))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // setSupportActionBar must run before the supportActionBar calls further down, which
        // otherwise find no action bar.
        setSupportActionBar(binding.toolbar)

        //Add click listener for navigation, to return to the dashboard on back arrow.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // A single connectivity check picks the first screen; later changes arrive through
        // isOnline.
        if (Utility.isOnline(this)) {
            vegetableCropFragment2024 = VegetableCropFragment2024()
            // Passes this activity to the fragment before the fragment is added, so the fragment
            // has its listener from the start.
            vegetableCropFragment2024?.checkInternetConnection(this)
            Utility.addFragment(
                vegetableCropFragment2024!!, supportFragmentManager, R.id.rootlayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!, supportFragmentManager, R.id.rootlayout
            )
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        binding.backArrow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.imgBackArrow -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item only finishes this activity, unlike the toolbar navigation listener,
            // which also opens the dashboard.
            android.R.id.home -> {
                // Handle click on the back arrow (navigation icon)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    //Swaps between the crop list and the no-internet screen when connectivity changes.
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Treats the last entry of supportFragmentManager.fragments as the visible screen; the
            // list must not be empty, or the lookup at index -1 throws.
            val currentlyActiveFragment: Fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (currentlyActiveFragment is NoInternetFragment) {
                transaction.remove(currentlyActiveFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // A new crop list fragment is added whether or not a no-internet fragment was removed
            // first.
            vegetableCropFragment2024 = VegetableCropFragment2024()
            vegetableCropFragment2024?.checkInternetConnection(this)
            Utility.addFragment(
                vegetableCropFragment2024!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        } else {
            val currentlyActiveFragment: Fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a VegetableCropFragment2024 on top is removed before the no-internet screen is added. Other
            // fragments stay beneath it.
            if (currentlyActiveFragment is VegetableCropFragment2024) {
                transaction.remove(currentlyActiveFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)
            Utility.addFragment(
                noInternetFragment!!,
                supportFragmentManager,
                R.id.rootlayout
            )
        }
    }

    //Function to handle back press
    private fun handleBackPressed() {
        startActivity(Intent(this, RetailerDashboardActivity2024::class.java))
        finish()
    }

    /**
     * The dashboard is started and finish is requested before the default back handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
