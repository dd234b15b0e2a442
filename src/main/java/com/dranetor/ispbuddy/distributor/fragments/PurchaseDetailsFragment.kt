package com.dranetor.ispbuddy.distributor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentPurchaseDetailsBinding
import com.dranetor.ispbuddy.distributor.adapter.PurchaseDetailAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts two tabs, product-wise and invoice-wise purchases from the company, in a ViewPager.
 */
class PurchaseDetailsFragment : Fragment() {
    private lateinit var binding: FragmentPurchaseDetailsBinding
    private var checkIsOnline: CheckIsOnline? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Tab order must match the adapter's page order: 0 product-wise, 1 invoice-wise.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.product_wise)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.invoice_wise)))

        // The pages are nested in this fragment, so they belong to its child fragment manager.
        val adapter = PurchaseDetailAdapter(requireContext(), childFragmentManager, binding.tabLayout.tabCount)
        binding.viewpager.adapter = adapter
        // Swiping moves the tab indicator, and tapping a tab moves the page.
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
}
