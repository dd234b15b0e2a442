/*
 * Loads a distributor's invoice-wise purchase list from the server through Retrofit and shows it
 * in a recycler view. When the view exists, updateUI checks connectivity and either starts the
 * request or shows a warning snackbar. The request reads the distributor and season ids from
 * integer preferences and shows a progress dialog. Its callback then switches between the list and
 * a no-data layout. mActivity is set in onAttach and is read by both the connectivity check and
 * bindInVoiceWiseData, so both rely on attachment having happened first.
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
import com.dranetor.ispbuddy.databinding.FragmentDtsInvoiceWisePurchaseBinding
import com.dranetor.ispbuddy.distributor.adapter.InvoiceWiseParentAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.PruchaseDetailParentModel
import com.dranetor.ispbuddy.models.PurchaseDetailRequestModel
import com.dranetor.ispbuddy.models.PurchasedDetailsResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DTSinvoiceWisePurchaseFragment : Fragment() {

    /**
     * Rebuilt on every successful non-empty response; as a lateinit it throws if read before the
     * first bind.
     */
    private lateinit var invoiceWiseParentAdapter: InvoiceWiseParentAdapter
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned in onCreateView; every visibility change and snackbar below goes through it, so
     * those paths need the view to have been created.
     */
    lateinit var binding: FragmentDtsInvoiceWisePurchaseBinding
    var mActivity: FragmentActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The last argument, false, leaves attaching the returned root to the fragment machinery
        // rather than adding it to container here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dts_invoice_wise_purchase,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so a view recreated from the back stack fetches the
        // data again.
        updateUI()
    }

    private fun updateUI() {
        // Offline means no request and no dialog; the snackbar stays for 3000 ms with the warning
        // colour.
        if (Utility.isOnline(mActivity!!)) {
            getInvoiceWisePurchaseData()
        } else {
            Utility.snackBar(
                    binding.rootlayout, requireActivity().resources.getString(
                    R.string.no_internet_connection
            ), 3000, ContextCompat.getColor(
                requireContext(),
                    R.color.warning
            )
            )
        }
    }


    /**
     * Keeps the given listener in checkIsOnline, replacing any earlier one.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached here so later steps can use the hosting activity without calling requireActivity.
        mActivity = activity as FragmentActivity
    }


    private fun getInvoiceWisePurchaseData() {
        // Both callbacks dismiss this before their isAdded check, so the dialog is closed even
        // when the fragment has already been removed.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val purchaseDetailRequestModel = PurchaseDetailRequestModel()
        // The ids are copied into the request only when the string form of the stored distributor
        // id passes Utility.isNullOrEmpty; otherwise the request is sent with the model's default
        // field values.
        if (!Utility.isNullOrEmpty(Utility.getIntPreference("DISTRIBUTOR_ID").toString())) {
            purchaseDetailRequestModel.DISTRIBUTOR_USER_ID =
                Utility.getIntPreference("DISTRIBUTOR_ID")
            purchaseDetailRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }
        // Uses the application-wide Retrofit instance; create builds a new Api proxy on every
        // load.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)
        api.getInvoiceWisePurchaseDetail(purchaseDetailRequestModel)
            .enqueue(object : Callback<PurchasedDetailsResponseModel> {
                override fun onResponse(
                    call: Call<PurchasedDetailsResponseModel>,
                    response: Response<PurchasedDetailsResponseModel>
                ) {
                    dialog.dismiss()
                    // Retrofit can deliver the result after the fragment has left its activity;
                    // returning early keeps requireActivity and requireContext from throwing.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            // A false STATUS is handled like an empty list and shows the no-data
                            // layout with no snackbar. Only a null body or a non-successful HTTP
                            // code shows the error message.
                            if (responseModel.STATUS) {
                                // For example, an empty PURCHASED_DATA (size 0) hides the recycler
                                // and shows noDataLayoutSummary, while size 1 or more shows the
                                // list and binds it.
                                if (responseModel.PURCHASED_DATA!!.size > 0) {
                                    binding.noDataLayoutSummary.visibility = View.GONE
                                    binding.recyclerParent.visibility = View.VISIBLE
                                    bindInVoiceWiseData(
                                            responseModel.PURCHASED_DATA!!,
                                            mActivity!!
                                    )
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
                                ContextCompat.getColor(
                                        requireContext(),
                                        R.color.warning
                                )
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                            )
                        )
                    }
                }

                // Reached for transport errors or a body that cannot be converted, not for HTTP
                // error codes, which go to onResponse.
                override fun onFailure(call: Call<PurchasedDetailsResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                        )
                    )
                }
            })
    }


    /**
     * Binds the invoice-wise purchase data to the recycler view
     */
    internal fun bindInVoiceWiseData(purchasedData: ArrayList<PruchaseDetailParentModel>, mActivity: FragmentActivity) {
        // Receives the activity's supportFragmentManager, not this fragment's
        // childFragmentManager.
        invoiceWiseParentAdapter = InvoiceWiseParentAdapter(
                purchasedData,
                mActivity,
                mActivity.supportFragmentManager
        )

        // Each bind installs a new layout manager, animator and adapter, replacing whatever the
        // recycler held from an earlier load.
        val manager = LinearLayoutManager(mActivity)
        binding.recyclerParent.layoutManager = manager
        binding.recyclerParent.itemAnimator = DefaultItemAnimator()
        binding.recyclerParent.adapter = invoiceWiseParentAdapter
    }
}
