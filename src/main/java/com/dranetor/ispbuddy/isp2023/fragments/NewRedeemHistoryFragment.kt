/*
 * Shows a retailer's redeem history in a list, fetched from the server with optional filters for
 * mobile number, date, cash type and delivery type. When the view is created, updateUI reads any
 * saved filter through RedeemHistiroyFilterHelper and calls getRetailerReddemHistoryData, whose
 * callback fills the RecyclerView through bindHistoryData and sets the summary totals. The options
 * menu opens a filter popup. Its spinners write the chosen labels into cashType and deliverType,
 * and its search button validates, reloads and saves the filter, while reset clears the saved
 * filter and reloads with empty values. mActivity is set in onAttach and is used by nearly every
 * step afterwards.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.annotation.SuppressLint
import android.app.Activity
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
import com.dranetor.ispbuddy.isp2023.adapter.NewRedeemHistoryAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.NewRedeemHistoryModel
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewRedeemHistoryFragment : Fragment() {
    /**
     * Set by the cash-type spinner listener to the chosen label, including "Select". It is null
     * until the spinner first reports a selection, and the search button sends it as the cash
     * type.
     */
    var cashType: String?=null
    /**
     * Set by the delivery-type spinner listener to the chosen label, including "Select". The
     * search button sends it as the delivered type.
     */
    var deliverType: String?=null
    /**
     * Assigned in onAttach. The helpers, adapters, dialogs and API setup all read it, so none of
     * them may run before the fragment is attached.
     */
    private lateinit var mActivity: FragmentActivity
    lateinit var newRedeemHistoryBinding: FragmentNewRedeemHistoryBinding
    /**
     * Holds the last picked date after Utility.myDate formats it, and is copied into the popup's
     * date view. The search button reads the text view, not this field.
     */
    private var dateFilter = ""
    /**
     * These four copy the saved filter record. They prefill the popup, and setCashType and
     * setDeliverType use them to preselect the spinners.
     */
    private var mobileFilter: String? = ""
    private var dateTypeFilter: String? = ""
    private var cashTypeFilter: String? = ""
    private var deliverTypeFilter: String? = ""
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Created empty in updateUI, then replaced by the response's DATA list on a successful load.
     * The adapter therefore holds the server's list, not the one created here.
     */
    var arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>? = null
    /**
     * Rebuilt by bindHistoryData on each non-empty response and null until then. The response
     * callback uses it to refresh the list after clearing.
     */
    var adapter: NewRedeemHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        newRedeemHistoryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_redeem_history, container, false)
        return newRedeemHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    /**
     * Order matters here: the list must exist before setRedeemHistoryData clears it with !!. The
     * recycler setup runs even when offline, and only the online branch sends a request.
     */
    private fun updateUI() {
        arListNewRedeemHistory = ArrayList()
        setHasOptionsMenu(true)
        setRedeemHistoryData()
        if (Utility.isOnline(mActivity)) {

            // A saved filter with a null mobile or date value throws here, because both are passed
            // with !!.
            val filterModel = RedeemHistiroyFilterHelper.getFilterData(mActivity)
            if (filterModel != null) {
                mobileFilter = filterModel.MOBILE_FILTER
                dateTypeFilter = filterModel.DATE_FILTER
                cashTypeFilter = filterModel.CASHTYPE_FILTER
                deliverTypeFilter = filterModel.DELIVERTYPE_FILTER

                getRetailerReddemHistoryData(
                    mobileFilter!!,
                    dateTypeFilter!!, cashTypeFilter, deliverTypeFilter
                )
            } else {
                // With no saved filter, the request goes out with an empty string for all four
                // values.
                getRetailerReddemHistoryData("", "", "", "")
            }
        } else {
            // When offline, no request is made, so the list stays empty and a warning snackbar is
            // shown for 3000.
            Utility.snackBar(
                newRedeemHistoryBinding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }

    }

    private fun setRedeemHistoryData() {
        newRedeemHistoryBinding.rvNewRedeemHistory.setHasFixedSize(true)
        // A grid with a span count of 1 lays the items out as a single column.
        val layoutManager = GridLayoutManager(mActivity, 1)
        newRedeemHistoryBinding.rvNewRedeemHistory.layoutManager = layoutManager
        arListNewRedeemHistory!!.clear()
    }

    /**
     * Shows a progress dialog, builds the request from the logged-in user and the given values,
     * and enqueues it. Each callback dismisses the dialog first.
     */
    private fun getRetailerReddemHistoryData(
        mobileNo: String?,
        date: String?,
        cashType: String?,
        deliveredType: String?
    ) {
        val progressDialog = Utility.progressDialog(newRedeemHistoryBinding.root.context)
        progressDialog.show()

        // If no login is stored, the request is sent with none of its fields set here.
        val mUser = LoginDataHelper.getLogin(mActivity)

        val redeemRequestModel = RedeemHistoryFilterRequestModel()

        if (mUser != null) {
            // USER_ID is a string parsed to Int, so a non-numeric or null id throws before the
            // request is sent.
            redeemRequestModel.RETAILER_USER_ID = mUser.USER_ID!!.toInt()
            redeemRequestModel.USER_TYPE_CODE = mUser.USER_TYPE_CODE
            redeemRequestModel.DATE = date
            redeemRequestModel.MOBILE_NUMBER = mobileNo
            // The "Select" placeholder, compared case-insensitively, is left out of the request.
            // For example, "Cash" is sent and "Select" is not. A null or empty cashType is not
            // equal to "Select", so it is assigned as is.
            if (!cashType.equals("Select", true)) {
                redeemRequestModel.CASH_TYPE = cashType
            }

            if (!deliveredType.equals("Select", true)) {
                redeemRequestModel.DELIVERED_TYPE = deliveredType
            }

        }

        // The shared Retrofit instance on MyApplication must already be built, or the !! throws.
        val myAPI =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
                Api::class.java
            )

        // enqueue runs the call asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread.
        myAPI.getNewHistroyReddemedData(redeemRequestModel)
            .enqueue(object : Callback<RedeemHistoryDataResponseModel> {
                @SuppressLint("NewApi")
                override fun onResponse(
                    call: Call<RedeemHistoryDataResponseModel>,
                    response: Response<RedeemHistoryDataResponseModel>
                ) {
                    // The dialog is dismissed before the isAdded check, so it also closes when the
                    // fragment has been detached in the meantime.
                    progressDialog.dismiss()
                    if (!isAdded) return
                    // The old list is emptied and the adapter notified before any branch runs, so
                    // rows from the previous load never survive a new response, whatever its
                    // outcome.
                    arListNewRedeemHistory?.clear()
                    adapter?.notifyDataSetChanged()

                    if (response.isSuccessful) {
                        val redeemHistoryResponseModel = response.body()

                        if (redeemHistoryResponseModel != null) {
                            // STATUS and, below, DATA must be non-null or the !! throws. A false
                            // status shows the no-data layout rather than an error.
                            if (redeemHistoryResponseModel.STATUS!!) {

                                if (redeemHistoryResponseModel.DATA!!.size > 0) {

                                    newRedeemHistoryBinding.rvNewRedeemHistory.visibility =
                                        View.VISIBLE
                                    newRedeemHistoryBinding.lytRewardedPoint.visibility =
                                        View.VISIBLE

                                    // The field now points at the response list itself, and the
                                    // next response will clear that list through the old adapter.
                                    arListNewRedeemHistory =
                                        redeemHistoryResponseModel?.DATA

                                    newRedeemHistoryBinding.noDataLayoutSummary.visibility =
                                        View.GONE
                                    bindHistoryData(arListNewRedeemHistory)
                                } else {
                                    newRedeemHistoryBinding.noDataLayoutSummary.visibility =
                                        View.VISIBLE
                                    newRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE
                                    newRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                                    // The summary texts are blanked so that totals from an earlier
                                    // load do not stay on screen beside the no-data layout.
                                    newRedeemHistoryBinding.txtLastUpdateDate.setText("")
                                    newRedeemHistoryBinding.txtTotalPointsRewarded.setText("")
                                    newRedeemHistoryBinding.txtTotalPointsEarned.setText("")
                                }
                            } else {
                                newRedeemHistoryBinding.noDataLayoutSummary.visibility =
                                    View.VISIBLE
                                newRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE
                                newRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                                newRedeemHistoryBinding.txtLastUpdateDate.setText("")
                                newRedeemHistoryBinding.txtTotalPointsRewarded.setText("")
                                newRedeemHistoryBinding.txtTotalPointsEarned.setText("")
                            }
                        } else {
                            // A successful HTTP response with no body only shows a snackbar. The
                            // list was already cleared above, and view visibility is left as it
                            // was.
                            Utility.snackBar(
                                newRedeemHistoryBinding.layoutRoot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                        }
                    } else {
                        Utility.snackBar(
                            newRedeemHistoryBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )

                    }

                }

                override fun onFailure(
                    call: Call<RedeemHistoryDataResponseModel>,
                    t: Throwable
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    // A network or conversion failure leaves the list and views as they were and
                    // only shows a warning.
                    Utility.snackBar(
                        newRedeemHistoryBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            })
    }

    /**
     * Creates a new adapter over the given list each time and fills the summary from the first
     * item's first DETAILS entry. For example, a TOTAL_EARNED of 150 shows as "150 Pts". If that
     * DETAILS list is empty, the summary views keep their earlier text, and a null DETAILS throws.
     */
    fun bindHistoryData(arListNewRedeemHistory: ArrayList<NewRedeemHistoryModel>?) {
        adapter =
            NewRedeemHistoryAdapter(
                arListNewRedeemHistory!!,
                mActivity,
                mActivity.supportFragmentManager
            )
        newRedeemHistoryBinding.rvNewRedeemHistory.adapter = adapter
        if (arListNewRedeemHistory.size > 0) {
            if (arListNewRedeemHistory[0].DETAILS!!.size > 0) {
                newRedeemHistoryBinding.txtTotalPointsRewarded.text =
                    arListNewRedeemHistory[0].DETAILS!![0].TOTAL_REWARDED
                newRedeemHistoryBinding.txtTotalPointsEarned.text =
                    arListNewRedeemHistory[0].DETAILS!![0].TOTAL_EARNED.toString() + " Pts"
                newRedeemHistoryBinding.txtLastUpdateDate.text =
                    "Last Updated On : " + arListNewRedeemHistory[0].DETAILS!![0].LAST_AWARDED_DATE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes the items already in the menu before inflating, so only this fragment's menu
        // items are shown.
        menu.clear()
        inflater.inflate(R.menu.menu_reddemhistory, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The filter item opens the popup, and any other item goes to the default handling.
        if (id == R.id.menuFilter) {
            popupWindow()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new filter popup on each call. It loads the saved filter into the fields, prefills
     * the text views and spinners from them, and wires the date, search and reset actions before
     * showing the popup at the bottom of the fragment's view.
     */
    private fun popupWindow() {
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // inflate custom layout for a popup
        val popupView = inflater.inflate(R.layout.popup_histroy_filter_2023, null)

        val focusable = true // lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            focusable
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val btnReset = popupView.findViewById<TextView>(R.id.btnReset)
        val txtMobileNo = popupView.findViewById<EditText>(R.id.txtMobileNo)
        val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
        val btnSearch = popupView.findViewById<TextView>(R.id.btnSearch)

        val filterModelData = RedeemHistiroyFilterHelper.getFilterData(mActivity)
        if (filterModelData != null) {
            mobileFilter = filterModelData.MOBILE_FILTER
            dateTypeFilter = filterModelData.DATE_FILTER
            cashTypeFilter = filterModelData.CASHTYPE_FILTER
            deliverTypeFilter = filterModelData.DELIVERTYPE_FILTER
        } else {
            // With no saved filter, the fields are reset to empty so the spinners are not
            // preselected from an earlier popup.
            mobileFilter = ""
            dateTypeFilter = ""
            cashTypeFilter = ""
            deliverTypeFilter = ""
        }
        txtMobileNo.setText(mobileFilter)
        txtDate.text = dateTypeFilter

        val spinnerCashType = popupView.findViewById<Spinner>(R.id.spinnerCashType)
        val spinnerDeliverType = popupView.findViewById<Spinner>(R.id.spinnerDeliverType)

        // Both setters read cashTypeFilter and deliverTypeFilter, so they must run after the block
        // above has filled those fields.
        setCashType(spinnerCashType)
        setDeliverType(spinnerDeliverType)

        txtDate.setOnClickListener {
            hideKeyboard(popupView)

            // The picker always opens on today, whatever date is already shown, and maxDate set to
            // the current date blocks any later date.
            val calendar = Calendar.getInstance()

            val dateSetListener =
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val pickedDate = Utility.createStringDate(dayOfMonth, month + 1, year)
                    // Utility.myDate must return non-null for the picked date, or the !! throws.
                    dateFilter = Utility.myDate(pickedDate)!!
                    txtDate.text = dateFilter
                }

            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(mActivity, dateSetListener, year, month, day)
            val currentdate = Utility.currentDate
            val milliseconds: Long = Utility.dateToMilliMM(currentdate)
            datePickerDialog.datePicker.maxDate = milliseconds
            datePickerDialog.setCancelable(false)
            datePickerDialog.setTitle("Select the date")
            datePickerDialog.show()
        }

        // On valid input this dismisses the popup, reloads with the typed values and the spinner
        // labels, then clears and re-saves the filter so the next updateUI or popup reads these
        // values.
        btnSearch.setOnClickListener {
            hideKeyboard(popupView)
            if (Utility.isOnline(mActivity)) {

                // Only the mobile number is checked. An empty mobile or date passes and is sent as
                // an empty string.
                if (validatePopup(txtMobileNo.text.toString(), txtDate.text.toString())) {

                    popupWindow.dismiss()
                    getRetailerReddemHistoryData(
                        txtMobileNo.text.toString(),
                        txtDate.text.toString(),
                        cashType,
                        deliverType
                    )

                    val redeemHistoryFilterModel = RedeemHistoryFilterModel()
                    redeemHistoryFilterModel.MOBILE_FILTER = txtMobileNo.text.toString()
                    redeemHistoryFilterModel.DATE_FILTER = txtDate.text.toString()
                    redeemHistoryFilterModel.CASHTYPE_FILTER = cashType
                    redeemHistoryFilterModel.DELIVERTYPE_FILTER = deliverType
                    RedeemHistiroyFilterHelper.filterClearData(mActivity)
                    RedeemHistiroyFilterHelper.addRedeemFilterInfo(
                        redeemHistoryFilterModel,
                        mActivity
                    )

                }


            } else {
                Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Clears the saved filter and reloads with empty values. It does not check connectivity,
        // and cashType and deliverType keep their last spinner labels.
        btnReset.setOnClickListener {
            RedeemHistiroyFilterHelper.filterClearData(mActivity)

            getRetailerReddemHistoryData("", "", "", "")
            popupWindow.dismiss()
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)

    }

    /**
     * The listener is attached before the adapter, so the spinner's first layout reports position
     * 0 and sets cashType to "Select". A saved value is then selected by position. For example,
     * "Non-Cash" gives position 2, while an unmatched value gives -1 and is skipped, as is
     * position 0.
     */
    private fun setCashType(spinnerCashType: Spinner) {
        val cashtypeList = arrayOf("Select", "Cash", "Non-Cash")
        spinnerCashType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("ResourceAsColor")
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    cashType = cashtypeList[position]
                    // Restyles the spinner's shown view, child 0, as black 12sp text. Any
                    // exception, such as a null or non-TextView child, is printed and the label is
                    // already stored.
                    var localView: View? = adapterView.getChildAt(0)
                    (adapterView.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (localView as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        val cashTypeAdapter =
            ArrayAdapter(
                mActivity,
                R.layout.spinner_item_type_list,
                cashtypeList
            )
        cashTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)

        spinnerCashType.adapter = cashTypeAdapter

        if (!Utility.isNullOrEmpty(cashTypeFilter)) {
            val pos: Int =
                (spinnerCashType.adapter as ArrayAdapter<String?>).getPosition(cashTypeFilter)
            if (pos > 0) {
                spinnerCashType.setSelection(pos)
            }
        }
    }

    /**
     * Works like setCashType for the delivery spinner. A saved "Delivered" selects position 1,
     * "Not Delivered" position 2, and anything else leaves "Select".
     */
    private fun setDeliverType(spinnerDeliverType: Spinner) {
        val delivertypeList = arrayOf("Select", "Delivered", "Not Delivered")
        spinnerDeliverType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("ResourceAsColor")
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    deliverType = delivertypeList[position]
                    var localView: View? = adapterView.getChildAt(0)
                    (adapterView.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
                    (localView as TextView).textSize = 12f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        val deliverTypeAdapter =
            ArrayAdapter(
                mActivity,
                R.layout.spinner_item_type_list,
                delivertypeList
            )
        deliverTypeAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)

        spinnerDeliverType.adapter = deliverTypeAdapter

        if (!Utility.isNullOrEmpty(deliverTypeFilter)) {
            val pos: Int =
                (spinnerDeliverType.adapter as ArrayAdapter<String?>).getPosition(deliverTypeFilter)
            if (pos > 0) {
                spinnerDeliverType.setSelection(pos)
            }
        }
    }

    /**
     * Returns false and shows a toast only when a non-empty mobile number fails
     * Utility.isValidMobile. In every other case it returns true.
     */
    private fun validatePopup(
        mobileNo: String,
        date: String
    ): Boolean {
        if (!Utility.isNullOrEmpty(mobileNo)) {
            if (!Utility.isValidMobile(newRedeemHistoryBinding.layoutRoot, mobileNo)) {
                Toast.makeText(mActivity, requireActivity().resources.getString(R.string.enter_valid_mobile_no), Toast.LENGTH_LONG).show()
                return false
            }
        }

        return true
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Caches the hosting activity so later calls can use it without a null check.
        mActivity = getActivity() as FragmentActivity
    }

    /**
     * Hides the keyboard using the popup's window token, so a keyboard opened from the popup's
     * mobile field is closed.
     */
    private fun hideKeyboard(popupView: View) {

        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            popupView.windowToken, 0
        )

    }

    /**
     * Stores the given listener in checkIsOnline.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }
}
