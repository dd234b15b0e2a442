/*
 * Shows the wiki crops screen: a WikiCropFragment when the device is online, or a
 * NoInternetFragment otherwise, both placed in rootLayout. Each fragment is handed this activity,
 * which implements CheckIsOnline, through checkInternetConnection. Calls to isOnline then swap one
 * fragment for the other. The two nullable fields always hold the most recently created instance
 * of each fragment.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityWikiCropBinding
import com.dranetor.ispbuddy.haldari.fragments.WikiCropFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class WikiCropActivity : MyActivity(), CheckIsOnline {
    lateinit var binding : ActivityWikiCropBinding
    /**
     * Replaced with a new instance every time the activity goes offline. Older instances aren't
     * kept.
     */
    private var noInternetFragment: NoInternetFragment? = null
    private var wikiCropFragment: WikiCropFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wiki_crop)

        binding.toolbar.title = getString(R.string.wiki_crops)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)

        // Set click listener for the navigation icon
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow calls onBackPressed, which only defers to the default back
            // behaviour.
            onBackPressed()
        }

        val supportFragmentManager = supportFragmentManager
        if (Utility.isOnline(this)) {
            wikiCropFragment = WikiCropFragment()
            // Passes this activity as the CheckIsOnline that isOnline is called on.
            wikiCropFragment!!.checkInternetConnection(this)
            Utility.addFragment(wikiCropFragment!!, supportFragmentManager, R.id.rootLayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
        // Enables the home arrow that onOptionsItemSelected handles.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes this activity directly, without going through onBackPressed.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * CheckIsOnline callback. Going online drops a topmost NoInternetFragment and adds a
     * WikiCropFragment. Going offline drops a topmost WikiCropFragment and adds a NoInternetFragment.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val supportFragmentManager = supportFragmentManager
            // Reads the last entry of fragments, so at least one fragment must already be
            // attached; an empty list throws IndexOutOfBoundsException.
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val ft = supportFragmentManager.beginTransaction()
            // When the top fragment isn't a NoInternetFragment, nothing is removed, yet a new
            // WikiCropFragment is still added. For example, two online calls in a row leave two of
            // them stacked.
            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                // Also pops the most recent back-stack entry. The pop is asynchronous, so it runs
                // after this method returns.
                supportFragmentManager.popBackStack()
            }
            wikiCropFragment = WikiCropFragment()
            wikiCropFragment!!.checkInternetConnection(this)
            Utility.addFragment(wikiCropFragment!!, supportFragmentManager, R.id.rootLayout)
        } else {
            val supportFragmentManager = supportFragmentManager
            val fragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            val ft = supportFragmentManager.beginTransaction()
            // Mirrors the online branch: only a topmost WikiCropFragment is removed before the
            // NoInternetFragment is added.
            if (fragment is WikiCropFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

    /**
     * Starts UserSelectorActivity and then finishes this screen, so back doesn't return here.
     */
    private fun handleBackPressed() {
        // Navigate to the user selector
        val intent = Intent(this, UserSelectorActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Only the default back handling runs, and handleBackPressed isn't called from here.
        super.onBackPressed()
    }
}
