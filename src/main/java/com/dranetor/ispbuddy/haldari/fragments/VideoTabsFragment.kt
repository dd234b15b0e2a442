/*
 * Shows three tabs above a swipeable pager and keeps the two in step. The binding is inflated in
 * onCreateView, so updateUI can only run from onViewCreated or later. updateUI adds the three tabs
 * and gives the pager an adapter sized by the tab count. It then wires listeners both ways:
 * swiping the pager selects the matching tab, and tapping a tab moves the pager.
 */
package com.dranetor.ispbuddy.haldari.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentVideoTabsBinding
import com.dranetor.ispbuddy.haldari.adapter.VideoGalleryPagerAdapter

class VideoTabsFragment : Fragment(),View.OnClickListener{

    /**
     * A new list is made on every updateUI call and filled with the three page fragments in tab
     * order.
     */
    var fragments: ArrayList<Fragment>? = null
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentVideoTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_tabs, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // Fill gravity stretches the three tabs evenly across the strip's width.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        fragments = ArrayList()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.approved)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.in_review)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.un_uploaded)))

        fragments!!.add(MyGalleryApprovedVideoFragment())
        fragments!!.add(MyGalleryInReviewVideoFragment())
        fragments!!.add(MyGalleryUnuploadedVideoFragment())

        // The page count is read from the tab count, so this must run after the three addTab
        // calls.
        val adapter = VideoGalleryPagerAdapter(
            requireContext(),
            childFragmentManager,
            binding.tabLayout.getTabCount()
        )
        binding.viewpager.setAdapter(adapter)
        // Swipes update the tab strip; without this the highlighted tab would stay put while pages
        // change.
        binding.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        // Taps go the other way: the tab position, from 0 for the first tab to 2 for the third, is
        // used directly as the page index.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity; the cast throws if activity is null at this point.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {

    }
}
