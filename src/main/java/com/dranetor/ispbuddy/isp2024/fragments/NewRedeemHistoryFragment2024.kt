/*
 * Shows the retailer's redeem history for the stored season in a list and lets the user narrow it
 * through a filter popup. When the view is created it loads the crop types. It then requests the
 * history with the filter saved by RedeemHistiroyFilterHelper, or, when none is stored, with no
 * filter except the crop id given at construction. The popup's spinners and date pickers write the
 * current choices into shared fields such as cashType, deliverType, cropTypeId and cropId. Search
 * sends those choices and saves them, and Reset clears the store and reloads. Picking a crop type
 * fetches that type's crops into the crop name spinner, so crop types must load before the popup
 * can offer them.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import android.widget.AdapterView.OnItemSelectedListener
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
import com.dranetor.ispbuddy.databinding.FragmentNewRedeemHistoryBinding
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

class NewRedeemHistoryFragment2024 : Fragment {
    /**
     * Set in onCreateView. The network callbacks and the popup reach the views only through it.
     */
    lateinit var newRedeemHistoryBinding: FragmentNewRedeemHistoryBinding
    /**
     * Set in onAttach, so it is ready before onCreate. It is the context for dialogs, adapters,
     * the stored login and the stored filter.
     */
    private lateinit var mActivity: FragmentActivity
    /**
     * Holds the rows now shown. updateUI starts it empty, and each successful response replaces it
     * with its DATA list rather than filling it.
     */
    var arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    var adapter: NewRedeemHistoryAdapter2024? = null
    private var checkIsOnline: CheckIsOnline? = null
    private var toDate: String = ""
    private var fromDate: String = ""
    /**
     * Current choices in the popup spinners. The listeners write them, and Search sends and saves
     * them. For cash and delivery type the text "Select" means no choice and is left out of the
     * request.
     */
    var cashType: String? = null
    var deliverType: String? = null
    var cropType: String? = null
    var cropName: String? = null
    /**
     * Ids that go with cropType and cropName. 0 means no crop type or crop is chosen.
     */
    var cropTypeId: Int=0
    var cropId: Int=0
    /**
     * Values read back from the saved filter. They feed the first request and preselect the
     * popup's inputs, and empty strings and 0 stand for no saved value.
     */
    private var mobileFilter: String? = ""
    private var dateTypeFilter: String? = ""
    private var toDateFilter: String? = ""
    private var fromDateFilter: String? = ""
    private var cashTypeFilter: String? = ""
    private var deliverTypeFilter: String? = ""
    private var cropTypeFilter: String? = ""
    private var cropNameFilter: String? = ""
    var cropTypeIDFilter: Int=0
    private var cropNameIDFilter: Int=0
    /**
     * Assigned each time the popup opens. getCropData refills it, and it can do so because that
     * call only comes from the crop type spinner inside the popup.
     */
    lateinit var spinnerCropName: Spinner
    /**
     * Crop types from getCropTypeData. This stays null until that call returns a non-empty list,
     * and while it is null the popup's crop type spinner gets no adapter.
     */
    var cropTypeListModel: ArrayList<CropTypeDetailsModel>? = null
    /**
     * Crops of the chosen crop type, set by getCropData. It is null until the first non-empty
     * reply.
     */
    internal var cropListModel: ArrayList<CropListModel>? = null
    /**
     * 0 unless given to the constructor. Only the first request without a saved filter reads it,
     * and Reset sends 0 instead.
     */
    private var cropID: Int=0
    constructor() {
        // Required empty public constructor
    }

    /**
     * cropID is used only for the first unfiltered request. When the system recreates the
     * fragment, it uses the no-argument constructor, and onCreate takes cropID back from the
     * saved state.
     */
    constructor(cropID: Int) {
       this.cropID=cropID
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        if (savedInstanceState != null) {
            cropID = savedInstanceState.getInt("cropID")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("cropID", cropID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        newRedeemHistoryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_redeem_history,
            container,
            false
        )
        return newRedeemHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here, after the binding exists, because updateUI writes to the views straight
        // away.
        updateUI()
    }

    /**
     * Runs once per view creation. It prepares the list and enables the options menu, and when
     * online it starts two requests at once, crop types and history. The two are not ordered, and
     * the history request does not wait for crop types. Offline, nothing is requested and only a
     * warning snackbar shows.
     */
    private fun updateUI() {
        arListNewRedeemHistory = ArrayList()
        setHasOptionsMenu(true)
        setRedeemHistoryData()
        if (Utility.isOnline(mActivity)) {
            getCropTypeData()
            // A stored filter wins over the constructor's cropID. Its mobile and date strings are
            // forced non-null with !!, so a stored filter with a null value in one of them throws
            // here.
            val filterData = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (filterData != null) {
                mobileFilter = filterData.MOBILE_FILTER
                dateTypeFilter = filterData.DATE_FILTER
                fromDateFilter = filterData.FROMDATE_FILTER
                toDateFilter = filterData.TODATE_FILTER
                cashTypeFilter = filterData.CASHTYPE_FILTER
                deliverTypeFilter = filterData.DELIVERTYPE_FILTER
                cropTypeFilter = filterData.CROPTYPE_FILTER
                cropTypeIDFilter=filterData.CROP_TYPE
                cropNameFilter = filterData.CROP_NAME
                cropNameIDFilter=filterData.CROP_ID
                getRetailerReddemHistoryData(mobileFilter!!, fromDateFilter!!, toDateFilter!!,cashTypeFilter,deliverTypeFilter,cropTypeIDFilter,cropNameIDFilter)
            } else {
                // Empty strings for cash and delivery type do not equal "Select", so they go into
                // the request as empty values.
                getRetailerReddemHistoryData("", "", "","","",0,cropID)

            }
        } else {
            Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.no_internet_connection),3000,ContextCompat.getColor(requireContext(), R.color.warning))        }

    }

    /**
     * A one-column grid lays the rows out like a vertical list. The adapter is attached later, in
     * bindHistoryData, once data arrives.
     */
    private fun setRedeemHistoryData() {
        with(newRedeemHistoryBinding) {
            rvNewRedeemHistory.setHasFixedSize(true)
            val gridLayoutManager = GridLayoutManager(mActivity, 1)
            rvNewRedeemHistory.layoutManager = gridLayoutManager
            arListNewRedeemHistory!!.clear()
        }

    }

    /**
     * Builds one filter request and shows the result. Each argument is sent as given, except where
     * the text "Select" marks no choice. The two crop checks read the fields cropType and cropName
     * rather than any argument. For example, with both still null, as on the first load, null does
     * not equal "Select", so CROP_TYPE gets cropTypeID and CROP_ID gets cropID as text, such as
     * "5" for cropID 5.
     */
    private fun getRetailerReddemHistoryData(mobileNo: String, fromDate: String, toDate: String, cashType: String?, deliveredType: String?, cropTypeID: Int,cropID: Int) {
        // A new progress dialog is made for each call. Both callbacks dismiss it before the
        // isAdded check, so it does not stay on screen after the fragment is detached.
        val materialProgressDialog = Utility.progressDialog(newRedeemHistoryBinding.root.context)
        materialProgressDialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val redeemHistoryFilterRequestModel = RedeemHistoryFilterRequestModel()
        // Without a stored login the request still goes out, carrying only the model's default
        // values.
        if (login != null) {
            // USER_ID is parsed to Int. A null or non-numeric id throws here.
            redeemHistoryFilterRequestModel.RETAILER_USER_ID = login.USER_ID!!.toInt()
            redeemHistoryFilterRequestModel.USER_TYPE_CODE=login.USER_TYPE_CODE
            redeemHistoryFilterRequestModel.TO_DATE=toDate
            redeemHistoryFilterRequestModel.FROM_DATE=fromDate
            redeemHistoryFilterRequestModel.MOBILE_NUMBER=mobileNo
            redeemHistoryFilterRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
            // The match ignores case, so "select" is also left out. A null argument does not match
            // and is copied into the request as null.
            if (!cashType.equals("Select", true)) {
                redeemHistoryFilterRequestModel.CASH_TYPE = cashType
            }
            if (!deliveredType.equals("Select", true)) {
                redeemHistoryFilterRequestModel.DELIVERED_TYPE = deliveredType
            }
            if (!cropType.equals("Select", true)){
                redeemHistoryFilterRequestModel.CROP_TYPE=cropTypeID
            }
            if (!cropName.equals("Select", true)){
                redeemHistoryFilterRequestModel.CROP_ID=cropID.toString()
            }
        }
        // The Retrofit instance is forced non-null. The call is enqueued, so both callbacks run
        // later on the main thread.
        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val historyCall =
            api.getNewHistroyReddemedData2024(redeemHistoryFilterRequestModel)
        historyCall.enqueue(object : Callback<RedeemHistoryDataResponseModel> {
            override fun onResponse(
                call: Call<RedeemHistoryDataResponseModel>,
                response: Response<RedeemHistoryDataResponseModel>
            ) {
                materialProgressDialog.dismiss()
                // Views are touched only while the fragment is attached. A reply that arrives
                // after it is gone is dropped.
                if (!isAdded) return
                arListNewRedeemHistory?.clear()
                adapter?.notifyDataSetChanged()
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // STATUS must be present in a parsed body. A null value throws.
                        if (responseModel.STATUS!!) {
                            // DATA is forced non-null, so a true status must come with a list,
                            // which may be empty.
                            if (responseModel.DATA!!.size > 0) {
                                newRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.VISIBLE
                                newRedeemHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE

                                // The field now points at the server's list, and bindHistoryData
                                // hands that same list to a new adapter.
                                arListNewRedeemHistory = responseModel.DATA

                                newRedeemHistoryBinding.noDataLayoutSummary.visibility = View.GONE
                                bindHistoryData(arListNewRedeemHistory!!)
                            } else {
                                // An empty list and a false status lead to the same empty state.
                                // The summary texts are blanked so that no figures from an earlier
                                // result remain.
                                newRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                                newRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE
                                newRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                                newRedeemHistoryBinding.txtLastUpdateDate.text = ""
                                newRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                                newRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                            }
                        } else {
                            newRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            newRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE
                            newRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                            newRedeemHistoryBinding.txtLastUpdateDate.text = ""
                            newRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                            newRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                        }
                    } else {
                        // A null body or an HTTP error only shows the snackbar and leaves the
                        // current views as they were. The callbacks return early once the
                        // fragment is detached.
                        Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))                       }

                } else {
                    Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))                   }

            }

            // Network errors and bodies that cannot be parsed land here. The list field is not
            // cleared on this path.
            override fun onFailure(call: Call<RedeemHistoryDataResponseModel>, t: Throwable) {
                materialProgressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))            }
        })
    }

    /**
     * A new adapter is built for every result. The summary header comes from the first detail of
     * the first entry only, and DETAILS must be non-null there.
     */
    fun bindHistoryData(arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>) {
        // The adapter receives the host activity's fragment manager, not this fragment's child
        // manager.
        adapter = NewRedeemHistoryAdapter2024(arListNewRedeemHistory, mActivity,mActivity.supportFragmentManager)
        newRedeemHistoryBinding.rvNewRedeemHistory.adapter = adapter
        // For example, a first detail with TOTAL_EARNED "120" shows as "120 Pts", while
        // TOTAL_REWARDED is shown with no suffix.
        if (arListNewRedeemHistory.size > 0) {
            if (arListNewRedeemHistory[0].DETAILS!!.size > 0) {
                newRedeemHistoryBinding.txtTotalPointsRewarded.text =
                    arListNewRedeemHistory[0].DETAILS!![0].TOTAL_REWARDED
                newRedeemHistoryBinding.txtTotalPointsEarned.text =
                    arListNewRedeemHistory[0].DETAILS!![0].TOTAL_EARNED + " Pts"
                newRedeemHistoryBinding.txtLastUpdateDate.text =
                    "Last Updated On : " + arListNewRedeemHistory[0].DETAILS!![0].LAST_AWARDED_DATE
            }
        }
    }

    /*MENU CODE*/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already placed in this menu so only this fragment's filter menu shows.
        menu.clear()
        inflater.inflate(R.menu.menu_reddemhistory, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here. Any other item goes to the default handling.
        return if ((item.itemId == R.id.menuFilter)) {
            popupWindow()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new popup each time it opens, so earlier choices survive only through the saved
     * filter and the shared fields. The saved filter is read again first so the inputs show what
     * was last searched. The spinner setup then lets the listeners overwrite cashType, deliverType
     * and the crop fields with those preselections when the spinners lay out.
     */
    private fun popupWindow() {
        val layoutInflater =
            mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =
            layoutInflater.inflate(R.layout.popup_history_filter_2024, null)
        // The last argument makes the popup focusable, so the mobile number field can take input.
        // Touches outside the popup dismiss it.
        val popupWindow = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val btnReset = view.findViewById<TextView>(R.id.btnReset)
        val textMobileNo = view.findViewById<EditText>(R.id.txtMobileNo)
        val txtDate = view.findViewById<TextView>(R.id.txtDate)
        val fromDateTxt = view.findViewById<TextView>(R.id.txtFromDate)
        val toDateTxt = view.findViewById<TextView>(R.id.txtToDate)
        val btnSearch = view.findViewById<TextView>(R.id.btnSearch)

        val filterData = RedeemHistiroyFilterHelper.getFilterData(mActivity)
        if (filterData != null) {
            mobileFilter = filterData.MOBILE_FILTER
            dateTypeFilter = filterData.DATE_FILTER
            fromDateFilter = filterData.FROMDATE_FILTER
            toDateFilter = filterData.TODATE_FILTER
            cashTypeFilter = filterData.CASHTYPE_FILTER
            deliverTypeFilter = filterData.DELIVERTYPE_FILTER
            cropTypeFilter = filterData.CROPTYPE_FILTER
            cropTypeIDFilter=filterData.CROP_TYPE
            cropNameFilter = filterData.CROP_NAME
            // The saved crop id goes straight into cropId, the live selection, and
            // cropNameIDFilter is left as it was.
            cropId=filterData.CROP_ID
            cropId=filterData.CROP_ID

        } else {
            // Without a saved filter every input starts blank and the ids start at 0.
            cashTypeFilter = ""
            dateTypeFilter = ""
            fromDateFilter = ""
            toDateFilter = ""
            mobileFilter = ""
            cashTypeFilter = ""
            deliverTypeFilter = ""
            cropTypeFilter = ""
            cropTypeIDFilter=0
            cropNameFilter = ""
            cropId=0
        }
        textMobileNo.setText(mobileFilter)
        toDateTxt.text = toDateFilter
        fromDateTxt.text = fromDateFilter
        // Each setter attaches an adapter and preselects the saved value. The crop name spinner is
        // kept in a field because getCropData refills it later.
        val spinnerCashType = view.findViewById<Spinner>(R.id.spinnerCashType)
        val spinnerDeliverType = view.findViewById<Spinner>(R.id.spinnerDeliverType)
        val spinnerCropType = view.findViewById<Spinner>(R.id.spinnerCropType)
        spinnerCropName = view.findViewById<Spinner>(R.id.spinnerCropName)
        setCashType(spinnerCashType)
        setDeliverType(spinnerDeliverType)
        setCropType(spinnerCropType)
        setCropName(spinnerCropName)
        // The picker allows dates up to today. It writes the formatted date into the text view,
        // and Search reads the date back from there.
        toDateTxt.setOnClickListener {
            hideKeyboard(view)
            val calendar: Calendar = Calendar.getInstance()
            val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                val date: String = Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                // Utility.myDate must return a value for the built string, because a null result
                // throws here.
                toDate = Utility.myDate(date)!!
                toDateTxt.text = toDate
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(mActivity,
                dateSetListener, year, month, day)
            val currentDate: String? = Utility.currentDate
            val maxDate = Utility.dateToMilliMM(currentDate)
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }
        // Works the same way as the to-date picker. No check compares the two dates.
        fromDateTxt.setOnClickListener {
            hideKeyboard(view)
            val calendar: Calendar = Calendar.getInstance()
            val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                val date: String = Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                fromDate = Utility.myDate(date)!!
                fromDateTxt.text = fromDate
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(mActivity,
                dateSetListener, year, month, day)
            val currentDate: String? = Utility.currentDate
            val maxDate = Utility.dateToMilliMM(currentDate)
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }


        // Acts only when online and when the mobile number passes validation. The request uses the
        // dates as shown in the text views. The same values are then saved over any earlier
        // filter, so the next updateUI or popup restores them.
        btnSearch.setOnClickListener {
            hideKeyboard(view)
            if (Utility.isOnline(mActivity)) {
                if (validatePopup(textMobileNo.text.toString(), fromDateTxt.text.toString(), toDateTxt.text.toString())) {
                    popupWindow.dismiss()
                    // Cash, delivery and crop values come from the shared fields set by the
                    // spinner listeners, not from the spinners directly.
                    getRetailerReddemHistoryData(textMobileNo.getText().toString(), fromDateTxt.getText().toString(), toDateTxt.getText().toString(), cashType, deliverType, cropTypeId,cropId)
                    val redeemHistoryFilterModel = RedeemHistoryFilterModel()
                    redeemHistoryFilterModel.MOBILE_FILTER = textMobileNo.text.toString()
                    redeemHistoryFilterModel.DATE_FILTER = txtDate.text.toString()
                    redeemHistoryFilterModel.FROMDATE_FILTER = fromDateTxt.text.toString()
                    redeemHistoryFilterModel.TODATE_FILTER = toDateTxt.text.toString()
                    redeemHistoryFilterModel.CASHTYPE_FILTER = cashType
                    redeemHistoryFilterModel.DELIVERTYPE_FILTER = deliverType
                    redeemHistoryFilterModel.CROPTYPE_FILTER = cropType
                    //Crop
                    redeemHistoryFilterModel.CROP_TYPE=cropTypeId
                    redeemHistoryFilterModel.CROP_NAME = cropName
                    redeemHistoryFilterModel.CROP_ID = cropId
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(redeemHistoryFilterModel, mActivity)
                }
            } else {
                Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
        // Reset clears the store and reloads with no filter, sending crop id 0 rather than the
        // constructor's cropID. The shared spinner fields keep their values until the next popup
        // sets them again.
        btnReset.setOnClickListener {
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            getRetailerReddemHistoryData("","","","","",0,0)
            popupWindow.dismiss()
        }
        val x: Int = 0
        val y: Int = 0
        // Anchored to the fragment's root view for its window token, and shown at the bottom of
        // the screen with no offset.
        popupWindow.showAtLocation(this.view, Gravity.BOTTOM, x, y)
    }

    /**
     * The listener is set before the adapter. When the spinner lays out it reports position 0, so
     * cashType becomes "Select" unless a saved value is selected, and the request then leaves
     * "Select" out.
     */
    private fun setCashType(spinnerCashType: Spinner) {
        val cashtypeList = arrayOf("Select", "Cash", "Non-Cash")
        spinnerCashType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // getChildAt(0) can be null before the spinner draws its row. The catch keeps that
                // from crashing the listener.
                try {
                    cashType = cashtypeList[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (parent.getChildAt(0) as TextView).setTextSize(12F)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val cashTypeAdapter = ArrayAdapter(mActivity, R.layout.spinner_item_type_list, cashtypeList)
        cashTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCashType.adapter = cashTypeAdapter
        // getPosition gives -1 for text that is not in the list, and requiring a value above 0
        // skips both that case and "Select". For example, a saved "Non-Cash" selects position 2.
        if (!Utility.isNullOrEmpty(cashTypeFilter)) {
            val spinnerPosition: Int = cashTypeAdapter.getPosition(cashTypeFilter)
            if (spinnerPosition > 0) spinnerCashType.setSelection(spinnerPosition)
        }
    }

    /**
     * Follows the same pattern as setCashType, with delivery states instead of cash types.
     */
    private fun setDeliverType(spinnerDeliverType: Spinner) {
        val delivertypeList = arrayOf("Select", "Delivered", "Not Delivered")
        spinnerDeliverType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    deliverType = delivertypeList[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (parent.getChildAt(0) as TextView).setTextSize(12F)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val deliverTypeAdapter = ArrayAdapter(mActivity, R.layout.spinner_item_type_list, delivertypeList)
        deliverTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerDeliverType.adapter = deliverTypeAdapter
        if (!Utility.isNullOrEmpty(deliverTypeFilter)) {
            val spinnerPosition: Int = deliverTypeAdapter.getPosition(deliverTypeFilter)
            if (spinnerPosition > 0) spinnerDeliverType.setSelection(spinnerPosition)
        }
    }
    /**
     * Does nothing while crop types have not loaded, so a popup opened before getCropTypeData
     * returns leaves this spinner without an adapter.
     */
    private fun setCropType(spinnerCropType: Spinner) {

        if (cropTypeListModel != null) {
            val cropTypeNames: MutableList<String?> = ArrayList()
            val cropTypeIds: MutableList<String?> = ArrayList()
            // Position 0 is "Select", so list item i sits at spinner position i + 1. The listener
            // undoes this with position - 1.
            cropTypeNames.add(0, "Select")
            cropTypeIds.add(0, "Select")
            cropTypeListModel?.let {
                for (i in cropTypeListModel!!.indices) {
                    cropTypeListModel!![i].CROP_TYPE_NAME?.let { cropTypeNames.add(it) }
                    cropTypeIds.add(cropTypeListModel!![i].CROP_TYPE_ID.toString())
                }
            }
            val adapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(mActivity.applicationContext, R.layout.spinner_item_type, cropTypeNames) {
// empty adapter
            }
            adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
            spinnerCropType.adapter = adapter
            spinnerCropType.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Choosing a real crop type stores its id and name and loads its crops into
                    // the crop name spinner. Choosing "Select" clears them, but the crop name
                    // spinner keeps its last list.
                    if (!spinnerCropType.selectedItem.toString().equals("Select", ignoreCase = true) && position > 0) {
                        cropTypeId = cropTypeListModel!![position - 1].CROP_TYPE_ID
                        cropType = cropTypeListModel!![position - 1].CROP_TYPE_NAME
                        cropTypeIDFilter = cropTypeListModel!![position - 1].CROP_TYPE_ID
                        getCropData(cropTypeId)
                    } else {
                        cropTypeId = 0
                        cropType = ""
                        cropTypeIDFilter=0
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Preselecting a saved crop type fires the listener, which in turn fetches the crops
            // for that type again.
            if (!Utility.isNullOrEmpty(cropTypeFilter)) {
                val spinnerPosition: Int = adapter.getPosition(cropTypeFilter)
                if (spinnerPosition > 0) spinnerCropType.setSelection(spinnerPosition)
            }
        }
    }
    /**
     * Rebuilt from scratch on each call, both when the popup opens with whatever crops are loaded
     * and when getCropData receives new crops. With cropListModel null the spinner shows only
     * "Select".
     */
    private fun setCropName(spinnerCropName: Spinner) {
        val cropNames: MutableList<String?> = ArrayList()
        val cropIds: MutableList<String?> = ArrayList()
        cropNames.add(0, "Select")
        cropIds.add(0, "Select")
        cropListModel?.let {
            for (i in cropListModel!!.indices) {
                cropListModel!![i].CROP_NAME?.let { cropNames.add(it) }
                cropIds.add(cropListModel!![i].CROP_ID.toString())
            }
        }
        val adapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(mActivity.applicationContext, R.layout.spinner_item_type, cropNames) {
            // empty adapter
        }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCropName.adapter = adapter
        spinnerCropName.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 resets cropId to 0 and cropName to empty. The spinner reports
                // position 0 when it is first laid out, so opening the popup or reloading crops
                // resets them unless a saved name is preselected.
                if (!spinnerCropName.selectedItem.toString().equals("Select", ignoreCase = true) && position > 0) {
                    cropId = cropListModel!![position - 1].CROP_ID.toInt()
                    cropName = cropListModel!![position - 1].CROP_NAME
                } else {
                    cropId = 0
                    cropName = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // A saved crop name only matches once crops of its type are loaded. Before that,
        // getPosition gives -1 and nothing is selected.
        if (!Utility.isNullOrEmpty(cropNameFilter)) {
            val spinnerPosition: Int = adapter.getPosition(cropNameFilter)
            if (spinnerPosition > 0) spinnerCropName.setSelection(spinnerPosition)
        }
    }
    /**
     * Only the mobile number is checked, and only when it is not empty. The two date arguments are
     * not examined, so any dates, or none, pass.
     */
    private fun validatePopup(mobileNo: String?, toDate: String?, fromDate: String) : Boolean {

        if (!Utility.isNullOrEmpty(mobileNo)) {
            if (!Utility.isValidMobile(newRedeemHistoryBinding.layoutRoot,mobileNo!!)) {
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
        // Taken from activity rather than from context. Every later use of mActivity relies on
        // this running first.
        mActivity = activity as FragmentActivity
    }

    /**
     * Uses the popup view's window token, which is the window whose field opened the keyboard.
     */
    private fun hideKeyboard(popupView: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(popupView.windowToken, 0)
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }
    /**
     * Loads crops for one crop type and the stored season, and the parameter goes into
     * CROP_TYPE_ID. A non-empty list replaces cropListModel and rebuilds the crop name spinner,
     * while an empty list leaves the previous crops in place.
     */
    internal fun getCropData(cropId: Int) {
        val materialProgressDialog = Utility.progressDialog(newRedeemHistoryBinding.root.context)
        materialProgressDialog.show()
        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val cropRequestModel = CropRequestModel()
        cropRequestModel.CROP_TYPE_ID = cropId
        cropRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        val cropCall = api.getCropDataa(cropRequestModel)

        cropCall.enqueue(object : Callback<CropResponseModel> {
            override fun onResponse(call: Call<CropResponseModel>, response: Response<CropResponseModel>) {
                materialProgressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {

                    val cropResponseModel = response.body()
                    if (cropResponseModel != null) {
                        if (cropResponseModel.STATUS) {
                            if (cropResponseModel.CropList.size > 0) {
                                cropListModel = cropResponseModel.CropList
                                setCropName(spinnerCropName)
                            }
                        } else {
                            // A false status shows the server's own MESSAGE instead of the generic
                            // text.
                            Utility.snackBar(newRedeemHistoryBinding.layoutRoot,cropResponseModel.MESSAGE,3000,ContextCompat.getColor(requireContext(), R.color.warning))                       }
                    } else {
                        Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))                   }
                } else {
                    Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))               }
            }

            override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                materialProgressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))             }
        })
    }
    /**
     * Fetches all crop types with no parameters. Only a non-empty list is stored, and the spinner
     * is built from it the next time the popup opens, not right away.
     */
    private fun getCropTypeData() {
        val materialProgressDialog = Utility.progressDialog(newRedeemHistoryBinding.root.context)
        materialProgressDialog.show()
        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val cropTypeCall = api.getCropTypeDropDown()
        cropTypeCall.enqueue(object : Callback<CropTypeDropDownResponseModel> {
            override fun onResponse(call: Call<CropTypeDropDownResponseModel>, response: Response<CropTypeDropDownResponseModel>) {
                materialProgressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {

                    val cropTypeDropDownResponseModel = response.body()
                    if (cropTypeDropDownResponseModel != null) {
                        if (cropTypeDropDownResponseModel.STATUS) {
                            if (cropTypeDropDownResponseModel.CropTypeList.size > 0) {
                                cropTypeListModel = cropTypeDropDownResponseModel.CropTypeList
                            }
                        } else {
                            Utility.snackBar(newRedeemHistoryBinding.layoutRoot,cropTypeDropDownResponseModel.MESSAGE,3000,ContextCompat.getColor(requireContext(), R.color.warning))                        }
                    } else {
                        Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))                    }
                } else {
                    Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))              }
            }

            override fun onFailure(call: Call<CropTypeDropDownResponseModel>, t: Throwable) {
                materialProgressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(newRedeemHistoryBinding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(), R.color.warning))             }
        })
    }

}
