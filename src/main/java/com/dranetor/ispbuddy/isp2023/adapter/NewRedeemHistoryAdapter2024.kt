/*
 * Shows redeem history grouped by award date: each outer row displays a date and embeds a vertical
 * list of that entry's DETAILS rendered by ChildAdapter2024. Each bind builds a new layout manager
 * and child adapter for the nested RecyclerView, passing on this adapter's context and fragment
 * manager. filterList swaps the whole backing list and triggers a full rebind.
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel

import java.util.ArrayList

class NewRedeemHistoryAdapter2024 : RecyclerView.Adapter<NewRedeemHistoryAdapter2024.ViewHolder> {

    /**
     * Left null by the no-argument constructor; getItemCount and binding use !! on it, so it must
     * be set first.
     */
    var arListRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    constructor() : super() {

    }

    constructor(arListRedeemHistory: ArrayList<NewRedeemHistoryModel>?, context: Context, fragmentManager: FragmentManager?) : super() {
        this.arListRedeemHistory = arListRedeemHistory
        this.context = context
        this.fragmentManager = fragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_new_redeem_history, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.arListRedeemHistory!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arListRedeemHistory!![position]
        holder.txtDate.text = model.AWARDED_DATE

        // A recycled holder gets a fresh layout manager and child adapter, so the nested list
        // always shows the current position's details.
        holder.rvChild.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val list = arListRedeemHistory!![position].DETAILS
        // context!! throws if the adapter was built with the no-argument constructor and context
        // was never assigned.
        val adpChild = ChildAdapter2024(arListRedeemHistory!![position].DETAILS, context!!, fragmentManager)
        holder.rvChild.adapter = adpChild

    }

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item difference is computed
     * between the old and new lists.
     */
    fun filterList(arListRedeemHistory: ArrayList<NewRedeemHistoryModel>) {
        this.arListRedeemHistory = arListRedeemHistory
        notifyDataSetChanged()
    }

    class ViewHolder : RecyclerView.ViewHolder {

        var txtDate: TextView
        var rvChild: RecyclerView

        constructor(itemView: View) : super(itemView) {

            txtDate = itemView.findViewById(R.id.txtDate)
            rvChild = itemView.findViewById(R.id.rvChild)

        }
    }


}
