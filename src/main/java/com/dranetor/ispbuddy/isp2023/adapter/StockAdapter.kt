/*
 * Fills row_stock rows with the crop name, date and distributor name of each StockModel from the
 * list passed to the constructor. The other views in that layout are left as inflated.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.StockModel

import java.util.ArrayList

class StockAdapter(private val arList: ArrayList<StockModel>) : RecyclerView.Adapter<StockAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_stock, parent, false)
        return ViewHolder(v)
    }

    /**
     * Finds the three text views once per inflated row so that each bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtDistributorName: TextView = itemView.findViewById(R.id.txtDistributorName)
    }

    override fun getItemCount(): Int {
        return arList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stockModel = arList[position]
        // Each of the three fields is set to an empty string when its value fails the check, so a
        // recycled row never shows text left over from an earlier record.
        if (!Utility.isNullOrEmpty(stockModel.cropName)) {
            holder.txtCropName.text = stockModel.cropName
        }
        else
            holder.txtCropName.text = ""

        if (!Utility.isNullOrEmpty(stockModel.date))
            holder.txtDate.text = stockModel.date
        else
            holder.txtDate.text = ""

        if (!Utility.isNullOrEmpty(stockModel.distributorName))
            holder.txtDistributorName.text = stockModel.distributorName
        else
            holder.txtDistributorName.text = ""
    }
}
