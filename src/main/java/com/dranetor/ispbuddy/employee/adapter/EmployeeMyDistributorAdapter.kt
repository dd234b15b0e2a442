/*
 * Binds a list of distributor records to RecyclerView rows showing a name, a mobile number and
 * several counts and amounts. Each row has three actions. Tapping the row reports its position and
 * distributor user id to a listener set from outside. Tapping the billed text opens a
 * purchase-details screen, and tapping the call icon places a phone call once the call permission
 * is granted. filterList swaps in a new list and redraws every row.
 */
package com.dranetor.ispbuddy.employee.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.employee.activity.EmployeePurchaseDetailsDTSActivity
import com.dranetor.ispbuddy.models.EmployeeMyDistributorListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Both constructor values default to null, yet counting, binding and the click handlers
 * dereference them with !!, so callers must pass a non-null list and context.
 */
class EmployeeMyDistributorAdapter(
    var context: Context? = null,
    private var arListMyDistributor: ArrayList<EmployeeMyDistributorListModel>? = null
) :
    RecyclerView.Adapter<EmployeeMyDistributorAdapter.ViewHolder>() {

    /**
     * Stays null until setItemListener runs, so a row tap before that throws from the !! in the
     * click handler.
     */
    private var itemObjectListener: employeeDistributorItemListener? = null


    fun setItemListener(itemObjectListener: employeeDistributorItemListener) {
        this.itemObjectListener = itemObjectListener
    }


    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_employee_my_distributor, parent, false)
        return ViewHolder(view)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder drops the previous item's
     * handlers. The position and model each handler captures are those of this bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arListMyDistributor!!.size > 0) {
            val model: EmployeeMyDistributorListModel = arListMyDistributor!![position]
            // The name and mobile number are cleared when empty. The other fields are set only
            // when non-empty; otherwise the view keeps its current text, which on a recycled row
            // is the previous item's.
            if (!Utility.isNullOrEmpty(model.DISTRIBUTOR_NAME)) {
                holder.txtName.text = model.DISTRIBUTOR_NAME
            } else {
                holder.txtName.text = ""
            }

            if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)) {
                holder.txtMobileNo.text = context!!.resources.getString(R.string.mobile_no) + ": " + model.MOBILE_NUMBER
            } else {
                holder.txtMobileNo.text = ""
            }


            // These checks look at the string form of each value and set the view only when that
            // string is non-empty.
            if (!Utility.isNullOrEmpty(model.OUTBOUND.toString())) {
                holder.txtOutbound.text = model.OUTBOUND.toString()
            }

            if (!Utility.isNullOrEmpty(model.LIQUIDITY.toString())) {
                holder.txtLiquidity.text = model.LIQUIDITY.toString()
            }

            if (!Utility.isNullOrEmpty(model.RETAILER_COUNT.toString())) {
                // The label and the value are joined with no separator. For example, a count of 12
                // is appended directly after the label text.
                holder.txtTotalRetailer.text = context!!.getString(R.string.total_retailer) + model.RETAILER_COUNT
            }

            if (!Utility.isNullOrEmpty(model.TOTAL_AMOUNT.toString())) {
                holder.txtTotalAmount.text = context!!.getString(R.string.rewarded_to_farmer) + model.TOTAL_AMOUNT
            }

            if (!Utility.isNullOrEmpty(model.GIFT_COUNT.toString())) {
                holder.txtGiftCount.text = model.GIFT_COUNT.toString()
            }

            holder.linearParentLyout.setOnClickListener {
                itemObjectListener!!.OnItemClick(position, model.DISTRIBUTOR_USER_ID)
            }

            // The intent carries no extras. The distributor id is passed through the int
            // preference saved just before the activity starts.
            holder.txtTotalBilled.setOnClickListener{
                val intent = Intent(context, EmployeePurchaseDetailsDTSActivity::class.java)
               Utility.saveIntPreference("DISTRIBUTOR_ID",model.DISTRIBUTOR_USER_ID)
                context!!.startActivity(intent)
            }

            // An empty number and a number failing isValidMobile show different toasts. Only a
            // number passing both checks leads to the permission request.
            holder.lytCall.setOnClickListener { view ->
                if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)) {
                    if (Utility.isValidMobile(view, model.MOBILE_NUMBER!!)) {
                        requestCallPermission(model.MOBILE_NUMBER!!)
                    } else {
                        Toast.makeText(context, "Mobile No. is not valid", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Throws if the list is null. An empty list yields zero rows, so onBindViewHolder is never
     * called for it.
     */
    override fun getItemCount(): Int {

        return arListMyDistributor!!.size
    }


    /**
     * Replaces the list reference rather than copying it, then rebinds every visible row.
     */
    fun filterList(distributorList: ArrayList<EmployeeMyDistributorListModel>) {
        this.arListMyDistributor = distributorList
        notifyDataSetChanged()
    }

    /**
     * Casts the context to Activity for Dexter, so an adapter built with a non-Activity context
     * fails here with a cast error.
     */
    private fun requestCallPermission(number: String) {
        Dexter.withActivity(context as Activity?)
            .withPermission(android.Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val intent = Intent(Intent.ACTION_CALL)
                    // Builds a tel: URI, such as tel:9876543210, and ACTION_CALL dials it directly
                    // without the dialer asking for confirmation.
                    intent.data = Uri.parse("tel:$number")
                    context!!.startActivity(intent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                    }
                }

                // Resumes the system prompt straight away without showing the user any
                // explanation.
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }


            }).check()
    }


    /**
     * Looks up every view once when the holder is created, so binding only sets text and
     * listeners.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
        var txtMobileNo: TextView = itemView.findViewById(R.id.txtMobileNo)
        var lytCall: ImageView = itemView.findViewById(R.id.lytCall)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)
        var txtOutbound: TextView = itemView.findViewById(R.id.txtOutbound)
        var txtLiquidity: TextView = itemView.findViewById(R.id.txtLiquidity)
        var txtTotalRetailer: TextView = itemView.findViewById(R.id.txtTotalRetailer)
        var txtGiftCount: TextView = itemView.findViewById(R.id.txtGiftCount)
        var txtTotalAmount: TextView = itemView.findViewById(R.id.txtTotalAmount)
        var txtTotalBilled: TextView = itemView.findViewById(R.id.txtTotalBilled)
    }

    /**
     * Callback for row taps. It receives the bound position and the distributor's user id as an
     * Int.
     */
    interface employeeDistributorItemListener {
        fun OnItemClick(position: Int, distributorId: Int)
    }

}
