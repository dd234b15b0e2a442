/*
 * Shows the logged-in retailer's stock entries in a list and lets the user delete one after
 * confirming. onAttach stores the host activity. onCreateView reads the saved latitude and
 * longitude and, when online, calls getRetailerStockData, which either passes the list to
 * bindReatilerStockData or switches to the no-data layout. The adapter reports a delete tap
 * through stockItemListner, which confirms, checks connectivity and calls
 * getRetailerDeleteStockData. A successful delete reloads the whole list from the server. Each
 * network callback dismisses its progress dialog first and stops if the fragment is no longer
 * added, so no view is touched after detach.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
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

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback

class StockListFragment2024() : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentStockListBinding
    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var retailerStockAdapter2024: RetailerStockAdapter2024
    /**
     * Set in onAttach, which runs before onCreateView, so the non-null assertions in the view and
     * network code hold while the fragment is attached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * latitude and longitude keep their initial values unless the stored preference is non-empty.
     * They are later passed to the adapter and sent with every delete request.
     */
    var latitude:String=""
    var longitude:String=""
    // Asks for confirmation before deleting a stock entry
    private val stockItemListner= object : RetailerStockAdapter2024.StockItemListener{
        // The adapter calls this with the row position and the server's stock id; only stockId
        // picks the entry to delete. The dialog cannot be cancelled, so the user must press Yes or
        // No. Connectivity is checked when Yes is pressed, not when the row is tapped.
        override fun OnItemClick(position: Int, stockId: Int) {
            AlertDialog.Builder(context!!, R.style.AlertDialogCustom_1)
                .setMessage("Are you sure you want to Delete this Item?").setCancelable(false)
                .setPositiveButton("Yes") { _, _ ->
                    if (Utility.isOnline(context!!)) {
                        getRetailerDeleteStockData(position,stockId)
                    } else {
                        Toast.makeText(context,context!!.resources.getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show()
                    }
                }
                .setNegativeButton("No",null)
                .show()

        }

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here before any other member reads it, because the stock
        // callbacks, the delete callbacks and bindReatilerStockData all use it without a check.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_list, container, false)

        binding.btnAddStock.setOnClickListener(this)
        // Each preference is read once for the emptiness test and again for the assignment, so a
        // null or empty value leaves the field unchanged.
        if(!Utility.isNullOrEmpty(Utility.getStringPreference("latitude")))
            latitude = Utility.getStringPreference("latitude")

        if(!Utility.isNullOrEmpty(Utility.getStringPreference("longitude")))
            longitude = Utility.getStringPreference("longitude")

        // When offline, no request is made and the list and no-data views keep their layout
        // defaults until the fragment is created again.
        if (Utility.isOnline(mActivity!!))
            getRetailerStockData()
        else
            Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
        return binding.root
    }



    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnAddStock->

            {

            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context);
        // Unlike the context parameter, this stores the host activity, which the login lookup,
        // dialogs and layout manager use later.
        mActivity = activity as FragmentActivity
    }

    /**
     * Builds the filter request from the stored login: user type code plus the user id as an Int.
     * The !! on the login throws if no login is stored, so this must only run after sign-in. It is
     * also called again after each successful delete.
     */
    internal fun getRetailerStockData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val login=LoginDataHelper.getLogin(mActivity)!!
        val reatilerStockRequestModel= RetailerStockListFilterRequestModel()
        reatilerStockRequestModel.USER_TYPE_CODE = login!!.USER_TYPE_CODE
        reatilerStockRequestModel.RETAILER_USER_ID = login!!.USER_ID!!.toInt()
        val api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getReatailerStockData(reatilerStockRequestModel).enqueue(object : Callback<RetailerStockResponseModel?> {
            override fun onResponse(
                call: Call<RetailerStockResponseModel?>,
                response: retrofit2.Response<RetailerStockResponseModel?>,
            ) {
                // The dialog is dismissed before the isAdded check so it never stays on screen
                // when the fragment has gone; the check also keeps requireContext and
                // requireActivity from throwing after detach.
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    response.body()?.let {

                        if (it.STATUS) {
                            // A non-empty list shows the recycler, the add button and the submit
                            // text. An empty list gives the same no-data state as a STATUS of
                            // false, except that no server message is shown.
                            if(it.StockList.size > 0){
                                binding.recyclerRetailerStockList.visibility=View.VISIBLE
                                binding.btnAddStock.visibility=View.VISIBLE
                                binding.txtSubmit.visibility=View.VISIBLE
                                binding.noDataLayoutSummary.visibility=View.GONE
                                bindReatilerStockData(it.StockList,mActivity!!)

                            }

                            else{
                                binding.noDataLayoutSummary.visibility=View.VISIBLE
                                binding.recyclerRetailerStockList.visibility=View.GONE
                                binding.btnAddStock.visibility=View.GONE
                                binding.txtSubmit.visibility=View.GONE

                            }


                        } else {
                            Utility.snackBar(binding.layoutRoot,it.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                            binding.noDataLayoutSummary.visibility=View.VISIBLE
                            binding.recyclerRetailerStockList.visibility=View.GONE
                            binding.btnAddStock.visibility=View.GONE
                            binding.txtSubmit.visibility=View.GONE


                        }
                    } ?: Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                } else Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }

            override fun onFailure(call: Call<RetailerStockResponseModel?>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })

    }


    /**
     * Creates a new adapter on each call, so a reload after a delete replaces the list and its
     * animator state rather than changing rows in place. The listener is attached only after the
     * adapter is set on the recycler.
     */
    internal fun bindReatilerStockData(
        stockList: ArrayList<RetailerStockDetailsModel>,
        context: Context,
    ) {

        retailerStockAdapter2024 = RetailerStockAdapter2024(stockList, context,latitude,longitude)

        val linearLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerRetailerStockList.layoutManager=linearLayoutManager
        binding.recyclerRetailerStockList.itemAnimator = DefaultItemAnimator()
        binding.recyclerRetailerStockList.adapter = retailerStockAdapter2024
        retailerStockAdapter2024.setItemListener(stockItemListner)

    }

    /**
     * Unlike getRetailerStockData, a missing login does not throw here: RETAILER_USER_ID is simply
     * left at the model's default and the request is still sent.
     */
    private fun getRetailerDeleteStockData(position: Int,stockId: Int) {
        val progressDialog = Utility.progressDialog(mActivity!!)
        progressDialog.show()
        val login: UserDetailsModel? =LoginDataHelper.getLogin(mActivity!!)
        val deleteStockRequestModel= DeleteStockRequestModel()
        login?.let {
            deleteStockRequestModel.RETAILER_USER_ID = login!!.USER_ID!!.toInt()

        }

        deleteStockRequestModel.STOCK_ID = stockId
        // Device id, brand, model and OS release are read from android.os.Build at call time. The
        // application id and version are fixed strings sent with each delete.
        deleteStockRequestModel.DEVICE_ID = android.os.Build.ID
        deleteStockRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        deleteStockRequestModel.DEVICE_INFO = android.os.Build.BRAND + "-" + android.os.Build.MODEL + "-Version " + android.os.Build.VERSION.RELEASE
        deleteStockRequestModel.APP_VERSION = "1.32"
        deleteStockRequestModel.LATITUDE = latitude
        deleteStockRequestModel.LONGITUDE = longitude
        val api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getReatailerStockDeleteData(deleteStockRequestModel).enqueue(object : Callback<DeleteStockResponseModel?> {
            override fun onResponse(
                call: Call<DeleteStockResponseModel?>,
                response: retrofit2.Response<DeleteStockResponseModel?>,
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    response.body()?.let {

                        if (it.STATUS) {
                            Utility.snackBar(binding.layoutRoot,it.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                            // On success the full list is fetched again instead of removing the
                            // row at position, so the screen shows the server's state, including
                            // the no-data layout if this was the last entry.
                            getRetailerStockData()

                        } else {
                            // A STATUS of false leaves the current list as it is and only shows
                            // the server's message in the warning colour.
                            Utility.snackBar(binding.layoutRoot,it.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } ?: Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                } else Utility.snackBar(binding.layoutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }

            override fun onFailure(call: Call<DeleteStockResponseModel?>, t: Throwable) {
                progressDialog.dismiss()
                // Transport failures show the same generic message as an unsuccessful HTTP
                // response, and the list is not refreshed.
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(),R.color.warning)
                )
            }
        })
    }








    /**
     * Only stores the given listener in checkIsOnline; nothing else in this class reads it.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        this.checkIsOnline = checkOnline
    }


}
