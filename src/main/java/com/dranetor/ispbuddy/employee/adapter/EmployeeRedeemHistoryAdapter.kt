/*
 * Shows redeem history grouped by date. Each outer row shows AWARDED_DATE and holds a nested
 * vertical list built from that entry's DETAILS children. Every bind creates a new
 * EmployeeChildAdapter for the inner list and passes it the context and fragment manager given to
 * the constructor. filterList replaces the outer list and redraws all rows.
 */
package com.dranetor.ispbuddy.employee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.ChildModel
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel

class EmployeeRedeemHistoryAdapter : RecyclerView.Adapter<EmployeeRedeemHistoryAdapter.ViewHolder>{

    var arListRedeemHistory : ArrayList<NewRedeemHistoryModel>? = null
    var context : Context? = null
    /**
     * This adapter does not use it itself; it is only passed on to each EmployeeChildAdapter.
     */
    var fragmentManager : FragmentManager? = null

    constructor(arListRedeemHistory : ArrayList<NewRedeemHistoryModel>?,context : Context,fragmentManager: FragmentManager?){
        this.arListRedeemHistory = arListRedeemHistory
        this.context = context
        this.fragmentManager = fragmentManager
    }
    /**
     * Leaves the list null, so getItemCount throws until filterList sets one.
     */
    constructor(){}

    class ViewHolder : RecyclerView.ViewHolder{

        var txtDate : TextView
        var rvChild : RecyclerView

        constructor(itemView: View) : super(itemView) {
            txtDate = itemView.findViewById(R.id.txtDate)
            rvChild = itemView.findViewById(R.id.rvChild)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeRedeemHistoryAdapter.ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.row_new_redeem_history,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arListRedeemHistory!!.size
    }

    override fun onBindViewHolder(holder: EmployeeRedeemHistoryAdapter.ViewHolder, position: Int) {
        val model : NewRedeemHistoryModel = arListRedeemHistory!![position]
        holder.txtDate.setText(model.AWARDED_DATE)
        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // never keeps the previous date's children.
        holder.rvChild.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        arListRedeemHistory!![position].DETAILS
        // DETAILS is nullable and is passed unchanged to EmployeeChildAdapter.
        val arListChild : ArrayList<ChildModel>? = arListRedeemHistory!![position].DETAILS
        val adapter = EmployeeChildAdapter(arListChild,context!!,fragmentManager)
        holder.rvChild.adapter = adapter
    }

    /**
     * Swaps the list reference and rebinds every row, which rebuilds each nested adapter.
     */
    fun filterList(arListRedeemHistory: ArrayList<NewRedeemHistoryModel>) {
        this.arListRedeemHistory = arListRedeemHistory
        notifyDataSetChanged()
    }
}
