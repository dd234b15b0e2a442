/*
 * Shows one row per crop type in a RecyclerView, with the crop's name, icon, scanned-coupon count,
 * earned points and rewarded points, and reports taps back to the caller. The list and context
 * come from the two-argument constructor, and the click handler comes from setItemListener.
 * onBindViewHolder reads all three each time a row is bound. The list must be set before the
 * RecyclerView first asks for the item count, and the listener must be set before any row is
 * tapped.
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
import com.dranetor.ispbuddy.models.CropTypeDetailsModel

/**
 * The no-argument constructor leaves the list and context null, so callers that use it must assign
 * both fields before the adapter is attached.
 */
class CropTypeAdapter2024 : RecyclerView.Adapter<CropTypeAdapter2024.ViewHolder> {

    var context: Context? = null
    var fragmentManager: FragmentManager? = null
    var cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>? = null
    private var itemObjectListener: cropTypeItemListener? = null

    constructor()

    constructor(
        cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>?,
        context: Context?
    ) {
        this.cropTypeDetailsModel = cropTypeDetailsModel
        this.context = context
    }

    fun setItemListener(itemObjectListener: cropTypeItemListener){
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.crop_type_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cropTypeDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: CropTypeDetailsModel = cropTypeDetailsModel!![position]
        // The name is cleared when blank because ViewHolders are recycled and would otherwise keep
        // the previous row's text.
        if (!Utility.isNullOrEmpty(model.CROP_TYPE_NAME)) {
            holder.txtCropName.text = model.CROP_TYPE_NAME
        } else {
            holder.txtCropName.text = ""
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_COUPON_SCANNED.toString())) {
            holder.txtScannedCoupons.text = model.TOTAL_COUPON_SCANNED.toString()
        }
        if (!Utility.isNullOrEmpty(model.CROP_TYPE_ICON)) {
            // Visibility is reset to VISIBLE on each bind because a recycled holder may still be
            // GONE from a row without an icon; if the image fails to load, placeholder_image is
            // shown instead.
            holder.imgCrop.visibility = View.VISIBLE
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.CROP_TYPE_ICON)
                .into(holder.imgCrop)
        } else {
            holder.imgCrop.visibility = View.GONE
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_EARNED_POINTS.toString())) {
            holder.txtEarnedPoints.text = model.TOTAL_EARNED_POINTS.toString()
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_POINTS_REWARDED.toString())) {
            holder.txtRewardAmount.text = model.TOTAL_POINTS_REWARDED.toString()
        }

        // The click reads the row back by the position captured at bind time and passes its
        // CROP_TYPE_ID and CROP_TYPE_NAME to the listener.
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(
                position,
                cropTypeDetailsModel!![position].CROP_TYPE_ID,
                cropTypeDetailsModel!![position].CROP_TYPE_NAME!!)
        }
    }

    /**
     * The host screen implements this to receive the tapped row's position, crop type id and name.
     */
    interface cropTypeItemListener{
        fun OnItemClick(position: Int, cropId : Int, cropName : String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtEarnedPoints: TextView = itemView.findViewById(R.id.txtEarnedPoints)
        var txtRewardAmount: TextView = itemView.findViewById(R.id.txtRewardAmount)
        var txtScannedCoupons: TextView = itemView.findViewById(R.id.txtScannedCoupons)
        var imgCrop: ImageView = itemView.findViewById(R.id.imgCrop)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)

    }
}
