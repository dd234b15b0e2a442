/*
 * Builds a two-tab screen for purchase details, with product-wise and invoice-wise tabs over a
 * ViewPager. onViewCreated adds the tabs and sets an adapter sized by the tab count. It links
 * swipes and tab taps in both directions, so the selected tab and the visible page stay matched.
 * The host activity stored in onAttach supplies the fragment manager for the adapter.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentEmployeePurchaseDetailsDtsBinding
import com.dranetor.ispbuddy.employee.adapter.EmployeeDTSPurchaseAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class EmployeePurchaseDetailsDTSFragment : Fragment() {
    private lateinit var binding: FragmentEmployeePurchaseDetailsDtsBinding
    /**
     * Set in onAttach; onViewCreated unwraps it to reach supportFragmentManager.
     */
    private var mActivity: FragmentActivity? = null
    private var checkIsOnline: CheckIsOnline? = null


    /**
     * Replaced with a new list on each onViewCreated, holding one product-wise and one
     * invoice-wise fragment.
     */
    var fragments: ArrayList<Fragment>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_purchase_details_dts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GRAVITY_FILL stretches the tabs to share the full width of the TabLayout.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        fragments = ArrayList()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.product_wise)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.invoice_wise)))

        fragments!!.add(DTSProductWisePurchaseFragment())
        fragments!!.add(DTSinvoiceWisePurchaseFragment())

        // The page count comes from tabCount at this point, which is 2 here; tabs added after this
        // line would not change the count the adapter received.
        val adapter = EmployeeDTSPurchaseAdapter(
        requireContext(), mActivity!!.supportFragmentManager,binding.tabLayout.tabCount
        )
        binding.viewpager.adapter = adapter
        // Swiping the pager updates the selected tab, while the listener below moves the pager
        // when a tab is tapped; together they keep both in step.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        this.checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity= activity as FragmentActivity
    }
}
