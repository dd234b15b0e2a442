/*
 * Shows the add-retailer screen, which hosts AddRetailerFragment in layout_fragment_ocr under a
 * black-titled toolbar. Every back route, meaning the toolbar arrow, imgBackArrow and system back,
 * ends in the default onBackPressed. That returns to the previous activity instead of reopening a
 * dashboard.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityAddRetailerBinding
import com.dranetor.ispbuddy.isp2023.fragments.AddRetailerFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class AddRetailerActivity : MyActivity(), View.OnClickListener, CheckIsOnline {
    /**
     * Holds the same instance that onCreate adds to the layout, so this field refers to the
     * fragment on screen.
     */
    private lateinit var addRetailerFragment: AddRetailerFragment
    private lateinit var binding: ActivityAddRetailerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_retailer)
        binding.toolbar.title = resources.getString(R.string.add_retailer)
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        addRetailerFragment = AddRetailerFragment()
        // Gives the fragment this activity, as a CheckIsOnline, before the fragment is added.
        addRetailerFragment.checkInternetConnection(this)

        binding.imgBackArrow.setOnClickListener(this)

        val fragment: Fragment = addRetailerFragment
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.layout_fragment_ocr
        )
    }


    /**
     * imgBackArrow is the only view registered with this listener, so any click here means back.
     */
    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
