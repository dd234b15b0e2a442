/*
 * Shows a list of ChildModel entries as row_scheme rows in a RecyclerView and opens an
 * EmployeeRedeemDetailsFragment for a tapped row. The list, Context and FragmentManager come in
 * through the three-argument constructor, and setFilter can swap in a new list, which rebinds
 * every row. onBindViewHolder reads the model at each position and fills the text views. It loads
 * the reward image with Glide through the stored Context and attaches a click listener that places
 * the details fragment in R.id.layoutroot through the stored FragmentManager.
 */
package com.dranetor.ispbuddy.employee.adapter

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
import com.dranetor.ispbuddy.employee.fragment.EmployeeRedeemDetailsFragment
import com.dranetor.ispbuddy.models.ChildModel

class EmployeeChildAdapter : RecyclerView.Adapter<EmployeeChildAdapter.ViewHolder> {
    var context: Context?=null
    var arListChild: ArrayList<ChildModel>? = null
    var fragmentManager: FragmentManager?=null

    constructor(
        arListChild: ArrayList<ChildModel>?,
        context: Context?,
        fragmentManager: FragmentManager?
    ) {
        this.arListChild = arListChild
        this.context = context
        this.fragmentManager=fragmentManager

    }

    /**
     * Leaves the list, Context and FragmentManager null; getItemCount and binding dereference them
     * with !!, so they must be assigned before the adapter is attached.
     */
    constructor() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_scheme, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if arListChild is still null; an empty list gives zero rows.
        return arListChild!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arListChild!![position]
        // Each text view is written on both branches because holders are recycled: without the
        // empty-string branch a row would keep the text of the item it showed before.
        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            // txtCouponNo carries CROP_NAME here, while txtCropName below carries
            // RETAILER_FIRM_NAME.
            holder.txtCouponNo.text = model.CROP_NAME
        } else {
            holder.txtCouponNo.text = ""
        }
        if (!Utility.isNullOrEmpty(model.FARMER_MOBILE_NUMBER)) {
            // A stored number 9876543210 is shown as "+91 9876543210".
            holder.txtMobileNo.text = "+91 " + model.FARMER_MOBILE_NUMBER
        } else {
            holder.txtMobileNo.text = ""
        }
        if (!Utility.isNullOrEmpty(model.RETAILER_FIRM_NAME)) {
            holder.txtCropName.text = model.RETAILER_FIRM_NAME
        } else {
            holder.txtCropName.text = ""
        }
        // A fixed label from the string resources, the same on every row.
        holder.txtCoupon.text = context!!.resources.getString(R.string.crop_name)
        if (!Utility.isNullOrEmpty(model.REWARD_IMAGE_URL)) {
            holder.imgScheme.visibility = View.VISIBLE
            // If loading the URL fails, Glide shows placeholder_image instead; with no URL the
            // view is GONE, so it takes no space in the row.
            Glide.with(context!!).applyDefaultRequestOptions(
                RequestOptions()
                    .error(R.drawable.placeholder_image))
                .load(model.REWARD_IMAGE_URL)
                .into(holder.imgScheme)
        } else {
            holder.imgScheme!!.visibility = View.GONE
        }
        // Three cases: IS_AMOUNT true and NO_REWARD_FLAG false shows the amount text, IS_AMOUNT
        // false and NO_REWARD_FLAG false shows the gift label, and any other NO_REWARD_FLAG value
        // shows no_reward, e.g. IS_AMOUNT true with NO_REWARD_FLAG true.
        if (model.IS_AMOUNT && model.NO_REWARD_FLAG == false) {
            if (!Utility.isNullOrEmpty(model.REWARD_AMOUNT)) {
                holder.txtGift.text = model.REWARD_AMOUNT
            } else {
                holder.txtGift.text = ""
            }
        } else if (!model.IS_AMOUNT && model.NO_REWARD_FLAG == false) {
            holder.txtGift.text = context!!.getString(R.string.gift)
        } else {
            holder.txtGift.text = context!!.getString(R.string.no_reward)
        }
        // POINTS_REWARDED is turned into a string before the check, so 25 becomes "Pts. 25".
        if (!Utility.isNullOrEmpty(model.POINTS_REWARDED.toString())) {
            holder.txtRetailerPoint.text = "Pts. " + model.POINTS_REWARDED
        }
        holder.itemView.setOnClickListener{
            // Reads the model again from the current list at the position captured when the row
            // was bound, then replaces the content of R.id.layoutroot with a details fragment for
            // it.
            val model = arListChild!![position]
            val fragment: Fragment =
                EmployeeRedeemDetailsFragment(model)
            Utility.replaceFragment(fragment, fragmentManager!!, R.id.layoutroot)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCouponNo: TextView = itemView.findViewById(R.id.txtCouponNo)
        var txtMobileNo: TextView = itemView.findViewById(R.id.txtMobileNo)
        var imgScheme: ImageView = itemView.findViewById(R.id.imgScheme)
        var txtGift: TextView = itemView.findViewById(R.id.txtGift)
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtRetailerPoint: TextView = itemView.findViewById(R.id.txtRetailerPoint)
        var txtCoupon: TextView = itemView.findViewById(R.id.txtCoupon)
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to it appear at the next rebind; notifyDataSetChanged asks the RecyclerView to rebind all
     * rows.
     */
    fun setFilter(historyListModel: ArrayList<ChildModel>) {
        arListChild = ArrayList()
        arListChild = historyListModel
        notifyDataSetChanged()
    }
}
