/*
 * Shows the logged-in user's crop types for the saved season as a list, and opens a crop summary
 * screen when a row is tapped. onAttach stores the host activity, onCreateView inflates the
 * binding, and onViewCreated either starts the crop-type request or shows an offline snackbar. The
 * asynchronous Retrofit callback closes the progress dialog and stops if the fragment has lost its
 * view. Otherwise it fills the RecyclerView, shows the no-data layout, or shows a snackbar. Row
 * clicks reach croptypeItemListener through the adapter.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentCroptype2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.CropSummaryActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.CropTypeAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropTypeDetailsModel
import com.dranetor.ispbuddy.models.CropTypeRequestModel
import com.dranetor.ispbuddy.models.CropTypeResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CropTypeFragment2024 : Fragment() {

    private lateinit var binding: FragmentCroptype2024Binding
    /**
     * Assigned in onAttach and used for the online check, the login lookup, the adapter and the
     * launch intent, so reading it before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    private lateinit var croptypeAdapter2024: CropTypeAdapter2024
    private var checkIsOnline: CheckIsOnline? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflatedBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_croptype_2024, container, false)
        // The cast throws ClassCastException if fragment_croptype_2024 ever produces a different
        // binding class.
        binding = inflatedBinding as FragmentCroptype2024Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so a fragment returning from the back stack with a new
        // view fetches the list again.
        updateUI()
    }


    private fun updateUI() {
        // When offline no request is made, and the list and no-data layouts keep whatever
        // visibility the layout gives them.
        if (Utility.isOnline(mActivity)){
            getCropTypeData()
        }else{
            Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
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
        // The dialog is dismissed first in both callbacks, before the detach check, so it closes
        // even when the fragment has gone.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val getCropTypeRequestModel = CropTypeRequestModel()
        // Both !! operators throw NullPointerException when no login is stored or it has no
        // USER_ID. toInt throws NumberFormatException for a non-numeric id such as "12a".
        getCropTypeRequestModel.USER_TYPE_CODE = login!!.USER_TYPE_CODE
        getCropTypeRequestModel.USER_ID = login.USER_ID!!.toInt()
        getCropTypeRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        val iamLoginRetrofitInstance =
            MyApplication.getMInstance().iamLoginRetrofitInstance
        val apiService = iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = apiService.getCropTypeData(getCropTypeRequestModel)
        call.enqueue(object : Callback<CropTypeResponseModel> {
            override fun onResponse(call: Call<CropTypeResponseModel>, response: Response<CropTypeResponseModel>) {
                progressDialog.dismiss()
                // While the call was in flight the view may have been destroyed, leaving binding
                // pointing at dead views and making requireContext throw, so the callback stops
                // here.
                if (!isAdded || view == null) return
                if (response.isSuccessful) {
                    val getCropTypeResponseModel = response.body()
                    if (getCropTypeResponseModel != null) {
                        if (getCropTypeResponseModel.STATUS) {
                            // STATUS true with zero entries counts as no data, not as an error.
                            if (getCropTypeResponseModel.CropTypeDetails.size > 0) {
                                binding.recycleCropTypeList.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindCropData(
                                    getCropTypeResponseModel.CropTypeDetails,
                                    mActivity
                                )
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recycleCropTypeList.visibility = View.GONE
                            }
                        } else {
                            // When the server reports failure, its own MESSAGE is shown and the
                            // list is hidden.
                            Utility.snackBar(binding.rootlayout, getCropTypeResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recycleCropTypeList.visibility = View.GONE
                        }
                    } else {
                        // A successful HTTP response with no body only shows a snackbar; both
                        // layouts keep their previous visibility.
                        Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    // HTTP error codes such as 500 reach this branch rather than onFailure,
                    // because Retrofit calls onFailure only for transport or conversion errors.
                    Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<CropTypeResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))

            }
        })
    }

    internal fun bindCropData(cropTypeDetails: ArrayList<CropTypeDetailsModel>, mActivity: FragmentActivity) {
        // A new adapter replaces any earlier one on every successful load. The click listener is
        // attached right after it is set.
        croptypeAdapter2024 =  CropTypeAdapter2024(cropTypeDetails,mActivity)
        binding.recycleCropTypeList.layoutManager = LinearLayoutManager(mActivity)
        binding.recycleCropTypeList.itemAnimator = DefaultItemAnimator()
        binding.recycleCropTypeList.adapter = croptypeAdapter2024
        croptypeAdapter2024.setItemListener(croptypeItemListener)
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when bindCropData passes
     * it to the adapter.
     */
    private val croptypeItemListener: CropTypeAdapter2024.cropTypeItemListener = object : CropTypeAdapter2024.cropTypeItemListener {
        override fun OnItemClick(position: Int, cropId: Int, cropName: String) {
            val intent = Intent(
                mActivity,
                CropSummaryActivity2024::class.java
            ).putExtra("CROP_TYPE_ID", cropId)
                .putExtra("CROP_NAME", cropName)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Resets the stored "Save_Filter_Id" to 0 before every launch, whichever crop is
            // chosen.
            Utility.saveIntPreference("Save_Filter_Id",0)
            startActivity(intent)
        }

    }
}
