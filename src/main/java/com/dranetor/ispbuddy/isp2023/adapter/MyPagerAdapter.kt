/*
 * Supplies the two pages of a tabbed pager: position 0 is a FirmInfoFragment and position 1 is a
 * MyDistributorFragment, titled "Tab 1" and "Tab 2".
 */
package com.dranetor.ispbuddy.isp2023.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranetor.ispbuddy.isp2023.fragments.FirmInfoFragment
import com.dranetor.ispbuddy.isp2023.fragments.MyDistributorFragment

class MyPagerAdapter // Constructor to the class
    (private val myContext: Context, fm: FragmentManager, // Member variable to indicate
    // total tabs
    internal var totalTabs: Int
) : FragmentPagerAdapter(fm) {
    // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
    // position yet, so each call builds a new instance; any position other than 0 or 1 throws.
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return FirmInfoFragment()
            }

            1 -> {
                return MyDistributorFragment()
            }
        }
        throw IllegalArgumentException("Invalid position")
    }

    // The count is fixed at 2 to match the cases in getItem, whatever totalTabs holds.
    override fun getCount(): Int {
        // Returns total number of pages
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Tab 1"
            1 -> "Tab 2"
            else -> null
        }
    }
}
