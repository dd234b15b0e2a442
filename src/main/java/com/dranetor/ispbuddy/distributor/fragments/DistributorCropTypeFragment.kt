/*
 * Shows the logged-in distributor's crop types for the saved season as a list loaded from the
 * server. Once the view exists, updateUI either warns that the device is offline or builds a
 * request from the stored login and the SEASON_ID preference and enqueues it. The asynchronous
 * callback switches between the list and the empty-state layout and passes the rows to
 * bindCropData, which attaches the adapter and its click listener. Tapping a row resets the saved
 * filter id and opens the crop summary screen with that crop's id and name. mActivity is set in
 * onAttach, which runs before the view is created, and later steps read it with !!.
 */
package com.dranetor.ispbuddy.distributor.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentDistributorCroptypeBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DistributorCropSummaryActivity
import com.dranetor.ispbuddy.distributor.adapter.DistributorCropTypeAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropTypeDetailsModel
import com.dranetor.ispbuddy.models.CropTypeRequestModel
import com.dranetor.ispbuddy.models.CropTypeResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DistributorCropTypeFragment : Fragment() {

    internal lateinit var binding: FragmentDistributorCroptypeBinding
    /**
     * Host activity captured in onAttach; it is dereferenced with !! for the online check, the
     * login lookup and binding, so it must be set before updateUI runs.
     */
    internal var mActivity: FragmentActivity? = null
    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var distributorCropTypeAdapter: DistributorCropTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_distributor_croptype,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch runs on every view creation, so coming back to this fragment from the back
        // stack requests the data again.
        updateUI()
    }

    private fun updateUI() {
        // If offline, only a 3000 ms warning snackbar is shown and the list and empty-state views
        // keep their layout defaults.
        if (Utility.isOnline(mActivity!!)) {
            getCropTypeData()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    private fun getCropTypeData() {

        // The dialog is dismissed first in both callbacks, before the isAdded check, so it closes
        // even if the fragment has since been detached.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val userDetails: UserDetailsModel = LoginDataHelper.getLogin(mActivity)!!
        val request = CropTypeRequestModel()
        request.USER_TYPE_CODE = userDetails.USER_TYPE_CODE
        request.USER_ID = userDetails.USER_ID!!.toInt()
        // The season comes from a preference saved elsewhere, so the list follows whichever season
        // was stored last.
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val iamService: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        val call: Call<CropTypeResponseModel> = iamService.getCropTypeData(request)
        call.enqueue(object : Callback<CropTypeResponseModel> {
            override fun onResponse(call: Call<CropTypeResponseModel>, response: Response<CropTypeResponseModel>) {
                dialog.dismiss()
                // After detachment, requireContext and requireActivity would throw, so no UI work
                // is done past this point.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val cropTypeResponse: CropTypeResponseModel? = response.body()
                    if (cropTypeResponse != null) {
                        // When STATUS is false, the server's MESSAGE is shown and the empty state
                        // is displayed. A null body or an HTTP error shows only the generic
                        // snackbar and leaves visibility unchanged.
                        if (cropTypeResponse.STATUS) {
                            // For example, 0 details hides the list and shows noDataLayoutSummary,
                            // while 3 details shows the list with three rows.
                            if (cropTypeResponse.CropTypeDetails.size > 0) {
                                binding.recycleCropTypeList.visibility=View.VISIBLE
                                binding.noDataLayoutSummary.visibility=View.GONE
                                bindCropData(
                                    cropTypeResponse.CropTypeDetails,
                                    mActivity!!
                                )
                            } else {
                                binding.noDataLayoutSummary.visibility=View.VISIBLE
                                binding.recycleCropTypeList.visibility=View.GONE
                            }

                        } else {
                            Utility.snackBar(
                                binding.rootlayout,
                                cropTypeResponse.MESSAGE ,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility=View.VISIBLE
                            binding.recycleCropTypeList.visibility=View.GONE
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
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

            override fun onFailure(call: Call<CropTypeResponseModel>, t: Throwable) {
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

    internal fun bindCropData(
        cropTypeDetails: ArrayList<CropTypeDetailsModel>,
        mActivity: FragmentActivity
    ) {

        // Each successful response builds a fresh adapter and layout manager rather than updating
        // the existing adapter.
        distributorCropTypeAdapter = DistributorCropTypeAdapter(
            cropTypeDetails, mActivity
        )
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.recycleCropTypeList.layoutManager = mLayoutManager
        binding.recycleCropTypeList.itemAnimator = DefaultItemAnimator()
        binding.recycleCropTypeList.adapter = distributorCropTypeAdapter
        distributorCropTypeAdapter.setItemListener(croptypeItemListener)
    }
    /**
     * Created when the fragment is constructed, so it already exists when bindCropData hands it to
     * each new adapter.
     */
    private val croptypeItemListener: DistributorCropTypeAdapter.cropTypeItemListener = object : DistributorCropTypeAdapter.cropTypeItemListener{
        override fun OnItemClick(position: Int, cropId: Int, cropName: String?) {
            val intent = Intent(mActivity, DistributorCropSummaryActivity::class.java)
            intent.putExtra("CROP_TYPE_ID",cropId)
            intent.putExtra("CROP_NAME",cropName)
            // With CLEAR_TOP, if the summary activity is already in the task, the activities above
            // it are finished and that instance receives this intent.
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Stores 0 under Save_Filter_Id before launching, so the summary screen does not pick
            // up a filter id saved during an earlier visit.
            Utility.saveIntPreference("Save_Filter_Id",0)
            startActivity(intent)
        }

    }

}
