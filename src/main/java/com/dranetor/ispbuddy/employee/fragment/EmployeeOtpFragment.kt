/*
 * Runs the OTP step of an employee login: it shows the mobile number, runs a two-minute countdown
 * before offering a resend, and sends verify and resend requests through Retrofit. The mobile
 * number, key and user type come from the three-argument constructor and are kept across
 * recreation in the instance-state bundle. onViewCreated copies the user type into the shared
 * Constants.USER_TYPE, which both requests then read. A successful verification clears stored
 * login data, stores the returned user info and opens the dashboard. Every network callback
 * dismisses its progress dialog first and ignores the result once the view is gone.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentEmployeeOtpBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeLoginActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.OTPResendRequestModel
import com.dranetor.ispbuddy.models.OTPResendResponseModel
import com.dranetor.ispbuddy.models.VerifyOTPRequestModel
import com.dranetor.ispbuddy.models.VerifyOTPResponseModel

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Response

/**
 * When the system recreates this fragment it uses the no-argument constructor, so values set by
 * the secondary constructors survive only if they go through onSaveInstanceState. mobileNo, key
 * and userType do; onFragmentChange and loginActivityLoginBinding do not.
 */
class EmployeeOtpFragment() : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; click handlers, network callbacks and timer ticks all read it, so
     * they must run only while the view exists.
     */
    internal lateinit var otpBinding: FragmentEmployeeOtpBinding
    /**
     * Set in onAttach and used for online checks, intents and the login-data helper, so it is
     * valid only after the fragment is attached.
     */
    internal lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null
    private var mobileNo: String = ""
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var loginActivityLoginBinding: ActivityEmployeeLoginBinding? = null
    private var key: String? = null
    private var userType: String? = null
    /**
     * Holds the latest countdown so onDestroyView can cancel it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Stores only the listener and the login screen's binding; mobileNo, key and userType keep
     * their defaults of "", null and null.
     */
    constructor(onFragmentChange: OnFragmentChangeListener?, loginActivityLoginBinding: ActivityEmployeeLoginBinding?) : this() {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }

    constructor(mobileNo: String, key: String, userType: String?) : this() {
        this.mobileNo = mobileNo
        this.key = key
        this.userType = userType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        otpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_otp, container, false)
        return otpBinding.root
    }

    /**
     * Bundle.getString with a default returns that default when the key is missing or null, so a
     * fresh start keeps the constructor values and a recreation takes the saved ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mobileNo = savedInstanceState.getString("mobileNo", mobileNo)
            key = savedInstanceState.getString("key", key)
            userType = savedInstanceState.getString("userType", userType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mobileNo", mobileNo)
        outState.putString("key", key)
        outState.putString("userType", userType)
    }

    /**
     * Cancels the countdown before the view goes, so onTick and onFinish no longer write to the
     * destroyed binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpBinding.cardConfirmOtp.setOnClickListener(this)
        otpBinding.txtresendOTP.setOnClickListener(this)
        otpBinding.imgBack.setOnClickListener(this)
        // Only the three-argument constructor (or a restore of its saved state) sets userType, so
        // this throws when the fragment was built any other way. The value is copied into the shared Constants.USER_TYPE, which both
        // the verify and resend requests read.
        Constants.USER_TYPE = userType!!
        // Prefixes two spaces and the +91 code, so a mobileNo of "12345" displays as "  +91
        // 12345".
        otpBinding.txtMobileNo.text = "  +91 $mobileNo"

        // Starts the first two-minute countdown, which keeps the resend link hidden until it ends.
        countDown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached here so the click handlers can use the host activity without calling
        // requireActivity each time.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.txtresendOTP -> {
                // Resend runs only when online; otherwise a warning snackbar shows for 3000 ms.
                if (Utility.isOnline(mActivity)) {
                    otpResend()
                } else {
                    Utility.snackBar(otpBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
            R.id.cardConfirmOtp -> {
                if (Utility.isOnline(mActivity)) {
                    // The OTP is checked locally before any request is sent, and only when the
                    // device is online.
                    if (validateInfo()) {
                        otpVerified()
                    }
                } else {
                    Utility.snackBar(otpBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }

            }

            R.id.imgBack -> {
                // Back opens a new login activity and finishes the host, rather than popping the
                // fragment back stack.
                startActivity(Intent(mActivity, EmployeeLoginActivity::class.java))
                mActivity.finish()
            }

        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }

    private fun otpVerified() {
        // The dialog is shown before the call and dismissed first in both callbacks, whatever the
        // outcome.
        val progressDialog = Utility.progressDialog(otpBinding.root.context)
        progressDialog.show()
        val verifyOTPRequestModel = VerifyOTPRequestModel()
        verifyOTPRequestModel.MOBILE_NUMBER = mobileNo
        // Sent exactly as typed; validateInfo has already required it to be non-empty and at least
        // four characters long.
        verifyOTPRequestModel.OTP_NO = otpBinding.edtOtp.text.toString()

        verifyOTPRequestModel.USER_TYPE_CODE = Constants.USER_TYPE
        // The !! throws if the application has not built this Retrofit instance.
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiInterface.getOtpVerified(verifyOTPRequestModel)
                .enqueue(object : retrofit2.Callback<VerifyOTPResponseModel> {
                    override fun onFailure(call: Call<VerifyOTPResponseModel>, t: Throwable) {
                        progressDialog.dismiss()
                        // The reply can arrive after the view is destroyed; returning here avoids
                        // touching otpBinding or requireContext on a fragment with no view.
                        if (view == null) return
                        Utility.snackBar(otpBinding.layoutRoot, t.message, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }

                    override fun onResponse(call: Call<VerifyOTPResponseModel>, response: Response<VerifyOTPResponseModel>) {
                        progressDialog.dismiss()
                        if (view == null) return
                        if (response.isSuccessful) {
                            val verifyOTPResponseModel = response.body()
                            // Outcomes: STATUS true with USER_INFO logs in; STATUS true without
                            // USER_INFO shows nothing; STATUS false shows the server's MESSAGE; a
                            // null body shows a snackbar with null text; an HTTP error shows the
                            // generic message.
                            if (verifyOTPResponseModel != null && verifyOTPResponseModel.STATUS) {
                                if (verifyOTPResponseModel.USER_INFO != null) {
                                    Utility.snackBar(otpBinding.layoutRoot, verifyOTPResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                    //Add UserInfo

                                    LoginDataHelper.signOut(mActivity)
                                    // The previous stored login is cleared first, then APP_RELEASE
                                    // is overwritten on the returned user info before it is saved.
                                    verifyOTPResponseModel.USER_INFO!!.APP_RELEASE = "1.32"
                                    LoginDataHelper.addUserInfo(verifyOTPResponseModel.USER_INFO, mActivity)

                                    // The dashboard is started without finishing the host
                                    // activity.
                                    startActivity(Intent(mActivity, EmployeeDashboardActivity::class.java))

                                }
                            } else if (verifyOTPResponseModel != null &&
                                    !verifyOTPResponseModel.STATUS) {
                                Utility.snackBar(otpBinding.layoutRoot,verifyOTPResponseModel.MESSAGE ,3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            } else {
                                Utility.snackBar(otpBinding.layoutRoot, null, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {
                            Utility.snackBar(otpBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }

                    }
                })


    }

    /**
     * Returns false and focuses the field on the first failing check, for example "" fails the
     * empty check and "123" fails the length check, while "1234" passes. Only the length is
     * checked, not the characters.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(otpBinding.edtOtp.text.toString())) {
            Utility.snackBar(otpBinding.layoutRoot, requireActivity().resources.getString(R.string.please_enter_otp), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            otpBinding.edtOtp.requestFocus()
            return false
        } else if (otpBinding.edtOtp.text.toString().length < 4) {
            Utility.snackBar(otpBinding.layoutRoot, requireActivity().resources.getString(R.string.please_enter_valid_otp), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            otpBinding.edtOtp.requestFocus()
            return false
        }
        return true
    }

    /**
     * The resend request carries only the mobile number and the shared user type, with no OTP.
     */
    private fun otpResend() {
        val progressDialog = Utility.progressDialog(otpBinding.root.context)
        progressDialog.show()
        val otpResendRequestModel = OTPResendRequestModel()
        otpResendRequestModel.MOBILE_NUMBER = mobileNo
        otpResendRequestModel.USER_TYPE_CODE = Constants.USER_TYPE
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiInterface.getResendOtp(otpResendRequestModel)
                .enqueue(object : retrofit2.Callback<OTPResendResponseModel> {
                    override fun onFailure(call: Call<OTPResendResponseModel>, t: Throwable) {
                        progressDialog.dismiss()
                        if (view == null) return
                        // On failure this shows the generic message, while the verify call shows
                        // the throwable's own message.
                        Utility.snackBar(otpBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }

                    override fun onResponse(call: Call<OTPResendResponseModel>, response: Response<OTPResendResponseModel>) {
                        progressDialog.dismiss()
                        if (view == null) return
                        if (response.isSuccessful) {
                            val otpResendResponseModel = response.body()
                            if (otpResendResponseModel != null && otpResendResponseModel.STATUS) {
                                // The string concatenation makes the text non-null; a null MESSAGE
                                // appears as the word "null".
                                Utility.snackBar(otpBinding.layoutRoot, "" + otpResendResponseModel.MESSAGE,3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                // A new code restarts the two-minute countdown, which hides the
                                // resend link again.
                                countDown()

                            } else if (otpResendResponseModel != null && !otpResendResponseModel.STATUS) {
                                Utility.snackBar(otpBinding.layoutRoot, "" + otpResendResponseModel.MESSAGE,3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            } else {
                                Utility.snackBar(otpBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {
                            Utility.snackBar(otpBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }

                    }
                })
    }

     /**
      * Counts down 120000 ms, ticking every 1000 ms. Ticks keep the timer visible and resend
      * hidden, and onFinish reverses this. The new timer replaces the reference in timer.
      */
     internal fun countDown() {
        timer = object : CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                otpBinding.timerClk.visibility = View.VISIBLE
                otpBinding.txtresendOTP.visibility = View.GONE
                otpBinding.timerOTP.visibility = View.VISIBLE

                // Minutes come first, then the leftover seconds. At 95000 ms, minutes are 1 and
                // seconds are 95 − 60 = 35, so the bold text reads "1 min: 35 sec".
                otpBinding.timerOTP.text = Html.fromHtml("<b>" + String.format("%d min: %d sec</b>",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))))


            }

            override fun onFinish() {
                // When time runs out, any entered code is cleared and focus returns to the field
                // as the resend link appears.
                otpBinding.edtOtp.setText("")
                otpBinding.edtOtp.requestFocus(View.FOCUS_DOWN)
                otpBinding.timerClk.visibility = View.GONE
                otpBinding.timerOTP.visibility = View.GONE
                otpBinding.txtresendOTP.visibility = View.VISIBLE
            }
        }.start()
    }
}
