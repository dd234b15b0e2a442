/*
 * Hosts the identifier selector screen, showing either UserSelctorFragment or NoInternetFragment
 * in rootLayout depending on connectivity. onCreate chooses the first fragment from
 * Utility.isOnline, and each created fragment receives this activity, whose isOnline(Boolean)
 * callback removes the matching fragment on top and adds the other kind. The toolbar arrow and the
 * hardware back key both go through onBackPressed, which opens LanguageChangeActivity and finishes
 * this screen; the action bar home item only finishes it.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityUserSelectorBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.isp2024.fragments.UserSelctorFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class UserSelectorActivity : MyActivity(),CheckIsOnline {
    lateinit var binding: ActivityUserSelectorBinding
    private var userSelctorFragment : UserSelctorFragment? = null
    private var noInternetFragment : NoInternetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@UserSelectorActivity,R.layout.activity_user_selector)
        binding.toolbar.setTitle(" Identifier Selector")
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@UserSelectorActivity,
                R.color.black
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)
        // Routes the arrow through onBackPressed, so it takes the same path as the hardware back
        // key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if(Utility.isOnline(this)){
            userSelctorFragment = UserSelctorFragment()
            // Passes this activity, a CheckIsOnline, so isOnline below can receive the fragment's
            // connectivity reports.
            userSelctorFragment!!.checkInternetConnection(this@UserSelectorActivity)
            val userSelectorFragment: Fragment = userSelctorFragment!!
            Utility.addFragment(userSelectorFragment, supportFragmentManager, R.id.rootLayout)
        }else{
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@UserSelectorActivity)
            val fragment: Fragment = noInternetFragment!!
            Utility.addFragment(fragment, supportFragmentManager, R.id.rootLayout)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }


    override fun onBackPressed() {
        handleBackPressed()
        // handleBackPressed has already started LanguageChangeActivity and finished this activity
        // before the default back handling runs.
        super.onBackPressed()
    }

    private fun handleBackPressed() {
        val intent = Intent(this@UserSelectorActivity, LanguageChangeActivity::class.java)
        // With CLEAR_TOP, if LanguageChangeActivity is already in the task, the activities above
        // it are closed rather than a second copy being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item closes the screen without opening LanguageChangeActivity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun isOnline(isOnline: Boolean) {

        if(isOnline){
            // The newest fragment in supportFragmentManager.fragments is taken as the one on
            // screen.
            val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            var transaction = supportFragmentManager.beginTransaction()

            if(topFragment is NoInternetFragment){
                transaction.remove(topFragment)
                transaction.commit()
                // Pops the latest back-stack entry after the removal; both the commit and the pop
                // are queued rather than run immediately.
                supportFragmentManager.popBackStack()
            }
            // A new UserSelctorFragment is added even if no NoInternetFragment was on top.
            userSelctorFragment = UserSelctorFragment()
            userSelctorFragment!!.checkInternetConnection(this@UserSelectorActivity)
            // This local shadows the field and refers to the same stored instance.
            val userSelctorFragment: Fragment = this.userSelctorFragment!!
            Utility.addFragment(userSelctorFragment, supportFragmentManager, R.id.rootLayout)
        }else{
            val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            var transaction = supportFragmentManager.beginTransaction()

            // Only a UserSelctorFragment on top is removed before the no-internet screen is added.
            if(topFragment is UserSelctorFragment){
                transaction.remove(topFragment)
                transaction.commit()
                supportFragmentManager.popBackStack()
            }

            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this@UserSelectorActivity)
            // This local also shadows the field and refers to the same stored instance.
            val noInternetFragment: Fragment = this.noInternetFragment!!
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootLayout)
        }
    }
}
