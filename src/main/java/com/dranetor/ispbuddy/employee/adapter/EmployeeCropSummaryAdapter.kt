/*
 * Shows crop summary entries as rows with crop name, scanned-coupon count, total points rewarded
 * and a crop image, and reports row taps to a listener supplied by the caller. The list and
 * Context come in through the two-argument constructor. The listener is attached separately
 * through setItemListener and must be set before any row is tapped, since the click handler
 * dereferences it with !!. Each tap passes both the row position and that row's CROP_ID, and the
 * listener decides what happens next.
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
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel

class EmployeeCropSummaryAdapter : RecyclerView.Adapter<EmployeeCropSummaryAdapter.ViewHolder> {
    /**
     * Stays null until setItemListener is called.
     */
    private var itemObjectListener: cropSummaryItemListener?=null
    var cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>? = null
    var context: Context?=null
    var fragmentManager:FragmentManager?=null

    constructor(
        cropSummaryDetailsModel: ArrayList<CropSummaryDetailsModel>?,
        context: Context?
    ) {
        this.cropSummaryDetailsModel = cropSummaryDetailsModel
        this.context = context

    }

    constructor() {

    }

     fun setItemListener(itemObjectListener: cropSummaryItemListener) {
        this.itemObjectListener=itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.crop_summary_recyclerview_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list was never supplied; an empty list gives zero rows.
        return cropSummaryDetailsModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = cropSummaryDetailsModel!![position]
        // The crop name is cleared when empty because holders are recycled and would otherwise
        // keep the previous row's text.
        if(!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text=model.CROP_NAME
        } else {
            holder.txtCropName.text=""
        }
        // The count is turned into a string before the check and shown as a plain number, e.g. 12
        // becomes "12".
        if(!Utility.isNullOrEmpty(model.TOTAL_COUPON_SCANNED.toString())){
            holder.txtScannedCoupons.text= "${model.TOTAL_COUPON_SCANNED}"
        }
        // Glide shows placeholder_image if the load fails; with no image path the view is GONE.
        if (!Utility.isNullOrEmpty(model.CROP_IMAGE)) {
            holder.imgCrop.visibility = View.VISIBLE
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions()
                .error(R.drawable.placeholder_image))
                .load(model.CROP_IMAGE)
                .into(holder.imgCrop)
        } else {
            holder.imgCrop!!.visibility = View.GONE
        }

        if(!Utility.isNullOrEmpty(model.TOTAL_POINTS_REWARDED.toString())){
            holder.txtTotalRewarded.text= "${model.TOTAL_POINTS_REWARDED}"
        }

        // Reads CROP_ID from the list at the position captured when the row was bound and passes
        // it to the listener together with that position.
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(position,cropSummaryDetailsModel!!.get(position).CROP_ID)
        }

    }

    /**
     * The callback a host implements to react to a tapped crop row.
     */
    interface cropSummaryItemListener {
        fun OnItemClick(position: Int,cropId :Int)
    }
    /**
     * Looks up the row's views once per holder so that rebinding does not search the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtScannedCoupons: TextView = itemView.findViewById(R.id.txtScannedCoupons)
        var txtTotalRewarded: TextView = itemView.findViewById(R.id.txtTotalRewarded)
        var imgCrop:ImageView= itemView.findViewById(R.id.imgCrop)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)

    }
}
