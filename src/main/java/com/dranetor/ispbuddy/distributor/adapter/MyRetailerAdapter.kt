/*
 * Shows a distributor's retailers as RecyclerView rows with firm, address, name, crop and stock
 * text, and handles two taps per row. Tapping the caller area checks the retailer's mobile number,
 * then asks Dexter for CALL_PHONE with a CallPermissionListener that dials once the permission is
 * granted. Tapping the row clears the redeem history filter helper and opens
 * DistributorRedeemHistoryActivity for that retailer. The context field is shared by binding,
 * toasts, permission requests and navigation. onCreateViewHolder overwrites it with the parent's
 * context, and requestCallPermission casts it to Activity.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.distributor.activity.DistributorRedeemHistoryActivity
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListModel
import com.karumi.dexter.Dexter

import java.io.Serializable
import java.util.ArrayList

class MyRetailerAdapter : RecyclerView.Adapter<MyRetailerAdapter.ViewHolder> {
    /**
     * CallPermissionListener also reads this field to start the call.
     */
    var context: Context? = null
    var distributorWiseRetailerListModel: ArrayList<DistributorWiseRetailerListModel>? = null

    /**
     * Leaves the list null, so getItemCount throws until the list field is assigned.
     */
    constructor() {}
    constructor(
        distributorWiseRetailerListModel: ArrayList<DistributorWiseRetailerListModel>?,
        context: Context
    ) {
        this.distributorWiseRetailerListModel = distributorWiseRetailerListModel
        this.context = context
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_my_retailer_layout, parent, false)
        // Replaces any context given to the constructor with the one that hosts the list.
        context = parent.getContext()
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws when the list is null; an empty list simply shows no rows.
        return distributorWiseRetailerListModel!!.size
    }

    public override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val distributorWiseRetailerListModel1: DistributorWiseRetailerListModel =
            distributorWiseRetailerListModel!!.get(position)
        if (distributorWiseRetailerListModel!!.size > 0) {
            val model: DistributorWiseRetailerListModel = distributorWiseRetailerListModel!!.get(position)
            // A null or empty value clears the text, so a recycled row does not keep the text it
            // already shows.
            if (!Utility.isNullOrEmpty(model.FIRM_NAME)) {
                holder.txtCompanyName.setText(model.FIRM_NAME)
            } else {
                holder.txtCompanyName.setText("")
            }
            if (!Utility.isNullOrEmpty(model.ADDRESS)) {
                holder.txtAddress.setText(model.ADDRESS)
            } else {
                holder.txtAddress.setText("")
            }
            if (!Utility.isNullOrEmpty(model.FULL_NAME)) {
                // The view is made visible here and hidden again when there is no name.
                holder.txtFirmName.setVisibility(View.VISIBLE)
                holder.txtFirmName.setText(model.FULL_NAME)
            } else {
                // GONE also removes the view's space from the row layout.
                holder.txtFirmName.setVisibility(View.GONE)
                holder.txtFirmName.setText("")
            }
            if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
                holder.txtCropName.setText(model.CROP_NAME)
            } else {
                holder.txtCropName.setText(model.CROP_NAME)
            }
            if (!Utility.isNullOrEmpty(model.STOCK)) {
                // The resource string is used as a label directly followed by the value, with
                // nothing inserted between them; for example, a STOCK of "50" is shown right after
                // the label text.
                holder.txtQuantity.setText(context!!.getString(R.string.totalstock) + model.STOCK)
            } else {
                holder.txtQuantity.setText("")
            }
            if (!Utility.isNullOrEmpty(model.REMAIN_STOCK)) {
                holder.txtAvailabelQuantity.setText(
                    context!!.getString(R.string.availablestock) + model.REMAIN_STOCK
                )
            } else {
                holder.txtAvailabelQuantity.setText("")
            }
            // Each bind replaces the previous listener, so a recycled row dials the retailer it
            // now shows.
            holder.layoutCaller.setOnClickListener(View.OnClickListener { v: View ->
                if (!Utility.isNullOrEmpty(model.RETAILER_MOBILE_NUMBER)) {
                    // The tapped view is also passed in; when this returns false, no permission is
                    // requested here.
                    if (Utility.isValidMobile(
                            v,
                            model.RETAILER_MOBILE_NUMBER!!
                        )
                    ) requestCallPermission(model.RETAILER_MOBILE_NUMBER!!)
                } else {
                    // Reached only when the number is null or empty.
                    Toast.makeText(
                        context!!,
                        context!!.getString(R.string.mobile_no_is_not_available), Toast.LENGTH_SHORT
                    ).show()
                }
            })
            holder.lytMyRetailer.setOnClickListener(View.OnClickListener { v: View? ->
                RedeemHistiroyFilterHelper.filterClearData(context)
                val intent: Intent = Intent(context, DistributorRedeemHistoryActivity::class.java)
                intent.putExtra(
                    "retailer_UserId",
                    distributorWiseRetailerListModel!![position].RETAILER_USER_ID as Serializable?
                )
                intent.putExtra("retailer_UserName", model.FIRM_NAME)
                // If the history activity is already in the task, the activities above it are
                // closed instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context!!.startActivity(intent)
            })
        }
    }

    /**
     * The cast throws ClassCastException when context is not an Activity; the listener receives
     * the number and this adapter and places the call on grant.
     */
    private fun requestCallPermission(number: String) {
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(CallPermissionListener(number, this))
            .check()
    }

    /**
     * Looks up the row views once per inflated row, so later binds do not search the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtAddress: TextView = itemView.findViewById(R.id.txtAddress)
        var txtFirmName: TextView = itemView.findViewById(R.id.txtFirmName)
        var txtAvailabelQuantity: TextView = itemView.findViewById(R.id.txtAvailabelQuantity)
        var txtQuantity: TextView = itemView.findViewById(R.id.txtQuantity)
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var lytMyRetailer: LinearLayout = itemView.findViewById(R.id.lytMyRetailer)
        var layoutCaller: LinearLayout = itemView.findViewById(R.id.layoutCaller)
    }
}
