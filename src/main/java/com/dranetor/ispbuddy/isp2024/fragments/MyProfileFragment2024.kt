/*
 * Builds a profile screen with a header showing the logged-in user's full name and retailer code,
 * above a two-tab pager whose pages come from MyPagerAdapter2024 through the child fragment
 * manager. updateUI runs from onViewCreated and fills the header first. It then adds the tabs and
 * wires swipes and tab taps so that each follows the other. mActivity, set in onAttach, must exist
 * before the login is read.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentMyProfileBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.adapter.MyPagerAdapter2024

class MyProfileFragment2024 : Fragment(), View.OnClickListener {
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentMyProfileBinding

    var fragments: ArrayList<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_profile,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()

    }

    private fun updateUI() {
        val login = LoginDataHelper.getLogin(mActivity)
        // With no stored login, the header keeps whatever text the layout defines.
        if (login != null) {
            binding.txtProfileName.text = login.FULL_NAME
            binding.txtRetailerId.text = "Retailer ID : " + login.USER_CODE
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        fragments = ArrayList()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.firm_info)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.my_distributor)))

        fragments!!.add(FirmInfoFragment2024())
        fragments!!.add(MyDistributorFragment2024())

        // Created after both addTab calls, so the count passed is 2; using childFragmentManager
        // ties the pages' lifecycle to this fragment rather than to the activity.
        val adapter = MyPagerAdapter2024(
            requireContext(),
            childFragmentManager,
            binding.tabLayout.tabCount
        )

        binding.viewpager.setAdapter(adapter)
        // Swiping the pager selects the matching tab, and the listener below moves the pager when
        // a tab is tapped, keeping both at the same position.
        binding.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the page index.
                binding.viewpager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    override fun onClick(view: View?) {
    }
}
