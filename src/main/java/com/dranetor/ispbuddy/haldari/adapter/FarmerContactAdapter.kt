/*
 * Binds farmer contact records to RecyclerView rows, filling ten text fields per row and passing
 * the tapped record with its position to a listener. The list and context come from the
 * two-argument constructor. The list is asserted non-null on every count and bind. The click
 * handler asserts the listener non-null, so setItemListener must be called before any row can be
 * tapped.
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
import com.dranetor.ispbuddy.haldari.models.FarmerContactDetailsModels

class FarmerContactAdapter : RecyclerView.Adapter<FarmerContactAdapter.ViewHolder> {
    /**
     * Set only through setItemListener; the row click handler uses !! on it, so a tap before that
     * call throws NullPointerException.
     */
    private var itemObjectListener: FarmeerContactDetailsDataLstner? = null
    /**
     * Public and mutable; it is read on every count and bind, so rows already on screen keep their
     * old text until they are rebound.
     */
    var farmerContactDetailsModels: ArrayList<FarmerContactDetailsModels>? = null
    var contactNo: String? = ""
    var farmerName: String? = ""
    var salespersonName: String? = ""
    var sowingDate: String? = ""
    var cropName: String? = ""
    var cropTypeName: String? = ""
    var remarks: String? = ""
    var fragmentManager: FragmentManager? = null
    var context: Context? = null

    constructor() : super()

    constructor(
        farmerContactDetaildata: ArrayList<FarmerContactDetailsModels>?,
        context: Context?
    ) {
        this.farmerContactDetailsModels = farmerContactDetaildata
        this.context = context
    }


    /**
     * Declares a click callback carrying a row's fields as separate values; the adapter's own
     * click handler calls FarmeerContactDetailsDataLstner instead.
     */
    interface FarmerContactDetailsListner {
        fun OnItemClick(
            position: Int,
            farmerId: Int,
            farmerName: String,
            farmerContact: String,
            crop: Int,
            cropType: String,
            salespersonName: String,
            sowingDate: String,
            cropName: String,
            cropTypeName: String,
            remarks: String
        )
    }

    /**
     * Receives the adapter position captured at bind time and the whole bound record.
     */
    interface FarmeerContactDetailsDataLstner {
        fun OnItemClick(position: Int, farmerContactDetailsModels: FarmerContactDetailsModels)
    }


    /**
     * Replaces any earlier listener, and the change applies to all later taps because the click
     * lambda reads this field when tapped.
     */
    fun setItemListener(itemObjectListener: FarmeerContactDetailsDataLstner) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FarmerContactAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        val rowView = inflater.inflate(R.layout.row_farmer_contact, parent, false)
        return ViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return farmerContactDetailsModels!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // RecyclerView binds only positions below getItemCount, so pos is within the list as long
        // as it isn't changed without notifying the adapter.
        val FarmerContactDetailsModet: FarmerContactDetailsModels = farmerContactDetailsModels!![pos]
        // Each field shows "-" when Utility.isNullOrEmpty reports it empty, and every branch
        // writes a value, so recycled rows never keep text from a previous record.
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.FARMER_NAME))
            holder.txtFarmerNameSearch.setText(FarmerContactDetailsModet.FARMER_NAME)
        else
            holder.txtFarmerNameSearch.setText("-")
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.SOWING_DATE))
            holder.txtSowingDate.setText(FarmerContactDetailsModet.SOWING_DATE)
        else
            holder.txtSowingDate.setText("-")
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.CONTACT_NO))
            holder.txtMobileNoSearch.setText(FarmerContactDetailsModet.CONTACT_NO)
        else
            holder.txtMobileNoSearch.setText("-")
        // The crop field shows PRODUCT_NAME and the crop type field shows PRODUCTCATEGORY_NAME.
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.PRODUCT_NAME))
            holder.txtCrop.setText(FarmerContactDetailsModet.PRODUCT_NAME)
        else
            holder.txtCrop.setText("-")
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.DISTRICT_NAME))
            holder.txtDistrictSearch.setText(FarmerContactDetailsModet.DISTRICT_NAME)
        else
            holder.txtDistrictSearch.setText("-")
        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.SALES_PERSON))
            holder.txtSalesPerson.setText(FarmerContactDetailsModet.SALES_PERSON)
        else
            holder.txtSalesPerson.setText("-")

        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.VILLAGE_NAME))
            holder.txtVillageSearch.setText(FarmerContactDetailsModet.VILLAGE_NAME)
        else
            holder.txtVillageSearch.setText("-")

        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.PRODUCTCATEGORY_NAME))
            holder.txtCropType.setText(FarmerContactDetailsModet.PRODUCTCATEGORY_NAME)
        else
            holder.txtCropType.setText("-")

        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.TEHSIL_NAME))
            holder.txtTeshilSearch.setText(FarmerContactDetailsModet.TEHSIL_NAME)
        else
            holder.txtTeshilSearch.setText("-")

        if (!Utility.isNullOrEmpty(FarmerContactDetailsModet.BLOCK_NAME))
            holder.txtBlockSearch.setText(FarmerContactDetailsModet.BLOCK_NAME)
        else
            holder.txtBlockSearch.setText("-")

        // pos is fixed at bind time, so if items move without a rebind the reported position can
        // differ from the record's current index, though the record passed is still the one shown.
        holder.parentlayout.setOnClickListener({
            itemObjectListener!!.OnItemClick(pos, FarmerContactDetailsModet)
        })
    }


    /**
     * Nested rather than inner, so it holds no reference to the adapter; its eleven views are
     * looked up once per created row rather than on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtFarmerNameSearch: TextView = itemView.findViewById(R.id.txtFarmerNameSearch)
        var txtSowingDate: TextView = itemView.findViewById(R.id.txtSowingDate)
        var txtMobileNoSearch: TextView = itemView.findViewById(R.id.txtMobileNoSearch)
        var txtCrop: TextView = itemView.findViewById(R.id.txtCrop)
        var txtDistrictSearch: TextView = itemView.findViewById(R.id.txtDistrictSearch)
        var txtSalesPerson: TextView = itemView.findViewById(R.id.txtSalesPerson)
        var txtVillageSearch: TextView = itemView.findViewById(R.id.txtVillageSearch)
        var txtCropType: TextView = itemView.findViewById(R.id.txtCropType)
        var txtTeshilSearch: TextView = itemView.findViewById(R.id.txtTeshilSearch)
        var txtBlockSearch: TextView = itemView.findViewById(R.id.txtBlockSearch)
        var parentlayout: LinearLayout = itemView.findViewById(R.id.parentlayout)


    }
}
