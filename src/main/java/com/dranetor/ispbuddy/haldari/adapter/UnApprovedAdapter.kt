/*
 * Shows VideoHistoryDetailsModel entries in row_gallery_video rows. It fills in the title, date
 * and description, loads a thumbnail from VIDEO_URL with Glide, always hides the verify badge and
 * always shows a delete icon. Tapping a row passes VIDEO_URL and the title to an optional
 * listener. Tapping delete removes the entry only from the adapter's in-memory list, by swapping
 * in a filtered copy and redrawing. The list must be set before the RecyclerView queries the
 * adapter, and mContext must be non-null before any row with a VIDEO_URL is bound.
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

class UnApprovedAdapter() : RecyclerView.Adapter<UnApprovedAdapter.ViewHolder>() {
private var listener: VideoPlayCallBackListener? = null
    var mContext: Context? = null

    /**
     * removeAt replaces this reference rather than changing the list in place, so the list the
     * caller passed in keeps all of its entries after a delete.
     */
    var videoHistorydetails:List<VideoHistoryDetailsModel>? = null

    constructor(mContext: Context, videoHistorydetails: List<VideoHistoryDetailsModel>?) : this() {
        this.mContext = mContext
        this.videoHistorydetails = videoHistorydetails
    }


    interface VideoPlayCallBackListener {
        fun onVideoClick(url: String?, videoTitle: String?)
    }

    fun setVideoPlayCallBackListener(listener: VideoPlayCallBackListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_gallery_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = videoHistorydetails!![position]

        if (model != null) {
            // When the title, date or description is empty, that view keeps whatever text it
            // already had, including text left from an earlier binding of a recycled row.
            if(!Utility.isNullOrEmpty(model.VIDEO_TITLE)){
                holder.videoTitleTv.text = model.VIDEO_TITLE
            }
            if(!Utility.isNullOrEmpty(model.CREATED_ON)){
                holder.dateTv.text = Utility.stringToDateString(model.CREATED_ON)
            }
            if(!Utility.isNullOrEmpty(model.VIDEO_DESC)){
                holder.videoDescTv.text = model.VIDEO_DESC
            }

            holder.verifyBadge.visibility = View.GONE
            // Glide requests an 80x80 image and shows ic_play if the load fails. With an empty
            // VIDEO_URL, no request is made.
            if(!Utility.isNullOrEmpty(model.VIDEO_URL)){
                Glide.with(mContext!!)
                    .load(model.VIDEO_URL)
                    .apply(RequestOptions().override(80, 80)
                        .error(R.drawable.ic_play))
                    .into(holder.videoThumb)
            }

            holder.itemView.setOnClickListener(View.OnClickListener { this@UnApprovedAdapter.listener?.onVideoClick(model.VIDEO_URL,model.VIDEO_TITLE) })
            holder.deleteIv.visibility = View.VISIBLE
            holder.deleteIv.setOnClickListener(View.OnClickListener {
                // adapterPosition is read at tap time, so the index accounts for any removals
                // since this row was bound. If it is NO_POSITION (-1), no index matches and the
                // list is unchanged.
                removeAt(holder.adapterPosition) })
        }
    }

    /**
     * filterIndexed keeps every index except the given one, so [A, B, C] with position 1 becomes
     * [A, C], and an out-of-range position keeps everything. notifyDataSetChanged then rebinds all
     * visible rows against the new list.
     */
    private fun removeAt(position: Int) {
        videoHistorydetails = videoHistorydetails?.filterIndexed { index, _ -> index != position }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    /**
     * Caches the six row views that onBindViewHolder fills or toggles.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var videoThumb: ImageView = itemView.findViewById(R.id.videoThumb)
        var deleteIv: ImageView = itemView.findViewById(R.id.deleteIv)
        var verifyBadge: ImageView = itemView.findViewById(R.id.verifyBadge)
        var videoTitleTv: TextView = itemView.findViewById(R.id.videoTitleTv)
        var dateTv: TextView = itemView.findViewById(R.id.dateTv)
        var videoDescTv: TextView = itemView.findViewById(R.id.videoDescTv)

    }
}
