/*
 * Lists EmployeeVideoUploadDataModel records in row_gallery_video rows, with a Glide thumbnail
 * taken from VIDEO_PATH. Tapping a row reports the path and title to an optional listener. Tapping
 * delete first removes the record through EmployeeVideoUploadDataHelper.deleteByVideoId. It then
 * removes the same index from the ArrayList the adapter was given and notifies the RecyclerView.
 * Because that ArrayList is changed in place, the caller sees every deletion. mContext must be set
 * before binding, since both Glide and the delete call use it.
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
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper
import com.dranetor.ispbuddy.models.EmployeeVideoUploadDataModel

class UnUploadAdapter() : RecyclerView.Adapter<UnUploadAdapter.ViewHolder>() {
 private var listener: VideoPlayCallBackListener? = null
    var mContext: Context? = null

    /**
     * Held by reference and changed with removeAt, so this list and the caller's list are the same
     * object.
     */
    var videoHistorydetails:ArrayList<EmployeeVideoUploadDataModel>? = null

    constructor(
        mContext: Context,
        videoHistorydetails: ArrayList<EmployeeVideoUploadDataModel>?
    ) : this() {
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


            // Every field has an else branch that resets it, because recycled holders would
            // otherwise show an earlier record's text.
            if(!Utility.isNullOrEmpty(model.VIDEO_TITLE)){
                holder.videoTitleTv.text = model.VIDEO_TITLE
            }else{
                holder.videoTitleTv.text = ""
            }
            if(!Utility.isNullOrEmpty(model.CREATED_ON)){
                holder.dateTv.text = Utility.stringToDateString(model.CREATED_ON)
            }else{
                holder.dateTv.text = ""
            }
            if(!Utility.isNullOrEmpty(model.VIDEO_DESCRIPTION)){
                holder.videoDescTv.text = model.VIDEO_DESCRIPTION
            }else{
                holder.videoDescTv.text = ""
            }

            holder.verifyBadge.visibility = View.GONE
            // The thumbnail is requested at 80x80, with ic_play shown on failure. The else branch
            // cancels any pending load and empties the recycled view.
            if(!Utility.isNullOrEmpty(model.VIDEO_PATH)){
                Glide.with(mContext!!)
                    .load(model.VIDEO_PATH)
                    .apply(RequestOptions().override(80, 80)
                        .error(R.drawable.ic_play))
                    .into(holder.videoThumb)
            }else{
                Glide.with(mContext!!).clear(holder.videoThumb)
            }

            // The listener is looked up at tap time and receives the local path, not a remote URL.
            holder.itemView.setOnClickListener(View.OnClickListener { this@UnUploadAdapter.listener?.onVideoClick(model.VIDEO_PATH,model.VIDEO_TITLE) })
            holder.deleteIv.visibility = View.VISIBLE
            holder.deleteIv.setOnClickListener(View.OnClickListener {
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder is not currently tied to an item, so the tap is
                // ignored before anything is deleted or removeAt(-1) is attempted.
                if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
                // The database row is deleted first, keyed by the ID of the model captured when
                // this row was bound, converted to a string.
                EmployeeVideoUploadDataHelper.deleteByVideoId(model.ID.toString(), mContext)
                videoHistorydetails!!.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                // A full rebind follows so that rows after the removed one capture their shifted
                // models. For example, after index 1 of [A, B, C] is deleted, C moves to index 1
                // and its delete handler must then hold C.
                notifyDataSetChanged()
            })


    }


    /**
     * The list must be set before the RecyclerView asks for a count; a null list throws here.
     */
    override fun getItemCount(): Int {
        return videoHistorydetails!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var videoThumb: ImageView = itemView.findViewById(R.id.videoThumb)
        var deleteIv: ImageView = itemView.findViewById(R.id.deleteIv)
        var verifyBadge: ImageView = itemView.findViewById(R.id.verifyBadge)
        var videoTitleTv: TextView = itemView.findViewById(R.id.videoTitleTv)
        var dateTv: TextView = itemView.findViewById(R.id.dateTv)
        var videoDescTv: TextView = itemView.findViewById(R.id.videoDescTv)

    }
}
