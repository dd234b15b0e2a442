/*
 * Gives a tabbed pager two fragments: firm information at position 0 and the retailer list at
 * position 1, titled "Tab 1" and "Tab 2".
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranetor.ispbuddy.distributor.fragments.FirmInfoDistributorFragment
import com.dranetor.ispbuddy.distributor.fragments.MyRetailerListFragment

class MyProfileDistributorAdapter : FragmentPagerAdapter {
    // this is for fragment tabs
    private val myContext: Context
    internal var totalTabs: Int

    constructor(myContext: Context, fm: FragmentManager, totalTabs: Int) : super(fm) {
        this.myContext = myContext
        this.totalTabs = totalTabs
    }

    /**
     * A new fragment is created per call; positions other than 0 and 1 throw.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return FirmInfoDistributorFragment()
            1 -> return MyRetailerListFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    /**
     * Any other position gives no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return "Tab 1"
            1 -> return "Tab 2"
        }
        return null
    }

    /**
     * Fixed at 2, matching the positions getItem accepts.
     */
    override fun getCount(): Int {
        return 2
    }
}
