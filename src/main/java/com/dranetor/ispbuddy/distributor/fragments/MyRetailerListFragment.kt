/*
 * Fetches the logged-in distributor's retailers from the server and shows them in a RecyclerView,
 * or an empty-state layout when there are none. Once the view exists, updateUI checks connectivity
 * and calls getDistributorRetailerWise, which builds the request from the stored login and
 * enqueues it. The callback then picks the list, the empty state or a warning snackbar, and
 * bindRetailerListData attaches the adapter. mActivity, captured in onAttach, is used for the
 * connectivity check, the login lookup and the layout manager, so those steps rely on attach
 * having run first.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dranetor.ispbuddy.databinding.FragmentMyRetailerListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.MyRetailerAdapter
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListFilterRequestModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * arListMyRetailerWise is reset to an empty list on every updateUI call and replaced only when the
 * server returns at least one retailer.
 */
class MyRetailerListFragment : Fragment() {
    lateinit var binding: FragmentMyRetailerListBinding
    var mActivity: FragmentActivity? = null
    private var myRetailerAdapter: MyRetailerAdapter? = null

    var arListMyRetailerWise: ArrayList<DistributorWiseRetailerListModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself; the lateinit binding is read by every later method, so none may run before this.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_retailer_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    /**
     * Offline, no request is made and only a warning snackbar appears, so the list and empty-state
     * views keep whatever visibility the layout gave them.
     */
    private fun updateUI() {
        arListMyRetailerWise = ArrayList()
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
        } else {
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    private fun getDistributorRetailerWise() {
        // The progress dialog is shown before the call, and both callbacks dismiss it before any
        // other check, so it closes even if the fragment has gone.
        val pDialog = Utility.progressDialog(binding.root.context)
        pDialog.show()
        val loginModel = LoginDataHelper.getLogin(mActivity)
        val requestModel = DistributorWiseRetailerListFilterRequestModel()
        // With no stored login, the request is sent with the request model's default field values.
        if (loginModel != null) {
            requestModel.DISTRIBUTOR_USER_ID = loginModel.USER_ID!!.toInt()
            requestModel.USER_TYPE_CODE = loginModel.USER_TYPE_CODE
        }
        val apiInterface =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        // enqueue returns at once; the result arrives later through the callback below.
        apiInterface.getIDistributorWiseRetailerList2024(requestModel)
            .enqueue(object : Callback<DistributorWiseRetailerResponseModel> {
                override fun onResponse(
                    call: Call<DistributorWiseRetailerResponseModel>,
                    response: Response<DistributorWiseRetailerResponseModel>,
                ) {
                    pDialog.dismiss()
                    // Stops UI work once the fragment is no longer added, since requireContext and
                    // requireActivity would throw after detachment.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // A true STATUS with one or more rows shows the list, while a true
                            // STATUS with zero rows or a false STATUS shows the empty-state layout
                            // instead.
                            if (body.STATUS) {
                                if (body.RetailerList.size > 0) {
                                    binding.noDataLayoutSummary.visibility = View.GONE
                                    binding.rvMyRetailerWise.visibility = View.VISIBLE
                                    arListMyRetailerWise = body.RetailerList
                                    bindRetailerListData(arListMyRetailerWise!!, mActivity!!)

                                } else {
                                    binding.rvMyRetailerWise.visibility = View.GONE
                                    binding.noDataLayoutSummary.visibility = View.VISIBLE
                                }
                            } else {
                                binding.rvMyRetailerWise.visibility = View.GONE
                                binding.noDataLayoutSummary.visibility = View.VISIBLE

                            }
                        } else {
                            // A successful HTTP reply with no parsed body shows the HTTP status
                            // message rather than the generic text.
                            Utility.snackBar(
                                binding.layoutRoot,
                                response.message(),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // Any non-2xx reply shows the generic something-went-wrong warning.
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Network or conversion errors end here; the dialog is dismissed and the same
                // generic warning is shown.
                override fun onFailure(call: Call<DistributorWiseRetailerResponseModel>, t: Throwable) {
                    pDialog.dismiss()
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
     * A fresh adapter, a vertical LinearLayoutManager and a DefaultItemAnimator are set on each
     * call, so a repeat call replaces the previous adapter rather than updating it.
     */
    internal fun bindRetailerListData(retailerList: ArrayList<DistributorWiseRetailerListModel>, context: Context) {

        myRetailerAdapter =
            MyRetailerAdapter(retailerList, context)
        val mLayoutManager =
            LinearLayoutManager(mActivity)

        binding.rvMyRetailerWise.layoutManager = mLayoutManager

        binding.rvMyRetailerWise.itemAnimator =
            DefaultItemAnimator()

        binding.rvMyRetailerWise.adapter = myRetailerAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so mActivity is already set when
        // updateUI first reads it.
        mActivity = activity as FragmentActivity
    }

}
