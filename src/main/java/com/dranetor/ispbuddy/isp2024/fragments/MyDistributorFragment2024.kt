/*
 * Shows the distributors linked to the logged-in retailer as a scrolling list. After the view is
 * created, updateUI checks connectivity. It then either shows a warning snackbar or calls
 * getDistributorRetailerWise, which sends the login's user id and type code through Retrofit
 * asynchronously. The callback dismisses a progress dialog and stops if the fragment has been
 * detached. It then passes a non-empty DistributorDetails list to bindDistributorNameData, reveals
 * the empty-state layout, or shows a generic error. mActivity from onAttach and binding from
 * onCreateView must both exist before updateUI runs.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentMyDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.adapter.MyDistributorsAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDistributorFragment2024 : Fragment(), View.OnClickListener {
    private var myDistributorsAdapter: MyDistributorsAdapter2024? = null
    /**
     * Host activity captured in onAttach; later code dereferences it with !!, so it relies on the
     * fragment being attached.
     */
    private var mActivity: FragmentActivity? = null
    private var checkIsOnline: CheckIsOnline? = null
    var arListMyDistributor: ArrayList<DistributorRetailerWiseListModel>? = null
    private lateinit var binding: FragmentMyDistributorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_distributor,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline

    }

    private fun updateUI() {
        arListMyDistributor = ArrayList<DistributorRetailerWiseListModel>()
        // With no connection no request is made, so neither the list nor the empty-state layout
        // appears; only the warning snackbar is shown.
        if (Utility.isOnline(mActivity!!))
            getDistributorRetailerWise()
        else
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no host activity; the reference is reused for login lookups
        // and the online check.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    private fun getDistributorRetailerWise() {
        // The dialog is shown before the call and dismissed first in both callbacks, so it closes
        // on success, on failure, and even when the result arrives after the fragment has gone.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val request = DistributorRetailerWiseRequestModel()
        // Without a stored login the request goes out with these two fields left at the model's
        // defaults.
        if (login != null) {
            request.RETAILER_USER_ID = login.USER_ID
            request.USER_TYPE_CODE = login.USER_TYPE_CODE
        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)

        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly inside them.
        api.getDistributorRetailerWise(request)
            .enqueue(object : Callback<DistributorRetailerWiseResponseModel> {
                override fun onResponse(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    response: Response<DistributorRetailerWiseResponseModel>
                ) {
                    progressDialog.dismiss()
                    // Skips all view work once detached, because requireActivity and
                    // requireContext would throw.
                    if (!isAdded) return
                    // A 2xx response with a body is checked for rows; a 2xx response without a
                    // body and any other status code both end in the same generic error snackbar.
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        // Example: three DistributorDetails entries build a three-row list, while
                        // zero entries only make noDataLayoutSummary visible, and nothing here
                        // hides it again.
                        if (responseModel != null) {
                            // Check if there are any distributors
                            if (responseModel.DistributorDetails.size > 0) {
                                // Data exists, bind it to the RecyclerView

                                bindDistributorNameData(responseModel.DistributorDetails, mActivity!!)

                            } else {
                                // No data found, show the empty layout
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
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

                override fun onFailure(
                    call: Call<DistributorRetailerWiseResponseModel>,
                    t: Throwable
                ) {
                    // Reached on network or conversion errors, not on HTTP error codes, which
                    // arrive in onResponse.
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            )

    }

    /**
     * Builds a new adapter and layout manager on every call, so a second call replaces the earlier
     * list instead of appending to it; the adapter uses the given context, the layout manager uses
     * mActivity.
     */
    fun bindDistributorNameData(
        arListDistWiseDetails: ArrayList<DistributorRetailerWiseListModel>,
        context: Context
    ) {
        myDistributorsAdapter =
            MyDistributorsAdapter2024(arListDistWiseDetails, context)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mActivity)
        binding.recycleMyDistributor.layoutManager = layoutManager
        binding.recycleMyDistributor.itemAnimator = DefaultItemAnimator()
        binding.recycleMyDistributor.adapter = myDistributorsAdapter

    }
}
