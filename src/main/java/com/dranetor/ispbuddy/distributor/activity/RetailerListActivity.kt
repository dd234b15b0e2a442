/*
 * Hosts the retailer list, placing a MyRetailerListFragment in the layout_root container below a
 * titled toolbar. The toolbar arrow and the system back press both go through handleBackPressed.
 * That opens DashboardDistributorActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityRetailerListBinding
import com.dranetor.ispbuddy.distributor.fragments.MyRetailerListFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class RetailerListActivity : MyActivity(), View.OnClickListener {
    private lateinit var retailerListBinding: ActivityRetailerListBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retailerListBinding = DataBindingUtil.setContentView<ActivityRetailerListBinding>(this, R.layout.activity_retailer_list)
        retailerListBinding.toolbar.title = resources.getString(R.string.my_retailer_list)
        retailerListBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        retailerListBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(retailerListBinding.toolbar)
        // Unlike the system back path, this calls handleBackPressed directly and skips
        // super.onBackPressed.
        retailerListBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // Clicks on imgBackArrow reach onClick, which takes no action.
        retailerListBinding.imgBackArrow.setOnClickListener(this)
        // No connectivity check is made here, so the list fragment is added whether or not the
        // device is online.
        Utility.addFragment(MyRetailerListFragment(), supportFragmentManager, R.id.layout_root)
    }

    // Returns to the distributor dashboard, clearing the activities above it
    private fun handleBackPressed() {
        val intent = Intent(this, DashboardDistributorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * handleBackPressed has already started the dashboard and finished this activity before the
     * default handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {

    }


}
