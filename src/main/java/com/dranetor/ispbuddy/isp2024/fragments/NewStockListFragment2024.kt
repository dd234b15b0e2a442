/*
 * Shows the signed-in retailer's stock for the stored season as an expandable list and lets the
 * user add or delete entries. updateUI loads the stored coordinates and, when online, calls
 * getNewRetailerStockData, which sends a Retrofit request, splits the response into parent rows
 * and child rows, and passes both to bindNewRetailerStockData. That method builds a fresh
 * MyExpandableListAdapter and attaches expendableItemListener to it. A delete tap opens a
 * confirmation dialog, then calls getRetailerDeleteStockData, which sends the stored coordinates
 * and reloads the whole list when the server reports success.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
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

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNewStockListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.AddStockActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.MyExpandableListAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DeleteStockRequestModel
import com.dranetor.ispbuddy.models.DeleteStockResponseModel
import com.dranetor.ispbuddy.models.NewRetailerStockListResponseModel
import com.dranetor.ispbuddy.models.NewStockCommonDetailModel
import com.dranetor.ispbuddy.models.RetailerStockDetailsModel
import com.dranetor.ispbuddy.models.RetailerStockListFilterRequestModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class NewStockListFragment2024 : Fragment(),View.OnClickListener {
    /**
     * Assigned in onCreateView, so every method that touches views, including the network
     * callbacks, depends on the view having been created first.
     */
    lateinit var binding :FragmentNewStockListBinding
    /**
     * Set once in onAttach and used as the Context for login lookup, progress dialogs and the
     * adapter; the non-null assertions elsewhere rely on onAttach having run.
     */
    private var mActivity: FragmentActivity? = null
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Filled from preferences by updateUI and sent only with delete requests, never with the list
     * request.
     */
    private var latitude =""
    private var longitude =""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_stock_list,container,false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Caches the host activity that is attached at this point, so later code can use it
        // without calling requireActivity again.
        mActivity = activity as FragmentActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list loads as soon as the view exists, so recreating the view triggers a fresh
        // server request.
        binding.btnAddStock.setOnClickListener(this)
        updateUI()
    }

    private fun updateUI(){
        // A preference is copied only when it holds a value, so a missing preference leaves the
        // field as it was.
        if(!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if(!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // When offline, no request is made and the layout stays as inflated, with only the warning
        // snackbar shown.
        if (Utility.isOnline(mActivity!!)) {
            getNewRetailerStockData()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

     /**
      * Also called after a successful delete to refresh the list. It needs a stored login with a
      * non-null USER_ID, because both are force-unwrapped, and it reads SEASON_ID from
      * preferences.
      */
     fun getNewRetailerStockData(){
        var progressbar = Utility.progressDialog(binding.root.context)
        progressbar.show()
        var login = LoginDataHelper.getLogin(mActivity!!)
        var retailerStockListReqModel = RetailerStockListFilterRequestModel()
        retailerStockListReqModel.USER_TYPE_CODE = login!!.USER_TYPE_CODE
        retailerStockListReqModel.RETAILER_USER_ID = login.USER_ID!!.toInt()
        retailerStockListReqModel.SEASON_ID=Utility.getIntPreference("SEASON_ID")
        val apiInterface: Api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call: Call<NewRetailerStockListResponseModel> =
            apiInterface.getNewReatailerStockData2(retailerStockListReqModel)
        call.enqueue(object : retrofit2.Callback<NewRetailerStockListResponseModel> {
            override fun onResponse(
                call: Call<NewRetailerStockListResponseModel>,
                response: Response<NewRetailerStockListResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check so it never stays on screen
                // after the fragment has gone.
                progressbar!!.dismiss()
                // resources and requireContext would throw once the fragment is detached, so a
                // late response is dropped here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val retailerStockListRespModel: NewRetailerStockListResponseModel? =
                            response.body()
                        // A false STATUS shows the same empty-state layout as a missing StockList.
                        if (retailerStockListRespModel!!.STATUS) {
                            if (retailerStockListRespModel.StockList != null) {
                                val parentItems = ArrayList<NewStockCommonDetailModel>()
                                val childItems = ArrayList<RetailerStockDetailsModel>()
                                // Flattens the nested response: with two groups holding 2 and 3
                                // items, parentItems gets 2 entries and childItems gets 5, in
                                // response order.
                                for (stockListObj in retailerStockListRespModel.StockList) {
                                    parentItems.add(
                                        stockListObj
                                    )
                                    val stockList: List<RetailerStockDetailsModel> =
                                        stockListObj.StockList
                                    for (stockObj in stockList) {
                                        childItems.add(
                                            stockObj
                                        )
                                    }
                                }
                                binding.noDataLayoutSummary.visibility = View.GONE
                                binding.listviewMenu.visibility = View.VISIBLE
                                // The visibility is switched before binding, so the list is
                                // visible even if the parent list is empty.
                                bindNewRetailerStockData(parentItems, childItems)
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.listviewMenu.visibility = View.GONE
                            }
                        } else {
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.listviewMenu.visibility = View.GONE
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    progressbar!!.dismiss()
                    Utility.snackBar(
                        binding.rootlayout,
                        resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(
                call: Call<NewRetailerStockListResponseModel>,
                t: Throwable
            ) {
                // Dismissed before the isAdded check, for the same reason as in onResponse.
                progressbar!!.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Rebuilds the adapter from scratch on every call. Children are linked to their groups only
     * through the CROP_ID keys of the map built below.
     */
    fun bindNewRetailerStockData(
        parentList: ArrayList<NewStockCommonDetailModel>,
        childList: ArrayList<RetailerStockDetailsModel>
    ) {
        // Child rows of the expandable list, grouped by crop
        val childListMap =
            childList.groupBy { it.CROP_ID }.mapValues {
                // Each group becomes a mutable list. For example, children with CROP_ID 3, 5, 3
                // give {3=[first, third], 5=[second]}, and response order is kept within each
                // crop.
                it.value.toMutableList()
            }
        var myExpandableListAdapter = MyExpandableListAdapter(
            mActivity!!,
            parentList,
            childListMap
        )
        // Removes the default expand arrow and the row dividers.
        binding.listviewMenu.setGroupIndicator(null)
        binding.listviewMenu.setDivider(null)
        binding.listviewMenu.dividerHeight = 0
        binding.listviewMenu.setAdapter(myExpandableListAdapter)
        // Each call creates a new adapter, so the delete listener has to be attached again every
        // time.
        myExpandableListAdapter.setDeleteStockItemListener(expendableItemListener)
    }

    override fun onClick(v: View?) {
        // btnAddStock is the only view this fragment registers, so every other id is ignored.
        when(v?.id){
            R.id.btnAddStock -> {
                startActivity(Intent(mActivity, AddStockActivity2024::class.java))
                // The host activity is finished, so this list is not shown again until it is
                // opened anew.
                mActivity?.finish()
            }
        }
    }

    /**
     * Initialised when the fragment is constructed, so it is already non-null when
     * bindNewRetailerStockData passes it to the adapter.
     */
    private val expendableItemListener: MyExpandableListAdapter.DeleteStockItemListner = object :
        MyExpandableListAdapter.DeleteStockItemListner {
        override fun onDeleteStockItem(position: Int, id: Int, seasonId: Int) {
            // setCancelable(false) means the dialog can only be closed with Yes or No, and No just
            // closes it.
            var alertDialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom_1)
                .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_item))
                .setCancelable(false).setPositiveButton("Yes") { dialog, _ ->
                    if (Utility.isOnline(context!!)) {
                            getRetailerDeleteStockData(position, id, seasonId)
                    } else {
                        Toast.makeText(
                            context,
                            context!!.resources.getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }.setNegativeButton("No", null).show()
        }
    }

    /**
     * Sends the delete request for a single stock id and season, and shows a progress dialog until
     * the server answers.
     */
    private fun getRetailerDeleteStockData(position: Int, id: Int, seasonId: Int) {
        val progressdialog = Utility.progressDialog(mActivity!!)
        progressdialog.show()
        var login = LoginDataHelper.getLogin(mActivity!!)
        var deleteStockRequestModel = DeleteStockRequestModel()
        // Without a stored login, RETAILER_USER_ID keeps the model's default value. With one,
        // USER_ID must be non-null or the force-unwrap throws.
        if (login != null) {
            deleteStockRequestModel.RETAILER_USER_ID = login.USER_ID?.toInt()!!
        }
        deleteStockRequestModel.STOCK_ID = id
        // DEVICE_ID is taken from Build.ID.
        deleteStockRequestModel.DEVICE_ID = android.os.Build.ID
        deleteStockRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Produces text shaped like "<brand>-<model>-Version <release>".
        deleteStockRequestModel.DEVICE_INFO =
            Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        deleteStockRequestModel.APP_VERSION = "1.32"
        // These are whatever updateUI last read from preferences.
        deleteStockRequestModel.LATITUDE = latitude
        deleteStockRequestModel.LONGITUDE = longitude
        deleteStockRequestModel.SEASON_ID = seasonId
        val apiInterface: Api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call: Call<DeleteStockResponseModel> =
            apiInterface.getReatailerStockDeleteData(deleteStockRequestModel)
        call.enqueue(object : retrofit2.Callback<DeleteStockResponseModel> {
            override fun onResponse(
                call: Call<DeleteStockResponseModel>,
                response: Response<DeleteStockResponseModel>
            ) {
                // Dismissed first so the dialog closes even when the fragment has already been
                // detached.
                progressdialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val retailerDeleteStockRespModel: DeleteStockResponseModel? =
                            response.body()
                        // The safe call makes a null STATUS fall through to the failure branch.
                        if (retailerDeleteStockRespModel?.STATUS == true) {
                            Utility.snackBar(
                                binding.rootlayout,
                                retailerDeleteStockRespModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // A successful delete is shown by reloading the whole list from the
                            // server, not by removing the row locally.
                            getNewRetailerStockData()
                        } else {
                            // The server's MESSAGE is shown in the warning colour when STATUS is
                            // false or null.
                            Utility.snackBar(
                                binding.rootlayout,
                                retailerDeleteStockRespModel!!.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(
                call: Call<DeleteStockResponseModel>,
                t: Throwable
            ) {
                progressdialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        // The callback is only stored in a field here.
        checkIsOnline = checkOnline
    }
}
