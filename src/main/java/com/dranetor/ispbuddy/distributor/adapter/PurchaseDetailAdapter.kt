/*
 * Supplies a two-page tab pager, with a ProductWisePurchaseFragment at position 0 and an
 * InvoiceWisePurchaseFragment at position 1. Any other position throws in getItem and gets a null
 * title.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranetor.ispbuddy.distributor.fragments.InvoiceWisePurchaseFragment
import com.dranetor.ispbuddy.distributor.fragments.ProductWisePurchaseFragment

class PurchaseDetailAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) :
    FragmentPagerAdapter(fm){


      override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                return ProductWisePurchaseFragment()
            }
            1 -> {
                return InvoiceWisePurchaseFragment()
            }
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Tab 1"
            1 -> "Tab 2"
            else -> null
        }
    }


    override fun getCount(): Int {
       // The count is fixed at 2 whatever totalTabs holds, which matches the two cases handled in
       // getItem.
       return 2
    }


}
