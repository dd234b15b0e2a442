/*
 * Fetches the distributor's product-wise purchase data from the server and shows it in a
 * RecyclerView, or shows a no-data panel instead. onAttach caches the host activity in mActivity.
 * onCreateView inflates the data-binding layout. onViewCreated then calls updateUI, which checks
 * connectivity and either starts the request or shows a no-internet snackbar.
 * getProductWisePurchaseData builds the request from stored preferences and enqueues a Retrofit
 * call, and its callback switches between the list and the empty layout before calling
 * bindProductWiseInvoice to attach the adapter.
 */
package com.dranetor.ispbuddy.employee.fragment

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
import com.dranetor.ispbuddy.databinding.FragmentDtsProductWisePurchaseBinding
import com.dranetor.ispbuddy.distributor.adapter.ProductWiseInvoiceParentAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel
import com.dranetor.ispbuddy.models.PurchaseDetailRequestModel
import com.dranetor.ispbuddy.models.PurchasedDetailsResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.ArrayList

class DTSProductWisePurchaseFragment : Fragment() {

    lateinit var binding: FragmentDtsProductWisePurchaseBinding
    var mActivity: FragmentActivity? = null

    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var productWiseInvoiceParentAdapter: ProductWiseInvoiceParentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dts_product_wise_purchase,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    /**
     * Runs once per view creation, so the data is requested again each time the view is rebuilt.
     * It relies on onAttach having set mActivity, because the !! throws otherwise.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity!!)) {
            getProductWisePurchaseData()
        }else{
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3 * 1000,
                ContextCompat.getColor(requireContext(),R.color.warning))
        }
    }


    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        this.checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Caches the host activity for the whole attached lifetime; updateUI and the response
        // callback both dereference it with !!.
        mActivity = activity as FragmentActivity
    }

    private fun getProductWisePurchaseData() {
        // The dialog is shown before the request and is dismissed first thing in both onResponse
        // and onFailure, so it closes on every outcome.
        val mDialog = Utility.progressDialog(binding.root.context)
        mDialog.show()
        val requestModel = PurchaseDetailRequestModel()
        // Only when this check passes are DISTRIBUTOR_USER_ID and SEASON_ID copied from
        // preferences. Otherwise the request model is sent exactly as its constructor left it.
        if (!Utility.isNullOrEmpty(Utility.getIntPreference("DISTRIBUTOR_ID").toString())) {
            requestModel.DISTRIBUTOR_USER_ID =
                Utility.getIntPreference("DISTRIBUTOR_ID")
            requestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }

        // The !! throws if the application has no Retrofit instance for this call. A fresh Api
        // proxy is created for each request.
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api: Api = retrofit.create(Api::class.java)
        api.getProductWiseInvoiceDetail(requestModel)
            .enqueue(object : Callback<PurchasedDetailsResponseModel> {
                override fun onResponse(
                    call: Call<PurchasedDetailsResponseModel>,
                    response: Response<PurchasedDetailsResponseModel>
                ) {
                    mDialog.dismiss()
                    // The callback arrives asynchronously and the fragment may have been detached
                    // by then. Without this check, requireActivity and requireContext below would
                    // throw.
                    if (!isAdded) return
                    when {
                        response.isSuccessful -> {

                            val responseModel = response.body()

                            when {
                                responseModel != null -> {

                                    // A false STATUS is treated like an empty result and shows the
                                    // no-data panel rather than an error snackbar.
                                    if (responseModel.STATUS) {
                                        val purchasedData =
                                            responseModel.PURCHASED_DATA!!
                                        if (purchasedData.size>0){
                                            binding.noDataLayoutSummary.visibility  = View.GONE
                                            binding.recycleProductWiseInvoice.visibility = View.VISIBLE
                                            bindProductWiseInvoice(responseModel.PURCHASED_DATA!!,mActivity!!)
                                        }else{
                                            binding.recycleProductWiseInvoice.visibility = View.GONE
                                            binding.noDataLayoutSummary.visibility  = View.VISIBLE

                                        }
                                    } else {
                                        binding.recycleProductWiseInvoice.visibility = View.GONE
                                        binding.noDataLayoutSummary.visibility  = View.VISIBLE
                                    }
                                }
                                else -> {
                                    // A 2xx reply with no parsable body shows the generic error
                                    // snackbar and leaves the current list or empty-state
                                    // visibility unchanged.
                                    Utility.snackBar(
                                        binding.rootlayout,
                                        requireActivity().resources.getString(R.string.somethingwentwrong),
                                        3 * 1000,
                                        ContextCompat.getColor(requireContext(),R.color.warning))

                                }
                            }
                        }
                        else -> {
                            // Non-2xx HTTP responses are handled the same way as a null body: the
                            // error snackbar is shown and the visibility is left as it was.
                            Utility.snackBar(
                                binding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3 * 1000,
                                ContextCompat.getColor(requireContext(),R.color.warning))

                        }
                    }
                }

                // Network or conversion failures show the generic error snackbar, again only while
                // the fragment is still added.
                override fun onFailure(call: Call<PurchasedDetailsResponseModel>, t: Throwable) {
                    mDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3 * 1000,
                        ContextCompat.getColor(requireContext(),R.color.warning))

                }
            })


    }


    /**
     * Each call builds a new adapter and layout manager, replacing any earlier ones, so repeated
     * loads never merge with stale rows. The adapter receives the activity's
     * supportFragmentManager, not this fragment's child manager.
     */
    fun bindProductWiseInvoice(purchasedData: ArrayList<PruchaseDetailParentModel>, mActivity: FragmentActivity) {
        productWiseInvoiceParentAdapter = ProductWiseInvoiceParentAdapter(
            purchasedData,
            mActivity,
            mActivity.supportFragmentManager
        )
        val layoutManager = LinearLayoutManager(mActivity)
        binding.recycleProductWiseInvoice.layoutManager = layoutManager
        binding.recycleProductWiseInvoice.itemAnimator = DefaultItemAnimator()
        binding.recycleProductWiseInvoice.adapter = productWiseInvoiceParentAdapter

    }



}
