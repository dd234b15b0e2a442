/*
 * Lists redeem-history records in a RecyclerView, binding each RedeemHistoryListModel to a row
 * with reward image, coupon, mobile number and awarded date. Data comes from the secondary
 * constructor or from setFilter, and both getItemCount and onBindViewHolder dereference it with
 * !!, so it must be set before display. Row clicks go to the listener from setItemListener with
 * the position and full list; that listener must exist before a tap.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.RedeemHistoryListModel

import de.hdodenhof.circleimageview.CircleImageView

public class ReddemHistoryAdapter2024() : RecyclerView.Adapter<ReddemHistoryAdapter2024.ViewHolder>() {
    /**
     * Holds the constructor's context until onCreateViewHolder overwrites it with the parent's;
     * Glide calls in onBindViewHolder require it non-null.
     */
    var context: Context? = null
    private var itemObjectListener: ReddemHistoryItemListener? = null
    var reddeHistoryListModel: ArrayList<RedeemHistoryListModel>? = null

    constructor(
        redeemHistoryListModel: ArrayList<RedeemHistoryListModel>?,
        context: Context
    ) : this() {
        this.context = context
        this.reddeHistoryListModel = redeemHistoryListModel
    }

    fun setItemListener(itemObjectListener: ReddemHistoryItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =  LayoutInflater.from(parent.context).inflate(R.layout.reddemhistory_recyclerview_layout, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Index is the adapter position, 0 up to the list size minus one.
        val redeemhistory: RedeemHistoryListModel = reddeHistoryListModel!!.get(position)
        // With a non-empty URL, Glide loads it and falls back to the placeholder drawable only if
        // the load fails.
        if (!Utility.isNullOrEmpty(redeemhistory.REWARD_IMAGE_URL)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(redeemhistory.REWARD_IMAGE_URL).into(holder.imgReedem)
        } else {
            // Cancels any load still bound to this recycled view, then empties the image so no
            // earlier row's picture stays visible.
            Glide.with(context!!).clear(holder.imgReedem)
            holder.imgReedem.setImageDrawable(null)
        }
        // Empty strings are written for missing values so recycled rows are fully overwritten.
        if (!Utility.isNullOrEmpty(redeemhistory.COUPON_NUMBER)) {
            holder.txtCoupon.text = redeemhistory.COUPON_NUMBER
        } else {
            holder.txtCoupon.text = ""
        }
        if (!Utility.isNullOrEmpty(redeemhistory.FARMER_MOBILE_NUMBER)) {
            holder.txt_mobile_no.text = redeemhistory.FARMER_MOBILE_NUMBER
        } else {
            holder.txt_mobile_no.text = ""
        }
        if (!Utility.isNullOrEmpty(redeemhistory.AWARDED_DATE)) {
            holder.txtDate.text = redeemhistory.AWARDED_DATE
        } else {
            holder.txtDate.text = ""
        }

        // Captures this bind's position; the callback receives it together with the complete list,
        // e.g. index 0 for the first row.
        holder.linear.setOnClickListener{
            itemObjectListener!!.OnItemClick(position,reddeHistoryListModel!!);
        }
    }
    override fun getItemCount(): Int {
        return reddeHistoryListModel!!.size
    }
    /**
     * Caches the row's views at creation so binding does no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linear: LinearLayout = itemView.findViewById(R.id.linear)
        var imgReedem: CircleImageView = itemView.findViewById(R.id.imgReedem)
        var txtCoupon: TextView = itemView.findViewById(R.id.txtCoupon)
        var txt_mobile_no: TextView = itemView.findViewById(R.id.txt_mobile_no)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtReddemGift: TextView = itemView.findViewById(R.id.txtReddemGift)
    }
    interface ReddemHistoryItemListener{
        fun OnItemClick(position:Int,reddeHistoryListModel: ArrayList<RedeemHistoryListModel>)
    }

    /**
     * Stores the given list reference directly and forces a full rebind through
     * notifyDataSetChanged.
     */
    fun setFilter(historyListModel: ArrayList<RedeemHistoryListModel>) {
        reddeHistoryListModel = ArrayList()
        reddeHistoryListModel = historyListModel
        notifyDataSetChanged()
    }
}
