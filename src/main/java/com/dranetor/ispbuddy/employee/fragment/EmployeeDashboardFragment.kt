/*
 * Shows an employee's dashboard: it loads the season list, picks the default season, and fetches
 * and binds totals for the season stored under "SEASON_ID". Control runs from onViewCreated into
 * callLocationInfo and updateUI. updateUI calls getSeasonData, which leads through bindCropData to
 * getEmployeeDashboardData and then bindEmployeeDashboardData. Swiping to another season page or
 * pulling to refresh sends the dashboard request again, and every request reads the season from
 * preferences at send time. Location updates start in onResume and stop in onPause once
 * callLocationInfo has built the fused client; each fix is saved to preferences and geocoded on a
 * background thread. mActivity is set in onAttach and the binding in onCreateView, and almost
 * every method depends on both.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeDashboardBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.MyAdapter
import com.dranetor.ispbuddy.employee.activity.EmployeeCropSummaryActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeMenuActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeMyDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeMyRetailerActivity
import com.dranetor.ispbuddy.employee.activity.MyTeamListActivity
import com.dranetor.ispbuddy.isp2024.activities.NotificationActivity
import com.dranetor.ispbuddy.isp2024.adapter.SeasonAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeDashboardListModel
import com.dranetor.ispbuddy.models.EmployeeDashboardRequestModel
import com.dranetor.ispbuddy.models.EmployeeDashboardResponseModel
import com.dranetor.ispbuddy.models.SchemeGroupListModel
import com.dranetor.ispbuddy.models.SchemeGroupResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class EmployeeDashboardFragment : Fragment(), View.OnClickListener {

    /**
     * Request code given to Activity.requestPermissions in mayRequestLocationPermissions, so that
     * answer is delivered to the host activity's onRequestPermissionsResult, not to either
     * launcher in this fragment.
     */
    private val requestGetLocation = 101

    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned in onCreateView; reading it earlier throws, so every method that touches views must
     * run after view creation.
     */
    lateinit var bindingEmployeeDashboard: FragmentEmployeeDashboardBinding
    /**
     * Assigned in onAttach from activity!!, before onCreate and onViewCreated; it stays the same
     * host for the fragment's life.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * The client, request and callback are all null until callLocationInfo runs with a location
     * permission, and then all three are set together; start and stop check them before use.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * Updated on every fix; latitude and longitude hold Double.toString text and stay empty until
     * the first fix arrives.
     */
    private var lastLocation: Location? = null
    var latitude = ""
    var longitude = ""

    /**
     * SEASON_ID of the entry marked default, set in bindCropData; it stays 0 if no entry is
     * marked.
     */
    var seasonSchemeId:Int = 0
    /**
     * Set only when the season call returns a non-empty list. onPageSelected indexes it by pager
     * position, which works because bindCropData hands this same list to MyAdapter, so the order
     * of pages and entries matches.
     */
    var schemeGroupList:ArrayList<SchemeGroupListModel>? = null
    private var seasonAdapter: SeasonAdapter? = null

    var requestCheckSettings = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bindingEmployeeDashboard =
            DataBindingUtil.inflate(inflater, R.layout.fragment_employee_dashboard, container, false)
        return bindingEmployeeDashboard.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All six views share onClick, which dispatches on the view id.
        bindingEmployeeDashboard.lytSideMenuEmployee.setOnClickListener(this)
        bindingEmployeeDashboard.lytMyDistributorEmployee.setOnClickListener(this)
        bindingEmployeeDashboard.lytMyRetailerEmployee.setOnClickListener(this)
        bindingEmployeeDashboard.layoutCouponScanned.setOnClickListener(this)
        bindingEmployeeDashboard.imgNotifcation.setOnClickListener(this)
        bindingEmployeeDashboard.lytMyTeams.setOnClickListener(this)


        // The spinner is cleared at once, and the progress dialog of getEmployeeDashboardData
        // shows loading instead. When offline, the gesture does nothing and no message is shown.
        bindingEmployeeDashboard.swipeToRefresh.setOnRefreshListener {
            if (bindingEmployeeDashboard.swipeToRefresh.isRefreshing)
                bindingEmployeeDashboard.swipeToRefresh.isRefreshing = false
            if (Utility.isOnline(mActivity)) {
                getEmployeeDashboardData()
            }
        }

        // Only allow pull-to-refresh when the season pager cannot scroll back
        bindingEmployeeDashboard.swipeToRefresh.setOnChildScrollUpCallback(object : SwipeRefreshLayout.OnChildScrollUpCallback {
            // Example: with three season pages and page 2 showing, canScrollHorizontally(-1) is
            // true, so the refresh gesture is blocked; on page 0 it is false and refresh is
            // allowed.
            override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
                if (bindingEmployeeDashboard.mPager != null) {
                    return bindingEmployeeDashboard.mPager.canScrollHorizontally(-1)
                }
                return false
            }
        })

        // Resets the stored place name; setLocationInView writes a new one only when a later fix
        // geocodes to at least one address.
        Utility.saveStringPreference("WEATHERLOCNAME", "")
        // The location setup and the network calls in updateUI run independently; neither waits
        // for the other.
        callLocationInfo(mActivity)
        updateUI()
    }

    private fun updateUI() {
        val loginData = LoginDataHelper.getLogin(mActivity)
        if (loginData != null) {
            // If the logo fails to load, Glide shows ic_ispicon_login in its place.
            Glide.with(mActivity)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_ispicon_login))
                .load(loginData.USER_TYPE_LOGO).into(bindingEmployeeDashboard.imgUserprofile)
        }

        // When offline, no season or dashboard call is made; the page listener below is still
        // attached, so a later page change retries the request.
        if (Utility.isOnline(mActivity)) {
            getSeasonData()
        } else {
            Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
        }

        // onPageSelected fires for user swipes and also for setCurrentItem in bindCropData. It
        // saves the selected page's season and then reloads the totals. While schemeGroupList is
        // null or empty, page changes do nothing.
        bindingEmployeeDashboard.mPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                schemeGroupList?.let {
                    if (it.size > 0){
                        Utility.saveIntPreference("SEASON_ID", it[position].SEASON_ID.toInt())
                        if (Utility.isOnline(mActivity)) {
                            getEmployeeDashboardData()
                        } else {
                            Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                                requireActivity().resources.getString(R.string.no_internet_connection),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is created, as registerForActivityResult requires. Either fine or coarse location
     * is enough to proceed. The null-client check keeps the setup from running a second time. If
     * the fragment is already resumed, onResume has already passed with no client, so updates
     * start here; otherwise onResume starts them later.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if ((result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) && mFusedLocationClient == null) {
                callLocationInfo(mActivity)
                if (isResumed) startLocationUpdates()
            }
        }

    private fun callLocationInfo(mActivity: Activity?) {
        try{
            // With neither location permission granted, the method returns before the client is
            // created; the answer comes back to this fragment through locationPermissionLauncher,
            // which calls this method again once location is held.
            if (ActivityCompat.checkSelfPermission(mActivity!!,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                // Six permissions are asked for in one request, but the launcher's callback reads
                // only the two location results.
                locationPermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE))
                return
            }
            // This can raise its own permission request, so it runs only once location is held.
            requestLocationPermissions()
            // Both the interval and the fastest interval are 300000 ms, which is five minutes, at
            // balanced power accuracy.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity!!)
            locationRequest = LocationRequest.create()
            locationRequest!!.interval = 300000
            locationRequest!!.fastestInterval = 300000
            locationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            // A single result can carry several locations. Each one overwrites the fields and
            // preferences in turn, so the last location in the list wins. Each location also
            // starts its own geocoder thread through setLocationInView.
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult)
                {
                    for (location in locationResult.locations)
                    {
                        lastLocation = location
                        latitude = location.latitude.toString()
                        longitude = location.longitude.toString()
                        Utility.saveStringPreference("latitude", location.latitude.toString())
                        Utility.saveStringPreference("longitude", location.longitude.toString())
                        setLocationInView(location)
                    }
                }
            }
            checkForLocationReuqestSetting(locationRequest!!, mActivity!!)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the settings client whether the device's location settings meet the request. Setup does
     * not depend on the outcome: the completion listener is empty and any exception is caught
     * here.
     */
    private fun checkForLocationReuqestSetting(locationRequest:LocationRequest, mActivity:Activity) {

        try{
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).addLocationRequest(locationRequest!!)
            val result = LocationServices.getSettingsClient(mActivity).checkLocationSettings(builder.build())
            result.addOnCompleteListener { }
        }
        catch (e:Exception){

        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE and both location permissions are all granted,
     * checked against the application instance. Otherwise it requests fine and coarse location
     * through the activity with requestGetLocation and returns false; both rationale branches send
     * the same request. Example: with location granted but WRITE_EXTERNAL_STORAGE denied, the
     * check fails and location is requested again.
     */
    private fun mayRequestLocationPermissions(mActivity: Activity?): Boolean {
        if (MyApplication.mInstance.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            MyApplication.mInstance.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        if (mActivity!!.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            mActivity!!.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            mActivity!!.requestPermissions(arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ),requestGetLocation)
        } else {
            mActivity?.requestPermissions(arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),requestGetLocation)
        }
        return false
    }

    /**
     * Drops the Boolean from mayRequestLocationPermissions; callers go on whether or not the
     * request was sent.
     */
    private fun requestLocationPermissions() {
        mayRequestLocationPermissions(mActivity)
    }

    /**
     * Does nothing before callLocationInfo has built the client and callback.
     */
    private fun stopLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Permission is checked again because it can be revoked while the fragment is paused; without
     * either location permission it returns without starting updates.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mActivity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (mFusedLocationClient != null && mLocationCallback != null && locationRequest != null) {
            // A null Looper makes the fused client deliver callbacks on the calling thread's
            // looper, which here is the main thread, since this runs from onResume or the launcher
            // callback.
            mFusedLocationClient!!.requestLocationUpdates(locationRequest!!, mLocationCallback!!, null /* Looper */)
        }
    }

    override fun onResume() {
        // On the first resume, before permission is granted, the client is still null, and
        // locationPermissionLauncher starts updates instead.
        if (mFusedLocationClient != null) {
            startLocationUpdates()
        }

        super.onResume()
    }

    override fun onPause() {
        // Updates stop whenever the fragment leaves the foreground and resume in onResume.
        if (mFusedLocationClient != null) {
            stopLocationUpdates()
        }
        super.onPause()
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        // Stores the listener; nothing else in this class reads it.
        this.checkIsOnline = checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity!!
    }

    /**
     * Each destination opens with FLAG_ACTIVITY_CLEAR_TOP. Distributors get subUserId 0, retailers
     * get an empty DistributorId, and notifications get Activity_Key "dashboard".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lytSideMenuEmployee -> {
                val intent: Intent = Intent(mActivity, EmployeeMenuActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            R.id.lytMyDistributorEmployee -> {
                val intent: Intent = Intent(mActivity, EmployeeMyDistributorActivity::class.java)
                intent.putExtra("subUserId",0)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.lytMyRetailerEmployee -> {
                val intent: Intent = Intent(mActivity, EmployeeMyRetailerActivity::class.java)
                intent.putExtra("DistributorId","")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.layoutCouponScanned -> {
                val intent: Intent = Intent(mActivity, EmployeeCropSummaryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.imgNotifcation -> {
                val intent: Intent = Intent(mActivity, NotificationActivity::class.java)
                intent.putExtra("Activity_Key", "dashboard")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.lytMyTeams -> {
                val intent: Intent = Intent(mActivity, MyTeamListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

        }
    }

    /**
     * Each call shows and dismisses its own progress dialog, so overlapping calls, such as the
     * pair from bindCropData, each show one. If no login is stored, the request is sent with the
     * model's default field values. The season is read from preferences at send time, so whichever
     * of bindCropData or onPageSelected saved last decides it.
     */
    private fun getEmployeeDashboardData() {
        val mProgressDialog = Utility.progressDialog(bindingEmployeeDashboard.root.context)
        mProgressDialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)
        val employeeDashboardRequestModel = EmployeeDashboardRequestModel()
        if (loginData != null) {
            // Throws if the stored login has no USER_ID.
            employeeDashboardRequestModel.EMPLOYEE_USER_ID = loginData.USER_ID!!.toInt()
            employeeDashboardRequestModel.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            employeeDashboardRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        val call = api.employeeDashboard2024(employeeDashboardRequestModel)
        // Retrofit on Android runs these callbacks on the main thread, so the views can be touched
        // directly.
        call!!.enqueue(object : Callback<EmployeeDashboardResponseModel?> {
            override fun onResponse(call: Call<EmployeeDashboardResponseModel?>, response: Response<EmployeeDashboardResponseModel?>) {
                // The dialog is dismissed before the isAdded check, so it closes even after the
                // fragment has detached; after that the view code is skipped, since requireContext
                // would throw.
                mProgressDialog.dismiss()
                if (!isAdded) return
                // Outcomes: a successful body with details is bound. A true STATUS with no
                // details, or a false STATUS, shows the server's MESSAGE. A null body, an HTTP
                // error or onFailure shows the generic error text.
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel!!.STATUS) {
                            val employeeDashboardListModel: EmployeeDashboardListModel? = responseModel
                                ?.EmployeeDashboardDetails
                            if (employeeDashboardListModel != null) {
                                bindEmployeeDashboardData(employeeDashboardListModel)
                            } else {
                                Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                                    responseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        } else {
                            Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                                responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<EmployeeDashboardResponseModel?>, t: Throwable) {
                mProgressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning));
            }
        })
    }

    /**
     * Counters are written only when their value passes the emptiness check, so a response that
     * leaves one empty keeps the previous season's text on screen. Each preference, by contrast,
     * is always rewritten, with empty text when its value is absent, so a season switch clears
     * them.
     */
    private fun bindEmployeeDashboardData(dashboardDetails: EmployeeDashboardListModel) {

        val loginData = LoginDataHelper.getLogin(mActivity)
        if (loginData != null) {
            // Name and mobile number come from the stored login, not from the response.
            bindingEmployeeDashboard.txtEmployeeName.text = loginData.FULL_NAME
            bindingEmployeeDashboard.txtEmployeeMobileNo.text =
                getString(R.string.mobile_no) + " : " + loginData.MOBILE_NUMBER
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_DISTRIBUTOR.toString())) {
            bindingEmployeeDashboard.txtMyDistributor.text = dashboardDetails.TOTAL_DISTRIBUTOR.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_DISTRIBUTOR_STOCK)) {
            // TOTAL_DISTRIBUTOR_STOCK is shown twice, here and in txtTotalAmountSale further down.
            bindingEmployeeDashboard.txtItemStockDistributor.text = dashboardDetails.TOTAL_DISTRIBUTOR_STOCK
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_RETAILER.toString())) {
            bindingEmployeeDashboard.txtMyRetailer.text = dashboardDetails.TOTAL_RETAILER.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_RETAILER_STOCK)) {
            bindingEmployeeDashboard.txtItemStockRetailer.text = dashboardDetails.TOTAL_RETAILER_STOCK
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_STOCK_SOLD.toString())) {
            bindingEmployeeDashboard.txtTotalPStockSold.text = dashboardDetails.TOTAL_STOCK_SOLD.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_COUPON_REDEEMED.toString())) {
            // TOTAL_COUPON_REDEEMED fills both txtCouponRedeem and txtTotalCouponScanned.
            bindingEmployeeDashboard.txtCouponRedeem.text = dashboardDetails.TOTAL_COUPON_REDEEMED.toString()
        }
        // The first rules block shows only when CAPTION2 has text; the second rules block is
        // hidden on every bind.
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION2)) {
            bindingEmployeeDashboard.layoutRulesFirst.visibility = View.VISIBLE
            bindingEmployeeDashboard.txtRulesFirst.text = dashboardDetails.CAPTION2
        } else {
            bindingEmployeeDashboard.layoutRulesFirst.visibility = View.GONE
        }
        bindingEmployeeDashboard.layoutRulesSecond.visibility = View.GONE
        if (!Utility.isNullOrEmpty(dashboardDetails.HELP_URL)) {
            // The key is the text of the helpDesk string resource, so changing that string changes
            // where the URL is stored.
            Utility.saveStringPreference(resources.getString(R.string.helpDesk), dashboardDetails.HELP_URL)
        } else {
            Utility.saveStringPreference(resources.getString(R.string.helpDesk), "")
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.VEGETABLE_COUPON_REDEEM.toString())) {
            bindingEmployeeDashboard.txtTotalVegetableCropCouponScanned.text = dashboardDetails.VEGETABLE_COUPON_REDEEM.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.FIELD_COUPON_REDEEM.toString())) {
            bindingEmployeeDashboard.txtTotalFieldCouponsScanned.text = dashboardDetails.FIELD_COUPON_REDEEM.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_COUPON_REDEEMED.toString())) {
            bindingEmployeeDashboard.txtTotalCouponScanned.text = dashboardDetails.TOTAL_COUPON_REDEEMED.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.EMPLOYEE_BOTTOM_BANNER)) {
            // When the banner value is empty the image view is left as it was; on a load error
            // Glide shows placeholder_image.
            Glide.with(mActivity)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(dashboardDetails.EMPLOYEE_BOTTOM_BANNER).into(bindingEmployeeDashboard.imgBottomBanner)
        }

        // captioN1 and captioN3 are the retailer scheme PDF addresses: saved here, not shown.
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION1)) {
            Utility.saveStringPreference("SCHEME_RTLVEGECROP",dashboardDetails.CAPTION1)
        } else{
            Utility.saveStringPreference("SCHEME_RTLVEGECROP","")
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION3)) {
            Utility.saveStringPreference("SCHEME_RTLFIELDCROP",dashboardDetails.CAPTION3)
        } else{
            Utility.saveStringPreference("SCHEME_RTLFIELDCROP","")
        }

        // Like CAPTION1 and CAPTION3, CAPTION4, CAPTION5 and CAPTION6 are only stored, under the
        // keys below, and are never shown here.
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION4)) {
            Utility.saveStringPreference("SCHEME_DTLVEGECROP",dashboardDetails.CAPTION4)
        } else{
            Utility.saveStringPreference("SCHEME_DTLVEGECROP","")
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION5)) {
            Utility.saveStringPreference("SCHEME_DTLFIELDCROP",dashboardDetails.CAPTION5)
        } else{
            Utility.saveStringPreference("SCHEME_DTLFIELDCROP","")
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION6)) {
            Utility.saveStringPreference("SCHEME_EMP",dashboardDetails.CAPTION6)
        } else{
            Utility.saveStringPreference("SCHEME_EMP","")
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_VEG_CROP.toString())) {
            bindingEmployeeDashboard.txtTotalVegetableCropSold.text = dashboardDetails.TOTAL_VEG_CROP.toString()
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_FIELD_CROP.toString())) {
            bindingEmployeeDashboard.txtTotalFieldCropSold.text = dashboardDetails.TOTAL_FIELD_CROP.toString()
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_DISTRIBUTOR_STOCK)) {
            bindingEmployeeDashboard.txtTotalAmountSale.text = dashboardDetails.TOTAL_DISTRIBUTOR_STOCK
        }

        if (!Utility.isNullOrEmpty(dashboardDetails.MY_TEAM.toString())) {
            bindingEmployeeDashboard.txtMyTeam.text = dashboardDetails.MY_TEAM.toString()
        }

    }

    /**
     * Every path except a successful non-empty list still calls getEmployeeDashboardData, so
     * totals load for whatever SEASON_ID is already stored, which may be a value saved in an
     * earlier run. A non-empty list goes to bindCropData, which sends the request itself.
     */
    private fun getSeasonData() {
        val mProgressDialog = Utility.progressDialog(bindingEmployeeDashboard.root.context)
        mProgressDialog.show()
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        val call = api.getGroupListData()
        call!!.enqueue(object : Callback<SchemeGroupResponseModel?> {
            override fun onResponse(call: Call<SchemeGroupResponseModel?>, response: Response<SchemeGroupResponseModel?>) {
                mProgressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val schemeGroupResponseModel = response.body()
                    if (schemeGroupResponseModel != null) {
                        if (schemeGroupResponseModel!!.STATUS) {
                            // Throws if STATUS is true but SchemeGroupList is null.
                            val schemeGroupListModels = schemeGroupResponseModel.SchemeGroupList!!
                            if (schemeGroupListModels.size > 0) {
                                schemeGroupList = schemeGroupResponseModel.SchemeGroupList
                                bindCropData(schemeGroupListModels, mActivity);
                            } else{
                                getEmployeeDashboardData()
                            }

                        } else {
                            Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                                schemeGroupResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                            getEmployeeDashboardData()
                        }
                    } else {
                        Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                        getEmployeeDashboardData()
                    }
                } else {
                    Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                    getEmployeeDashboardData()
                }
            }

            override fun onFailure(call: Call<SchemeGroupResponseModel?>, t: Throwable) {
                mProgressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(bindingEmployeeDashboard.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                getEmployeeDashboardData()
            }
        })
    }

    /**
     * Collects each entry's IS_DEFAULT as text and picks the first one equal to "true". Example:
     * flags false, true, false give index 1, so entry 1's SEASON_ID is saved and the pager shows
     * three pages starting there. If no entry is marked default, nothing at all happens: no
     * adapter, no saved season and no dashboard request.
     */
    private fun bindCropData(
        schemeGroupListModel: ArrayList<SchemeGroupListModel>?,
        mActivity: FragmentActivity,
    ) {

        val defaultFlags = ArrayList<String>()
        for (model in schemeGroupListModel!!){
            defaultFlags.add(model.IS_DEFAULT.toString())
        }
        // indexOf returns the first match, so if several entries are marked default the earliest
        // one wins.
        val defaultIndex = defaultFlags.indexOf("true")
        if (defaultIndex != -1){
            seasonSchemeId = schemeGroupListModel[defaultIndex].SEASON_ID.toInt()
            val groupListModels: ArrayList<SchemeGroupListModel> = schemeGroupListModel

            val listSize = groupListModels.size
            Utility.saveIntPreference("SEASON_ID", seasonSchemeId)
            bindingEmployeeDashboard.mPager.adapter = MyAdapter(mActivity, groupListModels)
            // With more than one season, padding of 90 px on each side and a 30 px margin let the
            // neighbouring pages show at the edges. The transformer shifts every page by the same
            // amount based on currentItem, not on each page's own position. Example: with three
            // pages and item 0 current, every page gets -80 px; with item 2 current, every page
            // gets +80 px.
            if (listSize>1) {
                bindingEmployeeDashboard.mPager.clipToPadding = false
                bindingEmployeeDashboard.mPager.clipToPadding = false
                bindingEmployeeDashboard.mPager.clipChildren = false
                bindingEmployeeDashboard.mPager.setPadding(90, 0, 90, 0)
                bindingEmployeeDashboard.mPager.pageMargin = 30
                bindingEmployeeDashboard.mPager.offscreenPageLimit = 3
                bindingEmployeeDashboard.mPager.isHorizontalFadingEdgeEnabled = false
                bindingEmployeeDashboard.mPager.setPageTransformer(false) { page, _ ->
                    if (bindingEmployeeDashboard.mPager.currentItem == 0) {
                        page.translationX = -80f
                    } else {
                        if (bindingEmployeeDashboard.mPager.currentItem == (bindingEmployeeDashboard.mPager.adapter as MyAdapter).count - 1) {
                            page.translationX = 80f
                        } else {
                            page.translationX = 0f
                        }
                    }
                }
            } else {
                // A single season turns clipping back on and uses 20 px padding with no margin.
                bindingEmployeeDashboard.mPager.clipToPadding = true
                bindingEmployeeDashboard.mPager.clipChildren = true
                bindingEmployeeDashboard.mPager.setPadding(20, 0, 20, 0)
                bindingEmployeeDashboard.mPager.pageMargin = 0
            }
            // When defaultIndex differs from the page currently shown, this also fires the
            // onPageSelected listener set in updateUI, which saves the same season and starts its
            // own dashboard request in addition to the one below.
            bindingEmployeeDashboard.mPager.setCurrentItem(defaultIndex, true)

            // Sent every time, whether or not setCurrentItem above also triggered a request.
            getEmployeeDashboardData()
        }
    }

    /**
     * Only the first geocoder result is used. The saved name is subLocality + ", " + locality; a
     * null part shows up as the text "null". Only IOException is caught; an empty result shows a
     * short snackbar instead. The lookup blocks, so it runs on its own thread.
     */
    private fun setLocationInView(lastLocation: Location) {
        // The fix is stored as text, and the geocoder thread parses the same text back to Double.
        latitude = lastLocation.latitude.toString()
        longitude = lastLocation.longitude.toString()
        // A new thread starts for each fix and is not tied to the fragment's lifecycle; it uses
        // mActivity as the geocoder's context.
        Thread {
        val geocoder = Geocoder(mActivity, Locale.getDefault())
        try {
            val addresses: List<Address>? =
                geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
            if (addresses != null && addresses.size > 0) {
                val locality = addresses[0].locality
                val adminArea = addresses[0].adminArea
                val placeName: String =
                    addresses[0].subLocality + ", " + addresses[0].locality
                val countryName = addresses[0].countryName
                val postalCode = addresses[0].postalCode
                val featureName = addresses[0].featureName
                // Of the values read above, only the combined place name is saved.
                Utility.saveStringPreference(
                    "WEATHERLOCNAME",
                    placeName
                )
            } else {
                mActivity.runOnUiThread {
                // The fragment's view is null after onDestroyView, so the snackbar is skipped once
                // the view is gone.
                val root = this@EmployeeDashboardFragment.view ?: return@runOnUiThread
                Utility.snackBar(root, mActivity.resources.getString(R.string.address_not_found_try_again), 1200, mActivity.resources.getColor(R.color.warning))
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        }.start()
    }

    /**
     * Handles a single-permission request and only logs whether it was granted; nothing else
     * changes.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Log.i("Permission: ", "Granted")
        } else {
            Log.i("Permission: ", "Denied")
        }
    }

}
