/*
 * Fills a nested list of purchase detail items, showing each item's crop name, quantity and crop
 * image. The parent supplies the list through the secondary constructor and can later replace it
 * through setFilter, which redraws every row. The stored fragment manager is not read by any code
 * here.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.PurchaseDetailChildModel

import java.util.ArrayList

class InvoiceWiseChildAdapter() : RecyclerView.Adapter<InvoiceWiseChildAdapter.ViewHolder>() {
    var context: Context? = null
    var fragmentManager: FragmentManager? = null
    var arListChild: ArrayList<PurchaseDetailChildModel>? = null

    /**
     * Context may be null here, but binding dereferences it with !!, so a non-null context is
     * required before rows are bound.
     */
    constructor(arListChild: ArrayList<PurchaseDetailChildModel>?, context: Context?, fragmentManager: FragmentManager?) : this(){
        this.arListChild = arListChild
        this.context = context
        this.fragmentManager = fragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.invoicewise_child_recycler_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list was never set.
        return arListChild!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgCrop: ImageView = itemView.findViewById<ImageView>(R.id.imgCrop)
        var txtInvoice: TextView = itemView.findViewById<TextView>(R.id.txtInvoice)
        var txtQty: TextView = itemView.findViewById<TextView>(R.id.txtQty)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arListChild!![position]
        holder.txtInvoice.text =model.CROP_NAME
        // Quantity is converted to a string so that the String overload of setText is used.
        holder.txtQty.text = model.QUANTITY.toString()
        // If the crop image fails to load, the placeholder drawable is shown instead.
        Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image)).load(model.CROP_IMAGE).into(holder.imgCrop)
    }

    fun setFilter(childListModel: ArrayList<PurchaseDetailChildModel>){
        arListChild = ArrayList()
        // The adapter keeps the caller's list reference, and notifyDataSetChanged then rebinds
        // every visible row rather than animating individual changes.
        arListChild = childListModel
        notifyDataSetChanged()
    }


}
