/*
 * Loads the signed-in distributor's product-wise purchase invoices from the server and shows them
 * in a list. Once the view exists, updateUI checks connectivity and either starts the request or
 * shows a warning snackbar. getProductWisePurchaseData builds the request from the stored login
 * and the saved season preference, shows a progress dialog and enqueues a Retrofit call. Its
 * callbacks dismiss the dialog, stop if the fragment is no longer added, and then switch between
 * the recycler and the no-data layout. bindProductWiseInvoice builds a fresh adapter and layout
 * manager for each successful, non-empty response, and mActivity must be set in onAttach before
 * any of this runs.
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
import com.dranetor.ispbuddy.databinding.FragmentProductWisePurchaseBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.ProductWiseInvoiceParentAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel
import com.dranetor.ispbuddy.models.PurchaseDetailRequestModel
import com.dranetor.ispbuddy.models.PurchasedDetailsResponseModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductWisePurchaseFragment : Fragment() {

    lateinit var binding: FragmentProductWisePurchaseBinding
    /**
     * Set in onAttach and force-unwrapped in updateUI and in the response callback, so both depend
     * on the fragment having been attached first.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Replaced by a new adapter on every call to bindProductWiseInvoice rather than updated in
     * place.
     */
    private lateinit var productWiseInvoiceParentAdapter: ProductWiseInvoiceParentAdapter
    private var checkIsOnline: CheckIsOnline? = null

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_wise_purchase, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // Called from onViewCreated, which runs after onAttach, so mActivity is already non-null
        // here; when offline no request is made and the recycler and no-data views keep their
        // layout defaults.
        if (Utility.isOnline(mActivity!!))
            getProductWisePurchaseData()
        else
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a FragmentActivity.
        mActivity = activity as FragmentActivity
    }

    private fun getProductWisePurchaseData() {
        // The dialog is shown before the request and dismissed first in both callbacks, so it
        // closes even when the fragment has since been detached.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val model: PurchaseDetailRequestModel
        val loginData = LoginDataHelper.getLogin(mActivity)
        model = PurchaseDetailRequestModel()
        // With no stored login, the request is sent with whatever values the model's constructor
        // leaves in these fields.
        if (loginData != null) {
            // A null USER_ID throws at the !! before any request is sent.
            model.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
            // The season comes from the "SEASON_ID" preference, so the results follow whichever
            // season was last saved there.
            model.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiObj: Api = retrofit.create(Api::class.java)
        val call: Call<PurchasedDetailsResponseModel> =
            apiObj.getProductWiseInvoiceDetail(model)
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be changed directly inside them.
        call.enqueue(object : Callback<PurchasedDetailsResponseModel> {
            override fun onResponse(
                call: Call<PurchasedDetailsResponseModel>,
                response: Response<PurchasedDetailsResponseModel>
            ) {
                dialog.dismiss()
                // A fragment that is no longer added skips all view and resource work, since
                // requireActivity and requireContext would throw at that point.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val purchasedDetailsResponseModel: PurchasedDetailsResponseModel? =
                        response.body()
                    if (purchasedDetailsResponseModel != null) {
                        // A false STATUS is handled like an empty result: the no-data layout is
                        // shown and no error snackbar appears.
                        if (purchasedDetailsResponseModel.STATUS) {
                            // PURCHASED_DATA is force-unwrapped, so a true STATUS paired with a
                            // null list throws here.
                            if (purchasedDetailsResponseModel.PURCHASED_DATA!!.size > 0) {
                                binding.noDataLayoutSummary.visibility = View.GONE
                                binding.recycleProductWiseInvoice.visibility = View.VISIBLE
                                bindProductWiseInvoice(
                                    purchasedDetailsResponseModel.PURCHASED_DATA!!,
                                    mActivity!!
                                )
                            } else {
                                binding.recycleProductWiseInvoice.visibility = View.GONE
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                            }
                        } else {
                            binding.recycleProductWiseInvoice.visibility = View.GONE
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                        }
                    } else Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else {
                    // Any non-2xx HTTP response lands here and gets the same generic message as a
                    // null body.
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Network errors and response conversion errors arrive here and show the same message
            // as the other error paths.
            override fun onFailure(call: Call<PurchasedDetailsResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Uses the passed activity's supportFragmentManager, not this fragment's childFragmentManager,
     * when building the adapter.
     */
    internal fun bindProductWiseInvoice(
        purchasedData: ArrayList<PruchaseDetailParentModel>,
        mActivity: FragmentActivity
    ) {
        productWiseInvoiceParentAdapter =
            ProductWiseInvoiceParentAdapter(
                purchasedData,
                mActivity,
                mActivity.supportFragmentManager
            )
        val linearLayoutManager = LinearLayoutManager(mActivity)
        binding.recycleProductWiseInvoice.layoutManager = linearLayoutManager
        binding.recycleProductWiseInvoice.itemAnimator = DefaultItemAnimator()
        binding.recycleProductWiseInvoice.adapter = productWiseInvoiceParentAdapter
    }
}
