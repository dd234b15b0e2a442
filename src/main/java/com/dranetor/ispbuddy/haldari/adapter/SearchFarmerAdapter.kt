/*
 * Shows one farmer contact value per row_search_farmer row and reports row taps to a
 * FarmerContactListner with the position, contact value and farmer ID. filterList swaps in a new
 * list and redraws every row, so a search screen can pass a filtered list each time its query
 * changes.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.AllFarmerContactModel

class SearchFarmerAdapter : RecyclerView.Adapter<SearchFarmerAdapter.ViewHolder> {

    /**
     * Must be set before the RecyclerView counts items, as getItemCount uses !!; filterList
     * replaces it.
     */
    var farmerContactModel: ArrayList<AllFarmerContactModel>? = null
    var context: Context? = null

    var fragmentManager: FragmentManager? = null
    private var itemObjectListener: FarmerContactListner? = null

    constructor() {}
    constructor(farmerContactModel: ArrayList<AllFarmerContactModel>?, context: Context?) {
        this.farmerContactModel = farmerContactModel
        this.context = context
    }

    fun setItemListener(itemObjectListener: FarmerContactListner) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_search_farmer, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return farmerContactModel!!.size
    }

    /**
     * The given list becomes the adapter's list by reference, so later changes to it show on the
     * next bind; notifyDataSetChanged rebinds every row, since no finer change is worked out.
     */
    fun filterList(farmerContactModelList: ArrayList<AllFarmerContactModel>) {
        farmerContactModel = farmerContactModelList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mAllFarmerModel = farmerContactModel!![position]
        if (!Utility.isNullOrEmpty(mAllFarmerModel.VALUE)) {
            holder.txtMobileNo.text = mAllFarmerModel.VALUE
        } else {
            // The row shows "-" when Utility.isNullOrEmpty accepts VALUE, while a tap passes ""
            // for a null VALUE and an empty VALUE unchanged, so the shown and reported text
            // differ.
            holder.txtMobileNo.text = "-"
        }
        holder.parentlayout.setOnClickListener {
            // The list is read again at tap time, using the position captured at bind. The
            // listener must be set, or the !! throws. A null VALUE is passed as an empty string.
            itemObjectListener!!.OnItemClick(
                position,
                farmerContactModel!![position].VALUE ?: "",
                farmerContactModel!![position].ID)
        }
    }

    interface FarmerContactListner {
        fun OnItemClick(position: Int, contactNumber: String, farmerId: Int)
    }

    /**
     * Views are looked up once when the holder is created and reused on every rebind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtMobileNo: TextView
        var parentlayout: LinearLayout

        init {
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo)
            parentlayout = itemView.findViewById(R.id.parentlayout)

        }
    }

}
