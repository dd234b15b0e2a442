/*
 * Shows a CropFieldTrialFragment when online and a NoInternetFragment otherwise, both placed in
 * R.id.rootLayout. The activity passes itself to each fragment it creates as a CheckIsOnline
 * listener. That fragment reports connectivity back through isOnline, which swaps the screens.
 * Each swap removes the top fragment only if it is the kind being replaced, always adds a new
 * instance of the other kind and stores it in the matching field. The toolbar arrow and the home
 * menu item are handled separately: the arrow goes through onBackPressed, and the home item calls
 * finish.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityCropFieldTrialBinding
import com.dranetor.ispbuddy.haldari.fragments.CropFieldTrialFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class CropFieldTrialActivity : MyActivity(), CheckIsOnline{

    lateinit var binding: ActivityCropFieldTrialBinding
    private var cropFieldTrialFragment: CropFieldTrialFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_field_trial)
        binding.toolbar.title = getString(R.string.crop_field_trial)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        val context = this

        setSupportActionBar(binding.toolbar)

        // Toolbar keeps a single navigation listener, so setting it after setSupportActionBar
        // makes the arrow call onBackPressed rather than send the home item to
        // onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Connectivity is checked once here to choose the first screen; later changes arrive
        // through isOnline.
        if (Utility.isOnline(context)) {
            cropFieldTrialFragment = CropFieldTrialFragment()
            cropFieldTrialFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                cropFieldTrialFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true) //To show back button in toolbar
            supportActionBar!!.setDisplayShowHomeEnabled(true) //To show back button in toolbar
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The last entry of fragments is taken as the one on top. At least one fragment must
            // be attached, because index size - 1 is read.
            val fragSize = supportFragmentManager.fragments.size
            val frag = supportFragmentManager.fragments[fragSize - 1]
            val ft = supportFragmentManager.beginTransaction()

            if (frag is NoInternetFragment) {
                // Remove no internet fragment
                ft.remove(frag);
                // The removal and the back-stack pop are queued ahead of the transaction that adds
                // the replacement, so they are applied first.
                ft.commit();
                supportFragmentManager.popBackStack();
            }
            // A new CropFieldTrialFragment is added even when the top fragment was not the
            // no-internet screen.
            cropFieldTrialFragment = CropFieldTrialFragment()
            cropFieldTrialFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                cropFieldTrialFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            val fragSize = supportFragmentManager.fragments.size
            val frag = supportFragmentManager.fragments[fragSize - 1]
            val ft = supportFragmentManager.beginTransaction()

            // On losing connection, only a CropFieldTrialFragment on top is removed. The
            // no-internet screen is added whatever was on top.
            if (frag is CropFieldTrialFragment) {
                ft.remove(frag);
                ft.commit();
                supportFragmentManager.popBackStack();
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }
    private fun handleBackPressed() {
        val intent = Intent(this, UserSelectorActivity::class.java)
        startActivity(intent)
        finish()
    }
    override fun onBackPressed() {
        // Defers to MyActivity's back handling; the toolbar arrow reaches it through the listener
        // set in onCreate.
        super.onBackPressed()
    }
}
