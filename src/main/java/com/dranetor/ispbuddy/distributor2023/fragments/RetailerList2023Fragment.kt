/*
 * Shows a distributor's retailers in a RecyclerView, fetched once each time the view is created.
 * onAttach stores the host activity in mActivity, onCreateView inflates the data-binding layout,
 * and onViewCreated calls updateUI, which checks connectivity and either starts the request or
 * shows a warning snackbar. The request is built from the stored login and sent asynchronously
 * through Retrofit behind a progress dialog. Its callback switches between the list and the
 * no-data layout, or shows a snackbar on error, and bindRetailerListData attaches a fresh adapter
 * whenever a non-empty list arrives.
 */
package com.dranetor.ispbuddy.distributor2023.fragments

import android.app.Dialog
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
import com.dranetor.ispbuddy.databinding.FragmentRetailerList2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor2023.adapter.RetailerListAdapter2023
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListFilterRequestModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerListModel
import com.dranetor.ispbuddy.models.DistributorWiseRetailerResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetailerList2023Fragment : Fragment() {
    /**
     * Set in onAttach. updateUI, the request and the callback dereference it with !!, so they rely
     * on onAttach having run first.
     */
    var mActivity: FragmentActivity? = null
    lateinit var binding: FragmentRetailerList2023Binding
    /**
     * Reset to an empty list on every updateUI call, and replaced with the server's list only when
     * that list has at least one entry.
     */
    var arListMyRetailerWise: ArrayList<DistributorWiseRetailerListModel>? = null
    private var myRetailerAdapter: RetailerListAdapter2023? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_retailer_list2023,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }


    private fun updateUI() {
        arListMyRetailerWise = ArrayList()
        // mActivity is non-null here because onAttach always runs before onViewCreated.
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
        } else {

            Utility.snackBar(
                binding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    private fun getDistributorRetailerWise() {

        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val distributorWiseRetailerListFilterRequestModel = DistributorWiseRetailerListFilterRequestModel()

        // Without a stored login the request is sent with the model's defaults
        login?.let {
            // USER_ID is parsed from text, so a null id or a non-numeric value throws here, before
            // any request is sent.
            distributorWiseRetailerListFilterRequestModel.DISTRIBUTOR_USER_ID = it.USER_ID!!.toInt()
            distributorWiseRetailerListFilterRequestModel.USER_TYPE_CODE = it.USER_TYPE_CODE

        }
        val apiService = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiService.getIDistributorWiseRetailerList(distributorWiseRetailerListFilterRequestModel)
            .enqueue(object : Callback<DistributorWiseRetailerResponseModel> {
                override fun onResponse(
                    call: Call<DistributorWiseRetailerResponseModel>,
                    response: Response<DistributorWiseRetailerResponseModel>
                ) {
                    // The dialog is closed before the isAdded check, so it goes away even if the
                    // user has already left the screen. The binding and requireContext calls below
                    // need the fragment to still be attached.
                    dialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            // A false STATUS is handled like an empty list: the no-data layout is
                            // shown rather than an error message.
                            if (model.STATUS) {
                                if (model.RetailerList.size > 0) {
                                    binding.noDataLayoutSummary.visibility = View.GONE
                                    binding.rvMyRetailerWise.visibility = View.VISIBLE
                                    arListMyRetailerWise = model.RetailerList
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
                            // An HTTP success with no parsed body shows the response's status
                            // message as the snackbar text.
                            Utility.snackBar(
                                binding.layoutRoot,
                                response.message(),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // Any non-2xx status shows the generic error text, not the server's
                        // message.
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Reached on network errors or when the response cannot be converted; the dialog
                // is closed the same way as in onResponse.
                override fun onFailure(
                    call: Call<DistributorWiseRetailerResponseModel>,
                    t: Throwable
                ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    fun bindRetailerListData(
        arListMyRetailerWise: ArrayList<DistributorWiseRetailerListModel>,
        context: Context
    ) {
        // Each call builds a new adapter, layout manager and animator, replacing the earlier ones
        // rather than updating the existing adapter's data.
        myRetailerAdapter = RetailerListAdapter2023(arListMyRetailerWise, context)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.rvMyRetailerWise.layoutManager = mLayoutManager
        binding.rvMyRetailerWise.itemAnimator = DefaultItemAnimator()
        binding.rvMyRetailerWise.adapter = myRetailerAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for later !! uses. The cast throws if activity is null.
        mActivity = activity as FragmentActivity
    }
}
