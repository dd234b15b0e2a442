/*
 * Handles taps on farmer-feedback list items by opening VideoPlayerActivity from the fragment's
 * host activity, with the tapped item's URI and the fixed title "Video".
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Intent

import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity
import com.dranetor.ispbuddy.haldari.adapter.FarmerFeedbackListAdapter

class FarmerFeedbackItemListener(private val fragment: SearchFarmerDetailsFragment
): FarmerFeedbackListAdapter.farmerFeedbackListner {
    /**
     * Position is ignored; only the uri reaches the player.
     */
    override fun OnItemClick(position: Int, uri: String) {
        val playerIntent = Intent(fragment.mActivity, VideoPlayerActivity().javaClass)
        playerIntent.putExtra("URI",uri)
        playerIntent.putExtra("videoTitle","Video")
        fragment?.mActivity!!.startActivity(playerIntent)
    }
}
