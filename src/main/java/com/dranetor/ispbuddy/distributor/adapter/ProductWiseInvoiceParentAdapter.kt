/*
 * Shows each parent model as a collapsible row with its name, its quantity and an image loaded by
 * Glide, and nests a vertical list built from that model's DETAILS through
 * ProductWiseInvoiceChildAdapter. Every bind puts the row back into its collapsed state, and
 * tapping the row switches between collapsed and expanded by swapping the visibility of the
 * arrows, the two divider views and the child list. The list and the context have to be set,
 * through the internal constructor or through filterList and the context field, before the
 * RecyclerView binds rows, because both are dereferenced with !!.
 */
package com.dranetor.ispbuddy.distributor.adapter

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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel

class ProductWiseInvoiceParentAdapter : RecyclerView.Adapter<ProductWiseInvoiceParentAdapter.ViewHolder> {
    var invoiceDetail: ArrayList<PruchaseDetailParentModel>? = null
    var context: Context? = null
    /**
     * Holds the adapter position of the row tapped last, and starts at -1 when no row has been
     * tapped; only the click handler writes it.
     */
    private var selectedPosition = -1
    var fragmentManager: FragmentManager? = null



    /**
     * Leaves invoiceDetail and context null, so getItemCount throws NullPointerException until
     * they are assigned.
     */
    constructor(){}
    internal constructor(
        invoiceDetail: ArrayList<PruchaseDetailParentModel>?,
        context: Context,fragmentManager: FragmentManager?
    ) {
        this.invoiceDetail = invoiceDetail
        this.context = context
        this.fragmentManager=fragmentManager

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.productwise_invoice_recycler_parent_layout,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws here, while an empty list gives zero rows.
        return invoiceDetail!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = invoiceDetail!![position]
        holder.txtInvoice.text=model.CROP_NAME
        holder.txtQty.text=model.QUANTITY.toString()
        // If the image fails to load, placeholder_image is shown in imgCrop instead.
        Glide.with(context!!).applyDefaultRequestOptions(
            RequestOptions()
                .error(R.drawable.placeholder_image) ).load(model.CROP_IMAGE)
            .into(holder.imgCrop)




        // Holders are recycled, so the row is reset to collapsed on every bind; otherwise a reused
        // holder could keep the expanded state of another row.
        holder.imgDown.visibility=View.VISIBLE
        holder.imgUp.visibility=View.GONE
        holder.recyclerChild.visibility=View.GONE
        holder.viewChild.visibility=View.GONE

        holder.defualtView.visibility=View.VISIBLE


        val recyclerChild = holder!!.recyclerChild
        // A new layout manager and child adapter are built on every bind, so the nested list
        // always shows the DETAILS of the position being bound.
        recyclerChild!!.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)


        invoiceDetail!![position].DETAILS
        val adapter =
            ProductWiseInvoiceChildAdapter(invoiceDetail!![position].DETAILS, context!!,fragmentManager)
        holder.recyclerChild.adapter = adapter

        // Tapping a row toggles the visibility of its child list
        holder.itemView.setOnClickListener {

            // Reads the holder's position at tap time rather than the bind-time position, which
            // may have shifted; it is RecyclerView.NO_POSITION (-1) while the holder is being
            // removed.
            selectedPosition = holder!!.adapterPosition
            // The current visibility of the child list is the only toggle state: VISIBLE means
            // collapse it, and GONE (as set by bind) means expand it.
            if (holder.recyclerChild.visibility == View.VISIBLE) {
                holder.recyclerChild.visibility = View.GONE
                holder.imgDown.visibility = View.VISIBLE
                holder.imgUp.visibility = View.GONE
                holder.defualtView.visibility = View.VISIBLE
                holder.viewChild.visibility=View.GONE

            } else {
                holder.recyclerChild.visibility = View.VISIBLE
                holder.imgDown.visibility = View.GONE
                holder.imgUp.visibility = View.VISIBLE
                holder.defualtView.visibility = View.GONE
                holder.viewChild.visibility=View.VISIBLE

            }
        }

    }



    /**
     * Replaces the list reference and rebinds every row, which also collapses every row.
     */
    fun filterList(PurchaseDetail: ArrayList<PruchaseDetailParentModel>) {
        this.invoiceDetail = PurchaseDetail
        notifyDataSetChanged()
    }
    /**
     * Looks up each child view once per inflated layout, so binds and clicks reuse these
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgDown: ImageView
        var imgUp: ImageView
        var imgCrop: ImageView
        var txtInvoice: TextView
        var txtQty: TextView
        var recyclerChild: RecyclerView
        var parentlayout: LinearLayout
        var defualtView: View
        var viewChild: View

        init {

            imgDown = itemView.findViewById(R.id.imgDown)
            imgUp = itemView.findViewById(R.id.imgUp)
            imgCrop = itemView.findViewById(R.id.imgCrop)
            txtInvoice = itemView.findViewById(R.id.txtInvoice)
            txtQty = itemView.findViewById(R.id.txtQty)
            recyclerChild = itemView.findViewById(R.id.recyclerChild)
            parentlayout = itemView.findViewById(R.id.parentlayout)
            defualtView = itemView.findViewById(R.id.defualtView)
            viewChild = itemView.findViewById(R.id.viewChild)

        }
    }
}
