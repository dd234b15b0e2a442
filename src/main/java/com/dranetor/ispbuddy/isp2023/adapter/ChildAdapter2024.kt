/*
 * Shows a list of ChildModel coupon records as row_scheme rows. Each row shows the coupon number,
 * the farmer mobile number with a +91 prefix, the crop, a reward image loaded by Glide, the reward
 * text and the points. The list, context and fragment manager come from the three-argument
 * constructor. They must be set before the RecyclerView asks for a count or binds a row, because
 * each is dereferenced with !!. Tapping a row opens RedeemedFragment2024 for that row's model in
 * the R.id.layoutroot container, and setFilter swaps in a new list.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.annotation.SuppressLint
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
import com.dranetor.ispbuddy.isp2024.fragments.RedeemedFragment2024
import com.dranetor.ispbuddy.models.ChildModel

import java.util.ArrayList

class ChildAdapter2024 : RecyclerView.Adapter<ChildAdapter2024.ViewHolder> {
    var context: Context? = null
    var arListChild: ArrayList<ChildModel>? = null
    var fragmentManager: FragmentManager? = null

    constructor()

    constructor(arListChild: ArrayList<ChildModel>?, context: Context?, fragmentManager: FragmentManager?) {
        this.arListChild = arListChild
        this.context = context
        this.fragmentManager = fragmentManager
    }


    /**
     * Looks up the six row views once per inflated row, so binding only has to set their content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCouponNo: TextView = itemView.findViewById(R.id.txtCouponNo)
        var txtMobileNo: TextView = itemView.findViewById(R.id.txtMobileNo)
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var imgScheme: ImageView = itemView.findViewById(R.id.imgScheme)
        var txtGift: TextView = itemView.findViewById(R.id.txtGift)
        var txtRetailerPoint: TextView =  itemView.findViewById(R.id.txtRetailerPoint)
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_scheme, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arListChild!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val childModel: ChildModel = arListChild!![position]
        holder.txtCouponNo.text = ""
        holder.txtMobileNo.text = ""
        holder.txtGift.text = ""
        holder.txtCropName.text = ""
        holder.txtRetailerPoint.text = ""
        // The texts are cleared above, so a field whose value is null or empty stays blank
        // instead of keeping a recycled row's text.
        if (!Utility.isNullOrEmpty(childModel.COUPON_NUMBER)) {
            holder.txtCouponNo.text = childModel.COUPON_NUMBER
        }
        if (!Utility.isNullOrEmpty(childModel.FARMER_MOBILE_NUMBER)) {
            holder.txtMobileNo.text = "+91 "+childModel.FARMER_MOBILE_NUMBER
        }
        if (!Utility.isNullOrEmpty(childModel.REWARD_IMAGE_URL)) {
            // Visibility is set in both branches because a recycled row may keep the visibility
            // left by a previous item.
            holder.imgScheme.visibility = View.VISIBLE
            Glide.with(context!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(childModel.REWARD_IMAGE_URL)
                .into(holder.imgScheme)
        } else {
            holder.imgScheme.visibility = View.GONE
        }
        // The reward text has three cases. If IS_AMOUNT is true and NO_REWARD_FLAG equals false,
        // it shows REWARD_AMOUNT, or stays blank if that is empty. If IS_AMOUNT is false and
        // NO_REWARD_FLAG equals false, it shows the gift string. Any other flag value shows the
        // no-reward string; for example, IS_AMOUNT true with NO_REWARD_FLAG true gives no_reward.
        if (childModel.IS_AMOUNT && childModel.NO_REWARD_FLAG == false) {
            if (!Utility.isNullOrEmpty(childModel.REWARD_AMOUNT)) {
                holder.txtGift.text = childModel.REWARD_AMOUNT
            }
        }else if(!childModel.IS_AMOUNT && childModel.NO_REWARD_FLAG == false){
            holder.txtGift.text = context!!.getString(R.string.gift)
        } else {
            holder.txtGift.text = context!!.getString(R.string.no_reward)
        }

        if (!Utility.isNullOrEmpty(childModel.CROP_NAME)) {
            holder.txtCropName.text = childModel.CROP_NAME
        }

        // The label is "Pts. " followed by the value, so 50 points shows as "Pts. 50".
        if (!Utility.isNullOrEmpty(childModel.POINTS_REWARDED.toString())) {
            holder.txtRetailerPoint.text = "Pts. " +childModel.POINTS_REWARDED
        }

        // The listener captures the position from bind time and reads arListChild at that index
        // when the row is tapped.
        holder.itemView.setOnClickListener {
            val model = arListChild!![position]
            val fragment: Fragment = RedeemedFragment2024(model)
            Utility.replaceFragment(fragment, fragmentManager!!, R.id.layoutroot)
        }
    }

    /**
     * Points the adapter at the given list itself, not a copy, then notifyDataSetChanged rebinds
     * every visible row.
     */
    fun setFilter(historyListModel: ArrayList<ChildModel>) {
        var copyList = ArrayList<ChildModel>()
        arListChild = historyListModel
        notifyDataSetChanged()
    }
}
