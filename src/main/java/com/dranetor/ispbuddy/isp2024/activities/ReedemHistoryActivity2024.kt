/*
 * Shows the redeem history screen. onCreate gives the window a light status bar and sets up the
 * toolbar as the action bar. It also clears any fragment already in the rootlayout container and
 * passes a fresh RedeemHistoryFragment2024 to Utility.addFragment. The toolbar arrow and the
 * system back key both go through handleBackPressed, which picks the next screen from whichever
 * fragment is last in the fragment manager. dispatchTouchEvent drops focus and the soft keyboard
 * when a tap lands outside the focused EditText.
 */
package com.dranetor.ispbuddy.isp2024.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityReedemHistoryBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2024.fragments.RedeemHistoryFragment2024
import com.dranetor.ispbuddy.isp2024.fragments.RedeemedFragment2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class ReedemHistoryActivity2024 : MyActivity(), CheckIsOnline {
    lateinit var redeembinding: ActivityReedemHistoryBinding
    /**
     * Created anew on each onCreate so that checkInternetConnection can be called on it before it
     * is added to the container.
     */
    private var redeemeHistoryFragment: RedeemHistoryFragment2024? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redeembinding = DataBindingUtil.setContentView(this, R.layout.activity_reedem_history)

        val window = window
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        redeembinding!!.toolbarReddemHistory.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        redeembinding!!.toolbarReddemHistory.setNavigationIcon(R.drawable.ic_arrow_back)
        redeembinding!!.toolbarReddemHistory.title = this.resources.getString(R.string.redeem_history)
        redeembinding!!.toolbarReddemHistory.setTitleTextColor(this.resources.getColor(R.color.black))


        // Removes a fragment left in the container, such as one the fragment manager restores when
        // the activity is recreated, so the new history fragment is not stacked on top of it.
        supportFragmentManager.findFragmentById(R.id.rootlayout)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        redeemeHistoryFragment = RedeemHistoryFragment2024()
        // Hands this activity, as a CheckIsOnline, to the fragment before the fragment is added.
        redeemeHistoryFragment!!.checkInternetConnection(this)


        Utility.addFragment(
            redeemeHistoryFragment!!,
            supportFragmentManager,
            R.id.rootlayout
        )
        setSupportActionBar(redeembinding!!.toolbarReddemHistory)

        // Set after setSupportActionBar, so the arrow runs handleBackPressed rather than the
        // listener the action bar setup installs.
        redeembinding!!.toolbarReddemHistory.setNavigationOnClickListener {handleBackPressed()}

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }
    /**
     * On ACTION_DOWN with an EditText focused, a touch outside that field's on-screen rect clears
     * focus and hides the keyboard. The event is still dispatched, so the tap also reaches its
     * target. Example: field rect (0,200)-(1080,320), tap at (540,500) hides the keyboard.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var result = false
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    // The global visible rect is in screen coordinates, which matches rawX/rawY
                    // rather than the view-local x/y.
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            result = super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            // On an exception the event is logged and reported as unhandled, since result is still
            // false.
            Log.e("ReedemHistoryActivity2024", "dispatchTouchEvent failed", e)
        }
        return result
    }


    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }

    private fun handleBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // The fragments list is in the order the fragments were added, so the last entry is taken
        // as the visible one.
        var fragmentCount = supportFragmentManager.fragments.size
        // Skip Glide's invisible request manager fragment when finding the visible one
        var fragment =
            if (supportFragmentManager.fragments[fragmentCount - 1] is SupportRequestManagerFragment) {
                // Example: [history, Glide] gives history; [Glide] alone gives null, which falls
                // to finishAffinity.
                if (fragmentCount > 1) supportFragmentManager.fragments[fragmentCount - 2] else null
            } else {
                supportFragmentManager.fragments[fragmentCount - 1]
            }

        when (fragment) {
            is RedeemHistoryFragment2024 -> {
                val intent = Intent(this@ReedemHistoryActivity2024,RetailerDashboardActivity2024::class.java)
                startActivity(intent)
                finish()
            }

            is RedeemedFragment2024 -> {
                // Goes back from the redeemed view by replacing the container's content with a new
                // history fragment built with this binding.
                Utility.replaceFragment(
                    RedeemHistoryFragment2024(redeembinding),
                    supportFragmentManager,
                    R.id.rootlayout
                )
            }

            else -> {
                // finishAffinity closes this activity together with the activities below it in the
                // task.
                finishAffinity()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back key follows the same routing as the toolbar arrow.
        handleBackPressed()
    }

}
