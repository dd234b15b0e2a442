/*
 * Shows the logged-in employee's redeem history in a list and lets the user narrow it with a
 * filter popup. After the view is created, updateUI prepares the RecyclerView, reads any saved
 * filter from RedeemHistiroyFilterHelper and passes it to getEmployeeReddemHistoryData. That
 * method posts a request built from the login record and the filter values, then either binds a
 * new adapter or shows the no-data layout. The filter menu item opens popupWindow, whose spinners
 * write their choices into cashType and deliverType. Search validates the mobile number, fetches
 * again and replaces the saved filter, while Reset clears it and fetches with empty values.
 */
package com.dranetor.ispbuddy.employee2023.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemHistory2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.employee2023.adapter.EmployeeRedeemHistory2023Adapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeRedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeRedeemHistory2023Fragment : Fragment() {
    /**
     * Assigned in onCreateView; every method below reads views through it, so none of them may run
     * before the view exists.
     */
    lateinit var employeeRedeemHistoryBinding:FragmentEmployeeRedeemHistory2023Binding
    /**
     * Host activity captured in onAttach and used as the Context for helpers, dialogs, the date
     * picker and the adapter.
     */
    private lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null
   /**
    * Backing list for the adapter: recreated in updateUI, cleared before each response is handled,
    * and replaced by the response's DATA list on success.
    */
   var arListNewRedeemHistory:ArrayList<NewRedeemHistoryModel>?=null
    var adapter: EmployeeRedeemHistory2023Adapter?=null
     /**
      * The four filter fields mirror the saved filter record; updateUI and popupWindow reload
      * them, and the popup uses them to prefill its inputs and preselect its spinners.
      */
     var mobileFilter: String? = ""
    var dateTypeFilter: String? = ""
    /**
     * Holds the last date picked in the popup, after formatting by Utility.myDate.
     */
    private var dateFilter: String? = ""
    var cashTypeFilter: String? = ""
    var deliverTypeFilter: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflating through DataBindingUtil gives the binding that exposes layoutRoot,
        // rvNewRedeemHistory and noDataLayoutSummary.
        employeeRedeemHistoryBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_employee_redeem_history2023,container,false)
        return employeeRedeemHistoryBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the filter menu item does not
        // appear.
        setHasOptionsMenu(true)
        updateUI()
    }
    /**
     * When online, resets the list and fetches with the saved filter, or with empty values if none
     * is saved; when offline, shows a warning snackbar and sends no request.
     */
    private fun updateUI(){
        arListNewRedeemHistory= ArrayList<NewRedeemHistoryModel>()
        if (Utility.isOnline(mActivity)) {
            setRedeemHistoryData()
            val redeemHistoryFilterData = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (redeemHistoryFilterData != null) {
                mobileFilter = redeemHistoryFilterData.MOBILE_FILTER
                dateTypeFilter = redeemHistoryFilterData.DATE_FILTER
                cashTypeFilter = redeemHistoryFilterData.CASHTYPE_FILTER
                deliverTypeFilter = redeemHistoryFilterData.DELIVERTYPE_FILTER
                // The !! requires that a saved record always has non-null mobile and date values;
                // cash and delivery types may be null.
                getEmployeeReddemHistoryData(mobileFilter!!,dateTypeFilter!!,cashTypeFilter,deliverTypeFilter)
            } else {
                // Empty cash and delivery types are not "Select", so they are still set on the
                // request as empty strings.
                getEmployeeReddemHistoryData("","","","")
            }

        } else {
            Utility.snackBar(employeeRedeemHistoryBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }
    /**
     * A one-column GridLayoutManager lays rows out as a single vertical list; the adapter is
     * attached only later, in bindHistoryData.
     */
    private fun setRedeemHistoryData() {
        employeeRedeemHistoryBinding.rvNewRedeemHistory.setHasFixedSize(true)
    val layoutManager = GridLayoutManager(mActivity,1)
        employeeRedeemHistoryBinding.rvNewRedeemHistory.layoutManager = layoutManager
        arListNewRedeemHistory!!.clear()

    }
    /**
     * Shows a progress dialog, builds the request from the login record and the arguments, and
     * enqueues it asynchronously; both callbacks dismiss the dialog.
     */
    private fun getEmployeeReddemHistoryData(mobileNo:String,date:String,cashType: String?,deliveredType: String?) {
        val dialog: Dialog = Utility.progressDialog(employeeRedeemHistoryBinding.root.context)
        dialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)
        val modelEmployeeRedeemHistoryFilterAPI = EmployeeRedeemHistoryFilterRequestModel()
        // The request fields are filled only when a login record exists; otherwise the model is
        // sent with its own defaults.
        if (loginData != null) {
            modelEmployeeRedeemHistoryFilterAPI.USER_MOBILE_NUMBER = loginData.MOBILE_NUMBER
            modelEmployeeRedeemHistoryFilterAPI.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            modelEmployeeRedeemHistoryFilterAPI.DATE = date
            modelEmployeeRedeemHistoryFilterAPI.MOBILE_NUMBER = mobileNo
            // "Select" is the spinners' placeholder, so it is left off the request in any letter
            // case. A null cashType does not equal "Select", so CASH_TYPE is set to null. Example:
            // "Cash" is sent, while "select" is skipped.
            if(!cashType.equals("Select",ignoreCase = true))
            modelEmployeeRedeemHistoryFilterAPI.CASH_TYPE = cashType
            if(!deliveredType.equals("Select",ignoreCase = true))
            modelEmployeeRedeemHistoryFilterAPI.DELIVERED_TYPE = deliveredType
        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        // The !! assumes the application has already built this Retrofit instance.
        val apiService = retrofit!!.create(
            Api::class.java
        )
        apiService.getEmployeeHistroyReddemedData(modelEmployeeRedeemHistoryFilterAPI)
            .enqueue(object :
                Callback<RedeemHistoryDataResponseModel> {
                override fun onResponse(
                    call: Call<RedeemHistoryDataResponseModel>,
                    response: Response<RedeemHistoryDataResponseModel>
                ) {
                    // The dialog is dismissed before the isAdded check, so it closes even if the
                    // fragment has been detached meanwhile.
                    dialog.dismiss()
                    // A detached fragment stops here, because requireActivity and requireContext
                    // below would throw.
                    if (!isAdded) return
                    arListNewRedeemHistory?.clear()
                    if (!response.isSuccessful) {
                        Utility.snackBar(employeeRedeemHistoryBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    } else {
                        val model = response.body()
                        if (model != null) {
                            val status = model.STATUS
                            // A false STATUS is shown as "no data" rather than as an error.
                            if (status!!) {
                                val dataList = model.DATA
                                if (dataList!!.size > 0) {
                                    employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility=View.VISIBLE
                                    // The response list becomes the fragment's list and is handed
                                    // to a newly created adapter.
                                    arListNewRedeemHistory = model.DATA
                                    employeeRedeemHistoryBinding.noDataLayoutSummary.visibility=View.GONE // No Data
                                    bindHistoryData(arListNewRedeemHistory)
                                } else {
                                    employeeRedeemHistoryBinding.noDataLayoutSummary.visibility=View.VISIBLE // No Data
                                    employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility=View.GONE
                                }
                            } else {
                                employeeRedeemHistoryBinding.noDataLayoutSummary.visibility=View.VISIBLE // No Data
                                employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility=View.GONE
                            }
                        } else {
                            // A successful HTTP reply with no body is treated as an error, and the
                            // list and no-data visibility are left as they were.
                            Utility.snackBar(employeeRedeemHistoryBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    }
                }
                // Reached on network or conversion failures; it warns without changing list
                // visibility.
                override fun onFailure(call: Call<RedeemHistoryDataResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(employeeRedeemHistoryBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }
    /**
     * Builds a fresh adapter on every successful fetch rather than updating an existing one; the
     * !! requires a non-null list.
     */
    fun bindHistoryData(arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>?) {
            adapter = EmployeeRedeemHistory2023Adapter(arListNewRedeemHistory!!,mActivity,mActivity.supportFragmentManager)
            employeeRedeemHistoryBinding.rvNewRedeemHistory.adapter = adapter
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only the redeem-history menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_reddemhistory, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The filter item opens the popup, and returning true marks the selection as handled.
            R.id.menuFilter -> {
                popupWindow()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Current spinner selections, written by the listeners in setCashType and setDeliverType and
     * read by the Search button.
     */
    var cashType: String? = null
    var deliverType: String? = null
    /**
     * Builds a bottom filter popup, fills it from the saved filter, and wires the date picker,
     * Search and Reset handlers.
     */
    private fun popupWindow() {
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_histroy_filter_2023, null)
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // A focusable popup lets the mobile EditText receive input, and outside touches dismiss
        // it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val btnReset = popupView.findViewById<TextView>(R.id.btnReset)
        val txtMobileNo = popupView.findViewById<EditText>(R.id.txtMobileNo)
        val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
        val btnSearch = popupView.findViewById<TextView>(R.id.btnSearch)
        val spinnerCashType = popupView.findViewById<Spinner>(R.id.spinnerCashType)
        val spinnerDeliverType = popupView.findViewById<Spinner>(R.id.spinnerDeliverType)
        // Retrieve saved filter data...
        val redeemHistoryFilterData = RedeemHistiroyFilterHelper.getFilterData(mActivity)
        // Reloading on every open makes the inputs reflect the stored filter, not values left over
        // from a search that was never saved.
        if (redeemHistoryFilterData != null) {
            mobileFilter = redeemHistoryFilterData.MOBILE_FILTER
            dateTypeFilter = redeemHistoryFilterData.DATE_FILTER
            cashTypeFilter = redeemHistoryFilterData.CASHTYPE_FILTER
            deliverTypeFilter = redeemHistoryFilterData.DELIVERTYPE_FILTER
        }
        else{
            // With no saved filter, empty values leave the text fields blank and both spinners on
            // "Select".
            mobileFilter=""
            dateTypeFilter=""
            cashTypeFilter=""
            deliverTypeFilter=""
        }

        txtMobileNo.setText(mobileFilter)
        txtDate.text=dateTypeFilter
        // These calls must come after the filter fields are loaded, because the spinner
        // preselection reads cashTypeFilter and deliverTypeFilter.
        setCashType(spinnerCashType)
        setDeliverType(spinnerDeliverType)

        txtDate.setOnClickListener {
            hideKeyboard(popupView)
            val calendar = Calendar.getInstance()
            val mDateListener = DatePickerDialog.OnDateSetListener { _, yearD, monthD, dayOfMonth ->
                var monthD = monthD
                // DatePicker months are zero-based, so ++monthD turns March (2) into 3 before the
                // date string is built.
                val stringDate = Utility.createStringDate(dayOfMonth, ++monthD, yearD)
                dateFilter = Utility.myDate(stringDate)
                // Search reads txtDate's text, not dateFilter, so this text is what reaches the
                // request and the saved filter.
                txtDate.setText(dateFilter)
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(mActivity, mDateListener, year, month, day)
            val maxDate = Utility.dateToMilliMM(Utility.currentDate)
            // Caps the picker at the current date, so future days cannot be chosen.
            dialog.datePicker.maxDate = maxDate
            // Back presses and outside taps do not close the picker; only its own buttons do.
            dialog.setCancelable(false)
            dialog.setTitle("Select the date")
            dialog.show()
        }
        btnSearch.setOnClickListener {
            hideKeyboard(popupView)
            if (Utility.isOnline(mActivity)) {
                // Only the mobile number is checked; an empty mobile passes.
                if (validatePopup(txtMobileNo.text.toString(), txtDate.text.toString())) {
                    popupWindow.dismiss()
                    // Sends the spinner selections held in cashType and deliverType, not the saved
                    // cashTypeFilter and deliverTypeFilter.
                    getEmployeeReddemHistoryData(txtMobileNo.text.toString(),txtDate.text.toString(),cashType,deliverType)
                    val modalReddemHistoryFilter = RedeemHistoryFilterModel()
                    modalReddemHistoryFilter.MOBILE_FILTER=txtMobileNo.text.toString()
                    modalReddemHistoryFilter.DATE_FILTER=txtDate.text.toString()
                    modalReddemHistoryFilter.CASHTYPE_FILTER=cashType
                    modalReddemHistoryFilter.DELIVERTYPE_FILTER=deliverType
                    // Clearing before adding keeps a single saved filter record, which updateUI
                    // and popupWindow read back.
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(modalReddemHistoryFilter,mActivity)
                }
            } else {
                // When offline, the popup stays open and nothing is saved.
                Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
        // Clears the saved filter, fetches with all filters empty, and closes the popup.
        btnReset.setOnClickListener {
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            getEmployeeReddemHistoryData("","","","")
            popupWindow.dismiss()
        }

        // Anchored to the fragment's root view and shown at the bottom of the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
    /**
     * Option positions match array indexes, so the listener maps the selected position straight to
     * its label, which then goes to the request.
     */
    fun setCashType(spinnerCashType: Spinner) {
        val cashType = arrayOf("Select", "Cash", "Non-Cash")
        spinnerCashType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    // Qualified with the fragment name because the local array cashType hides the
                    // field of the same name.
                    this@EmployeeRedeemHistory2023Fragment.cashType = cashType[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (parent.getChildAt(0) as TextView).textSize = 12f

                } catch (e: Exception) {
                    // Any failure while styling the selected row is printed and ignored, after
                    // cashType has already been set.
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val adapter = ArrayAdapter(mActivity, R.layout.spinner_item_type_list, cashType)
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerCashType.adapter = adapter
        if (!Utility.isNullOrEmpty(cashTypeFilter)) {
            val adapter = spinnerCashType.adapter as ArrayAdapter<String?>
            // getPosition returns -1 for a value not in the list and 0 for "Select", so only a
            // real option is preselected. Example: "Non-Cash" gives 2.
            val spinnerPosition = adapter.getPosition(cashTypeFilter)
            if (spinnerPosition > 0) {
                spinnerCashType.setSelection(spinnerPosition)
            }
        }

    }
    /**
     * Same pattern as setCashType, for the delivery-status spinner and the deliverType field.
     */
    fun setDeliverType(spinnerDeliverType: Spinner) {
        val deliverType = arrayOf("Select", "Delivered", "Not Delivered")
        spinnerDeliverType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    // Qualified because the local array deliverType hides the field of the same
                    // name.
                    this@EmployeeRedeemHistory2023Fragment.deliverType = deliverType[position]
                    (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (parent.getChildAt(0) as TextView).textSize = 12f

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val adapter = ArrayAdapter(mActivity, R.layout.spinner_item_type_list, deliverType)
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerDeliverType.adapter = adapter
        if (!Utility.isNullOrEmpty(deliverTypeFilter)) {
            val adapter = spinnerDeliverType.adapter as ArrayAdapter<String?>
            // Example: a saved "Not Delivered" gives 2 and is preselected; an unknown value gives
            // -1 and is skipped.
            val spinnerPosition = adapter.getPosition(deliverTypeFilter)
            if (spinnerPosition > 0) {
                spinnerDeliverType.setSelection(spinnerPosition)
            }
        }

    }
    //Mobile number validation...
    private fun validatePopup(mobile: String, Date: String): Boolean {
        // An empty mobile is accepted, meaning no mobile filter. A non-empty one must pass
        // Utility.isValidMobile, or a toast is shown and false is returned. The date argument is
        // not checked.
        var isMobile = false
        if (!Utility.isNullOrEmpty(mobile)) {
            isMobile = if (!Utility.isValidMobile(employeeRedeemHistoryBinding.layoutRoot, mobile)) {
                Toast.makeText(mActivity,requireActivity().resources.getString(R.string.enter_valid_mobile_no), Toast.LENGTH_LONG).show()
                false
            } else {
                true
            }
        } else {
            isMobile = true
        }
        return isMobile
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so mActivity is ready for updateUI and every handler that
        // follows.
        mActivity = this.activity as FragmentActivity
    }
    private fun hideKeyboard(popupView: View?) {
        // Uses the popup's window token so the keyboard opened by the mobile EditText is hidden; a
        // null view passes a null token.
        val imm = this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(popupView?.windowToken, 0)
    }
    //Stores the connectivity listener...
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline?) {
        checkIsOnline = _checkIsOnline
    }
}
