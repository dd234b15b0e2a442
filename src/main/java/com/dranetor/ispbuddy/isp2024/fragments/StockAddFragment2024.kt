/*
 * Lets a logged-in retailer record a stock purchase. When the view is created it fetches the
 * retailer's distributors and the current season's crops in parallel and fills two spinners from
 * them. Each fetch also fills name-keyed maps (distributor id, distributor remaining stock, crop
 * id), which validation and submission later read back using the spinners' selected text. On
 * submit, the quantity is checked against the chosen distributor's remaining stock, then an
 * add-stock request with the date, device details and stored coordinates is posted. A success
 * opens the stock list screen and finishes the host activity.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.annotation.SuppressLint
import android.annotation.TargetApi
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
import com.dranetor.ispbuddy.isp2024.activities.NewStockListActivity2024
import com.dranetor.ispbuddy.models.AddStockRequestModel
import com.dranetor.ispbuddy.models.AddStockResponseModel
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so taps on the calendar row, the submit button and the
 * root layout all go through onClick and are dispatched by view id.
 */
class StockAddFragment2024 : Fragment(), View.OnClickListener {
    /**
     * Holds the last date picked in the calendar dialog, as returned by Utility.createStringDate.
     * Submission reads the displayed text of txtPurchasedOnDate instead, so this value only feeds
     * the Utility.myDate call that formats that text.
     */
    private var purchasedOnDate: String? = null
    lateinit var binding: FragmentStockAddBinding
    /**
     * Set in onAttach and dereferenced with !! by the network callers and spinner binders, so
     * those must run only while the fragment is attached.
     */
    var mActivity: FragmentActivity? = null

    /**
     * Written by the spinner listeners when a real entry is picked and cleared by resetData.
     * getAddStock does not read these four fields; it looks ids up from the maps by spinner text.
     */
    private var distributorId: Int? = 0
    private var cropId: Int? = 0
    private var distributorName: String? = null
    private var cropName: String? = null
    /**
     * Stays an empty string unless the latitude or longitude preference holds a non-empty value in
     * onViewCreated, and is sent as-is in the add-stock request.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Keyed by distributor FULL_NAME, which is also the spinner's displayed text, so getAddStock
     * can turn the selected item back into DISTRIBUTOR_USER_ID. Entries with a null name are never
     * stored.
     */
    private val distributerHashMap = LinkedHashMap<String, Int?>()
    /**
     * Uses the same keys as distributerHashMap but holds REMAIN_STOCK, which validateQtyAdd reads
     * as the upper bound for the entered quantity.
     */
    private val distributerStockHashMap = LinkedHashMap<String, Int?>()
    /**
     * Maps CROP_NAME to CROP_ID so getAddStock can resolve the selected crop spinner text. It is
     * filled by bindCropData.
     */
    private val cropHashMap = LinkedHashMap<String, Int?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_add, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults the purchase date to Utility.getDate(), so a user who never opens the calendar
        // submits that value.
        binding.txtPurchasedOnDate.text = Utility.getDate()
        binding.txtSubmit.setOnClickListener(this)
        binding.linearCalendra.setOnClickListener(this)
        binding.layoutroot.setOnClickListener(this)
        binding.edtQuantity.requestFocus()

        // The !! is reached only after the isNullOrEmpty check has passed, so a missing or empty
        // preference leaves the empty-string default in place.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")!!
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")!!
        }
        // Runs last so the binding and coordinates are ready before the two fetches start.
        updateUI()
    }

    private fun updateUI() {
        // Both requests start back to back without waiting for each other, each with its own
        // progress dialog. They may finish in either order, since each fills a separate spinner
        // and map. When offline, neither spinner is filled and nothing retries later.
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
            getCropData()
        } else {
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {

            R.id.linearCalendra -> {
                // Hides the soft keyboard first so it does not cover the date dialog.
                hideKeyboard()
                calendarDialog()
            }
            R.id.txtSubmit -> {
                // The connectivity check comes before validation, so an offline user sees the
                // no-internet message even when the form is incomplete. getAddStock runs only when
                // validateQtyAdd returns true.
                if (Utility.isOnline(mActivity!!)) {
                    if (validateQtyAdd())
                        getAddStock()
                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }
            R.id.layoutroot -> {
                hideKeyboard()
            }
        }
    }


    private fun getDistributorRetailerWise() {
        // Fetches the distributors linked to the logged-in retailer, identified by USER_ID and
        // USER_TYPE_CODE from the stored login, and hands the list to bindDistributorNameData.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val user = LoginDataHelper.getLogin(mActivity)
        val requestModel = DistributorRetailerWiseRequestModel()
        requestModel.RETAILER_USER_ID = user!!.USER_ID
        requestModel.USER_TYPE_CODE = user.USER_TYPE_CODE

        // Uses the shared Retrofit instance from MyApplication. On Android, Retrofit's enqueue
        // delivers onResponse and onFailure on the main thread, so the callbacks can touch views
        // directly.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val service = retrofit!!.create(Api::class.java)
        service.getDistributorRetailerWise(requestModel)
            .enqueue(object : Callback<DistributorRetailerWiseResponseModel> {
                override fun onResponse(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    response: Response<DistributorRetailerWiseResponseModel>
                ) {
                    progressDialog.dismiss()
                    // The dialog is dismissed first in every outcome. The isAdded guard then stops
                    // binding, requireActivity and requireContext from being used after the
                    // fragment has been detached.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            if (responseModel.STATUS) {
                                // A success status with an empty list leaves the spinner without
                                // an adapter and shows the no-data message instead.
                                if (responseModel.DistributorDetails.size > 0) {
                                    bindDistributorNameData(responseModel.DistributorDetails)
                                } else {
                                    Utility.snackBar(
                                        binding.layoutroot,
                                        requireActivity().resources.getString(R.string.no_data_found),
                                        3000,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.warning
                                        )
                                    )
                                }
                            } else {
                                // A false STATUS still binds whatever DistributorDetails came back
                                // before the server MESSAGE is shown, so the spinner can be filled
                                // even when the call reports failure.
                                bindDistributorNameData(responseModel.DistributorDetails)
                                Utility.snackBar(
                                    binding.layoutroot,
                                    responseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            Utility.snackBar(
                                binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    t: Throwable
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }


    /**
     * Builds the distributor spinner with a Select placeholder at index 0 followed by each
     * non-null FULL_NAME, and fills the name-to-id and name-to-stock maps used at submit time. A
     * listener records the chosen distributor, and a sole distributor is preselected. The maps are
     * not cleared here, so a repeated call keeps entries from earlier lists.
     */
    fun bindDistributorNameData(distributorlist: ArrayList<DistributorRetailerWiseListModel>) {
        val itemName: MutableList<String> = ArrayList()
        val itemValue: MutableList<String> = ArrayList()
        val id: MutableList<String> = ArrayList()
        // validateQtyAdd compares the selected item against this Select placeholder to detect that
        // no distributor was chosen.
        itemName.add(0, "Select")
        itemValue.add(0, "Select")
        id.add(0, "Select")

        for (i in distributorlist.indices) {
            distributorlist[i].FULL_NAME?.let { itemName.add(it) }
            itemValue.add(distributorlist[i].DISTRIBUTOR_USER_ID.toString())
            itemValue.add(distributorlist[i].REMAIN_STOCK.toString())
            // A later entry with the same FULL_NAME overwrites the earlier one in both maps, so
            // duplicate names resolve to the last distributor's id and stock.
            if (distributorlist[i].FULL_NAME != null) {
                distributerHashMap[distributorlist[i].FULL_NAME!!] =
                    distributorlist[i].DISTRIBUTOR_USER_ID
                distributerStockHashMap[distributorlist[i].FULL_NAME!!] =
                    distributorlist[i].REMAIN_STOCK
            }

        }
        // An anonymous ArrayAdapter over itemName that uses spinner_item_type_list for both the
        // closed view and the dropdown rows.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            mActivity!!.applicationContext,
            R.layout.spinner_item_type_list, itemName
        ) {}
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistributorName.setAdapter(adapter)
        binding.spinnerDistributorName.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!binding.spinnerDistributorName.getSelectedItem().toString()
                        .equals("Select", true)
                ) {
                    // Position 0 is the placeholder, so position N reads distributorlist[N - 1].
                    // For example, picking position 1 stores the first distributor's
                    // DISTRIBUTOR_USER_ID and FULL_NAME.
                    if (position > 0) {
                        distributorId = distributorlist[position - 1].DISTRIBUTOR_USER_ID
                        distributorName = distributorlist[position - 1].FULL_NAME
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })

        // Preselect the distributor when there is only one
        if (itemName.size == 2) {
            // A size of 2 means the Select entry plus one name. Setting index 1 lets the listener
            // record that distributor without any user action.
            binding.spinnerDistributorName.setSelection(1)
        }
    }


    /**
     * Fetches the crop list for the SEASON_ID stored in preferences and binds it to the crop
     * spinner. A success status with an empty list is ignored without a message, which leaves the
     * spinner unfilled.
     */
    private fun getCropData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val cropRequestModel = CropRequestModel()
        cropRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val service = retrofit!!.create(Api::class.java)

        service.getCropDataa(cropRequestModel).enqueue(object : Callback<CropResponseModel> {
            override fun onResponse(
                call: Call<CropResponseModel>,
                response: Response<CropResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            if (!responseModel.CropList.isEmpty()) {
                                bindCropData(responseModel.CropList)
                            }

                        } else {
                            Utility.snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Mirrors bindDistributorNameData for crops: a Select placeholder comes first, then each
     * non-null CROP_NAME, and cropHashMap is filled by name for the later lookup in getAddStock.
     */
    fun bindCropData(cropList: List<CropListModel>) {
        val itemName: MutableList<String> = ArrayList()
        val itemValue: MutableList<String?> = ArrayList()
        itemName.add(0, "Select")
        itemValue.add(0, "Select")
        for (i in cropList.indices) {
            cropList[i].CROP_NAME?.let { itemName.add(it) }
            itemValue.add(cropList[i].CROP_ID.toString())
            if (cropList[i].CROP_NAME != null) {
                // Because the map is keyed by name, duplicate crop names keep the last CROP_ID.
                cropHashMap[cropList[i].CROP_NAME!!] = cropList[i].CROP_ID
            }

        }
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            mActivity!!.applicationContext,
            R.layout.spinner_item_type_list, itemName
        ) {}
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerCropName.setAdapter(adapter)
        binding.spinnerCropName.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (!binding.spinnerCropName.getSelectedItem().toString().equals("Select", true)) {
                    if (position > 0) {
                        // Offsets by one for the placeholder, as the distributor spinner does. The
                        // spinner's first child is the view showing the current selection, and its
                        // text is then restyled to black at 12sp.
                        cropId = cropList[position - 1].CROP_ID
                        cropName = cropList[position - 1].CROP_NAME
                        (parent.getChildAt(0) as TextView).setTextColor(
                            Color.parseColor(
                                "#000000"
                            )
                        ) //change the text color
                        (parent.getChildAt(0) as TextView).textSize = 12f
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }

    /**
     * Builds and posts the add-stock request from the current form. It is called only after
     * validateQtyAdd returns true, which rejects an empty or zero quantity and a Select
     * placeholder in either spinner before the toInt parse and the !! map lookups below.
     */
    private fun getAddStock() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val user = LoginDataHelper.getLogin(mActivity)
        val requestModel = AddStockRequestModel()
        // RETAILER_USER_ID comes from the stored login and is parsed to Int for this model.
        requestModel.RETAILER_USER_ID = user!!.USER_ID!!.toInt()
        // The id is set only when the distributor map has entries; otherwise the model keeps its
        // own default. The lookup key is the spinner's displayed text, which is the FULL_NAME.
        if (distributerHashMap.size > 0) {
            requestModel.DISTRIBUTOR_USER_ID =
                distributerHashMap[binding.spinnerDistributorName.getSelectedItem().toString()]!!
        }
        if (cropHashMap.size > 0) {
            requestModel.CROP_ID = cropHashMap[binding.spinnerCropName.getSelectedItem().toString()]!!
        }

        requestModel.QUANTITY = binding.edtQuantity.text.toString().toInt()
        // The date is taken from the displayed text, so it is either the Utility.getDate() default
        // or the pick from the calendar as formatted by Utility.myDate.
        requestModel.PURCHASE_DATE = binding.txtPurchasedOnDate.text.toString()
        requestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        requestModel.DEVICE_ID = Build.ID
        // Joins the parts as BRAND-MODEL-Version RELEASE. For example, brand "x", model "y" and
        // release "14" give "x-y-Version 14".
        requestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        requestModel.APP_VERSION = "1.32"
        // Empty strings are sent when no coordinates were stored.
        requestModel.LATITUDE = latitude
        requestModel.LONGITUDE = longitude

        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val service = retrofit!!.create(Api::class.java)
        service.getAddStock(requestModel).enqueue(object : Callback<AddStockResponseModel> {
            override fun onResponse(
                call: Call<AddStockResponseModel>,
                response: Response<AddStockResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // On success the server message is shown, then the stock list activity is
                        // started and the host activity is finished.
                        if (responseModel.STATUS) {
                            Utility.snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            val stockListIntent = Intent(mActivity, NewStockListActivity2024::class.java)
                            // With FLAG_ACTIVITY_CLEAR_TOP, an existing NewStockListActivity2024
                            // in the task is brought to the top and the activities above it are
                            // cleared, rather than a second copy being stacked.
                            stockListIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(stockListIntent)
                            mActivity!!.finish()
                            // Runs after finish() has been requested. The fragment's views still
                            // exist at this point, so the form is cleared while the activity is
                            // being closed.
                            resetData()


                        } else {
                            Utility.snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<AddStockResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Returns the form to its initial state: both spinners go back to the Select placeholder, the
     * selection fields are cleared and the quantity is emptied. Setting position 0 fires the
     * listeners, but they skip the placeholder. The purchase date text is left unchanged.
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
     * Caches the host activity for the later !! uses of mActivity. The cast to a non-null
     * FragmentActivity fails if no host activity is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    /**
     * Hides the soft keyboard using the window token of this fragment's root view.
     */
    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /* To show the calendar dialog*/
    @TargetApi(Build.VERSION_CODES.O)
    private fun calendarDialog() {
        // The picker opens on today's date rather than on the currently displayed purchase date.
        val c = Calendar.getInstance()
        // Calendar months are zero-based, so monthOfYear + 1 gives the calendar month. For
        // example, picking March delivers 2 and stores month 3.
        val dpd = DatePickerDialog(
            mActivity!!, { view, selectedYear, monthOfYear, dayOfMonth ->
                purchasedOnDate =
                    Utility.createStringDate(dayOfMonth, monthOfYear + 1, selectedYear)
                binding.txtPurchasedOnDate.text = Utility.myDate(purchasedOnDate)
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
        )
        // Limits the selection to today or earlier, so a future purchase date cannot be picked.
        dpd.datePicker.maxDate = Utility.dateToMilliMM(Utility.currentDate)
        // Being non-cancelable, the dialog is not dismissed by a back press or an outside tap,
        // only by its own buttons.
        dpd.setCancelable(false)
        dpd.setTitle("Select the date")
        dpd.show()
    }


    /**
     * Checks the form in a fixed order and stops at the first problem, showing one warning
     * snackbar. The order is: distributor chosen, crop chosen, quantity present, quantity
     * non-zero, quantity within the distributor's remaining stock. Returns true only when all of
     * these pass.
     */
    private fun validateQtyAdd(): Boolean {
        var isCheckQuantity = false

        // The stock bound is computed before the ordered checks. It stays 0 while the placeholder
        // is selected, but in that case the distributor check below returns first.
        var availabelQty = 0
        if (binding.spinnerDistributorName.getSelectedItem() != null) {
            if (!binding.spinnerDistributorName.getSelectedItem().equals("Select")) {
                availabelQty =
                    distributerStockHashMap[binding.spinnerDistributorName.getSelectedItem()
                        .toString()]!!
            }
        }
        // Example: with REMAIN_STOCK 50, entering 50 sets isCheckQuantity to true, while entering
        // 51 leaves it false and ends at the stock warning below.
        if (!Utility.isNullOrEmpty(binding.edtQuantity.text.toString())) {
            if (binding.edtQuantity.text.toString().toInt() <= availabelQty) {
                isCheckQuantity = true
            }
        }


        // A null selected item, as when the spinner never received an adapter, skips this check.
        if (binding.spinnerDistributorName.getSelectedItem() != null) {
            if (binding.spinnerDistributorName.getSelectedItem().equals("Select")) {
                Utility.snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.please_select_distributor_name),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }
        }
        if (binding.spinnerCropName.getSelectedItem() != null) {

            if (binding.spinnerCropName.getSelectedItem().equals("Select")) {
                Utility.snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.please_select_crop_name),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }
        }
        // Only a non-empty quantity reaches the zero and stock checks.
        if (Utility.isNullOrEmpty(binding.edtQuantity.text.toString())) {
            Utility.snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_quantity),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        if (!Utility.isNullOrEmpty(binding.edtQuantity.text.toString())) {
            if (binding.edtQuantity.text.toString().toInt() == 0) {
                Utility.snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.please_enter_valid_quantity),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
                return false
            }
        }
        // This is reached only after the earlier checks pass, so a false flag here means the
        // entered quantity is above the bound computed at the start.
        if (!isCheckQuantity) {
            Utility.snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.quantity_not_more_availabel_stock),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }


        return true
    }
}
