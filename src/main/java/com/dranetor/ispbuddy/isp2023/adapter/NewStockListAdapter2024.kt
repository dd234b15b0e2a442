/*
 * Binds retailer stock records to RecyclerView rows, each showing a purchase date, distributor
 * name, quantity and one of three status icons. The data arrives through the four-argument
 * constructor or a later assignment to stocklist, and it has to be non-null before the
 * RecyclerView requests the item count. Tapping a row's delete icon passes its position and
 * STOCK_ID to the StockItemListener set with setItemListener.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.RetailerStockDetailsModel

class NewStockListAdapter2024 : RecyclerView.Adapter<NewStockListAdapter2024.ViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; a null value, which the no-argument constructor
     * leaves, makes both throw.
     */
    var stocklist: ArrayList<RetailerStockDetailsModel>? = null
    var context: Context? = null
    private var itemObjectListener: StockItemListener? = null
    var latitude = ""
    var longitude = ""

    constructor(){}

    constructor(stocklist: ArrayList<RetailerStockDetailsModel>?, context: Context, latitude: String, longitude:String) {
        this.stocklist = stocklist
        this.context = context
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Needs to run before the first delete tap, since the click handler uses the listener with !!.
     */
    fun setItemListener(itemObjectListener: StockItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewStockListAdapter2024.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stocklist_recycle_layout, parent, false)
        // Overwrites the constructor's context with the parent RecyclerView's context on every row
        // inflation.
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stocklist!!.size
    }

    /**
     * Finds the row's icon and text views once at inflation, so that each bind only sets their
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgReject: ImageView
        var imgOk: ImageView
        var imgDelet: ImageView
        var txtQty: TextView
        var txtDate: TextView
        var txtDistributorName: TextView

        init {

            imgDelet = itemView.findViewById(R.id.imgDelet)
            imgOk = itemView.findViewById(R.id.imgOk)
            imgReject = itemView.findViewById(R.id.imgReject)
            txtDate = itemView.findViewById(R.id.txtDate)
            txtDistributorName = itemView.findViewById(R.id.txtDistributorName)
            txtQty = itemView.findViewById(R.id.txtQty)
        }
    }

    override fun onBindViewHolder(holder: NewStockListAdapter2024.ViewHolder, position: Int) {
        val item = stocklist!![position]
        if (!Utility.isNullOrEmpty(item.PURCHASE_DATE)) {
            holder.txtDate.text = item.PURCHASE_DATE
        }

        if (!Utility.isNullOrEmpty(item.DISTRIBUTOR_NAME)) {
            holder.txtDistributorName.text = item.DISTRIBUTOR_NAME
        }

        if (!Utility.isNullOrEmpty(item.QUANTITY.toString())) {
            holder.txtQty.text = item.QUANTITY.toString()
        }

        // Only entries with status "P" show the delete icon
        if(item.STATUS == "A"){
            // All three icons get a visibility in every branch, so a reused row drops the icons
            // from its previous record. For example, "A" leaves only the ok icon visible, and null
            // or any status other than "A" or "P" falls through to show only the reject icon.
            holder.imgDelet.visibility =  View.GONE
            holder.imgOk.visibility = View.VISIBLE
            holder.imgReject.visibility = View.GONE
        }else if(item.STATUS == "P"){
            holder.imgDelet.visibility =  View.VISIBLE
            holder.imgOk.visibility = View.GONE
            holder.imgReject.visibility = View.GONE
        }else{
            holder.imgDelet.visibility =  View.GONE
            holder.imgOk.visibility = View.GONE
            holder.imgReject.visibility = View.VISIBLE
        }

        holder.imgDelet.setOnClickListener {
            // The position comes from the bind call, so a tap reports the index and STOCK_ID the
            // row had when it was last bound.
            itemObjectListener!!.OnItemClick(position,stocklist!![position].STOCK_ID)

        }



    }

    /**
     * The host implements this to react to a delete tap, receiving the row position and the
     * record's STOCK_ID.
     */
    interface StockItemListener {
        fun OnItemClick(
                position: Int,
                stockId: Int
        )

    }
}
