/*
 * Shows a list of crop-type summaries as RecyclerView rows, each with a name, a scanned-coupon
 * count, earned points, rewarded points and an icon that Glide loads. The list and context come in
 * through the second constructor. Rows are inflated from crop_type_layout and filled in
 * onBindViewHolder, which also sends taps on the row's parent layout to the listener given to
 * setItemListener. The list and context must be non-null before the RecyclerView binds rows, and a
 * listener must be set before any row is tapped, since all three are read with !!.
 */
package com.dranetor.ispbuddy.employee.adapter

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

class EmployeeCropTypeAdapter : RecyclerView.Adapter<EmployeeCropTypeAdapter.ViewHolder> {

    /**
     * Callback for row taps: it gets the adapter position plus that row's crop type id and name.
     */
    interface cropTypeItemListener {
        fun OnItemClick(position: Int, cropTypeId: Int, cropTypeName: String?)
    }

    private var itemObjectListener: cropTypeItemListener? = null

    fun setItemListener(itemObjectListener: cropTypeItemListener) {
        this.itemObjectListener = itemObjectListener
    }


    /**
     * Backing list for getItemCount, for binding and for the click handler, which reads it again
     * when a tap happens rather than when the row is bound.
     */
    var cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>? = null
    var context: Context? = null

    var fragmentManager: FragmentManager? = null

    /**
     * Leaves the list and context null, so both must be assigned before the adapter is attached or
     * bound.
     */
    constructor() {

    }
    constructor(cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>?, context: Context?) {
        this.cropTypeDetailsModel = cropTypeDetailsModel
        this.context = context
    }

    class ViewHolder : RecyclerView.ViewHolder {

        /**
         * References are looked up once per holder in the constructor, so binding does no view
         * lookups.
         */
        var txtCropName : TextView
        var txtScannedCoupons : TextView
        var txtEarnedPoints : TextView
        var txtRewardAmount : TextView
        var imgCrop : ImageView
        var linearParentLyout : LinearLayout
        constructor(itemView: View) : super(itemView) {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            txtEarnedPoints = itemView.findViewById(R.id.txtEarnedPoints)
            txtRewardAmount = itemView.findViewById(R.id.txtRewardAmount)
            txtScannedCoupons = itemView.findViewById(R.id.txtScannedCoupons)
            imgCrop = itemView.findViewById(R.id.imgCrop)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
        }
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
        val cropModel = cropTypeDetailsModel!![position]

        if (!Utility.isNullOrEmpty(cropModel.CROP_TYPE_NAME)) {
            holder.txtCropName.text = cropModel.CROP_TYPE_NAME

        } else {
            // Clears the name explicitly so a recycled row never keeps the previous crop's name.
            holder.txtCropName.text = ""
        }
        // The count fields have no else branch, so when a check fails the recycled view keeps the
        // text it already had.
        if (!Utility.isNullOrEmpty(cropModel.TOTAL_COUPON_SCANNED.toString())) {
            holder.txtScannedCoupons.text = cropModel.TOTAL_COUPON_SCANNED.toString()
        }
        if(!Utility.isNullOrEmpty(cropModel.CROP_TYPE_ICON)){
            // A recycled row may have had its image hidden
            holder.imgCrop.visibility = View.VISIBLE
            // Glide is tied to the stored context and shows the placeholder drawable if the icon
            // fails to load.
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(cropModel.CROP_TYPE_ICON)
                .into(holder.imgCrop)
        }else{
            // Rows without an icon URL collapse the image entirely instead of leaving an empty
            // slot.
            holder.imgCrop.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(cropModel.TOTAL_EARNED_POINTS.toString())) {
            holder.txtEarnedPoints.text = cropModel.TOTAL_EARNED_POINTS.toString()
        }
        if (!Utility.isNullOrEmpty(cropModel.TOTAL_POINTS_REWARDED.toString())) {
            holder.txtRewardAmount.text = cropModel.TOTAL_POINTS_REWARDED.toString()
        }
        // The lambda captures the position passed to this bind and uses it to look up the id and
        // name at tap time.
        holder.linearParentLyout.setOnClickListener {
            val id = cropTypeDetailsModel!![position].CROP_TYPE_ID

            itemObjectListener!!.OnItemClick(position, id,cropTypeDetailsModel!![position].CROP_TYPE_NAME)
        }
    }

}
