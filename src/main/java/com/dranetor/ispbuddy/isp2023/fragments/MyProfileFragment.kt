/*
 * Shows the logged-in user's name and retailer code above two tabs, firm info and distributors,
 * that are kept in step with a ViewPager. updateUI reads the stored login through mActivity, adds
 * the tabs and then sets the pager adapter. It wires listeners both ways: a page change selects
 * the matching tab, and a tab selection moves the pager.
 */
package com.dranetor.ispbuddy.isp2023.fragments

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
import com.dranetor.ispbuddy.isp2023.adapter.MyPagerAdapter
import com.dranetor.ispbuddy.models.UserDetailsModel

class MyProfileFragment : Fragment(), View.OnClickListener {
    private lateinit var binding : FragmentMyProfileBinding
    private var mActivity: FragmentActivity? = null
    /**
     * Filled in updateUI in tab order: index 0 is FirmInfoFragment and index 1 is
     * MyDistributorFragment.
     */
    var fragments: ArrayList<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        val login : UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        // With no stored login, both text views keep their layout defaults.
        if (login != null){
            binding.txtProfileName.text = login.FULL_NAME
            binding.txtRetailerId.text = "Retailer ID : " + login.USER_CODE
        }

        // GRAVITY_FILL spreads the tabs across the full width of the TabLayout.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        fragments = ArrayList()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.firm_info)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.my_distributor)))
        fragments!!.add(FirmInfoFragment())
        fragments!!.add(MyDistributorFragment())
        // tabCount is read after both addTab calls, so it is 2. childFragmentManager is used
        // because the pages are nested inside this fragment.
        val adapter = MyPagerAdapter(requireContext(),childFragmentManager,binding.tabLayout.tabCount)
        binding.viewpager.adapter = adapter
        // Swiping to page 1 selects tab 1.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, selecting the second tab sets position 1 and moves the pager to
                // item 1.
                binding.viewpager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onClick(v: View?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before onViewCreated, so updateUI can pass mActivity to LoginDataHelper.
        mActivity = getActivity() as FragmentActivity
    }
}
