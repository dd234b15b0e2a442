/*
 * Shows retailer stock records as row_stock rows in a RecyclerView. Each row gets the crop name
 * with its quantity, the purchase date, the distributor, the remaining stock and a crop image
 * loaded through Glide, plus a delete icon shown only for records that are not verified. The list
 * comes in through the four-argument constructor or by setting stocklist, and RecyclerView then
 * calls getItemCount, onCreateViewHolder and onBindViewHolder in turn. Taps on the delete icon go
 * to the StockItemListener, which setItemListener must have supplied before any row is tapped.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.RetailerStockDetailsModel

import java.util.ArrayList

class RetailerStockAdapter : RecyclerView.Adapter<RetailerStockAdapter.ViewHolder> {
    var stocklist: ArrayList<RetailerStockDetailsModel>? = null
    var context: Context? = null
    var latitude: String
    var longitude: String
    private var itemObjectListener: StockItemListener? = null

    /**
     * Leaves stocklist and context null, so stocklist has to be assigned before the RecyclerView
     * lays out, because getItemCount dereferences it with !!.
     */
    constructor() {
        latitude = ""
        longitude = ""
    }

    constructor(
        stocklist: ArrayList<RetailerStockDetailsModel>?,
        context: Context,
        latitude: String,
        longitude: String
    ) {
        this.stocklist = stocklist
        this.context = context
        this.latitude = latitude
        this.longitude = longitude
    }

    fun setItemListener(itemObjectListener: StockItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerStockAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_stock, parent, false)
        // Overwrites context with the parent's context, so the Glide calls in onBindViewHolder
        // have a context even when the no-argument constructor was used.
        context = parent.context
        return ViewHolder(v)
    }

    /**
     * Looks up each row's views once when the row is inflated, so later binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtDistributorName: TextView = itemView.findViewById(R.id.txtDistributorName)
        var txtRemainingStock: TextView = itemView.findViewById(R.id.txtRemainingStock)
        var imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
        var imgCrop: ImageView = itemView.findViewById(R.id.imgCrop)
    }

    override fun getItemCount(): Int {
        return stocklist!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stockModel = stocklist!![position]

        var strCropName = ""
        var strRemainingStock = ""

        if (!Utility.isNullOrEmpty(stockModel.CROP_NAME)) {
            strCropName = stockModel.CROP_NAME!!
        }

        // Appends the quantity in brackets: CROP_NAME "Wheat" with QUANTITY 20 gives "Wheat (20)",
        // and a blank name gives " (20)".
        if (!Utility.isNullOrEmpty(stockModel.QUANTITY.toString())) {
            strCropName = strCropName + " (" + stockModel.QUANTITY.toString() + ")"
            holder.txtCropName.text = strCropName
        } else
            holder.txtCropName.text = strCropName

        if (!Utility.isNullOrEmpty(stockModel.PURCHASE_DATE)) {
            holder.txtDate.text = stockModel.PURCHASE_DATE
        }

        if (!Utility.isNullOrEmpty(stockModel.DISTRIBUTOR_NAME)) {
            holder.txtDistributorName.text = stockModel.DISTRIBUTOR_NAME
        }

        if (!Utility.isNullOrEmpty(stockModel.CROP_IMAGE)) {
            // The error option shows placeholder_image if the CROP_IMAGE location fails to load.
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(stockModel.CROP_IMAGE)
                .into(holder.imgCrop)
        } else {
            // Cancels any pending load and empties the view, so a recycled row does not keep the
            // previous record's image.
            Glide.with(context!!).clear(holder.imgCrop)
        }

        if (!Utility.isNullOrEmpty(stockModel.REMAINING_STOCK.toString())) {
            strRemainingStock = stockModel.REMAINING_STOCK.toString()
            holder.txtRemainingStock.text = strRemainingStock
        }

        // GONE also removes the icon's space from the layout. Both branches set visibility because
        // recycled holders carry the last row's state.
        if(stockModel.IS_VERIFIED){
            holder.imgDelet.visibility = View.GONE
        } else
            holder.imgDelet.visibility = View.VISIBLE

        holder.imgDelet.setOnClickListener {
            // Reports the bound position and that record's STOCK_ID. The listener must already be
            // set, or the !! throws on the first tap.
            itemObjectListener!!.OnItemClick(position,stocklist!![position].STOCK_ID)
        }
    }
    /**
     * Callback that the host implements to act on delete taps, given the adapter position and the
     * stock id.
     */
    interface StockItemListener {
        fun OnItemClick(position: Int,stockId : Int)
    }
}
