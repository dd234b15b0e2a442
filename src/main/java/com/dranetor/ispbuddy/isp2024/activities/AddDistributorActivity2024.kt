/*
 * Shows the add-distributor screen. onCreate inflates a data-bound layout, makes its toolbar the
 * action bar and places a NewAddDistributorFragment2024 in rootLayout through Utility.addFragment.
 * The screen can be left by two routes. The toolbar arrow and the system back key run
 * handleBackPressed, which brings RetailerDashboardActivity2024 to the top and finishes this
 * activity. The action-bar home item only finishes it.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityAddDistributorBinding
import com.dranetor.ispbuddy.isp2024.fragments.NewAddDistributorFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class AddDistributorActivity2024 : AppCompatActivity(), View.OnClickListener,
    CheckIsOnline{

    private lateinit var binding: ActivityAddDistributorBinding
    private var addDistributorFragment: NewAddDistributorFragment2024? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_distributor)
        binding.toolbar.title = resources.getString(R.string.add_distributor)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, so this listener replaces the one the action bar installs
        // on the toolbar, and arrow taps reach handleBackPressed rather than
        // onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener { handleBackPressed() }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        addDistributorFragment = NewAddDistributorFragment2024()
        binding.imgBackArrow.setOnClickListener(this)
        // The instance added to the layout is this new one, not the one held in
        // addDistributorFragment.
        val fragment: Fragment = NewAddDistributorFragment2024()
        Utility.addFragment(
            fragment,
            supportFragmentManager,
            R.id.rootLayout
        )
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * The up/home item only closes this screen and returns to whatever activity lies beneath in
     * the task, without starting the dashboard.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if the task already holds a dashboard, every activity above it
     * is removed so it ends up on top instead of a second copy being stacked. finish() then
     * removes this screen too.
     */
    private fun handleBackPressed() {
        val myIntent = Intent(this, RetailerDashboardActivity2024::class.java)
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(myIntent)
        finish()
    }

    override fun onBackPressed(){
        handleBackPressed();
        super.onBackPressed()
    }
}
