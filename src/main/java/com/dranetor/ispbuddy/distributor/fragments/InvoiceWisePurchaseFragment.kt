/*
 * Loads and shows a distributor's purchases grouped by invoice. Once the view exists, it checks
 * connectivity. When online, it builds a request from the stored login's user id and the saved
 * SEASON_ID preference, then posts it through Retrofit while a progress dialog is shown. A
 * successful response with rows is handed to a RecyclerView adapter. An empty list or false status
 * shows the no-data layout instead, and a null body, HTTP error or network failure shows a
 * three-second warning snackbar. mActivity is set in onAttach, so it must run before onViewCreated
 * reads it.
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
import com.dranetor.ispbuddy.databinding.FragmentInvoiceWisePurchaseBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.InvoiceWiseParentAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel
import com.dranetor.ispbuddy.models.PurchaseDetailRequestModel
import com.dranetor.ispbuddy.models.PurchasedDetailsResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class InvoiceWisePurchaseFragment : Fragment() {
    /**
     * Assigned in onAttach and force-unwrapped later, so it is only read while the fragment is
     * attached.
     */
    var mActivity: FragmentActivity? = null
    lateinit var binding: FragmentInvoiceWisePurchaseBinding
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Replaced on every bindInVoiceWiseData call, so each successful load builds a fresh adapter
     * over the new list.
     */
    private lateinit var invoiceWiseParentAdapter: InvoiceWiseParentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_invoice_wise_purchase,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts here rather than in onCreateView so the binding's views exist before any
        // callback touches them.
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is made and the snackbar is the only feedback; nothing here
        // retries later.
        if (Utility.isOnline(mActivity!!)) {
            getInvoiceWisePurchaseData()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    fun checkInternetConnection(listener: CheckIsOnline) {
        this.checkIsOnline = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    private fun getInvoiceWisePurchaseData() {
        var pd = Utility.progressDialog(binding.root.context)
        pd.show()
        val loginData = LoginDataHelper.getLogin(mActivity)

        var mPurchaseDetailsRequestModel: PurchaseDetailRequestModel =
            PurchaseDetailRequestModel()
        // Without a stored login, the request is sent with whatever default ids
        // PurchaseDetailRequestModel holds.
        if (loginData != null) {
            // USER_ID is text converted with toInt, so a non-numeric value throws here, before any
            // call is queued.
            mPurchaseDetailsRequestModel.DISTRIBUTOR_USER_ID =
                loginData.USER_ID!!.toInt()
            mPurchaseDetailsRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID");
        }
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apis = retrofit.create(Api::class.java)

        // Retrofit runs the call in the background and delivers onResponse and onFailure on the
        // Android main thread, so views can be changed directly inside them.
        apis.getInvoiceWisePurchaseDetail(mPurchaseDetailsRequestModel).enqueue(object :
            Callback<PurchasedDetailsResponseModel?> {
            override fun onResponse(
                call: Call<PurchasedDetailsResponseModel?>,
                response: Response<PurchasedDetailsResponseModel?>
            ) {
                // The dialog is dismissed before the isAdded check, so it never stays open after
                // the fragment detaches.
                pd.dismiss()
                // Once detached, requireActivity and requireContext would throw, so the callback
                // stops here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // A successful HTTP code with a null body counts as an error: the snackbar
                    // shows and return leaves onResponse.
                    val body: PurchasedDetailsResponseModel = response.body() ?: let {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                        return
                    }

                    // A false STATUS is treated like an empty list rather than as an error, so no
                    // snackbar appears.
                    if (body!!.STATUS) {
                        val purchasedDataTemp: ArrayList<PruchaseDetailParentModel> =
                            body.PURCHASED_DATA!!
                        // For example, three invoices hide the no-data layout and bind all three
                        // rows, while zero invoices hide the list and show noDataLayoutSummary.
                        if (purchasedDataTemp.size > 0) {
                            binding.noDataLayoutSummary.visibility = View.GONE
                            binding.recyclerParent.visibility = View.VISIBLE
                            bindInVoiceWiseData(body.PURCHASED_DATA!!, mActivity!!)
                        } else {
                            binding.recyclerParent.visibility = View.GONE
                            binding.noDataLayoutSummary.visibility = View.VISIBLE

                        }
                    } else {
                        binding.recyclerParent.visibility = View.GONE
                        binding.noDataLayoutSummary.visibility = View.VISIBLE
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }

            override fun onFailure(call: Call<PurchasedDetailsResponseModel?>, t: Throwable) {
                pd.dismiss()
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


    fun bindInVoiceWiseData(
        mPruchaseDetailParentModel: ArrayList<PruchaseDetailParentModel>,
        mActivity: FragmentActivity
    ) {

        // The adapter receives the activity's fragment manager, not this fragment's child manager.
        invoiceWiseParentAdapter =
            InvoiceWiseParentAdapter(mPruchaseDetailParentModel, mActivity, mActivity.supportFragmentManager)
        val mLayoutManages = LinearLayoutManager(mActivity)
        binding.recyclerParent.layoutManager = mLayoutManages
        binding.recyclerParent.itemAnimator = DefaultItemAnimator()
        binding.recyclerParent.adapter = invoiceWiseParentAdapter
    }

}
