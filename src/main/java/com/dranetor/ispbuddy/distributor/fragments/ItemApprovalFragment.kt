/*
 * Shows a distributor the items a retailer has sent for approval and sends the distributor's
 * approve or reject decision back to the server. After the view is created it reads stored
 * coordinates and, when online, loads the pending list through Retrofit. It then hands the list to
 * ItemApprovalAdapter, whose listener reports the picked stock ids together with the retailer,
 * crop and distributor ids. Those fields are the state shared between the list and the Approve and
 * Reject buttons: a button only opens its confirmation dialog when some id is selected, and the
 * dialog's Yes posts status "A" or "R" with them. A successful decision returns to
 * DashboardDistributorActivity, and every network callback dismisses its progress dialog first and
 * stops if the fragment is no longer added.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dranetor.ispbuddy.databinding.FragmentItemApprovalBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.distributor.adapter.ItemApprovalAdapter
import com.dranetor.ispbuddy.models.ApproveItemRequestModel
import com.dranetor.ispbuddy.models.ApproveItemResponseModel
import com.dranetor.ispbuddy.models.DistributorItemApprovalListModel
import com.dranetor.ispbuddy.models.DistributorItemApprovalRequestModel
import com.dranetor.ispbuddy.models.DistributorItemApprovalResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself so both buttons share one onClick, which tells them apart
 * by view id.
 */
class ItemApprovalFragment() : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentItemApprovalBinding
    /**
     * Starts null, becomes an empty list in onViewCreated and is replaced by the server's pending
     * list on each successful load; the adapter receives this same list object.
     */
    var arListItemApproval: ArrayList<DistributorItemApprovalListModel>? = null
    lateinit var mActivity: FragmentActivity
    /**
     * Ids of the selected stock, empty until the adapter listener first fires. It is assigned only
     * in that listener, which also sets the crop, retailer and distributor ids, so a non-empty
     * list means those ids were set before submitApprovalStatus unwraps them.
     */
    var stockIdArList = arrayListOf<Int>()
    private lateinit var adapter: ItemApprovalAdapter
    /**
     * Default to empty strings, so the decision request carries empty coordinates when no latitude
     * or longitude preference is stored.
     */
    var latitude: String? = ""
    var longitude: String? = ""
    /**
     * Set by the latest listener call only; one crop, retailer and distributor id is sent for all
     * selected stock ids.
     */
    var approveCropId : Int? =null
    var retailerID : Int? =null
    var approveDistributorId : Int? =null
    /**
     * Stays 0 when the no-arg constructor is used with no saved state, and 0 is then what the list
     * request sends.
     */
    private var retailerUserId : Int= 0

    /**
     * When the system recreates a fragment it calls the no-arg constructor; onCreate then takes
     * retailerUserId back from the saved state for the list request.
     */
    constructor(retailerUserId: Int) : this() {
        this.retailerUserId = retailerUserId
    }


    /**
     * Assignment keeps the adapter's own list object rather than a copy, and each call overwrites
     * the ids stored by the previous one.
     */
    private val ItemApprovedListner = object : ItemApprovalAdapter.ItemApprovedListener {
        override fun OnItemClick(position: Int, idList: ArrayList<Int>, retailerId: Int, cropId: Int, distributorId :Int) {
            val idString: String = idList.joinToString(",")
            stockIdArList = idList
            approveCropId=cropId
             retailerID=retailerId
             approveDistributorId =distributorId
            Log.d("stockid", idList.joinToString(","))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Restores the value written by onSaveInstanceState under the same key; on a first
        // creation the bundle is null and the constructor value stays.
        if (savedInstanceState != null) {
            retailerUserId = savedInstanceState.getInt("retailerUserId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("retailerUserId", retailerUserId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_approval, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtApprove.setOnClickListener(this)
        binding.txtReject.setOnClickListener(this)
        // Reset to an empty list so the field is non-null before the request returns.
        arListItemApproval = ArrayList()
        // Each coordinate is taken only when the stored preference is non-empty; otherwise the
        // field keeps its previous value, initially an empty string.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // Loading starts only here, so the list is fetched again each time the view is recreated.
        updateUI()
    }

    private fun updateUI() {
        // mActivity is already set because onAttach runs before the view is created. Offline,
        // nothing is requested and only a warning snackbar is shown, leaving the list empty.
        if (Utility.isOnline(mActivity)) {
            getItemApprovalData()
        } else {
            Utility.snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Both branches check the selection before connectivity: with nothing selected the user sees
     * the select-item warning even when offline, and only a non-empty selection plus a connection
     * leads to the confirmation dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtApprove -> {
                if (stockIdArList.size > 0) {
                    if (Utility.isOnline(mActivity)) {
                        alertApproveConfirmation(mActivity)
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.no_internet_connection),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.please_select_item_first),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }
            R.id.txtReject -> {
                if (stockIdArList.size > 0) {
                    if (Utility.isOnline(mActivity)) {
                        alertRejectConfirmation(mActivity)
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.no_internet_connection),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.please_select_item_first),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }
        }
    }

    /**
     * Not cancelable, so the dialog closes only through Yes or No; No passes a null listener and
     * just dismisses, while Yes submits status "A".
     */
    private fun alertApproveConfirmation(mActivity: FragmentActivity) {
        val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
        builder.setMessage(mActivity.getString(R.string.want_approve))
            .setCancelable(false).setPositiveButton(mActivity.getString(R.string.yes)) { _, _ ->
                submitApprovalStatus("A")
            }
            .setNegativeButton(mActivity.getString(R.string.no), null).show()
    }

    /**
     * Works like the approve dialog, but Yes submits status "R".
     */
    private fun alertRejectConfirmation(mActivity: FragmentActivity) {
        val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
        builder.setMessage(mActivity.getString(R.string.want_reject))
            .setCancelable(false).setPositiveButton(mActivity.getString(R.string.yes)) { _, _ ->
                submitApprovalStatus("R")
            }.setNegativeButton(mActivity.getString(R.string.no), null).show()
    }

    /**
     * Builds the list request from the stored login, where the !! throws if none is stored, plus
     * retailerUserId, then loads it asynchronously. Retrofit delivers the callbacks on the main
     * thread, so they can update views directly.
     */
    private fun getItemApprovalData(){
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)!!
        val inputParam = DistributorItemApprovalRequestModel()
        inputParam.USER_TYPE_CODE = loginData.USER_TYPE_CODE
       inputParam.RETAILER_USER_ID=retailerUserId
        inputParam.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = api.getItemApprovalList(
            inputParam
        )
        call.enqueue(object : Callback<DistributorItemApprovalResponseModel> {
            override fun onResponse(
                call: Call<DistributorItemApprovalResponseModel>,
                response: Response<DistributorItemApprovalResponseModel>
            ) {
                // Dismissed before the isAdded check so the dialog is not left showing once the
                // fragment is detached; the early return keeps requireActivity and requireContext,
                // which throw when not attached, from running.
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val resultModel = response.body()
                    if (resultModel != null) {
                        if (resultModel.STATUS) {
                            // A non-empty list shows the list and the buttons, while a false
                            // STATUS or an empty list both fall to the no-data layout.
                            if (resultModel.ItemApprovalPendingList.size > 0) {
                                binding.noDataLayoutSummary.visibility = View.GONE
                                binding.rvItemApproval.visibility = View.VISIBLE
                                binding.txtApprove.visibility = View.VISIBLE
                                binding.lytApproveReject.visibility = View.VISIBLE
                                arListItemApproval = resultModel.ItemApprovalPendingList

                                // Collects each item's STATUS, skipping nulls, to decide the
                                // button row. For statuses "A" and "P" the row stays visible; for
                                // "A" and "R" it is hidden.
                                val arStatus = arrayListOf<String>()
                                if (arListItemApproval != null && arListItemApproval!!.size > 0) {
                                    for (i in arListItemApproval!!.indices) {
                                        val status = arListItemApproval!![i].STATUS
                                        if (status != null) {
                                            arStatus.add(status)
                                        }
                                    }
                                }
                                // Approve/reject buttons only make sense while some item is still pending
                                if (arStatus.contains("P")) {
                                    binding.lytApproveReject.visibility = View.VISIBLE

                                } else {
                                    binding.lytApproveReject.visibility = View.GONE

                                }

                                // A new adapter is built on each successful load, and
                                // stockIdArList is not cleared here, so it keeps whatever ids were
                                // stored before.
                                bindItemApprovalData(
                                    arListItemApproval!!,
                                    mActivity
                                )
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.rvItemApproval.visibility = View.GONE
                                binding.txtApprove.visibility = View.GONE
                                binding.lytApproveReject.visibility = View.GONE
                            }
                        } else {
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.rvItemApproval.visibility = View.GONE
                            binding.txtApprove.visibility = View.GONE
                            binding.lytApproveReject.visibility = View.GONE
                        }
                    } else {
                        // A successful HTTP status with no body is treated like an HTTP error: a
                        // generic warning, with the views left as they were.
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

            override fun onFailure(call: Call<DistributorItemApprovalResponseModel>, t: Throwable) {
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
     * Wires a fresh adapter, layout manager and animator on each call; the listener is attached
     * after the adapter is set, and selections reported through it reach ItemApprovedListner.
     */
    fun bindItemApprovalData(
        stockList: ArrayList<DistributorItemApprovalListModel>,
        context: Context
    ) {
        adapter = ItemApprovalAdapter(stockList, context, this)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.rvItemApproval.layoutManager = mLayoutManager
        binding.rvItemApproval.itemAnimator = DefaultItemAnimator()
        binding.rvItemApproval.adapter = adapter
        adapter.setItemListener(ItemApprovedListner)
    }

    /**
     * Sends the decision for the selected stock ids, where status is "A" from the approve dialog
     * or "R" from the reject dialog. The unwrapped ids are non-null here because onClick only
     * opens a dialog when stockIdArList is non-empty, and that happens only through the listener
     * that also sets them.
     */
    private fun submitApprovalStatus(status:String){
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)
        val inputParam = ApproveItemRequestModel()
        // RETAILER_USER_ID is filled only when a login is stored; the login data is not used
        // otherwise.
        if (loginData != null) {
            inputParam.RETAILER_USER_ID=retailerID!!
        }
        inputParam.DISTRIBUTOR_USER_ID=approveDistributorId!!
        inputParam.CROP_ID=approveCropId!!
        // Example: selected ids 12 and 15 become "12,15".
        inputParam.STOCK_ID=stockIdArList.joinToString(",")
        inputParam.DEVICE_ID = android.os.Build.ID
        inputParam.APPLICATION_ID = "com.dranetor.ispbuddy"
        // With BRAND "b", MODEL "m" and release "13", this gives "b-m-Version 13".
        inputParam.DEVICE_INFO =
            android.os.Build.BRAND + "-" + android.os.Build.MODEL + "-Version " + android.os.Build.VERSION.RELEASE
        inputParam.APP_VERSION="1.32"
        // Coordinates are the ones read in onViewCreated, not read again at submit time.
        inputParam.LATITUDE=latitude
        inputParam.LONGITUDE=longitude
        inputParam.STATUS=status

        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = api.approveItem(
           inputParam
        )
        call.enqueue(object : Callback<ApproveItemResponseModel> {
           override fun onResponse(
                call: Call<ApproveItemResponseModel>,
                response: Response<ApproveItemResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val resultModel = response.body()
                    if (resultModel != null) {
                        // On success the server message is shown, then
                        // DashboardDistributorActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
                        // which finishes any activities above an existing instance of it in the
                        // task.
                        if (resultModel.STATUS) {
                            Utility.snackBar(
                                binding.layoutroot,
                                resultModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                                    var intent = Intent(mActivity, DashboardDistributorActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(intent)
                        } else {
                            // A false STATUS shows the server's MESSAGE as a warning and stays on
                            // the list, keeping the selection.
                            Utility.snackBar(
                                binding.layoutroot,
                                resultModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // With no body, response.message() shows the HTTP reason phrase; the list
                        // request shows a generic text in this case instead.
                        Utility.snackBar(
                            binding.layoutroot,
                            response.message(),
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

            // Transport failures, such as no connection or a timeout, show a generic warning, and
            // the list and selection stay as they were.
            override fun onFailure(call: Call<ApproveItemResponseModel>, t: Throwable) {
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here because onAttach precedes onViewCreated and every click, which rely on
        // mActivity; activity is non-null once the fragment is attached.
        mActivity = activity as FragmentActivity
    }
}
