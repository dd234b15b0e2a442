/*
 * Shows ItemApprovalFragment in layout_root for the retailer id that came in the launching
 * intent's "id" extra. The toolbar is titled with the items-approval string. The toolbar
 * navigation icon and system back open DashboardDistributorActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and finish this activity.
 */
package com.dranetor.ispbuddy.distributor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityItemApprovalBinding
import com.dranetor.ispbuddy.distributor.fragments.ItemApprovalFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class ItemApprovalActivity : MyActivity(), View.OnClickListener {
    private lateinit var binding: ActivityItemApprovalBinding
    /**
     * Public and nullable, and set once in onCreate from the intent's "id" extra.
     */
    var retailerUserId: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_approval)
        binding.toolbar.title = resources.getString(R.string.items_approval)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // intent.extras must be non-null here or the !! throws. Bundle.getInt gives 0 for an
        // absent key, so the string that Utility.isNullOrEmpty tests is, for example, "0".
        retailerUserId = if (!Utility.isNullOrEmpty(intent.extras!!.getInt("id").toString())){
            intent.extras!!.getInt("id")
        }else{
            null
        }
        binding.imgBackArrow.setOnClickListener(this)
        // The !! requires retailerUserId to have been set by the branch above; the fragment
        // receives it as a non-null Int.
        Utility.addFragment(ItemApprovalFragment(retailerUserId!!), supportFragmentManager, R.id.layout_root)
    }

    private fun handleBackPressed() {

        val intentBack =
            Intent(this@ItemApprovalActivity, DashboardDistributorActivity::class.java)
        intentBack.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intentBack)
        finish()
    }

    /**
     * handleBackPressed has already opened the dashboard and finished this activity when the
     * default back handling runs.
     */
    override fun onBackPressed() {
        handleBackPressed()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {

    }
}
