/*
 * Lists field crops in a RecyclerView with each crop's name, image, scanned-coupon count and
 * earned points, and reports a tapped crop's position and id back to the caller. The list and
 * context come from the two-argument constructor, and the click handler comes from
 * setItemListener. onBindViewHolder reads all three on every bind. The list must be assigned
 * before the count is first requested, and the listener must be set before a row is tapped.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel

class FieldCropAdapter2024 : RecyclerView.Adapter<FieldCropAdapter2024.ViewHolder> {

    var cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null
    private var itemObjectListener: fieldCropItemListener? = null

    constructor()

    constructor(
        cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>?,
        context: Context?
    ) {
        this.cropSummaryDetailsModel = cropSummaryDetailsModel
        this.context = context
    }

    fun setItemListener(itemObjectListener: fieldCropItemListener){
        this.itemObjectListener = itemObjectListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vegitabel_crop_list_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cropSummaryDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: CropSummaryDetailsModel = cropSummaryDetailsModel!![position]
        // Clearing a blank name keeps a recycled holder from showing the previous crop's name.
        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text = model.CROP_NAME
        } else {
            holder.txtCropName.text = ""
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_COUPON_SCANNED.toString())) {
            holder.txtScannedCoupons.text = model.TOTAL_COUPON_SCANNED.toString()
        }
        if (!Utility.isNullOrEmpty(model.CROP_IMAGE)) {
            // Visibility is set again on every bind because a recycled holder may have been hidden
            // for an earlier crop without an image; load failures show placeholder_image.
            holder.imgCrop.visibility = View.VISIBLE
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.CROP_IMAGE)
                .into(holder.imgCrop)
        } else {
            holder.imgCrop.visibility = View.GONE
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_EARNED_POINTS.toString())) {
            // Points get a prefix for display, so 120 earned points appears as Pts. 120.
            holder.txtTotalPointsRewarded.text = "Pts. ${model.TOTAL_EARNED_POINTS}"
        }

        // Unlike the crop type adapter, only the bound position and the row's CROP_ID reach the
        // listener.
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(
                position,
                cropSummaryDetailsModel!![position].CROP_ID
            )
        }
    }

    /**
     * The host screen implements this to act on a tapped field crop.
     */
    interface fieldCropItemListener{
        fun OnItemClick(position: Int, cropId : Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtScannedCoupons: TextView = itemView.findViewById(R.id.txtScannedCoupons)
        var txtTotalPointsRewarded: TextView = itemView.findViewById(R.id.txtTotalPointsRewarded)
        var imgCrop: ImageView = itemView.findViewById(R.id.imgCrop)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)

    }
}
