/*
 * Supplies a view pager with a fixed set of three video gallery tabs. getCount limits the pager to
 * three pages, getItem builds a new fragment for positions 0 to 2, and getPageTitle gives each
 * position its matching tab label.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranetor.ispbuddy.haldari.fragments.MyGalleryApprovedVideoFragment
import com.dranetor.ispbuddy.haldari.fragments.MyGalleryInReviewVideoFragment
import com.dranetor.ispbuddy.haldari.fragments.MyGalleryUnuploadedVideoFragment

class VideoGalleryPagerAdapter (private val myContext: Context,
                                fm: FragmentManager, internal var totalTabs: Int
):FragmentPagerAdapter(fm){
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyGalleryApprovedVideoFragment()
            }
            1 -> {
                MyGalleryInReviewVideoFragment()
            }
            2 -> {
                MyGalleryUnuploadedVideoFragment()
            }
            else -> {
                // Only reached if a position outside 0..2 is requested, which getCount returning 3
                // is meant to prevent.
                throw IllegalArgumentException("Invalid position")
            }
        }
    }

    /**
     * Uses the same position order as getItem, so position 1 yields both the in-review fragment
     * and its label. Any other position gets no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "APPROVED"
            1 -> "IN REVIEW"
            2 -> "UN-UPLOADED"
            else -> null
        }
    }

    override fun getCount(): Int {
        return 3 // total number of tabs
    }
}
