/*
 * Shows the logged-in user's distributors in a list. When the view is created, updateUI checks
 * Utility.isOnline for the host activity. If that passes, it shows a progress dialog and enqueues
 * a Retrofit request built from the stored login. The callback always dismisses the dialog and
 * stops if the fragment is no longer added. Otherwise it binds the returned list to the
 * RecyclerView, reveals the empty-state layout, or shows a warning snackbar. mActivity comes from
 * onAttach, which runs before onViewCreated, so the later !! uses depend on that order.
 */
package com.dranetor.ispbuddy.isp2023.fragments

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
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentMyDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.adapter.MyDistributorsAdapter2024
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDistributorFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding : FragmentMyDistributorBinding
    /**
     * Set in onAttach; later code dereferences it with !!, so it must not be read before attach.
     */
    var mActivity: FragmentActivity? = null
    private var myDistributorsAdapter: MyDistributorsAdapter2024? = null
    /**
     * Reset to an empty list in updateUI; the adapter is given the response list instead.
     */
    private var arListMyDistributor: ArrayList<DistributorRetailerWiseListModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_distributor, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment with a new view sends a fresh
        // request.
        updateUI()
    }

    private fun updateUI() {
        arListMyDistributor = ArrayList()
        // The !! relies on onAttach having already run, which it does before onViewCreated.
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
        }else {
            // Offline path: no request is sent and only a 3000 duration warning snackbar is shown.
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = getActivity() as FragmentActivity
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun getDistributorRetailerWise() {
        // Both callbacks dismiss this dialog, so it closes on success, on HTTP error and on
        // network failure.
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        // With no stored login, the request goes out with the model's default field values.
        val login: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val modelDistributorRetailerWiseRequestModel = DistributorRetailerWiseRequestModel()
        if (login != null) {
            modelDistributorRetailerWiseRequestModel.RETAILER_USER_ID = login.USER_ID
            modelDistributorRetailerWiseRequestModel.USER_TYPE_CODE = login.USER_TYPE_CODE

        }

        // The !! throws if the application returns no Retrofit instance.
        val api: Api = MyApplication.mInstance.getIamLoginRetrofitInstance()!!.create(
            Api::class.java
        )
        // Runs asynchronously; this method returns before either callback fires.
        api.getDistributorRetailerWise(modelDistributorRetailerWiseRequestModel).enqueue(object :
            Callback<DistributorRetailerWiseResponseModel> {
            override fun onResponse(
                call: Call<DistributorRetailerWiseResponseModel>,
                response: Response<DistributorRetailerWiseResponseModel>
            ) {
                // Dismissed before the isAdded check so the dialog closes even if the fragment has
                // been detached.
                dialog.dismiss()
                // After detach, requireActivity and requireContext would throw, so the response is
                // dropped.
                if (!isAdded) return
                // A non-2xx HTTP status is reported with the same generic warning as a network
                // failure.
                if (!response.isSuccessful) {
                    Utility.snackBar(
                        binding.layoutRoot, requireActivity().resources.getString(
                            R.string.somethingwentwrong
                        ), 3000, ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                    return
                } else {
                    val resultModel = response.body()
                    if (resultModel != null) {
                        // For example, 3 entries bind the list. 0 entries only show
                        // noDataLayoutSummary, and the RecyclerView never gets an adapter.
                        if (resultModel.DistributorDetails.size > 0) {
                            bindDistributorNameData(resultModel.DistributorDetails,mActivity!!)
                        }else{
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                        }
                    }
                    else {
                        // A successful status with no body is treated as an error.
                        Utility.snackBar(
                            binding.layoutRoot, requireActivity().resources.getString(
                                R.string.somethingwentwrong
                            ), 3000, ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            )
                        )
                    }

                }
            }

            override fun onFailure(call: Call<DistributorRetailerWiseResponseModel>, t: Throwable) {
                dialog.dismiss()
                // Same guard as in onResponse: the view-dependent snackbar is skipped once
                // detached.
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot, requireActivity().resources.getString(
                        R.string.somethingwentwrong
                    ), 3000, ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
            }
        })
    }

    /**
     * Each call builds a new adapter and layout manager, replacing any the RecyclerView already
     * had.
     */
    fun bindDistributorNameData(
        distributorDetails: ArrayList<DistributorRetailerWiseListModel>,
        context: Context
    )
    {
        myDistributorsAdapter = MyDistributorsAdapter2024(distributorDetails, context)
        val myDistributorsLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mActivity)
        binding.recycleMyDistributor.layoutManager = myDistributorsLayoutManager
        binding.recycleMyDistributor.itemAnimator = DefaultItemAnimator()
        binding.recycleMyDistributor.adapter = myDistributorsAdapter
    }
}
