/*
 * Lists DistributorRetailerWiseListModel entries in row_my_distributor rows with name, address and
 * stock, and lets the user phone a distributor by tapping the caller area. The tap checks the
 * number with Utility.isValidMobile. requestCallPermission then asks for CALL_PHONE through Dexter
 * and, once it is granted, starts an ACTION_CALL intent. onCreateViewHolder overwrites context
 * with the parent's context, and the permission request casts that context to Activity. The call
 * path therefore works only when the list's parent view belongs to an Activity.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.util.ArrayList

class MyDistributorsAdapter : RecyclerView.Adapter<MyDistributorsAdapter.ViewHolder> {
    var distributorRetailerWiseListModel: ArrayList<DistributorRetailerWiseListModel>? = null
    var context: Context? = null

    constructor()

    constructor(
        distributorRetailerWiseListModel: ArrayList<DistributorRetailerWiseListModel>?,
        context: Context
    ) {
        this.distributorRetailerWiseListModel = distributorRetailerWiseListModel
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDistributorsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_distributor, parent, false)
        // Replaces the constructor's context with the one the list is shown in; the Toast and
        // requestCallPermission both use this value.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return distributorRetailerWiseListModel!!.size
    }

    override fun onBindViewHolder(holder: MyDistributorsAdapter.ViewHolder, position: Int) {
        val model: DistributorRetailerWiseListModel = distributorRetailerWiseListModel!![position]
        // Name and address are cleared when missing, so a recycled row does not keep the previous
        // distributor's text.
        if (!Utility.isNullOrEmpty(model.FULL_NAME)) {
            holder.txtCompanyName.text = model.FULL_NAME
        } else {
            holder.txtCompanyName.text = ""
        }
        if (!Utility.isNullOrEmpty(model.ADDRESS)) {
            holder.txtAddress.text = model.ADDRESS
        } else {
            holder.txtAddress.text = ""
        }
        if (!Utility.isNullOrEmpty(model.STOCK.toString())) {
            holder.txtQuantity.text = "Stock : " + model.STOCK
        }
        // The model is captured at bind time, so a tap dials the number of the distributor this
        // row was bound to. A null or empty MOBILE_NUMBER shows a toast instead, and a number that
        // fails isValidMobile starts no permission request.
        holder.layoutCaller.setOnClickListener {
            if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)) {
                if (Utility.isValidMobile(it, model.MOBILE_NUMBER!!)) {
                    requestCallPermission(model.MOBILE_NUMBER!!)
                }
            } else {
                Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun requestCallPermission(number: String) {
        Dexter.withActivity(context as Activity)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val intent = Intent(Intent.ACTION_CALL)
                    // The number becomes a tel: URI, and ACTION_CALL places the call directly
                    // rather than opening the dialer, which is why CALL_PHONE is requested first.
                    intent.data = Uri.parse("tel:$number")
                    context!!.startActivity(intent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    response.isPermanentlyDenied
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues the request without showing any rationale, so the system
                    // permission dialog appears again straight away.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutCaller: LinearLayout = itemView.findViewById(R.id.layoutCaller)
        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtAddress: TextView = itemView.findViewById(R.id.txtAddress)
        var txtQuantity: TextView = itemView.findViewById(R.id.txtQuantity)
        var lytMyRetailer: LinearLayout? = itemView.findViewById(R.id.lytMyRetailer)
    }
}
