/*
 * Plays one video whose url, title and description come from the launching intent, using a video
 * fragment or a no-internet fragment in the rootLayout container. onCreate reads the three extras,
 * sets a fixed toolbar title, then chooses the first fragment from Utility.isOnline. Each added
 * fragment receives this activity through checkInternetConnection and reports connectivity changes
 * to isOnline, which replaces the top fragment. The three fields have to be set before any
 * fragment is built, because both onCreate and isOnline pass them to YoutubeFragment.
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
import com.dranetor.ispbuddy.databinding.ActivityYoutubeVideoBinding
import com.dranetor.ispbuddy.haldari.fragments.YoutubeFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class YoutubeVideoActivity : MyActivity(), CheckIsOnline {

    lateinit var binding: ActivityYoutubeVideoBinding
    private var noInternetFragment: NoInternetFragment? = null
    private var youtubeFragment: YoutubeFragment? = null

    /**
     * Nullable in type, but onCreate leaves each one non-null, which the later !! calls rely on.
     */
    var url: String? = ""
    var videoTitle: String? = ""
    var videoDescription: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@YoutubeVideoActivity,
            R.layout.activity_youtube_video
        )

        // With a Bundle present, getString returns the stored string or the empty default, so the
        // result is non-null; a missing Bundle makes the test false and the value is set to the
        // empty string.
        url = when (intent.extras?.getString("url", url) != null) {
            true -> intent.extras!!.getString("url", url)
            false -> ""
        }

        videoTitle = when (intent.extras?.getString("videoTitle", videoTitle) != null) {
            true -> intent.extras!!.getString("videoTitle", videoTitle)
            false -> ""
        }

        videoDescription = when (intent.extras?.getString("videoDescription", videoDescription) != null) {
            true -> intent.extras!!.getString("videoDescription", videoDescription)
            false -> ""
        }

        // The title is a fixed string resource, not the video title read from the extras.
        binding.toolbar.title = getString(R.string.youtube_videos)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@YoutubeVideoActivity,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The navigation arrow goes through onBackPressed, so it acts the same as the system back
        // button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Each branch adds exactly one fragment, which gives isOnline a last entry to read from
        // the fragment list.
        if (Utility.isOnline(this@YoutubeVideoActivity)) {
            youtubeFragment = YoutubeFragment(url!!, videoTitle!!, videoDescription!!)
            // Passing this activity lets the fragment call isOnline when connectivity changes.
            youtubeFragment?.checkInternetConnection(this)

            Utility.addFragment(
                youtubeFragment!!,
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
            // The home item finishes the activity directly, and returning true stops the
            // superclass from handling the click too.
            item.itemId == android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragmentCount = supportFragmentManager.fragments.size
            // The last fragment in the list is treated as the one on screen; an empty list would
            // make the index -1 and the call would throw.
            val fragment: Fragment = supportFragmentManager.fragments[fragmentCount - 1]
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

            if (fragment is NoInternetFragment) {
                ft.remove(fragment)
                ft.commit()
                // The back-stack pop runs on top of the removal and undoes the newest entry, if
                // any.
                supportFragmentManager.popBackStack()
            }

            // When no video fragment is attached, it is rebuilt from the stored url, title and
            // description, so reconnecting shows the same video.
            if (supportFragmentManager.fragments.none { it is YoutubeFragment }) {
                youtubeFragment = YoutubeFragment(url!!, videoTitle!!, videoDescription!!)
                youtubeFragment?.checkInternetConnection(this)

                Utility.addFragment(
                    youtubeFragment!!,
                    supportFragmentManager,
                    R.id.rootLayout
                )
            }
        } else {
            // When the connection drops, only a LoginFragment on top is removed; a new
            // NoInternetFragment is then added each time, even if one is already attached.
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

            // The new no-internet fragment gets this activity as its listener, so a later
            // reconnect comes back to the online branch above.
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

    private fun handleBackPressed() {
        startActivity(Intent(this@YoutubeVideoActivity, UserSelectorActivity::class.java))
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
