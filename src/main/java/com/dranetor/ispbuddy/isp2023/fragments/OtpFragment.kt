/*
 * Shows the screen where the user types a one-time code sent to a mobile number, checks it against
 * the login server and, on success, opens a dashboard chosen by user type. The mobile number, key
 * and user type come in through the three-argument constructor and are saved to and restored from
 * the instance-state bundle. onViewCreated copies the user type into Constants.USER_TYPE, and both
 * network requests read that shared value, so the view must be created before any request is sent.
 * Clicks all go through onClick: confirm validates the input and then calls otpVerified, resend
 * calls otpResend and restarts countDown when it succeeds, and back picks a destination from the
 * key. countDown hides the resend link for two minutes, and onDestroyView cancels that timer.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.annotation.SuppressLint
import android.app.Dialog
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
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentOtpBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeLoginActivity
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.OTPResendRequestModel
import com.dranetor.ispbuddy.models.OTPResendResponseModel
import com.dranetor.ispbuddy.models.VerifyOTPRequestModel
import com.dranetor.ispbuddy.models.VerifyOTPResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The fragment handles clicks on its own confirm, resend and back views through a single onClick.
 */
class OtpFragment : Fragment, View.OnClickListener {
    /**
     * Shown after the "+91" prefix and sent in both requests; it stays empty unless the
     * three-argument constructor or a restored bundle sets it.
     */
    private var mobileNo = ""
    /**
     * Must be non-null by the time the view is created, because onViewCreated and the back
     * button's registration branch both dereference it with !!.
     */
    var userType: String? = null
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var loginActivityLoginBinding: ActivityLoginBinding? = null
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Picks where the back button goes: "Registeration", "Employee Login", or the login fragment
     * for any other value, including null.
     */
    private var key: String? = null
    /**
     * Set in onAttach, so it is available to the click handlers and network callbacks but not
     * before attachment.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var otpBinding: FragmentOtpBinding
    /**
     * Holds the running countdown so that a later countDown call or onDestroyView can cancel it;
     * it is null after the view is destroyed.
     */
    private var timer: CountDownTimer? = null

    /**
     * The framework recreates fragments through this constructor, which leaves the fields at their
     * defaults until onCreate restores them from the saved bundle.
     */
    constructor()
    constructor(
        onFragmentChange: OnFragmentChangeListener?,
        loginActivityLoginBinding: ActivityLoginBinding?
    ) {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }

    /**
     * Used for code entry; the three values set here are written out in onSaveInstanceState so
     * they survive recreation.
     */
    constructor(mobileNo: String, key: String, userType: String?) {
        this.mobileNo = mobileNo
        this.key = key
        this.userType = userType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        otpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return otpBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpBinding.cardConfirmOtp.setOnClickListener(this)
        otpBinding.txtresendOTP.setOnClickListener(this)
        otpBinding.imgBack.setOnClickListener(this)
        // Publishes the user type to the shared Constants.USER_TYPE, which both request bodies
        // read instead of this field; it throws if userType is null.
        Constants.USER_TYPE = userType!!
        otpBinding.txtMobileNo.setText("  +91 " + mobileNo)
        // Starts the two-minute window at once, so the resend link stays hidden until the window
        // ends.
        countDown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The fallback argument keeps the constructor's mobileNo if the bundle has no entry
            // for it.
            mobileNo = savedInstanceState.getString("mobileNo", mobileNo)
            key = savedInstanceState.getString("key")
            userType = savedInstanceState.getString("userType")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mobileNo", mobileNo)
        outState.putString("key", key)
        outState.putString("userType", userType)
    }

    override fun onDestroyView() {
        // Cancelling the timer here stops onTick and onFinish from touching views of a layout that
        // has been torn down.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached without a host activity.
        mActivity = getActivity() as FragmentActivity
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    /**
     * Returns false, shows a warning snackbar and focuses the field when the code is empty or
     * shorter than four characters. For example, "123" fails the second check and "1234" passes.
     * Length is the only test here; there is no upper bound and no digit check.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(otpBinding.edtOtp.getText().toString())) {
            Utility.snackBar(
                otpBinding.layoutRoot,
                requireActivity().getResources().getString(R.string.please_enter_otp),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            otpBinding.edtOtp.requestFocus()
            return false
        }
        if (otpBinding.edtOtp.getText().toString().length < 4) {
            Utility.snackBar(
                otpBinding.layoutRoot,
                requireActivity().getResources()
                    .getString(R.string.please_enter_valid_otp),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            otpBinding.edtOtp.requestFocus()
            return false
        }
        return true
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.getId()) {
            R.id.txtresendOTP -> {
                if (Utility.isOnline(mActivity)) {
                    otpResend()
                } else {
                    Utility.snackBar(
                        otpBinding.layoutRoot,
                        requireActivity().getResources().getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // The online check runs before validation, so an offline user sees the no-internet
            // message even when the field is empty.
            R.id.cardConfirmOtp -> if (Utility.isOnline(mActivity)) {
                if (validateInfo()) {
                    otpVerified()
                }
            } else {
                Utility.snackBar(
                    otpBinding.layoutRoot,
                    requireActivity().getResources().getString(R.string.no_internet_connection),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

            R.id.imgBack ->
                if (key == "Registeration") {
                    Utility.replaceFragment(
                        RetailerRegistrationFragment(userType!!, mobileNo),
                        mActivity.getSupportFragmentManager(),
                        R.id.rootlayout
                    )
                } else if (key == "Employee Login") {
                    val intent = Intent(mActivity, EmployeeLoginActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an EmployeeLoginActivity already in the task
                    // and removes the activities above it; finish then closes the host.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    mActivity.finish()
                } else {
                    // Any other key, including null, returns to the login fragment in the same
                    // container.
                    Utility.replaceFragment(
                        LoginFragment(),
                        mActivity.getSupportFragmentManager(),
                        R.id.rootlayout
                    )
                }
        }
    }

    private fun otpVerified() {
        // The dialog stays up for the whole request; each callback dismisses it before the isAdded
        // check, so it closes even when the user has left the screen.
        val mProgress: Dialog =
            Utility.progressDialog(otpBinding.getRoot().getContext())
        mProgress.show()
        val requestModel = VerifyOTPRequestModel()
        requestModel.MOBILE_NUMBER = mobileNo
        requestModel.OTP_NO = (otpBinding.edtOtp.getText().toString())
        // Read from the shared constant that onViewCreated set, not from the userType field.
        requestModel.USER_TYPE_CODE = Constants.USER_TYPE
        val retrofit: Retrofit? =
            MyApplication.mInstance.getIamLoginRetrofitInstance()
        // Throws if the application supplies no login Retrofit instance.
        val call = retrofit!!.create(Api::class.java).getOtpVerified(requestModel)
        // enqueue sends the request asynchronously; Retrofit on Android delivers these callbacks
        // on the main thread, which is why they can touch views directly.
        call.enqueue(object : Callback<VerifyOTPResponseModel?> {
            override fun onResponse(
                call: Call<VerifyOTPResponseModel?>,
                response: Response<VerifyOTPResponseModel?>
            ) {
                mProgress.dismiss()
                // Skips all UI work when the fragment is detached or its view has been destroyed,
                // because otpBinding and requireContext would refer to a gone screen.
                if (!isAdded || view == null) return
                if (response.isSuccessful()) {
                    val verifyOTPResponseModel =
                        response.body()
                    // Only an HTTP success with a non-null body, STATUS true and a non-null
                    // USER_INFO leads to a dashboard; the other cases show a warning with the
                    // server MESSAGE or a generic error.
                    if (verifyOTPResponseModel != null) {
                        if (verifyOTPResponseModel.STATUS) {
                            if (verifyOTPResponseModel.USER_INFO != null) {

                                Utility.snackBar(
                                    otpBinding.layoutRoot,
                                    verifyOTPResponseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                )
                                // Clears the previously stored session first, so the data saved
                                // next becomes the only stored login; APP_RELEASE is overwritten
                                // on the received object before it is stored.
                                LoginDataHelper.signOut(mActivity)
                                verifyOTPResponseModel.USER_INFO!!
                                    .APP_RELEASE = "1.32"
                                LoginDataHelper.addUserInfo(
                                    verifyOTPResponseModel.USER_INFO,
                                    mActivity
                                )

                                // Retailer and employee types each get their own dashboard, and
                                // every other type falls through to the distributor dashboard. The
                                // host activity is not finished here.
                                if (userType == Constants.RTL) {
                                    val intent =
                                        Intent(mActivity, RetailerDashboardActivity2024::class.java)
                                    startActivity(intent)
                                } else if (userType == Constants.EMP) {
                                    val intent =
                                        Intent(mActivity, EmployeeDashboardActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        mActivity,
                                        DashboardDistributorActivity::class.java
                                    )
                                    startActivity(intent)
                                }
                            } else {

                                Utility.snackBar(
                                    otpBinding.layoutRoot,
                                    verifyOTPResponseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )

                            }
                        } else {

                            Utility.snackBar(
                                otpBinding.layoutRoot,
                                verifyOTPResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                        }
                    } else {

                        Utility.snackBar(
                            otpBinding.layoutRoot,
                            requireActivity().getResources()
                                .getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )

                    }
                } else {

                    Utility.snackBar(
                        otpBinding.layoutRoot,
                        requireActivity().getResources()
                            .getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                }
            }

            // Called for network or conversion errors; the throwable's message, which may be null,
            // is shown as is.
            override fun onFailure(call: Call<VerifyOTPResponseModel?>, t: Throwable) {
                mProgress.dismiss()
                if (!isAdded || view == null) return

                Utility.snackBar(
                    otpBinding.layoutRoot,
                    t.message,
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

            }
        })
    }

    private fun otpResend() {
        val mProgress: Dialog =
            Utility.progressDialog(otpBinding.getRoot().getContext())
        mProgress.show()
        val resendRequestModel = OTPResendRequestModel()
        resendRequestModel.MOBILE_NUMBER = mobileNo
        resendRequestModel.USER_TYPE_CODE = Constants.USER_TYPE
        val retrofit: Retrofit? =
            MyApplication.mInstance.getIamLoginRetrofitInstance()
        val call = retrofit!!.create(Api::class.java).getResendOtp(resendRequestModel)
        call.enqueue(object : Callback<OTPResendResponseModel?> {
            override fun onResponse(
                call: Call<OTPResendResponseModel?>,
                response: Response<OTPResendResponseModel?>
            ) {
                mProgress.dismiss()
                // Same guard as in verification: it runs after the dialog is dismissed so the
                // dialog never stays open.
                if (!isAdded || view == null) return
                if (response.isSuccessful()) {
                    val otpResendResponseModel =
                        response.body()
                    if (otpResendResponseModel != null) {
                        // Only a true STATUS restarts the countdown; a false STATUS just shows the
                        // server message in the warning colour.
                        if (otpResendResponseModel.STATUS) {

                            Utility.snackBar(
                                otpBinding.layoutRoot,
                                "" + otpResendResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // A successful resend opens a fresh two-minute window, which hides the
                            // resend link again.
                            countDown()
                        } else {

                            Utility.snackBar(
                                otpBinding.layoutRoot,
                                "" + otpResendResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                        }
                    } else {

                        Utility.snackBar(
                            otpBinding.layoutRoot,
                            requireActivity().getResources()
                                .getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )

                    }
                } else {

                    Utility.snackBar(
                        otpBinding.layoutRoot,
                        requireActivity().getResources()
                            .getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                }
            }

            override fun onFailure(call: Call<OTPResendResponseModel?>, t: Throwable) {
                mProgress.dismiss()
                if (!isAdded || view == null) return

                // Unlike the verification failure, this shows the generic error text rather than
                // the throwable's message.
                Utility.snackBar(
                    otpBinding.layoutRoot,
                    requireActivity().getResources().getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

            }
        })
    }

    /**
     * Counts down 2 * 60 * 1000 = 120000 ms in 1000 ms ticks. Each call cancels the previous
     * timer and starts a new one.
     */
    fun countDown() {
        timer?.cancel()
        // Only 1000 is converted to Long, but 2 * 60 times a Long still yields the Long 120000.
        timer = object : CountDownTimer(2 * 60 * 1000.toLong(), 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Visibility is set on every tick, so the timer views are shown even when this
                // call restarted a window that had finished.
                otpBinding.timerClk.setVisibility(View.VISIBLE)
                otpBinding.txtresendOTP.setVisibility(View.GONE)
                otpBinding.timerOTP.setVisibility(View.VISIBLE)
                // Splits the remaining time into whole minutes and leftover seconds. For example,
                // 95000 ms gives toMinutes = 1 and toSeconds = 95, so 95 - 60 = 35 and the text
                // reads "1 min: 35 sec</b>".
                val hms = String.format(
                    "%d min: %d sec</b>",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )

                // The leading "<b>" pairs with the "</b>" in the format string, so the whole label
                // renders bold.
                otpBinding.timerOTP
                    .setText(Html.fromHtml("<b>$hms"))
            }

            override fun onFinish() {
                // When the window ends, the field is cleared of anything typed, the timer views
                // are hidden and the resend link is shown again.
                otpBinding.edtOtp.setText("")
                otpBinding.edtOtp.requestFocus(View.FOCUS_RIGHT)
                otpBinding.timerClk.setVisibility(View.GONE)
                otpBinding.timerOTP.setVisibility(View.GONE)
                otpBinding.txtresendOTP.setVisibility(View.VISIBLE)
            }
        }.start()
    }
}
