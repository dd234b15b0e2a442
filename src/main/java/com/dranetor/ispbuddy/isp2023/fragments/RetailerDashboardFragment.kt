/*
 * Runs the retailer dashboard screen. It loads the retailer's summary and the scheme reward
 * progress through two Retrofit calls, binds both into the data-bound layout, and sends tile taps
 * to other screens. onAttach stores the host activity in mActivity before anything else reads it.
 * onViewCreated wires the click listeners and calls updateUI, which starts location setup and
 * fires both requests, and fires them again on each swipe refresh while online. The dashboard
 * response fills imgGiftUrl and retailerDashboardDetailsModel, which onClick later reads; location
 * fixes are saved to preferences and reverse-geocoded on a background thread into a saved place
 * label.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentRetailerDashboardBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.isp2023.activities.AddDistributorActivity
import com.dranetor.ispbuddy.isp2023.activities.MenuRetailerActivity
import com.dranetor.ispbuddy.isp2023.activities.NewRedeemHistoryActivity
import com.dranetor.ispbuddy.isp2023.activities.RedeemCouponActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DashboardSchemeRedeemPointsRewardRequestModel
import com.dranetor.ispbuddy.models.DashboardSchemeRedeemPointsRewardResponseListModel
import com.dranetor.ispbuddy.models.DashboardSchemeRedeemPointsRewardResponseModel
import com.dranetor.ispbuddy.models.RetailerDashboardDetailsModel
import com.dranetor.ispbuddy.models.RetailerDashboardRequestModel
import com.dranetor.ispbuddy.models.RetailerDashboardResponseModel

import java.io.IOException
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetailerDashboardFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every later method that touches views relies on it, so none of
     * them may run before onCreateView.
     */
    internal lateinit var binding: FragmentRetailerDashboardBinding
    /**
     * Set in onAttach, which runs before onCreateView, so every method here can use it as a
     * non-null activity.
     */
    private lateinit var mActivity: FragmentActivity
    /**
     * Request code passed to Activity.requestPermissions in mayRequestLocationPermissions, so that
     * result goes to the host activity and not to this fragment's launchers.
     */
    private val REQUEST_GET_LOCATION = 101
    /**
     * Request code for the location-settings resolution dialog started in
     * checkForLocationReuqestSetting; the dialog's result is delivered to mActivity.
     */
    private var REQUEST_CHECK_SETTINGS = 1001
    /**
     * Stays null until location permission is held and callLocationInfo builds it; onResume,
     * onPause and the location launcher use null to mean "location not set up yet".
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var lastLocation: Location? = null
    /**
     * Empty strings until the first fix arrives; afterwards they hold the decimal text of the
     * latest fix's latitude and longitude.
     */
    private var latitude = ""
    private var longitude = ""
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Empty until a dashboard response carries details; onClick opens the gift popup only when
     * this is non-empty.
     */
    private var imgGiftUrl = ""
    private var retailerDashboardDetailsModel : RetailerDashboardDetailsModel? =null
    /**
     * Inflates the layout through DataBindingUtil and keeps the binding, so that onViewCreated and
     * every later binder can reach views by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_retailer_dashboard, container, false)
        return binding.root
    }

    /**
     * Makes this fragment the click listener for five tiles, which onClick tells apart by view id,
     * and then lets updateUI start loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.linearAddItem.setOnClickListener(this)
        binding.layoutmenu.setOnClickListener(this)
        binding.layoutReedemHistory.setOnClickListener(this)
        binding.layoutSchemeReward.setOnClickListener(this)
        binding.lytScanQR.setOnClickListener(this)
        updateUI()
    }
    /**
     * Takes the host activity here because onAttach precedes all other lifecycle calls; activity!!
     * throws if the fragment is not yet attached to an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity!!
    }
    /**
     * Routes tile taps by view id; every route sets FLAG_ACTIVITY_CLEAR_TOP, so an instance of the
     * target already on the back stack is brought forward and the activities above it are cleared.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.linearAddItem -> {
                val intent = Intent(mActivity, AddDistributorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                // Only this route also finishes the hosting activity, so going back from the
                // add-distributor screen does not return to this dashboard.
                mActivity.finish()
            }

            R.id.layoutmenu -> {
                val intent = Intent(mActivity, MenuRetailerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            R.id.layoutReedemHistory -> {
                // Clears the saved redeem-history filters first, so the history screen always
                // opens unfiltered.
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, NewRedeemHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            // Disables the tile while the popup is open so repeated taps cannot stack dialogs;
            // showAttachView's close button turns it back on.
            R.id.layoutSchemeReward -> {
                if (!Utility.isNullOrEmpty(imgGiftUrl)) {
                    binding.layoutSchemeReward.isEnabled = false
                    binding.layoutSchemeReward.isClickable = false
                    showAttachView(imgGiftUrl)
                } else {
                    Utility.snackBar(binding.layoutRoot, getString(R.string.url_not_found), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            R.id.lytScanQR -> {
                // Camera permission is requested through requestPermissionLauncher, whose callback
                // only logs the answer. The request runs asynchronously, so the checks below carry
                // on in the same tap whatever the user later picks.
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mActivity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
                // retailerDashboardDetailsModel is set only after a successful dashboard response
                // that carries details. Until then the tile shows a message and opens nothing.
                if (retailerDashboardDetailsModel == null) {
                    Utility.snackBar(binding.layoutRoot, getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                    return
                }
                // Example: IS_DISTRIBUTOR_ADDED true opens RedeemCouponActivity; false sends the
                // retailer to AddDistributorActivity instead, without finishing this activity as
                // the add-item tile does.
                if(retailerDashboardDetailsModel!!.IS_DISTRIBUTOR_ADDED)
                {
                    val intent = Intent(mActivity, RedeemCouponActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }else{
                    val intent = Intent(mActivity, AddDistributorActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Both launchers are created as property initializers, during construction, because
     * registerForActivityResult has to be called before the fragment is created.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.i("Permission: ", "Granted")
            } else {
                Log.i("Permission: ", "Denied")
            }
        }
    /**
     * Acts when either fine or coarse location is granted. The null check keeps location setup
     * from running twice, and updates start here only when resumed, because otherwise onResume
     * starts them once it sees a non-null client.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if ((result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) && mFusedLocationClient == null) {
                callLocationInfo(mActivity)
                if (isResumed) startLocationUpdates()
            }
        }
    /**
     * Sends USER_ID and USER_TYPE_CODE from the saved login. Only a successful reply with STATUS
     * true and non-null details updates the screen and the stored fields. Null details show the
     * server MESSAGE; STATUS false, an empty body, an HTTP error or a transport failure each show
     * the generic error snackbar.
     */
    private fun getRetailerDashboardData() {
        val login = LoginDataHelper.getLogin(mActivity)
        val model = RetailerDashboardRequestModel()
        if (login != null) {
            // With no saved login the request keeps the model's defaults; a saved login whose
            // USER_ID is null throws here.
            model.USER_ID = login.USER_ID?.toInt()!!
            model.USER_TYPE_CODE = login.USER_TYPE_CODE
        }
        val iamLoginRetrofitInstance = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = iamLoginRetrofitInstance!!.create(Api::class.java)
        val call: Call<RetailerDashboardResponseModel> = apiInterface.getRetailerDashboardData(model)
        call.enqueue(object : Callback<RetailerDashboardResponseModel> {
            override fun onResponse(call: Call<RetailerDashboardResponseModel>, response: Response<RetailerDashboardResponseModel>) {
                // The reply can arrive after the fragment has been detached, and then
                // requireContext and requireActivity would throw, so the reply is dropped.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            if(responseModel.RetailerDashboardDetails!= null) {
                                // The views are bound first, and only then are the gift URL and
                                // the details stored for onClick; a null gift URL is stored as an
                                // empty string, so the popup stays disabled.
                                bindRetailerDashboardData(responseModel.RetailerDashboardDetails)
                                imgGiftUrl = responseModel.RetailerDashboardDetails.IMG_RETAILER_GIFT_SCHEME ?: ""
                                retailerDashboardDetailsModel = responseModel.RetailerDashboardDetails
                            }
                            else
                            {
                                Utility.snackBar(binding.layoutRoot, responseModel.MESSAGE,
                                    3000, ContextCompat.getColor(requireContext(), R.color.warning
                                    )
                                )
                            }
                        } else {
                            Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(
                                R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning
                                )
                            )
                        }
                    } else {
                        Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(
                            R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning
                            )
                        )
                    }
                } else {
                    Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(
                        R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning
                        )
                    )
                }
            }
            override fun onFailure(call: Call<RetailerDashboardResponseModel>, t: Throwable) {
                if (!isAdded) return
                Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(
                    R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Fills the summary views from one dashboard reply. The name is written to the local login
     * store by USER_CODE, then read back, so the screen shows the stored name. The mobile number
     * is shown only when a name came back and a login exists. CAPTION1 keeps its earlier text when
     * empty; CAPTION2 and CAPTION3 hide their containers.
     */
    private fun bindRetailerDashboardData(retailerDashboardDetailsModel: RetailerDashboardDetailsModel) {
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.FULL_NAME)) {
            LoginDataHelper.updateByUserCode(retailerDashboardDetailsModel.USER_CODE,
                retailerDashboardDetailsModel.FULL_NAME,mActivity)
            val login = LoginDataHelper.getLogin(mActivity)
            if (login != null) {
                binding.txtReatilerName.setText(login.FULL_NAME)
                binding.txtMobileNo.setText(getString(R.string.mobile_no) + " : " + retailerDashboardDetailsModel.MOBILE_NUMBER)
            }
        }
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.TOTAL_STOCK.toString())) {
            binding.txtItemStock.setText(retailerDashboardDetailsModel.TOTAL_STOCK.toString() + "")
        }
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.TOTAL_COUPON_REDEEM.toString())) {
            binding.txtCouponReddemed.setText(retailerDashboardDetailsModel.TOTAL_COUPON_REDEEM.toString() + "")
        }
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.TOTAL_POINTS_REWARDED.toString())) {
            binding.txtTotalPointsRewarded.setText(retailerDashboardDetailsModel.TOTAL_POINTS_REWARDED.toString())
        }

        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.TOTAL_POINTS_EARNED.toString())) {
            binding.txtTotalPointsEarned.setText(retailerDashboardDetailsModel.TOTAL_POINTS_EARNED.toString())
        }

        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.CAPTION1)) {
            binding.txtImportantRules.setText(retailerDashboardDetailsModel.CAPTION1)
        }
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.CAPTION2)) {
            binding.layoutRulesFirst.visibility=View.VISIBLE
            binding.txtRulesFirst.setText(retailerDashboardDetailsModel.CAPTION2)
        }else{
            binding.layoutRulesFirst.visibility=View.GONE
        }

        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.CAPTION3)) {
            binding.layoutRulesSecond.visibility=View.VISIBLE
            binding.txtRulesSecond.setText(retailerDashboardDetailsModel.CAPTION3)
        }else{
            binding.layoutRulesSecond.visibility=View.GONE
        }
        if (!Utility.isNullOrEmpty(retailerDashboardDetailsModel.HELP_URL)) {
            // The help URL is kept in preferences under the key read from the helpDesk string
            // resource; an empty value overwrites any URL saved by an earlier load.
            Utility.saveStringPreference(resources.getString(R.string.helpDesk), retailerDashboardDetailsModel.HELP_URL)
        }else{
            Utility.saveStringPreference(resources.getString(R.string.helpDesk), "")
        }
    }

    /**
     * Loads the scheme reward progress for RETAILER_USER_ID behind a progress dialog. Unlike the
     * dashboard call, STATUS false shows the server MESSAGE here. With no saved login the model
     * keeps its defaults.
     */
    private fun getRedeemPointsRewarddData() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val model = DashboardSchemeRedeemPointsRewardRequestModel()
        if (login != null) {
            model.RETAILER_USER_ID = login.USER_ID?.toInt()!!
        }
        val iamLoginRetrofitInstance = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = iamLoginRetrofitInstance!!.create(Api::class.java)
        val call: Call<DashboardSchemeRedeemPointsRewardResponseModel> =
            apiInterface.getRedeemPointsRewarddData(model)
        call.enqueue(object : Callback<DashboardSchemeRedeemPointsRewardResponseModel> {
            override fun onResponse(
                call: Call<DashboardSchemeRedeemPointsRewardResponseModel>,
                response: Response<DashboardSchemeRedeemPointsRewardResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // reply comes after the fragment has left.
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            bindRedeemPointsRewarddData(responseModel.RedeemPointsRewardDetails)
                        } else {
                            Utility.snackBar(
                                binding.layoutRoot, responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot, requireActivity().resources.getString(
                                R.string.somethingwentwrong
                            ),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutRoot, requireActivity().resources.getString(
                            R.string.somethingwentwrong
                        ),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(
                call: Call<DashboardSchemeRedeemPointsRewardResponseModel>,
                t: Throwable
            ) {
                // Same order as in onResponse: the dialog closes first, and the snackbar is
                // skipped when the fragment is no longer added.
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot, requireActivity().resources.getString(
                        R.string.somethingwentwrong
                    ),
                    3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }

    /**
     * Shows the start and end scheme images, the points left to the next award, the seek bar
     * progress and the scheme names. Each image loads through Glide with placeholder_image as the
     * error image, and its container is hidden when the URL is empty.
     */
    private fun bindRedeemPointsRewarddData(dashboardSchemeListModel: DashboardSchemeRedeemPointsRewardResponseListModel) {

        if (!Utility.isNullOrEmpty(dashboardSchemeListModel.START_IMAGE_URL)) {
            binding.lytImgStart.visibility=View.VISIBLE
            val options = RequestOptions().error(R.drawable.placeholder_image)
            Glide.with(mActivity)
                .applyDefaultRequestOptions(options)
                .load(dashboardSchemeListModel.START_IMAGE_URL)
                .into(binding.imgStart)

        } else {
            binding.lytImgStart.visibility=View.GONE
        }
        if (!Utility.isNullOrEmpty(dashboardSchemeListModel.END_IMAGE_URL)) {
            binding.lytImgEnd.visibility=View.VISIBLE
            val options = RequestOptions().error(R.drawable.placeholder_image)
            Glide.with(mActivity)
                .applyDefaultRequestOptions(options)
                .load(dashboardSchemeListModel.END_IMAGE_URL)
                .into(binding.imgEnd)

        } else {
            binding.lytImgEnd.visibility=View.GONE
        }
        // Example: TOTAL_REWARD 0 and NEXT_AWARD_POINT 500 gives "Redeem 500 more" and leaves the
        // seek bar alone; NEXT_AWARD_POINT 0 gives "Redeem 0 more". With 500 and 120 the other
        // branch shows "Redeem 380 more" and sets progress to 120.
        if (dashboardSchemeListModel.TOTAL_REWARD == 0 ||dashboardSchemeListModel.NEXT_AWARD_POINT ==0) {
            binding.txtRedeemMore.text =
                "Redeem " + dashboardSchemeListModel.NEXT_AWARD_POINT + " more"
        }
        else{
            // If NEXT_AWARD_POINT is null, remainingPoints is null and the text reads "Redeem null
            // more". A null TOTAL_REWARD throws here.
            var remainingPoints = dashboardSchemeListModel.NEXT_AWARD_POINT?.minus(dashboardSchemeListModel.TOTAL_REWARD!!)
            binding.txtRedeemMore.text =
                "Redeem " + remainingPoints + " more"
            // The seek bar cannot be dragged (see updateUI), so this assignment is what moves it.
            binding.seekBar.progress=dashboardSchemeListModel.TOTAL_REWARD!!

        }
        // A start scheme name shows both the "won" label and the name; an empty one hides both.
        if (!Utility.isNullOrEmpty(dashboardSchemeListModel.START_SCHEME_NAME)) {
            binding.txtWon.visibility=View.VISIBLE
            binding.txtStartSchemeName.visibility=View.VISIBLE
            binding.txtStartSchemeName.text =
                dashboardSchemeListModel.START_SCHEME_NAME
        } else {
            binding.txtWon.visibility=View.GONE
            binding.txtStartSchemeName.visibility=View.GONE
        }
        // An end scheme name only toggles the "next win" label; txtEndSchemeName keeps whatever
        // visibility it had, and its text is left as it was when the name is empty.
        if (!Utility.isNullOrEmpty(dashboardSchemeListModel.END_SCHEME_NAME)) {
            binding.txtNextWin.visibility=View.VISIBLE
            binding.txtEndSchemeName.text =
                dashboardSchemeListModel.END_SCHEME_NAME

        } else {
            binding.txtNextWin.visibility=View.GONE
        }

    }

    /**
     * Either asks for permissions, or, when fine or coarse location is already granted, builds the
     * client, request and callback and checks device settings. It does not start updates itself;
     * onResume or the location launcher does that once mFusedLocationClient is non-null. Any
     * exception is only printed.
     */
    private fun callLocationInfo(mActivity: Activity) {
        try {
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Six permissions are asked for together, but the launcher callback acts only on
                // the two location entries.
                var REQUEST_PERMISSIONS = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE
                )
                // The result comes back to this fragment through locationPermissionLauncher.
                locationPermissionLauncher.launch(REQUEST_PERMISSIONS)
            } else {
                // This can raise its own permission request, so it runs only once location is held.
                requestLocationPermissions()
                // From here on mFusedLocationClient is non-null, which is the signal onResume and
                // the location launcher check before starting updates.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity)
                locationRequest = LocationRequest.create()
                // Intervals are in milliseconds: 300000 ms is five minutes, and the fastest
                // interval matches it, so fixes are never delivered more often than that.
                locationRequest!!.interval = 300000
                locationRequest!!.fastestInterval = 300000
                locationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A result may batch several fixes; each one overwrites the fields and
                        // preferences, so the last fix wins, and each starts its own geocoding
                        // thread.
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
                            setLocationInView(location!!)
                        }
                    }
                }
                // Runs after the request is built because the settings check needs that request to
                // judge whether the device's location settings fit it.
                checkForLocationReuqestSetting(locationRequest!!, mActivity)

            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks the Settings client whether current device settings satisfy the request. Success does
     * nothing. RESOLUTION_REQUIRED opens the system dialog for the user to fix settings, and
     * SETTINGS_CHANGE_UNAVAILABLE shows a toast. Any other status code is ignored, as is a failure
     * to send the resolution intent.
     */
    private fun checkForLocationReuqestSetting(locationRequest: LocationRequest, mActivity: Activity) {
        try {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .addLocationRequest(locationRequest)
            val result = LocationServices.getSettingsClient(mActivity)
                .checkLocationSettings(builder.build())
            result.addOnCompleteListener { task ->
                try {
                    // getResult throws ApiException when the check failed, which moves control to
                    // the status-code handling below.
                    val response = task.getResult(ApiException::class.java)
                } catch (ex: ApiException) {
                    when (ex.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // The cast relies on the status code: RESOLUTION_REQUIRED failures are
                            // delivered as ResolvableApiException.
                            val resolvableApiException = ex as ResolvableApiException
                            resolvableApiException.startResolutionForResult(
                                mActivity,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                        }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(
                            context,
                            "Please enable your GPS",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when write-storage, fine and coarse location are all granted. Otherwise it
     * asks for fine and coarse location through the activity with code 101 and returns false; that
     * result goes to the activity, not to this fragment's launchers.
     */
    private fun mayRequestLocationPermissions(mActivity: Activity): Boolean {
        // Permissions are checked against the application object rather than mActivity; a runtime
        // permission is granted to the whole app, so either gives the same answer.
        if (((MyApplication.mInstance.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
            && ((MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) && ((MyApplication.mInstance.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED))
        ) {
            return true
        }
        if (mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            mActivity.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_GET_LOCATION
            )
        } else {
            mActivity.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_GET_LOCATION
            )
        }
        return false

    }

    private fun requestLocationPermissions() {
        mayRequestLocationPermissions(mActivity)
    }

    /**
     * Updates are removed before the fragment pauses, so no fixes or geocoding threads start while
     * it is in the background.
     */
    override fun onPause() {
        if (mFusedLocationClient != null) {
            stopLocationUpdates()
        }
        super.onPause()
    }

    /**
     * Restarts updates on every resume once the client exists; the client is built by
     * callLocationInfo, which runs in onViewCreated, before the first resume.
     */
    override fun onResume() {
        if (mFusedLocationClient != null) {
            startLocationUpdates()
        }
        super.onResume()
    }

    /**
     * Needs both the client and the callback; removing with the same callback instance is what
     * detaches the listener that startLocationUpdates added.
     */
    private fun stopLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Returns silently when neither location permission is held. It also does nothing until
     * client, callback and request have all been built by callLocationInfo.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (mFusedLocationClient != null && mLocationCallback != null && locationRequest != null) {
            // A null Looper makes callbacks arrive on the calling thread's looper, which here is
            // the main thread, since both callers run on it.
            mFusedLocationClient!!.requestLocationUpdates(locationRequest!!, mLocationCallback!!, null /* Looper */)
        }
    }

    /**
     * Stores the given listener in checkIsOnline; a null argument clears it.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        this@RetailerDashboardFragment.checkIsOnline = checkOnline
    }

    /**
     * Saves the fix as text, then reverse-geocodes it off the main thread, asking for at most one
     * address. A found address is saved as a place label; no address shows a short snackbar; an
     * IOException from the geocoder is only printed.
     */
    private fun setLocationInView(location: Location) {
        latitude = location.latitude.toString()
        longitude = location.longitude.toString()

        // The geocoder lookup blocks, so it runs on its own thread.
        Thread {
        // Configure the geocoder
        val geocoder: Geocoder = Geocoder(mActivity, Locale.getDefault())
        try {
            val addressses: List<Address>? =
                geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
            // Null and an empty list are both treated as "no address found".
            if (addressses != null && addressses.size > 0) {
                val cityName: String? =
                    addressses[0].locality
                val stateName: String? =
                    addressses[0].adminArea
                val subLocality: String? =
                    addressses[0].subLocality
                val countryName: String? =
                    addressses[0].countryName
                val pincode: String? =
                    addressses[0].postalCode
                val featureName: String? =
                    addressses[0].featureName

                // The saved label is "<subLocality>, <locality>". A missing part is printed as
                // "null".
                val currentlocation = "$subLocality, $cityName"
                Utility.saveStringPreference("WEATHERLOCNAME", currentlocation)
            } else {
                // view is null once the fragment's view is destroyed, and the answer can still
                // arrive after that; no snackbar is shown then.
                mActivity.runOnUiThread {
                val root = view ?: return@runOnUiThread
                // Runs on the UI thread because views may only be touched there; the snackbar
                // shows for 1200 ms.
                Utility.snackBar(root,
                    mActivity.resources.getString(R.string.address_not_found_try_again), 1200,
                    mActivity.resources.getColor(R.color.warning)
                )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        }.start()
    }


    /**
     * Prepares the screen and starts the first loads. Swiping down to refresh stops the spinner at
     * once and reloads both data sets when online, and does nothing offline. The back-press marker
     * is saved and location setup starts before the first requests; offline, only a no-internet
     * snackbar is shown.
     */
    private fun updateUI() {
        // Returning true consumes every touch, so the user cannot drag the seek bar; its progress
        // is set only by bindRedeemPointsRewarddData.
        binding.seekBar.setOnTouchListener { v, event -> true }
        binding.swipeToRefresh.setOnRefreshListener {
            // The refresh spinner is turned off at once instead of waiting for the replies; the
            // progress dialog of the reward call shows the loading state instead.
            if(binding.swipeToRefresh.isRefreshing)
                binding.swipeToRefresh.isRefreshing=false
            if (Utility.isOnline(mActivity))
            {
                getRetailerDashboardData()
                getRedeemPointsRewarddData()
            }
        }
        Utility.saveStringPreference("REEDEM_BACKPRESSED", "Dashboard2023")
        callLocationInfo(mActivity)
        if (Utility.isOnline(mActivity)) {
            getRetailerDashboardData()
            getRedeemPointsRewarddData()
        } else {
            Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }
    /**
     * Shows the scheme image in a full-screen dialog with a transparent background. Since the
     * dialog cannot be cancelled, the close button is the only way out, and it is also what
     * re-enables the reward tile that onClick disabled.
     */
    fun showAttachView(attchmentPath: String?) {
        val mDialog = Dialog(mActivity)
        mDialog.setContentView(R.layout.dashboard_scheme_popuplayout)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCancelable(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(mDialog.window!!.attributes)
        // Width and height fill the screen; the content sits in the centre because of the gravity
        // set on the attributes and then again on the window.
        lp.width = WindowManager.LayoutParams.FILL_PARENT
        // this is set the view in center of screen
        lp.height = WindowManager.LayoutParams.FILL_PARENT
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER

        mDialog.window!!.attributes = lp
        mDialog.window!!.setGravity(Gravity.CENTER)

        val dialogImage: ImageView = mDialog.findViewById(R.id.img_offer)
        val dialogButton: LinearLayout = mDialog.findViewById(R.id.btnClose)
        val progress: ProgressBar = mDialog.findViewById(R.id.progres)

        val options = RequestOptions().error(R.drawable.placeholder_image)
        // Glide loads the URL asynchronously; placeholder_image is shown if the load fails.
        Glide.with(mActivity)
            .applyDefaultRequestOptions(options)
            .load(attchmentPath)
            .into(dialogImage)
        // The progress bar is hidden immediately, before the image has finished loading.
        progress.visibility = View.GONE
        // Records in preferences that the scheme popup has been shown.
        Utility.saveStringPreference("IMAGE_SCHEME_SHOW", "Not Visible")
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener {
            progress.visibility = View.GONE
            // Undoes the disabling done in onClick, so the reward tile can open the popup again.
            binding.layoutSchemeReward.isEnabled=true
            binding.layoutSchemeReward.isClickable=true
            mDialog.dismiss()
        }
        mDialog.show()
    }
}
