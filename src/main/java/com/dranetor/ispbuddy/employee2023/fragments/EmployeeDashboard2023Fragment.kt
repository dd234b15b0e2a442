/*
 * Shows an employee dashboard. When the view is created it checks connectivity and, if online,
 * posts the logged-in user's id and type code to an employee dashboard endpoint through Retrofit,
 * then fills the bound layout with counts, stock figures and rule captions from the response. A
 * progress dialog covers each request and is dismissed first in both callbacks, so it closes even
 * if the fragment has gone. Swipe-to-refresh reruns the same fetch, and a tap on the side menu
 * opens the employee menu activity. mActivity is set in onAttach and used by every connectivity
 * check and login lookup.
 */
package com.dranetor.ispbuddy.employee2023.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeDashboard2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeMenuActivity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeDashboardListModel
import com.dranetor.ispbuddy.models.EmployeeDashboardRequestModel
import com.dranetor.ispbuddy.models.EmployeeDashboardResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own click listener, so the three dashboard tiles share one onClick that
 * dispatches on the view id.
 */
class EmployeeDashboard2023Fragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onAttach, before any view callback runs; reading this lateinit earlier would
     * throw.
     */
    private lateinit var mActivity: FragmentActivity

    /**
     * Assigned in onCreateView; every UI update, including the Retrofit callbacks, reads it.
     */
    private lateinit var bindingEmployeeDashboard : FragmentEmployeeDashboard2023Binding

    private var locationRequest: LocationRequest? = null
    private var checkIsOnline: CheckIsOnline? = null

    private var mLocationCallback: LocationCallback? = null
    private var lastLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private val requestGetLocation = 101
    var requestCheckSettings = 1001
    var latitude = ""
    var longitude = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /*Inflate a layout using data binding*/
        bindingEmployeeDashboard = DataBindingUtil.inflate(
            inflater, R.layout.fragment_employee_dashboard2023,
            container, false
        )
        return bindingEmployeeDashboard.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingEmployeeDashboard.lytSideMenuEmployee.setOnClickListener(this)
        bindingEmployeeDashboard.lytMyDistributorEmployee.setOnClickListener(this)
        bindingEmployeeDashboard.lytMyRetailerEmployee.setOnClickListener(this)

        // The spinner is hidden at once, since the progress dialog from getEmployeeDashboardData
        // covers the wait. An offline refresh does nothing and shows no message, unlike updateUI.
        bindingEmployeeDashboard.swipeToRefresh.setOnRefreshListener {
            if (bindingEmployeeDashboard.swipeToRefresh.isRefreshing) {
                bindingEmployeeDashboard.swipeToRefresh.isRefreshing = false
            }
            if (Utility.isOnline(mActivity)) {
                getEmployeeDashboardData()
            }
        }
        updateUI()
    }

    /**
     * Handles the first load. When online it starts the fetch; when offline it shows a 3000 ms
     * warning snackbar instead.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity)) {
            getEmployeeDashboardData()
        } else {
            Utility.snackBar(
                bindingEmployeeDashboard.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection)
                , 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Stores the listener passed in and replaces any earlier one; passing null clears it.
     */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline?) {
        checkIsOnline = _checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity!! throws if the fragment has no host activity. onAttach runs before
        // onCreateView, so mActivity is ready for the view callbacks.
        mActivity = activity!!
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.lytSideMenuEmployee -> {
                val intent = Intent(mActivity, EmployeeMenuActivity::class.java)
                // With FLAG_ACTIVITY_CLEAR_TOP, if an EmployeeMenuActivity is already in the task,
                // the activities above it are closed and it comes forward instead of a new copy
                // being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            R.id.lytMyDistributorEmployee -> {

            }

            R.id.lytMyRetailerEmployee -> {

            }
        }
    }

    private val requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * registerForActivityResult must be called before the fragment is created, which is why it
     * runs in the initializer; the result is only logged.
     */
    init {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.i("Permission: ", "Granted")
            } else {
                Log.i("Permission: ", "Denied")
            }
        }
    }


    /**
     * Runs the dashboard request asynchronously. The dialog is shown before enqueue and closed in
     * whichever callback fires.
     */
    private fun getEmployeeDashboardData() {
        val progressDialog: Dialog = Utility.progressDialog(bindingEmployeeDashboard.root.context)
        progressDialog.show()

        val userDetails = LoginDataHelper.getLogin(mActivity)
        var employeeDashboardModel : EmployeeDashboardRequestModel = EmployeeDashboardRequestModel()
        // With no stored login, the request is sent with whatever a fresh
        // EmployeeDashboardRequestModel holds. USER_ID!! throws on a null id and toInt throws on
        // non-numeric text; for example, "42" becomes 42.
        if (userDetails != null) {
            employeeDashboardModel.EMPLOYEE_USER_ID = userDetails.USER_ID!!.toInt()
            employeeDashboardModel.USER_TYPE_CODE = userDetails.USER_TYPE_CODE
        }

        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        // retrofit!! throws if the application instance has no Retrofit built; create returns an
        // implementation of the Api interface.
        val api = retrofit!!.create(Api::class.java)
        val call = api.employeeDashboard(employeeDashboardModel)
        call.enqueue(object : Callback<EmployeeDashboardResponseModel?> {
            override fun onResponse(
                call: Call<EmployeeDashboardResponseModel?>,
                response: Response<EmployeeDashboardResponseModel?>
            ) {
                progressDialog.dismiss()
                // Dismissal comes before this check so the dialog closes even if the fragment was
                // detached while waiting. The early return keeps requireActivity and
                // requireContext from throwing.
                if (!isAdded) return
                // A non-2xx response or an empty body shows the generic error. STATUS false or
                // missing details shows the server MESSAGE. Only STATUS true with details binds
                // data.
                if (response.isSuccessful) {
                    val dashboardResponse: EmployeeDashboardResponseModel? = response.body()
                    if (dashboardResponse != null) {
                        if (dashboardResponse.STATUS) {
                            if (dashboardResponse.EmployeeDashboardDetails != null) {
                                bindEmployeeDashboardData(dashboardResponse.EmployeeDashboardDetails!!)
                            } else {
                                Utility.snackBar(
                                    bindingEmployeeDashboard.layoutRoot,
                                    dashboardResponse.MESSAGE
                                    , 3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            Utility.snackBar(
                                bindingEmployeeDashboard.layoutRoot,
                                dashboardResponse.MESSAGE
                                , 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            bindingEmployeeDashboard.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong)
                            , 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        bindingEmployeeDashboard.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong)
                        , 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Runs on network errors or when no response could be read. It keeps the same
            // dismiss-then-guard order as onResponse.
            override fun onFailure(
                call: Call<EmployeeDashboardResponseModel?>,
                t: Throwable
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    bindingEmployeeDashboard.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong)
                    , 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Fills the header from the stored login and the figures from the response. A field that comes
     * back empty keeps the text the view already shows, so a refresh does not blank earlier
     * values; only the two rule rows are hidden instead.
     */
    internal fun bindEmployeeDashboardData(dashboardDetails: EmployeeDashboardListModel) {
        val logindata: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        if (logindata != null) {
            bindingEmployeeDashboard.txtEmployeeName.text = logindata.FULL_NAME
            bindingEmployeeDashboard.txtEmployeeMobileNo.text =
                getString(R.string.mobile_no) + " : " + logindata.MOBILE_NUMBER
        }
        // The numeric totals are turned into text with toString before the emptiness check, so the
        // check sees their text form.
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_DISTRIBUTOR.toString())) {
            bindingEmployeeDashboard.txtMyDistributor.text =
                dashboardDetails.TOTAL_DISTRIBUTOR.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_DISTRIBUTOR_STOCK)) {
            bindingEmployeeDashboard.txtItemStockDistributor.text =
                dashboardDetails.TOTAL_DISTRIBUTOR_STOCK
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_RETAILER.toString())) {
            bindingEmployeeDashboard.txtMyRetailer.text =
                dashboardDetails.TOTAL_RETAILER.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_RETAILER_STOCK)) {
            bindingEmployeeDashboard.txtItemStockRetailer.text =
                dashboardDetails.TOTAL_RETAILER_STOCK
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_STOCK_SOLD.toString())) {
            bindingEmployeeDashboard.txtTotalPStockSold.text =
                dashboardDetails.TOTAL_STOCK_SOLD.toString()
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.TOTAL_COUPON_REDEEMED.toString())) {
            bindingEmployeeDashboard.txtCouponRedeem.text =
                dashboardDetails.TOTAL_COUPON_REDEEMED.toString()
        }
        // CAPTION1 only sets the heading text. CAPTION2 and CAPTION3 also switch their row's
        // visibility, so a missing rule leaves no blank row.
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION1)) {
            bindingEmployeeDashboard.txtImportantRules.text = dashboardDetails.CAPTION1
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION2)) {
            bindingEmployeeDashboard.layoutRulesFirst.visibility = View.VISIBLE
            bindingEmployeeDashboard.txtRulesFirst.text = dashboardDetails.CAPTION2
        } else {
            bindingEmployeeDashboard.layoutRulesFirst.visibility = View.GONE
        }
        if (!Utility.isNullOrEmpty(dashboardDetails.CAPTION3)) {
            bindingEmployeeDashboard.layoutRulesSecond.visibility = View.VISIBLE
            bindingEmployeeDashboard.txtRulesSecond.text = dashboardDetails.CAPTION3
        } else {
            bindingEmployeeDashboard.layoutRulesSecond.visibility = View.GONE
        }
        // The help URL is saved under the helpDesk string key. An empty string is written when the
        // URL is absent, so a URL saved by an earlier load does not survive.
        if (!Utility.isNullOrEmpty(dashboardDetails.HELP_URL)) {
            Utility.saveStringPreference(
                resources.getString(R.string.helpDesk),
                dashboardDetails.HELP_URL
            )
        } else {
            Utility.saveStringPreference(
                resources.getString(R.string.helpDesk),
                ""
            )
        }
    }
}
