/*
 * Shows the logged-in retailer's stock list fetched from the server, and lets the user delete an
 * entry after confirming. onViewCreated wires the add button and calls updateUI, which loads the
 * stored latitude and longitude and, when online, calls getRetailerStockData. That method builds a
 * request from the stored login, enqueues a Retrofit call, and on success binds a
 * NewStockListAdapter2024 wired to stockItemListner. A row action goes through stockItemListner to
 * a confirm dialog and then getRetailerDeleteStockData, which sends device and location fields
 * and, when the server reports success, reloads the whole list by calling getRetailerStockData
 * again. mActivity, set in onAttach, is the context both network calls depend on.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNewStockListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.AddStockActivity
import com.dranetor.ispbuddy.isp2023.adapter.NewStockListAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DeleteStockRequestModel
import com.dranetor.ispbuddy.models.DeleteStockResponseModel
import com.dranetor.ispbuddy.models.RetailerStockListFilterRequestModel
import com.dranetor.ispbuddy.models.RetailerStockResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewStockListFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onAttach; every `!!` on it assumes the fragment is attached at that moment.
     */
    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentNewStockListBinding
    private var stockListAdapter: NewStockListAdapter2024? = null
    /**
     * Both coordinates stay empty strings when the preference is missing, and are passed to the
     * adapter and the delete request as they are.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    private var checkIsOnline: CheckIsOnline? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_stock_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the listener; onClick picks the action by view id.
        binding.btnAddStock.setOnClickListener(this)
        updateUI()
    }

    /**
     * Re-reads the preferences on every call, so a later call picks up updated coordinates.
     */
    private fun updateUI() {
        if (!Utility.isNullOrEmpty(
                Utility.getStringPreference(
                    "latitude"
                )
            )
        ) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(
                Utility.getStringPreference(
                    "longitude"
                )
            )
        ) {
            longitude = Utility.getStringPreference("longitude")
        }
        // Hidden before any load, whatever the network state.
        binding.listviewMenu.visibility = View.GONE
        if (Utility.isOnline(mActivity!!)) {
            getRetailerStockData()
        } else {
            // When offline, nothing is fetched and the list views keep their layout defaults.
            Utility.snackBar(binding.rootlayout, resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }

    private fun getRetailerStockData() {
        // Every callback dismisses the dialog first, before the isAdded check, so it is closed
        // even when the fragment has gone.
        val loadingDialog: Dialog = Utility.progressDialog(mActivity!!)
        loadingDialog.show()
        val login = LoginDataHelper.getLogin(mActivity!!)
        val request = RetailerStockListFilterRequestModel()
        // Throws if there is no stored login, or if USER_ID is null or not numeric.
        request.USER_TYPE_CODE = login!!.USER_TYPE_CODE
        request.RETAILER_USER_ID = login.USER_ID!!.toInt()
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiInterface.getReatailerStockData(request).enqueue(object : Callback<RetailerStockResponseModel> {
            override fun onResponse(call: Call<RetailerStockResponseModel>, response: Response<RetailerStockResponseModel>) {
                loadingDialog.dismiss()
                // The callback can arrive after the fragment is removed; binding, resources and
                // requireContext must not be touched then.
                if (!isAdded) return
                val model = response.body()
                if (response.isSuccessful && model != null) {
                    // Both must hold: STATUS true with an empty StockList still shows the no-data
                    // layout and hides the list.
                    val hasStock = model.STATUS && model.StockList.isNotEmpty()
                    binding.noDataLayoutSummary.visibility = if (hasStock) View.GONE else View.VISIBLE
                    binding.recyclerStockList.visibility = if (hasStock) View.VISIBLE else View.GONE
                    if (hasStock) {
                        // A new adapter and layout manager replace the old ones on each successful
                        // load, including the reload after a delete.
                        stockListAdapter = NewStockListAdapter2024(model.StockList, mActivity!!, latitude, longitude)
                        stockListAdapter!!.setItemListener(stockItemListner)
                        binding.recyclerStockList.layoutManager = LinearLayoutManager(mActivity)
                        binding.recyclerStockList.adapter = stockListAdapter
                    }
                } else {
                    // A non-2xx response or null body shows the generic error and leaves the views
                    // as they were.
                    Utility.snackBar(binding.rootlayout, resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<RetailerStockResponseModel>, t: Throwable) {
                loadingDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.rootlayout, resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddStock -> {
                startActivity(Intent(mActivity, AddStockActivity::class.java))
                // The host is finished after starting AddStockActivity, so Back from there does
                // not return to this list.
                mActivity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so mActivity is set by the time updateUI uses it.
        mActivity = activity as FragmentActivity
    }

    /**
     * Receives the tapped row's position and stock id; only stockId decides which item the server
     * deletes.
     */
    private val stockItemListner = object : NewStockListAdapter2024.StockItemListener {
        override fun OnItemClick(position: Int, stockId: Int) {
            // setCancelable(false) means only Yes or No closes the dialog; Yes re-checks
            // connectivity at tap time, not when the dialog opened.
            val confirmDialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom_1)
                .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_item))
                .setCancelable(false)
                .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->

                    if (Utility.isOnline(context!!)) {
                        getRetailerDeleteStockData(position, stockId)
                    } else {
                        Toast.makeText(
                            context,
                            context!!.resources.getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
                .setNegativeButton("No", null)
                .show()
        }
    }


    private fun getRetailerDeleteStockData(
        position: Int,
        stockId: Int
    ) {
        val loadingDialog: Dialog = Utility.progressDialog(
            mActivity!!
        )
        loadingDialog.show()

        val login = LoginDataHelper.getLogin(mActivity!!)
        val request = DeleteStockRequestModel()
        // With no stored login, RETAILER_USER_ID keeps the model's default value.
        if (login != null) {
            request.RETAILER_USER_ID = login.USER_ID!!.toInt()
        }
        request.STOCK_ID = stockId
        request.DEVICE_ID = Build.ID
        request.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Built as BRAND-MODEL-Version RELEASE from the android.os.Build constants.
        request.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        request.APP_VERSION = "1.32"
        // Uses the values loaded by updateUI, which are empty strings if the preferences were
        // never set.
        request.LATITUDE = latitude
        request.LONGITUDE = longitude

        val retrofitClient = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiInterface = retrofitClient.create(Api::class.java)
        val deleteStockCall: Call<DeleteStockResponseModel> =
            apiInterface.getReatailerStockDeleteData(
                request
            )
        deleteStockCall.enqueue(object : Callback<DeleteStockResponseModel> {
            override fun onResponse(
                call: Call<DeleteStockResponseModel>,
                response: Response<DeleteStockResponseModel>
            ) {
                loadingDialog.dismiss()
                if (!isAdded) return

                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        val status = model.STATUS
                        // On success the server's MESSAGE is shown in the primary colour and the
                        // full list is fetched again (with its own progress dialog), rather than
                        // removing the row locally.
                        if (status) {
                            Utility.snackBar(
                                binding.rootlayout, model.MESSAGE, 3000, ContextCompat
                                    .getColor(requireContext(), R.color.colorPrimary)
                            )
                            getRetailerStockData()
                        } else {
                            // A false STATUS shows the server's own MESSAGE in the warning colour
                            // and leaves the list unchanged.
                            Utility.snackBar(
                                binding.rootlayout, model.MESSAGE, 3000, ContextCompat
                                    .getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // A 2xx response with no body gets the same generic error as a non-2xx
                        // response.
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat
                                .getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat
                            .getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(
                call: Call<DeleteStockResponseModel>,
                t: Throwable
            ) {
                loadingDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat
                        .getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }
}
