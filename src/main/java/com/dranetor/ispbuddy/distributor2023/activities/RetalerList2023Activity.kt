/*
 * Hosts the retailer list: onCreate binds the layout, styles the toolbar and adds
 * RetailerList2023Fragment to layout_root. The toolbar arrow and system back both go through
 * handleBackPressed, which reopens DistributorDashboard2023Activity and finishes this activity.
 */
package com.dranetor.ispbuddy.distributor2023.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRetalerList2023Binding
import com.dranetor.ispbuddy.distributor2023.fragments.RetailerList2023Fragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class RetalerList2023Activity : MyActivity(), View.OnClickListener {
    private lateinit var retailerListBinding : ActivityRetalerList2023Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retailerListBinding = DataBindingUtil.setContentView(this, R.layout.activity_retaler_list2023)

        retailerListBinding.toolbar.title = resources.getString(R.string.my_retailer_list)
        retailerListBinding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        retailerListBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(retailerListBinding.toolbar)
        retailerListBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        retailerListBinding.imgBackArrow.setOnClickListener(this)
        // The list fragment is added once, with no connectivity check before it.
        Utility.addFragment(RetailerList2023Fragment(), supportFragmentManager, R.id.layout_root)
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard forward and clears the activities above
     * it, instead of starting a second copy.
     */
    private fun handleBackPressed() {
        val intent = Intent(this, DistributorDashboard2023Activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * The dashboard is started and this activity finished before the default back handling runs,
     * so system back follows the same route as the toolbar arrow.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
    }
}
