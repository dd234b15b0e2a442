/*
 * Records stock a retailer has bought from a distributor. The screen loads the retailer's
 * distributors and the crop list from the server into two spinners, takes a quantity and a
 * purchase date, checks them and posts an add-stock request. onAttach keeps the host activity, and
 * onViewCreated sets today's date, reads the stored coordinates and, if the device is online,
 * starts both list requests. Binding a list fills the lookup structures that validateQtyAdd and
 * getAddStock later read by spinner position or by display name. A successful submit opens the
 * stock list and finishes the host activity.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentStockAddBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.NewStockListActivity
import com.dranetor.ispbuddy.models.AddStockRequestModel
import com.dranetor.ispbuddy.models.AddStockResponseModel
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements View.OnClickListener itself, so the three clickable views registered in onViewCreated
 * all route through onClick, which branches on the view id.
 */
class StockAddFragment : Fragment(), View.OnClickListener {
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentStockAddBinding
    /**
     * Written by the spinner listeners and zeroed or blanked by resetData. The request in
     * getAddStock takes its ids from the spinners' current selection instead.
     */
    private var distributorId: Int? = 0
    private var cropId: Int? = 0
    private var distributorName: String? = null
    private var cropName: String? = null
    /**
     * Holds the last date string built by calendarDialog. It stays null until the user picks a
     * date, while the displayed text starts at Utility.getDate().
     */
    private var purchasedOnDate: String? = null
    /**
     * Start as empty strings and are only replaced when the stored preference is not null or
     * empty, so the request always carries a non-null latitude and longitude.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Maps a distributor's display name to its id. getAddStock only checks whether it holds any
     * entries before reading the selected distributor, so an empty map means no distributor id is
     * set on the request.
     */
    private val distributerHashMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Maps a distributor's display name to its remaining stock. It is filled alongside
     * distributerHashMap, and validation reads stock through distributorByPosition instead.
     */
    private val distributerStockHashMap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Index 0 is null for the "Select" row, and index p holds the model shown at spinner position
     * p. Only distributors with a non-null FULL_NAME are added, matching the items list, so
     * positions line up with the adapter.
     */
    private val distributorByPosition = ArrayList<DistributorRetailerWiseListModel?>()
    /**
     * Maps a crop display name to CROP_ID, and getAddStock resolves the selected crop through it.
     * If two crops share a name, the later one's id wins.
     */
    private val cropHashMap: LinkedHashMap<String, Int> = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_add, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults the purchase date to today's date as Utility formats it. getAddStock sends this
        // text as it appears on screen.
        binding.txtPurchasedOnDate.text = Utility.getDate()
        binding.txtSubmit.setOnClickListener(this)
        binding.linearCalendra.setOnClickListener(this)
        binding.layoutroot.setOnClickListener(this)
        binding.edtQuantity.requestFocus()
        // Empty stored values are skipped so the empty-string defaults stay in place.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // Runs after the listeners are set. mActivity was already assigned in onAttach, which
        // comes earlier in the fragment lifecycle, so the non-null assertions in updateUI hold.
        updateUI()
    }

    private fun updateUI() {
        // Both list requests start together and each shows its own progress dialog. If the device
        // is offline, neither spinner gets an adapter and only a warning appears.
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
            getCropData()
        } else {
            Utility.snackBar(binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
        }

    }

    /**
     * Handles taps on the date row, the submit button and the root layout. Tapping the root layout
     * only hides the soft keyboard.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.linearCalendra -> {
                hideKeyboard()
                calendarDialog()
            }
            R.id.txtSubmit -> {
                // Validation runs only when online, and the request is sent only if validateQtyAdd
                // returns true, so an offline tap shows the warning without checking the form.
                if (Utility.isOnline(mActivity!!)) {
                    if (validateQtyAdd()) {
                        getAddStock()
                    }
                } else {
                    Utility.snackBar(binding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
            R.id.layoutroot -> {
                hideKeyboard()
            }
        }
    }

    private fun getDistributorRetailerWise() {
        // Uses the binding's context because the dialog is created before the asynchronous call.
        // It is dismissed in both callbacks.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()

        // Requires a stored login: the profile is asserted non-null, and its USER_ID and
        // USER_TYPE_CODE select which distributors the server returns.
        val profileData = LoginDataHelper.getLogin(mActivity)

        val getDistributorRetailerWiseRequestModel =
            DistributorRetailerWiseRequestModel()
        getDistributorRetailerWiseRequestModel.RETAILER_USER_ID = profileData!!.USER_ID
        getDistributorRetailerWiseRequestModel.USER_TYPE_CODE = profileData.USER_TYPE_CODE

        MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
            .getDistributorRetailerWise(getDistributorRetailerWiseRequestModel)
            .enqueue(object : Callback<DistributorRetailerWiseResponseModel> {
                override fun onResponse(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    response: Response<DistributorRetailerWiseResponseModel>,
                ) {
                    // The dialog is dismissed before the isAdded check so it closes even when the
                    // fragment has been detached. The later steps need requireActivity and
                    // requireContext, which throw once the fragment is detached, hence the early
                    // return.
                    progressDialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val result = response.body()

                        if (result != null) {
                            if (result.STATUS == true) {

                                // With STATUS true and an empty list, the spinner is not bound and
                                // keeps its previous adapter, or none, and only a no-data warning
                                // is shown.
                                if (result.DistributorDetails.size > 0) {
                                    bindDistributorNameData(result.DistributorDetails)
                                } else {
                                    Utility.snackBar(binding.layoutroot,
                                        requireActivity().resources.getString(R.string.no_data_found),
                                        3000,
                                        ContextCompat.getColor(requireContext(), R.color.warning))
                                }
                            } else {
                                // With STATUS false, the returned list is still bound, possibly
                                // empty, so the spinner shows at least the "Select" row, and the
                                // server's MESSAGE is shown as a warning.
                                bindDistributorNameData(result.DistributorDetails)
                                Utility.snackBar(binding.layoutroot,
                                    result.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {
                            // Covers a successful HTTP status with no parseable body. A non-2xx
                            // status falls to the branch below with the same generic message.
                            Utility.snackBar(binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                override fun onFailure(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    t: Throwable,
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
    }

    /**
     * Builds the distributor spinner and resets distributorByPosition so that spinner position and
     * list index agree. When exactly one distributor is returned, it is preselected.
     */
    fun bindDistributorNameData(distributorlist: ArrayList<DistributorRetailerWiseListModel>) {
        val items = ArrayList<String>()
        val itemValueId = ArrayList<String>()
        val remainStock = ArrayList<String>()

        // The "Select" placeholder sits at position 0 in every list. validateQtyAdd treats it as
        // "no distributor chosen".
        items.add(0, "Select")
        itemValueId.add(0, "Select")
        remainStock.add(0, "Select")
        // Cleared on every bind so repeated responses do not pile up entries. The leading null
        // keeps index 0 matched to the placeholder.
        distributorByPosition.clear()
        distributorByPosition.add(null)

        for (x in distributorlist.indices) {
            distributorlist[x].FULL_NAME?.let {
                items.add(it)
            }
            itemValueId.add(distributorlist[x].DISTRIBUTOR_USER_ID.toString())
            itemValueId.add(distributorlist[x].REMAIN_STOCK.toString())

            distributorlist[x].FULL_NAME?.let {
                // Both maps are keyed by the displayed FULL_NAME; when two distributors share a
                // name, the later entry overwrites the earlier one. Submit and validation read the
                // distributor by the spinner's selected position instead.
                distributerHashMap.put(it,
                    distributorlist[x].DISTRIBUTOR_USER_ID)
                distributerStockHashMap.put(it,
                    distributorlist[x].REMAIN_STOCK)
                distributorByPosition.add(distributorlist[x])
            }
        }

        // Uses the application context and a shared layout for both the closed spinner and its
        // dropdown rows.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            mActivity?.applicationContext!!, R.layout.spinner_item_type_list, items
        ) {
        }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistributorName.adapter = adapter
        binding.spinnerDistributorName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (!binding.spinnerDistributorName.selectedItem.toString()
                        .equals("Select", ignoreCase = true)
                ) {
                    // Position 0 is the placeholder. A real position p is read from the incoming
                    // list at index p - 1 to skip it.
                    if (position > 0) {
                        distributorId =
                            distributorlist[position - 1].DISTRIBUTOR_USER_ID
                        distributorName = distributorlist[position - 1].FULL_NAME
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // items holds the placeholder plus one name per named distributor. A size of 2 means a
        // single distributor, for example ["Select", "A"], so position 1 is selected without user
        // action, which also fires the listener.
        if (items.size == 2) {
            binding.spinnerDistributorName.setSelection(1)
        }
    }

    /**
     * Fetches the crop list with no request body. Like the distributor call, it dismisses its
     * dialog first and stops if the fragment is no longer added.
     */
    private fun getCropData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()

        MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java).getCropData()
            .enqueue(object : Callback<CropResponseModel> {
                override fun onResponse(
                    call: Call<CropResponseModel>,
                    response: Response<CropResponseModel>,
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val result = response.body()
                        if (result != null) {
                            if (result.STATUS == true) {
                                // An empty crop list with STATUS true leaves the crop spinner
                                // unbound and shows no message.
                                if (result.CropList.size > 0) {
                                    bindCropData(result.CropList)
                                }
                            } else {
                                Utility.snackBar(binding.layoutroot,
                                    result.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {
                            Utility.snackBar(binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
    }

    /**
     * Builds the crop spinner the same way as the distributor one, with "Select" at position 0.
     * Crops with a null CROP_NAME are not added to the items or the name map.
     */
    fun bindCropData(cropList: List<CropListModel>) {
        val items = ArrayList<String>()
        val itemValueId = ArrayList<String>()

        items.add(0, "Select")
        itemValueId.add(0, "Select")

        for (x in cropList.indices) {
            cropList[x].CROP_NAME?.let {
                items.add(it)
            }
            itemValueId.add(cropList[x].CROP_ID.toString())
            cropList[x].CROP_NAME?.let {
                // Keyed by the displayed name because getAddStock looks the crop up by
                // selectedItem text. With two crops named "X" with ids 4 and 9, "X" resolves to 9.
                cropHashMap.put(it, cropList[x].CROP_ID)
            }
        }

        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            mActivity?.applicationContext!!, R.layout.spinner_item_type_list, items
        ) {
        }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerCropName.adapter = adapter
        binding.spinnerCropName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (!binding.spinnerCropName.selectedItem.toString()
                        .equals("Select", ignoreCase = true)
                ) {
                    if (position > 0) {
                        cropId = cropList[position - 1].CROP_ID
                        cropName = cropList[position - 1].CROP_NAME
                        // getChildAt(0) is the spinner's visible selected view. It is restyled to
                        // black 12-size text each time a real crop is chosen.
                        val text = parent.getChildAt(0) as TextView
                        text.setTextColor(Color.parseColor("#000000"))
                        (parent.getChildAt(0) as TextView).textSize = 12f
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Builds the add-stock request from the current form and posts it. Call it only after
     * validateQtyAdd has passed, because the lookups and parses below assume a real distributor
     * and crop are selected and the quantity is a whole number.
     */
    private fun getAddStock() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()

        val profileData = LoginDataHelper.getLogin(mActivity)

        val getAddStockRequestModel =
            AddStockRequestModel()

        // USER_ID is stored as text and must parse as an Int, since Integer.parseInt throws
        // otherwise.
        getAddStockRequestModel.RETAILER_USER_ID = Integer.parseInt(profileData!!.USER_ID!!)

        // The distributor is looked up by the selected position, the crop by the selected display
        // name. Submit is only reached after validateQtyAdd has rejected the "Select" placeholder,
        // which has no entry. The guard leaves the id unset when no list was loaded.
        if (distributerHashMap.size > 0) {
            getAddStockRequestModel.DISTRIBUTOR_USER_ID =
                distributorByPosition[binding.spinnerDistributorName.selectedItemPosition]!!.DISTRIBUTOR_USER_ID
        }
        if (cropHashMap.size > 0) {
            // Resolves the crop id by the selected display name through cropHashMap.
            getAddStockRequestModel.CROP_ID =
                cropHashMap[binding.spinnerCropName.selectedItem.toString()]!!
        }

        // Validation has already rejected empty and zero quantities, so this parse reads the same
        // text validateQtyAdd accepted.
        getAddStockRequestModel.QUANTITY = Integer.parseInt(binding.edtQuantity.text.toString())
        // Sends the displayed date text: the default from Utility.getDate() or the value set by
        // calendarDialog.
        getAddStockRequestModel.PURCHASE_DATE = binding.txtPurchasedOnDate.text.toString()
        getAddStockRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Build.ID is the platform's build identifier string.
        getAddStockRequestModel.DEVICE_ID = Build.ID
        // Joins brand, model and release with hyphens. For brand X, model Y and release 13 it
        // gives "X-Y-Version 13".
        getAddStockRequestModel.DEVICE_INFO =
            "${Build.BRAND}-${Build.MODEL}-Version ${Build.VERSION.RELEASE}"
        getAddStockRequestModel.APP_VERSION = "1.32"
        // These are the stored coordinates read in onViewCreated, or empty strings when none were
        // saved.
        getAddStockRequestModel.LATITUDE = latitude
        getAddStockRequestModel.LONGITUDE = longitude

        MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
            .getAddStock(getAddStockRequestModel)
            .enqueue(object : Callback<AddStockResponseModel> {
                override fun onResponse(
                    call: Call<AddStockResponseModel>,
                    response: Response<AddStockResponseModel>,
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val result = response.body()

                        if (result != null) {
                            // On success, a confirmation snackbar is shown, the stock list is
                            // opened and the host activity is finished. A STATUS of false keeps
                            // the form as entered and shows the server's MESSAGE.
                            if (result.STATUS == true) {
                                Utility.snackBar(binding.layoutroot,
                                        result.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(requireContext(),
                                            R.color.colorPrimary))

                                val intent = Intent(mActivity, NewStockListActivity::class.java)
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing NewStockListActivity
                                // in the task to the front and clears any activities above it,
                                // instead of stacking a second copy.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                mActivity!!.finish()

                                // Runs after finish() has only been requested, while the views are
                                // still bound. It returns both spinners to "Select" and empties
                                // the quantity.
                                resetData()

                            } else {
                                Utility.snackBar(binding.layoutroot,
                                    result.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                        } else {
                            Utility.snackBar(binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                override fun onFailure(call: Call<AddStockResponseModel>, t: Throwable) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
    }

    /**
     * Selecting position 0 fires the spinner listeners, but their position > 0 guard ignores the
     * placeholder, so the fields are reset here directly.
     */
    fun resetData() {
        binding.spinnerCropName.setSelection(0)
        binding.spinnerDistributorName.setSelection(0)
        distributorId = 0
        cropId = 0
        distributorName = ""
        cropName = ""
        binding.edtQuantity.setText("")
    }

    /**
     * Keeps the host activity for the non-null assertions used throughout. It is assigned here,
     * before onViewCreated runs, so it is set by the time any network call starts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    private fun hideKeyboard() {
        val inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // view may be null after the view is destroyed; the window token then passed is null.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Opens a date picker that starts on today's date and cannot go past the current date. The
     * chosen date replaces the displayed purchase date.
     */
    private fun calendarDialog() {
        val calendar = Calendar.getInstance()
        val dateFromSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // show the picked day, month and year as the purchase date
                purchasedOnDate = Utility.createStringDate(dayOfMonth, monthOfYear + 1, year)
                binding.txtPurchasedOnDate.text =
                    Utility.myDate(purchasedOnDate)
            }

        // Calendar.MONTH is zero-based, the same as the picker's month argument, so today's date
        // can be passed straight in. Calendar.DATE is the day of the month.
        val datePickerDialog =
            DatePickerDialog(mActivity!!,
                dateFromSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))

        // Caps the selectable day at what Utility.currentDate gives, converted to milliseconds, so
        // a future purchase date cannot be picked.
        datePickerDialog.datePicker.maxDate = Utility.dateToMilliMM(Utility.currentDate)
        // With cancelable false, a back press or an outside tap does not dismiss the picker; only
        // its own buttons close it.
        datePickerDialog.setCancelable(false)
        datePickerDialog.setTitle("Select the date")
        datePickerDialog.show()

    }

    /**
     * Checks the form in a fixed order (distributor, crop, empty quantity, zero quantity, stock
     * limit) and shows the first failing message. It returns true only when all checks pass.
     * Quantity text must be a whole number within Int range for Integer.parseInt.
     */
    private fun validateQtyAdd(): Boolean {
        // Stays 0 when the distributor spinner has no adapter or shows "Select". Then any positive
        // quantity fails the stock check.
        var remainStock = 0
        if (binding.spinnerDistributorName.selectedItem != null) {
            if (!binding.spinnerDistributorName.selectedItem.equals("Select")) {
                // The "Select" placeholder has no entry, so the lookup by position only runs for a
                // real distributor. If nothing real is selected, remainStock stays 0.
                remainStock =
                    distributorByPosition[binding.spinnerDistributorName.selectedItemPosition]!!.REMAIN_STOCK
            }
        }
        // Computed before the selection checks but only used last. For example, with REMAIN_STOCK
        // 50, a quantity of "50" passes and "60" fails with the stock message.
        val qtyWithinStock: Boolean = !Utility.isNullOrEmpty(binding.edtQuantity.text.toString())
                && Integer.parseInt(binding.edtQuantity.text.toString()) <= remainStock
        // A null selectedItem means the spinner was never bound. This check is then skipped, and
        // the stock check later rejects the quantity because remainStock is 0.
        if (binding.spinnerDistributorName.selectedItem != null) {
            if (binding.spinnerDistributorName.selectedItem.equals("Select")) {
                Utility.snackBar(binding.layoutroot,
                    requireActivity().resources.getString(R.string.please_select_distributor_name),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        // The crop check is skipped the same way when the crop spinner has no adapter, so the
        // submission is not blocked here.
        if (binding.spinnerCropName.selectedItem != null) {
            if (binding.spinnerCropName.selectedItem.equals("Select")) {
                Utility.snackBar(binding.layoutroot,
                    requireActivity().resources.getString(R.string.please_select_crop_name),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        // An empty field is reported as missing; a value that parses to exactly 0, such as "0" or
        // "00", is reported as invalid.
        if (Utility.isNullOrEmpty(binding.edtQuantity.text.toString())) {
            Utility.snackBar(binding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_quantity),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (!Utility.isNullOrEmpty(binding.edtQuantity.text.toString())
            && Integer.parseInt(binding.edtQuantity.text.toString()) == 0
        ) {
            Utility.snackBar(binding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_valid_quantity),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (!qtyWithinStock) {
            Utility.snackBar(binding.layoutroot,
                requireActivity().resources.getString(R.string.quantity_not_more_availabel_stock),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }
        return true
    }

}
