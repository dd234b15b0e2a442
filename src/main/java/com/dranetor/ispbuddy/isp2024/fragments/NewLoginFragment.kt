/*
 * Collects a mobile number for a chosen user type and sends it, with device details, a push token
 * and the latest location, to a login endpoint. The reply decides whether an OTP screen or a
 * registration prompt follows, and either replaces this fragment in R.id.rootLayout. onAttach
 * stores the host activity before onViewCreated fills in the header, starts location setup and
 * fetches the messaging token into preferences. The location callback writes latitude and
 * longitude, and saveLoginData reads them later, so they stay empty until a fix arrives. Updates
 * run between onResume and onPause, but only once callLocationInfo has built the fused client.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.databinding.ActivityNewLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentNewLoginBinding
import com.dranetor.ispbuddy.isp2024.activities.NewLoginActivity
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.LoginRequestModel
import com.dranetor.ispbuddy.models.LoginResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewLoginFragment : Fragment, View.OnClickListener {
    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginBinding: FragmentNewLoginBinding
    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * NewLoginActivity.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Request code passed with the activity-level permission request in
     * mayRequestLocationPermissions.
     */
    private val REQUEST_GET_LOCATION = 101
    /**
     * Stays null until callLocationInfo finds a location permission granted; onResume, onPause and
     * the permission launcher use that null state to tell whether location setup has run.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Overwritten by every location in each delivered batch, so it holds the last one received.
     */
    private var lastLocation: Location? = null

    /**
     * Kept as strings and sent unchanged in the login request; both are empty strings until the
     * first location result arrives.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Request code handed to the settings resolution dialog, whose result is delivered to the host
     * activity.
     */
    var REQUEST_CHECK_SETTINGS = 1001
    /**
     * Only assigned through checkInternetConnection.
     */
    private var checkIsOnline: CheckIsOnline? = null

    /**
     * Compared against the codes "EMP" and "RTL" in updateUI, and asserted non-null when the OTP
     * or registration screen is built, so a null value would throw there.
     */
    var userType: String? = ""
    private var userName: String? = ""
    private var userImage: String? = ""

    private var onFragmentChange: OnFragmentChangeListener? = null
    private var loginActivityLoginBinding: ActivityLoginBinding? = null

    /**
     * The system recreates fragments through this empty constructor; userType, userName and
     * userImage are then taken back from the saved state in onCreate.
     */
    constructor()

    /**
     * These values live in fields, not in arguments; onSaveInstanceState keeps them for recreation.
     */
    constructor(userType: String?, userName: String?, userImage: String) {
        this.userType = userType
        this.userName = userName
        this.userImage = userImage
    }

    constructor(
        onFragmentChange: OnFragmentChangeListener,
        newLoginBinding: ActivityNewLoginBinding
    ) {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }

    /**
     * Bundle.getString with a default returns that default when the key is missing or maps to
     * null, so a saved null falls back to the current field value ("" after the empty
     * constructor).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            userType = savedInstanceState.getString("userType", userType)
            userName = savedInstanceState.getString("userName", userName)
            userImage = savedInstanceState.getString("userImage", userImage)
        }
    }

    /**
     * All three values are written even when null, which onCreate then turns back into the field's
     * current value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userType", userType)
        outState.putString("userName", userName)
        outState.putString("userImage", userImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        loginBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_login,
            container,
            false
        )

        return loginBinding.root
    }

    /**
     * mActivity is already set by onAttach at this point, which updateUI needs for Glide and for
     * location setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginBinding.btnSubmit.setOnClickListener(this)
        loginBinding.imgEdit.setOnClickListener(this)
        updateUI()
    }

    /**
     * Fills the header from the fields, leaving the layout's own text wherever a value is null or
     * empty. The wording depends on the type code: "EMP" gets as_an and login, while "RTL" gets
     * as_a and login_signup. Any other code gets as_a and login. It then starts location setup and
     * the asynchronous token fetch, on every view creation.
     */
    private fun updateUI() {
        if (!Utility.isNullOrEmpty(userName)) {
            loginBinding.txtUserType.text = userName
        }
        if (!Utility.isNullOrEmpty(userType)) {
            if (userType == "EMP") {
                loginBinding.txtLoginAs.text = getString(R.string.as_an)
            } else {
                loginBinding.txtLoginAs.text = getString(R.string.as_a)
            }
            if (userType != "RTL") {
                loginBinding.txtLoginSign.text = getString(R.string.login)
            } else {
                loginBinding.txtLoginSign.text = getString(R.string.login_signup)
            }
        }
        if (!Utility.isNullOrEmpty(userImage)) {
            // The request is tied to the activity's lifecycle, and placeholder_image is shown if
            // the image fails to load.
            Glide.with(mActivity)
                .applyDefaultRequestOptions(
                    RequestOptions().error(R.drawable.placeholder_image)
                )
                .load(userImage)
                .into(loginBinding.imgUserprofile)
        }
        // Either asks for location permission or builds the location client; updates themselves
        // begin later, in onResume or in the permission launcher.
        callLocationInfo(mActivity)

        // The token arrives asynchronously. If Submit is pressed before it completes,
        // saveLoginData sends whatever was stored under FIREBASE_TOKEN earlier.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        MyApplication.TAG,
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                // A null or empty token is saved as "" so a previously stored token does not
                // remain.
                if (!Utility.isNullOrEmpty(token)) {
                    Utility.saveStringPreference(Constants.FIREBASE_TOKEN, token)
                } else {
                    Utility.saveStringPreference(Constants.FIREBASE_TOKEN, "")
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a NewLoginActivity.
        mActivity = activity as NewLoginActivity
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btnSubmit -> {
                // Connectivity is checked before the number, so an offline user sees the
                // no-connection message even with an invalid entry.
                if (Utility.isOnline(mActivity)) {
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

            R.id.imgEdit -> {
                val intent = Intent(mActivity, UserSelectorActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing selector instance to the front and
                // drops activities above it; finishing this activity removes the login screen from
                // the back stack as well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
        }
    }

    fun checkInternetConnection(checkIsOnlines: CheckIsOnline) {
        this.checkIsOnline = checkIsOnlines
    }

    /**
     * Shows a progress dialog, builds the request from device fields, stored preferences and the
     * typed number, then posts it asynchronously. Both callbacks dismiss the dialog, and they
     * return early if the fragment has been detached meanwhile.
     */
    private fun saveLoginData() {
        val dialog = Utility.progressDialog(
            mActivity
        )
        dialog.show()

        val loginRequestModel = LoginRequestModel()
        // Build.ID is the operating system's build label.
        loginRequestModel.DEVICE_ID = android.os.Build.ID
        loginRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        loginRequestModel.DEVICE_INFO = "${Build.BRAND}-${Build.MODEL}-Version ${Build.VERSION.RELEASE}"
        // Reads the value saved by the token listener in updateUI.
        loginRequestModel.FIREBASE_TOKEN = Utility.getStringPreference(Constants.FIREBASE_TOKEN)
        loginRequestModel.APP_VERSION = "1.32"
        // Empty strings are sent when no location has been delivered yet.
        loginRequestModel.LATITUDE = latitude
        loginRequestModel.LONGITUDE = longitude
        loginRequestModel.USER_TYPE_CODE = userType
        loginRequestModel.IP_ADDRESS = ""
        // Already checked by validateMobileNo before this method runs.
        loginRequestModel.MOBILE_NUMBER = loginBinding.edtMobileNo.text.toString()

        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        // The double-bang throws NullPointerException if the application has not built this
        // Retrofit instance.
        val api = retrofit!!.create(Api::class.java)
        api.getLogin(loginRequestModel).enqueue(
            object : Callback<LoginResponseModel> {
                override fun onResponse(
                    call: Call<LoginResponseModel>,
                    response: Response<LoginResponseModel>
                ) {
                    // The dialog is dismissed before the isAdded check, so it closes even when the
                    // fragment has gone and no message can be shown.
                    if (dialog.isShowing) dialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val loginModel = response.body()
                        if (loginModel != null) {
                            // STATUS true with IS_REGISTRATION false leads to OTP entry. STATUS
                            // false with IS_REGISTRATION true offers registration. Both remaining
                            // combinations, e.g. STATUS true with IS_REGISTRATION true, only show
                            // MESSAGE as a warning.
                            if (loginModel.STATUS && !loginModel.IS_REGISTRATION) {
                                Utility.snackBar(
                                    loginBinding.loutRoot,
                                    loginModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                )
                                // The number is read from the field here, before the field is
                                // cleared below; reversing these steps would pass an empty number
                                // to the OTP screen.
                                val otpFragment = NewOtpFragment(
                                    loginBinding.edtMobileNo.text.toString(),
                                    Constants.login,
                                    userType!!
                                )
                                Utility.replaceFragment(
                                    otpFragment,
                                    mActivity.supportFragmentManager,
                                    R.id.rootLayout
                                )
                                loginBinding.edtMobileNo.setText("")
                            } else if (!loginModel.STATUS && loginModel.IS_REGISTRATION) {
                                // The prompt's Register button reads the number again from the
                                // field when tapped, so the field is left filled here.
                                snackBarAlert(mActivity, loginBinding.loutRoot,loginBinding.edtMobileNo.text.toString())
                            } else {
                                Utility.snackBar(
                                    loginBinding.loutRoot,
                                    loginModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            // A successful HTTP status with no parsable body shows the HTTP status
                            // message instead.
                            Utility.snackBar(
                                loginBinding.loutRoot,
                                response.message().toString(),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            loginBinding.loutRoot,
                            response.message().toString(),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Called for network errors and response conversion failures; t.message can be
                // null, and is passed to the snackbar as is.
                override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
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
     * Returns false, shows a warning and focuses the field when the number is empty or
     * Utility.isValidMobile rejects it. The empty case is reported first, so e.g. "" gives
     * please_enter_mobileno rather than the validity message.
     */
    private fun validateMobileNo(): Boolean {
        if (Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(
                loginBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_mobileno),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            loginBinding.edtMobileNo.requestFocus()
            return false
        }
        if (!Utility.isNullOrEmpty(loginBinding.edtMobileNo.text.toString())) {
            if (!Utility.isValidMobile(
                    loginBinding.loutRoot,
                    loginBinding.edtMobileNo.text.toString()
                )
            ) {
                Utility.snackBar(
                    loginBinding.loutRoot,
                    requireActivity().resources.getString(R.string.please_entervalid_mobileno),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
                loginBinding.edtMobileNo.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * Shows an indefinite snackbar built by Utility.showSnackbar, whose view must contain
     * txtContent, btnSubmit and btnCancel, or findViewById fails. Register swaps in the
     * registration fragment and clears the field. Try again only closes the prompt. The snackbar
     * is returned already showing.
     */
    internal fun snackBarAlert(context: Context, rootLayout: FrameLayout,mobileNo:String): Snackbar {
        val snackbar: Snackbar = Utility.showSnackbar(context, rootLayout, Snackbar.LENGTH_INDEFINITE,650)!!
        val snackbarView: View = snackbar.view
        val txtContent: TextView = snackbarView.findViewById(R.id.txtContent)
        val button: Button = snackbarView.findViewById(R.id.btnSubmit)
        val buttonCancel: Button = snackbarView.findViewById(R.id.btnCancel)

        snackbar.show()
        // Labels are set after show and still take effect, since they change the same views.
        button.text=requireActivity().resources.getString(R.string.register)
        buttonCancel.text = requireActivity().resources.getString(R.string.try_again)
        button.setOnClickListener {
            val registrationFragment =
                NewRegisterationFragment(userType!!, loginBinding.edtMobileNo.text.toString(),userImage!!)
            Utility.replaceFragment(
                registrationFragment,
                mActivity.supportFragmentManager,
                R.id.rootLayout
            )
            loginBinding.edtMobileNo.setText("")
            snackbar.dismiss()
        }

        // The typed number stays in the field so the user can edit it and submit again.
        buttonCancel.setOnClickListener {
            snackbar.dismiss()
            snackbar.dismiss()

        }
        return snackbar
    }

    /**
     * Registered as a property initializer, so the registration happens during construction,
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if ((result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) && mFusedLocationClient == null) {
                callLocationInfo(mActivity)
                // When the result arrives before resume, onResume starts updates instead, because
                // the client is non-null by then.
                if (isResumed) startLocationUpdates()
            }
        }

    /**
     * Builds the fused client, a five-minute balanced-power request and a callback that records
     * each fix, then checks device location settings. Without any location permission it only
     * launches the request and returns. Any exception thrown during setup is printed and otherwise
     * ignored.
     */
    @SuppressLint("MissingPermission")
    private fun callLocationInfo(mActivity: Activity) {
        try {
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The answer comes back to this fragment through locationPermissionLauncher.
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE,

                        )
                )
            } else {
                // This can raise its own permission request, so it runs only once location is held.
                requestLocationPermissions()
                // Creating the client marks setup as done for onResume, onPause and the permission
                // launcher.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity)
                locationRequest = LocationRequest.create()
                // 300000 ms is five minutes. Making fastestInterval equal to interval stops this
                // callback from receiving fixes more often, even when other apps request them.
                locationRequest?.interval = 300000L
                locationRequest?.fastestInterval = 300000L
                locationRequest?.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Each location updates the fields read by saveLoginData and is also
                        // stored in preferences under "latitude" and "longitude".
                        for (location in locationResult.locations) {
                            lastLocation = location
                            latitude = location.latitude.toString()
                            longitude = location.longitude.toString()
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
                // Runs after the callback exists, so the settings dialog can appear while setup is
                // already complete.
                checkForLocationRequestSetting(locationRequest!!, mActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks the settings client whether device settings meet the request. When the user can fix
     * them, it shows the system dialog through the activity. When no fix is possible, it shows a
     * toast. A passing check does nothing further, and errors thrown while building the check are
     * ignored.
     */
    private fun checkForLocationRequestSetting(locationRequest: LocationRequest, mActivity: Activity) {
        try {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                .addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(mActivity)
                .checkLocationSettings(builder.build())
            task.addOnCompleteListener { completedTask ->
                try {
                    // getResult with ApiException::class.java rethrows a failed task's
                    // ApiException, which is how the status code reaches the catch block.
                    val response = completedTask.getResult(ApiException::class.java)
                } catch (ex: ApiException) {
                    when (ex.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // A RESOLUTION_REQUIRED status comes as a ResolvableApiException,
                                // whose resolution is started from the activity.
                                val resolvableApiException = ex as ResolvableApiException
                                resolvableApiException.startResolutionForResult(
                                    mActivity,
                                    REQUEST_CHECK_SETTINGS
                                )
                            } catch (e: IntentSender.SendIntentException) {
                            }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                            Toast.makeText(context, "Please enable your GPS", Toast.LENGTH_SHORT)
                                .show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Returns true only when write-storage and both location permissions are granted for the
     * application. Otherwise it asks the activity for both location permissions under
     * REQUEST_GET_LOCATION and returns false. For example, with fine location granted but storage
     * denied, it still sends the location request.
     */
    private fun mayRequestLocationPermissions(mActivity: Activity): Boolean {
        if (MyApplication.mInstance.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        if (mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {

            mActivity!!.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_GET_LOCATION
            )


        } else {
            mActivity!!.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_GET_LOCATION
            )
        }
        return false
    }

    /**
     * Called from callLocationInfo only after a location permission is known to be granted.
     */
    private fun requestLocationPermissions() {
        mayRequestLocationPermissions(mActivity)
    }

    private fun stopLocationUpdates() {
        // Nothing to remove until callLocationInfo has built both the client and the callback.
        if (mFusedLocationClient == null || mLocationCallback == null) return
        mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        if (mFusedLocationClient == null || mLocationCallback == null || locationRequest == null) return

        mFusedLocationClient!!.requestLocationUpdates(
            locationRequest!!,
            mLocationCallback!!,
            null
        )
    }

    /**
     * Updates start only after setup, and onPause stops them, so fixes are collected only while
     * this screen is in the foreground.
     */
    override fun onResume() {
        if (mFusedLocationClient != null) {
            startLocationUpdates()
        }
        super.onResume()
    }

    override fun onPause() {
        // Removes the callback so no location fixes arrive while the fragment is paused.
        if (mFusedLocationClient != null) {
            stopLocationUpdates()
        }
        super.onPause()
    }
}
