/*
 * Renders staff members in a RecyclerView with name, phone, avatar and an active/inactive badge,
 * and turns a tap on the badge into a request to flip that state. The list and listener must be
 * set before rows are bound or tapped. The adapter never changes IS_ACTIVE itself, so the badge
 * changes only when the caller updates the model and rebinds. Context comes from the constructor
 * but is replaced by the parent's context each time a holder is created.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.StaffListModel
import java.util.ArrayList

class StaffListAdapter() : RecyclerView.Adapter<StaffListAdapter.ViewHolder>() {

    var context: Context? = null
    private var itemObjectListener: StaffItemListener? = null
    var staffListModel: ArrayList<StaffListModel>? = null
    var latitude = ""
    var longitude = ""

    fun setItemListener(itemObjectListener: StaffItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    constructor(staffListModel: ArrayList<StaffListModel>?, context: Context) : this() {
        this.staffListModel = staffListModel
        this.context = context
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
        var txtActiveUnActive: TextView = itemView.findViewById(R.id.txtActiveUnActive)
        var txtMobile: TextView = itemView.findViewById(R.id.txtMobile)
        var imgUserprofile: ImageView = itemView.findViewById(R.id.imgUserprofile)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.retailer_subuser_recycle_layout, parent, false)
        // Overwriting with the parent's context ties the later Glide and resource lookups to the
        // context that hosts the RecyclerView.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return staffListModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = staffListModel!![position]

        // Blank names clear the text so a recycled row does not keep an earlier staff member's
        // name, and the mobile field below follows the same rule.
        if (!Utility.isNullOrEmpty(model.STAFF_USER_NAME)) {
            holder.txtName.text = model.STAFF_USER_NAME
        } else {
            holder.txtName.text = ""
        }

        if (!Utility.isNullOrEmpty(model.USER_MOBILE_NUMBER)) {
            // Prefixes the +91 country code, so a stored 12345 shows as "+91 12345".
            holder.txtMobile.text = "+91 " + model.USER_MOBILE_NUMBER
        } else {
            holder.txtMobile.text = ""
        }
        if (!Utility.isNullOrEmpty(model.STAFF_IMAGE)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_user_image))
                .load(model.STAFF_IMAGE)
                .into(holder.imgUserprofile)
        } else {
            // Without an image URL, any in-flight load is cancelled before the default avatar is
            // set, so a late response cannot overwrite it.
            Glide.with(context!!).clear(holder.imgUserprofile)
            holder.imgUserprofile.setImageResource(R.drawable.ic_user_image)
        }
        // Both branches set text, colour and background, so a recycled badge never mixes styles
        // from the two states.
        if (model.IS_ACTIVE) {
            holder.txtActiveUnActive.text = context!!.getString(R.string.active)
            holder.txtActiveUnActive.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            holder.txtActiveUnActive.background = ContextCompat.getDrawable(context!!, R.drawable.shape_selected_cropfilter)
        } else {
            holder.txtActiveUnActive.text = context!!.getString(R.string.inactive)
            holder.txtActiveUnActive.setTextColor(ContextCompat.getColor(context!!, R.color.color_A8A8A8))
            holder.txtActiveUnActive.background = ContextCompat.getDrawable(context!!, R.drawable.shape_inactive)
        }

        holder.txtActiveUnActive.setOnClickListener {
            // The listener receives the target state, not the current one. An active user yields
            // false with the deactivate prompt, and an inactive user yields true with the activate
            // prompt.
            if (model.IS_ACTIVE) {
                itemObjectListener!!.OnItemClick(position, staffListModel!![position].STAFF_USER_ID, false,staffListModel!![position].RETAILER_USER_ID,context!!.getString(R.string.are_you_sure_want_to_inactive_this_user))
            } else {
                itemObjectListener!!.OnItemClick(position, staffListModel!![position].STAFF_USER_ID, true,staffListModel!![position].RETAILER_USER_ID,context!!.getString(R.string.are_you_sure_want_to_active_this_user))
            }
        }
    }

    interface StaffItemListener {
        fun OnItemClick(position: Int, staffId: Int,isActive:Boolean,retailerId:Int,message:String)
    }
}
