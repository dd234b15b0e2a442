/*
 * Shows a list of ChildModel entries as rows of the row_scheme layout, each with a coupon number,
 * crop name, farmer mobile, reward image and either a reward amount or the word Gift. Each
 * ViewHolder looks up its views once, and onBindViewHolder fills them from the model at that
 * position. Tapping a row replaces the content of R.id.layoutroot with a detail fragment built
 * from that row's model. setFilter swaps the backing list and redraws every row.
 */
package com.dranetor.ispbuddy.distributor2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.distributor2023.fragments.DistributorReddemHistroyDetail2023Fragment
import com.dranetor.ispbuddy.models.ChildModel

import java.util.ArrayList

/**
 * arListChild must be set before the RecyclerView asks for its size, and context and
 * fragmentManager before rows are bound or tapped, because each is read with !! and a null throws
 * NullPointerException.
 */
class DistributorReddem2023ChildAdapter(
    var arListChild: ArrayList<ChildModel>? = null,
    var context: Context? = null, var fragmentManager: FragmentManager? = null
) : RecyclerView.Adapter<DistributorReddem2023ChildAdapter.ViewHolder>() {

    /**
     * Holds the row's view references, found once per inflated row so that rebinding a recycled
     * row does not search the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtCouponNo: TextView = itemView.findViewById(R.id.txtCouponNo)
        var txtMobileNo: TextView = itemView.findViewById(R.id.txtMobileNo)
        var imgScheme: ImageView = itemView.findViewById(R.id.imgScheme)
        var txtGift: TextView = itemView.findViewById(R.id.txtGift)
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtRetailerPoint: TextView = itemView.findViewById(R.id.txtRetailerPoint)
        var txtCoupon: TextView = itemView.findViewById(R.id.txtCoupon)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributorReddem2023ChildAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_scheme, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        return arListChild!!.size
    }

    override fun onBindViewHolder(holder: DistributorReddem2023ChildAdapter.ViewHolder, position: Int) {

        val model = arListChild!![position]

        // A null or empty value clears the view's text.
        if (!Utility.isNullOrEmpty(model.COUPON_NUMBER)) {
            holder.txtCouponNo.setText(model.COUPON_NUMBER)
        } else {
            holder.txtCouponNo.setText("")
        }

        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.setText(model.CROP_NAME)
        } else {
            holder.txtCropName.setText("")
        }

        if (!Utility.isNullOrEmpty(model.FARMER_MOBILE_NUMBER)) {
            // The number gets a fixed "+91 " prefix, so "12345" displays as "+91 12345".
            holder.txtMobileNo.setText("+91 " + model.FARMER_MOBILE_NUMBER)
        } else {
            holder.txtMobileNo.setText("")
        }

        holder.txtCoupon.setText(context!!.resources.getString(R.string.coupon_no))



        // Visibility is set in both branches because rows are recycled, so a row that last showed
        // an image must be hidden when the new model has no URL.
        if (!Utility.isNullOrEmpty(model.REWARD_IMAGE_URL)) {
            holder.imgScheme.visibility = View.VISIBLE

            // Glide loads the URL into the ImageView and shows placeholder_image if the load
            // fails.
            Glide.with(context!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image))
                .load(model.REWARD_IMAGE_URL).into(holder.imgScheme);
        } else {
            holder.imgScheme.visibility = View.GONE
        }

        // When IS_AMOUNT is false, the text is the literal "Gift" whatever REWARD_AMOUNT holds.
        if (model.IS_AMOUNT) {
            if (!Utility.isNullOrEmpty(model.REWARD_AMOUNT)) {
                holder.txtGift.setText(model.REWARD_AMOUNT)
            } else {
                holder.txtGift.setText("")
            }
        } else {

            holder.txtGift.setText("Gift")

        }

        holder.itemView.setOnClickListener {
            val model = arListChild!![position]
            val newFragment: Fragment = DistributorReddemHistroyDetail2023Fragment( model)
            Utility.replaceFragment(newFragment, fragmentManager!!, R.id.layoutroot)

        }


    }


    /**
     * The given list becomes the backing list itself, so later changes the caller makes to it
     * appear on the next redraw.
     */
    fun setFilter(
        historyListModel: ArrayList<ChildModel>
    ) {
        arListChild = ArrayList<ChildModel>()
        arListChild = historyListModel
        notifyDataSetChanged()
    }


}
