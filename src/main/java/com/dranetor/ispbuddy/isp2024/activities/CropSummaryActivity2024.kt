/*
 * Shows either a CropSummaryFragment2024 for the crop type passed in the launching intent, or a
 * NoInternetFragment. Utility.isOnline picks between them once, at creation. After that, the
 * activity hands itself, as a CheckIsOnline, to whichever fragment it adds. Connectivity changes
 * then arrive through isOnline, which swaps the screen. Both fragments are placed in rootlayout.
 * isOnline treats the last entry of supportFragmentManager.fragments as the one on top when
 * deciding what to remove.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityCropSummary2024Binding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.CropSummaryFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class CropSummaryActivity2024 : MyActivity(),CheckIsOnline {
    private lateinit var binding: ActivityCropSummary2024Binding
    var cropName : String= ""
    var cropTypeId : Int = 0
    /**
     * Replaced with a fresh instance each time the activity goes back online.
     */
    private var cropSummaryFragment2024: CropSummaryFragment2024?= null
    private var noInternetFragment: NoInternetFragment ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_crop_summary2024)
        // When an extra is missing, the type id defaults to 0. The summary fragment is built from
        // this id, here and again in isOnline.
        cropTypeId = intent.extras?.getInt("CROP_TYPE_ID")?:0
        cropName = intent.extras?.getString("CROP_NAME")?:""

        binding.toolbar.title = this@CropSummaryActivity2024.resources.getString(R.string.crop_list)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener{ onBackPressed() }

        // The online check runs only at creation. Later changes are handled by isOnline.
        if (Utility.isOnline(this)) {
            cropSummaryFragment2024 = CropSummaryFragment2024(cropTypeId)
            // Passes this activity, which implements CheckIsOnline, to the fragment so it can
            // report connectivity changes back.
            cropSummaryFragment2024?.checkInternetConnection(this)
            val summaryFragment: Fragment = cropSummaryFragment2024!!
            Utility.addFragment(summaryFragment, supportFragmentManager, R.id.rootlayout)
        }
        else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)}
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home item finishes directly and does not route through the dashboard.
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    // Swaps the top fragment between the summary and the no-internet screen when connectivity changes
    override fun isOnline(isOnline: Boolean) {
        if(isOnline){
            // Requires at least one attached fragment. With none, count is 0, and index -1 throws
            // IndexOutOfBoundsException.
            val count: Int = supportFragmentManager.fragments.size
            val lastFragment: Fragment = supportFragmentManager.fragments[count - 1]
            val ft = supportFragmentManager.beginTransaction()
            if (lastFragment is NoInternetFragment) {
                ft.remove(lastFragment)
                // The removal is committed, and popBackStack asks the manager to drop its top
                // back-stack entry. Both are carried out asynchronously after this method returns,
                // not immediately.
                ft.commit()
                supportFragmentManager.popBackStack()
            }
            // A new summary is added even when the top was not a NoInternetFragment. For example,
            // two online callbacks in a row leave two summaries stacked in rootlayout.
            cropSummaryFragment2024 = CropSummaryFragment2024(cropTypeId)
            cropSummaryFragment2024?.checkInternetConnection(this)
            Utility.addFragment(cropSummaryFragment2024!!, supportFragmentManager, R.id.rootlayout)
        }else{
            // Mirrors the online branch, with the roles of the two fragments reversed.
            val count: Int = supportFragmentManager.fragments.size
            val lastFragment: Fragment = supportFragmentManager.fragments[count - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Only a CropSummaryFragment2024 on top is removed. Any other fragment stays underneath the
            // no-internet screen.
            if (lastFragment is CropSummaryFragment2024) {
                ft.remove(lastFragment);
                ft.commit();
                supportFragmentManager.popBackStack();
            }
            // A new no-internet screen is added on every offline callback, whatever fragment was
            // on top.
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
    }

    private fun handleBackPressed() {
        startActivity(Intent(this, RetailerDashboardActivity2024 :: class.java))
        finish()
    }

    override fun onBackPressed() {
        // Back keeps the default behaviour rather than redirecting to the dashboard.
        super.onBackPressed()
    }

}
