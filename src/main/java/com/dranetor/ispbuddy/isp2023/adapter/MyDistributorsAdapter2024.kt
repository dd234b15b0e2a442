/*
 * Displays a list of distributor records as rows showing name, address and stock, and lets the
 * user phone a distributor by tapping the row's caller area. RecyclerView inflates each row
 * through onCreateViewHolder, which also stores the parent's context. onBindViewHolder then fills
 * the cached views from the list entry at that position and attaches the click handler. A click
 * checks the mobile number, then requestCallPermission asks for CALL_PHONE through Dexter and
 * starts a direct call only once it is granted.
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

class MyDistributorsAdapter2024 : RecyclerView.Adapter<MyDistributorsAdapter2024.ViewHolder> {
    /**
     * Backing data, left null by the no-argument constructor; getItemCount and onBindViewHolder
     * dereference it with !!, so it must be assigned before the RecyclerView asks for items.
     */
    var distributorRetailerWiseListModel: ArrayList<DistributorRetailerWiseListModel>? = null
    var context: Context? = null

    constructor() : super() {
    }

    constructor(distributorRetailerWiseListModel: ArrayList<DistributorRetailerWiseListModel>?, context: Context) : super() {
        this.distributorRetailerWiseListModel = distributorRetailerWiseListModel
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_my_distributor, parent, false)
        // Overwrites any constructor-supplied context with the parent's, which
        // requestCallPermission later casts to Activity for Dexter and uses to launch the call
        // intent.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return distributorRetailerWiseListModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info: DistributorRetailerWiseListModel = distributorRetailerWiseListModel!!.get(position)

        // Empty names bind as blank text, so a recycled holder does not keep the previous row's
        // name; the address below follows the same rule.
        if (!Utility.isNullOrEmpty(info.FULL_NAME)) {
            holder.txtCompanyName.text = info.FULL_NAME
        } else {
            holder.txtCompanyName.text = ""
        }

        if (!Utility.isNullOrEmpty(info.ADDRESS)) {
            holder.txtAddress.text = info.ADDRESS
        } else {
            holder.txtAddress.text = ""
        }

        // The value gets a label prefix, so a stock of 12 reads "Stock : 12".
        if (!Utility.isNullOrEmpty(info.STOCK.toString())) {
            holder.txtQuantity.text = "Stock : " + info.STOCK
        }

        // The listener captures this row's info, so rebinding a recycled holder replaces it with
        // the new row's number.
        holder.layoutCaller.setOnClickListener { v ->
            if (!Utility.isNullOrEmpty(info.MOBILE_NUMBER)) {
                // The permission request, and so the call, happens only when Utility.isValidMobile
                // accepts the number.
                if (Utility.isValidMobile(v, info.MOBILE_NUMBER!!)) {
                    requestCallPermission(info.MOBILE_NUMBER!!)
                }
            } else {
                Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun requestCallPermission(number: String) {
        Dexter.withActivity(context as Activity?).withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why CALL_PHONE is requested first; a number 12345 becomes the URI tel:12345.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.setData(Uri.parse("tel:" + number))
                    context!!.startActivity(intent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Lets the system permission prompt proceed without showing a rationale first.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets text and
     * listeners.
     */
    class ViewHolder: RecyclerView.ViewHolder {
        var txtCompanyName: TextView
        var txtAddress: TextView
        var txtQuantity: TextView
        var lytMyRetailer: LinearLayout?
        var layoutCaller: LinearLayout

        constructor(itemView: View) : super(itemView){
            layoutCaller = itemView.findViewById(R.id.layoutCaller)
            txtCompanyName = itemView.findViewById(R.id.txtCompanyName)
            txtAddress = itemView.findViewById(R.id.txtAddress)
            txtQuantity = itemView.findViewById(R.id.txtQuantity)
            lytMyRetailer = itemView.findViewById(R.id.lytMyRetailer)
        }
    }
}
