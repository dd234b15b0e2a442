/*
 * Shows redeem history grouped by awarded date, one row per NewRedeemHistoryModel. Each row has
 * the date and a nested vertical RecyclerView of that group's DETAILS. Those details go through an
 * EmmployeeRedeemChild2023Adapter, which receives this adapter's context and fragment manager so
 * that tapping a child row can open its detail screen. The list is read with !!, so it has to be
 * set through the three-argument constructor or filterList before the adapter is attached.
 */
package com.dranetor.ispbuddy.employee2023.adapter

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

class EmployeeRedeemHistory2023Adapter :
    RecyclerView.Adapter<EmployeeRedeemHistory2023Adapter.ViewHolder> {

    var arListRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    /**
     * The no-argument constructor leaves the list, context and fragment manager null.
     */
    constructor() : super()

    constructor(
        arListRedeemHistory: ArrayList<NewRedeemHistoryModel>?,
        context: Context,
        fragmentManager: FragmentManager?,
    ) : super() {
        this.arListRedeemHistory = arListRedeemHistory
        this.context = context
        this.fragmentManager = fragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_new_redeem_history, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var rvChild: RecyclerView = itemView.findViewById(R.id.rvChild)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = arListRedeemHistory!![position]

        holder.txtDate.text = model.AWARDED_DATE

        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // always shows the DETAILS for its current position.
        holder.rvChild.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        val child = arListRedeemHistory!![position].DETAILS
        // context is forced non-null here, and the fragment manager is passed on unchecked; the
        // child adapter forces it non-null only when a row is tapped.
        val historyAdapter =
            EmmployeeRedeemChild2023Adapter(
                arListRedeemHistory!![position].DETAILS,
                context!!,
                fragmentManager)

        holder.rvChild.adapter = historyAdapter
    }

    override fun getItemCount(): Int {
        // Fails if no list has been set.
        return arListRedeemHistory!!.size
    }

    fun filterList(redeemHistoryList: ArrayList<NewRedeemHistoryModel>) {

        // The new list replaces the old reference and all date groups are rebound, which also
        // rebuilds every nested child adapter.
        arListRedeemHistory = redeemHistoryList
        notifyDataSetChanged()
    }
}
