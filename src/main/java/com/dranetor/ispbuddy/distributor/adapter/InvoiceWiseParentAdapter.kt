/*
 * Shows one row per invoice with its number, date, item count and quantity, and nests a second
 * list of that invoice's details under each row. Each bind resets the row to collapsed and
 * attaches a fresh InvoiceWiseChildAdapter built from the invoice's DETAILS. Tapping the row
 * toggles that nested list. filterList swaps in a new backing list and redraws every row.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel

import java.util.ArrayList

class InvoiceWiseParentAdapter: RecyclerView.Adapter<InvoiceWiseParentAdapter.ViewHolder> {
    /**
     * Must be set before the RecyclerView asks for a count, because getItemCount dereferences it
     * with !!; with the no-argument constructor it stays null until filterList is called.
     */
    var invoiceDetail: ArrayList<PruchaseDetailParentModel>? = null
    /**
     * Must be non-null by bind time: it supplies the row colours and the child list's layout
     * manager.
     */
    var context: Context? = null
    var fragmentManager : FragmentManager? = null

    constructor()

    constructor(
        invoiceDetail: ArrayList<PruchaseDetailParentModel>?,
        context: Context,
        fragmentManager: FragmentManager?
    ) {
        this.invoiceDetail = invoiceDetail
        this.context = context
        this.fragmentManager = fragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =  LayoutInflater.from(parent.context).inflate(R.layout.invoicewise_parent_recycler_layout,parent,  false)

        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return invoiceDetail!!.size
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: InvoiceWiseParentAdapter.ViewHolder, position: Int) {

        // The row's fields and its child adapter are both read from this position, so they always
        // describe the same invoice.
        val model = invoiceDetail!![position]

        holder.txtInvoice.text = model.INVOICE_NO
        holder.txtDate.text = model.PURCHASED_DATE
        holder.txtItem.text = model.ITEM.toString()+""
        holder.txtQty.text = model.QUANTITY.toString()+""
        // Rows are recycled, so every bind restores the collapsed look; otherwise a reused holder
        // could still show another invoice's expanded state.
        holder.imgDown.visibility = View.VISIBLE
        holder.imgUp.visibility = View.GONE
        holder.recyclerChild.visibility = View.GONE
        holder.parentlayout.setBackgroundColor(context!!.resources.getColor(R.color.white))

        holder.recyclerChild.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new child adapter is made on every bind.
        val adapter = InvoiceWiseChildAdapter(
            invoiceDetail!![position].DETAILS,
            context!!,
            fragmentManager
        )
        holder.recyclerChild.adapter = adapter

        // Tapping a row expands or collapses its child item list
        holder.itemView.setOnClickListener {

            // The child list's visibility is the only record of whether the row is expanded. It is
            // not stored per invoice, so a row scrolled away and back is rebound collapsed.
            if (holder.recyclerChild.visibility == View.VISIBLE){
                holder.recyclerChild.visibility = View.GONE
                holder.imgDown.visibility = View.VISIBLE
                holder.imgUp.visibility = View.GONE
                holder.parentlayout.setBackgroundColor(context!!.resources.getColor(R.color.white))
            } else {
                holder.recyclerChild.visibility = View.VISIBLE
                holder.imgDown.visibility = View.GONE
                holder.imgUp.visibility = View.VISIBLE
                holder.parentlayout.setBackgroundColor(context!!.resources.getColor(R.color.background_color))
            }

        }
    }

    /**
     * Replaces the list rather than filtering it in place, so callers pass the already-filtered
     * list. The full redraw also collapses every expanded row.
     */
    fun filterList(invoiceDetail: ArrayList<PruchaseDetailParentModel>){
        this.invoiceDetail = invoiceDetail
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var imgDown: ImageView = itemView.findViewById(R.id.imgDown)
        var imgUp: ImageView = itemView.findViewById(R.id.imgUp)
        var txtInvoice: TextView = itemView.findViewById(R.id.txtInvoice)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtQty: TextView = itemView.findViewById(R.id.txtQty)
        var txtItem: TextView = itemView.findViewById(R.id.txtItem)
        var recyclerChild: RecyclerView = itemView.findViewById(R.id.recyclerChild)
        var parentlayout: LinearLayout = itemView.findViewById(R.id.parentlayout)
    }

}
