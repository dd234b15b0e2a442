/*
 * Lists crop summaries with name, scanned-coupon count, points and an optional image, and reports
 * a tap on a row as its position plus crop id. Data and Context arrive through the secondary
 * constructor and the listener through setItemListener. All three are read with !!, so they must
 * be in place before binding or clicks. Rows without an image hide the ImageView entirely rather
 * than showing a placeholder.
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
import java.util.ArrayList

class VegetableCropAdapter2024() : RecyclerView.Adapter<VegetableCropAdapter2024.ViewHolder>() {

    var context: Context? = null
    private var itemObjectListener: vegetableCropItemListener? = null
    var fragmentManager: FragmentManager? = null
    var cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>? = null

    fun setItemListener(itemObjectListener: vegetableCropItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    constructor(cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>?, context: Context?) : this() {
        this.cropSummaryDetailsModel = cropSummaryDetailsModel
        this.context = context

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtScannedCoupons: TextView = itemView.findViewById(R.id.txtScannedCoupons)
        var txtTotalPointsRewarded: TextView = itemView.findViewById(R.id.txtTotalPointsRewarded)
        var imgCrop: ImageView = itemView.findViewById(R.id.imgCrop)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)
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
        val model = cropSummaryDetailsModel!![position]

        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text = model.CROP_NAME
        } else {
            holder.txtCropName.text = ""
        }
        // The count and points texts are written only when their string form is non-empty, and
        // otherwise the holder keeps whatever text it already had.
        if (!Utility.isNullOrEmpty(model.TOTAL_COUPON_SCANNED.toString())) {
            holder.txtScannedCoupons.text = model.TOTAL_COUPON_SCANNED.toString()
        }
        if (!Utility.isNullOrEmpty(model.CROP_IMAGE)) {
            // a recycled holder may have been hidden for an earlier item without an image
            holder.imgCrop.visibility = View.VISIBLE
            // The error drawable covers URLs that fail to load, while a missing URL is handled by
            // the else branch instead.
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.CROP_IMAGE)
                .into(holder.imgCrop)
        } else {
            holder.imgCrop.visibility = View.GONE
        }
        if (!Utility.isNullOrEmpty(model.TOTAL_EARNED_POINTS.toString())) {
            // Points get a "Pts. " prefix, so 40 earned points read "Pts. 40".
            holder.txtTotalPointsRewarded.text = "Pts. " + model.TOTAL_EARNED_POINTS
        }
        // At click time the listener gets this bind's position and the crop id read from the list
        // at that position.
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(
                position,
                cropSummaryDetailsModel!![position].CROP_ID
            )
        }
    }

    interface vegetableCropItemListener {
        fun OnItemClick(position: Int, cropId: Int)
    }
}
