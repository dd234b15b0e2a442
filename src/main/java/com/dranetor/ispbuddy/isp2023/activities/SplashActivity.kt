/*
 * Decides the first screen on every launch after clearing the saved latitude, longitude and
 * SEASON_ID. A launch with extras and a stored login forwards the notification extras straight to
 * NotificationActivity; any other launch waits 3000 ms and then runs accessPage. accessPage sends
 * users with no stored login to LanguageChangeActivity with default preferences, sends offline
 * logged-in users straight to their dashboard, and has online users pass a server version check
 * first. movetoDashboard chooses the dashboard from the user type and applies the saved language
 * before starting it.
 */
package com.dranetor.ispbuddy.isp2023.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivitySplashBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.isp2024.activities.LanguageChangeActivity
import com.dranetor.ispbuddy.isp2024.activities.NotificationActivity
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.models.UserDetailsModel
import com.dranetor.ispbuddy.models.VersionCheckerRequestModel
import com.dranetor.ispbuddy.models.VersionCheckerResponseModel
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : MyActivity() {
    private lateinit var bindingSplashBinding: ActivitySplashBinding
    /**
     * Assigned only in setLocale, so reading it before that call throws.
     */
    lateinit var locale: Locale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSplashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Reset on each creation so that no location or season from an earlier session carries
        // over.
        Utility.saveStringPreference("latitude", "")
        Utility.saveStringPreference("longitude", "")
        Utility.saveIntPreference("SEASON_ID", 0)
        if (intent != null &&
            intent.extras != null
        ) {
            // Any extras at all, not just notification ones, take this path; absent extras become
            // null and are forwarded as null.
            if (LoginDataHelper.getLogin(this) != null) {
                val extraNotification = intent.getStringExtra("EXTRA_NOTIFICATION")
                val extraDataPayload = intent.getStringExtra("EXTRA_DATA_PAYLOAD")
                // This local value hides the activity's own intent property for the rest of the
                // block.
                val intent = Intent(this, NotificationActivity::class.java)
                intent.putExtra("EXTRA_NOTIFICATION", extraNotification)
                intent.putExtra("EXTRA_DATA_PAYLOAD", extraDataPayload)
                intent.putExtra("Activity_Key", "notification")
                startActivity(intent)
                finish()
            } else {
                // The isFinishing check skips navigation if the activity is already closing when
                // the 3000 ms delay ends, for example after the user backs out.
                Handler(Looper.getMainLooper()).postDelayed({ if (!isFinishing) accessPage() }, 3000)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ if (!isFinishing) accessPage() }, 3000)
        }
    }

    private fun accessPage() {
        val loginModel =
            LoginDataHelper.getLogin(this)
        if (loginModel != null) {
            if (Utility.isOnline(this@SplashActivity)) {
                appVesionChecker()
            } else {
                movetoDashboard(loginModel)
            }
        } else {
            // Code after finish() still runs, so the preference defaults below are saved even
            // though the activity is already closing.
            intent = Intent(this, LanguageChangeActivity::class.java)
            startActivity(intent)
            finish()
            Utility.saveStringPreference(
                "IMAGE_SCHEME_SHOW",
                "IsShowImage"
            )
            Utility.saveStringPreference(
                "IMAGE_SCHEME_SHOW_DISTRIBUTOR",
                "IsShowImage"
            )
            // Sets English as the default language key for a user who is not logged in.
            Utility.saveStringPreference("LANGUAGE_KEY", "en")
        }
    }

    private fun movetoDashboard(loginModel: UserDetailsModel) {
        // Retailer (RTL) and employee (EMP) codes get their own dashboards, and every other code
        // falls through to the distributor dashboard.
        if (loginModel.USER_TYPE_CODE.equals(Constants.RTL)) {
            intent = Intent(this, RetailerDashboardActivity2024::class.java)
            // CLEAR_TOP with NEW_TASK starts the dashboard as a task root and clears activities
            // above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            Utility.saveStringPreference(
                "IMAGE_SCHEME_SHOW",
                "IsShowImage"
            )
        } else if (loginModel.USER_TYPE_CODE.equals(Constants.EMP)) {
            intent = Intent(this, EmployeeDashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            intent = Intent(this, DashboardDistributorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            Utility.saveStringPreference(
                "IMAGE_SCHEME_SHOW_DISTRIBUTOR",
                "IsShowImage"
            )
        }
        // The locale changes only when a language key is saved, so an empty key keeps the current
        // configuration.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            setLocale(Utility.getStringPreference("LANGUAGE_KEY"))
        }
        startActivity(intent)
        finish()
    }

    /**
     * Changes this activity's resource configuration to the given language and then writes the
     * same key back to preferences.
     */
    private fun setLocale(localeName: String?) {
        locale = Locale(localeName)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        Utility.saveStringPreference("LANGUAGE_KEY", localeName)
    }

    private fun appVesionChecker() {
        val versionCheckerRequestModel = VersionCheckerRequestModel()
        // A fixed release string is sent, and the server's IS_APP_RELEASE_ERROR flag decides
        // whether the app may continue.
        versionCheckerRequestModel.APP_RELEASE = "1.32"
        // The !! throws if the application has no login Retrofit instance when this runs.
        val api = MyApplication.mInstance.getIamLoginRetrofitInstance()!!
            .create(Api::class.java)
        api.getAppVersionChecker(versionCheckerRequestModel).enqueue(object :
            Callback<VersionCheckerResponseModel> {
            override fun onResponse(
                call: Call<VersionCheckerResponseModel>,
                response: Response<VersionCheckerResponseModel>
            ) {
                if (response.isSuccessful) {
                    val versionCheckerResponseModel = response.body()
                    if (versionCheckerResponseModel != null) {
                        // A flagged release shows the server MESSAGE under the title "App Release"
                        // via redirectLogin, unless the activity is already finishing by the time
                        // this asynchronous callback arrives.
                        if (versionCheckerResponseModel.IS_APP_RELEASE_ERROR) {
                            if (!isFinishing) {
                                Utility.redirectLogin(
                                    this@SplashActivity,
                                    "App Release",
                                    "" + versionCheckerResponseModel.MESSAGE
                                )
                            }
                        } else {
                            // The login is read again inside the callback; if it is gone by then,
                            // nothing navigates and the splash stays on screen.
                            val loginModel = LoginDataHelper.getLogin(
                                this@SplashActivity
                            )
                            if (loginModel != null) {
                                // The stored expiry time is refreshed only after a passing version
                                // check, and offline launches skip this step.
                                LoginDataHelper.updateExpireTime(loginModel, this@SplashActivity)
                                movetoDashboard(loginModel)
                            }
                        }
                    } else {
                        // A successful HTTP response with no body shows the generic warning for
                        // 3000 ms and leaves the user on the splash.
                        Utility.snackBar(
                            bindingSplashBinding.rootLayout,
                            resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(this@SplashActivity, R.color.warning)
                        )
                    }
                } else {
                    // A non-2xx response gets the same warning as an empty body.
                    Utility.snackBar(
                        bindingSplashBinding.rootLayout,
                        resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(this@SplashActivity, R.color.warning)
                    )
                }
            }

            // Network or conversion failures show the same warning, and no navigation follows.
            override fun onFailure(call: Call<VersionCheckerResponseModel>, t: Throwable) {
                Utility.snackBar(
                    bindingSplashBinding.rootLayout,
                    resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(this@SplashActivity, R.color.warning)
                )
            }
        })
    }
}
