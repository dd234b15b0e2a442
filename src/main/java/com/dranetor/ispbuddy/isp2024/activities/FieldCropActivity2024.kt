/*
 * Shows the field crop list, choosing at creation between the crop list fragment and a no-internet
 * fragment based on connectivity. The activity passes itself to whichever fragment it adds through
 * checkInternetConnection. isOnline is the CheckIsOnline callback: it swaps the top fragment for
 * the one that matches the reported state. The toolbar arrow and system back both go through
 * handleBackPressed to the retailer dashboard, while the action bar home item only finishes.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityFieldcrop2024Binding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.FieldCropFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class FieldCropActivity2024: MyActivity(), View.OnClickListener, CheckIsOnline {
    private lateinit var binding: ActivityFieldcrop2024Binding
    /**
     * Refers to the most recently created crop fragment and is replaced each time isOnline(true)
     * runs.
     */
    private var fieldCropFragment2024: FieldCropFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fieldcrop2024)
        binding.toolbar.title = resources.getString(R.string.field_crop_list)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, so this listener replaces the toolbar's default home
        // handling for the arrow.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        // Connectivity is checked only once here. Any later change reaches the activity only
        // through isOnline.
        if (Utility.isOnline(this)){
            fieldCropFragment2024 = FieldCropFragment2024()
            // The activity is registered as the CheckIsOnline listener before the fragment is
            // added.
            fieldCropFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(fieldCropFragment2024!!, supportFragmentManager,R.id.rootlayout)
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager,R.id.rootlayout)
        }

        // This is non-null only because setSupportActionBar ran above.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.backArrow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBackArrow->{
            }
        }
    }

    /**
     * The home item only finishes, without opening the dashboard that handleBackPressed starts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The top fragment of the opposite kind is removed, and then a new fragment of the matching
     * kind is always added, even if one of that kind is already showing. For example,
     * isOnline(true) with a NoInternetFragment last in the list removes it, pops one back-stack
     * entry if there is one, and adds a new FieldCropFragment2024.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline){
            val fm: FragmentManager = supportFragmentManager
            val size = fm.fragments.size

            // Drop the no-internet screen if it is the top fragment
            val fragment =  fm.fragments[size-1]
            val manager:FragmentManager  = supportFragmentManager
            val trans = manager.beginTransaction()
            if (fragment is NoInternetFragment){
                trans.remove(fragment)
                trans.commit()
                // popBackStack is asynchronous and does nothing when the back stack is empty.
                manager.popBackStack()
            }

            // This runs whether or not a no-internet fragment was removed above.
            fieldCropFragment2024 = FieldCropFragment2024()
            fieldCropFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(fieldCropFragment2024!!,supportFragmentManager,R.id.rootlayout)
        }else{
            val fm: FragmentManager = supportFragmentManager
            val size = fm.fragments.size
            val fragment =  fm.fragments[size-1]
            val manager:FragmentManager  = supportFragmentManager
            val trans = manager.beginTransaction()
            // Only a FieldCropFragment2024 on top is removed; any other top fragment is left in place.
            if (fragment is FieldCropFragment2024){
                    trans.remove(fragment)
                    trans.commit()
                    manager.popBackStack()
            }

            // This runs whether or not a crop fragment was removed above.
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!,supportFragmentManager,
                R.id.rootlayout)
        }

    }

    /**
     * The dashboard is started as a new activity and this one is finished, so the toolbar arrow
     * and system back both end on the dashboard.
     */
    private fun handleBackPressed() {
        val dashboardIntent = Intent(this@FieldCropActivity2024,
            RetailerDashboardActivity2024::class.java)
        startActivity(dashboardIntent)
        finish()
    }

    /**
     * The dashboard is started and this activity finished before the default back handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
