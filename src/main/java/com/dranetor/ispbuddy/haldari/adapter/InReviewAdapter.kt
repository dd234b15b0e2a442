/*
 * Shows a list of VideoHistoryDetailsModel entries in rows inflated from row_gallery_video: title,
 * formatted creation date, description and a Glide thumbnail of the video URL. The caller builds
 * it with a context and a list, then may register a VideoPlayCallBackListener. A row tap passes
 * that row's URL and title to the listener. Each field is set on both branches of every check, so
 * a recycled ViewHolder never keeps an earlier row's values. The verify badge is hidden on every
 * row bound from a non-null entry.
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

class InReviewAdapter : RecyclerView.Adapter<InReviewAdapter.ViewHolder> {

    /**
     * Every Glide call in onBindViewHolder uses this with !!, so it must be set before any row is
     * bound; the no-argument constructor leaves it null.
     */
    var mContext: Context? = null
    /**
     * Must be set before the RecyclerView asks for a count, since getItemCount and
     * onBindViewHolder dereference it with !!.
     */
    var videoHistorydetails: List<VideoHistoryDetailsModel?>? = null

    private var listener: VideoPlayCallBackListener? = null

    constructor() {}
    constructor(mContext: Context, videoHistorydetails: List<VideoHistoryDetailsModel?>?) {
        this.mContext = mContext
        this.videoHistorydetails = videoHistorydetails
    }

    /**
     * The listener is read when a row is tapped, not when it is bound, so a listener set after
     * binding still gets later taps; null makes taps do nothing.
     */
    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_video, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoHistoryModel = videoHistorydetails!![position]
        // A null entry still counts in getItemCount; its row is cleared of text, thumbnail and
        // click listener.
        if (videoHistoryModel != null) {
            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_TITLE)) {
                holder.videoTitleTv.text = videoHistoryModel.VIDEO_TITLE
            } else {
                // Cleared rather than left alone, because the holder may be recycled from a row
                // that had a title.
                holder.videoTitleTv.text = ""
            }
            if (!Utility.isNullOrEmpty(videoHistoryModel.CREATED_ON)) {
                holder.dateTv.text = Utility.stringToDateString(videoHistoryModel.CREATED_ON)
            } else {
                holder.dateTv.text = ""
            }
            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_DESC)) {
                holder.videoDescTv.text = videoHistoryModel.VIDEO_DESC
            } else {
                holder.videoDescTv.text = ""
            }
            holder.verifyBadge.visibility = View.GONE

            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_URL)) {
                // Loads VIDEO_URL into an 80x80 thumbnail and shows ic_play if the load fails.
                // With no URL, no load is started and the thumbnail is cleared.
                Glide.with(mContext!!).load(videoHistoryModel.VIDEO_URL)
                    .apply(RequestOptions().override(80, 80).error(R.drawable.ic_play))
                    .into(holder.videoThumb)
            } else {
                // Clearing drops any earlier request on this recycled view, so an earlier row's
                // thumbnail does not stay in it.
                Glide.with(mContext!!).clear(holder.videoThumb)
                holder.videoThumb.setImageDrawable(null)
            }

            // The lambda captures this row's model, so a tap reports the values bound here until
            // the row is bound again.
            holder.itemView.setOnClickListener {
                listener?.onVideoClick(
                    videoHistoryModel.VIDEO_URL,
                    videoHistoryModel.VIDEO_TITLE
                )
            }
        } else {
            holder.videoTitleTv.text = ""
            holder.dateTv.text = ""
            holder.videoDescTv.text = ""
            Glide.with(mContext!!).clear(holder.videoThumb)
            holder.videoThumb.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videoThumb: ImageView
        var verifyBadge: ImageView
        var videoTitleTv: TextView
        var dateTv: TextView
        var videoDescTv: TextView

        init {
            videoThumb = itemView.findViewById(R.id.videoThumb)
            verifyBadge = itemView.findViewById(R.id.verifyBadge)
            videoTitleTv = itemView.findViewById(R.id.videoTitleTv)
            dateTv = itemView.findViewById(R.id.dateTv)
            videoDescTv = itemView.findViewById(R.id.videoDescTv)
        }
    }

}
