/*
 * Shows the employee's team list under a toolbar. At start it puts either a MyTeamListFragment or
 * a NoInternetFragment in rootlayout, depending on Utility.isOnline. Later connectivity changes
 * arrive through isOnline, which removes the top fragment when it is the other screen's kind and
 * then adds a fresh fragment of the right kind. The toolbar arrow and the back press both open the
 * employee dashboard before this activity finishes.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityMyTeamListBinding
import com.dranetor.ispbuddy.employee.fragment.MyTeamListFragment
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class MyTeamListActivity : MyActivity(), CheckIsOnline {
  private lateinit var binding: ActivityMyTeamListBinding
  private var myTeamListFragment: MyTeamListFragment? = null
  private var noInternetFragment: NoInternetFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_team_list)
    binding.toolbar.title = resources.getString(R.string.my_team)
    binding.toolbar.setTitleTextColor(this.let {
      ContextCompat.getColor(
        it,
        R.color.black
      )
    })
    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

    setSupportActionBar(binding.toolbar)
    // The toolbar arrow goes through onBackPressed, so it takes the dashboard path rather than
    // only finishing.
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    // The first fragment depends on connectivity at creation time; each fragment gets this
    // activity as its CheckIsOnline before it is added.
    if (Utility.isOnline(this)) {
      myTeamListFragment = MyTeamListFragment()
      myTeamListFragment!!.checkInternetConnection(this)
      Utility.addFragment(
        myTeamListFragment!!,
        supportFragmentManager,
        R.id.rootlayout
      )
    } else {
      noInternetFragment = NoInternetFragment()
      noInternetFragment!!.checkInternetConnection(this)
      Utility.addFragment(
        noInternetFragment!!,
        supportFragmentManager,
        R.id.rootlayout
      )
    }

    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun isOnline(isOnline: Boolean) {
    if (isOnline) {
      // The last entry of the fragment list is treated as the top one, so this expects at least
      // one attached fragment.
      val positionOfFragment: Int = supportFragmentManager.fragments.size
      val prevFragment = supportFragmentManager.fragments[positionOfFragment - 1]
      val ft = supportFragmentManager.beginTransaction()
      // A no-internet screen on top is removed and the back stack is popped before a fresh team
      // list is added.
      if (prevFragment is NoInternetFragment) {
        ft.remove(prevFragment)
        ft.commit()
        supportFragmentManager.popBackStack()
      }
      myTeamListFragment = MyTeamListFragment()
      myTeamListFragment!!.checkInternetConnection(this)
      Utility.addFragment(
        myTeamListFragment!!,
        supportFragmentManager,
        R.id.rootlayout
      )
    } else {
      val positionOfFragment: Int = supportFragmentManager.fragments.size
      val prevFragment = supportFragmentManager.fragments[positionOfFragment - 1]
      val ft = supportFragmentManager.beginTransaction()
      // Only the team list on top is removed before the no-internet screen is added; any other
      // top fragment stays beneath it.
      if (prevFragment is MyTeamListFragment) {
        ft.remove(prevFragment)
        ft.commit()
        supportFragmentManager.popBackStack()
      }

      noInternetFragment = NoInternetFragment()
      noInternetFragment!!.checkInternetConnection(this)

      Utility.addFragment(
        noInternetFragment!!,
        supportFragmentManager,
        R.id.rootlayout
      )
    }
  }
  /**
   * No intent flags are set here before the dashboard is started, unlike the reward screen's back
   * handling.
   */
  private fun handleBackPressed() {
    val intent = Intent(this@MyTeamListActivity, EmployeeDashboardActivity::class.java)
    startActivity(intent)
    finish()
  }

  /**
   * handleBackPressed finishes this activity first; the default back handling still runs after it.
   */
  override fun onBackPressed() {
    handleBackPressed()
    super.onBackPressed()
  }
}
