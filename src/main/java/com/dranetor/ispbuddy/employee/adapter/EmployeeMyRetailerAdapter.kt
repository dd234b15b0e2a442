/*
 * Shows a list of retailer records in a RecyclerView. Each row shows the firm name, mobile number,
 * distributor name and several numeric amounts, and has a call action and a row tap. The
 * two-argument constructor supplies the context and the list, and setItemListener must be called
 * before any row is tapped. filterList swaps in a new backing list and redraws every row. The call
 * action asks for CALL_PHONE through Dexter and, once it is granted, starts a direct call to that
 * row's number.
 */
package com.dranetor.ispbuddy.employee.adapter

import android.Manifest
import android.annotation.SuppressLint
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
import com.dranetor.ispbuddy.models.EmployeeMyRetailerListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class EmployeeMyRetailerAdapter : RecyclerView.Adapter<EmployeeMyRetailerAdapter.ViewHolder> {


    /**
     * Used for string resources, the toast, the permission request and starting the call. The
     * mobile-number line and the call path dereference it with !!, so a null context fails there.
     */
    var context: Context? = null

    /**
     * Set only by the two-argument constructor or by filterList. After the no-arg constructor, any
     * access before filterList, including getItemCount, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arListMyRetailer : ArrayList<EmployeeMyRetailerListModel>
    /**
     * Declared lateinit, so a row tap before setItemListener has been called throws.
     */
    private lateinit var itemObjectListener: employeeRetailerItemListner

    /**
     * Leaves both lateinit fields unset.
     */
    constructor() : super()

    interface employeeRetailerItemListner{
        // Receives the bound position plus the retailer user id, the firm name and the distributor
        // user id taken from the tapped row's model.
        fun OnItemClick(position : Int, retailerId : Int, retailerUserName : String, distributorId :  Int)
    }

    fun setItemListener(itemObjectListener: employeeRetailerItemListner){
        this.itemObjectListener = itemObjectListener
    }

    constructor(context: Context?, arListMyRetailer: ArrayList<EmployeeMyRetailerListModel>) {
        this.context = context
        this.arListMyRetailer = arListMyRetailer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_employee_my_retailer, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){

        if (arListMyRetailer.size > 0){
            val model = arListMyRetailer[position]

            if (!Utility.isNullOrEmpty(model.RETAILER_FIRM_NAME)){
                holder.txtName.text = model.RETAILER_FIRM_NAME
            } else {
                holder.txtName.text = ""
            }

            if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)){
                // Builds the text as the mobile_no resource string, then ": ", then the number.
                // Like the other context uses, this needs a non-null context.
                holder.txtMobileNo.text = context!!.resources.getString(R.string.mobile_no) + ": " + model.MOBILE_NUMBER
            } else {
                holder.txtMobileNo.text = ""
            }

            // Views are recycled, so when a numeric field is skipped the view keeps whatever text it
            // already had.
            if (!Utility.isNullOrEmpty(model.LIQUIDITY.toString())){
                holder.txtLiquidity.text = model.LIQUIDITY.toString()
            }
            if (!Utility.isNullOrEmpty(model.DISTRIBUTOR_NAME)){
                holder.txtDistributorName.text = model.DISTRIBUTOR_NAME
            } else {
                holder.txtDistributorName.text = ""
            }
            if (!Utility.isNullOrEmpty(model.VEGETABLE_FARMER_SALE.toString())){
                holder.txtVegCrop.text = model.VEGETABLE_FARMER_SALE.toString()
            }
            if (!Utility.isNullOrEmpty(model.FIELD_FARMER_SALE.toString())){
                holder.txtFieldCrop.text = model.FIELD_FARMER_SALE.toString()
            }
            if (!Utility.isNullOrEmpty(model.TOTAL_AMOUNT.toString())){
                holder.txtTotalAmount.text = model.TOTAL_AMOUNT.toString()
            }

            // Each bind replaces the recycled view's previous listener, so a tap always uses the
            // model of the row bound last.
            holder.lytCall.setOnClickListener(View.OnClickListener { view: View? ->
                    if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)) {
                        // A call is attempted only when Utility.isValidMobile accepts the number.
                        // A missing number shows a toast instead.
                        if(Utility.isValidMobile(view,model.MOBILE_NUMBER)) {
                            requestCallPermission(model.MOBILE_NUMBER)
                        }
                    }else{
                        Toast.makeText(context,"Mobile No. is not available",Toast.LENGTH_SHORT).show()
                    }
                })


            // Both position and model are captured when the row is bound. The listener therefore
            // reports the position as it was at that bind.
            holder.linearParentLyout.setOnClickListener {
                itemObjectListener.OnItemClick(position, model.RETAILER_USER_ID, model.RETAILER_FIRM_NAME,
                    model.DISTRIBUTOR_USER_ID)

            }
        }

    }

    override fun getItemCount(): Int {
        return arListMyRetailer.size
    }

    /**
     * Stores the given list reference directly; it is not copied. notifyDataSetChanged then makes
     * the RecyclerView rebind every row from the new list.
     */
    fun filterList(retailerList: ArrayList<EmployeeMyRetailerListModel>){
        arListMyRetailer = retailerList
        notifyDataSetChanged()
    }
    class ViewHolder : RecyclerView.ViewHolder {

        var txtName: TextView
        var txtMobileNo: TextView
        var txtLiquidity: TextView
        var txtDistributorName: TextView
        var txtVegCrop: TextView
        var txtFieldCrop: TextView
        var txtTotalAmount: TextView
        var lytCall: LinearLayout
        var linearParentLyout: LinearLayout

        /**
         * Looks up all nine views once per inflated row, so onBindViewHolder only sets text and
         * listeners.
         */
        constructor(itemView: View) : super(itemView) {
            txtName = itemView.findViewById(R.id.txtName)
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo)
            lytCall = itemView.findViewById(R.id.lytCall)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
            txtLiquidity = itemView.findViewById(R.id.txtLiquidity)
            txtDistributorName = itemView.findViewById(R.id.txtDistributorName)
            txtVegCrop = itemView.findViewById(R.id.txtVegCrop)
            txtFieldCrop = itemView.findViewById(R.id.txtFieldCrop)
            txtTotalAmount = itemView.findViewById(R.id.txtTotalAmount)
        }
    }

    private fun requestCallPermission(number: String?) {
        // Dexter needs an Activity. A context that is not an Activity makes this cast throw
        // ClassCastException.
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                @SuppressLint("MissingPermission")
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // ACTION_CALL places the call at once instead of opening the dialer. It needs
                    // CALL_PHONE, which is why it runs only from the granted callback.
                    val intent = Intent(Intent.ACTION_CALL)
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
                    // Continues without showing a rationale, so the system permission dialog is
                    // shown again.
                    token.continuePermissionRequest()
                }
            }).check()
    }


}
