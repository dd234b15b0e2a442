/*
 * Shows the add-retailer screen. onCreate sets up a data-bound toolbar layout, creates one
 * AddRetailerFragment2024, registers this activity with it as the CheckIsOnline callback and adds
 * that same instance to layout_fragment_ocr. Unlike the sibling add screens, the toolbar arrow and
 * imgBackArrow both call onBackPressed. That keeps the superclass back behaviour instead of
 * restarting the dashboard.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityAddRetailerBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.AddRetailerFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class AddRetailerActivity2024 : MyActivity(), View.OnClickListener, CheckIsOnline {

    private lateinit var binding: ActivityAddRetailerBinding
    private var addRetailerFragment: AddRetailerFragment2024? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_retailer)
        binding.toolbar.title = resources.getString(R.string.add_retailer)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Routes the toolbar arrow through onBackPressed, so it behaves the same as the system
        // back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        addRetailerFragment = AddRetailerFragment2024()
        // Registers this activity as the CheckIsOnline callback on the instance held in
        // addRetailerFragment, which is the fragment added below.
        addRetailerFragment!!.checkInternetConnection(this)
        binding.imgBackArrow.setOnClickListener(this)
        val fragment: Fragment = addRetailerFragment!!
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.layout_fragment_ocr
        )
    }

    /**
     * Only imgBackArrow is registered with this listener, so the view is not checked and any click
     * goes back.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    /**
     * Delegates straight to the superclass, so any back handling defined in MyActivity or
     * AppCompat still applies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }

}
