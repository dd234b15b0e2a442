/*
 * Hosts a SearchFarmerFragment when online and a NoInternetFragment otherwise, in R.id.rootLayout.
 * Every fragment it creates gets this activity as its CheckIsOnline listener and reports
 * connectivity changes through isOnline, which replaces the screen. The top fragment is removed
 * only when it is the kind being swapped out, and a fresh instance of the other kind is always
 * added and stored in its field. The toolbar title comes from the crop_trail string.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivitySearchFarmerBinding
import com.dranetor.ispbuddy.haldari.fragments.SearchFarmerFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class SearchFarmerActivity : MyActivity(), CheckIsOnline{

    lateinit var binding: ActivitySearchFarmerBinding
    private var searchFarmerFragment: SearchFarmerFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_farmer)
        binding.toolbar.title = getString(R.string.crop_trail)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        val context = this

        setSupportActionBar(binding.toolbar)

        // Set after setSupportActionBar, this replaces the toolbar's only navigation listener, so
        // the arrow runs onBackPressed and not the home branch of onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Online state is read once to pick the first fragment; later changes come in through
        // isOnline.
        if (Utility.isOnline(context)) {
            searchFarmerFragment = SearchFarmerFragment()
            searchFarmerFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                searchFarmerFragment!!,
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
        // The home item finishes the activity without going through onBackPressed.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // The fragment at the end of the list is treated as the top one. The list must not be
            // empty, since index size - 1 is read.
            val fragSize = supportFragmentManager.fragments.size
            val frag = supportFragmentManager.fragments[fragSize - 1]
            val ft = supportFragmentManager.beginTransaction()

            if (frag is NoInternetFragment) {
                // Remove no internet fragment
                ft.remove(frag);
                ft.commit();
                // The commit and the pop are queued before Utility.addFragment adds the
                // replacement, so the removal is applied first.
                supportFragmentManager.popBackStack();
            }
            // A new SearchFarmerFragment is added even when the top was not the no-internet
            // screen.
            searchFarmerFragment = SearchFarmerFragment()
            searchFarmerFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                searchFarmerFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            val fragSize = supportFragmentManager.fragments.size
            val frag = supportFragmentManager.fragments[fragSize - 1]
            val ft = supportFragmentManager.beginTransaction()

            // When going offline, only a SearchFarmerFragment on top is removed; the no-internet
            // screen is added in every case.
            if (frag is SearchFarmerFragment) {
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
        // Delegates to MyActivity's back handling, which the toolbar arrow also reaches.
        super.onBackPressed()
    }
}
