/*
 * Shows a retailer's redeem history to the logged-in distributor, loaded from the server and
 * narrowed by a filter popup whose choices are kept through RedeemHistiroyFilterHelper. Once the
 * view exists, updateUI sets up the list, starts loading the crop-type dropdown, and requests
 * history with the stored filter or with empty values. Each reply either binds the rows and
 * summary labels or shows the no-data layout. The filter menu item opens a popup that reloads the
 * stored filter into the *Filter fields and fills four spinners from them, while spinner listeners
 * write the current choices into cashType, deliverType, cropType, cropTypeId, cropName and cropId.
 * Choosing a crop type fetches that type's crops and refills the crop-name spinner. Search sends
 * the choices and then stores them as the new filter, while Reset clears the store and reloads
 * without a filter.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.common.Utility.createStringDate
import com.dranetor.ispbuddy.common.Utility.currentDate
import com.dranetor.ispbuddy.common.Utility.dateToMilliMM
import com.dranetor.ispbuddy.common.Utility.isNullOrEmpty
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.isValidMobile
import com.dranetor.ispbuddy.common.Utility.myDate
import com.dranetor.ispbuddy.common.Utility.progressDialog
import com.dranetor.ispbuddy.databinding.FragmentDistributorRedeemHistroyBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.isp2023.adapter.NewRedeemHistoryAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.CropTypeDetailsModel
import com.dranetor.ispbuddy.models.CropTypeDropDownResponseModel
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every network call shows its own progress dialog and dismisses it in both callbacks, then
 * returns early when the fragment is no longer added, so a late reply does not touch the binding
 * or requireContext after detachment.
 */
class DistributorRedeemHistroyFragment : Fragment {

    /**
     * Filter values read from the stored filter record; the popup uses them to prefill the mobile
     * and date fields and to preselect spinner entries by their display text.
     */
    private var mobileFilter: String? = ""
    private var dateTypeFilter: String? = ""
    private var fromDateFilter: String? = ""
    private var toDateFilter: String? = ""
    private var cashTypeFilter: String? = ""
    private var deliverTypeFilter: String? = ""
    private var cropTypeFilter: String? = ""
    /**
     * Current popup choices, written by the spinner listeners and read by Search and
     * getRetailerReddemHistoryData; cropType and cropName become an empty string when Select is
     * chosen, while cashType and deliverType hold the chosen text, Select included.
     */
    var cropType :String? = null
    var cropName :String? = null
    var deliverType :String? = null
    var cashType :String? = null
    /**
     * ID of the chosen crop, 0 when none is chosen; the popup also loads it straight from the
     * stored record's CROP_ID.
     */
    var cropId :Int= 0
    /**
     * IDs taken from the stored filter; updateUI sends them with the first request, and the
     * crop-type listener keeps cropTypeIDFilter in step with cropTypeId.
     */
    private var cropTypeIDFilter = 0
    private var cropNameIDFilter = 0
    var cropTypeId :Int = 0
    /**
     * Set in onAttach and used as the context for adapters, dialogs and helpers; reading it before
     * attachment throws.
     */
    private lateinit var mActivity: FragmentActivity
    /**
     * Filled by getCropTypeData and getCropData; each stays null until a non-empty list arrives,
     * and spinner position p above 0 maps to index p - 1 of these lists.
     */
    internal var cropTypeListModel: ArrayList<CropTypeDetailsModel>? = null
    internal var cropListModel: ArrayList<CropListModel>? = null
    lateinit var fragmentDistributorRedeemHistroyBinding: FragmentDistributorRedeemHistroyBinding
    var adapter: NewRedeemHistoryAdapter2024? = null
    /**
     * Holds the rows on screen; the response handler replaces it with the server's DATA list
     * instead of adding to it.
     */
    var arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned each time the popup opens and reused by getCropData's callback to refill crop
     * names, so that callback needs the popup to have been opened first.
     */
    internal lateinit var spinnerCropName: Spinner
    private var cropNameFilter: String? = ""
    private var dateFilter = ""
    /**
     * Last dates picked in the popup's date dialogs; Search reads the text views, which show the
     * same text.
     */
    private var fromDate: String? = ""
    private var toDate: String? = ""

    /**
     * ID of the retailer whose history is shown, sent as RETAILER_USER_ID on each history request;
     * it stays 0 when the no-argument constructor is used and no saved state exists.
     */
    var retailer_UserId: Int = 0


    /**
     * When the system recreates the fragment it uses this no-argument constructor, and onCreate
     * takes retailer_UserId back from the saved state.
     */
    constructor() : super() {
        // Required empty public constructor

    }
    /**
     * The value is not put into the fragment arguments, so it survives recreation only through
     * onSaveInstanceState.
     */
    constructor(retailer_UserId: Int) : this() {
        this.retailer_UserId = retailer_UserId

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            retailer_UserId = savedInstanceState.getInt("retailer_UserId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreate.
        outState.putInt("retailer_UserId", retailer_UserId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        fragmentDistributorRedeemHistroyBinding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_distributor_redeem_histroy,
            container,
            false
        )

        return fragmentDistributorRedeemHistroyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateUI runs here because it needs the binding's views and mActivity, both ready by
        // this point.
        updateUI()
    }

    private fun updateUI(){

        // A fresh empty list on each view creation; setRedeemHistoryData clears it again before
        // any request.
        arListNewRedeemHistory = ArrayList<NewRedeemHistoryModel>()
        // Lets onCreateOptionsMenu add the filter menu item.
        setHasOptionsMenu(true)


        // Offline, nothing is loaded, not even crop types, so the popup's crop-type spinner stays
        // empty unless an earlier load already filled cropTypeListModel.
        if (isOnline(mActivity)) {

            setRedeemHistoryData()
            // Asynchronous: cropTypeListModel is filled only when its reply arrives, which can be
            // after the history request below has been sent.
            getCropTypeData()
            val storedFilter = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (storedFilter != null) {
                mobileFilter = storedFilter.MOBILE_FILTER
                dateTypeFilter = storedFilter.DATE_FILTER
                fromDateFilter = storedFilter.FROMDATE_FILTER
                toDateFilter = storedFilter.TODATE_FILTER
                cashTypeFilter = storedFilter.CASHTYPE_FILTER
                deliverTypeFilter = storedFilter.DELIVERTYPE_FILTER
                cropTypeFilter = storedFilter.CROPTYPE_FILTER
                // The !! on CROP_TYPE and CROP_ID requires a stored filter record to always carry
                // both IDs. The search button writes both, using 0 when nothing is chosen.
                cropTypeIDFilter = storedFilter.CROP_TYPE!!
                cropNameFilter = storedFilter.CROP_NAME
                cropNameIDFilter = storedFilter.CROP_ID!!
                // The !! on mobile and dates requires the stored record to hold non-null text for
                // them, and Search writes the text views' contents there. On first display
                // cropType and cropName are still null, which does not equal Select, so both
                // stored IDs go into the request.
                getRetailerReddemHistoryData(mobileFilter!!, fromDateFilter!!, toDateFilter!!,cashTypeFilter, deliverTypeFilter,cropTypeIDFilter,cropNameIDFilter)


            } else {
                // Empty strings and 0 IDs ask for the unfiltered history; the empty cash and
                // delivery texts are not Select, so they are still copied into the request.
                getRetailerReddemHistoryData("","","","","",0,0)
            }

        } else {
            Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.no_internet_connection),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }

    private fun setRedeemHistoryData() {
        // setHasFixedSize tells the RecyclerView its own size does not change with adapter
        // contents, and a grid with one span lays rows out like a vertical list.
        fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.setHasFixedSize(true)
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 1)
        fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.layoutManager = mLayoutManager
        arListNewRedeemHistory!!.clear()

    }

    /**
     * Builds a RedeemHistoryFilterRequestModel from the arguments and the login record, posts it,
     * and on reply binds rows through bindHistoryData or shows the no-data layout; callers pass
     * empty strings and 0 IDs for no filter.
     */
    private fun getRetailerReddemHistoryData(mobileNo: String, fromDate: String, toDate: String,cashType: String?,deliveredType: String?,cropTypeID : Int,cropID: Int) {

        val dialog = progressDialog(fragmentDistributorRedeemHistroyBinding.root.context)
        dialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)
        var filterData: RedeemHistoryFilterRequestModel = RedeemHistoryFilterRequestModel()
        // Without a login record the request goes out as a default model, with no user IDs, season
        // or filter values set.
        if (loginData != null) {
            filterData.RETAILER_USER_ID = retailer_UserId
            filterData.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            filterData.TO_DATE = toDate
            filterData.FROM_DATE = fromDate
            filterData.MOBILE_NUMBER = mobileNo
            // USER_ID is force-unwrapped, so a login record without it throws before the request
            // is sent.
            filterData.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
            filterData.SEASON_ID =  Utility.getIntPreference("SEASON_ID")
            // The Select placeholder from a spinner is kept out of the request. Cash and delivery
            // test the arguments, while crop type and crop name test the cropType and cropName
            // fields; after a Select choice those fields are an empty string, so the ID argument,
            // then 0, is still sent.
            if (!cashType.equals("Select", true)){
                filterData.CASH_TYPE = cashType
            }
            if(!deliveredType.equals("Select", true)){
                filterData.DELIVERED_TYPE = deliveredType
            }
            if(!cropType.equals("Select", true)){
                filterData.CROP_TYPE = cropTypeID
            }
            if(!cropName.equals("Select", true)){
                filterData.CROP_ID = cropID.toString()
            }

        }

        // An Api proxy is created for each call from the shared Retrofit instance held by
        // MyApplication; both lookups are force-unwrapped.
        val iamLoginRetrofitInstance =
            MyApplication.getMInstance()!!.iamLoginRetrofitInstance
        val api = iamLoginRetrofitInstance!!.create(Api::class.java)

        api.getDistributorRedeemHistoryData2024(filterData)
            .enqueue(object : Callback<RedeemHistoryDataResponseModel> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<RedeemHistoryDataResponseModel?>,
                    response: Response<RedeemHistoryDataResponseModel?>
                ) {

                    dialog.dismiss()
                    if (!isAdded) return
                    // Cleared on each reply that gets past the isAdded check, before its outcome
                    // is examined.
                    arListNewRedeemHistory?.clear()
                    if (response.isSuccessful) {
                        if (response.body() != null) {

                            // STATUS is force-unwrapped, so a response body without it throws
                            // here.
                            if (response.body()!!.STATUS!!) {

                                val arListRetailerData = response.body()!!.DATA
                                // An empty DATA list is treated the same as a false status: the
                                // "no data" layout is shown and the three summary labels are
                                // blanked.
                                if (arListRetailerData!!.size > 0) {

                                    fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.visibility = View.VISIBLE
                                    fragmentDistributorRedeemHistroyBinding.lytRewardedPoint.visibility = View.VISIBLE

                                    // The field now points at the response list, and
                                    // bindHistoryData hands that same list to a new adapter.
                                    arListNewRedeemHistory = response.body()!!.DATA
                                    fragmentDistributorRedeemHistroyBinding.noDataLayoutSummary.visibility = View.GONE
                                    bindHistoryData(arListNewRedeemHistory!!)

                                } else {
                                    fragmentDistributorRedeemHistroyBinding.noDataLayoutSummary.visibility = View.VISIBLE
                                    fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.visibility = View.GONE
                                    fragmentDistributorRedeemHistroyBinding.lytRewardedPoint.visibility = View.GONE

                                    fragmentDistributorRedeemHistroyBinding.txtLastUpdateDate.text = ""
                                    fragmentDistributorRedeemHistroyBinding.txtTotalPointsRewarded.text = ""
                                    fragmentDistributorRedeemHistroyBinding.txtTotalPointsEarned.text = ""

                                }
                            }
                            else {
                                fragmentDistributorRedeemHistroyBinding.noDataLayoutSummary.visibility = View.VISIBLE
                                fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.visibility = View.GONE
                                fragmentDistributorRedeemHistroyBinding.lytRewardedPoint.visibility = View.GONE

                                fragmentDistributorRedeemHistroyBinding.txtLastUpdateDate.text = ""
                                fragmentDistributorRedeemHistroyBinding.txtTotalPointsRewarded.text = ""
                                fragmentDistributorRedeemHistroyBinding.txtTotalPointsEarned.text = ""
                            }
                        } else {
                            // A successful reply with no body and a non-2xx reply both show only
                            // the generic snackbar and leave the list and summary views as they
                            // were.
                            Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                override fun onFailure(
                    call: Call<RedeemHistoryDataResponseModel?>,
                    t: Throwable
                ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
    }

    /**
     * Creates a new adapter on each call rather than updating the old one. The summary labels come
     * only from the first row's first DETAILS entry, e.g. TOTAL_EARNED "120" is shown as "120
     * Pts". DETAILS is force-unwrapped, and an empty DETAILS list leaves the labels unchanged.
     */
    @SuppressLint("SetTextI18n")
    internal fun bindHistoryData(redeemHistoryList: java.util.ArrayList<NewRedeemHistoryModel>) {
        adapter = NewRedeemHistoryAdapter2024(redeemHistoryList,mActivity,mActivity.supportFragmentManager)

        fragmentDistributorRedeemHistroyBinding.rvNewRedeemHistory.adapter = adapter
        if (redeemHistoryList.size > 0) {

            if (redeemHistoryList[0].DETAILS!!.size > 0) {

                fragmentDistributorRedeemHistroyBinding.txtTotalPointsRewarded.text = redeemHistoryList[0].DETAILS!![0].TOTAL_REWARDED
                fragmentDistributorRedeemHistroyBinding.txtTotalPointsEarned.text = redeemHistoryList[0].DETAILS!![0].TOTAL_EARNED + " Pts"
                fragmentDistributorRedeemHistroyBinding.txtLastUpdateDate.text = "Last Updated On : " + redeemHistoryList[0].DETAILS!![0].LAST_AWARDED_DATE
            }


        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in this menu before inflating, so the filter item is not
        // added twice when the menu is rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_reddemhistory, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menuFilter is handled here; any other item goes to the superclass.
        return when (item.itemId) {
            R.id.menuFilter -> {

                popupWindow()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Builds the filter popup anew each time it opens: restores the stored filter, prefills
     * fields, fills the spinners, and wires the date pickers, Search and Reset.
     */
    private fun popupWindow() {
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_history_filter_2024, null)

        // The last argument makes the window focusable so the mobile EditText can take input;
        // outside touches dismiss it.
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val btnReset = popupView.findViewById<TextView>(R.id.btnReset)
        val txtMobileNo = popupView.findViewById<EditText>(R.id.txtMobileNo)
        val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
        val txtFromDate = popupView.findViewById<TextView>(R.id.txtFromDate)
        val txtToDate = popupView.findViewById<TextView>(R.id.txtToDate)
        val btnSearch = popupView.findViewById<TextView>(R.id.btnSearch)
        val data = RedeemHistiroyFilterHelper.getFilterData(mActivity)

        // The stored record is reread on each opening, and its crop ID is loaded straight into
        // cropId, the value Search sends.
        if (data != null) {
            mobileFilter = data.MOBILE_FILTER
            dateTypeFilter = data.DATE_FILTER
            fromDateFilter = data.FROMDATE_FILTER
            toDateFilter = data.TODATE_FILTER
            cashTypeFilter = data.CASHTYPE_FILTER
            deliverTypeFilter = data.DELIVERTYPE_FILTER
            cropTypeFilter = data.CROPTYPE_FILTER
            cropTypeIDFilter = data.CROP_TYPE!!
            cropNameFilter = data.CROP_NAME
            cropId = data.CROP_ID!!
        } else {
            mobileFilter = ""
            dateTypeFilter = ""
            fromDateFilter = ""
            toDateFilter = ""
            cashTypeFilter = ""
            deliverTypeFilter = ""
            cropTypeFilter = ""
            cropTypeIDFilter = 0
            cropNameFilter = ""
            cropId=0


        }



            // Only the text fields are prefilled here; the spinners are preselected inside the
            // set* methods from the *Filter fields assigned above.
            txtMobileNo.setText(mobileFilter)
            txtToDate.setText(toDateFilter)
            txtFromDate.setText(fromDateFilter)





        val spinnerCashType =  popupView.findViewById(R.id.spinnerCashType) as Spinner
        val spinnerDeliverType =  popupView.findViewById(R.id.spinnerDeliverType) as Spinner
        val spinnerCropType =  popupView.findViewById(R.id.spinnerCropType) as Spinner

         // Assigned before setCropType so that getCropData, started by a crop-type selection,
         // finds the spinner already set.
         spinnerCropName =  popupView.findViewById(R.id.spinnerCropName) as Spinner

        //set cash type in spin
        setCashType(spinnerCashType)
        //set deliver type in spin
        setDeliverType(spinnerDeliverType)
        //set crop type in spin
        setCropType(spinnerCropType)
        //set crop name in spin
        setCropName(spinnerCropName)

        // The picker opens on today's date. Its month is zero-based, hence month + 1 before
        // createStringDate, and myDate's result is both stored in toDate and shown.
        txtToDate.setOnClickListener {
            hideKeyboard(popupView)
            val calendar: Calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                mActivity,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

                    val date = createStringDate(dayOfMonth, month + 1, year)
                    toDate = myDate(date)

                    txtToDate.text = toDate
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // maxDate is today as converted by dateToMilliMM, so future dates cannot be chosen;
            // setCancelable(false) stops back-press and outside touches from closing the dialog.
            val dateInMillis = dateToMilliMM(currentDate)
            datePickerDialog.datePicker.maxDate = dateInMillis
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }
        // Same steps as the to-date picker, but writing fromDate and txtFromDate.
        txtFromDate.setOnClickListener {
            hideKeyboard(popupView)
            val calendar: Calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                mActivity,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

                    val date = createStringDate(dayOfMonth, month + 1, year)
                    fromDate = myDate(date)

                    txtFromDate.text = fromDate
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            val dateInMillis = dateToMilliMM(currentDate)
            datePickerDialog.datePicker.maxDate = dateInMillis
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }


        // Search validates, closes the popup, requests history with the entered text and the
        // listener-set fields, and only then stores the same values, so the stored record holds
        // the last search's values.
        btnSearch.setOnClickListener {
            hideKeyboard(popupView)
            if (isOnline(mActivity)) {

                if (validatePopup(
                        txtMobileNo.text.toString(),
                        txtFromDate.text.toString(),
                        txtToDate.text.toString()
                    )
                ) {
                    popupWindow.dismiss()
                    getRetailerReddemHistoryData(
                        txtMobileNo.text.toString(),
                        txtFromDate.text.toString(),
                        txtToDate.text.toString(),
                        cashType,
                        deliverType,
                        cropTypeId,
                        cropId
                    )

                    // CROPTYPE_FILTER and CROP_NAME store display names, which the set* methods
                    // look up by text on the next opening; CROP_TYPE and CROP_ID store the IDs
                    // that updateUI sends.
                    val data = RedeemHistoryFilterModel()
                    data.MOBILE_FILTER = txtMobileNo.text.toString()
                    data.DATE_FILTER = txtDate.text.toString()
                    data.FROMDATE_FILTER = txtFromDate.text.toString()
                    data.TODATE_FILTER = txtToDate.text.toString()
                    data.CASHTYPE_FILTER = cashType
                    data.DELIVERTYPE_FILTER = deliverType
                    data.CROPTYPE_FILTER = cropType
                    data.CROP_TYPE = cropTypeId
                    data.CROP_NAME = cropName
                    data.CROP_ID = cropId

                    // Existing filter data is cleared before the new record is added.
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(data, mActivity)
                }

            } else {
                // Offline, the popup stays open and nothing is stored.
                Toast.makeText(
                    activity,
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Reset clears the store and reloads unfiltered but leaves the choice fields such as
        // cashType as they were; the next opening resets the *Filter fields from the now empty
        // store.
        btnReset.setOnClickListener {
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            getRetailerReddemHistoryData("","","","","",0,0)
            popupWindow.dismiss()

        }

        // Shown at the bottom of the fragment's root view, which must exist when the menu item is
        // tapped.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)

    }
    /**
     * The array order is what a position maps to, e.g. position 2 gives Non-Cash. Restoring needs
     * cashTypeFilter to match an entry's text exactly: getPosition returns -1 for no match, and
     * the > 0 test also skips Select at 0.
     */
    private fun setCashType(spinnerCashType: Spinner) {
        val cashTypeList = arrayOf("Select", "Cash", "Non-Cash")
        spinnerCashType.onItemSelectedListener = @SuppressLint("ResourceAsColor")
        object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                try {
                    // The chosen text, Select included, goes into cashType; the first child is the
                    // displayed item, restyled here, and the try keeps a missing or non-TextView
                    // child from crashing.
                    cashType = cashTypeList[position]
                    (adapterView.getChildAt(0) as TextView).setTextColor(
                            Color.parseColor(
                                    "#000000"
                            )
                    )
                    (adapterView.getChildAt(0) as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val mAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(
                        mActivity,
                        R.layout.spinner_item_type_list,
                        cashTypeList
                )
        mAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCashType.adapter = mAdapter
        if (!isNullOrEmpty(cashTypeFilter)) {
            val spinnerPosition = (spinnerCashType.adapter as ArrayAdapter<String?>).getPosition(
                    cashTypeFilter
            )
            if (spinnerPosition > 0) {
                spinnerCashType.setSelection(spinnerPosition)
            }
        }
    }


    /**
     * Same pattern as setCashType with Select, Delivered and Not Delivered; position 1 gives
     * Delivered.
     */
    private fun setDeliverType(spinnerDeliverType: Spinner) {
        val deliverTypeList = arrayOf("Select", "Delivered", "Not Delivered")
        spinnerDeliverType.onItemSelectedListener = @SuppressLint("ResourceAsColor")
        object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                try {
                    deliverType = deliverTypeList[position]
                    (adapterView.getChildAt(0) as TextView).setTextColor(
                            Color.parseColor(
                                    "#000000"
                            )
                    )
                    (adapterView.getChildAt(0) as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val mAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(
                        mActivity,
                        R.layout.spinner_item_type_list,
                        deliverTypeList
                )
        mAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerDeliverType.adapter = mAdapter
        if (!isNullOrEmpty(deliverTypeFilter)) {
            val spinnerPosition = (spinnerDeliverType.adapter as ArrayAdapter<String?>).getPosition(
                    deliverTypeFilter
            )
            if (spinnerPosition > 0) {
                spinnerDeliverType.setSelection(spinnerPosition)
            }
        }
    }

    /**
     * Does nothing while cropTypeListModel is null, leaving the spinner without an adapter, e.g.
     * when the popup opens before getCropTypeData's reply.
     */
    private fun setCropType(spinnerCropType: Spinner) {

        if (cropTypeListModel != null) {
            // cropTypeNames holds the display names and is the list given to the adapter.
            // cropTypeIds holds the IDs as strings and is not bound to the spinner.
            val cropTypeNames = ArrayList<String>()
            val cropTypeIds = ArrayList<String>()
            cropTypeNames.add(0, "Select")
            cropTypeIds.add(0, "Select")
            if (cropTypeListModel != null) {
                for (i in cropTypeListModel!!.indices) {
                    val cropTypeName = cropTypeListModel!![i].CROP_TYPE_NAME
                    if (cropTypeName != null) {
                        // A null name is skipped, yet the listener still maps position p to
                        // cropTypeListModel[p - 1], so positions line up with the model only while
                        // every entry has a name.
                        cropTypeNames.add(cropTypeName)
                    }
                    cropTypeIds.add(cropTypeListModel!![i].CROP_TYPE_ID.toString())
                }
            }
            val mAdapter: ArrayAdapter<String> =
                    object : ArrayAdapter<String>(
                            mActivity.applicationContext,
                            R.layout.spinner_item_type,
                            cropTypeNames
                    ) {

                    }
            mAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
            spinnerCropType.adapter = mAdapter
            spinnerCropType.onItemSelectedListener = @SuppressLint("ResourceAsColor")
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    val item = spinnerCropType.selectedItem.toString()
                    // Position 0 is Select; a real choice at position p reads entry p - 1, e.g.
                    // position 2 picks the second crop type, then loads that type's crops.
                    if (!item.equals("Select", ignoreCase = true) && position > 0) {
                        cropTypeId = cropTypeListModel!![position - 1].CROP_TYPE_ID
                        cropType = cropTypeListModel!![position - 1] .CROP_TYPE_NAME
                        cropTypeIDFilter =  cropTypeListModel!![position - 1] .CROP_TYPE_ID

                        // Every real selection, including one caused by restoring the stored crop
                        // type, starts a crop request with its own progress dialog.
                        getCropData(cropTypeId)


                    } else {

                        // Choosing Select resets the crop type to 0 and empty text but leaves
                        // cropListModel and the crop-name spinner as they were.
                        cropTypeId = 0
                        cropType  = ""
                        cropTypeIDFilter = 0


                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // Restores the stored crop type by display name; a name no longer in the list is
            // ignored.
            if (!isNullOrEmpty(cropTypeFilter)) {
                val spinnerPosition = (spinnerCropType.adapter as ArrayAdapter<String?>).getPosition(
                        cropTypeFilter
                )
                if (spinnerPosition > 0) {
                    spinnerCropType.setSelection(spinnerPosition)
                }
            }
        }
    }

    /**
     * Rebuilt with a new adapter each time getCropData brings crops; it opens with only Select
     * unless cropListModel still holds crops from an earlier choice.
     */
    private fun setCropName(spinnerCropName: Spinner) {
        val cropNames = ArrayList<String>()
        val cropIds = ArrayList<String>()
        cropNames.add(0, "Select")
        cropIds.add(0, "Select")
        if (cropListModel != null) {
            for (i in cropListModel!!.indices) {
                val cropName = cropListModel!![i].CROP_NAME
                if (cropName != null) {
                    cropNames.add(cropName)
                }
                cropIds.add(cropListModel!![i].CROP_ID.toString())
            }
        }
        val mAdapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(
                        mActivity.applicationContext,
                        R.layout.spinner_item_type,
                        cropNames
                ) {

                }
        mAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCropName.adapter = mAdapter
        spinnerCropName.onItemSelectedListener = @SuppressLint("ResourceAsColor")
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val item = spinnerCropName.selectedItem.toString()
                if (!item.equals("Select", ignoreCase = true) && position > 0) {
                    // Same p - 1 mapping as the crop-type spinner, into cropListModel.
                    cropId = cropListModel!![position - 1].CROP_ID
                    cropName = cropListModel!![position - 1] .CROP_NAME


                } else {

                    cropId = 0
                    cropName  = ""



                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // The stored crop name can be preselected only if cropListModel holds it when this runs,
        // either from an earlier load or when getCropData's reply rebuilds the spinner.
        if (!isNullOrEmpty(cropNameFilter)) {
            val spinnerPosition = (spinnerCropName.adapter as ArrayAdapter<String?>).getPosition(
                    cropNameFilter
            )
            if (spinnerPosition > 0) {
                spinnerCropName.setSelection(spinnerPosition)
            }
        }
    }

    /**
     * Returns false only for a non-empty mobile number that isValidMobile rejects, after showing a
     * long toast; an empty number passes.
     */
    private fun validatePopup(
        mobileNo: String?,
        fromDate: String?,
        toDate: String?): Boolean {

        if(!isNullOrEmpty(mobileNo)) {
            if (!isValidMobile(fragmentDistributorRedeemHistroyBinding.layoutRoot,mobileNo!!)) {
                Toast.makeText(mActivity, requireActivity().resources.getString(R.string.enter_valid_mobile_no), Toast.LENGTH_LONG).show()
                return false
            }
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity!! throws if there is no host activity; mActivity must be set before updateUI
        // runs.
        mActivity = activity!!
    }
    /**
     * Uses the popup's window token, so it hides the keyboard opened from the popup's mobile
     * field.
     */
    private fun hideKeyboard(popupView: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(popupView.windowToken, 0)
    }
    /**
     * Stores the listener passed in by the host.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    /**
     * Requests the crops of one crop type for the stored SEASON_ID. A non-empty list replaces
     * cropListModel and rebuilds spinnerCropName; an empty list leaves the previous crops in the
     * spinner.
     */
    internal fun getCropData(cropTypeID: Int){

        val dialog = Utility.progressDialog(fragmentDistributorRedeemHistroyBinding.root.context)
        dialog.show()
        val iamLoginRetrofitInstance =
                MyApplication.getMInstance()!!.iamLoginRetrofitInstance
        val api = iamLoginRetrofitInstance!!.create(Api::class.java)
        val request = CropRequestModel()
        request.CROP_TYPE_ID = cropTypeID
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        api.getCropDataa(request)
                .enqueue(object : Callback<CropResponseModel> {
                    override fun onResponse(
                            call: Call<CropResponseModel>,
                            response: Response<CropResponseModel>
                    ) {
                        dialog.dismiss()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.STATUS) {

                                    if (response.body()!!.CropList.size>0) {

                                        cropListModel=response.body()!!.CropList
                                        setCropName(spinnerCropName)

                                    }
                                } else {
                                    // With a false status, the server's MESSAGE is shown instead
                                    // of the generic text.
                                    Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot, response.body()!!.MESSAGE,3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                                }
                            } else {
                                Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        } else {
                            Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    }

                    override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                        dialog.dismiss()
                        if (!isAdded) return
                        Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                })


    }

    /**
     * Loads the crop-type list once per view creation. A non-empty reply fills cropTypeListModel,
     * which setCropType reads the next time the popup opens; a popup already showing is not
     * refreshed.
     */
    private fun getCropTypeData() {

        val dialog = Utility.progressDialog(fragmentDistributorRedeemHistroyBinding.root.context)
        dialog.show()
        val iamLoginRetrofitInstance =
                MyApplication.getMInstance()!!.iamLoginRetrofitInstance
        val api = iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getCropTypeDropDown()
                .enqueue(object : Callback<CropTypeDropDownResponseModel> {
                    override fun onResponse(
                            call: Call<CropTypeDropDownResponseModel>,
                            response: Response<CropTypeDropDownResponseModel>
                    ) {
                        dialog.dismiss()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.STATUS) {
                                    if (response.body()!!.CropTypeList.size>0) {
                                        cropTypeListModel=response.body()!!.CropTypeList
                                    }
                                } else {
                                    Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot, response.body()!!.MESSAGE,3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                                }
                            } else {
                                Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        } else {
                            Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    }

                    override fun onFailure(call: Call<CropTypeDropDownResponseModel>, t: Throwable) {
                        dialog.dismiss()
                        if (!isAdded) return
                        Utility.snackBar(fragmentDistributorRedeemHistroyBinding.layoutRoot,  requireActivity().resources.getString(R.string.somethingwentwrong),3000,  ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                })


    }

}
