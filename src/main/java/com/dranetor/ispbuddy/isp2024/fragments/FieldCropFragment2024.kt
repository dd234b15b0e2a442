/*
 * Fetches the logged-in user's crop summary from the server each time the view is created and
 * shows it as a list, or as a no-data layout or warning snackbar otherwise. Tapping a crop opens
 * the redeem history screen for that crop. onAttach must run before onCreateView, because
 * mActivity is force-unwrapped there. The request is asynchronous, so both callbacks check isAdded
 * before touching the shared binding.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import com.dranetor.ispbuddy.databinding.FragmentFieldCrop2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.isp2024.activities.NewRedeemHistoryActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.FieldCropAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FieldCropFragment2024 : Fragment() {

    lateinit var binding: FragmentFieldCrop2024Binding
    /**
     * Null until onAttach sets it; the force-unwraps below throw if it is read before then.
     */
    var mActivity: FragmentActivity? = null

    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var fieldCropAdapter2024: FieldCropAdapter2024

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_field_crop2024, container, false)

        // The check runs once per view creation. When offline, only a snackbar is shown, both the
        // list and the no-data layout keep their layout defaults, and nothing here retries.
        if (Utility.isOnline(mActivity!!)) {
            getFieldCropData()
        } else {
            Utility.snackBar(
                binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }

        return binding.root
    }

    /**
     * Stores the listener as given; passing null clears it.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the host activity is cached before the network
        // check dereferences it.
        mActivity = activity as FragmentActivity
    }

    private fun getFieldCropData() {
        // The dialog is dismissed first in both callbacks, before the isAdded check, so it never
        // stays on screen after the fragment leaves.
        val progressDialog: Dialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val userDetails = LoginDataHelper.getLogin(mActivity)
        val cropSummaryRequestModel = CropSummaryRequestModel()
        // Throws if no login is stored; the next line also throws NumberFormatException if USER_ID
        // is not a whole number, for example "12a".
        cropSummaryRequestModel.USER_TYPE_CODE = userDetails!!.USER_TYPE_CODE
        cropSummaryRequestModel.USER_ID = userDetails.USER_ID!!.toInt()
        val api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getRedeemCoupnFieldData(cropSummaryRequestModel).enqueue(object : Callback<CropSummaryResponseModel> {
            override fun onResponse(call: Call<CropSummaryResponseModel>, response: Response<CropSummaryResponseModel>) {
                progressDialog.dismiss()
                // Once the fragment is detached, requireContext and requireActivity would throw,
                // so a late response is dropped here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val cropSummaryResponseModel = response.body()
                    if (cropSummaryResponseModel != null) {
                        if (cropSummaryResponseModel.STATUS) {
                            // A list of size 0 counts as no data, so the no-data layout replaces
                            // the list.
                            if (cropSummaryResponseModel.CropSummaryDetails.size > 0) {
                                binding.recyclerFieldCropList.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindFieldCropData(cropSummaryResponseModel.CropSummaryDetails, mActivity!!)
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerFieldCropList.visibility = View.GONE

                            }
                        } else {
                            // When STATUS is false, the server's own MESSAGE is shown and the list
                            // is hidden in favour of the no-data layout.
                            Utility.snackBar(
                                binding.rootlayout, cropSummaryResponseModel.MESSAGE,
                                3000, ContextCompat.getColor(
                                    requireContext(), R.color.warning
                                )
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerFieldCropList.visibility = View.GONE
                        }
                    } else {
                        // An empty body only shows a snackbar and leaves the views as they were.
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // Covers HTTP responses outside the 2xx range; the views stay unchanged.
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Retrofit calls this for network errors or when the response cannot be converted, so
            // no partial data is bound.
            override fun onFailure(call: Call<CropSummaryResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    fun bindFieldCropData(cropSummaryDetails: ArrayList<CropSummaryDetailsModel>, mActivity: FragmentActivity) {
        // Every successful load builds a fresh adapter around the received list rather than
        // updating the old one.
        fieldCropAdapter2024 = FieldCropAdapter2024(cropSummaryDetails, mActivity)
        binding.recyclerFieldCropList.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerFieldCropList.itemAnimator = DefaultItemAnimator()
        binding.recyclerFieldCropList.adapter = fieldCropAdapter2024
        // The listener is attached on every rebind, because each new adapter starts without one.
        fieldCropAdapter2024.setItemListener(fieldCropItemListener)
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when the first response
     * binds the list.
     */
    private val fieldCropItemListener: FieldCropAdapter2024.fieldCropItemListener = object : FieldCropAdapter2024.fieldCropItemListener {

        // Only cropId is used; position is ignored.
        override fun OnItemClick(position: Int, cropId: Int) {
            // A stored filter would replace the crop, so it is cleared first.
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            val intent = Intent(mActivity, NewRedeemHistoryActivity2024::class.java)
            // The history activity reads the crop under this "cropId" key.
            intent.putExtra("cropId", cropId)
            // If a history activity is already in the task, the activities above it are finished
            // instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

}
