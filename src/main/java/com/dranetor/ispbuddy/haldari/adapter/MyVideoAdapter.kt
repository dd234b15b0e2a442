/*
 * Shows VideoHistoryDetailsModel entries in row_my_video rows with a title, a formatted creation
 * date, a publish badge and a Glide thumbnail. It is built with a context and a list. A
 * VideoPlayCallBackListener registered through setVideoPlayCallBackListener gets the URL, title
 * and description of a tapped row. The description is never shown in the row; it only travels in
 * the callback.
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

class MyVideoAdapter : RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {

    /**
     * Needed by every Glide call in onBindViewHolder through !!; the no-argument constructor
     * leaves it null.
     */
    var mContext: Context? = null
    /**
     * Must be non-null before the adapter is attached, since getItemCount dereferences it with !!;
     * null entries are allowed.
     */
    var videoHistorydetails: List<VideoHistoryDetailsModel?>? = null

    private var listener: VideoPlayCallBackListener? = null

    constructor() {}
    constructor(mContext: Context, videoHistorydetails: List<VideoHistoryDetailsModel?>?) {
        this.mContext = mContext
        this.videoHistorydetails = videoHistorydetails
    }

    /**
     * The listener is looked up at tap time, so replacing it affects rows already bound; null
     * makes taps do nothing.
     */
    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_my_video, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoHistoryModel = videoHistorydetails!![position]
        // A null entry still takes a position, and its row is cleared.
        if (videoHistoryModel != null) {
            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_TITLE)) {
                holder.txtTitle.text = videoHistoryModel.VIDEO_TITLE
            } else {
                holder.txtTitle.text = ""
            }
            // Both branches set the date, so a recycled row never keeps the previous entry's date.
            if (!Utility.isNullOrEmpty(videoHistoryModel.CREATED_ON)) {
                holder.txtDate.text = Utility.stringToDateString(videoHistoryModel.CREATED_ON)
            } else {
                holder.txtDate.text = ""
            }
            // The badge shows only when the status is "Publish", matched without regard to case.
            // An empty or null status hides the badge.
            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_STATUS)) {
                // Example: "PUBLISH" or "publish" shows the badge, but "Published" does not, since
                // equals needs the whole string to match.
                if (videoHistoryModel.VIDEO_STATUS.equals("Publish", ignoreCase = true)) {
                    holder.verifyBadge.visibility = View.VISIBLE
                } else {
                    holder.verifyBadge.visibility = View.GONE
                }
            } else {
                holder.verifyBadge.visibility = View.GONE
            }

            if (!Utility.isNullOrEmpty(videoHistoryModel.VIDEO_URL)) {
                // Loads VIDEO_URL resized to 80x80 and shows ic_play if the load fails.
                Glide.with(mContext!!).load(videoHistoryModel.VIDEO_URL)
                    .apply(RequestOptions().override(80, 80).error(R.drawable.ic_play))
                    .into(holder.imgThumb)
            } else {
                // Clearing drops any earlier request on this recycled view, so the previous row's
                // thumbnail does not stay in it.
                Glide.with(mContext!!).clear(holder.imgThumb)
            }

            // The lambda captures this row's model, including VIDEO_DESC, which the row itself
            // does not display.
            holder.itemView.setOnClickListener {
                listener?.onVideoClick(
                    videoHistoryModel.VIDEO_URL,
                    videoHistoryModel.VIDEO_TITLE,
                    videoHistoryModel.VIDEO_DESC
                )
            }
        } else {
            holder.txtTitle.text = ""
            holder.txtDate.text = ""
            holder.verifyBadge.visibility = View.GONE
            Glide.with(mContext!!).clear(holder.imgThumb)
            // Drops the listener a recycled holder may still carry, so a tap on a null entry's row
            // does nothing.
            holder.itemView.setOnClickListener(null)
        }
    }

    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?,videoDescription : String?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgThumb: ImageView
        var verifyBadge: ImageView
        var txtTitle: TextView
        var txtDate: TextView


        init {
            imgThumb = itemView.findViewById(R.id.imgThumb)
            verifyBadge = itemView.findViewById(R.id.verifyBadge)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtDate = itemView.findViewById(R.id.txtDate)
        }
    }

}
