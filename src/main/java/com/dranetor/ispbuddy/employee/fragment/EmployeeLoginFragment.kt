/*
 * Runs the employee login screen. The user enters a mobile number, the fragment validates it and
 * posts a login request, and on an accepted reply it replaces itself with an OTP screen for that
 * number. Alongside, it asks for location access once the view exists. When location is granted,
 * it builds a fused location client that keeps the latitude and longitude fields current, and the
 * next login request carries those values. onViewCreated calls callLocationInfo and the permission
 * launcher may call it again; onResume and onPause start and stop updates only after that method
 * has set the client, and mActivity must be set in onAttach first.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeLoginBinding
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.LoginRequestModel
import com.dranetor.ispbuddy.models.LoginResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Acts as its own click listener for both the login button and the link to LoginActivity, so
 * onClick dispatches on the clicked view's id.
 */
class EmployeeLoginFragment : Fragment(), View.OnClickListener {

    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Request code passed with the platform permission request in mayRequestLocationPermissions,
     * kept apart from the launcher-based request.
     */
    private val requestGetLocation = 101

    /**
     * Assigned in onAttach from the host activity; navigation and every location call read it, so
     * nothing may touch it before attach.
     */
    lateinit var mActivity: FragmentActivity
    var requestCheckSetting = 1001
    /**
     * Both stay empty until the first location callback, so a login sent before then carries empty
     * coordinates.
     */
    var latitude = ""
    var longitude = ""

    private lateinit var bindingEmployeeLoginBinding: FragmentEmployeeLoginBinding

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    /**
     * Latest fix from the callback; its values are also written to preferences under the keys
     * latitude and longitude.
     */
    private var lastLocation: Location? = null
    private var mLocationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        bindingEmployeeLoginBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_employee_login, container, false
            )
        return bindingEmployeeLoginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingEmployeeLoginBinding.apply {
            txtClickToLoginEmployee.setOnClickListener(this@EmployeeLoginFragment)
            lytLoginEmployee.setOnClickListener(this@EmployeeLoginFragment)
        }

        // Runs after both listeners are set; mActivity is already assigned by onAttach at this
        // point.
        callLocationInfo(mActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a FragmentActivity because the OTP switch needs its supportFragmentManager.
        mActivity = activity as FragmentActivity
    }


    override fun onClick(v: View) {

        when (v.id) {
            R.id.lytLoginEmployee -> {
                // Connectivity is checked before validation, so an offline user sees the
                // no-internet warning even with an empty field.
                if (Utility.isOnline(mActivity)) {
                    if (validateMobileNo()) {
                        saveLoginData()
                    }
                } else {
                    Utility.snackBar(
                        bindingEmployeeLoginBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }

            R.id.txtClickToLoginEmployee -> {
                val intent = Intent(mActivity, LoginActivity::class.java)
                // CLEAR_TOP removes activities above an existing LoginActivity in the task rather
                // than stacking another on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

        }
    }

    /**
     * Shows at most one warning and focuses the field: blank input gets the enter-number message,
     * and non-blank input that Utility.isValidMobile rejects gets the valid-number message.
     */
    private fun validateMobileNo(): Boolean {
        if (Utility.isNullOrEmpty(bindingEmployeeLoginBinding.edtMobileNoEmployee.text.toString())) {
            Utility.snackBar(
                bindingEmployeeLoginBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_mobileno),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            bindingEmployeeLoginBinding.edtMobileNoEmployee.requestFocus()
            return false
        } else if (!Utility.isNullOrEmpty(bindingEmployeeLoginBinding.edtMobileNoEmployee.text.toString()) && !Utility.isValidMobile(
                bindingEmployeeLoginBinding.loutRoot,
                bindingEmployeeLoginBinding.edtMobileNoEmployee.text.toString()
            )
        ) {
            // enter valid phone number
            Utility.snackBar(
                bindingEmployeeLoginBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_entervalid_mobileno),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            bindingEmployeeLoginBinding.edtMobileNoEmployee.requestFocus()
            return false
        }
        return true

    }

    private fun saveLoginData() {

        // Shown before the request and dismissed first in both callbacks, so it closes even when
        // the fragment has gone.
        val dialog = Utility.progressDialog(bindingEmployeeLoginBinding.root.context)
        dialog.show()


        val model = LoginRequestModel()
        model.DEVICE_ID = Build.ID
        model.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and OS release with dashes; for brand A, model B and release 14 it
        // yields A-B-Version 14.
        model.DEVICE_INFO =
            Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        model.FIREBASE_TOKEN = ""
        model.APP_VERSION = "1.32"
        // Whatever the last location callback wrote, or empty strings if none has arrived yet.
        model.LATITUDE = latitude
        model.LONGITUDE = longitude
        model.USER_TYPE_CODE = Constants.EMP
        model.IP_ADDRESS = ""
        model.MOBILE_NUMBER = bindingEmployeeLoginBinding.edtMobileNoEmployee.text.toString()

        // Requires the application's login Retrofit instance to be non-null, since !! throws
        // otherwise.
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api: Api = retrofit.create(Api::class.java)
        val call: Call<LoginResponseModel> = api.getLogin(model)
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may touch views.
        call.enqueue(object : Callback<LoginResponseModel> {
            override fun onResponse(
                call: Call<LoginResponseModel>,
                response: Response<LoginResponseModel>
            ) {
                dialog.dismiss()
                // The reply can arrive after the user has left this screen; this guard stops
                // requireContext and the binding from being used on a detached fragment.
                if (!isAdded || view == null) return

                if (response.isSuccessful) {

                    val loginResponse = response.body()
                    if (loginResponse != null) {
                        // Only STATUS true together with IS_REGISTRATION false counts as success;
                        // any other pair shows the server MESSAGE as a warning and stays on this
                        // screen.
                        if (loginResponse.STATUS && !loginResponse.IS_REGISTRATION) {
                            Utility.snackBar(
                                bindingEmployeeLoginBinding.loutRoot,
                                loginResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPrimary
                                )
                            )

                            // Reads the number before the setText("") below clears the field.
                            // Swapping the two would pass an empty number to the OTP screen.
                            val fragment: Fragment = EmployeeOtpFragment(
                                bindingEmployeeLoginBinding.edtMobileNoEmployee.text.toString(),
                                "Employee Login",
                                Constants.EMP
                            )
                            // Swaps the content of R.id.rootlayout in the activity's fragment
                            // manager for the OTP screen.
                            Utility.replaceFragment(
                                fragment,
                                mActivity.supportFragmentManager,
                                R.id.rootlayout
                            )
                            bindingEmployeeLoginBinding.edtMobileNoEmployee.setText("")

                        } else {
                            Utility.snackBar(
                                bindingEmployeeLoginBinding.loutRoot,
                                loginResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                    } else {
                        // A successful HTTP reply with no body shows the HTTP status message
                        // instead.
                        Utility.snackBar(
                            bindingEmployeeLoginBinding.loutRoot,
                            response.message(),
                            3000,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            )
                        )
                    }
                } else {
                    // Non-2xx replies also show only the HTTP status message; the error body is
                    // not read.
                    Utility.snackBar(
                        bindingEmployeeLoginBinding.loutRoot,
                        response.message(),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Reached when the request cannot be sent or the response cannot be processed;
            // t.message may be null.
            override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(
                    bindingEmployeeLoginBinding.loutRoot,
                    t.message,
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Setup runs again only when at least one location
     * permission came back granted and the client is still null, so repeated grants cannot build a
     * second client. Updates start here only if the fragment is already resumed, because onResume
     * has then passed with a null client.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if ((result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) && mFusedLocationClient == null) {
                callLocationInfo(mActivity)
                if (isResumed) startLocationUpdates()
            }
        }

    private fun callLocationInfo(mActivity: Activity) {
        try {
            // With neither fine nor coarse location granted, only permissions are requested. The
            // fused client stays null, so onResume and onPause skip location updates until
            // locationPermissionLauncher runs this method again with location granted.
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Storage, camera and phone permissions are asked for in the same dialog as the
                // two location ones.
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE
                    )
                )
            } else {
                // This can raise its own permission request, so it runs only once location is held.
                requestLocationPermissions()
                mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(mActivity)

                locationRequest = LocationRequest.create()
                // 5 * 60 * 1000 = 300000 ms, so updates are requested about every five minutes;
                // setting fastestInterval to the same value keeps deliveries from coming faster
                // even when other apps request location.
                locationRequest!!.interval = (5 * 60 * 1000).toLong()
                locationRequest!!.fastestInterval = (5 * 60 * 1000).toLong()
                // Balanced power favours battery over precision compared with high-accuracy mode.
                locationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A batch can hold several locations ordered oldest to newest, so after
                        // the loop the fields and preferences hold the newest one.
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
                // Builds the client, request and callback but starts no updates; onResume starts
                // them, and on first entry it runs after onViewCreated.
                checkForLocationReuqestSetting(locationRequest!!, mActivity)
            }
        } catch (e: Exception) {
            // Exceptions are only printed; setup may stop partway, and startLocationUpdates then
            // skips while the callback or request is still null.
            e.printStackTrace()
        }
    }

    /**
     * The Boolean result is dropped, so this is called only for the prompt it may raise.
     */
    private fun requestLocationPermissions() {
        mayRequestLocationPermissions(mActivity)
    }


    private fun mayRequestLocationPermissions(mActivity: Activity): Boolean {
        // Returns true only when storage, fine and coarse location are all granted; if storage is
        // missing, it falls through to a location request even when location is already held.
        if (MyApplication.mInstance.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
        }

        // Both branches send the same request with the same code. Activity.requestPermissions
        // delivers the result to the activity, not to this fragment's launcher.
        if (mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && mActivity.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            mActivity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), requestGetLocation
            )
        } else {
            mActivity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                requestGetLocation
            )
        }
        return false
    }


    private fun checkForLocationReuqestSetting(locationRequest: LocationRequest, mActivity: Activity) {
        try {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            builder.addLocationRequest(locationRequest)

            // Asks the settings client whether the device's current location settings can satisfy
            // the request.
            val task =
                LocationServices.getSettingsClient(mActivity).checkLocationSettings(builder.build())
            // The outcome of the settings check is not acted upon
            task.addOnCompleteListener {
            }
        } catch (exception: Exception) {
        }
    }


    /**
     * Does nothing unless both the client and the callback exist.
     */
    private fun stopLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Permission is checked again because it can be revoked while the fragment is paused; with
     * neither permission granted it returns without asking. A null Looper delivers callbacks on
     * the calling thread's looper, which is the main thread here.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else if (mFusedLocationClient != null && mLocationCallback != null && locationRequest != null) {
            mFusedLocationClient!!.requestLocationUpdates(
                locationRequest!!, mLocationCallback!!, null /* Looper */
            )
        }
    }


    override fun onResume() {
        // Updates run only while the fragment is resumed: they start here and are removed in
        // onPause, so location polling stops whenever the screen leaves the foreground.
        if (mFusedLocationClient != null)
            startLocationUpdates()
        super.onResume()
    }

    override fun onPause() {
        if (mFusedLocationClient != null)
            stopLocationUpdates()
        super.onPause()
    }

    /**
     * Only stores the listener; onClick checks connectivity through Utility.isOnline instead.
     */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }

}
