/*
 * Binds a list of VideoHistoryDetailsModel entries to row_my_video rows. Each row gets a YouTube
 * thumbnail loaded with Picasso, the title and a formatted creation date. Tapping the thumbnail
 * forwards the entry's YOUTUBE_URL, title and description to an optional listener. The list must
 * be set, through the secondary constructor or the property, before the RecyclerView asks for the
 * count or binds rows, because both calls dereference it with !!.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.squareup.picasso.Picasso

class TrendingVideoAdapter() : RecyclerView.Adapter<TrendingVideoAdapter.ViewHolder>() {
/**
 * Read when the tap happens, not at bind time, so a listener registered after rows are bound still
 * receives clicks; with none set, taps do nothing.
 */
private var listener: VideoPlayCallBackListener? = null
    var mContext: Context? = null

    var trendingVideosModel:List<VideoHistoryDetailsModel>? = null

    /**
     * The no-argument primary constructor leaves both the context and the list null; this
     * constructor fills them.
     */
    constructor(mContext: Context, trendingVideosModel: List<VideoHistoryDetailsModel>?) : this() {
        this.mContext = mContext
        this.trendingVideosModel = trendingVideosModel
    }


    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?, videoDescription: String?)
    }

    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = trendingVideosModel!![position]


        if (model != null) {

            if(!Utility.isNullOrEmpty(model.YOUTUBE_URL)){
                val imgPath = "http://img.youtube.com/vi/" + model.YOUTUBE_URL + "/default.jpg"
                Picasso
                    .get()
                    .load(imgPath)
                    .resize(130, 160)
                    .centerCrop(16)
                    .into(holder.imgThumb)
            }else{
                // Rows are recycled, so a pending load or the previous row's picture is cleared
                // when this entry has no value.
                Picasso.get().cancelRequest(holder.imgThumb)
                holder.imgThumb.setImageDrawable(null)
            }

            // Each else branch resets the text so a recycled row never keeps another entry's title
            // or date.
            if(!Utility.isNullOrEmpty(model.VIDEO_TITLE)){
                holder.txtTitle.text = model.VIDEO_TITLE
            }else{
                holder.txtTitle.text = ""
            }
            if(!Utility.isNullOrEmpty(model.CREATED_ON)){
                holder.txtDate.text = Utility.stringToDateString(model.CREATED_ON)
            }else{
                holder.txtDate.text = ""
            }

            // Set again on every bind so the lambda captures this position's model.
            holder.imgThumb.setOnClickListener(View.OnClickListener { this@TrendingVideoAdapter.listener?.onVideoClick(model.YOUTUBE_URL
                ,model.VIDEO_TITLE,model.VIDEO_DESC) })
        }
    }

    override fun getItemCount(): Int {
        return trendingVideosModel!!.size
    }

    /**
     * Finds the three views once per inflated row, so binding does no lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgThumb: ImageView = itemView.findViewById(R.id.imgThumb)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)

    }
}
