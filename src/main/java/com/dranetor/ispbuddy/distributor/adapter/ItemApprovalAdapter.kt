/*
 * Binds a list of item-approval records to rows that show crop name with quantity, date, names,
 * image and a status, and lets the user pick pending rows. Rows whose status is approved or
 * rejected show a status label instead of a checkbox. Other rows show a checkbox, and each tick
 * adds or removes the row's stock id in one list shared by all rows. After each tick or row click,
 * the registered listener gets that shared list together with the row's retailer, crop and
 * distributor ids. A listener must be set and the list supplied before rows are bound, since both
 * are dereferenced with !!.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.DistributorItemApprovalListModel

class ItemApprovalAdapter : RecyclerView.Adapter<ItemApprovalAdapter.ViewHolder> {

    lateinit var fragment: Fragment
    /**
     * Stock ids of every ticked row, kept across all rows; the same instance is passed to the
     * listener each time, so it sees later changes.
     */
    var stockIdList = ArrayList<Int>()
    var arListItemApproval: ArrayList<DistributorItemApprovalListModel>? = null
    var context: Context? = null
    /**
     * Receives selection changes; it must be set through setItemListener before any row is ticked
     * or clicked, or the !! call throws.
     */
    private var itemObjectListener: ItemApprovedListener? = null


    interface ItemApprovedListener {
        fun OnItemClick(
            position: Int,
            idList: ArrayList<Int>,
            retailerId: Int,
            cropId: Int,
            distributorId: Int
        )
    }

    fun setItemListener(itemObjectListener: ItemApprovedListener) {
        this.itemObjectListener = itemObjectListener
    }

    /**
     * Constructor
     */
    constructor(
        arListItemApproval: ArrayList<DistributorItemApprovalListModel>?,
        context: Context,
        fragment: Fragment
    ) {
        this.arListItemApproval = arListItemApproval
        this.context = context
        this.fragment = fragment


    }

    /**
     * Leaves the list null and fragment unset; the list must be assigned before the adapter is
     * attached, because getItemCount dereferences it.
     */
    constructor() {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView
        var txtDate: TextView
        var txtDistributorName: TextView
        var txtFirmName: TextView
        var imgCrop: ImageView
        var cbxApprovalItem: CheckBox
        var txtStatus: TextView
        var linearParentLyout: LinearLayout

        init {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            txtDate = itemView.findViewById(R.id.txtDate)
            txtDistributorName = itemView.findViewById(R.id.txtDistributorName)
            txtFirmName = itemView.findViewById(R.id.txtFirmName)
            imgCrop = itemView.findViewById(R.id.imgCrop)
            cbxApprovalItem = itemView.findViewById(R.id.cbxApprovalItem)
            txtStatus = itemView.findViewById(R.id.txtStatus)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_approval, parent, false)

        //Return object of viewholder that includes inflated view.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = arListItemApproval!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arListItemApproval!!.size > 0) {

            var approvalItem = arListItemApproval!!.get(position)

            // STATUS "A" marks an approved row and "R" a rejected one; any other value, null
            // included, is treated as pending and shows the checkbox.
            if (approvalItem.STATUS.equals("A")) {

                holder.cbxApprovalItem.visibility = View.GONE
                holder.txtStatus.visibility = View.VISIBLE
                holder.txtCropName.setTextColor(context!!.resources.getColor(R.color.color_green))
                holder.txtStatus.text = context!!.resources.getString(R.string.approved)
                holder.txtStatus.setTextColor(context!!.resources.getColor(R.color.color_green))
                // Disabling the row container keeps the row click handler below from toggling a
                // decided row.
                holder.linearParentLyout.setEnabled(false)

            } else if (approvalItem.STATUS.equals("R")) {
                holder.txtCropName.setTextColor(context!!.resources.getColor(R.color.app_color))
                holder.cbxApprovalItem.visibility = View.GONE
                holder.txtStatus.visibility = View.VISIBLE
                holder.txtStatus.text = context!!.resources.getString(R.string.rejected)
                holder.txtStatus.setTextColor(context!!.resources.getColor(R.color.app_color))
                holder.linearParentLyout.setEnabled(false)

            } else {
                holder.txtCropName.setTextColor(context!!.resources.getColor(R.color.color_A8A8A8))
                holder.txtStatus.visibility = View.GONE
                holder.cbxApprovalItem.visibility = View.VISIBLE
            }



            var cropName: String

            if (!Utility.isNullOrEmpty(approvalItem.CROP_NAME)) {
                cropName = approvalItem.CROP_NAME!!
            } else {
                cropName = ""
            }

            // For a crop named Wheat with QUANTITY 5 the title reads "Wheat (5)".
            if (!Utility.isNullOrEmpty(approvalItem.QUANTITY.toString())) {

                var quantity = approvalItem.QUANTITY.toString()
                holder.txtCropName.text = "$cropName ($quantity)"
            } else {
                holder.txtCropName.text = cropName
            }


            if (!Utility.isNullOrEmpty(approvalItem.PURCHASE_DATE)) {
                holder.txtDate.text = approvalItem.PURCHASE_DATE
            }


            if (!Utility.isNullOrEmpty(approvalItem.FULL_NAME)) {
                holder.txtDistributorName.text = approvalItem.FULL_NAME
            }

            // Falls back to the placeholder drawable when the image fails to load.
            if (!Utility.isNullOrEmpty(approvalItem.CROP_IMAGE)) {
                Glide.with(context!!).applyDefaultRequestOptions(
                    RequestOptions().error(R.drawable.placeholder_image)
                ).load(
                    approvalItem.CROP_IMAGE
                ).into(holder.imgCrop)
            } else {
                // Clearing stops a recycled row from keeping the previous item's image.
                Glide.with(context!!).clear(holder.imgCrop)
            }

            if (!Utility.isNullOrEmpty(approvalItem.FIRM_NAME)) {
                holder.txtFirmName.text = approvalItem.FIRM_NAME
            }

            /**
             * Implement checkbox Listener
             */
            holder.cbxApprovalItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    holder.cbxApprovalItem.isChecked = true
                    // Adds the id on tick and removes one occurrence of it on untick; STOCK_ID
                    // must be non-null here.
                    stockIdList.add(approvalItem.STOCK_ID!!)
                } else {
                    stockIdList.remove(approvalItem.STOCK_ID!!)
                    holder.cbxApprovalItem.isChecked = false
                }
                // Reports the row position, the shared id list and the ids read again from the
                // list at that position.
                itemObjectListener!!.OnItemClick(
                    position,
                    stockIdList,
                    arListItemApproval!!.get(position).RETAILER_USER_ID!!,
                    arListItemApproval!!.get(position).CROP_ID!!,
                    arListItemApproval!!.get(position).DISTRIBUTOR_USER_ID!!
                )

            }


            holder.linearParentLyout.setOnClickListener {

                // Changing isChecked here fires the checked-change listener above, which updates
                // stockIdList and notifies the listener; the call below then notifies it a second
                // time with the same list.
                if (holder.cbxApprovalItem.isChecked) {
                    holder.cbxApprovalItem.isChecked = false


                } else {
                    holder.cbxApprovalItem.isChecked = true
                }
                itemObjectListener!!.OnItemClick(
                    position,
                    stockIdList,
                    arListItemApproval!!.get(position).RETAILER_USER_ID!!,
                    arListItemApproval!!.get(position).CROP_ID!!,
                    arListItemApproval!!.get(position).DISTRIBUTOR_USER_ID!!
                )
            }
        }

    }


}
