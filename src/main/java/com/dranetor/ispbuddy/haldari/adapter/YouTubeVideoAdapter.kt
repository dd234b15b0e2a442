/*
 * Binds video history records to rows showing a thumbnail, title, formatted creation date and
 * description, and reports taps through VideoPlayCallBackListener. The list and context are given
 * to the secondary constructor. The listener is optional: it is set with
 * setVideoPlayCallBackListener, and until then taps do nothing. Picasso fetches each thumbnail
 * from YouTube's image host, using the record's YOUTUBE_URL field as part of the path.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.squareup.picasso.Picasso

/**
 * The no-argument constructor leaves the list null, and getItemCount and onBindViewHolder
 * dereference it with !!, so the secondary constructor is the one to use.
 */
class YouTubeVideoAdapter() : RecyclerView.Adapter<YouTubeVideoAdapter.ViewHolder>() {
    private var mContext: Context? = null
    private var videoHistorydetails: List<VideoHistoryDetailsModel>? = null
    private var listener: VideoPlayCallBackListener? = null

    constructor(mContext: Context, videoHistorydetails: List<VideoHistoryDetailsModel>?) : this() {
        this.mContext = mContext
        this.videoHistorydetails = videoHistorydetails
    }

    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_youtube_player_layout, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: VideoHistoryDetailsModel = videoHistorydetails!!.get(position)
        if (model != null) {

            // Each text field is written on both branches, with an empty string when the value is
            // missing, so a recycled row never keeps the previous record's text.
            if (!Utility.isNullOrEmpty(model.VIDEO_TITLE)) {
                holder.txtTitle.setText(model.VIDEO_TITLE)

            } else {
                holder.txtTitle.setText("")
            }

            if (!Utility.isNullOrEmpty(model.CREATED_ON)) {
                holder.txtDateTime.setText(Utility.stringToDateString(model.CREATED_ON))
            } else {
                holder.txtDateTime.setText("")
            }


            if (!Utility.isNullOrEmpty(model.VIDEO_DESC)) {
                holder.txtDesc.setText(model.VIDEO_DESC)
            } else {
                holder.txtDesc.setText("")
            }
            if (!Utility.isNullOrEmpty(model.YOUTUBE_URL)) {
                var url = "http://img.youtube.com/vi/" + model.YOUTUBE_URL + "/0.jpg"
                Picasso.get().load(url).resize(600, 250).centerCrop(16).into(holder.imgThumb)


            }

            // Without a URL, any pending Picasso load still aimed at this recycled ImageView is
            // cancelled and the image cleared, so another row's thumbnail cannot appear here.
            if (Utility.isNullOrEmpty(model.YOUTUBE_URL)) {
                Picasso.get().cancelRequest(holder.imgThumb)
                holder.imgThumb.setImageDrawable(null)
            }

            // The row, the thumbnail and the play button all report the same three fields. Each
            // checks the listener at tap time, so a listener set after binding still gets taps.
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.onVideoClick(model.YOUTUBE_URL, model.VIDEO_TITLE, model.VIDEO_DESC)
                }
            }

            holder.imgThumb.setOnClickListener(View.OnClickListener {
                if (listener != null) {

                    listener!!.onVideoClick(model.YOUTUBE_URL, model.VIDEO_TITLE, model.VIDEO_DESC)
                }

            })

            holder.playBtn.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener!!.onVideoClick(model.YOUTUBE_URL, model.VIDEO_TITLE, model.VIDEO_DESC)

                }

            })
        }
    }

    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgThumb: ImageView = itemView.findViewById(R.id.imgThumb)
        var playBtn: Button = itemView.findViewById(R.id.playBtn)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        var txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime)
    }


    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?, videoDes: String?)

    }
}
