package com.dranetor.ispbuddy.isp2023.activities

import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Hosts the 2023 mobile-number login (LoginFragment, then OtpFragment or RetailerRegistrationFragment)
 * in R.id.rootlayout. As a CheckIsOnline listener it swaps between the login screen and
 * NoInternetFragment when connectivity changes.
 */
class LoginActivity : MyActivity(), CheckIsOnline {
    lateinit var binding: ActivityLoginBinding
    private var loginFragment: LoginFragment? = null
    private var noInternetFragment: NoInternetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        if (savedInstanceState != null) {
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is LoginFragment -> { loginFragment = it; it.checkInternetConnection(this) }
                    is NoInternetFragment -> { noInternetFragment = it; it.checkInternetConnection(this) }
                }
            }
            // NoInternetFragment's retry recreates this activity; bring the screen in line with the connection.
            isOnline(Utility.isOnline(this))
        } else if (Utility.isOnline(this)) {
            loginFragment = LoginFragment()
            loginFragment!!.checkInternetConnection(this)
            Utility.addFragment(loginFragment, supportFragmentManager, R.id.rootlayout)
        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
    }

    /**
     * Offline, a NoInternetFragment is laid over the screen (LoginFragment itself is taken away). Back
     * online, the NoInternetFragment goes and, if nothing was left beneath it, a new LoginFragment is shown.
     */
    override fun isOnline(isOnline: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.rootlayout)
        if (isOnline) {
            if (fragment !is NoInternetFragment) return
            val alone = supportFragmentManager.fragments.count { it.id == R.id.rootlayout } == 1
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            if (alone) {
                loginFragment = LoginFragment()
                loginFragment!!.checkInternetConnection(this)
                Utility.addFragment(loginFragment, supportFragmentManager, R.id.rootlayout)
            }
        } else {
            if (fragment is NoInternetFragment) return
            if (fragment is LoginFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment, supportFragmentManager, R.id.rootlayout)
        }
    }
}
