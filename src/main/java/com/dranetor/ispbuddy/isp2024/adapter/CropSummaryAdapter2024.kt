/*
 * Binds crop summary rows from a list of CropSummaryDetailsModel, each showing a crop name, its
 * scanned coupon count, its total rewarded points and an optional image. Glide loads each image
 * from CROP_IMAGE and falls back to placeholder_image if the load fails; a row without an image
 * URL hides its image view. Tapping a row sends its position and CROP_ID to the listener
 * registered through setItemListener, which must be set before any tap.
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

class CropSummaryAdapter2024(
    var cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>? = null,
    var context: Context? = null,
) :
    RecyclerView.Adapter<CropSummaryAdapter2024.ViewHolder>() {

    private var itemObjectListener: cropSummaryItemListener? = null
    var fragmentManager: FragmentManager? = null

    fun setItemListener(itemObjectListener: cropSummaryItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.crop_summary_recyclerview_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Requires the list to be non-null; the !! throws otherwise.
        return cropSummaryDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = cropSummaryDetailsModel!![position]
        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text = model.CROP_NAME
        } else {
            holder.txtCropName.text = ""
        }

        // The count is converted to text first, so the emptiness check tests that string form.
        if (!Utility.isNullOrEmpty(model.TOTAL_COUPON_SCANNED.toString())) {
            holder.txtScannedCoupons.text = model.TOTAL_COUPON_SCANNED.toString()
        }

        // Visibility is set in both branches because holders are recycled, and a row that was
        // hidden earlier may now have an image.
        if (!Utility.isNullOrEmpty(model.CROP_IMAGE)) {
            holder.imgCrop.visibility = View.VISIBLE
            // context must be non-null here; it is used only for rows that have an image.
            Glide.with(context!!).applyDefaultRequestOptions(
                RequestOptions().error(
                    R.drawable.placeholder_image
                )
            ).load(model.CROP_IMAGE).into(holder.imgCrop)
        } else {
            holder.imgCrop.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(model.TOTAL_POINTS_REWARDED.toString())) {
            holder.txtTotalRewarded.text = model.TOTAL_POINTS_REWARDED.toString()
        }

        holder.linearParentLyout.setOnClickListener {
            // Uses the bind-time position, so the reported CROP_ID comes from the list entry at
            // that index.
            itemObjectListener!!.OnItemClick(position, cropSummaryDetailsModel!![position].CROP_ID)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var txtCropName: TextView
        lateinit var txtScannedCoupons: TextView
        lateinit var txtTotalRewarded: TextView
        lateinit var imgCrop: ImageView
        lateinit var linearParentLyout: LinearLayout

        /**
         * Looks up each view once per holder, so later binds reuse the same references.
         */
        init {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            txtScannedCoupons = itemView.findViewById(R.id.txtScannedCoupons)
            txtTotalRewarded = itemView.findViewById(R.id.txtTotalRewarded)
            imgCrop = itemView.findViewById(R.id.imgCrop)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
        }
    }

    interface cropSummaryItemListener {
        fun OnItemClick(position: Int, cropId: Int)
    }
}
