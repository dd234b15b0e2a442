/*
 * Shows distributors with their name and address, lets the user select at most one row, and can
 * phone a distributor. The bound list, the chosen row index and the click listener are shared by
 * all rows. A tap on a row or its checkbox records the index, reports the distributor id to the
 * listener, and rebinds every row so that only that checkbox stays ticked. A tap on the caller
 * area checks the mobile number, then goes through requestCallPermission and
 * CallPermissionListener to ask for CALL_PHONE before dialling.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.DistributorListModel
import com.karumi.dexter.Dexter

class NewAddDistributorAdapter2024 : RecyclerView.Adapter<NewAddDistributorAdapter2024.ViewHolder> {
    var distributorListModel: ArrayList<DistributorListModel> ?= null
   var context: Context? = null
    lateinit var fragment: Fragment
    private var itemObjectListener: addDistributorItemListener? = null
    var autoIdList=ArrayList<Int>()
    /**
     * Holds the index of the ticked row, or -1 when no row is chosen. onBindViewHolder compares
     * each bound position against it to set the checkbox.
     */
    private var selectedPosition = -1

    /**
     * Leaves the list and context null. The list must be set before RecyclerView asks for items,
     * because getItemCount and onBindViewHolder dereference it with !!.
     */
    internal constructor() {}

    constructor(distributorListModel:ArrayList<DistributorListModel>?,context: Context,fragment: Fragment){
        this.distributorListModel = distributorListModel
        this.context = context
        this.fragment = fragment
    }
    fun setItemListener(itemObjectListener: addDistributorItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    interface addDistributorItemListener {
        public fun OnItemClick(position:Int,distributorId: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutCaller=itemView.findViewById(R.id.layoutCaller) as LinearLayout
        var linearParentLyout=itemView.findViewById(R.id.linearParentLyout) as LinearLayout
        var checkAddDistributor=itemView.findViewById(R.id.checkAddDistributor) as CheckBox
        var txtCompanyName=itemView.findViewById(R.id.txtCompanyName) as TextView
        var txtAddress=itemView.findViewById(R.id.txtAddress) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_add_distributor, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount() = distributorListModel!!.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = distributorListModel!![position]
        if (Utility.isNullOrEmpty(item.FULL_NAME) == false){
            holder.txtCompanyName.text = item.FULL_NAME
        }
        else{
            holder.txtCompanyName.text = ""
        }
        if (Utility.isNullOrEmpty(item.ADDRESS) == false){
            holder.txtAddress.text = item.ADDRESS
        }
        else{
            holder.txtAddress.text = ""
        }

        // A tap replaces any earlier choice. notifyDataSetChanged rebinds every row: if row 2 was
        // ticked and row 5 is tapped, row 2 is rebound unchecked and row 5 checked. A listener
        // must be registered first, or the !! throws.
        holder.checkAddDistributor.setOnClickListener {
            selectedPosition = holder.adapterPosition
            // The listener receives the position captured when the row was bound, and the
            // distributor id turned into text by the string template.
            itemObjectListener!!.OnItemClick(position,"${distributorListModel!![position].DISTRIBUTOR_USER_ID}")
            this.notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            holder.checkAddDistributor.setChecked(true);
        } else {
            holder.checkAddDistributor.setChecked(false);
        }

        holder.itemView.setOnClickListener {
            selectedPosition = holder.adapterPosition
            itemObjectListener!!.OnItemClick(position,"${distributorListModel!![position].DISTRIBUTOR_USER_ID}")
            this.notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            holder.checkAddDistributor.setChecked(true);
        } else {
            holder.checkAddDistributor.setChecked(false);
        }

        holder.layoutCaller.setOnClickListener {
            // When Utility.isNullOrEmpty or Utility.isValidMobile rejects the number, only a toast
            // is shown and no permission is requested.
            if (Utility.isNullOrEmpty(item.MOBILE_NUMBER) == false) {
                if (Utility.isValidMobile(it,item.MOBILE_NUMBER!!) == true) {
                    requestCallPermission(
                        item.MOBILE_NUMBER!!
                    )
                } else {
                    Toast.makeText(
                        context,
                        "Mobile No. is not valid",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                Toast.makeText(
                    context,
                    "Mobile No. is not available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    private fun requestCallPermission(number: String) {
        // Dexter is given the context cast to Activity, so the context must be an Activity; any
        // other non-null Context makes the cast throw. On a grant, CallPermissionListener places
        // the call.
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(CallPermissionListener(number, this))
            .check()
    }
}
