/*
 * Shows a selectable list of distributors, each with a check box, a name, an address and a call
 * button. The adapter keeps the checked distributor IDs in autoIdList. It binds each row's check
 * box from that list, and each change is reported back to the hosting AddDistributorFragment2024.
 * Tapping a row flips its check box, and that runs the same check box listener. Rows already
 * marked as added are shown checked and locked. The call button checks the number and asks for the
 * call permission before dialling.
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
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.isp2024.fragments.AddDistributorFragment2024
import com.dranetor.ispbuddy.models.DistributorListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class AddDistributorAdapter2024 : RecyclerView.Adapter<AddDistributorAdapter2024.ViewHolder>{
    /**
     * IDs (DISTRIBUTOR_USER_ID) of the rows the user has ticked in this adapter. The contains
     * checks before each add keep an ID from being stored twice. The fragment gets this same list
     * after every change.
     */
    var autoIdList: ArrayList<Int> = ArrayList()
    var distributorListModel : ArrayList<DistributorListModel> ?= null
    var context : Context ?= null
    lateinit var fragment : Fragment
    constructor() : super()
    /**
     * The fragment must be an AddDistributorFragment2024, because the check box listener casts to
     * it. The context must be an Activity, because the permission request casts to it.
     */
    constructor(distributorListModel : ArrayList<DistributorListModel>?,context : Context,fragment : Fragment) : super(){
        this.distributorListModel = distributorListModel
        this.context = context
        this.fragment = fragment

    }

    class ViewHolder : RecyclerView.ViewHolder {
        var layoutCaller : LinearLayout
        var linearParentLyout : LinearLayout
        var checkAddDistributor : CheckBox
        var txtCompanyName : TextView
        var txtAddress : TextView
        constructor(itemView: View) : super(itemView) {
            layoutCaller = itemView.findViewById<LinearLayout>(R.id.layoutCaller)
            linearParentLyout = itemView.findViewById<LinearLayout>(R.id.linearParentLyout)
            checkAddDistributor = itemView.findViewById<CheckBox>(R.id.checkAddDistributor)
            txtCompanyName= itemView.findViewById<TextView>(R.id.txtCompanyName)
            txtAddress= itemView.findViewById<TextView>(R.id.txtAddress)

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddDistributorAdapter2024.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_add_distributor, parent, false)
        return AddDistributorAdapter2024.ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for a count, since the no-argument
        // constructor leaves it null.
        return distributorListModel!!.size
    }

    override fun onBindViewHolder(holder: AddDistributorAdapter2024.ViewHolder, position: Int) {
        val model : DistributorListModel =  distributorListModel!![position]

        if (!Utility.isNullOrEmpty(model.FULL_NAME)) {
            holder.txtCompanyName.text = model.FULL_NAME
        }else{
            holder.txtCompanyName.text =""
        }

        if (!Utility.isNullOrEmpty(model.ADDRESS)) {
            holder.txtAddress.text = model.ADDRESS
        }else{
            holder.txtAddress.text =""
        }
        // The listener is cleared first because this holder may be recycled. Without this, setting
        // isChecked below would fire the previous row's listener, changing autoIdList and calling
        // the fragment for a row the user never touched.
        holder.checkAddDistributor.setOnCheckedChangeListener(null)
        // Only an exact true locks the row. A false or null flag takes the editable branch.
        if (model.IS_ADDED_FLAG==true) {
            holder.checkAddDistributor.isChecked=true
            holder.linearParentLyout.isClickable=false
            holder.linearParentLyout.isEnabled=false
            holder.checkAddDistributor.isEnabled=false
            holder.checkAddDistributor.isClickable=false
        }else{
            // Checked state is rebuilt from autoIdList, so a ticked row stays ticked after it
            // scrolls off screen and is bound again.
            holder.checkAddDistributor.isChecked = autoIdList.contains(model.DISTRIBUTOR_USER_ID)
            holder.checkAddDistributor.isEnabled=true
            holder.checkAddDistributor.isClickable=true
            holder.linearParentLyout.isClickable=true
            holder.linearParentLyout.isEnabled=true
        }


        // Toggling the check box here also fires its change listener, which notifies the fragment
        holder.linearParentLyout.setOnClickListener {
            if (holder.checkAddDistributor.isChecked) {
                    holder.checkAddDistributor.isChecked = false
                    // adapterPosition is read when the click happens, so the lookup uses the row's
                    // current place in the list. For a List<Int>, Kotlin's remove removes the
                    // matching ID value, not the item at that index.
                    if (autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)) {
                        autoIdList.remove(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                    }
            }else {
                    holder.checkAddDistributor.isChecked = true
                    if (!autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)) {
                        autoIdList.add(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                    }
            }

        }
        // Runs on both direct check box taps and the row toggles above. Setting isChecked to the
        // value it already has does not fire the listener again, so the writes inside do not loop.
        holder.checkAddDistributor.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    holder.checkAddDistributor.isChecked = true
                    if (!autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)) {
                        autoIdList.add(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                    }
                } else {
                    holder.checkAddDistributor.isChecked = false
                    if (autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)) {
                        autoIdList.remove(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                    }
                }
                (fragment as AddDistributorFragment2024).onClickCalled(autoIdList)
        }

        // The number must be present and pass Utility.isValidMobile before any permission is
        // asked. Otherwise a short toast explains why nothing happens.
        holder.layoutCaller.setOnClickListener {
            if (!Utility.isNullOrEmpty(model.MOBILE_NUMBER)) {
                if (Utility.isValidMobile(it, model.MOBILE_NUMBER!!)) {
                    requestCallPermission(model.MOBILE_NUMBER!!)
                } else {
                    Toast.makeText(context, "Mobile No. is not valid", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
            }
        }

    }
    /**
     * Asks for CALL_PHONE through Dexter and starts the call only when it is granted. For example,
     * the number 9876543210 becomes the URI tel:9876543210, and ACTION_CALL dials it without going
     * through the dialer screen. If the permission is denied, nothing is done.
     */
    private fun requestCallPermission(number: String) {
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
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
                    // The request continues without showing the user an explanation first.
                    token.continuePermissionRequest()
                }
            }).check()
    }
}
