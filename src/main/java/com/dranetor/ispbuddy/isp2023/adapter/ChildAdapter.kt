/*
 * Shows coupon rows built from ChildModel items: coupon number, farmer mobile number, crop name, a
 * reward image and a reward label. Tapping a row replaces the content of R.id.layoutroot with a
 * RedeemedFragment for that item, using the given FragmentManager. setFilter swaps in a new list
 * and redraws every row.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.isp2023.fragments.RedeemedFragment
import com.dranetor.ispbuddy.models.ChildModel

class ChildAdapter : RecyclerView.Adapter<ChildAdapter.ViewHolder> {
    var arListChild: ArrayList<ChildModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    constructor() : super()

    constructor(
        arListChild: ArrayList<ChildModel>?,
        context: Context?,
        fragmentManager: FragmentManager?
    ) : super() {
        this.arListChild = arListChild
        this.context = context
        this.fragmentManager = fragmentManager
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCouponNo: TextView
        var txtMobileNo: TextView
        var txtCropName: TextView
        var imgScheme: ImageView
        var txtGift: TextView

        init {
            txtCouponNo = itemView.findViewById<View>(R.id.txtCouponNo) as TextView
            txtMobileNo = itemView.findViewById<View>(R.id.txtMobileNo) as TextView
            txtCropName = itemView.findViewById<View>(R.id.txtCropName) as TextView
            imgScheme = itemView.findViewById(R.id.imgScheme)
            txtGift = itemView.findViewById<View>(R.id.txtGift) as TextView

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAdapter.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_scheme, parent, false)
        return ChildAdapter.ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The list must be set before this is called, because the no-argument constructor leaves
        // it null.
        return arListChild!!.size
    }

    override fun onBindViewHolder(holder: ChildAdapter.ViewHolder, position: Int) {
        val model: ChildModel = arListChild!![position]
        // All texts are cleared first because holders are reused. Any field the model lacks then
        // shows blank instead of the previous row's value.
        holder.txtCouponNo.text = ""
        holder.txtMobileNo.text = ""
        holder.txtCropName.text = ""
        holder.txtGift.text = ""

        if (!Utility.isNullOrEmpty(model.COUPON_NUMBER)) {
            holder.txtCouponNo.text = model.COUPON_NUMBER

        }
        if (!Utility.isNullOrEmpty(model.FARMER_MOBILE_NUMBER)) {
            // A stored number such as 9876543210 is shown as "+91 9876543210".
            holder.txtMobileNo.text = "+91 " + model.FARMER_MOBILE_NUMBER

        }
        // The image view is hidden when there is no URL, so the row takes no space for it. When a
        // load fails, Glide shows the placeholder drawable instead.
        if (!Utility.isNullOrEmpty(model.REWARD_IMAGE_URL)) {
            holder.imgScheme.visibility = View.VISIBLE
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.REWARD_IMAGE_URL)
                .into(holder.imgScheme)
        } else {
            holder.imgScheme.visibility = View.GONE
        }

        // For amount rewards, the amount is shown only if present; otherwise the label stays blank
        // from the reset above. Other rewards always read "Gift".
        if (model.IS_AMOUNT) {
            if (!Utility.isNullOrEmpty(model.REWARD_AMOUNT)) {
                holder.txtGift.text = model.REWARD_AMOUNT
            }
        } else {
            holder.txtGift.text = "Gift"
        }

        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text = model.CROP_NAME

        }

        // The click opens the item at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            Utility.replaceFragment(
                RedeemedFragment(
                    arListChild!![position]
                ), fragmentManager!!, R.id.layoutroot
            )

        }
    }
    /**
     * The adapter now holds the list it is given, not a copy. notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setFilter(historyListModel: ArrayList<ChildModel>) {
        arListChild = java.util.ArrayList()
        arListChild = historyListModel
        notifyDataSetChanged()
    }

}
