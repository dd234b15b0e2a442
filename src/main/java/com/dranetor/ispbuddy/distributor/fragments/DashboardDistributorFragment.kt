/*
 * Drives a distributor dashboard screen. It loads a list of season scheme groups into a horizontal
 * carousel, then fetches dashboard figures for the chosen season and fills counters, banners and
 * visibility flags. The season travels through the shared "SEASON_ID" int preference: bindCropData
 * and onPageSelected write it, and getdashboardDistributor reads it into its request at call time,
 * so it must be saved before each dashboard call. Alongside this, it requests location permissions
 * and checks device location settings. Once permission is granted, it receives balanced-power
 * updates while resumed and stores the coordinates and a reverse-geocoded place name in string
 * preferences. Taps on dashboard tiles open other distributor screens, and most of them also
 * finish the host activity.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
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
import com.dranetor.ispbuddy.databinding.FragmentDashboardDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DistributorCropSummaryActivity
import com.dranetor.ispbuddy.distributor.activity.ItemApprovalActivity
import com.dranetor.ispbuddy.distributor.activity.MenuDistributorActivity
import com.dranetor.ispbuddy.distributor.activity.PurchaseDetailActivity
import com.dranetor.ispbuddy.distributor.activity.RetailerListActivity
import com.dranetor.ispbuddy.distributor.adapter.MyAdapter
import com.dranetor.ispbuddy.isp2024.activities.NotificationActivity
import com.dranetor.ispbuddy.isp2024.adapter.SeasonAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DistributorDashboardRequestModel
import com.dranetor.ispbuddy.models.DistributorDashboardResponseListModel
import com.dranetor.ispbuddy.models.DistributorDashboardResponseModel
import com.dranetor.ispbuddy.models.SchemeGroupListModel
import com.dranetor.ispbuddy.models.SchemeGroupResponseModel

import java.io.IOException
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class is its own click listener, so one onClick dispatches every tile tap by view id.
 * binding and mActivity are lateinit and are set in onCreateView and onAttach, so no member that
 * touches them may run before those callbacks.
 */
class DashboardDistributorFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentDashboardDistributorBinding
    private lateinit var mActivity: FragmentActivity
    private var seasonAdapter: SeasonAdapter? = null
    /**
     * Assigned only when the season request returns a non-empty list. onPageSelected indexes it by
     * pager position, so it must stay the same list the pager adapter was built from. While it is
     * null, page changes do nothing.
     */
    var schemeGroupList: ArrayList<SchemeGroupListModel>? = null

    /**
     * Receives the stored IMAGE_SCHEME_SHOW_DISTRIBUTOR flag during setBindDashboardData;
     * showAttachView is what sets that flag to "Not Visible".
     */
    private var imgGiftUrl: String = ""
    /**
     * Keeps the last non-empty IMG_DISTRIBUTOR_GIFT_SCHEME URL from a dashboard response; a
     * response without one leaves the earlier value in place.
     */
    private var imgSchemeUrl: String? = ""
    /**
     * Season id of the first group whose IS_DEFAULT reads "true", set in bindCropData; it stays 0
     * until a season list with a default has been bound.
     */
    var seasonSchemeId: Int = 0


    /**
     * Request code handed to Activity.requestPermissions in mayRequestLocationPermissions, so that
     * result goes to the host activity rather than to this fragment's launchers.
     */
    private val REQUEST_GET_LOCATION = 101
    /**
     * The client, callback and request are created together in callLocationInfo, and only after a
     * location permission is granted. A null client is how onResume and onPause tell that tracking
     * was never set up.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var lastLocation: Location? = null
    /**
     * Request code for the location-settings resolution dialog, which is started on the activity
     * in checkForLocationReuqestSetting.
     */
    var REQUEST_CHECK_SETTINGS = 1001

    /**
     * Latest fix as decimal strings, written by the location callback and by setLocationInView.
     * The geocoder thread parses them back to Double, so they must hold numbers by the time it
     * runs.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Inflates the layout through DataBindingUtil and keeps the binding; every later method that
     * reads binding depends on this having run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_distributor,
            container, false)
        return binding!!.root
    }

    /**
     * Wires the tile listeners, then starts two independent flows: location setup, and the season
     * and dashboard loading through updateUI. mActivity is already set because onAttach runs
     * before this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.layoutmenu.setOnClickListener(this)
        binding!!.ltyApproveSotck.setOnClickListener(this)
        binding!!.layoutRetailerList.setOnClickListener(this)
        binding!!.layoutSchemeReward.setOnClickListener(this)
        binding!!.layoutCouponScanned.setOnClickListener(this)
        binding!!.layoutPurchaseDetail.setOnClickListener(this)
        binding!!.layoutPurchaseDetail.setOnClickListener(this)
        binding!!.imgNotifcation.setOnClickListener(this)

        // The spinner is cleared at once instead of when data arrives, because the progress dialog
        // of getdashboardDistributor covers the wait. When offline, the pull does nothing and
        // shows no message. The reload uses whichever SEASON_ID is currently stored.
        binding!!.swipeToRefresh.setOnRefreshListener { // Refresh items
            if (binding!!.swipeToRefresh!!.isRefreshing) {
                binding!!.swipeToRefresh!!.setRefreshing(false)
            }
            if (Utility.isOnline(mActivity)) {
                getdashboardDistributor();
            }
        }

        // Scheme listener....
        binding!!.swipeToRefresh.setOnChildScrollUpCallback(object : SwipeRefreshLayout.OnChildScrollUpCallback {
            // Returning true blocks the pull-to-refresh gesture. Since this follows whether the
            // pager can still page backward, a refresh can only start while the pager shows its
            // first page.
            override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
                return if (binding!!.mPager != null) {
                    binding!!.mPager.canScrollHorizontally(-1)
                } else {
                    false
                }
            }
        })
        // Clears the stored place name before location setup begins; setLocationInView writes a
        // new one once a fix is reverse-geocoded.
        Utility.saveStringPreference("WEATHERLOCNAME", "")
        // Permission prompts and the settings check finish asynchronously, so location setup does
        // not hold up the data load started on the next line.
        callLocationInfo(mActivity)
        updateUI();
    }

    /**
     * Loads the user-type logo from the stored login, then requests the season list, whose
     * callback chains into the dashboard request. When offline, only a warning appears and no
     * dashboard call is made. It also installs the page listener that reloads the dashboard when
     * another season page is selected.
     */
    private fun updateUI() {
        val loginData = LoginDataHelper.getLogin(mActivity)
        if (null != loginData) {
            // Glide shows the default login icon if the logo fails to load.
            val logoRequest: RequestBuilder<Drawable> = Glide
                .with(mActivity)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_ispicon_login)).load(loginData.USER_TYPE_LOGO)
            logoRequest.into(binding.imgUserprofile)
        }

        if (Utility.isOnline(mActivity)) {
            getSeasonData()
        } else {
            Utility.snackBar(binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
        }

        // setOnPageChangeListener replaces any listener set before, so this is the only page
        // listener on the pager.
        binding!!.mPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Example: with three season groups, selecting page 2 saves
            // schemeGroupList[2].SEASON_ID and, when online, reloads the dashboard for that
            // season.
            override fun onPageSelected(position: Int) {
                if (null != schemeGroupList) {
                    if (schemeGroupList!!.size > 0) {

                        // position indexes schemeGroupList directly, which holds because the pager
                        // adapter is built from that same list. The season is saved before the
                        // request below so the request carries it.
                        Utility.saveIntPreference("SEASON_ID",
                            schemeGroupList!![position].SEASON_ID)

                        if (Utility.isOnline(mActivity)) {
                            getdashboardDistributor();
                        } else {
                            Utility.snackBar(binding.layoutRoot,
                                requireActivity().resources.getString(R.string.no_internet_connection),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * Dispatches by view id. A view whose id has no branch here falls through with no effect, and
     * a null view gives a null id, which also matches none.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.layoutmenu -> {
                val intent = Intent(mActivity, MenuDistributorActivity::class.java)
                // With CLEAR_TOP, if the target screen is already in the task, the activities
                // above it are closed instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            R.id.ltyApproveSotck -> {
                val intent = Intent(mActivity, ItemApprovalActivity::class.java)
                intent.putExtra("id", "")
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                // Finishing removes the dashboard's host from the back stack. The menu and
                // notification branches leave it in place.
                mActivity!!.finish()
            }
            R.id.layoutRetailerList -> {
                val intent = Intent(mActivity, RetailerListActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                mActivity!!.finish()
            }
            R.id.layoutCouponScanned -> {
                val intent = Intent(mActivity, DistributorCropSummaryActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                mActivity!!.finish()

            }

            R.id.imgNotifcation -> {
                 val intent = Intent(mActivity, NotificationActivity::class.java)
                 intent.putExtra("Activity_Key", "dashboard")
                 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                 startActivity(intent)
            }

            R.id.layoutPurchaseDetail -> {
                val intent = Intent(mActivity, PurchaseDetailActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                mActivity!!.finish()
            }
        }

    }

    /**
     * Builds the dashboard request from the stored login plus the SEASON_ID preference and posts
     * it asynchronously behind a modal progress dialog. If no login is stored, the request is sent
     * with the model's default fields. A true STATUS with details goes to setBindDashboardData.
     * Every other outcome shows a warning snackbar, using the server MESSAGE when a body arrived
     * and a generic string otherwise.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getdashboardDistributor() {

        // The dialog is dismissed first in both callbacks, ahead of the isAdded check, so it
        // closes even when the fragment has been detached meanwhile.
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val loginData = LoginDataHelper.getLogin(mActivity)
        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val distributorDashboardRequestModel = DistributorDashboardRequestModel()

        if (loginData != null) {
            // USER_ID is held as a string and converted here. A non-numeric value throws
            // NumberFormatException, and a null one throws from the non-null assertion, before any
            // request is sent.
            distributorDashboardRequestModel.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
            distributorDashboardRequestModel.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            // Taken from preferences rather than a parameter, so the request carries whichever
            // default or page-selected season was saved last.
            distributorDashboardRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }
        // On Android, Retrofit runs the call off the main thread and delivers both callbacks on
        // the main thread, which is why views are updated directly inside them.
        api.getdashboardDistributor2024(distributorDashboardRequestModel)
            .enqueue(object : Callback<DistributorDashboardResponseModel> {
                override fun onResponse(
                    call: Call<DistributorDashboardResponseModel>,
                    response: Response<DistributorDashboardResponseModel>,
                ) {
                    dialog.dismiss()
                    // Returns before requireContext or requireActivity, which throw once the
                    // fragment is no longer attached.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val dashboardResponse = response.body()
                        if (null != dashboardResponse) {
                            if (dashboardResponse.STATUS) {
                                if (dashboardResponse.DistributorDashboardDetails != null) {
                                    setBindDashboardData(dashboardResponse.DistributorDashboardDetails)
                                } else {
                                    Utility.snackBar(binding.layoutRoot,
                                        dashboardResponse.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(requireContext(), R.color.warning))
                                }
                            } else {
                                Utility.snackBar(binding.layoutRoot,
                                    dashboardResponse.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        } else {
                            Utility.snackBar(binding.layoutRoot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                override fun onFailure(
                    call: Call<DistributorDashboardResponseModel>,
                    t: Throwable,
                ) {
                    dialog.dismiss()
                    // Network or conversion failures all end in the same generic warning, with no
                    // retry.
                    if (!isAdded) return
                    Utility.snackBar(binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
    }


    /**
     * Copies one dashboard response into the header, counters, banner and visibility flags, and
     * stores several values in preferences for other screens to read. Each field is handled on its
     * own, so an empty field only skips its own view or key.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun setBindDashboardData(distributorDashboardResponseModel: DistributorDashboardResponseListModel) {
        // fullNameEmpty is true when FULL_NAME is empty, and the header is then left as it was.
        val fullNameEmpty =
            Utility.isNullOrEmpty(distributorDashboardResponseModel.FULL_NAME)
        if (!fullNameEmpty) {
            // The server name is first written into the stored login, then the login is read back.
            // The header therefore shows the stored record, and the mobile number and staff name
            // come from that record rather than from the response.
            LoginDataHelper.updateByUserCode(distributorDashboardResponseModel.USER_CODE,
                distributorDashboardResponseModel.FULL_NAME,
                mActivity)
            val model = LoginDataHelper.getLogin(mActivity)
            if (null != model) {
                binding.txtDistributorName.text = model.FULL_NAME
                binding.txtDistributorMobileNo.text =
                    getString(R.string.mobile_no) + " : " + model.MOBILE_NUMBER
                binding.txtStaffName.text = model.STAFF_NAME
            }
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.APPROVED_STOCK.toString())) {
            binding.txtTotalStockSold.text =
                distributorDashboardResponseModel.APPROVED_STOCK.toString()
        }

        // Points and retailer count are set unconditionally, unlike the guarded counters around
        // them.
        binding.txtTotalPointsEarned.text =
            distributorDashboardResponseModel.TOTAL_EARNED_POINTS.toString()
        binding.txtRetailerList.text = distributorDashboardResponseModel.RETAILER_COUNT.toString()

        // An empty CAPTION2 hides its row. In 2024, CAPTION1 and CAPTION3 are the retailer scheme
        // PDF URLs saved below, not rule text.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION2)) {
            binding.layoutRulesFirst.visibility = View.VISIBLE
            binding.EkVykti.text = distributorDashboardResponseModel.CAPTION2
        } else {
            binding.layoutRulesFirst.visibility = View.GONE
        }
        // The second rule row is hidden on every bind, whatever the response holds.
        binding.layoutRulesSecond.visibility = View.GONE

        // Stores the scheme image URL in imgSchemeUrl and copies the stored show flag into
        // imgGiftUrl; without an image URL, both keep their earlier values.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.IMG_DISTRIBUTOR_GIFT_SCHEME)) {
            imgSchemeUrl =
                distributorDashboardResponseModel.IMG_DISTRIBUTOR_GIFT_SCHEME
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR"))) {
                imgGiftUrl =
                    Utility.getStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR")
                if (imgGiftUrl == "IsShowImage") {
                    // the scheme popup is not shown from here
                }
            }
        }

        // An explicit comparison with true means any value other than true, including null, hides
        // the approval tile.
        if (distributorDashboardResponseModel.PENDING_STOCK_APPROVAL == true) {
            binding.ltyApproveSotck.setVisibility(View.VISIBLE)
        } else {
            binding.ltyApproveSotck.setVisibility(View.GONE)
        }

        // Saved under a key taken from a string resource. An empty URL overwrites the key with an
        // empty string, so no link from an earlier response survives this bind.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.HELP_URL)) {
            Utility.saveStringPreference(resources.getString(R.string.helpDesk),
                distributorDashboardResponseModel.HELP_URL)
        } else {
            Utility.saveStringPreference(resources.getString(R.string.helpDesk), "")
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.VEGETABLE_COUPON_REDEEM.toString())) {
            binding.txtTotalVegetableCropCouponScanned.text =
                distributorDashboardResponseModel.VEGETABLE_COUPON_REDEEM.toString()
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.FIELD_COUPON_REDEEM.toString())) {
            binding.txtTotalFieldCouponsScanned.text =
                distributorDashboardResponseModel.FIELD_COUPON_REDEEM.toString()
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.TOTAL_COUPON_REDEEM.toString())) {
            binding.txtTotalCouponScanned.text =
                distributorDashboardResponseModel.TOTAL_COUPON_REDEEM.toString()
        }

        // With no banner URL, the image view keeps whatever it showed before, and a failed load
        // shows the placeholder.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.DISTRIBUTOR_BOTTOM_BANNER)) {
            val bannerRequest: RequestBuilder<Drawable> = Glide
                .with(mActivity)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(distributorDashboardResponseModel.DISTRIBUTOR_BOTTOM_BANNER)
            bannerRequest.into(binding.imgBottomBanner)

        }

        // Crop Summary Scheme point(vegetable , field)....
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION1)) {
            Utility.saveStringPreference("SCHEME_RTLVEGECROP",
                distributorDashboardResponseModel.CAPTION1)
        } else {
            Utility.saveStringPreference("SCHEME_RTLVEGECROP", "")
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION3)) {
            Utility.saveStringPreference("SCHEME_RTLFIELDCROP",
                distributorDashboardResponseModel.CAPTION3)
        } else {
            Utility.saveStringPreference("SCHEME_RTLFIELDCROP", "")
        }

        // CAPTION4 and CAPTION5 follow the same pattern under the SCHEME_DTL keys. An empty
        // caption writes an empty string, so each of the four scheme keys is rewritten on every
        // bind and never keeps an older season's value.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION4)) {
            Utility.saveStringPreference("SCHEME_DTLVEGECROP",
                distributorDashboardResponseModel.CAPTION4)
        } else {
            Utility.saveStringPreference("SCHEME_DTLVEGECROP", "")
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION5)) {
            Utility.saveStringPreference("SCHEME_DTLFIELDCROP",
                distributorDashboardResponseModel.CAPTION5)
        } else {
            Utility.saveStringPreference("SCHEME_DTLFIELDCROP", "")
        }

    }

    /**
     * mActivity is set here, in the first callback that has a host, and onViewCreated, the
     * location code and the network callbacks all rely on it. The cast throws if the host is not a
     * FragmentActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    // Launcher for requesting a single permission from the user
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The outcome is only logged; no state in this class changes.
                Log.i("Permission: ", "Granted")
            } else {
                Log.i("Permission: ", "Denied")
            }
        }

    // Launcher for the location permission set; once location is granted, tracking is set up.
    private val requestLocationPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                // Reruns setup now that permission exists, which creates the client and callback.
                // Updates start here only when already resumed, because onResume may have run
                // earlier while the client was still null.
                callLocationInfo(mActivity)
                if (isResumed) {
                    startLocationUpdates()
                }
            }
        }

    //................................................location integrate process start from here.............................
    private fun callLocationInfo(mActivity: Activity) {
        // Creates the fused client, a balanced-power request and the update callback, then starts
        // the settings check. It runs from onViewCreated and again from the permission launcher
        // after a grant. Any exception during setup is printed and swallowed, leaving the location
        // fields unchanged.
        try {

            // Permissions are requested through this fragment's launcher. The method then returns
            // without creating the location client; the launcher calls callLocationInfo again
            // once location is granted.
            if (ActivityCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // One prompt asks for storage, camera and phone permissions as well as location.
                // The launcher's callback reacts only to the fine and coarse location entries.
                requestLocationPermissionsLauncher.launch(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE))
                return
            } else {
                //runtime permission call...
                requestLocationPermissions()
                //                call methods afer user allow permission.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                    mActivity)
                // The interval and fastest interval are both 300000 ms, so fixes arrive about
                // every five minutes at most, at balanced power accuracy.
                locationRequest = LocationRequest.create()
                locationRequest!!.setInterval(300000L)
                locationRequest!!.setFastestInterval(300000L)
                locationRequest!!.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A single result can batch several fixes. Each is written in turn, so the
                        // last one is what stays in the preferences, and each one starts its own
                        // geocoding thread through setLocationInView.
                        for (location in locationResult.locations) {
                            lastLocation = location
                            latitude = lastLocation!!.latitude.toString()
                            longitude = lastLocation!!.longitude.toString()
                            Utility.saveStringPreference("latitude",
                                lastLocation!!.latitude.toString())
                            Utility.saveStringPreference("longitude",
                                lastLocation!!.longitude.toString())
                            setLocationInView(location)
                        }
                    }
                }
                // Only the settings are checked here. Updates start in onResume, or from
                // requestLocationPermissionsLauncher when the fragment is already resumed.
                checkForLocationReuqestSetting(locationRequest!!, mActivity!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks Play services whether the current device settings satisfy the request. getResult with
     * ApiException rethrows a failed check as that type. RESOLUTION_REQUIRED opens the system
     * dialog on the activity, with its result going to the activity, and
     * SETTINGS_CHANGE_UNAVAILABLE shows a toast. A successful check and any other code do nothing
     * here.
     */
    private fun checkForLocationReuqestSetting(
        locationRequest: LocationRequest,
        mActivity: Activity,
    ) {
        try {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(mActivity!!)
            val task = client.checkLocationSettings(builder.build())
            task.addOnCompleteListener { completedTask ->
                try {
                    val response =
                        completedTask.getResult(
                            ApiException::class.java)
                } catch (apiException: ApiException) {
                    when (apiException.statusCode) {
                        //Location setting are not satisfied.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // The cast holds for RESOLUTION_REQUIRED, which Play services reports
                            // as a resolvable exception. A SendIntentException while launching the
                            // dialog is caught and ignored.
                            val resolvable = apiException as ResolvableApiException
                            resolvable.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                        }
                        //in setting we are unable to show dialog does not showing a dialog.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(
                            context,
                            "Please enable your GPS",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when storage and location permissions are already granted,
     * otherwise requests the location permissions and returns false.
     */
    private fun mayRequestLocationPermissions(mActivity: Activity): Boolean {
        // Checks through the application object. WRITE_EXTERNAL_STORAGE is part of the test, so
        // without it location is requested again even when both location permissions are already
        // granted.
        if (MyApplication.mInstance!!.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && MyApplication.mInstance!!.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && MyApplication.mInstance!!.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        if (mActivity!!.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && mActivity.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mActivity.requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_GET_LOCATION)
        } else {
            mActivity.requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_GET_LOCATION)
        }
        return false
    }

    /**
     * Calls mayRequestLocationPermissions only for its request side effect; the returned value changes
     * nothing further.
     */
    private fun requestLocationPermissions() {
        if (!mayRequestLocationPermissions(mActivity)) {
            return
        }
    }

    /**
     * Removes the callback registered by startLocationUpdates. Both fields are non-null only after
     * callLocationInfo has run with permission.
     */
    private fun stopLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Permission is checked again on every start because it can change between pauses; either
        // fine or coarse location is enough to continue.
        if (ActivityCompat.checkSelfPermission(mActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (mFusedLocationClient != null && mLocationCallback != null && locationRequest != null) {
            // A null Looper delivers the callback on the calling thread's looper, which is the
            // main thread here.
            mFusedLocationClient!!.requestLocationUpdates(locationRequest!!, mLocationCallback!!, null)
        }
    }

    /**
     * Resumes updates only once the client exists. On first display it is usually still null until
     * permission and setup finish, which is why the permission launcher starts updates itself.
     */
    override fun onResume() {
        if (mFusedLocationClient != null) {
            startLocationUpdates()
        }
        super.onResume()
    }

    /**
     * Stops updates while the fragment is not in the foreground, pairing with onResume.
     */
    override fun onPause() {
        if (mFusedLocationClient != null) {
            stopLocationUpdates()
        }
        super.onPause()
    }


    private var checkIsOnline: CheckIsOnline? = null

    /*
 * @ Method Name    :   checkInternetConnection
 * @ Purpose        :   interface method
 * @ Parameter      :   CheckIsOnline
 * @ Response       :   Nothing
 * */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline?) {
        checkIsOnline = _checkIsOnline
    }

    /*
 * @ Method Name    :   setLocationInView
 * @ Purpose        :   Manage all function after Location get from events
 * @ Parameter      :   Location
 * @ Response       :   Nothing
 * */
    private fun setLocationInView(lastLocation: Location) {
        // Geocoder.getFromLocation blocks on I/O, so it runs on a new plain thread for each call.
        // The "not found" snackbar is posted back through runOnUiThread, while the preference
        // write happens on the worker thread.
        latitude = lastLocation.getLatitude().toString()
        longitude = lastLocation.getLongitude().toString()
        Thread {
        var addresses: kotlin.collections.List<Address>?
        val geocoder: Geocoder
        geocoder = Geocoder(mActivity, Locale.getDefault())
        try {
            addresses =
                geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
            if (null == addresses || addresses.isEmpty()) {
                mActivity.runOnUiThread {
                // view is null once the fragment's view has been destroyed; the snackbar is then
                // skipped rather than attached to a layout that no longer exists.
                val root = view ?: return@runOnUiThread
                Utility.snackBar(root,
                    mActivity!!.resources.getString(R.string.address_not_found_try_again),
                    1200,
                    mActivity!!.resources.getColor(R.color.warning))
                }
            } else {
                val Locality: String? = addresses.get(0)!!.getLocality()
                val AdminArea: String? = addresses.get(0)!!.getAdminArea()
                val SubLocality: String? = addresses.get(0)!!.getSubLocality()
                val Country: String? = addresses.get(0)!!.getCountryName()
                val ZipCode: String? = addresses.get(0)!!.getPostalCode()
                val KnownName: String? = addresses.get(0)!!.getFeatureName()

                // Only the first address is used. Example: sub-locality "Old Town" and locality
                // "Springfield" store "Old Town, Springfield", and a missing part appears as the
                // text "null", because string templates print null that way.
                val LocationName: String = "$SubLocality, $Locality"
                Utility.saveStringPreference("WEATHERLOCNAME", LocationName)
            }
        } catch (e: IOException) {
            // An IOException from the geocoder is printed and swallowed, so no place name is
            // stored for this fix.
            e.printStackTrace()
        }
        }.start()
    }


    //distributor scheme pop-up....................
    fun showAttachView(imageUrl: String?) {
        // Builds a full-screen, non-cancelable dialog with a transparent background, so only the
        // close button can dismiss it. Showing it sets IMAGE_SCHEME_SHOW_DISTRIBUTOR to "Not
        // Visible", the flag that setBindDashboardData reads back.
        val dialog = Dialog(mActivity!!)
        dialog.setContentView(R.layout.dashboard_scheme_popuplayout)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val lp = WindowManager.LayoutParams()
        // The window's existing attributes are copied first, so only width, height and gravity
        // change.
        lp.copyFrom(dialog.getWindow()!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        dialog.getWindow()!!.setAttributes(lp)
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        val imgScheme: ImageView = dialog.findViewById(R.id.img_offer)

        val btnClose: LinearLayout = dialog.findViewById(R.id.btnClose)
        val progresbar: ProgressBar = dialog.findViewById(R.id.progres)

        Glide.with(mActivity)
            .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
            .load(imageUrl).into(imgScheme)
        // The progress bar is hidden immediately rather than when the image finishes loading.
        progresbar.visibility = View.GONE

        Utility.saveStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR", "Not Visible")


        btnClose.setOnClickListener {
            progresbar.visibility = View.GONE
            // Closing also re-enables the scheme reward tile before the dialog is dismissed.
            binding.layoutSchemeReward.isEnabled = true
            binding.layoutSchemeReward.isClickable = true
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Fetches the season scheme groups. A successful non-empty list goes to bindCropData, which
     * saves the default season and then loads the dashboard. Every other outcome still calls
     * getdashboardDistributor with the previously saved SEASON_ID, so the dashboard loads even
     * when the season list fails.
     */
    private fun getSeasonData() {

        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getGroupListData().enqueue(object : Callback<SchemeGroupResponseModel> {
            override fun onResponse(
                call: Call<SchemeGroupResponseModel>,
                response: Response<SchemeGroupResponseModel>,
            ) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val seasonResponse: SchemeGroupResponseModel? = response.body()
                    if (null != seasonResponse) {
                        if (seasonResponse.STATUS) {
                            // The list is asserted non-null, so a successful STATUS with a null
                            // list throws at this point instead of reaching the fallback.
                            if (seasonResponse.SchemeGroupList!!.size > 0) {
                                schemeGroupList =
                                    seasonResponse.SchemeGroupList
                                bindCropData(seasonResponse.SchemeGroupList!!, mActivity)
                            } else {
                                getdashboardDistributor()
                            }
                        } else {
                            Utility.snackBar(binding.layoutRoot,
                                seasonResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                            getdashboardDistributor()
                        }
                    } else {
                        Utility.snackBar(binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                        getdashboardDistributor()
                    }
                } else {
                    Utility.snackBar(binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                    getdashboardDistributor()
                }
            }

            override fun onFailure(call: Call<SchemeGroupResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                getdashboardDistributor()
            }
        })
    }


    /**
     * Finds the default season, saves it, fills the pager and then loads the dashboard. When no
     * group is flagged default, it returns without setting an adapter, without saving a season and
     * without making a dashboard request.
     */
    private fun bindCropData(
        schemeGroupListModel: ArrayList<SchemeGroupListModel>,
        mActivity: FragmentActivity,
    ) {
        // IS_DEFAULT is compared as text, so only a value whose string form is exactly "true"
        // counts. Example: flags false, true, true give position 1, the first match.
        val isDefaultFlags: MutableList<String> = ArrayList()
        for (i in schemeGroupListModel.indices) {
            isDefaultFlags.add(schemeGroupListModel[i].IS_DEFAULT.toString())
        }
        val position = isDefaultFlags.indexOf("true")

        if (position != -1) {
            seasonSchemeId = schemeGroupListModel.get(position).SEASON_ID
            val list_size = schemeGroupListModel.size


            Utility.saveIntPreference("SEASON_ID", seasonSchemeId)

            binding.mPager!!.adapter = MyAdapter(mActivity!!, schemeGroupListModel)
            // With more than one page, 90 px of side padding and a 30 px margin with clipping
            // turned off let neighbouring cards show at the edges; both values are raw pixels.
            if (list_size > 1) {
                binding.mPager.clipToPadding = false
                binding.mPager.clipToPadding = false
                binding.mPager.clipChildren = false
                binding.mPager.setPadding(90, 0, 90, 0)
                binding.mPager.pageMargin = 30
                // Keeps up to three pages on each side of the current one attached, so the peeking
                // neighbours stay drawn.
                binding.mPager.offscreenPageLimit = 3
                binding.mPager.isHorizontalFadingEdgeEnabled = false
                // The shift depends on the pager's current item, not on the page's position
                // argument, so all pages move together: -80 px when the first item is current, 80
                // px on the last, 0 in between. With two pages the current item is always first or
                // last, so the middle case never applies.
                binding.mPager.setPageTransformer(false, object : ViewPager.PageTransformer {
                    override fun transformPage(page: View, position: Float) {
                        if (binding.mPager.currentItem == 0) {
                            page.translationX = -80F
                        } else if (binding.mPager.currentItem == (binding.mPager.adapter as MyAdapter).count - 1) {
                            page.translationX = 80F
                        } else {
                            page.translationX = 0F
                        }
                    }
                })
            } else {
                // A single page fills the width with a small 20 px inset and no margin, and no
                // transformer is set.
                binding.mPager.clipToPadding = true
                binding.mPager.clipChildren = true
                binding.mPager.setPadding(20, 0, 20, 0)
                binding.mPager.pageMargin = 0
            }
            // Selects the default page with a smooth scroll. SEASON_ID already matches that page,
            // so the request that follows fetches the default season.
            binding.mPager.setCurrentItem(position, true)

            getdashboardDistributor()
        }
    }
}
