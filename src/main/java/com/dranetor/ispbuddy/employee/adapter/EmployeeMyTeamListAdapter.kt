/*
 * Binds team members into rows that show the firm name, the mobile number and three counts, and
 * handles two taps per row. Tapping the call icon checks the number and asks at runtime for the
 * phone-call permission through Dexter. Once that is granted, it places the call directly. Tapping
 * anywhere else on the row passes the row position and the member's sub-user id to the listener
 * given through setItemListener. filterList swaps the backing list and redraws every row. Both the
 * list and the listener are dereferenced with !!, so the list must be set before RecyclerView asks
 * for a count, and the listener before any row is tapped.
 */
package com.dranetor.ispbuddy.employee.adapter

import android.Manifest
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
import com.dranetor.ispbuddy.models.EmployeeMyTeamListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class EmployeeMyTeamListAdapter : RecyclerView.Adapter<EmployeeMyTeamListAdapter.ViewHolder>{

    /**
     * Used for string resources, toasts and starting the call; requestCallPermission casts it to
     * Activity, so calls can only be placed when it is one.
     */
    var context : Context? = null
    /**
     * Holds the rows; filterList replaces it as a whole and never edits it in place.
     */
    private var arListMyTeam : ArrayList<EmployeeMyTeamListModel>? = null

    /**
     * Callback for row taps, receiving the adapter position and the member's SUBEMPLOYEE_USER_ID.
     */
    interface employeeTeamItemListner{
        fun OnItemClick(position : Int,employeeSubuserId : Int)
    }
    private var itemObjectListener : employeeTeamItemListner? = null

    /**
     * Leaves the list and context null, so getItemCount throws until filterList supplies a list.
     */
    constructor(){}
    constructor(context: Context?, arListMyTeam: ArrayList<EmployeeMyTeamListModel>?){
        this.context = context
        this.arListMyTeam = arListMyTeam
    }

    fun setItemListener(itemObjectListener: employeeTeamItemListner){
        this.itemObjectListener = itemObjectListener
    }
    class ViewHolder : RecyclerView.ViewHolder{

        var txtName : TextView
        var txtMobileNo : TextView
        var lytCall : ImageView
        var linearParentLyout : LinearLayout
        var txtDistributorCount : TextView
        var txtRetailerSale : TextView
        var txtGiftCount : TextView

        constructor(itemView: View) : super(itemView) {
            txtName = itemView.findViewById(R.id.txtName)
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo)
            lytCall = itemView.findViewById(R.id.lytCall)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
            txtDistributorCount = itemView.findViewById(R.id.txtDistributorCount)
            txtRetailerSale = itemView.findViewById(R.id.txtRetailerSale)
            txtGiftCount = itemView.findViewById(R.id.txtGiftCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeMyTeamListAdapter.ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.my_team_list_recycler_layout,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: EmployeeMyTeamListAdapter.ViewHolder,
        position: Int
    ) {
        // Rows are only bound when the list has items; position then indexes it directly.
        if(arListMyTeam!!.size > 0){
            val model : EmployeeMyTeamListModel = arListMyTeam!![position]
            if(!Utility.isNullOrEmpty(model.FIRM_NAME)){
                holder.txtName.setText(model.FIRM_NAME)
            }else{
                holder.txtName.setText("")
            }
            if(!Utility.isNullOrEmpty(model.MOBILE_NUMBER)){
                // Prefixes the number with the mobile_no string resource and a colon, giving
                // "<label>: <number>".
                holder.txtMobileNo.setText(context!!.resources.getString(R.string.mobile_no)+": "+model.MOBILE_NUMBER)
            }else{
                holder.txtMobileNo.setText("")
            }
            // The counts are numeric fields and are shown as their string form.
            if(!Utility.isNullOrEmpty(model.TOTAL_DISTRIBUTOR.toString())){
                holder.txtDistributorCount.setText(model.TOTAL_DISTRIBUTOR.toString())
            }
            if(!Utility.isNullOrEmpty(model.RETAILER_SALE.toString())){
                holder.txtRetailerSale.setText(model.RETAILER_SALE.toString())
            }
            if(!Utility.isNullOrEmpty(model.GIFT_COUNT.toString())){
                holder.txtGiftCount.setText(model.GIFT_COUNT.toString())
            }

            // The listener is set again on every bind, so a recycled row always calls the member
            // currently bound to it.
            holder.lytCall.setOnClickListener {
                if(!Utility.isNullOrEmpty(model.MOBILE_NUMBER)){
                    // Only a number that Utility.isValidMobile accepts for this view goes on to
                    // the permission request; otherwise no call is attempted.
                    if(Utility.isValidMobile(it,model.MOBILE_NUMBER)){
                        requestCallPermission(model.MOBILE_NUMBER)
                    }
                }else{
                    Toast.makeText(context,"Mobile No. is not available",Toast.LENGTH_SHORT).show()
                }
            }
            holder.linearParentLyout.setOnClickListener {
                // The position is the one captured when the row was bound.
                itemObjectListener!!.OnItemClick(position,model.SUBEMPLOYEE_USER_ID)
            }
        }
    }

    override fun getItemCount(): Int {
        return arListMyTeam!!.size
    }

    /**
     * Replaces the list reference and rebinds all rows; the caller keeps the list it passed in.
     */
    fun filterList(arListMyTeam: ArrayList<EmployeeMyTeamListModel>) {
        this.arListMyTeam = arListMyTeam
        notifyDataSetChanged()
    }

    /**
     * The call starts only in the granted callback, so nothing is dialled while the system
     * permission dialog is still open.
     */
    private fun requestCallPermission(number:String) {
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE).withListener(object : PermissionListener{
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // ACTION_CALL dials at once, with no dialer confirmation step, which is why
                    // CALL_PHONE must be granted first.
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:"+ number)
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
                    // Lets the system permission dialog appear again without first showing an
                    // explanation.
                    token.continuePermissionRequest()
                }

            })
            .check()
    }
}
