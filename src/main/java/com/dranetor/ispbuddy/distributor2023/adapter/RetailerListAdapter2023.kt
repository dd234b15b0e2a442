/*
 * Shows retailers in a RecyclerView, one row per model, with firm name, address, full name, crop
 * and stock figures. Tapping a row's caller area checks the retailer's mobile number and asks for
 * CALL_PHONE through Dexter before placing a call. Tapping the row itself calls
 * RedeemHistiroyFilterHelper.filterClearData and then opens DistributorRedeemHistory2023Activity
 * for that retailer. The list and context are nullable fields shared by every method, so the list
 * must be set before the adapter is attached. The context must end up an Activity for the
 * permission request to work.
 */
package com.dranetor.ispbuddy.distributor2023.adapter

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
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.distributor2023.activities.DistributorRedeemHistory2023Activity
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.io.Serializable

class RetailerListAdapter2023: RecyclerView.Adapter<RetailerListAdapter2023.ViewHolder>  {
    /**
     * Backing list for every row. It must be non-null once the adapter is attached, because the
     * item count and binding dereference it with !!. An empty list simply yields zero rows.
     */
    var distributorWiseRetailerListModel : java.util.ArrayList<DistributorWiseRetailerListModel>? = null
    var context: Context? = null

    /**
     * Leaves both the list and the context null, so the list must be assigned before RecyclerView
     * first asks for the item count.
     */
    constructor()
    constructor(
        distributorWiseRetailerListModel: java.util.ArrayList<DistributorWiseRetailerListModel>?,
        context: Context
    ) {
        this.distributorWiseRetailerListModel = distributorWiseRetailerListModel
        this.context = context
    }

    /**
     * Inflates the row without attaching it to the parent. It replaces the stored context with the
     * parent's context, so later getString, Toast, startActivity and the Activity cast all use the
     * hosting view's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_retailer_layout, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return distributorWiseRetailerListModel!!.size

    }

    /**
     * Fills one row from the model at this position. A blank firm name, address or stock value
     * shows empty text. A blank full name also hides its view with GONE, so the row takes no space
     * for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val past_distributor = distributorWiseRetailerListModel!!.get(position)
        if (distributorWiseRetailerListModel!!.size > 0) {
            val model: DistributorWiseRetailerListModel = distributorWiseRetailerListModel!!.get(position)

            if (!Utility.isNullOrEmpty(model.FIRM_NAME)) {
                holder.txtCompanyName.text= model.FIRM_NAME
            } else {
                holder.txtCompanyName.text= ""
            }

            if (!Utility.isNullOrEmpty(model.ADDRESS)) {
                holder.txtAddress.text= model.ADDRESS
            } else {
                holder.txtAddress.text= ""
            }
            if (!Utility.isNullOrEmpty(model.FULL_NAME)) {
                holder.txtFirmName.visibility = View.VISIBLE
                holder.txtFirmName.text= model.FULL_NAME
            } else {
                holder.txtFirmName.visibility = View.GONE
                holder.txtFirmName.text= ""
            }
            if (!Utility.isNullOrEmpty(model.CROP_NAME)) {
                holder.txtCropName.text= model.CROP_NAME
            } else {
                holder.txtCropName.text= model.CROP_NAME
            }
            if (!Utility.isNullOrEmpty(model.STOCK)) {
                // Concatenates the resource prefix with the raw value, e.g. the totalstock text
                // followed by "120". The available-stock line below is built the same way.
                holder.txtQuantity.text= context!!.getString(R.string.totalstock)+model.STOCK
            } else {
                holder.txtQuantity.text= ""
            }
            if (!Utility.isNullOrEmpty(model.REMAIN_STOCK)) {
                holder.txtAvailabelQuantity.text= context!!.getString(R.string.availablestock)+model.REMAIN_STOCK
            } else {
                holder.txtAvailabelQuantity.text= ""
            }
            // The listener captures this row's model. A non-empty number must still pass
            // Utility.isValidMobile, which is given the clicked view, before permission is
            // requested. An empty number shows a short toast instead.
            holder.layoutCaller.setOnClickListener {view ->
                if (!Utility.isNullOrEmpty(model.RETAILER_MOBILE_NUMBER)) {
                    if (Utility.isValidMobile(
                            view,
                            model.RETAILER_MOBILE_NUMBER!!
                        )
                    ) {
                        requestCallPermission(model.RETAILER_MOBILE_NUMBER!!)
                    }
                } else {
                    Toast.makeText(
                        context!!,
                        context!!.getString(R.string.mobile_no_is_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Clears the stored redeem-history filter first, then sends the retailer's user id as
            // a Serializable extra and the firm name as a string extra.
            holder.lytMyRetailer.setOnClickListener {
                RedeemHistiroyFilterHelper.filterClearData(context)
                val intent = Intent(context, DistributorRedeemHistory2023Activity::class.java)
                intent.putExtra(
                    "retailer_UserId",
                    distributorWiseRetailerListModel!!.get(position).RETAILER_USER_ID as Serializable?
                )
                intent.putExtra(
                    "retailer_UserName",
                    model.FIRM_NAME
                )

                // If the history activity is already in the task, the activities above it are
                // closed and it is reused rather than stacked again.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context!!.startActivity(intent)
            }

        }
    }

    /**
     * Looks each child view up once when the holder is created, so binding does not repeat
     * findViewById. The casts throw if the layout's ids refer to other view types.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCompanyName: TextView
        var txtAddress: TextView
        var txtFirmName: TextView
        var txtAvailabelQuantity: TextView
        var txtQuantity: TextView
        var txtCropName: TextView
        var lytMyRetailer: LinearLayout
        var layoutCaller: LinearLayout

        init {
            txtCompanyName = itemView.findViewById<View>(R.id.txtCompanyName) as TextView
            txtAddress = itemView.findViewById<View>(R.id.txtAddress) as TextView
            txtFirmName = itemView.findViewById<View>(R.id.txtFirmName) as TextView
            txtAvailabelQuantity =
                itemView.findViewById<View>(R.id.txtAvailabelQuantity) as TextView
            txtQuantity = itemView.findViewById<View>(R.id.txtQuantity) as TextView
            txtCropName = itemView.findViewById<View>(R.id.txtCropName) as TextView
            lytMyRetailer= itemView.findViewById<View>(R.id.lytMyRetailer) as LinearLayout
            layoutCaller=itemView.findViewById<View>(R.id.layoutCaller) as LinearLayout
        }
    }

    /**
     * Casts the stored context to Activity for Dexter, so it must be an Activity; any other
     * context makes the cast throw. On grant, ACTION_CALL with a tel: URI starts the call directly
     * rather than opening the dialer.
     */
    private fun requestCallPermission(number: kotlin.String) {
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:$number")
                    context!!.startActivity(callIntent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues without a custom rationale, so the system permission dialog is
                    // shown straight away.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }
}
