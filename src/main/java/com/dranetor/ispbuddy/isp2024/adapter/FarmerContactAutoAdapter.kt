/*
 * Feeds a drop-down of farmer contacts whose mobile numbers start with the typed text. The full
 * list passed in stays the source for every search, while contactList holds the current matches
 * that getCount, getItem and getView read. The Filter builds a new match list from the full list,
 * and publishResults swaps it into contactList and refreshes the drop-down.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.ScannedCouponModel

class FarmerContactAutoAdapter(context: Context, private val scannedCouponModel: List<ScannedCouponModel>?) :
    ArrayAdapter<ScannedCouponModel>(context, 0, scannedCouponModel!!) {

    private var contactList: List<ScannedCouponModel> = scannedCouponModel!!

    override fun getCount(): Int {
        return contactList.size
    }

    override fun getItem(position: Int): ScannedCouponModel {
        return contactList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // A recycled convertView is reused, so a new row is inflated only when none is
            // supplied.
            view = LayoutInflater.from(context).inflate(R.layout.farmer_phone_layout, parent, false)
        }

        val item = getItem(position)
        val txtFarmerName = view!!.findViewById<TextView>(R.id.txtFarmerName)
        val txtMobile = view.findViewById<TextView>(R.id.txtMobile)

        val farmerName = item.FARMER_NAME
        // The mobile line shows the number, three spaces, then the farmer name in parentheses,
        // while txtFarmerName shows the name alone.
        val contactInfo = "${item.FARMER_MOBILENO}   ($farmerName)"

        txtFarmerName.text = item.FARMER_NAME
        txtMobile.text = contactInfo

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                // A null constraint leaves the results empty, so publishResults then shows no
                // contacts.
                if (constraint != null) {
                    // List to hold filtered contacts
                    val filteredContacts = mutableListOf<ScannedCouponModel>()

                    // Loop through each contact
                    for (contact in scannedCouponModel!!) {
                        // Check if the contact's mobile number starts with the constraint (case-insensitive)
                        if (contact.FARMER_MOBILENO.startsWith(constraint, ignoreCase = true)) {
                            filteredContacts.add(contact) // Add to filtered list if it matches
                        }
                    }

                    results.values = filteredContacts
                    results.count = filteredContacts.size
                }

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Any zero-count result, including no match, becomes an empty list. For example,
                // typing 98 keeps only numbers beginning with 98, and typing more narrows the list
                // further. Deleting characters widens it again because matching always restarts
                // from the full list.
                contactList = if (results != null && results.count > 0) {
                    results.values as List<ScannedCouponModel>
                } else {
                    emptyList()
                }
                notifyDataSetChanged()
            }
        }
    }
}
