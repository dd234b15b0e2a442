/*
 * Shows the logged-in retailer's stock list fetched from the server, and lets the user delete an
 * item after a confirmation dialog. onAttach stores the host activity, then onCreateView inflates
 * the binding, loads saved coordinates and, when online, calls getRetailerStockData. A successful
 * fetch switches between the list and the no-data layout and passes the list to
 * bindReatilerStockData, which builds the adapter and attaches the item listener. A confirmed
 * delete goes through getRetailerDeleteStockData, which reloads the whole list on success. Every
 * network callback dismisses its progress dialog first and then stops if the fragment is no longer
 * added.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.content.DialogInterface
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentStockListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.adapter.RetailerStockAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DeleteStockRequestModel
import com.dranetor.ispbuddy.models.DeleteStockResponseModel
import com.dranetor.ispbuddy.models.RetailerStockDetailsModel
import com.dranetor.ispbuddy.models.RetailerStockListFilterRequestModel
import com.dranetor.ispbuddy.models.RetailerStockResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StockListFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any method that touches it must run after the view has been
     * created.
     */
    lateinit var binding: FragmentStockListBinding
    /**
     * Rebuilt on every successful fetch in bindReatilerStockData, so the listener must be
     * reattached each time.
     */
    private lateinit var retailerStockAdapter2024: RetailerStockAdapter2024
    /**
     * Set in onAttach and dereferenced with !! throughout, so these calls only work while the
     * fragment is attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Stays empty unless a non-empty "latitude" preference is found in onCreateView; passed to the
     * adapter and to the delete request.
     */
    var latitude: String = ""
    var longitude: String = ""

    /**
     * Set only through checkInternetConnection.
     */
    private var checkIsOnline: CheckIsOnline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_list, container, false)

        binding.btnAddStock.setOnClickListener(this)
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // onAttach runs before onCreateView in the fragment lifecycle, so mActivity is already set
        // here.
        if (Utility.isOnline(mActivity!!)) {
            getRetailerStockData()
        } else {
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddStock -> {
            }
        }

    }
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached without a FragmentActivity host.
        mActivity = activity as FragmentActivity

    }
    /**
     * Posts the user type code and numeric user id, then updates visibility and the adapter from
     * the reply. Needs the binding, because the progress dialog's context comes from its root.
     */
    fun getRetailerStockData() {
        val context = binding.root.context as Context
        val progressDialog = Utility.progressDialog(context)
        progressDialog.show()

        // Throws if no login is stored, since the result is forced non-null.
        val login: UserDetailsModel = LoginDataHelper.getLogin(mActivity)!!
        val requestModel = RetailerStockListFilterRequestModel()
        requestModel.apply {
            USER_TYPE_CODE = login.USER_TYPE_CODE
            // Integer.parseInt throws NumberFormatException if USER_ID is not a decimal integer.
            RETAILER_USER_ID = Integer.parseInt(login.USER_ID!!)

        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiService = retrofit!!.create(Api::class.java)
        val callApi = apiService.getReatailerStockData(requestModel)
        // Retrofit's enqueue runs the request off the main thread and delivers these callbacks on
        // the Android main thread, so views can be changed directly.
        callApi.enqueue(object : Callback<RetailerStockResponseModel> {
            override fun onResponse(
                call: Call<RetailerStockResponseModel>,
                responseModel: Response<RetailerStockResponseModel>
            ) {
                // Dismissed before the isAdded check, so the dialog closes even if the user has
                // already left the fragment.
                progressDialog.dismiss()
                // requireContext and requireActivity would throw on a detached fragment, so the
                // callback stops here.
                if (!isAdded) return
                if (responseModel.isSuccessful) {
                    val response: RetailerStockResponseModel? = responseModel.body()
                    if (response != null) {
                        // A missing STATUS throws, because it is forced non-null.
                        if (response.STATUS!!) {
                            // With one or more items, the list and both buttons are shown and the
                            // empty-state layout is hidden. With zero items, the else branch does
                            // the reverse.
                            if (response.StockList!!.size > 0) {
                                binding.recyclerRetailerStockList.visibility = View.VISIBLE
                                binding.btnAddStock.visibility = View.VISIBLE
                                binding.txtSubmit.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE

                                val stockList: ArrayList<RetailerStockDetailsModel> =
                                    response.StockList!!
                                bindReatilerStockData(stockList, mActivity!!)
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerRetailerStockList.visibility = View.GONE
                                binding.btnAddStock.visibility = View.GONE
                                binding.txtSubmit.visibility = View.GONE

                            }
                        } else {
                            Utility.snackBar(
                                binding.layoutRoot,
                                response.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerRetailerStockList.visibility = View.GONE
                            binding.btnAddStock.visibility = View.GONE
                            binding.txtSubmit.visibility = View.GONE
                        }
                    } else {
                        // A successful HTTP code with no parsed body shows a generic error and
                        // leaves the visibility as it was.
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }

                } else {
                    // HTTP status outside 2xx.
                    Utility.snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Reached on network or conversion failure, not on HTTP error codes.
            override fun onFailure(callApi: Call<RetailerStockResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Replaces the adapter and layout manager on each call, so scroll position resets after every
     * reload, including the one after a delete.
     */
    fun bindReatilerStockData(stockList: ArrayList<RetailerStockDetailsModel>, context: Context) {
        retailerStockAdapter2024 =
            RetailerStockAdapter2024(stockList, context, latitude, longitude)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerRetailerStockList.layoutManager = mLayoutManager
        binding.recyclerRetailerStockList.itemAnimator = DefaultItemAnimator()
        binding.recyclerRetailerStockList.adapter = retailerStockAdapter2024
        // The listener is set on the new adapter instance, so it must be set again whenever the
        // adapter is recreated here.
        retailerStockAdapter2024.setItemListener(stockItemListner)

    }

    /**
     * Invoked by the adapter for a row's delete action with the row position and its stock id.
     */
    private val stockItemListner: RetailerStockAdapter2024.StockItemListener =
        object : RetailerStockAdapter2024.StockItemListener {
            override fun OnItemClick(position: Int, stockId: Int) {
                // The dialog cannot be dismissed by tapping outside it, so the user must pick Yes
                // or No. No does nothing.
                AlertDialog.Builder(context!!, R.style.AlertDialogCustom_1)
                    .setMessage("Are you sure you want to Delete this Item?")
                    .setCancelable(false)
                    .setPositiveButton(
                        "Yes",
                        DialogInterface.OnClickListener { dialog, id ->
                            if (Utility.isOnline(context!!)) {
                                // Connectivity is checked again at confirm time, because it may
                                // have changed since the dialog opened.
                                getRetailerDeleteStockData(position, stockId)
                            } else {
                                Toast.makeText(
                                    context,
                                    context!!.resources.getString(R.string.no_internet_connection),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    .setNegativeButton("No", null)
                    .show()

            }
        }

    /**
     * Sends the stock id, the user id, device details and the stored coordinates. The position
     * argument is not placed in the request.
     */
    private fun getRetailerDeleteStockData(position: Int, stockId: Int) {
        val progressDialog = Utility.progressDialog(mActivity!!)
        progressDialog.show()
        val login: UserDetailsModel? = LoginDataHelper.getLogin(mActivity!!)
        val requestModel = DeleteStockRequestModel()
        // If no login is stored, RETAILER_USER_ID keeps the model's default and the request is
        // still sent.
        if (login != null) {
            requestModel.RETAILER_USER_ID = Integer.parseInt(login.USER_ID!!)
        }

        requestModel.apply {
            STOCK_ID = stockId
            // Build.ID is the platform build label, shared by all devices on the same build.
            DEVICE_ID = Build.ID
            APPLICATION_ID = "com.dranetor.ispbuddy"
            // Joins brand, model and OS release with hyphens, for example BRAND-MODEL-Version
            // followed by the release string.
            DEVICE_INFO = "${Build.BRAND}-${Build.MODEL}-Version ${Build.VERSION.RELEASE}"
            APP_VERSION = "1.32"
            // Empty strings are sent when no coordinates were saved in preferences.
            LATITUDE = latitude
            LONGITUDE = longitude
        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiService = retrofit!!.create(Api::class.java)
        val callApi = apiService.getReatailerStockDeleteData(requestModel)
        callApi.enqueue(object : Callback<DeleteStockResponseModel> {
            override fun onResponse(
                call: Call<DeleteStockResponseModel>,
                responseModel: Response<DeleteStockResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (responseModel.isSuccessful) {
                    val response: DeleteStockResponseModel? = responseModel.body()
                    if (response != null) {
                        if (response.STATUS!!) {
                            Utility.snackBar(
                                binding.layoutRoot,
                                response.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // The list is fetched again from the server rather than removing the
                            // row locally, so the screen shows the server's state after the
                            // delete.
                            getRetailerStockData()
                        } else {
                            // STATUS false means the server refused the delete. Its MESSAGE is
                            // shown in the warning colour and the list is not reloaded.
                            Utility.snackBar(
                                binding.layoutRoot,
                                response.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }

                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<DeleteStockResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Stores the given callback in checkIsOnline, replacing any earlier one.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline){
        this.checkIsOnline=checkOnline
    }
}
