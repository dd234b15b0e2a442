/*
 * Fills RecyclerView rows from a list of crop summaries, showing each crop's name, scanned-coupon
 * count, rewarded points and an optional image loaded with Glide. The caller passes the list and a
 * context, then registers a listener with setItemListener; a row tap reports the row's position
 * and CROP_ID.
 */
package com.dranetor.ispbuddy.distributor.adapter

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

/**
 * The empty primary constructor leaves list and context null, so callers using it must assign both
 * before the first layout.
 */
class DistributorCropSummaryAdapter(): RecyclerView.Adapter<DistributorCropSummaryAdapter.ViewHolder>() {


    var fragmentManager: FragmentManager? = null
    var context: Context? = null
    var cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>? = null
    /**
     * Stays null until setItemListener is called; a row tap before that throws, since the click
     * handler uses !!.
     */
    private var itemObjectListener: cropSummaryItemListener? = null

    fun setItemListener(itemObjectListener: cropSummaryItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    interface cropSummaryItemListener {
        fun OnItemClick(position: Int, cropId: Int)
    }
    constructor( cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>?,context: Context?) : this() {
        this.cropSummaryDetailsModel = cropSummaryDetailsModel
        this.context = context
    }


    /**
     * Child views are looked up once per holder, so the row layout must contain all five IDs.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linearParentLyout: LinearLayout
        var txtCropName : TextView
        var txtScannedCoupons : TextView
        var imgCrop : ImageView
        var txtTotalRewarded : TextView

        init {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            txtScannedCoupons = itemView.findViewById(R.id.txtScannedCoupons)
            txtTotalRewarded = itemView.findViewById(R.id.txtTotalRewarded)
            imgCrop = itemView.findViewById(R.id.imgCrop)

            linearParentLyout=itemView.findViewById(R.id.linearParentLyout)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.crop_summary_recyclerview_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list was never set; the caller's list is held by reference, so the count
        // follows its additions and removals.
        return cropSummaryDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = cropSummaryDetailsModel!![position]

        // Each text is set only when its value is non-empty. Otherwise the TextView is left
        // unchanged, except the crop name, which is cleared.
        if (!Utility.isNullOrEmpty(data.CROP_NAME)) {
            holder.txtCropName.setText(data.CROP_NAME)
        } else {
            holder.txtCropName.setText("")
        }

        if( !Utility.isNullOrEmpty(data.TOTAL_COUPON_SCANNED.toString())){
            holder.txtScannedCoupons.setText(data.TOTAL_COUPON_SCANNED.toString())
        }

        if (!Utility.isNullOrEmpty(data.CROP_IMAGE)) {
            // Reset to VISIBLE because a recycled holder may still be GONE from an earlier row
            // without an image.
            holder.imgCrop.visibility=View.VISIBLE
            // context must be set here; a failed load shows placeholder_image.
            Glide.with(context!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(data.CROP_IMAGE)
                .into(holder.imgCrop)
        }else{
            holder.imgCrop.visibility=View.GONE
        }

        if( !Utility.isNullOrEmpty(data.TOTAL_POINTS_REWARDED.toString())){
            holder.txtTotalRewarded.setText(data.TOTAL_POINTS_REWARDED.toString())
        }



        // position is captured at bind time, so the tap reports the position and CROP_ID the list
        // had then.
        holder.linearParentLyout.setOnClickListener(View.OnClickListener { view ->
            itemObjectListener!!.OnItemClick(position, cropSummaryDetailsModel!![position].CROP_ID)
        })
    }
}
