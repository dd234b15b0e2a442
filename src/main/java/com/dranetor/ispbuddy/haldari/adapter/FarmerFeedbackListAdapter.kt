/*
 * Shows a list of farmer feedback records as RecyclerView rows, each with six text fields, four
 * photo slots and one video thumbnail. The caller passes the list and a Context to the constructor
 * and registers a farmerFeedbackListner through setItemListener. onCreateViewHolder inflates
 * farmer_feedback_row, ViewHolder looks up its child views once, and onBindViewHolder then fills
 * them for each position. Each media slot also gets a click handler: photos open
 * Utility.popupWindowNew, the video goes to the listener, and a missing item dims the slot and
 * shows a toast.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackModelList

/**
 * The list, the Context and the listener are nullable fields that are dereferenced with !!, so
 * with the no-argument constructor, farmerFeedbackModelList and context must be assigned before
 * the adapter is attached.
 */
class FarmerFeedbackListAdapter : RecyclerView.Adapter<FarmerFeedbackListAdapter.ViewHolder> {
    /**
     * Only video thumbnail taps reach this listener. Photo taps are handled inside the adapter.
     */
    private var itemObjectListener: FarmerFeedbackListAdapter.farmerFeedbackListner? = null
    /**
     * Read by position at bind time and read again inside each click handler when the user taps.
     */
    var farmerFeedbackModelList: ArrayList<FarmerFeedbackModelList>? = null
    /**
     * Every Glide request and every toast uses this field, and Glide.with(context!!) throws if it
     * is null.
     */
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    constructor()

    constructor(farmerFeedBackModel: ArrayList<FarmerFeedbackModelList>?, context: Context?) {
        farmerFeedbackModelList = farmerFeedBackModel
        this.context = context
    }

    /**
     * Must be called before the user taps a video thumbnail whose VIDEOUPLOAD passes the check,
     * because that handler dereferences the listener with !!.
     */
    fun setItemListener(itemObjectListener: FarmerFeedbackListAdapter.farmerFeedbackListner) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.farmer_feedback_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * The !! throws a NullPointerException if the list was never set, so the list must exist
     * before the RecyclerView asks for a count.
     */
    override fun getItemCount(): Int {
        return farmerFeedbackModelList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feedbackModel: FarmerFeedbackModelList? = farmerFeedbackModelList?.get(position)
        // Every text field follows the same rule: it shows the value when Utility.isNullOrEmpty
        // rejects it, and "-" otherwise. Each branch writes the field, so a recycled row never
        // keeps the previous row's text.
        if (!Utility.isNullOrEmpty(feedbackModel!!.CREATED_ON)) {
            holder.txtVisiteDate.setText(feedbackModel.CREATED_ON)
        }else{
            holder.txtVisiteDate.setText("-")
        }

        if (!Utility.isNullOrEmpty(feedbackModel.FERTILIZER)) {
            holder.txtFertilizer.setText(feedbackModel.FERTILIZER)
        }else{
            holder.txtFertilizer.setText("-")
        }
        if (!Utility.isNullOrEmpty(feedbackModel.IRRIGATION)) {

            holder.txtIrrigation.setText(feedbackModel.IRRIGATION)
        }else{
            holder.txtIrrigation.setText("-")
        }

        if (!Utility.isNullOrEmpty(feedbackModel.DISEASE)) {

            holder.txtDisease.setText(feedbackModel.DISEASE)
        }else{
            holder.txtDisease.setText("-")
        }

        if (!Utility.isNullOrEmpty(feedbackModel.PESTIFUNGICIDES)) {

            holder.txtPestiFungicides.setText(feedbackModel.PESTIFUNGICIDES)
        }else{
            holder.txtPestiFungicides.setText("-")
        }

        if (!Utility.isNullOrEmpty(feedbackModel.REMARKS)) {

            holder.txtRemarks.setText(feedbackModel.REMARKS)
        }else{
            holder.txtRemarks.setText("-")
        }
        if (!Utility.isNullOrEmpty(feedbackModel.FILENAME1)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                    .load(feedbackModel.FILENAME1)
                    .into(holder.ivImageOne)

            }

        // Each photo slot either starts a Glide load with the mustard drawable as the error image
        // or clears the view. Clearing cancels any pending load and removes the image left from
        // the row this holder showed before.
        if (!Utility.isNullOrEmpty(feedbackModel.FILENAME1)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.mustard))
                    .load(feedbackModel.FILENAME1)
                    .into(holder.ivImageOne)

        } else {
            Glide.with(context!!).clear(holder.ivImageOne)
        }
        if (!Utility.isNullOrEmpty(feedbackModel.FILENAME2)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.mustard))
                    .load(feedbackModel.FILENAME2)
                    .into(holder.ivImageTwo)

        } else {
            Glide.with(context!!).clear(holder.ivImageTwo)
        }
        if (!Utility.isNullOrEmpty(feedbackModel.FILENAME3)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.mustard))
                    .load(feedbackModel.FILENAME3)
                    .into(holder.ivImageThree)

        } else {
            Glide.with(context!!).clear(holder.ivImageThree)
        }
        if (!Utility.isNullOrEmpty(feedbackModel.FILENAME4)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.mustard))
                    .load(feedbackModel.FILENAME4)
                    .into(holder.ivImageFour)

        } else {
            Glide.with(context!!).clear(holder.ivImageFour)
        }
        // The video slot loads the VIDEOUPLOAD value as a thumbnail, with ic_play as the error
        // image. The play icon follows the same condition, and INVISIBLE keeps the icon's space in
        // the layout, where GONE would not.
        if (!Utility.isNullOrEmpty(feedbackModel.VIDEOUPLOAD)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_play))
                    .load(feedbackModel.VIDEOUPLOAD)
                    .into(holder.ivImageVideo)
            holder.imVideoPlayIcon.visibility = View.VISIBLE
        } else {
            Glide.with(context!!).clear(holder.ivImageVideo)
            holder.imVideoPlayIcon.visibility = View.INVISIBLE
        }



        // Holders are reused across positions, so a slot dimmed by a tap on another row would
        // otherwise carry its 0.3 alpha over. All five slots are reset, whether or not they have
        // media.
        holder.ivImageVideo.alpha = 1f
        holder.ivImageOne.alpha = 1f
        holder.ivImageTwo.alpha = 1f
        holder.ivImageThree.alpha = 1f
        holder.ivImageFour.alpha = 1f

        // Each handler captures the position given to this bind and looks up the list again at tap
        // time, so it does not use feedbackModel. For example, a row bound at position 3 reads
        // element 3 of whatever list the field holds when the row is tapped.
        holder.ivImageVideo.setOnClickListener {
            if (!Utility.isNullOrEmpty(farmerFeedbackModelList!!.get(position).VIDEOUPLOAD)) {
                // Sends the bind-time position and the stored VIDEOUPLOAD string unchanged. What
                // to do with the video is left entirely to the listener.
                itemObjectListener!!.OnItemClick(
                    position,
                    farmerFeedbackModelList!!.get(position).VIDEOUPLOAD!!
                )
            } else {
                // Dims the thumbnail to 30% opacity to mark missing media. The alpha is not
                // restored here; the next bind resets it.
                holder.ivImageVideo.setAlpha((0.3).toFloat());
                Toast.makeText(this.context, "Video not found", Toast.LENGTH_SHORT).show()
            }

        }

        // A tap with a file value opens Utility.popupWindowNew, anchored on the tapped view, with
        // that value. A tap on an empty slot dims it and shows "Image not found", the same
        // treatment the video slot gets.
        holder.ivImageOne.setOnClickListener {
            if (!Utility.isNullOrEmpty(farmerFeedbackModelList!!.get(position).FILENAME1)) {
                Utility.popupWindowNew(holder.ivImageOne,farmerFeedbackModelList!!.get(position).FILENAME1)
            } else {
                holder.ivImageOne.setAlpha((0.3).toFloat())
                Toast.makeText(this.context, "Image not found", Toast.LENGTH_SHORT).show()
            }

        }


        // This handler and the next two repeat the first photo handler for FILENAME2, FILENAME3
        // and FILENAME4, each anchored on its own view.
        holder.ivImageTwo.setOnClickListener {
            if (!Utility.isNullOrEmpty(farmerFeedbackModelList!!.get(position).FILENAME2)) {

                Utility.popupWindowNew(holder.ivImageTwo,farmerFeedbackModelList!!.get(position).FILENAME2)

            }else{
                holder.ivImageTwo.setAlpha((0.3).toFloat())
                Toast.makeText(this.context, "Image not found", Toast.LENGTH_SHORT).show()

            }
        }
        holder.ivImageThree.setOnClickListener {
            if (!Utility.isNullOrEmpty(farmerFeedbackModelList!!.get(position).FILENAME3)) {

                Utility.popupWindowNew(holder.ivImageThree,farmerFeedbackModelList!!.get(position).FILENAME3)

            }else{
                holder.ivImageThree.setAlpha((0.3).toFloat())
                Toast.makeText(this.context, "Image not found", Toast.LENGTH_SHORT).show()

            }
        }
        holder.ivImageFour.setOnClickListener {
            if (!Utility.isNullOrEmpty(farmerFeedbackModelList!!.get(position).FILENAME4)) {

                Utility.popupWindowNew(holder.ivImageFour,farmerFeedbackModelList!!.get(position).FILENAME4)

            }else{
                holder.ivImageFour.setAlpha((0.3).toFloat())
                Toast.makeText(this.context, "Image not found", Toast.LENGTH_SHORT).show()

            }
        }

    }

    /**
     * Looks up every child view once with findViewById when the holder is created, so binding only
     * sets values. Each id must exist in farmer_feedback_row, and init assigns all the lateinit
     * fields before any bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var txtVisiteDate: TextView
        lateinit var txtFertilizer: TextView
        lateinit var txtIrrigation: TextView
        lateinit var txtDisease: TextView
        lateinit var txtPestiFungicides: TextView
        lateinit var txtRemarks: TextView
        lateinit var ivImageOne: ImageView
        lateinit var ivImageTwo: ImageView
        lateinit var ivImageThree: ImageView
        lateinit var ivImageFour: ImageView
        lateinit var ivImageVideo: ImageView
        lateinit var imVideoPlayIcon: ImageView
        /**
         * Assigned in init but not read anywhere in this adapter.
         */
        lateinit var parentlayout: LinearLayout

        init {

            txtVisiteDate = itemView.findViewById(R.id.txtVisiteDate)
            txtFertilizer = itemView.findViewById(R.id.txtFertilizer)
            txtIrrigation = itemView.findViewById(R.id.txtIrrigation)
            txtDisease = itemView.findViewById(R.id.txtDisease)
            txtPestiFungicides = itemView.findViewById(R.id.txtPestiFungicides)
            txtRemarks = itemView.findViewById(R.id.txtRemarks)

            ivImageOne = itemView.findViewById(R.id.ivImageOne)
            ivImageTwo = itemView.findViewById(R.id.ivImageTwo)
            ivImageThree = itemView.findViewById(R.id.ivImageThree)
            ivImageFour = itemView.findViewById(R.id.ivImageFour)
            ivImageVideo = itemView.findViewById(R.id.ivImageVideo)
            imVideoPlayIcon = itemView.findViewById(R.id.imVideoPlayIcon)
            parentlayout = itemView.findViewById(R.id.parentlayout)
        }
    }

    /**
     * Callback for video taps. uri receives the record's VIDEOUPLOAD string as stored, and
     * position is the adapter position captured when the row was bound.
     */
    interface farmerFeedbackListner {
        fun OnItemClick(position: Int, uri: String)

    }
}
