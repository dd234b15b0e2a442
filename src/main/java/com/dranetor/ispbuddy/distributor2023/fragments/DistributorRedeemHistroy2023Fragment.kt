/*
 * Loads and shows the redeem history of one retailer from the server, with totals for points
 * rewarded and earned, and lets the user narrow it with a filter popup. onAttach caches the host
 * activity, and onViewCreated calls updateUI. updateUI reads the stored filter and calls
 * getDistributorReddemHistoryData2023, whose Retrofit callback switches the list and no-data
 * layouts and hands rows to bindHistoryData. The options menu opens popupWindow. In the popup, the
 * spinner listeners write cashType and deliverType, and the search button reads those fields,
 * saves the filter through RedeemHistiroyFilterHelper and fetches again.
 */
package com.dranetor.ispbuddy.distributor2023.fragments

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentDistributorRedeemHistroy2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.distributor2023.adapter.DistributorReddemHistroy2023Adapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opens the redeem history for one retailer under the logged-in distributor. When Android
 * recreates a fragment it calls the no-argument constructor, and onCreate takes retailer_UserId
 * back from the saved state.
 */
class DistributorRedeemHistroy2023Fragment() : Fragment() {

    /**
     * Rows behind the list. Each load starts by resetting it, and a non-empty successful response
     * replaces it with that response's DATA list.
     */
    var arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var distributorRedeemHistroy2023Binding: FragmentDistributorRedeemHistroy2023Binding
    var adapter: DistributorReddemHistroy2023Adapter? = null
    private var dateFilter = ""
    /**
     * Written by the date pickers, which also copy the value into their text view. The search
     * button reads the text views, not these fields.
     */
    private var fromDate: String? = ""
    private var toDate: String? = ""
    /**
     * Copied from the stored filter when the screen loads and whenever the popup opens.
     */
    var mobileFilter: String? = ""
    var dateTypeFilter: String? = ""
    /**
     * The spinner choices currently picked, written by the onItemSelected listeners in
     * setDeliverType and setCashType. They stay null until a spinner reports a selection, and the
     * search button passes them straight into the request.
     */
    var deliverType: String? = null
    var cashType: String? = null
    /**
     * Saved spinner values that setCashType and setDeliverType use to preselect their spinners.
     */
    var cashTypeFilter: String? = ""
    var deliverTypeFilter: String? = ""
    private var fromDateFilter: String? = ""
    private var toDateFilter: String? = ""
    /**
     * Set in onAttach, which runs before onViewCreated, so updateUI, the popup and the date
     * pickers can use it.
     */
    private lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Sent as RETAILER_USER_ID. It stays 0 unless the constructor argument or the saved state sets
     * it.
     */
    var retailer_UserId = 0
    constructor(retailer_UserId: Int) : this() {
        this.retailer_UserId = retailer_UserId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so the saved-state key must match the one
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            retailer_UserId = savedInstanceState.getInt("retailer_UserId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads back after recreation.
        outState.putInt("retailer_UserId", retailer_UserId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        distributorRedeemHistroy2023Binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_distributor_redeem_histroy2023, container, false
        )
        return distributorRedeemHistroy2023Binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the filter menu never appears.
        setHasOptionsMenu(true)
        updateUI()
    }



    /**
     * Offline, it only shows a snackbar and makes no request, so no rows load and no layout
     * visibility changes.
     */
    private fun updateUI() {
        arListNewRedeemHistory = ArrayList()
        if(Utility.isOnline(mActivity)) {
            setRedeemHistoryData()
            val storedFilter = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (storedFilter != null) {
                mobileFilter = storedFilter.MOBILE_FILTER
                dateTypeFilter = storedFilter.DATE_FILTER
                cashTypeFilter = storedFilter.CASHTYPE_FILTER
                deliverTypeFilter = storedFilter.DELIVERTYPE_FILTER
                fromDateFilter = storedFilter.FROMDATE_FILTER
                toDateFilter = storedFilter.TODATE_FILTER
                // The mobile and date values must be non-null here or the non-null assertions
                // throw. The cash and deliver types are passed as nullable.
                getDistributorReddemHistoryData2023(mobileFilter!!, fromDateFilter!!, toDateFilter!!,cashTypeFilter,deliverTypeFilter)
            } else {
                // Empty strings mean no filter. Empty cash and deliver types are not "Select", so
                // they still go into the request as empty strings.
                getDistributorReddemHistoryData2023("", "", "", "", "")
            }
        }else{
            Utility.snackBar(distributorRedeemHistroy2023Binding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
        }
    }

    private fun setRedeemHistoryData() {
        distributorRedeemHistroy2023Binding.rvNewRedeemHistory.setHasFixedSize(true)
        // A GridLayoutManager with one span lays rows out as a plain vertical list.
        val layoutManager = GridLayoutManager(mActivity, 1)
        distributorRedeemHistroy2023Binding.rvNewRedeemHistory.layoutManager = layoutManager
        arListNewRedeemHistory!!.clear()
    }

    /**
     * Shows a blocking progress dialog, builds the request from the login record and the given
     * filters, and enqueues the call. Both callbacks dismiss the dialog first, so it never
     * outlives the request.
     */
    private fun getDistributorReddemHistoryData2023(mobileNo: String, fromDate: String, toDate: String,cashType: String?,deliveredType: String?) {
        val progressDialog = Utility.progressDialog(distributorRedeemHistroy2023Binding.root.context)
        progressDialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)
        val filterRequest = RedeemHistoryFilterRequestModel()
        // With no stored login, the request is sent with only the defaults
        // RedeemHistoryFilterRequestModel sets itself.
        if(loginData!=null) {
            filterRequest.RETAILER_USER_ID = retailer_UserId
            filterRequest.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            filterRequest.TO_DATE = toDate
            filterRequest.FROM_DATE = fromDate
            filterRequest.MOBILE_NUMBER = mobileNo
            // The login's USER_ID is a string converted here, so a null value or non-numeric text
            // throws before the request is sent.
            filterRequest.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
            // A case-insensitive "Select" leaves CASH_TYPE unset. For example, "select" skips the
            // field and "Cash" sets it. A null cashType is not equal to "Select", so CASH_TYPE is
            // assigned null.
            if(!cashType.equals("Select",true)) {
                filterRequest.CASH_TYPE = cashType
            }
            if(!deliveredType.equals("Select",true)){
                filterRequest.DELIVERED_TYPE = deliveredType
            }

        }
        val iamLoginRetrofitInstance = MyApplication.mInstance.iamLoginRetrofitInstance
        val api = iamLoginRetrofitInstance!!.create(Api::class.java)
        // Retrofit runs the call in the background and, on Android, delivers these callbacks on
        // the main thread, so the view updates below run on the UI thread.
        api.getDistributorHistroyReddemedData2023(filterRequest)
            .enqueue(object : Callback<RedeemHistoryDataResponseModel?> {
                override fun onResponse(
                    call: Call<RedeemHistoryDataResponseModel?>,
                    response: Response<RedeemHistoryDataResponseModel?>){
                    progressDialog.dismiss()
                    // The fragment may have been detached while the call was in flight. In that
                    // case requireActivity and requireContext would throw, so the response is
                    // dropped.
                    if (!isAdded) return
                    arListNewRedeemHistory?.clear()
                    if (response.isSuccessful) {
                        val historyResponse =
                            response.body()
                        if (historyResponse != null) {
                            // A body without STATUS throws here. A false status is handled like an
                            // empty result.
                            val status= historyResponse.STATUS!!
                            if (status) {

                                val data = historyResponse.DATA!!
                                // An empty list and a false status show the same no-data state.
                                // The three summary texts are blanked so totals from an earlier
                                // filter do not linger.
                                if (data.size > 0) {
                                    distributorRedeemHistroy2023Binding.rvNewRedeemHistory.visibility = View.VISIBLE
                                    distributorRedeemHistroy2023Binding.lytRewardedPoint.visibility = View.VISIBLE
                                    // From here the field and the adapter share the response's
                                    // list, so the next load's reset empties the list the adapter
                                    // is showing.
                                    arListNewRedeemHistory = historyResponse.DATA
                                    distributorRedeemHistroy2023Binding.noDataLayoutSummary.visibility = View.GONE
                                    bindHistoryData(arListNewRedeemHistory)
                                } else {
                                    distributorRedeemHistroy2023Binding.noDataLayoutSummary.visibility = View.VISIBLE
                                    distributorRedeemHistroy2023Binding.rvNewRedeemHistory.visibility = View.GONE
                                    distributorRedeemHistroy2023Binding.lytRewardedPoint.visibility = View.GONE
                                    distributorRedeemHistroy2023Binding.txtLastUpdateDate.text= ""
                                    distributorRedeemHistroy2023Binding.txtTotalPointsRewarded.text= ""
                                    distributorRedeemHistroy2023Binding.txtTotalPointsEarned.text= ""

                                }
                            } else {

                                distributorRedeemHistroy2023Binding.noDataLayoutSummary.visibility = View.VISIBLE
                                distributorRedeemHistroy2023Binding.rvNewRedeemHistory.visibility = View.GONE
                                distributorRedeemHistroy2023Binding.lytRewardedPoint.visibility = View.GONE
                                distributorRedeemHistroy2023Binding.txtLastUpdateDate.text= ""
                                distributorRedeemHistroy2023Binding.txtTotalPointsRewarded.text= ""
                                distributorRedeemHistroy2023Binding.txtTotalPointsEarned.text= ""
                            }

                        } else {
                            // A null body and a non-2xx response show the same generic snackbar
                            // and leave layout visibility as it was.
                            Utility.snackBar(distributorRedeemHistroy2023Binding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(distributorRedeemHistroy2023Binding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                }
                override fun onFailure(
                    call: Call<RedeemHistoryDataResponseModel?>,
                    t: Throwable
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(distributorRedeemHistroy2023Binding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                }
            })
    }

    /**
     * Builds a new adapter on each call. The summary comes only from the first DETAILS entry of
     * the first row; later rows' DETAILS are not read. A first row whose DETAILS is null throws.
     */
    internal fun bindHistoryData(arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>?) {
        adapter = DistributorReddemHistroy2023Adapter(arListNewRedeemHistory!!,mActivity, mActivity.supportFragmentManager)
        distributorRedeemHistroy2023Binding.rvNewRedeemHistory.adapter = adapter
        if (arListNewRedeemHistory.size > 0) {
            if (arListNewRedeemHistory[0].DETAILS!!.size > 0) {
                distributorRedeemHistroy2023Binding.txtTotalPointsRewarded.setText(arListNewRedeemHistory[0].DETAILS!![0].TOTAL_REWARDED)
                // The earned total is followed by " Pts", so a TOTAL_EARNED of 150 shows as "150
                // Pts".
                distributorRedeemHistroy2023Binding.txtTotalPointsEarned.setText(arListNewRedeemHistory[0].DETAILS!![0].TOTAL_EARNED+" Pts")
                distributorRedeemHistroy2023Binding.txtLastUpdateDate.setText("Last Updated On : "+arListNewRedeemHistory[0].DETAILS!![0].LAST_AWARDED_DATE)
            }
        }

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() //make sure existing menu items are not diplayed
        inflater.inflate(R.menu.menu_reddemhistory, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menuFilter) {
            popupWindow()
            true
        } else super.onOptionsItemSelected(item)

    /**
     * Builds the filter popup, fills it from the stored filter and anchors it to the bottom of the
     * fragment's root view. The search button applies the filter and saves it, and the reset
     * button clears the stored filter and reloads with no filter.
     */
    private fun popupWindow() {
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_history_filter, null)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(popupView, width, height, focusable)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val text_clearall = popupView.findViewById(R.id.btnReset) as TextView
        val txt_MobileNo = popupView.findViewById(R.id.txtMobileNo) as EditText
        val text_date = popupView.findViewById(R.id.txtDate) as TextView
        val text_fromdate = popupView.findViewById(R.id.txtFromDate) as TextView
        val text_todate = popupView.findViewById(R.id.txtToDate) as TextView
        val text_search = popupView.findViewById(R.id.btnSearch) as TextView
        val spinnerCashType = popupView.findViewById(R.id.spinnerCashType) as Spinner
        val spinnerDeliverType= popupView.findViewById(R.id.spinnerDeliverType) as Spinner

        // The stored filter is read again so the popup shows the last saved search. With nothing
        // stored, every field is reset to empty, so both spinners stay on "Select".
        val storedFilter = RedeemHistiroyFilterHelper.getFilterData(mActivity)
        if (storedFilter != null) {
            mobileFilter = storedFilter.MOBILE_FILTER
            dateTypeFilter = storedFilter.DATE_FILTER
            fromDateFilter = storedFilter.FROMDATE_FILTER
            toDateFilter = storedFilter.TODATE_FILTER
            cashTypeFilter = storedFilter.CASHTYPE_FILTER
            deliverTypeFilter = storedFilter.DELIVERTYPE_FILTER
        }else{
            mobileFilter = ""
            dateTypeFilter = ""
            fromDateFilter = ""
            toDateFilter = ""
            cashTypeFilter = ""
            deliverTypeFilter = ""
        }
        txt_MobileNo.setText(mobileFilter)
        text_todate.setText(toDateFilter)
        text_fromdate.setText(fromDateFilter)

        // Must run after cashTypeFilter and deliverTypeFilter are set above, because these calls
        // read them to preselect the spinners.
        setCashType(spinnerCashType)
        setDeliverType(spinnerDeliverType)


        text_todate.setOnClickListener(View.OnClickListener {
            hideKeyboard(popupView)
            val c: Calendar = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            // DatePickerDialog months are zero-based, hence the +1. Picking 5 March gives
            // monthOfYear 2, which is passed as 3.
            val toDatePicker = DatePickerDialog(mActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val strDate: String =
                    Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                toDate = Utility.myDate(strDate)
                text_todate.text = toDate
            }, mYear, mMonth, mDay)
            // Caps the picker at today so no future date can be chosen. The picker always opens on
            // today, not on the date already in the text view.
            val todayMillis = Utility.dateToMilliMM(Utility.currentDate)
            toDatePicker.datePicker.maxDate = todayMillis
            toDatePicker.setCancelable(false)
            toDatePicker.setTitle("Select the date")
            toDatePicker.show()
        })

        text_fromdate.setOnClickListener(View.OnClickListener {
            hideKeyboard(popupView)
            val c: Calendar = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            // Same flow as the to-date picker, writing fromDate and the from-date text view
            // instead.
            val fromDatePicker = DatePickerDialog(mActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val strDate: String =
                    Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                fromDate = Utility.myDate(strDate)
                text_fromdate.text = fromDate
            }, mYear, mMonth, mDay)
            val todayMillis = Utility.dateToMilliMM(Utility.currentDate)
            fromDatePicker.datePicker.maxDate = todayMillis
            fromDatePicker.setCancelable(false)
            fromDatePicker.setTitle("Select the date")
            fromDatePicker.show()
        })



        // Reads the mobile number and dates from the popup's views and the spinner choices from
        // cashType and deliverType.
        text_search.setOnClickListener {
            hideKeyboard(popupView)
            if(Utility.isOnline(mActivity)) {
                if (validatePopup(txt_MobileNo.text.toString(), text_fromdate.text.toString(), text_todate.text.toString())) {
                    // The fetch starts before the filter is saved. The saved copy only affects
                    // later loads and the next opening of the popup.
                    popupWindow.dismiss()
                    getDistributorReddemHistoryData2023(txt_MobileNo.text.toString(), text_fromdate.text.toString(), text_todate.text.toString(),cashType,deliverType)
                    val redeemHistiroyFilterModel = RedeemHistoryFilterModel()
                    redeemHistiroyFilterModel.MOBILE_FILTER = txt_MobileNo.text.toString()
                    redeemHistiroyFilterModel.DATE_FILTER = text_date.text.toString()
                    redeemHistiroyFilterModel.FROMDATE_FILTER = text_fromdate.text.toString()
                    redeemHistiroyFilterModel.TODATE_FILTER = text_todate.text.toString()
                    redeemHistiroyFilterModel.CASHTYPE_FILTER = cashType
                    redeemHistiroyFilterModel.DELIVERTYPE_FILTER = deliverType

                    // Clearing before adding leaves the helper holding only this latest filter.
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(redeemHistiroyFilterModel, mActivity)
                }
            }else{
                Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }

        text_clearall.setOnClickListener {
            // Only the stored filter is cleared. The popup closes right after, so its views need
            // no reset.
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            getDistributorReddemHistoryData2023("", "", "","","")
            popupWindow.dismiss()

        }

        // view here is the fragment's root view, used only as the window anchor. Gravity.BOTTOM
        // with zero offsets pins the popup to the bottom edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


    /**
     * Installs the listener that records the picked cash type, fills the spinner, then restores
     * the saved choice. "Select" sits at position 0 and means no filter.
     */
    fun setCashType(spinnerCashType: Spinner) {
        val cashtypeList = arrayOf("Select","Cash", "Non-Cash")
        spinnerCashType?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long) {
                try {
                    // Selected positions map one-to-one to cashtypeList. The lines after it
                    // recolour and resize the visible item, and the catch swallows a failed cast
                    // or a missing child view.
                    cashType=cashtypeList[position]
                    ((parent.getChildAt(0)) as TextView).setTextColor(Color.parseColor("#000000"))
                    ((parent.getChildAt(0)) as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            mActivity,
            R.layout.spinner_item_type_list, cashtypeList
        )
        adapter?.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCashType?.adapter = adapter

        // Saved "Non-Cash" has index 2, so the spinner is set to it. A value not in the list gives
        // -1, and "Select" gives 0, so both leave the spinner at its default position.
        if(!Utility.isNullOrEmpty(cashTypeFilter)){
            val index : Int= (spinnerCashType.getAdapter() as ArrayAdapter<String?>).getPosition(cashTypeFilter)
            if(index>0) {
                spinnerCashType?.setSelection(index)
            }
        }
    }

    /**
     * Same pattern as setCashType, for the delivered filter, writing deliverType and restoring
     * deliverTypeFilter.
     */
    fun setDeliverType(spinnerDeliverType: Spinner) {
        val delivertypeList = arrayOf("Select","Delivered", "Not Delivered")
        spinnerDeliverType?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long) {
                try {
                    // Relies on delivertypeList keeping the same order as the adapter built from
                    // it below.
                    deliverType=delivertypeList[position]
                    ((parent.getChildAt(0)) as TextView).setTextColor(Color.parseColor("#000000"))
                    ((parent.getChildAt(0)) as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            mActivity,
            R.layout.spinner_item_type_list, delivertypeList
        )
        adapter?.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerDeliverType?.adapter = adapter

        // Only a saved value found after "Select" moves the spinner. For example, "Not Delivered"
        // gives index 2.
        if(!Utility.isNullOrEmpty(deliverTypeFilter)){
            val index : Int= (spinnerDeliverType.getAdapter() as ArrayAdapter<String?>).getPosition(deliverTypeFilter)
            if(index>0) {
                spinnerDeliverType?.setSelection(index)
            }
        }
    }


    /**
     * An empty mobile number passes. A non-empty one must satisfy Utility.isValidMobile or a toast
     * is shown and false returned. The two date arguments are not checked.
     */
    private fun validatePopup(mobile: String, fromDate: String, toDate: String): Boolean {
        if (!Utility.isNullOrEmpty(mobile)) {
            if (!Utility.isValidMobile(distributorRedeemHistroy2023Binding.layoutRoot, mobile)) {
                Toast.makeText(mActivity, requireActivity().resources.getString(R.string.enter_valid_mobile_no), Toast.LENGTH_LONG).show()
                return false
            }
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs a FragmentActivity host. Every later use of mActivity depends on this
        // running first.
        mActivity = activity as FragmentActivity
    }

    private fun hideKeyboard(popupView: View?) {
        // If popupView is null, a null window token is passed.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(popupView?.windowToken, 0)
    }

    /**
     * Stores the given listener in checkIsOnline.
     */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }
}
