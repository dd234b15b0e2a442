/*
 * Hosts a VideoTabsFragment under a toolbar titled with the video gallery string. Every back
 * action, whether the toolbar arrow or the system back, goes through handleBackPressed. That
 * method opens VideoGalleryActivity and then finishes this screen.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityVideoTabBinding
import com.dranetor.ispbuddy.haldari.fragments.VideoTabsFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class VideoTabActivity : MyActivity() {
    private lateinit var binding: ActivityVideoTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_tab)

        binding.toolbar.title = resources.getString(R.string.video_gallery)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)

        // Set click listener for the navigation icon
        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        val videoTabsFragment = VideoTabsFragment()
        // The fragment goes into the rootlayout container through Utility.addFragment.
        Utility.addFragment(videoTabsFragment, supportFragmentManager, R.id.rootlayout)
    }

    private fun handleBackPressed() {
        // Return to the video gallery
        val intent = Intent(this, VideoGalleryActivity::class.java)
        // With CLEAR_TOP, if VideoGalleryActivity is already in the task, the activities above it
        // are cleared instead of a second gallery being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
        // Called after handleBackPressed has already started the gallery and called finish.
        super.onBackPressed()
    }
}
