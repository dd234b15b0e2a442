/*
 * Supplies a two-page fragment pager: page 0 shows product-wise purchases and page 1 shows
 * invoice-wise purchases, each under a fixed title. getCount sets the page count to 2, which
 * matches the two positions getItem handles. Any other position throws an exception in getItem and
 * gets a null title.
 */
package com.dranetor.ispbuddy.employee.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranetor.ispbuddy.employee.fragment.DTSProductWisePurchaseFragment
import com.dranetor.ispbuddy.employee.fragment.DTSinvoiceWisePurchaseFragment

class EmployeeDTSPurchaseAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {

    /**
     * Builds a new fragment for each call, and the pager decides when it needs one.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                DTSProductWisePurchaseFragment()
            }
            1 -> {
                DTSinvoiceWisePurchaseFragment()
            }
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "Tab 1"
            }
            1 -> {
                "Tab 2"
            }
            else -> null
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
