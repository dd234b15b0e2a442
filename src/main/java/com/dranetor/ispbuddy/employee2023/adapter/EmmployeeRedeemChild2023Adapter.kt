/*
 * Binds a list of ChildModel rows into row_scheme views: coupon number, crop name, farmer mobile,
 * reward image and reward amount or gift label. Tapping a row replaces the contents of
 * R.id.layoutroot with an EmployeeRedeemDetail2023Fragment for that row's model. The list, context
 * and fragment manager are optional constructor arguments, but binding, counting and clicks
 * dereference them with !!. They must therefore all be supplied before the adapter is attached.
 * EmployeeRedeemHistory2023Adapter creates one of these per date group as a nested list.
 */
package com.dranetor.ispbuddy.employee2023.adapter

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
import com.dranetor.ispbuddy.employee2023.fragments.EmployeeRedeemDetail2023Fragment
import com.dranetor.ispbuddy.models.ChildModel

class EmmployeeRedeemChild2023Adapter(

    var arListChild: ArrayList<ChildModel>?=null,
    var context: Context? = null,
    var fragmentManager: FragmentManager? = null,
) :
    RecyclerView.Adapter<EmmployeeRedeemChild2023Adapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_scheme, parent, false)
        return ViewHolder(view)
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position indexes arListChild directly, so the list must be non-null and hold at least
        // position + 1 items.
        val model = arListChild!![position]

        // Each field is set to "" when its value is empty, because a recycled holder would
        // otherwise keep the text from the row it showed before.
        if (!Utility.isNullOrEmpty(model.COUPON_NUMBER)) {
            holder.txtCouponNo.text = model.COUPON_NUMBER
        } else {
            holder.txtCouponNo.text = ""
        }

        if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
            holder.txtCropName.text = model.CROP_NAME
        } else {
            holder.txtCropName.text = ""
        }

        if (!Utility.isNullOrEmpty(model.FARMER_MOBILE_NUMBER)) {
            // A number stored as "12345" is shown as "+91 12345".
            holder.txtMobileNo.text = "+91 ${model.FARMER_MOBILE_NUMBER}"
        } else {
            holder.txtMobileNo.text = ""
        }

        // The label is read from string resources on every bind, which needs a non-null context.
        holder.txtCoupon.text = context!!.resources.getString(R.string.coupon_no)

        if (!Utility.isNullOrEmpty(model.REWARD_IMAGE_URL)) {
            // VISIBLE is set explicitly because a recycled holder may have been hidden by the else
            // branch for an earlier row.
            holder.imgScheme.visibility = View.VISIBLE

            // If the image fails to load, Glide shows R.drawable.placeholder_image in its place.
            Glide.with(context!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(model.REWARD_IMAGE_URL)
                .into(holder.imgScheme)
        } else {
            holder.imgScheme.visibility = View.GONE
        }

        // When IS_AMOUNT is true and REWARD_AMOUNT is empty, txtGift is cleared; when
        // IS_AMOUNT is false, the literal "Gift" is always shown.
        if (model.IS_AMOUNT) {
            if (!Utility.isNullOrEmpty(model.REWARD_AMOUNT)) {
                holder.txtGift.text = model.REWARD_AMOUNT
            } else {
                holder.txtGift.text = ""
            }
        }
        else{
            holder.txtGift.text = "Gift"
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time is looked up again in whatever list arListChild
            // holds when the tap happens.
            val selectedModel = arListChild!![position]
            Utility.replaceFragment(
                EmployeeRedeemDetail2023Fragment(selectedModel),
                fragmentManager!!,
                R.id.layoutroot
            )
        }
    }

    override fun getItemCount(): Int {
        // arListChild is dereferenced with !!, so a null list makes this fail.
        return arListChild!!.size
    }

    /**
     * The given list is stored as is, not copied, and every row is redrawn.
     */
    fun setFilter(historyListModel: ArrayList<ChildModel>) {
        arListChild = historyListModel
        notifyDataSetChanged()
    }
}
