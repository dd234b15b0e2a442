/*
 * Shows a crop list inside R.id.rootlayout, or a no-internet screen if Utility.isOnline reports no
 * connection when the activity is created. Each fragment it creates receives this activity as its
 * CheckIsOnline through checkInternetConnection. isOnline(Boolean) then swaps the top fragment for
 * the other kind. Leaving by back starts RetailerDashboardActivity2024 and finishes this activity.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityCroptype2024Binding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.CropTypeFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Implementing CheckIsOnline lets this activity be passed to each fragment's
 * checkInternetConnection, so connectivity results can reach isOnline below.
 */
class CropTypeActivity2024: MyActivity(), CheckIsOnline {
    private lateinit var binding: ActivityCroptype2024Binding
    /**
     * Both fields are reassigned on every swap and only hold the most recently created fragment of
     * each kind.
     */
    private var cropTypeFragment2024: CropTypeFragment2024? = null
    private var noInternetFragment: NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_croptype_2024)

        binding.toolbar.title = resources.getString(R.string.crop_list)
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The arrow goes through onBackPressed, so it opens the dashboard as well as running the
        // default back handling.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The first screen is chosen once, from connectivity at creation time; later changes are
        // handled only through isOnline.
        if (Utility.isOnline(this)) {
            cropTypeFragment2024 = CropTypeFragment2024()
            cropTypeFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(cropTypeFragment2024!!, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection.
        when (item.itemId) {
            // The Up item only finishes this activity and does not start the dashboard the way the
            // back path does.
            android.R.id.home -> { finish()
                return true }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of getFragments() is taken as the visible screen. For example, with
            // [NoInternetFragment] that fragment is removed and the back stack is popped before
            // the crop list is added.
            var lastFragment = supportFragmentManager.getFragments()[supportFragmentManager.getFragments().size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            if (lastFragment is NoInternetFragment) {
                transaction.remove(lastFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // The crop list is added whether or not anything was removed, so a true call while a
            // crop list is already on top adds a second one.
            cropTypeFragment2024 = CropTypeFragment2024()
            cropTypeFragment2024!!.checkInternetConnection(this)
            Utility.addFragment(cropTypeFragment2024!!, supportFragmentManager, R.id.rootlayout)
        } else {
            var lastFragment = supportFragmentManager.getFragments()[supportFragmentManager.getFragments().size - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a CropTypeFragment2024 is removed before the no-internet screen is added.
            if (lastFragment is CropTypeFragment2024) {
                transaction.remove(lastFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootlayout)
        }

    }
    private fun handleBackPressed() {
            // Starting the dashboard comes before finish. onBackPressed still calls super
            // afterwards, so the default back handling runs after this method.
            startActivity(Intent(this@CropTypeActivity2024, RetailerDashboardActivity2024::class.java))
            finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }
}
