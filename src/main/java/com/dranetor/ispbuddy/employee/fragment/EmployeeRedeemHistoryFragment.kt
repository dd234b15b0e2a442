/*
 * Shows a filterable list of redeem history records for the logged-in user, loaded through a
 * Retrofit API call. On view creation, updateUI reads any stored filter through
 * RedeemHistiroyFilterHelper and requests the history with it. The result comes back through
 * EmployeeRedeemHistoryRedeemHistoryDataCallback, which receives this fragment; bindHistoryData
 * puts a list into the RecyclerView. The menu's filter item opens a popup whose spinners and date
 * pickers write into the fragment's fields. Search sends those values, then replaces the stored
 * filter; Reset clears it and reloads. Crop types load at startup, and crop lists load per crop
 * type through getCropData, each with its own callback object.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.DatePickerDialog
import android.app.Dialog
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
import android.widget.LinearLayout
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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemHistoryBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.employee.adapter.EmployeeRedeemHistoryAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropTypeDetailsModel
import com.dranetor.ispbuddy.models.EmployeeRedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel

import java.util.Calendar

class EmployeeRedeemHistoryFragment : Fragment {
    /**
     * Assigned in onCreateView, so every method that shows a dialog or touches the list must run
     * after the view exists.
     */
    lateinit var employeeRedeemHistoryBinding: FragmentEmployeeRedeemHistoryBinding
    /**
     * Set in onAttach, which runs before onCreate and onCreateView; reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: FragmentActivity
    /**
     * Reset to an empty list on every updateUI; bindHistoryData shows the list passed to it, not
     * this field.
     */
    var arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    var adapter: EmployeeRedeemHistoryAdapter? = null
    /**
     * Holds the label last chosen in the delivery spinner, for example "Delivered"; "Select" means
     * no delivery filter in the request.
     */
    var deliverType: String? = null
    /**
     * Holds the label last chosen in the cash spinner; position 0 gives "Select", which the
     * request treats as no cash filter.
     */
    var cashType: String? = null
    private var checkIsOnline: CheckIsOnline? = null
    var retailer_UserId: Int = 0
    var distributor_UserId: Int = 0
    /**
     * cropType, cropName, cropTypeId and cropId are the crop choice that Search sends and saves;
     * the crop spinner listeners receive this fragment and are given its instance.
     */
    var cropType: String? = null
    var cropName: String? = null
    var cropTypeId: Int = 0
    var cropId: Int = 0
    /**
     * Passed as the crop argument only on the first load when no filter is stored.
     */
    private var cropID: Int = 0
    var cropListModel: ArrayList<CropListModel>? = null
    var cropTypeListModel: ArrayList<CropTypeDetailsModel>? = null
    /**
     * These filter fields mirror the stored RedeemHistoryFilterModel; popupWindow reloads them
     * each time it opens so the spinners and text fields start from the last saved search.
     */
    private var mobileFilter: String? = ""
    private var dateTypeFilter: String? = ""
    private var fromDateFilter: String? = ""
    private var toDateFilter: String? = ""
    private var cashTypeFilter: String? = ""
    private var deliverTypeFilter: String? = ""
    private var cropTypeFilter: String? = ""
    private var cropNameFilter: String? = ""
    var cropTypeIDFilter = 0
    private var cropNameIDFilter = 0
    /**
     * fromDate and toDate take the formatted dates from the pickers; Search reads the text views,
     * which show the same strings.
     */
    private var fromDate: String? = ""
    private var toDate: String? = ""
    private var dateFilter: String = ""
    /**
     * Assigned each time the popup opens, so it refers to the crop name spinner of the current
     * popup only.
     */
    lateinit var spinnerCropName: Spinner

    /**
     * The framework rebuilds fragments through a no-argument constructor, so this one must exist;
     * the IDs then come back in onCreate.
     */
    constructor() : super() {
    }

    /**
     * A value of 0 for either ID means no retailer or distributor scope, which also hides the
     * points summary in bindHistoryData. A fragment the system rebuilds through the no-argument
     * constructor takes both IDs back from its saved state in onCreate.
     */
    constructor(retailer_UserId: Int, distributor_UserId: Int) : super() {
        this.retailer_UserId = retailer_UserId
        this.distributor_UserId = distributor_UserId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the constructor values stay; the keys must
        // match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            retailer_UserId = savedInstanceState.getInt("retailer_UserId")
            distributor_UserId = savedInstanceState.getInt("distributor_UserId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("retailer_UserId", retailer_UserId)
        outState.putInt("distributor_UserId", distributor_UserId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        employeeRedeemHistoryBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_employee_redeem_history, container, false
        )

        return employeeRedeemHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called and the filter item never
        // appears.
        setHasOptionsMenu(true)
        updateUI()
    }

    private fun updateUI() {
        arListNewRedeemHistory = ArrayList()
        // When Utility.isOnline returns false, no request is sent and the layout manager is not
        // set; only the no-internet message is shown for 3000 ms.
        if (Utility.isOnline(mActivity)) {
            setRedeemHistoryData()
            // Crop types are requested at startup so setCropType has cropTypeListModel when the
            // popup opens; if the popup opens before it is filled, the crop type spinner gets no
            // adapter.
            getCropTypeData()
            // A stored filter is reapplied, so a search made earlier stays in effect the next time
            // the screen opens.
            val redeemHistoryFilterModel = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (redeemHistoryFilterModel != null) {
                mobileFilter = redeemHistoryFilterModel.MOBILE_FILTER
                dateTypeFilter = redeemHistoryFilterModel.DATE_FILTER
                fromDateFilter = redeemHistoryFilterModel.FROMDATE_FILTER
                toDateFilter = redeemHistoryFilterModel.TODATE_FILTER
                cashTypeFilter = redeemHistoryFilterModel.CASHTYPE_FILTER
                deliverTypeFilter = redeemHistoryFilterModel.DELIVERTYPE_FILTER
                cropTypeFilter = redeemHistoryFilterModel.CROPTYPE_FILTER
                cropTypeIDFilter = redeemHistoryFilterModel.CROP_TYPE
                cropNameFilter = redeemHistoryFilterModel.CROP_NAME
                cropNameIDFilter = redeemHistoryFilterModel.CROP_ID
                getEmployeeReddemHistoryData(
                    mobileFilter!!, fromDateFilter!!, toDateFilter!!, cashTypeFilter,
                    deliverTypeFilter, cropTypeIDFilter, cropNameIDFilter
                )
            } else {
                // With no stored filter every text value is empty and the crop type ID is 0.
                getEmployeeReddemHistoryData("", "", "", "", "", 0, cropID)
            }
        } else {
            Utility.snackBar(
                employeeRedeemHistoryBinding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

        }
    }


    private fun setRedeemHistoryData() {
        employeeRedeemHistoryBinding.rvNewRedeemHistory.run {
            // A GridLayoutManager with span count 1 lays the rows out as a single vertical column.
            setHasFixedSize(true)
            this.layoutManager = GridLayoutManager(mActivity, 1)
        }

        arListNewRedeemHistory!!.clear()
    }

    /**
     * Builds an EmployeeRedeemHistoryFilterRequestModel from the login record, the scope IDs, the
     * season preference and the given filter values, then sends it asynchronously; the response is
     * handled by EmployeeRedeemHistoryRedeemHistoryDataCallback with the dialog and this fragment.
     */
    private fun getEmployeeReddemHistoryData(
        mobileNumber: String, fromDate: String, toDate: String, cashType: String?,
        deliverType: String?, selectedCropTypeId: Int, selectedCropId: Int
    ) {


        // The progress dialog is shown before the request is sent and handed to the callback
        // object together with this fragment.
        val dialog: Dialog = Utility.progressDialog(employeeRedeemHistoryBinding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        var request: EmployeeRedeemHistoryFilterRequestModel = EmployeeRedeemHistoryFilterRequestModel()
        // If no login is stored, none of the fields is set and the request goes out with the
        // model's default values.
        if (login != null) {
            request.USER_MOBILE_NUMBER = login.MOBILE_NUMBER
            request.USER_TYPE_CODE = login.USER_TYPE_CODE
            request.TO_DATE = toDate
            request.FROM_DATE = fromDate
            request.MOBILE_NUMBER = mobileNumber
            request.RETAILER_USER_ID = retailer_UserId
            request.DISTRIBUTOR_USER_ID = distributor_UserId
            request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
            // A "Select" label in any case leaves CASH_TYPE unset; "Cash" sets it to "Cash".
            // Kotlin's nullable equals returns false for a null receiver, so a null cashType is
            // still assigned.
            if (!cashType.equals("Select", ignoreCase = true)) {
                request.CASH_TYPE = cashType
            }
            if (!deliverType.equals("Select", ignoreCase = true)) {
                request.DELIVERED_TYPE = deliverType
            }
            // The crop checks test the fragment's cropType and cropName fields, not the
            // selectedCropTypeId and selectedCropId parameters. The parameters are only the values sent.
            if (!cropType.equals("Select", ignoreCase = true)) {
                request.CROP_TYPE = selectedCropTypeId
            }
            if (!cropName.equals("Select", ignoreCase = true)) {
                request.CROP_ID = selectedCropId.toString()
            }
        }



        // A new service instance and call are created per request; enqueue returns at once and the
        // result arrives on the callback.
        val call =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
                Api::class.java
            ).getEmployeeHistroyReddemedData2024(request)
        call.enqueue(
            EmployeeRedeemHistoryRedeemHistoryDataCallback(
                dialog,
                this
            )
        )

    }

    /**
     * Builds a new adapter on every call rather than updating the old one; a null list throws at
     * the !! check.
     */
    fun bindHistoryData(newRedeemHistoryList: ArrayList<NewRedeemHistoryModel>?) {
        adapter =
            EmployeeRedeemHistoryAdapter(
                newRedeemHistoryList!!,
                mActivity,
                mActivity.supportFragmentManager
            )
        employeeRedeemHistoryBinding.rvNewRedeemHistory.adapter = adapter
        // A retailer ID of 0 means no retailer scope, so the points summary is hidden.
        if (retailer_UserId == 0) {
            employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
        } else {
            employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
            // The summary comes from the first record's first DETAILS entry, and that record's
            // DETAILS must not be null. With TOTAL_EARNED 150 the earned text reads "150 Pts". An
            // empty list leaves the previous summary text in place.
            if (newRedeemHistoryList.size > 0 && newRedeemHistoryList[0].DETAILS!!.size > 0) {
                employeeRedeemHistoryBinding.txtTotalPointsRewarded.setText(newRedeemHistoryList[0].DETAILS!![0]!!.TOTAL_REWARDED)
                employeeRedeemHistoryBinding.txtTotalPointsEarned.setText(
                    newRedeemHistoryList[0].DETAILS!![0]!!.TOTAL_EARNED.toString() + " " + "Pts"
                )
                employeeRedeemHistoryBinding.txtLastUpdateDate.setText("Last Updated On : ${newRedeemHistoryList[0].DETAILS!![0]!!.LAST_AWARDED_DATE}")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already in the menu from showing next to this fragment's own
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_reddemhistory, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuFilter -> {
                // Returning true marks the filter item as handled so it is not passed on.
                popupWindow()
                true
            }
            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)

        }
    }


    private fun popupWindow() {
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.popup_history_filter_2024, null)
        // The true focusable flag lets the mobile-number EditText in the popup receive keyboard
        // input.
        val popupWindow = PopupWindow(
            popupView, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true
        );

        // An outside touch dismisses the popup without searching.
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)

        val btnReset = popupView.findViewById<TextView>(R.id.btnReset)

        val txtMobileNo = popupView.findViewById<EditText>(R.id.txtMobileNo)
        val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
        val txtFromDate = popupView.findViewById<TextView>(R.id.txtFromDate)
        val txtToDate = popupView.findViewById<TextView>(R.id.txtToDate)
        val btnSearch = popupView.findViewById<TextView>(R.id.btnSearch)


        // The stored filter is read again each time so the popup reflects the last Search or
        // Reset; its crop ID is placed in cropId, which Search sends.
        val redeemHistoryFilterModel = RedeemHistiroyFilterHelper.getFilterData(mActivity)
        if (redeemHistoryFilterModel != null) {
            mobileFilter = redeemHistoryFilterModel.MOBILE_FILTER
            dateTypeFilter = redeemHistoryFilterModel.DATE_FILTER
            fromDateFilter = redeemHistoryFilterModel.FROMDATE_FILTER
            toDateFilter = redeemHistoryFilterModel.TODATE_FILTER
            cashTypeFilter = redeemHistoryFilterModel.CASHTYPE_FILTER
            deliverTypeFilter = redeemHistoryFilterModel.DELIVERTYPE_FILTER
            cropTypeFilter = redeemHistoryFilterModel.CROPTYPE_FILTER
            cropTypeIDFilter = redeemHistoryFilterModel.CROP_TYPE
            cropNameFilter = redeemHistoryFilterModel.CROP_NAME
            cropId = redeemHistoryFilterModel.CROP_ID

        } else {
            // With nothing stored, every filter value is cleared so no spinner is preselected.
            mobileFilter = ""
            dateTypeFilter = ""
            fromDateFilter = ""
            toDateFilter = ""
            cashTypeFilter = ""
            deliverTypeFilter = ""
            cropTypeFilter = ""
            cropTypeIDFilter = 0
            cropNameFilter = ""
            cropId = 0
        }



        // The stored dates go back into the date fields; txtDate is not filled here, though Search
        // saves its text.
        txtMobileNo.setText(mobileFilter)
        txtToDate.setText(toDateFilter)
        txtFromDate.setText(fromDateFilter)


        val spinnerCashType = popupView.findViewById<Spinner>(R.id.spinnerCashType)
        val spinnerDeliverType = popupView.findViewById<Spinner>(R.id.spinnerDeliverType)
        val spinnerCropType = popupView.findViewById<Spinner>(R.id.spinnerCropType)
        spinnerCropName = popupView.findViewById<Spinner>(R.id.spinnerCropName)

        // The spinners are built after the filter fields are loaded because each setter uses its
        // stored value to choose the first selection.
        setCashType(spinnerCashType)
        setDeliverType(spinnerDeliverType)

        setCropType(spinnerCropType)
        // The crop name spinner uses cropListModel as it stands when the popup opens; with no list
        // it offers only "Select".
        setCropName(spinnerCropName)


        txtToDate.setOnClickListener {
            hideKeyboard(popupView)
            val newCalendar = Calendar.getInstance()
            // The picker opens on today's date; its month is 0-based, which is why monthOfYear + 1
            // is passed to createStringDate.
            val datePickerDialog = DatePickerDialog(
                mActivity,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val pickedDate = Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                    toDate = Utility.myDate(pickedDate)
                    txtToDate.setText(toDate)
                },
                newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // maxDate is set from Utility.currentDate, so dates after the current date cannot be
            // picked.
            datePickerDialog.datePicker.maxDate = Utility.dateToMilliMM(Utility.currentDate)
            // With cancelable false the dialog cannot be dismissed with the back key or an outside
            // touch.
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }

        txtFromDate.setOnClickListener {
            hideKeyboard(popupView)
            val newCalendar = Calendar.getInstance()
            // Same picker setup as the to-date field, but the result goes to fromDate and
            // txtFromDate.
            val datePickerDialog = DatePickerDialog(
                mActivity,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val pickedDate = Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                    fromDate = Utility.myDate(pickedDate)
                    txtFromDate.setText(fromDate)
                },
                newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = Utility.dateToMilliMM(Utility.currentDate)
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }



        // Search checks the connection, then validates, dismisses the popup, sends the request and
        // saves the filter, in that order; a failed check leaves the popup open for correction.
        btnSearch.setOnClickListener {
            hideKeyboard(popupView)
            if (Utility.isOnline(mActivity)) {
                if (validatePopup(
                        txtMobileNo.text.toString(), txtFromDate.text.toString(),
                        txtToDate.text.toString()
                    )
                ) {
                    popupWindow.dismiss()
                    // Dates and mobile number come from the views, while cash, delivery and crop
                    // values come from the fields that the spinner listeners last set.
                    getEmployeeReddemHistoryData(
                        txtMobileNo.text.toString(),
                        txtFromDate.text.toString(),
                        txtToDate.text.toString(),
                        cashType, deliverType, cropTypeId, cropId
                    )

                    // The saved model uses the same values as the request, so the next updateUI or
                    // popup opening restores this search.
                    val redeemHistoryFilterModel = RedeemHistoryFilterModel()
                    redeemHistoryFilterModel.MOBILE_FILTER = txtMobileNo.text.toString()
                    redeemHistoryFilterModel.DATE_FILTER = txtDate.text.toString()
                    redeemHistoryFilterModel.FROMDATE_FILTER = txtFromDate.text.toString()
                    redeemHistoryFilterModel.TODATE_FILTER = txtToDate.text.toString()
                    redeemHistoryFilterModel.CASHTYPE_FILTER = cashType
                    redeemHistoryFilterModel.DELIVERTYPE_FILTER = deliverType
                    redeemHistoryFilterModel.CROPTYPE_FILTER = cropType
                    redeemHistoryFilterModel.CROP_TYPE = cropTypeId
                    redeemHistoryFilterModel.CROP_NAME = cropName
                    redeemHistoryFilterModel.CROP_ID = cropId

                    // The stored filter is cleared before the new one is added.
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(
                        redeemHistoryFilterModel,
                        mActivity
                    )
                }

            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        // Reset clears the stored filter and reloads with empty values and zero IDs, but the
        // in-memory cashType, deliverType and crop fields keep their last values.
        btnReset.setOnClickListener {
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            getEmployeeReddemHistoryData("", "", "", "", "", 0, 0)
            popupWindow.dismiss()
        }


        // show the popup window
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The listener stores the chosen label in cashType and restyles the spinner's first child; the
     * try block catches a failing cast or a missing child. getPosition returns -1 for an absent
     * label and 0 for "Select", so only positions above 0 are preselected; a stored "Non-Cash"
     * selects position 2.
     */
    fun setCashType(spinnerCashType: Spinner) {
        val cashTypeList = arrayOf("Select", "Cash", "Non-Cash")

        spinnerCashType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    cashType = cashTypeList[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    (parent.getChildAt(0) as TextView).textSize = 12f

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        val cashTypeAdapter = ArrayAdapter<String>(
            mActivity,
            R.layout.spinner_item_type_list,
            cashTypeList
        )

        cashTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCashType.adapter = cashTypeAdapter

        if (!Utility.isNullOrEmpty(cashTypeFilter)) {
            val spinnerPosition: Int = cashTypeAdapter.getPosition(cashTypeFilter)
            if (spinnerPosition > 0) {
                spinnerCashType.setSelection(spinnerPosition)
            }
        }
    }


    /**
     * Works like setCashType with the delivery labels; a stored "Not Delivered" gives position 2,
     * and the listener writes the chosen label to deliverType.
     */
    fun setDeliverType(spinnerDeliverType: Spinner) {
        val deliverTypeList = arrayOf("Select", "Delivered", "Not Delivered")

        spinnerDeliverType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    deliverType = deliverTypeList[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    (parent.getChildAt(0) as TextView).textSize = 12f

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        val deliverTypeAdapter = ArrayAdapter<String>(
            mActivity,
            R.layout.spinner_item_type_list,
            deliverTypeList
        )

        deliverTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerDeliverType.adapter = deliverTypeAdapter

        if (!Utility.isNullOrEmpty(deliverTypeFilter)) {
            val spinnerPosition: Int = deliverTypeAdapter.getPosition(deliverTypeFilter)
            if (spinnerPosition > 0) {
                spinnerDeliverType.setSelection(spinnerPosition)
            }
        }
    }

    /**
     * Builds the crop type spinner only once crop types have loaded, with "Select" at index 0 and
     * names after it. Entries whose CROP_TYPE_NAME is null are left out of the names. The listener
     * receives the spinner and this fragment, and a stored crop type name is preselected when its
     * position is above 0.
     */
    private fun setCropType(spinnerCropType: Spinner) {
        if (cropTypeListModel != null) {
            val cropTypeNames: ArrayList<String?> = ArrayList<String?>()
            val cropTypeIds: ArrayList<String> = ArrayList<String>()
            cropTypeNames.add(0, "Select")
            cropTypeIds.add(0, "Select")
            for (cropTypeIndex in cropTypeListModel!!.indices) {
                if (cropTypeListModel!!.get(cropTypeIndex).CROP_TYPE_NAME != null) {
                    cropTypeNames.add(cropTypeListModel!!.get(cropTypeIndex).CROP_TYPE_NAME!!)
                }
                cropTypeIds.add(cropTypeListModel!!.get(cropTypeIndex).CROP_TYPE_ID.toString())
            }

            val cropTypeAdapter =  CropTypeArrayAdapter(
                cropTypeNames,
                mActivity.applicationContext,
                R.layout.spinner_item_type
            )
            cropTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
            spinnerCropType.adapter = cropTypeAdapter


            spinnerCropType.onItemSelectedListener = CropTypeItemSelectedListener(spinnerCropType, this)
            if (!Utility.isNullOrEmpty(cropTypeFilter)) {
                val spinnerPosition: Int = cropTypeAdapter.getPosition(cropTypeFilter)
                if (spinnerPosition > 0) {
                    spinnerCropType.setSelection(spinnerPosition)
                }
            }
        }
    }

    /**
     * Unlike setCropType, this always sets an adapter, so with a null cropListModel the spinner
     * shows only "Select". A stored crop name is preselected when it appears in the list after
     * "Select".
     */
    fun setCropName(spinnerCropName: Spinner) {

        val cropNames: ArrayList<String?> = ArrayList<String?>()
        val cropIds: ArrayList<String> = ArrayList<String>()
        cropNames.add(0, "Select")
        cropIds.add(0, "Select")
        if (cropListModel != null) {
            for (cropIndex in cropListModel!!.indices) {
                if (cropListModel!!.get(cropIndex).CROP_NAME != null) {
                    cropNames.add(cropListModel!!.get(cropIndex).CROP_NAME!!)
                }
                cropIds.add(cropListModel!!.get(cropIndex).CROP_ID.toString())
            }
        }
        val cropNameAdapter = CropNameArrayAdapter(
            cropNames,
            mActivity.applicationContext,
            R.layout.spinner_item_type
        )
        cropNameAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCropName.adapter = cropNameAdapter
        // The listener object is given this spinner and the fragment.
        spinnerCropName.onItemSelectedListener = CropNameItemSelectedListener(spinnerCropName, this)
        if (!Utility.isNullOrEmpty(cropNameFilter)) {
            val spinnerPosition: Int = cropNameAdapter.getPosition(cropNameFilter)
            if (spinnerPosition > 0) {
                spinnerCropName.setSelection(spinnerPosition)
            }
        }
    }

    /**
     * Only a non-empty mobile number is checked, through Utility.isValidMobile; an empty number
     * passes, and the two dates are not examined.
     */
    private fun validatePopup(
        mobileNumber: String, fromDate: String,
        toDate: String
    ): Boolean {
        if (!Utility.isNullOrEmpty(mobileNumber)) {
            if (!Utility.isValidMobile(employeeRedeemHistoryBinding.layoutRoot, mobileNumber)) {
                Toast.makeText(
                    mActivity,
                    requireActivity().resources.getString(R.string.enter_valid_mobile_no),
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
        }

        return true
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting the host once here keeps a non-null FragmentActivity for the dialogs, adapters
        // and filter helpers used later.
        mActivity = activity as FragmentActivity
    }


    private fun hideKeyboard(popupView: View?) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null popupView passes a null window token to hideSoftInputFromWindow.
        imm.hideSoftInputFromWindow(popupView?.windowToken, 0)
    }

    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }


    /**
     * Fetches the crop list for one crop type in the stored season. The result is handled by
     * EmployeeRedeemHistoryCropCallback with this fragment.
     */
    fun getCropData(cropTypeId: Int) {
        // Each call shows its own progress dialog, passed to the callback along with this
        // fragment.
        val dialog: Dialog = Utility.progressDialog(employeeRedeemHistoryBinding.root.context)
        dialog.show()
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val request = CropRequestModel()
        request.CROP_TYPE_ID = cropTypeId
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        val call = apiInterface.getCropDataa(request)
        call.enqueue(EmployeeRedeemHistoryCropCallback(dialog, this))
    }

    /**
     * The crop type list is requested without parameters. Its result goes to EmployeeRedeemHistoryCropTypeCallback,
     * which also gets the dialog.
     */
    private fun getCropTypeData() {
        // This runs right after the history request in updateUI, so two progress dialogs can be
        // shown at once.
        val dialog: Dialog = Utility.progressDialog(employeeRedeemHistoryBinding.root.context)
        dialog.show()
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)

        val call = apiInterface.getCropTypeDropDown()
        call.enqueue(EmployeeRedeemHistoryCropTypeCallback(dialog, this))
    }


}
