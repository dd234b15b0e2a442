/*
 * Shows retailer records as RecyclerView rows, binding each record's firm name, mobile number,
 * sale figures, liquidity and distributor name into an inflated row. Records come from the list
 * given at construction or swapped in by filterList, and onBindViewHolder reads them by position.
 * A tap on the view area is passed to the listener registered with setItemListener. A tap on the
 * call area goes through mobile-number checks, then a CALL_PHONE permission request through
 * Dexter, before a call is started.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.Manifest.permission.CALL_PHONE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_CALL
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
import com.dranetor.ispbuddy.models.EmployeeMyRetailerListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class RetailerSummaryAdapter(
    var context: Context? = null,
    private var arListMyRetailer: ArrayList<EmployeeMyRetailerListModel>? = null
) : RecyclerView.Adapter<RetailerSummaryAdapter.ViewHolder>() {

    /**
     * Stays null until setItemListener runs, and the view-area click dereferences it with !!, so a
     * host must register a listener before rows can be tapped.
     */
    private var itemObjectListener: RetailerItemListner? = null
    fun setItemListener(itemObjectListener: RetailerItemListner) {

        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_employee_my_retailer, parent, false)
        return ViewHolder(view)
    }

    /**
     * The firm name, mobile number and distributor name are cleared in their else branches, so a
     * recycled row does not keep the previous retailer's text. The four figures are written only
     * when their check passes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arListMyRetailer!!.size > 0) {
            val data = arListMyRetailer!![position]
            holder.lytViewPdf.visibility = View.VISIBLE

            if (!Utility.isNullOrEmpty(data.RETAILER_FIRM_NAME)) {
                holder.txtName.text = data.RETAILER_FIRM_NAME
            } else {
                holder.txtName.text = ""
            }

            if (!Utility.isNullOrEmpty(data.MOBILE_NUMBER)) {
                // The label comes from the mobile_no string resource, so a number shows after that
                // label and ": ".
                holder.txtMobileNo.text =
                    context!!.resources.getString(R.string.mobile_no) + ": " + data.MOBILE_NUMBER
            } else {
                holder.txtMobileNo.text = ""
            }

            if (!Utility.isNullOrEmpty(data.VEGETABLE_FARMER_SALE.toString())) {
                holder.txtVegCrop.text = data.VEGETABLE_FARMER_SALE.toString()
            }

            if (!Utility.isNullOrEmpty(data.FIELD_FARMER_SALE.toString())) {
                holder.txtFieldCrop.text = data.FIELD_FARMER_SALE.toString()
            }

            if (!Utility.isNullOrEmpty(data.TOTAL_AMOUNT.toString())) {
                holder.txtTotalAmount.text = data.TOTAL_AMOUNT.toString()
            }
            if (!Utility.isNullOrEmpty(data.LIQUIDITY.toString())) {
                holder.txtLiquidity.text = data.LIQUIDITY.toString()
            }
            if (!Utility.isNullOrEmpty(data.DISTRIBUTOR_NAME)) {
                holder.txtDistributorName.text = data.DISTRIBUTOR_NAME
            } else {
                holder.txtDistributorName.text = ""
            }


            // The lambda captures this bind's record; an empty number or one rejected by
            // Utility.isValidMobile shows a toast instead of a call.
            holder.lytCall.setOnClickListener { view ->
                if (!Utility.isNullOrEmpty(data.MOBILE_NUMBER)) {
                    if (Utility.isValidMobile(view, data.MOBILE_NUMBER)) {
                        requestCallPermission(data.MOBILE_NUMBER)
                    } else {

                        Toast.makeText(context, "Mobile No. is not valid", Toast.LENGTH_SHORT).show()
                    }
                } else {

                    Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
                }
            }

            holder.lytViewPdf.setOnClickListener {
                // Hands the host both the adapter position and that record's RETAILER_USER_ID, so
                // the host need not look the record up again.
                itemObjectListener!!.OnItemClick(position, arListMyRetailer!![position].RETAILER_USER_ID)
            }

        }
    }

    override fun getItemCount(): Int {
        // The list is dereferenced with !!, so the adapter must receive a non-null list before
        // RecyclerView asks for its count.
        return arListMyRetailer!!.size
    }

    /**
     * Replaces the list reference instead of copying it, then rebinds every visible row through
     * notifyDataSetChanged.
     */
    fun filterList(employeeList: ArrayList<EmployeeMyRetailerListModel>) {
        arListMyRetailer = employeeList
        notifyDataSetChanged()
    }

    private fun requestCallPermission(number: String?) {
        // context is cast to Activity for Dexter, so the adapter must be built with an Activity
        // context for the permission prompt to run.
        Dexter.withActivity(context as Activity?)
            .withPermission(CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // ACTION_CALL with a "tel:" URI places the call directly, not through the
                    // dialer, which is why CALL_PHONE is requested first.
                    val intent = Intent(ACTION_CALL)
                    intent.data = Uri.parse("tel:$number")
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
                    // Continuing the request without showing a custom explanation lets the system
                    // permission dialog appear again.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Implemented by the host screen to react to the view-area tap on a row.
     */
    interface RetailerItemListner {
        fun OnItemClick(position: Int, retailerId: Int)
    }

    /**
     * Each row's views are looked up once when the holder is created, so binding a recycled row
     * does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
        var txtMobileNo: TextView = itemView.findViewById(R.id.txtMobileNo)
        var lytCall: LinearLayout = itemView.findViewById(R.id.lytCall)
        var lytViewPdf: LinearLayout = itemView.findViewById(R.id.lytViewPdf)
        var txtLiquidity: TextView = itemView.findViewById(R.id.txtLiquidity)
        var txtDistributorName: TextView = itemView.findViewById(R.id.txtDistributorName)
        var txtVegCrop: TextView = itemView.findViewById(R.id.txtVegCrop)
        var txtFieldCrop: TextView = itemView.findViewById(R.id.txtFieldCrop)
        var txtTotalAmount: TextView = itemView.findViewById(R.id.txtTotalAmount)
    }
}
