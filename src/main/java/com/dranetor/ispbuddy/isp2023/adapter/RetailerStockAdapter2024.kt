/*
 * Binds retailer stock records to row_stock rows for a RecyclerView. Each row shows the crop name
 * followed by its quantity, the purchase date, the distributor name and the remaining stock, and
 * Glide loads the crop image. A delete icon appears only on records whose IS_VERIFIED is false.
 * Data enters through the four-argument constructor or a later assignment to stocklist, and the
 * RecyclerView then drives getItemCount, onCreateViewHolder and onBindViewHolder. Delete taps are
 * forwarded to a StockItemListener, which must be registered through setItemListener before the
 * user can tap.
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

class RetailerStockAdapter2024 : RecyclerView.Adapter<RetailerStockAdapter2024.ViewHolder> {
    var stocklist: ArrayList<RetailerStockDetailsModel>? = null
    var context: Context? = null
    var latitude: String
    var longitude: String
    private var itemObjectListener: StockItemListener? = null

    /**
     * With this constructor stocklist stays null until assigned, and getItemCount throws if the
     * RecyclerView asks for a count before then, because of the !!.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerStockAdapter2024.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_stock, parent, false)
        // Stores the parent's context so that onBindViewHolder's Glide.with(context!!) works even
        // if no context was passed in.
        context = parent.context
        return ViewHolder(v)
    }

    /**
     * Holds the row's views, found once per inflation so that binding does not search the layout
     * again.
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

        // Builds the label as name plus quantity in brackets. For example, "Maize" with QUANTITY 5
        // becomes "Maize (5)", and an empty name leaves " (5)".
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
            // If loading CROP_IMAGE fails, the error option puts placeholder_image into the view
            // instead.
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(stockModel.CROP_IMAGE)
                .into(holder.imgCrop)
        } else {
            // Clearing stops any load still running for this view and blanks it, so a reused row
            // cannot show another record's image.
            Glide.with(context!!).clear(holder.imgCrop)
        }

        if (!Utility.isNullOrEmpty(stockModel.REMAINING_STOCK.toString())) {
            strRemainingStock = stockModel.REMAINING_STOCK.toString()
            holder.txtRemainingStock.text = strRemainingStock
        }

        // Verified records cannot be deleted from here, so the icon is hidden with GONE, which
        // also drops its space. The else branch restores it on recycled rows.
        if(stockModel.IS_VERIFIED){
            holder.imgDelet.visibility = View.GONE
        } else
            holder.imgDelet.visibility = View.VISIBLE

        holder.imgDelet.setOnClickListener {
            // Sends the position and STOCK_ID to the listener, and throws if setItemListener was
            // never called.
            itemObjectListener!!.OnItemClick(position,stocklist!![position].STOCK_ID)
        }
    }
    /**
     * Implemented by the screen hosting the list, which receives the position and stock id of the
     * row whose delete icon was tapped.
     */
    interface StockItemListener {
        fun OnItemClick(position: Int,stockId : Int)
    }
}
