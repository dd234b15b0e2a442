/*
 * Shows a distributor's staff members as list rows, each with a name, a mobile number, a profile
 * image and an active/inactive badge. The adapter reads its rows from a list set through the
 * secondary constructor and takes its context from the parent view when rows are created. Tapping
 * a badge does not change the model here; it passes the staff and distributor ids, the requested
 * new state and a confirmation message to the listener given through setItemListener.
 */
package com.dranetor.ispbuddy.distributor.adapter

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

class DistributorStaffListAdapter() : RecyclerView.Adapter<DistributorStaffListAdapter.ViewHolder>() {
    var context: Context? = null
    var staffListModel: ArrayList<StaffListModel>? = null
    var latitude = ""
    var longitude= ""

    /**
     * Stores the list itself, not a copy, so later changes the caller makes to it appear after the
     * next notify call.
     */
    constructor(staffListModel: ArrayList<StaffListModel>?, context: Context) : this() {
        this.staffListModel = staffListModel
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)?.inflate(R.layout.retailer_subuser_recycle_layout, parent, false)
        // Replaces any constructor-supplied context with the parent's context, which is then used
        // for Glide, strings, colours and drawables when binding.
        this.context = parent.context
        return ViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        // Throws if no list was supplied, so the list must be set before the adapter is attached.
        return staffListModel!!.size
    }


    interface StaffItemListener {
        fun OnItemClick(position: Int, staffId: Int, isActive: Boolean, distributorId: Int, message: String?)
    }

    /**
     * Must be set before any badge is tapped, because the click handler dereferences it with !!.
     */
    private var itemObjectListener: StaffItemListener? = null
    fun setItemListener(itemObjectListener: StaffItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = staffListModel!![position]

        if (!Utility.isNullOrEmpty(model.STAFF_USER_NAME)) {
            holder.txtName.text = model.STAFF_USER_NAME
        } else {
            // Text is cleared explicitly because recycled holders would otherwise keep the
            // previous row's name.
            holder.txtName.text = ""
        }

        if (!Utility.isNullOrEmpty(model.USER_MOBILE_NUMBER)) {
            holder.txtMobile.text = "+91 " + model.USER_MOBILE_NUMBER
        } else {
            holder.txtMobile.text = ""
        }

        if (!Utility.isNullOrEmpty(model.STAFF_IMAGE)) {
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_user_image)).load(model.STAFF_IMAGE).into(holder.imgUserprofile)
        } else {
            // Clearing cancels any pending load started for this recycled view, so an earlier
            // row's image cannot arrive after the placeholder is set.
            Glide.with(context!!).clear(holder.imgUserprofile)
            holder.imgUserprofile.setImageResource(R.drawable.ic_user_image)
        }

        if (model.IS_ACTIVE) {
            holder.txtActiveUnActive.text = context!!.getString(R.string.active)
            holder.txtActiveUnActive.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            holder.txtActiveUnActive.background = ContextCompat.getDrawable(context!!, R.drawable.shape_selected_cropfilter)
        } else {
            holder.txtActiveUnActive.text = (context!!.getString(R.string.inactive))
            holder.txtActiveUnActive.setTextColor(ContextCompat.getColor(context!!, R.color.color_A8A8A8))
            holder.txtActiveUnActive.background = ContextCompat.getDrawable(context!!, R.drawable.shape_inactive)
        }

        // The boolean sent is the state requested, the opposite of the current one: an active user
        // sends false with the deactivate confirmation message, and an inactive user sends true
        // with the activate message. The ids are read again from the list at the position captured
        // when the row was bound.
        holder.txtActiveUnActive.setOnClickListener {
            if (model.IS_ACTIVE) {
                itemObjectListener!!.OnItemClick(position, staffListModel!![position].STAFF_USER_ID, false, staffListModel!![position].DISTRIBUTOR_USER_ID, context!!.getString(R.string.are_you_sure_want_to_inactive_this_user))
            }
            else{
                itemObjectListener!!.OnItemClick(position, staffListModel!![position].STAFF_USER_ID, true, staffListModel!![position].DISTRIBUTOR_USER_ID, context!!.getString(R.string.are_you_sure_want_to_active_this_user))
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
        var txtActiveUnActive: TextView =itemView.findViewById(R.id.txtActiveUnActive)
        var txtMobile: TextView =itemView.findViewById(R.id.txtMobile)
        var imgUserprofile: ImageView =itemView.findViewById(R.id.imgUserprofile)
    }
}
