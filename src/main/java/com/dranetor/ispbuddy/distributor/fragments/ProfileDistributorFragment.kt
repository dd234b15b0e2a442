/*
 * Shows the signed-in distributor's name and code in a header and sets up two tabs, firm info and
 * retailer list, over a ViewPager. The pager adapter is built from childFragmentManager and the
 * tab count. Two listeners keep the pager and the TabLayout in step in both directions. mActivity
 * is set in onAttach and is used to read the stored login.
 */
package com.dranetor.ispbuddy.distributor.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentProfileDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.MyProfileDistributorAdapter

import java.util.ArrayList

class ProfileDistributorFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onAttach, which runs before onViewCreated, so it is already set when the login
     * is read.
     */
    private var mActivity: FragmentActivity? = null
    var fragments: ArrayList<Fragment>? = null
    private lateinit var profileDistributorBinding: FragmentProfileDistributorBinding
    override fun onClick(view: View?) {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        profileDistributorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_distributor, container, false)
        return profileDistributorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginData = LoginDataHelper.getLogin(mActivity)
        // With no stored login, both header text views keep whatever text the layout gives them.
        if (loginData != null) {
            profileDistributorBinding.txtProfileName.text = loginData.FULL_NAME
            profileDistributorBinding.txtDistributorId.text = "Distributor ID : " + loginData.USER_CODE
        }
        profileDistributorBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        fragments = ArrayList()
        // The tabs must be added before the adapter is created, because the adapter is given
        // tabCount, which is 2 at that point.
        profileDistributorBinding.tabLayout.addTab(profileDistributorBinding.tabLayout.newTab().setText(getString(R.string.firm_info)))
        profileDistributorBinding.tabLayout.addTab(profileDistributorBinding.tabLayout.newTab().setText(getString(R.string.my_retailer)))
        fragments!!.add(FirmInfoDistributorFragment())
        fragments!!.add(MyRetailerListFragment())

        val adapter = MyProfileDistributorAdapter(requireContext(), childFragmentManager, profileDistributorBinding.tabLayout.tabCount)
        profileDistributorBinding.viewpager.adapter = adapter
        // Swiping the pager selects the matching tab, and the tab listener below does the reverse,
        // so tapping a tab moves the pager to the same position.
        profileDistributorBinding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(profileDistributorBinding.tabLayout))
        profileDistributorBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                profileDistributorBinding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a FragmentActivity.
        mActivity = activity as FragmentActivity
    }
}
