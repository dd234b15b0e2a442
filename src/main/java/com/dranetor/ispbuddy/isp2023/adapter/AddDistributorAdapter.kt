/*
 * Shows a list of distributors, where each row has a name, an address and a checkbox, and gathers
 * the IDs of the rows the user ticks into autoIdList. Rows whose IS_ADDED_FLAG is true are shown
 * checked and disabled, so the user cannot pick them again. Each toggle, from the row or from the
 * checkbox, updates autoIdList and then passes the whole list to the hosting
 * AddDistributorFragment through onClickCalled. Tapping the caller area checks the mobile number,
 * asks for CALL_PHONE through Dexter, and starts a direct call once the permission is granted.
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
import com.dranetor.ispbuddy.isp2023.fragments.AddDistributorFragment
import com.dranetor.ispbuddy.models.DistributorListModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class AddDistributorAdapter : RecyclerView.Adapter<AddDistributorAdapter.ViewHolder>
{

    /**
     * The list is nullable, but getItemCount and onBindViewHolder read it with !!, so an adapter
     * built with the empty constructor throws as soon as the RecyclerView asks for its size.
     */
    var distributorListModel: ArrayList<DistributorListModel>? = null
    var context : Context? = null
    /**
     * Holds the selected DISTRIBUTOR_USER_IDs without duplicates, because every add is guarded by
     * contains; it outlives rebinds, so recycled rows restore their checked state from it.
     */
    var autoIdList:ArrayList<Int> = ArrayList();
    /**
     * Both toggle handlers cast this to AddDistributorFragment, so any other fragment type throws
     * ClassCastException on the first toggle; only the secondary constructor sets it.
     */
    lateinit var fragment : Fragment

    constructor()

    constructor(distributorListModel: ArrayList<DistributorListModel>?, context: Context, fragment: Fragment, ) {
        this.distributorListModel = distributorListModel
        this.context = context
        this.fragment = fragment
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_add_distributor, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return distributorListModel!!.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val distBean = distributorListModel!![position]

        if (!Utility.isNullOrEmpty(distBean.FULL_NAME)) {
            holder.txtCompanyName.text = distBean.FULL_NAME
        }
        else {
            holder.txtCompanyName.text = ""
        }

        if (!Utility.isNullOrEmpty(distBean.ADDRESS)) {
            holder.txtAddress.text = distBean.ADDRESS
        }
        else {
            holder.txtAddress.text = ""
        }
        // Clearing the listener first stops the listener left over from the row's previous binding
        // from firing on the isChecked changes below and editing autoIdList for the wrong
        // distributor.
        holder.checkAddDistributor.setOnCheckedChangeListener(null)
        if(distBean.IS_ADDED_FLAG == true)
        {
            holder.checkAddDistributor.isChecked = true;
            holder.linearParentLyout.isClickable =false;
            holder.linearParentLyout.isEnabled =false;
            holder.checkAddDistributor.isEnabled =false;
            holder.checkAddDistributor.isClickable = false
        }else{
            // The checked state comes from autoIdList, not from the recycled view, so a ticked row
            // scrolled off and back stays ticked while its ID is still in the list.
            holder.checkAddDistributor.isChecked = autoIdList.contains(distBean.DISTRIBUTOR_USER_ID);
            holder.checkAddDistributor.isEnabled = true;
            holder.checkAddDistributor.isClickable  = true;
            holder.linearParentLyout.isClickable = true;
            holder.linearParentLyout.isEnabled = true
        }

        // Setting isChecked here also fires the checked-change listener attached below, which
        // repeats the same add or remove. The contains guards keep that second pass from changing
        // the list, but onClickCalled is reached twice per tap.
        holder.linearParentLyout.setOnClickListener {
            if(holder.checkAddDistributor.isChecked)
            {
                holder.checkAddDistributor.isChecked = false
                // adapterPosition is read when the click happens, not captured at bind time, so
                // the ID follows the row's current place in the list.
                if (autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!))
                {
                    autoIdList.remove(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                }
            }else{
                holder.checkAddDistributor.isChecked = true
                if (!autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!))
                {
                    autoIdList.add(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                }
            }
            (fragment as AddDistributorFragment).onClickCalled(autoIdList)
        }

        holder.checkAddDistributor.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                holder.checkAddDistributor.isChecked = true
                if (!autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!))
                {
                    autoIdList.add(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                }
            }

            else
            {
                holder.checkAddDistributor.isChecked = false
                if (autoIdList.contains(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!))
                {
                    autoIdList.remove(distributorListModel!![holder.adapterPosition].DISTRIBUTOR_USER_ID!!)
                }
            }

            (fragment as AddDistributorFragment).onClickCalled(autoIdList)
        }

        // distBean is captured when the row is bound; each bind replaces this listener, so a
        // recycled holder always calls the number of the row it currently shows.
        holder.layoutCaller.setOnClickListener {



            if (!Utility.isNullOrEmpty(distBean.MOBILE_NUMBER)) {
                if (Utility.isValidMobile(it, distBean.MOBILE_NUMBER!!)) {

                    requestCallPermission(distBean.MOBILE_NUMBER!!)

                } else {
                    Toast.makeText(context, "Mobile No. is not valid", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }



    private fun requestCallPermission(number: String) {
        // context must be an Activity here; a plain Context fails the cast.
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // ACTION_CALL dials at once without showing the dialer, which is why it runs
                    // only after CALL_PHONE is granted.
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
                    token: PermissionToken,
                ) {
                    // The request goes on without showing a rationale, so the system permission
                    // prompt appears right away.
                    token.continuePermissionRequest();
                }
            }).check()
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view hierarchy each
     * time.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        var layoutCaller: LinearLayout = itemView.findViewById(R.id.layoutCaller)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)
        var checkAddDistributor: CheckBox = itemView.findViewById(R.id.checkAddDistributor)
        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtAddress: TextView = itemView.findViewById(R.id.txtAddress)
    }
}
