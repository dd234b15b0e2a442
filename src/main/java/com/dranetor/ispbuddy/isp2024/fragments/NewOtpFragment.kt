/*
 * Runs the OTP step of login: it shows the mobile number, collects a four-digit code in four
 * boxes, and sends it to the login server for verification. Typing in a box moves focus to the
 * next box, and a non-blank last box triggers validation and verification on its own, as does the
 * verify button. A 45-second countdown hides the resend link until it ends; a successful resend
 * restarts it. A local "otp" broadcast, received only between onResume and onPause, fills the
 * boxes and so also starts verification. On success the stored login is replaced and a dashboard
 * chosen by userType opens; mobileNo, key and userType survive recreation through the saved state.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentNewOtpBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeLoginActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.RetailerRegistrationFragment
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.OTPResendRequestModel
import com.dranetor.ispbuddy.models.OTPResendResponseModel
import com.dranetor.ispbuddy.models.VerifyOTPRequestModel
import com.dranetor.ispbuddy.models.VerifyOTPResponseModel
import com.dranetor.ispbuddy.receiver.OTPReceiver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The framework recreates the fragment through the no-argument constructor, so values passed to
 * the secondary constructors come back only if onCreate restores them from the saved state.
 */
class NewOtpFragment() : Fragment(), View.OnClickListener {


    /**
     * The listener and login binding set here are not written to the saved state, so after
     * recreation both are null.
     */
    constructor(
        onFragmentChange: OnFragmentChangeListener?,
        loginActivityLoginBinding: ActivityLoginBinding?
    ) : this() {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }

    /**
     * Assigned in onCreateView; the network callbacks check isAdded and view before using it, so a
     * response that arrives after the view is gone does not touch a stale binding.
     */
    lateinit var otpBinding: FragmentNewOtpBinding
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so every later lifecycle step
     * and click handler can read it.
     */
    lateinit var mActivity: FragmentActivity
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var loginActivityLoginBinding: ActivityLoginBinding? = null
    private var checkIsOnline: CheckIsOnline? = null
    var otpReceiver: OTPReceiver? = null
    /**
     * Sent as MOBILE_NUMBER in both the verify and resend requests; when empty, onViewCreated
     * leaves the number label as the layout sets it.
     */
    private var mobileNo:String = ""
    /**
     * Chooses the back target in onClick; only the exact strings "Registeration" and "Employee
     * Login" get special handling.
     */
    private var key: String = ""
    private var intentFilter: IntentFilter? = null

    /**
     * When non-empty it is copied into Constants.USER_TYPE, and it alone picks the dashboard after
     * a successful verification.
     */
    var userType = ""
    /**
     * Written only by validateInfo, and read by the callers that invoke otpVerified right after
     * validateInfo returns true.
     */
    private var otpNumber = ""
    /**
     * At most one countdown runs at a time: countDown cancels the old timer before starting a new
     * one, and onDestroyView cancels it.
     */
    private var timer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        otpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_otp, container, false)
        return otpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpBinding.btnVerified.setOnClickListener(this)
        otpBinding.txtresendOTP.setOnClickListener(this)

        // Constants.USER_TYPE is shared global state and supplies USER_TYPE_CODE for both
        // requests; an empty userType leaves whatever value was set earlier.
        if (!Utility.isNullOrEmpty(userType)) {
            Constants.USER_TYPE = userType
        }


        if (!Utility.isNullOrEmpty(mobileNo)) {
            // The number is shown after a fixed "  +91 " prefix, but the requests send mobileNo
            // without it.
            otpBinding.txtOtpMobile.text = "  +91 " + mobileNo
        }
        smsReceiver()
        // The first 45 s countdown starts as soon as the view exists, so the resend link stays
        // hidden until it finishes.
        countDown()

        // Listener for Edittext
        otpBinding.edt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // afterTextChanged also fires for setText calls from code, so the broadcast receiver's
            // fills advance focus the same way typing does.
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (!str.isNullOrBlank()) {
                    otpBinding.edt2.requestFocus()

                }

            }

        })

        otpBinding.edt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (!str.isNullOrBlank()) {
                    otpBinding.edt3.requestFocus()
                }
            }

        })

        otpBinding.edt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (!str.isNullOrBlank()) {
                    otpBinding.edt4.requestFocus()
                }
            }

        })

        otpBinding.edt4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Unlike the verify button, this automatic path does not check connectivity first; an
            // offline request ends in onFailure and shows its message.
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (!str.isNullOrBlank()) {
                    if (validateInfo()) {
                        otpVerified(otpNumber)
                    }
                }
            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mActivity = activity as FragmentActivity
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to the views of a destroyed
        // layout.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * mobileNo is shown with the +91 prefix and sent in both requests. key selects the back
     * target, and a non-empty userType overrides Constants.USER_TYPE. The three are kept in the
     * saved state and taken back in onCreate when the system recreates the fragment.
     */
    constructor(
        mobileNo: String, key: String, userType: String
    ) : this() {
        this.mobileNo = mobileNo
        this.key = key
        this.userType = userType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each getString call falls back to the current field value, so a missing key keeps what
        // the constructor set.
        if (savedInstanceState != null) {
            mobileNo = savedInstanceState.getString("mobileNo", mobileNo)
            key = savedInstanceState.getString("key", key)
            userType = savedInstanceState.getString("userType", userType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These three keys are the ones onCreate reads back; renaming one on only one side loses
        // that value on recreation.
        outState.putString("mobileNo", mobileNo)
        outState.putString("key", key)
        outState.putString("userType", userType)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtresendOTP -> {

                // Offline, no request is sent and a warning snackbar shows for 3000 ms; the verify
                // branch below does the same.
                if (Utility.isOnline(mActivity)) {
                    otpResend()
                } else {
                    Utility.snackBar(otpBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                }

            }

            R.id.btnVerified -> {

                if (Utility.isOnline(mActivity)) {
                    // otpVerified receives otpNumber only after validateInfo has just rebuilt it
                    // from the four boxes.
                    if (validateInfo()) {
                        otpVerified(otpNumber)
                    }
                }
                else {
                    Utility.snackBar(otpBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                }
            }

            R.id.imgBack -> {
                // String equals is case-sensitive here. Any other key, including the empty
                // default, falls through to LoginFragment.
                if(key.equals("Registeration")) {
                    val fragment = RetailerRegistrationFragment(userType, mobileNo)
                    Utility.replaceFragment(
                        fragment, mActivity.supportFragmentManager, R.id.rootlayout
                    )
                }else if(key.equals("Employee Login")){
                    val intent = Intent(mActivity,EmployeeLoginActivity::class.java)
                    // CLEAR_TOP together with finishing the host activity returns to the employee
                    // login screen, and this OTP screen is not left on the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    mActivity.finish()
                } else {
                    val fragment = LoginFragment()
                    Utility.replaceFragment(
                        fragment, mActivity.supportFragmentManager, R.id.rootlayout
                    )
                }
            }

        }
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }

    /**
     * Shows a blocking progress dialog and posts the mobile number, the given OTP and
     * Constants.USER_TYPE to the login Retrofit service. Retrofit's enqueue returns at once and
     * delivers the callback on the Android main thread. Each callback dismisses the dialog before
     * anything else, so the dialog closes even when the fragment is no longer attached.
     */
    internal fun otpVerified(otpNumber: String?) {
        val dialog: Dialog = Utility.progressDialog(otpBinding.root.context)
        dialog.show()
        val otpReq = VerifyOTPRequestModel()
        otpReq.MOBILE_NUMBER = mobileNo
        otpReq.OTP_NO =  otpNumber
        otpReq.USER_TYPE_CODE = Constants.USER_TYPE
        val iamLoginRetrofitInstance: Retrofit =
            MyApplication.mInstance.iamLoginRetrofitInstance!!
        val mService: Api = iamLoginRetrofitInstance.create(Api::class.java)
        mService.getOtpVerified(otpReq!!).enqueue(object : Callback<VerifyOTPResponseModel> {
            override fun onResponse(
                call: Call<VerifyOTPResponseModel>,
                response: Response<VerifyOTPResponseModel>
            ) {
                dialog.dismiss()
                // Stops here if the fragment was detached or its view destroyed while the request
                // was in flight, because the code below uses the binding and requireContext.
                if (!isAdded || view == null) return
                // A non-2xx response and a null body both show the generic "something went wrong"
                // text; only a parsed body with STATUS false shows the server's MESSAGE.
                if (response.isSuccessful) {
                    val resObj = response.body()
                    if (resObj != null) {
                        // Login succeeds only when STATUS is true and USER_INFO is present. A true
                        // status without user info is shown as a warning.
                        if (resObj!!.STATUS) {
                            if (resObj!!.USER_INFO !== null) {
                                Utility.snackBar(otpBinding.layoutRoot,resObj!!.MESSAGE,3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                                // Stored login data is cleared before the new user info is saved,
                                // so nothing from a previous session survives. APP_RELEASE is
                                // overwritten before saving rather than taken from the response.
                                LoginDataHelper.signOut(mActivity!!)
                                resObj.USER_INFO!!.APP_RELEASE = "1.32"
                                LoginDataHelper.addUserInfo(resObj.USER_INFO, mActivity!!)


                                // The dashboard depends on the userType field, not on
                                // Constants.USER_TYPE. RTL or RTL_STF opens the retailer
                                // dashboard, EMP the employee one, and any other value, empty
                                // included, the distributor one. The host activity is not finished
                                // here.
                                if (userType == Constants.RTL || userType == Constants.RTL_STF) {
                                    val intent = Intent(
                                        mActivity!!, RetailerDashboardActivity2024::class.java
                                    )
                                    startActivity(intent)

                                } else if (userType == Constants.EMP) {
                                    val intent = Intent(
                                        mActivity!!, EmployeeDashboardActivity::class.java
                                    )
                                    startActivity(intent)
                                }  else {
                                    val intent = Intent(
                                        mActivity!!, DashboardDistributorActivity::class.java
                                    )
                                    startActivity(intent)
                                }

                            } else {
                                Utility.snackBar(otpBinding.layoutRoot,resObj.MESSAGE,3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {

                            Utility.snackBar(otpBinding.layoutRoot,resObj.MESSAGE,3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(otpBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(otpBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<VerifyOTPResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                // A transport failure shows the throwable's own message, while resend failures
                // show the generic string.
                Utility.snackBar(otpBinding.layoutRoot,t.message, 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Checks the boxes in order and stops at the first empty one, which gets a warning and focus.
     * Only when all four pass are they trimmed and joined. Example: "1", "2", "3", "4" gives
     * "1234", length 4, so the result is true. If a box holding only a space passes the emptiness
     * check, trimming leaves "", so "12" + "" + "4" has length 3 and is rejected. Only a lower
     * bound is checked, so five or more characters pass.
     */
    internal fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(otpBinding.edt1.text.toString())) {
            Utility.snackBar(otpBinding.layoutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

            otpBinding.edt1.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(otpBinding.edt2.text.toString())) {
            Utility.snackBar(otpBinding.layoutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

            otpBinding.edt2.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(otpBinding.edt3.text.toString())) {
            Utility.snackBar(otpBinding.layoutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

            otpBinding.edt3.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(otpBinding.edt4.text.toString())) {
            Utility.snackBar(otpBinding.layoutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

            otpBinding.edt4.requestFocus()
            return false
        } else {
            val otp1 = otpBinding.edt1.text.toString().trim()
            val otp2 = otpBinding.edt2.text.toString().trim()
            val otp3 = otpBinding.edt3.text.toString().trim()
            val otp4 = otpBinding.edt4.text.toString().trim()
            val otp = otp1 + otp2 + otp3 + otp4
            // Stored before the length check, so even a rejected short code is left in otpNumber.
            otpNumber = otp
            if (otp.length < 4) {
                Utility.snackBar(otpBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.please_enter_valid_otp), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }
        }
        return true
    }

    /**
     * Uses the same dialog, Retrofit and isAdded pattern as otpVerified but sends no OTP. Only a
     * body with STATUS true restarts the countdown, which hides the resend link for another 45 s.
     */
    private fun otpResend() {
        val dialog: Dialog = Utility.progressDialog(otpBinding.root.context)
        dialog.show()
        val otpReq = OTPResendRequestModel()
        otpReq.MOBILE_NUMBER = mobileNo
        otpReq.USER_TYPE_CODE = Constants.USER_TYPE
        val iamLoginRetrofitInstance: Retrofit =
            MyApplication.mInstance.iamLoginRetrofitInstance!!
        val mService: Api = iamLoginRetrofitInstance.create(Api::class.java)
        mService.getResendOtp(otpReq!!).enqueue(object : Callback<OTPResendResponseModel> {
            override fun onResponse(
                call: Call<OTPResendResponseModel>,
                response: Response<OTPResendResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                if (response.isSuccessful) {
                    val resObj = response.body()
                    if (resObj != null) {
                        if (resObj!!.STATUS) {
                            Utility.snackBar(otpBinding.layoutRoot,
                                "" +resObj.MESSAGE , 3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )

                            countDown()
                        } else {
                            Utility.snackBar(otpBinding.layoutRoot, "" +resObj.MESSAGE , 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(otpBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(otpBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<OTPResendResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return

                // A network failure shows the generic string, not the throwable's message.
                Utility.snackBar(otpBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    internal fun countDown() {
        // Each call cancels the previous timer and starts a new 45 s one that updates once per
        // second. Resend calls it again after a successful resend.
        timer?.cancel()
        // 45000 ms total with a 1000 ms tick. onTick sets visibility on every tick, so the resend
        // link stays hidden even if something else shows it during the count.
        timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpBinding.timerClk.visibility = View.VISIBLE
                otpBinding.txtresendOTP.visibility = View.GONE
                otpBinding.timerOTP.visibility = View.VISIBLE
                // Shows the seconds left within the current minute: whole seconds minus the
                // seconds in whole minutes. Example: 44000 ms gives 44 − 0 = 44 sec. A 75000 ms
                // value would give 75 − 60 = 15, but with a 45 s timer the minute part is always
                // 0.
                otpBinding.timerOTP.setText(
                    Html.fromHtml(
                        "<b>" + String.format(
                            "%d sec</b>",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )
                        )
                    )
                )
            }

            // Clearing the boxes fires their watchers with blank text, so focus does not move and
            // edt4's watcher does not verify; the expired code has to be entered again after a
            // resend.
            override fun onFinish() {
                otpBinding.edt1.setText("")
                otpBinding.edt2.setText("")
                otpBinding.edt3.setText("")
                otpBinding.edt4.setText("")
                otpBinding.edt1.requestFocus(View.FOCUS_RIGHT)
                otpBinding.timerClk.visibility = View.GONE
                otpBinding.timerOTP.visibility = View.GONE
                otpBinding.txtresendOTP.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Expects a non-null "message" extra of at least four characters. Characters 0 to 3 go into
     * the boxes in order, and anything after them is ignored; a shorter or missing message throws
     * at substring or at !!.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The registered filter already limits delivery to the "otp" action; this check also
            // compares it case-insensitively.
            if (intent.action.equals("otp", ignoreCase = true)) {

                val message = intent.getStringExtra("message")

                otpBinding.edt1.setText(message!!.substring(0, 1))
                otpBinding.edt2.setText(message!!.substring(1, 2))
                otpBinding.edt3.setText(message!!.substring(2, 3))
                // edt4's watcher verifies the filled code.
                otpBinding.edt4.setText(message!!.substring(3, 4))
            }
        }
    }

    override fun onResume() {
        // Registered only while the fragment is resumed, and onPause unregisters it, so an "otp"
        // broadcast sent while paused is not delivered here.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver, IntentFilter("otp"));
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
    }

    fun smsReceiver(){
        otpReceiver = OTPReceiver()
        val client = SmsRetriever.getClient(mActivity)
        val task = client.startSmsRetriever()
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    }

    private fun startSMSRetrieverClient() {
        //initialize SMS Retriever client
        val client: SmsRetrieverClient = SmsRetriever.getClient(mActivity)
        //start listening for SMS
        val task = client.startSmsRetriever()

        task.addOnSuccessListener(mActivity) {
            Log.d("TAG", "Success Register")


            otpReceiver = OTPReceiver()
            //register OTPReceiver with Activity
            mActivity?.registerReceiver(otpReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )

            otpReceiver!!.setOTPListener(object : OTPReceiver.OTPReceiverListener {
                override fun onOTPReceived(otp: String?) {
                    Log.d("TAG", "onOTPReceived")

                    otpBinding.edt1.setText(otp!!.substring(0, 1))
                    otpBinding.edt2.setText(otp!!.substring(1, 2))
                    otpBinding.edt3.setText(otp!!.substring(2, 3))
                    otpBinding.edt4.setText(otp!!.substring(3, 4))
                }

                override fun onOTPTimeOut() {
                    Log.d("TAG", "onOTPTimeOut")

                }
            })
        }

        task.addOnFailureListener(mActivity) { e ->
            //handle failure
            Log.d("TAG", "startSMSRetrieverClient: "+e.message)
        }


    }


}
