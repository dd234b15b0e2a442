/*
 * Shows redeem history grouped by awarded date, where each row_new_redeem_history row displays one
 * NewRedeemHistoryModel's AWARDED_DATE above a nested vertical list of its DETAILS entries. On
 * every bind the outer adapter builds a fresh LinearLayoutManager and
 * DistributorReddem2023ChildAdapter for that row's nested RecyclerView. It passes its own context
 * and fragmentManager down so that taps on child rows can open the detail screen. filterList
 * replaces the whole outer list and redraws.
 */
package com.dranetor.ispbuddy.distributor2023.adapter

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

class DistributorReddemHistroy2023Adapter : RecyclerView.Adapter<DistributorReddemHistroy2023Adapter.ViewHolder> {

    var context: Context? = null
    var arListRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    var fragmentManager: FragmentManager? = null

    /**
     * This form leaves every field null, so arListRedeemHistory must be assigned before use
     * because getItemCount reads it with !!.
     */
    constructor()

    constructor(
        arListRedeemHistory: ArrayList<NewRedeemHistoryModel>?,
        context: Context,
        fragmentManager: FragmentManager?
    ) : super() {
        this.arListRedeemHistory = arListRedeemHistory
        this.context = context
        this.fragmentManager = fragmentManager
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var rvChild: RecyclerView = itemView.findViewById(R.id.rvChild)

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DistributorReddemHistroy2023Adapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_new_redeem_history, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        return arListRedeemHistory!!.size
    }

    override fun onBindViewHolder(
        holder: DistributorReddemHistroy2023Adapter.ViewHolder,
        position: Int
    ) {

        val model = arListRedeemHistory!![position]

        holder.txtDate.setText(model.AWARDED_DATE)

        // The layout manager and child adapter are replaced on each bind because a recycled row
        // still holds the previous position's child list.
        holder.rvChild.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        arListRedeemHistory!![position].DETAILS
        val childAdapter = DistributorReddem2023ChildAdapter(
            arListRedeemHistory!![position].DETAILS,
            context!!, fragmentManager
        )
        holder.rvChild.adapter = childAdapter


    }


    /**
     * The new list is kept by reference and no diff is computed, so every visible row rebinds and
     * rebuilds its child adapter.
     */
    fun filterList(redeemHistoryList: ArrayList<NewRedeemHistoryModel>) {
        this.arListRedeemHistory = redeemHistoryList
        notifyDataSetChanged()
    }




}
