/*
 * Shows one farmer's details. It reads farmer and crop fields from the launching intent's extras,
 * or takes a model given to the constructor, and titles the toolbar with the farmer's name. The
 * connection state at creation decides whether a SearchFarmerDetailsFragment built from the model
 * or a NoInternetFragment fills rootLayout. Both fragments get this activity as their
 * CheckIsOnline listener, so later reports to isOnline swap them. Going online removes a topmost
 * NoInternetFragment and adds a new details fragment. Going offline removes a topmost
 * LoginFragment and adds a NoInternetFragment.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivitySearchFarmerDetailsBinding
import com.dranetor.ispbuddy.haldari.fragments.SearchFarmerDetailsFragment
import com.dranetor.ispbuddy.haldari.models.FarmerContactDetailsModels
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class SearchFarmerDetailsActivity : MyActivity, CheckIsOnline {
    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchFarmerDetailsBinding
    private var searchFarmerDetailsFragment: SearchFarmerDetailsFragment? = null
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * These fields hold the launching intent's extras after onCreate and feed the model built
     * there. The initial string values also serve as the getString defaults.
     */
    var farmerId = 0
    var farmerName: String? = ""
    var farmerContactNo: String? = ""
    var crop = 0
    var cropType: String? = ""
    var salespersonName = ""
    var sowingDate = ""
    var cropName = ""
    var cropTypeName = ""
    var remarks = ""
    /**
     * Set only through the model constructor until onCreate builds one; isOnline dereferences it
     * with !!, so it must be set before any report arrives.
     */
    var farmerDetailModel: FarmerContactDetailsModels? = null

    /**
     * A model passed here is kept by onCreate instead of one built from extras, though the extras
     * still fill the fields and the toolbar title.
     */
    constructor(models: FarmerContactDetailsModels) : super() {
        this.farmerDetailModel = models
    }

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_farmer_details
        )

        // extras?.getInt yields null only when the intent has no extras, so farmerId is the extra,
        // or 0 when the key or the whole bundle is absent.
        farmerId = if (intent.extras?.getInt("farmerId", 0) != null) {
            intent.extras!!.getInt("farmerId", 0)
        } else {
            0
        }
        // getString returns the passed default for a missing key, so a missing "farmerName" keeps
        // the field's current empty string.
        farmerName = if (intent.extras?.getString("farmerName", farmerName) != null) {
            intent.extras!!.getString("farmerName", farmerName)
        } else {
            ""
        }
        farmerContactNo = if (intent.extras?.getString("farmerContactNo", farmerContactNo) != null) {
            intent.extras!!.getString("farmerContactNo", farmerContactNo)
        } else {
            ""
        }
        // The defaults differ here: with extras but no "crop" key, crop becomes -1, and with no
        // extras at all it becomes 0.
        crop = if (intent.extras?.getInt("crop", -1) != null) {
            intent.extras!!.getInt("crop", -1)
        } else {
            0
        }
        cropType = if (intent.extras?.getString("cropType", cropType) != null) {
            intent.extras!!.getString("cropType", cropType)
        } else {
            ""
        }
        salespersonName = if (intent.extras?.getString("salespersonName", salespersonName) != null) {
            intent.extras!!.getString("salespersonName", salespersonName)
        } else {
            ""
        }
        sowingDate = if (intent.extras?.getString("sowingDate", sowingDate) != null) {
            intent.extras!!.getString("sowingDate", sowingDate)
        } else {
            ""
        }
        cropName = if (intent.extras?.getString("cropName", cropName) != null) {
            intent.extras!!.getString("cropName", cropName)
        } else {
            ""
        }
        cropTypeName = if (intent.extras?.getString("cropTypeName", cropTypeName) != null) {
            intent.extras!!.getString("cropTypeName", cropTypeName)
        } else {
            ""
        }
        remarks = if (intent.extras?.getString("remarks", remarks) != null) {
            intent.extras!!.getString("remarks", remarks)
        } else {
            ""
        }

        // With a null or empty name the toolbar keeps the title it already has.
        if (!Utility.isNullOrEmpty(farmerName)) {
            binding.toolbar.title = farmerName
        }

        // Set up the toolbar
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // The navigation arrow goes through onBackPressed, while the home menu item in
        // onOptionsItemSelected finishes the activity directly.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The connection state at creation decides which fragment fills rootLayout. Started by
        // the system, the activity has no model yet and builds it from the extras read above.
        if (farmerDetailModel == null) {
            // cropType arrives as a string: "12" becomes category 12, while null or non-numeric
            // text such as "abc" becomes 0.
            farmerDetailModel = FarmerContactDetailsModels(FARMER_ID = farmerId, FARMER_NAME = farmerName,
                CONTACT_NO = farmerContactNo, PRODUCT_ID = crop, PRODUCTCATEGORY_ID = cropType?.toIntOrNull() ?: 0,
                SALES_PERSON = salespersonName, SOWING_DATE = sowingDate, PRODUCT_NAME = cropName,
                PRODUCTCATEGORY_NAME = cropTypeName, REMARKS = remarks)
        }
        if (Utility.isOnline(this)) {
            searchFarmerDetailsFragment = SearchFarmerDetailsFragment(farmerDetailModel!!)
            // Hands the fragment this activity, whose isOnline swaps fragments when the connection
            // changes.
            searchFarmerDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                searchFarmerDetailsFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }

        // Shows the up arrow on the action bar set above; its clicks reach onOptionsItemSelected
        // as android.R.id.home.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the last fragment in the manager's list, so at least one fragment must already be
     * attached when this is called.
     */
    override fun isOnline(isOnline: Boolean) {
        if (isOnline) {
            val fragmentListSize = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[fragmentListSize - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Only a NoInternetFragment on top is removed; any other fragment stays and the new
            // details fragment is added over it.
            if (fragment is NoInternetFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            // Each online report creates a fresh details fragment from the same model.
            searchFarmerDetailsFragment = SearchFarmerDetailsFragment(farmerDetailModel!!)
            searchFarmerDetailsFragment!!.checkInternetConnection(this)
            Utility.addFragment(
                searchFarmerDetailsFragment!!,
                supportFragmentManager,
                R.id.rootLayout
            )
        } else {
            val fragmentListSize = supportFragmentManager.fragments.size
            val fragment = supportFragmentManager.fragments[fragmentListSize - 1]
            val transaction = supportFragmentManager.beginTransaction()
            // Offline, only a topmost LoginFragment is removed; the NoInternetFragment is then
            // added whatever was on top.
            if (fragment is LoginFragment) {
                transaction.remove(fragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

    private fun handleBackPressed() {
        val intent = Intent(this, UserSelectorActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
            super.onBackPressed()
    }
}
