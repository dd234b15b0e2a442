/*
 * Drives the login screen: it collects a mobile number, a user type and two consent checkboxes,
 * sends a login request over Retrofit, and opens an OTP or registration fragment based on the
 * reply. When the view is created, it routes every clickable view to the single onClick
 * dispatcher, asks for location permission and builds a fused location client whose latest fix
 * fills the latitude and longitude sent with the request. Location updates start in onResume and
 * stop in onPause, but only once that client exists. The login button is swapped with a disabled
 * twin whenever enableLogin's outcome changes, both from the text watcher and from checkbox
 * clicks. The chosen user type lives in the shared Constants.USER_TYPE, which this screen writes
 * and passes on to the next fragment.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityNewLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentLoginBinding
import com.dranetor.ispbuddy.employee.activity.EmployeeLoginActivity
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.LoginRequestModel
import com.dranetor.ispbuddy.models.LoginResponseModel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so one onClick handles every layout, button and checkbox
 * registered in onViewCreated.
 */
class LoginFragment:Fragment, View.OnClickListener {
    lateinit var loginBinding: FragmentLoginBinding
    /**
     * Host activity, set in onAttach. Most handlers force-unwrap it, so they assume the fragment
     * is attached when they run.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Request code passed to startResolutionForResult when the location settings need the system
     * dialog. The outcome is delivered to the host activity under this code.
     */
    var REQUEST_CHECK_SETTINGS = 1001
    private var mFusedLocationClient: FusedLocationProviderClient?=null
    private var locationRequest: LocationRequest?=null
    /**
     * Request code for the requestPermissions call in mayRequestLocationPermissions.
     */
    private val REQUEST_GET_LOCATION = 101
    /**
     * Coordinates as text, written by the location callback and copied into the login request.
     * They stay empty strings until the first fix arrives.
     */
    private var latitude :String=""
    private var longitude:String = ""
    private var lastLocation : Location?=null
    private var mLocationCallback : LocationCallback?=null
    private var checkIsOnline : CheckIsOnline?=null
    private lateinit var locale: Locale
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var newLoginActivityLoginBinding:ActivityNewLoginBinding?=null

    /**
     * The framework uses the no-argument constructor when it recreates the fragment. In that case
     * onFragmentChange and newLoginActivityLoginBinding stay null.
     */
    constructor()
    constructor(
        onFragmentChange: OnFragmentChangeListener,
        loginActivityNewLoginBinding: ActivityNewLoginBinding
    ):super(){
        this.onFragmentChange=onFragmentChange
        this.newLoginActivityLoginBinding = loginActivityNewLoginBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned root itself.
        loginBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return loginBinding.root
    }
    /**
     * Requires API 23 because updateUI reaches callLocationInfo, whose permission helper calls
     * Activity.requestPermissions.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared user type to retailer each time the view is built, so it matches the
        // retailer tab as the default selection.
        Constants.USER_TYPE = Constants.RTL
        loginBinding.loutRetailer.setOnClickListener(this)
        loginBinding.loutDistributor.setOnClickListener(this)
        loginBinding.btnlogin.setOnClickListener(this)
        loginBinding.txtClickToLogin.setOnClickListener(this)

        loginBinding.chkboxHindi.setOnClickListener(this)
        loginBinding.chkboxEnglish.setOnClickListener(this)

        loginBinding.hindiLyt.setOnClickListener(this)
        loginBinding.englishLyt.setOnClickListener(this)

        loginBinding.chkboxAgree.setOnClickListener(this)
        loginBinding.chkboxWhatsapp.setOnClickListener(this)
        loginBinding.txtTermCondition.setOnClickListener(this)

        updateUI()
    }
    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateUI() {

        // mActivity is set in onAttach, which runs before onViewCreated in the fragment lifecycle,
        // so this force-unwrap holds for a normal attach.
        callLocationInfo(mActivity!!)

        // The messaging token is fetched only to be logged. A failed fetch logs a warning and
        // stops there.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    MyApplication.TAG,
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@addOnCompleteListener
            }
            Log.d("Firebase Token", task.result)
        }


        // The saved language decides which checkbox starts checked. "hi" checks Hindi, any other
        // non-empty value checks English, and no saved value leaves both unchecked.
        val isNullOrEmptyLanguage: Boolean =
            Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))

        if (!isNullOrEmptyLanguage) {
            if (Utility.getStringPreference("LANGUAGE_KEY").equals("hi")) {
                loginBinding.chkboxHindi.isChecked = true
            } else {
                loginBinding.chkboxEnglish.isChecked = true
            }

        }


        // Re-evaluates enableLogin on every edit. For example, typing the last digit of a valid
        // number while both checkboxes are ticked swaps the disabled button for the active one.
        loginBinding.edtMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val isLoginEnable: Boolean = enableLogin()
                if (isLoginEnable) {
                    loginBinding.btnDisablelogin.visibility = View.GONE
                    loginBinding.btnlogin.visibility = View.VISIBLE
                } else {
                    loginBinding.btnDisablelogin.visibility = View.VISIBLE
                    loginBinding.btnlogin.visibility = View.GONE
                }

            }
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
            // The cast requires the host to be LoginActivity; any other host type makes it throw
            // ClassCastException.
            mActivity = activity as LoginActivity?
    }

    override fun onClick(v: View?) {

        // Dispatches by view id. Ids not listed here reach no branch and have no effect.
        when (v?.id) {
            // Highlights the retailer tab, stores RTL as the shared user type and clears the
            // number. Clearing fires the text watcher, which shows the disabled button because the
            // field is now empty.
            R.id.loutRetailer -> {
                loginBinding.loutDistributor.setBackgroundResource(R.drawable.shape_distributor_gray)
                loginBinding.loutRetailer.setBackgroundResource(R.drawable.login_round_button)
                loginBinding.txtRetailer.setTextColor(resources.getColor(R.color.app_color))
                loginBinding.txtDistributor.setTextColor(resources.getColor(R.color.black))
                Constants.USER_TYPE = Constants.RTL
                loginBinding.edtMobileNo.text.clear()
            }
            // Mirror of the retailer branch for distributors, storing DST instead.
            R.id.loutDistributor -> {
                loginBinding.loutRetailer.setBackgroundResource(R.drawable.shape_distributor_gray)
                loginBinding.loutDistributor.setBackgroundResource(R.drawable.login_round_button)
                loginBinding.txtRetailer.setTextColor(resources.getColor(R.color.black))
                loginBinding.txtDistributor.setTextColor(resources.getColor(R.color.app_color))
                Constants.USER_TYPE = Constants.DST
                loginBinding.edtMobileNo.text.clear()
            }
            R.id.txtClickToLogin -> {
                var intent = Intent(mActivity, EmployeeLoginActivity::class.java);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an EmployeeLoginActivity already in the back
                // stack and finishes the activities above it, instead of stacking a new copy.
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.btnlogin -> {
                // Connectivity is checked before validation, so no progress dialog or request
                // starts while offline. saveLoginData runs only when the number passes
                // validateMobileNo.
                if (Utility.isOnline(mActivity!!)) {
                    if (validateMobileNo()) {
                            saveLoginData()
                    }
                } else {
                    Utility.snackBar(
                        loginBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            R.id.hindiLyt -> {

                // The layout rows act only when their language is not already selected. setLocale
                // restarts the activity, so a repeat would reload the screen for no change.
                if (!loginBinding.chkboxHindi.isChecked) {
                    setLocale("hi")
                    loginBinding.chkboxHindi.isChecked = true
                    loginBinding.chkboxEnglish.isChecked = false
                }
            }
            R.id.englishLyt -> {
                if (!loginBinding.chkboxEnglish.isChecked) {
                    setLocale("en")
                    loginBinding.chkboxEnglish.isChecked = true
                    loginBinding.chkboxHindi.isChecked = false
                }
            }

            R.id.chkbox_hindi -> {
                // A checkbox toggles itself before onClick runs. Checked here means the user just
                // turned Hindi on, so the locale switches. Unchecked means the user tried to clear
                // the active language, so it is re-checked and one language stays selected.
                if (loginBinding.chkboxHindi.isChecked) {
                    setLocale("hi")
                    loginBinding.chkboxHindi.isChecked = true
                    loginBinding.chkboxEnglish.isChecked = false
                } else {
                    loginBinding.chkboxHindi.isChecked = true
                }
            }
            R.id.chkbox_english -> {
                // Same toggle handling as the Hindi checkbox, applied to English.
                if (loginBinding.chkboxEnglish.isChecked) {
                    setLocale("en")
                    loginBinding.chkboxEnglish.isChecked = true
                    loginBinding.chkboxHindi.isChecked = false
                } else {
                    loginBinding.chkboxEnglish.isChecked = true
                }
            }
            R.id.chkboxAgree -> {

                // The button state is re-evaluated fully while online. When offline, the snackbar
                // shows and the login button is disabled if login is no longer allowed.
                if (Utility.isOnline(mActivity!!)) {
                    if (enableLogin()) {
                        loginBinding.btnDisablelogin.visibility = View.GONE
                        loginBinding.btnlogin.visibility = View.VISIBLE
                    } else {
                        loginBinding.btnDisablelogin.visibility = View.VISIBLE
                        loginBinding.btnlogin.visibility = View.GONE
                    }
                } else {
                    if (!enableLogin()) {
                        loginBinding.btnDisablelogin.visibility = View.VISIBLE
                        loginBinding.btnlogin.visibility = View.GONE
                    }
                    Utility.snackBar(
                        loginBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            R.id.chkboxWhatsapp -> {

                // The WhatsApp consent is one of enableLogin's required conditions, so toggling it
                // re-runs the check. Unlike the agree box, this branch shows no offline warning.
                if (enableLogin()) {
                    loginBinding.btnDisablelogin.visibility = View.GONE
                    loginBinding.btnlogin.visibility = View.VISIBLE
                } else {
                    loginBinding.btnDisablelogin.visibility = View.VISIBLE
                    loginBinding.btnlogin.visibility = View.GONE
                }
            }
            R.id.txtTermCondition -> {
                // Opens the terms page in an external viewer. The catch covers devices where no
                // activity handles the intent and startActivity throws.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://app.example/TermsAndCondition/Index")
                    startActivity(intent)

                }catch (e:Exception){e.printStackTrace()}

            }

        }
    }

    fun checkInternetConnection (_checkIsOnline : CheckIsOnline){
        checkIsOnline  =_checkIsOnline

    }

    fun saveToDownloadsFolder(context: Context, fileName: String, data: String) {
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val downloadsFolder =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API 30) and above
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    } else {
                        Environment.getExternalStorageDirectory()
                    }

                val file = File(downloadsFolder, fileName)
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(data.toByteArray())
                fileOutputStream.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveLoginData() {
        // Each callback dismisses the progress dialog first, before the isAdded check, so the
        // dialog does not outlive the request.
        val dialog = Utility.progressDialog(loginBinding.root.context)
        dialog.show()
        var loginRequestModel = LoginRequestModel()
        loginRequestModel.DEVICE_ID = Build.ID
        loginRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and release with hyphens. For example, brand X, model Y and release
        // 13 give "X-Y-Version 13".
        loginRequestModel.DEVICE_INFO = Build.BRAND+"-"+Build.MODEL+"-"+"Version "+Build.VERSION.RELEASE
        loginRequestModel.FIREBASE_TOKEN = ""
        loginRequestModel.APP_VERSION = "1.32"
        loginRequestModel.LATITUDE = latitude
        loginRequestModel.LONGITUDE = longitude

        // Any USER_TYPE value other than RTL is sent as DST.
        if (Constants.RTL==(Constants.USER_TYPE))
        {
            loginRequestModel.USER_TYPE_CODE = Constants.RTL
        } else{
            loginRequestModel.USER_TYPE_CODE = Constants.DST
        }
        loginRequestModel.IP_ADDRESS = ""
        loginRequestModel.MOBILE_NUMBER = loginBinding.edtMobileNo.text.toString()
       // Builds the Api service from the login Retrofit instance held by MyApplication. enqueue
       // runs the call in the background and delivers the callbacks on the main thread.
       val apiService = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiService.getLogin(loginRequestModel).enqueue(object : Callback<LoginResponseModel?> {
            override fun onResponse(
                call: Call<LoginResponseModel?>,
                response: Response<LoginResponseModel?>
            ) {
                dialog.dismiss()
                // The reply can arrive after the fragment is detached. Returning here keeps
                // requireContext, which would throw then, and the bindings from being used.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val result= response.body()
                    if (result!=null) {
                        // Three outcomes. STATUS true with IS_REGISTRATION false goes to the OTP
                        // screen. STATUS false with IS_REGISTRATION true shows the registration
                        // prompt. Any other combination shows MESSAGE as a warning.
                        if (result.STATUS && !result.IS_REGISTRATION!!) {
                            Utility.snackBar(
                                loginBinding.loutRoot,
                                result?.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // if login move to otp screen
                            val fragment =
                                OtpFragment(
                                    loginBinding.edtMobileNo.text.toString(),
                                    Constants.login,
                                    Constants.USER_TYPE
                                )
                            Utility.replaceFragment(
                                fragment,
                                mActivity!!.supportFragmentManager,
                                R.id.rootlayout
                            )
                            // The field is cleared only after OtpFragment was built with the typed
                            // number; clearing it earlier would pass an empty string.
                            loginBinding.edtMobileNo.setText("")

                        } else if (!result.STATUS!! && result.IS_REGISTRATION!!) {
                            // The field is not cleared here, because the Register button in
                            // snackBarAlert reads the number again when tapped.
                            snackBarAlert(
                                mActivity!!,
                                loginBinding.loutRoot, loginBinding.edtMobileNo.text.toString()
                                )

                        } else {
                            Utility.snackBar(
                                loginBinding.loutRoot,
                                result?.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // A successful HTTP status with no body shows the response's status
                        // message.
                        Utility.snackBar(
                            loginBinding.loutRoot,
                            response?.message(),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {

                    // Responses with a non-2xx status show the HTTP reason phrase.
                    Utility.snackBar(
                        loginBinding.loutRoot,
                        response?.message(),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<LoginResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                // Network and conversion failures land here and show the throwable's message,
                // which can be null.
                Utility.snackBar(
                    loginBinding.loutRoot,
                    t.message,
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }


    /**
     * Returns false for an empty number or one Utility.isValidMobile rejects, after showing a
     * warning and focusing the field; otherwise true. This runs on click, while enableLogin gates
     * the button with isValidLoginMobile.
     */
    private fun validateMobileNo(): Boolean {
        if (Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(loginBinding.loutRoot, requireActivity().resources.getString(R.string.please_enter_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            loginBinding.edtMobileNo.requestFocus()
            return false
        }
        if (!Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())) {
                if (!Utility.isValidMobile(loginBinding.loutRoot, loginBinding.edtMobileNo.text.toString()))
                {
                    Utility.snackBar(loginBinding.loutRoot, requireActivity().resources.getString(R.string.please_entervalid_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    loginBinding.edtMobileNo.requestFocus()
                    return false
                }
            }
        return true
    }

    /**
     * Shows an indefinite custom snackbar that offers Register or Try again. It stays on screen
     * until one of its buttons dismisses it.
     */
    fun snackBarAlert(
        context: Context,
        rootLayout: FrameLayout,
        mobileNo: String,
    ): Snackbar {
        //we need to return this snackbar object
        val snackbar =
            Utility.showSnackbar(context, rootLayout, Snackbar.LENGTH_INDEFINITE, 650)!!
        //get the snackbar view
        val customSnackView: View = snackbar.view
        //find the TextView of the message
        val txtContent = customSnackView.findViewById<TextView>(R.id.txtContent)
        //find the buttons in the custom view
        val btnSubmit = customSnackView.findViewById<Button>(R.id.btnSubmit)
        val btnCancel = customSnackView.findViewById<Button>(R.id.btnCancel)

        //now show the Snackbar
        snackbar.show()

        // The labels are set after show(). Both buttons belong to the custom view, so their text
        // updates in place.
        btnSubmit.setText(requireActivity().resources.getString(R.string.register))
        btnCancel.setText(requireActivity().resources.getString(R.string.try_again))
        //set on click listeners
        btnSubmit.setOnClickListener {
            // Register opens RetailerRegistrationFragment with the current shared user type and
            // the typed number, then clears the field and the snackbar.
            val fragment =
                RetailerRegistrationFragment(Constants.USER_TYPE , loginBinding.edtMobileNo.text.toString())
            Utility.replaceFragment(fragment, mActivity!!.supportFragmentManager, R.id.rootlayout)
            loginBinding.edtMobileNo.setText("")
            snackbar.dismiss()
        }

        // Try again only closes the prompt and leaves the number in the field for editing.
        btnCancel.setOnClickListener {
            snackbar.dismiss()
            snackbar.dismiss()
        }
        return snackbar
    }


    //region===========================callLocationInfo to get current latitude and longitude==========================
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if ((result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) && mFusedLocationClient == null) {
                // The launcher is created in a property initializer because
                // registerForActivityResult must run before the fragment is created. This
                // continues only if fine or coarse location was granted and the client does not
                // exist yet. If the fragment is already resumed, onResume has already skipped
                // starting updates, so they start here; otherwise onResume starts them.
                callLocationInfo(mActivity!!)
                if (isResumed) startLocationUpdates()
            }
        }

    /**
     * Either requests permissions or, when fine or coarse location is already held, builds the
     * fused client, the request and the callback, then checks device settings. It never starts
     * updates itself; onResume or the permission callback does that once mFusedLocationClient is
     * set.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun callLocationInfo( mActivity: Activity) {
        try {
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Several permissions are requested in one dialog, but the launcher's callback
                // reads only the two location results.
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE
                    )
                )
                // Returning here leaves mFusedLocationClient null, so onResume and onPause skip
                // location updates until locationPermissionLauncher runs this method again with
                // permission granted.
                return

            } else {
                // This can raise its own permission request, so it runs only once location is held.
                requestLocationPermissions()
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity)
                locationRequest = LocationRequest.create()
                // Both intervals are 5 × 60 × 1000 = 300,000 ms, so fixes come about every five
                // minutes and no faster. The Long operand makes the product a Long.
                locationRequest!!.interval = 5 * 60 * 1000.toLong()

                locationRequest!!.fastestInterval = 5 * 60 * 1000.toLong()

                locationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                mLocationCallback =
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // Each location in a batch overwrites the previous one, so the last
                            // entry wins. The values are also saved to preferences under
                            // "latitude" and "longitude", so they persist across launches.
                            for (location in locationResult.locations) {
                                lastLocation = location
                                latitude = lastLocation!!.latitude.toString()
                                longitude = lastLocation!!.longitude.toString()
                                Utility.saveStringPreference(
                                    "latitude",
                                    lastLocation!!.latitude.toString()
                                )
                                Utility.saveStringPreference(
                                    "longitude",
                                    lastLocation!!.longitude.toString()
                                )

                            }
                        }
                    }
                // Runs last because the settings check is built from the request created above.
                checkForLocationRequestSetting(locationRequest!!, mActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the settings client whether device settings satisfy the request. Success needs no
     * action here. If a resolution is possible, the system dialog opens on the activity with
     * REQUEST_CHECK_SETTINGS; if settings cannot be changed, a toast asks for GPS. Other status
     * codes are ignored.
     */
    private fun checkForLocationRequestSetting(
        locationRequest: LocationRequest,
        mActivity: Activity
     )
    {
        try {
            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                    .addLocationRequest(locationRequest)

            val task: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(mActivity).checkLocationSettings(builder.build())
            task.addOnCompleteListener { task ->
                try {
                    // getResult with ApiException rethrows a failed check as that exception, which
                    // is how the catch below gets the status code.
                    val response: LocationSettingsResponse? = task.getResult(ApiException::class.java)
                    // All location settings are satisfied. The client can initialize location requests here.
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            (exception as ResolvableApiException).startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS)

                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {

                            Toast.makeText(context, "Please enable your GPS", Toast.LENGTH_SHORT)
                                .show()

                        }
                    }
                }
            }

        } catch (ex: Exception) { }
    }


        @RequiresApi(Build.VERSION_CODES.M)
        private fun mayRequestLocationPermissions(mActivity: Activity): Boolean {
            // Returns true only when storage write, fine and coarse location are all granted to
            // the application context. If mInstance is null, each comparison is false and the
            // request path runs.
            if (MyApplication.mInstance?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                MyApplication.mInstance?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && MyApplication.mInstance?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            if (mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // Both branches request fine and coarse location under REQUEST_GET_LOCATION. The
                // method then returns false, and the answer goes to the activity's permission
                // callback.
                mActivity.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQUEST_GET_LOCATION
                )
            } else {
                mActivity.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQUEST_GET_LOCATION
                )
            }
            return false
        }

        /**
         * The Boolean result is discarded. For example, with only coarse location granted,
         * callLocationInfo passes its own check, but this still prompts for fine and coarse.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        private fun requestLocationPermissions() {
            mayRequestLocationPermissions(mActivity!!)
        }
    //endregion
    private fun stopLocationUpdates() {
        // Removing location updates
        if (mFusedLocationClient != null && mLocationCallback != null)
            // The null checks make this a no-op until callLocationInfo has built the client and
            // the callback.
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
    }

    //region===========================startLocationUpdates to get current latitude and longitude==========================
    private fun startLocationUpdates() {
        // Permission is checked again because requestLocationUpdates needs it at call time.
        // Without fine or coarse access, the method returns without subscribing.
        if (ActivityCompat.checkSelfPermission(
                mActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                mActivity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            if (mFusedLocationClient != null && mLocationCallback != null && locationRequest != null)
                // A null Looper delivers the callbacks on the calling thread's looper, which is
                // the main thread when called from onResume or the permission callback.
                mFusedLocationClient!!.requestLocationUpdates(
                    locationRequest!!,
                    mLocationCallback!!,
                    null
                )
        }

    }
    //endregion



    override fun onResume() {
        // Updates run only while the fragment is resumed. While the client is still null, nothing
        // starts here, and the permission callback covers that case.
        if (mFusedLocationClient != null) {
            startLocationUpdates()
        }
        super.onResume()
    }

    override fun onPause() {
        // Paired with onResume, so the callback is removed whenever the fragment leaves the
        // foreground.
        if (mFusedLocationClient != null) {
            stopLocationUpdates()
        }
        super.onPause()
    }

    //*****************************Method For Local Language********************************//
    private fun setLocale(localeName: String) {
        // Applies the locale to these resources and stores it under LANGUAGE_KEY for updateUI to
        // read. It then starts a fresh LoginActivity and finishes the current one, so every string
        // reloads in the new language.
        locale = Locale(localeName)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        Utility.saveStringPreference("LANGUAGE_KEY",localeName)
        var intent=Intent(mActivity,LoginActivity::class.java)
        startActivity(intent)
        mActivity!!.finish()

    }
    /**
     * Returns true only when the number is non-empty, passes Utility.isValidLoginMobile, and both
     * the agree and WhatsApp boxes are checked. The first failing rule returns false; for example,
     * a valid number with only the agree box ticked fails at the WhatsApp check.
     */
    private fun enableLogin(): Boolean {
        if (Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())){
            return false
        }
        if (!Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())) {
            if (!Utility.isValidLoginMobile(
                    loginBinding.loutRoot,
                    loginBinding.edtMobileNo.text.toString()
                )
            )
                return false
        }

        if (!loginBinding.chkboxAgree.isChecked) {

            return false
        }
        if (!loginBinding.chkboxWhatsapp.isChecked) {
            return false
        }

        return true
    }


}
