/*
 * Binds a list of video history records to RecyclerView rows, showing each row's title, formatted
 * creation date, description and a Glide thumbnail, and reports row taps through a callback. The
 * list and context come from the two-argument constructor. getItemCount, onBindViewHolder and the
 * Glide calls dereference them with !!, so both must be set before the adapter is attached. The
 * click listener is optional and may be set before or after binding.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel

class ApprovedVideoAdapter : RecyclerView.Adapter<ApprovedVideoAdapter.ViewHolder> {
    /**
     * Null until the two-argument constructor sets it, and asserted non-null on every count and
     * bind.
     */
    private var videoHistorydetails: List<VideoHistoryDetailsModel>? = null
    /**
     * Serves only as the Glide request scope, so it must be non-null whenever a row is bound.
     */
    private var mContext: Context? = null

    constructor() : super()

    constructor(mContext: Context, videoHistorydetails: List<VideoHistoryDetailsModel>?) {
        this.mContext = mContext
        this.videoHistorydetails = videoHistorydetails
    }

    /**
     * Receives the tapped row's URL and title exactly as stored, so either may be null or empty.
     */
    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?)
    }

    private var listener: VideoPlayCallBackListener? = null

    /**
     * Rows read this field when tapped, not when bound, so a listener set after binding still
     * receives clicks.
     */
    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovedVideoAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowView = inflater.inflate(R.layout.row_gallery_video, parent, false)
        return ViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    override fun onBindViewHolder(holder: ApprovedVideoAdapter.ViewHolder, pos: Int) {
        val videoHistoryDetails = videoHistorydetails!![pos]
        if (videoHistoryDetails != null) {
            // Every empty field writes "" explicitly because holders are recycled; without the
            // else branch a row would keep the previous record's text.
            if (!Utility.isNullOrEmpty(videoHistoryDetails.VIDEO_TITLE)) {
                holder.videoTitleTv.text = videoHistoryDetails.VIDEO_TITLE
            } else {
                holder.videoTitleTv.text = ""
            }
            if (!Utility.isNullOrEmpty(videoHistoryDetails.CREATED_ON)) {
                holder.dateTv.text = Utility.stringToDateString(videoHistoryDetails.CREATED_ON)
            } else {
                holder.dateTv.text = ""
            }
            if (!Utility.isNullOrEmpty(videoHistoryDetails.VIDEO_DESC)) {
                holder.videoDescTv.text = videoHistoryDetails.VIDEO_DESC
            } else {
                holder.videoDescTv.text = ""
            }

            // The video URL itself is loaded as the thumbnail, scaled to 80 by 80, and ic_play is
            // shown if the load fails.
            if (!Utility.isNullOrEmpty(videoHistoryDetails.VIDEO_URL)) {
                Glide.with(mContext!!).load(videoHistoryDetails.VIDEO_URL)
                    .apply(RequestOptions().override(80, 80).error(R.drawable.ic_play))
                    .into(holder.videoThumb)
            } else {
                // Clearing cancels any pending load on a recycled holder, so it does not show
                // another row's thumbnail.
                Glide.with(mContext!!).clear(holder.videoThumb)
            }

            holder.itemView.setOnClickListener {
                listener?.onVideoClick(videoHistoryDetails.VIDEO_URL, videoHistoryDetails.VIDEO_TITLE)
            }

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videoThumb: ImageView = itemView.findViewById(R.id.videoThumb)
        var videoTitleTv: TextView = itemView.findViewById(R.id.videoTitleTv)
        var dateTv: TextView = itemView.findViewById(R.id.dateTv)
        var videoDescTv: TextView = itemView.findViewById(R.id.videoDescTv)
    }
}
