/*
 * Fills RecyclerView rows from a list of crop types, showing each type's name, scanned-coupon
 * count, earned points, rewarded points and an optional icon loaded with Glide. The caller passes
 * the list and a context, then registers a listener with setItemListener; a row tap reports the
 * row's position, CROP_TYPE_ID and CROP_TYPE_NAME. List and context are read on every count and
 * bind, so both must be non-null before the RecyclerView lays out rows.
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
import com.dranetor.ispbuddy.models.CropTypeDetailsModel

class DistributorCropTypeAdapter(): RecyclerView.Adapter<DistributorCropTypeAdapter.ViewHolder>() {

    var fragmentManager: FragmentManager? = null
    var context: Context? = null
    var cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>? = null
    /**
     * Null until setItemListener is called, and a row tap before then throws because the click
     * handler uses !!.
     */
    private var itemObjectListener: cropTypeItemListener? = null

    fun setItemListener(itemObjectListener: cropTypeItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    interface cropTypeItemListener {
        /**
         * cropName is declared nullable and receives CROP_TYPE_NAME as stored, not the text shown
         * in the row.
         */
        fun OnItemClick(position: Int, cropId: Int,cropName:String?)
    }
    constructor( cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>?,context: Context?) : this() {
        this.cropTypeDetailsModel = cropTypeDetailsModel
        this.context = context
    }


    /**
     * All six child views are looked up once per holder; the crop_type_layout row must contain
     * each ID.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linearParentLyout: LinearLayout
        var txtCropName : TextView
        var txtScannedCoupons : TextView
        var imgCrop : ImageView
        var txtEarnedPoints : TextView
        var txtRewardAmount : TextView

        init {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            txtScannedCoupons = itemView.findViewById(R.id.txtScannedCoupons)
            txtEarnedPoints = itemView.findViewById(R.id.txtEarnedPoints)
            imgCrop = itemView.findViewById(R.id.imgCrop)
            txtRewardAmount = itemView.findViewById(R.id.txtRewardAmount)

            linearParentLyout=itemView.findViewById(R.id.linearParentLyout)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.crop_type_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list was never set; the list is held by reference, so later changes to it
        // change the count.
        return cropTypeDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = cropTypeDetailsModel!![position]

        // Each text is set only when its value is non-empty. Otherwise the TextView is left
        // unchanged, except the crop type name, which is cleared.
        if (!Utility.isNullOrEmpty(data.CROP_TYPE_NAME)) {
            holder.txtCropName.setText(data.CROP_TYPE_NAME)
        } else {
            holder.txtCropName.setText("")
        }

        if( !Utility.isNullOrEmpty(data.TOTAL_COUPON_SCANNED.toString())){
            holder.txtScannedCoupons.setText(data.TOTAL_COUPON_SCANNED.toString())
        }

        if (!Utility.isNullOrEmpty(data.CROP_TYPE_ICON)) {
            // Reset to VISIBLE because a recycled holder may still be GONE from an earlier row
            // without an icon.
            holder.imgCrop.visibility=View.VISIBLE
            // context must be non-null here; a failed load shows placeholder_image.
            Glide.with(context!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(data.CROP_TYPE_ICON)
                .into(holder.imgCrop)
        }else{
            holder.imgCrop.visibility=View.GONE
        }

        if( !Utility.isNullOrEmpty(data.TOTAL_EARNED_POINTS.toString())){
            holder.txtEarnedPoints.setText(data.TOTAL_EARNED_POINTS.toString())
        }

        if( !Utility.isNullOrEmpty(data.TOTAL_POINTS_REWARDED.toString())){
            holder.txtRewardAmount.setText(data.TOTAL_POINTS_REWARDED.toString())
        }


        // position is captured at bind time, so the tap reports the ID and name the list held at
        // that index when bound.
        holder.linearParentLyout.setOnClickListener(View.OnClickListener { view ->
            itemObjectListener!!.OnItemClick(position, cropTypeDetailsModel!![position].CROP_TYPE_ID,cropTypeDetailsModel!![position].CROP_TYPE_NAME)
        })
    }
}
