/*
 * Shows one crop's details for the cropId and cropName passed in the launching intent, using a
 * details fragment or a no-internet fragment in the rootLayout container. onCreate reads the
 * extras, sets up the toolbar, then picks the first fragment from Utility.isOnline. Each fragment
 * it adds gets this activity through checkInternetConnection, and connectivity changes come back
 * through isOnline, which swaps the fragment on top. The crop fields must be filled before any
 * fragment is built, since isOnline rebuilds the details fragment from them.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityWikiCropDetailsBinding
import com.dranetor.ispbuddy.haldari.fragments.WikiCropDetailsFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class WikiCropDetailsActivity : MyActivity(), CheckIsOnline {

    lateinit var binding: ActivityWikiCropDetailsBinding
    private var noInternetFragment: NoInternetFragment? = null
    private var wikiCropDetailsFragment: WikiCropDetailsFragment? = null

    /**
     * Kept as fields so isOnline can rebuild the details fragment after reconnecting; 0 and the
     * empty string remain when the intent has no extras.
     */
    var cropId = 0
    var cropName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@WikiCropDetailsActivity,
            R.layout.activity_wiki_crop_details
        )

        // getInt on a present Bundle never returns null, so the null test only catches a missing
        // extras Bundle; a missing key also gives the default 0.
        cropId = when (intent.extras?.getInt("cropId", 0) != null) {
            true -> intent.extras?.getInt("cropId", 0)!!
            false -> 0
        }

        // getString falls back to the current cropName, which is still empty here, so a missing
        // key, a null value or a missing Bundle all leave an empty toolbar title.
        cropName = when (intent.extras?.getString("cropName", cropName) != null) {
            true -> intent.extras?.getString("cropName", cropName)!!
            false -> ""
        }

        binding.toolbar.title = cropName
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@WikiCropDetailsActivity,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through onBackPressed, so it behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Either branch adds one fragment, and isOnline depends on that when it reads the last
        // entry of the fragment list.
        if (Utility.isOnline(this@WikiCropDetailsActivity)) {
            wikiCropDetailsFragment = WikiCropDetailsFragment(cropId, cropName)
            // Registers this activity as the CheckIsOnline listener, so the fragment can report
            // connectivity changes back to isOnline.
            wikiCropDetailsFragment?.checkInternetConnection(this)

            Utility.addFragment(
                wikiCropDetailsFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)

            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }

        if (supportActionBar != null) {
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Returning true marks the home click as handled, so the superclass does not process
            // it again.
            item.itemId == android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            // Takes the last fragment in the manager's list as the one on screen, so at least one
            // fragment must be attached, or the index becomes -1 and the call throws.
            val fragmentCount = supportFragmentManager.fragments.size
            val fragment: Fragment = supportFragmentManager.fragments[fragmentCount - 1]
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                // Besides removing the fragment, this also pops the latest back-stack entry if
                // there is one.
                supportFragmentManager.popBackStack()
            }

            // The details fragment is rebuilt from the cropId and cropName read in onCreate,
            // unless one is still attached.
            if (supportFragmentManager.fragments.none { it is WikiCropDetailsFragment }) {
                wikiCropDetailsFragment = WikiCropDetailsFragment(cropId, cropName)
                wikiCropDetailsFragment?.checkInternetConnection(this)

                Utility.addFragment(
                    wikiCropDetailsFragment!!,
                    supportFragmentManager,
                    R.id.rootLayout
                )
            }
        } else {
            // Going offline removes a LoginFragment if it is on top, then adds a new
            // NoInternetFragment on every call, whatever fragment was showing.
            val fragmentCount = supportFragmentManager.fragments.size
            val fragment: Fragment = supportFragmentManager.fragments[fragmentCount - 1]
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

            if (fragment is LoginFragment) {
                ft.remove(fragment)
                ft.commit()
                supportFragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment?.checkInternetConnection(this)

            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

    private fun handleBackPressed() {
        startActivity(Intent(this@WikiCropDetailsActivity, WikiCropActivity::class.java))
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
