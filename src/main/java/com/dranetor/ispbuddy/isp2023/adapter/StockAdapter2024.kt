/*
 * Shows a list of StockModel entries as RecyclerView rows inflated from row_stock, with crop name,
 * date and distributor name in three text views. Count and binding both read the list passed to
 * the constructor, so any change to it appears only after the adapter is notified.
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

class StockAdapter2024(private val arList: ArrayList<StockModel>) : RecyclerView.Adapter<StockAdapter2024.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false applies its layout params while leaving
        // RecyclerView to add the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_stock, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arList[position]

        // Each field is set to empty text when missing, so a recycled holder never keeps text from
        // an earlier row.
        if (!Utility.isNullOrEmpty(model.cropName)) {
            holder.txtCropName.text = model.cropName
        } else {
            holder.txtCropName.text = ""
        }

        if (!Utility.isNullOrEmpty(model.date)) {
            holder.txtDate.text = model.date
        } else {
            holder.txtDate.text = ""
        }

        if (!Utility.isNullOrEmpty(model.distributorName)) {
            holder.txtDistributorName.text = model.distributorName
        } else {
            holder.txtDistributorName.text = ""
        }
    }

    /**
     * The three views are looked up once per holder, so binding skips repeated findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCropName: TextView = itemView.findViewById(R.id.txtCropName)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtDistributorName: TextView = itemView.findViewById(R.id.txtDistributorName)
    }
}
