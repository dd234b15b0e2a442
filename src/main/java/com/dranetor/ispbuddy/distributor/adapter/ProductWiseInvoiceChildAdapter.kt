/*
 * Lists purchase entries, one row per PurchaseDetailChildModel, showing invoice number, purchase
 * date and quantity. The list comes from the constructor or from setFilter, which swaps in another
 * list and redraws every row.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.PurchaseDetailChildModel

import java.util.ArrayList

class ProductWiseInvoiceChildAdapter : RecyclerView.Adapter<ProductWiseInvoiceChildAdapter.ViewHolder> {
    var arListChild: ArrayList<PurchaseDetailChildModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    /**
     * Leaves arListChild null, so setFilter or the field must be set before the RecyclerView asks
     * for the item count.
     */
    constructor() {}
    constructor(
        arListChild: ArrayList<PurchaseDetailChildModel>?,
        context: Context?,
        fragmentManager: FragmentManager?
    ) {
        this.arListChild = arListChild
        this.context = context
        this.fragmentManager = fragmentManager
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.productwise_invoice_recycler_child_layout, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws when the list is null.
        return arListChild!!.size
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: PurchaseDetailChildModel = arListChild!!.get(position)
        holder.txtInvoice.setText(model.INVOICE_NO)
        holder.txtDate.setText(model.PURCHASED_DATE)
        // toString() gives setText text to show; an Int passed to setText directly would be read
        // as a string resource id.
        holder.txtQty.setText(model.QUANTITY.toString())
        // An empty listener still makes the row clickable, but a tap does nothing.
        holder.itemView.setOnClickListener(View.OnClickListener { })
    }

    fun setFilter(childListModel: ArrayList<PurchaseDetailChildModel>) {
        val newList: ArrayList<PurchaseDetailChildModel> = ArrayList()
        // The given list is kept by reference, not copied, so later changes to it appear after the
        // next notify.
        arListChild = childListModel
        // Rebinds all rows, because no narrower range of changes is reported.
        notifyDataSetChanged() //data set changed
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtInvoice: TextView = itemView.findViewById(R.id.txtInvoice)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtQty: TextView = itemView.findViewById(R.id.txtQty)
    }
}
