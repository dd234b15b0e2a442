/*
 * Shows a distributor's crop summary as a vertical list, with a horizontal crop filter strip above
 * it. Once the view exists and the device is online, it sends two Retrofit requests in parallel:
 * one for summary rows with crop id 0, and one for the crop list, which gets an "ALL" entry with
 * id 0 put in front. Tapping a filter entry sends the summary request again for that entry's crop
 * id and rebuilds the list. Each callback closes its own progress dialog and stops if the fragment
 * is no longer added. It then either swaps between the list and the empty-state layout or shows a
 * warning snackbar.
 */
package com.dranetor.ispbuddy.distributor.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentDistributorCropsummaryBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.DistributorCropSummaryAdapter
import com.dranetor.ispbuddy.isp2024.adapter.CropFilterAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DistributorCropSummaryFragment : Fragment() {
    lateinit var binding: FragmentDistributorCropsummaryBinding
    lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Never reassigned in this class, so the first summary request always sends 0, the same id
     * that the prepended "ALL" filter entry carries.
     */
    private var cropId: Int = 0
    /**
     * Set only in bindCropSummaryData, so reading it before a successful non-empty summary
     * response throws UninitializedPropertyAccessException.
     */
    private lateinit var distributorCropSUmmaryAdapter: DistributorCropSummaryAdapter
    private lateinit var cropFilterAdapter: CropFilterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distributor_cropsummary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // updateUI reads mActivity, which is safe here because onAttach always runs before
        // onViewCreated.
        updateUI()
    }

    private fun updateUI() {
        // When offline, neither request is sent and no retry is scheduled, so both lists stay
        // empty until the user taps a filter, and the filter strip is itself never filled.
        if (Utility.isOnline(mActivity)) {
            // Both calls are asynchronous and each shows its own progress dialog, so two dialogs
            // can be on screen at once and the responses may arrive in either order.
            getCropSummaryData(cropId)
            getCropData()
        } else {
            Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws if the fragment has no host, but onAttach is only called once a host is
        // attached.
        mActivity = activity!!
    }

    private fun getCropSummaryData(cropId: Int) {
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        // The !! throws a NullPointerException when no login has been stored, so this method must
        // only run after login data exists.
        val loginResponse = LoginDataHelper.getLogin(mActivity)!!

        val request = CropSummaryRequestModel()
        request.USER_TYPE_CODE = loginResponse.USER_TYPE_CODE
        request.USER_ID = loginResponse.USER_ID!!.toInt()
        request.CROP_ID = cropId
        // Read from the host activity's intent and falls back to 0 when the extra is missing.
        request.CROP_TYPE_ID = mActivity.intent.getIntExtra("CROP_TYPE_ID", 0)
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        val iamRetrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = iamRetrofit.getCropSumarryData(request)
        call.enqueue(object : Callback<CropSummaryResponseModel> {
            override fun onResponse(call: Call<CropSummaryResponseModel>, response: Response<CropSummaryResponseModel>) {
                // The dialog is closed before the isAdded check so that it does not stay up after
                // the fragment has left.
                dialog.dismiss()
                // Once the fragment is detached, requireContext and requireActivity would throw,
                // so the callback returns here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res != null) {
                        if (res.STATUS) {
                            // A non-empty list replaces the adapter. An empty list only hides the
                            // RecyclerView, so the old adapter stays attached but cannot be seen.
                            if (res.CropSummaryDetails.size > 0) {
                                binding.recyclerCropSummary.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindCropSummaryData(res.CropSummaryDetails, mActivity)
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerCropSummary.visibility = View.GONE
                            }
                        } else {
                            // A STATUS of false shows the server's MESSAGE and switches to the
                            // no-data layout.
                            Utility.snackBar(binding.rootlayout, res.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerCropSummary.visibility = View.GONE
                        }
                    } else {
                        // A null body or a failed HTTP status only shows a snackbar and leaves
                        // visibility as it was, so rows from the previous crop stay on screen.
                        Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }

                } else {
                    Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<CropSummaryResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * Builds a new adapter and layout manager on every call, so each filter tap replaces the whole
     * list instead of updating it in place.
     */
    fun bindCropSummaryData(cropSummaryDetails: ArrayList<CropSummaryDetailsModel>, hostActivity: FragmentActivity) {
        distributorCropSUmmaryAdapter = DistributorCropSummaryAdapter(cropSummaryDetails, hostActivity)
        val llm = LinearLayoutManager(hostActivity)
        binding.recyclerCropSummary.layoutManager = llm
        binding.recyclerCropSummary.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropSummary.adapter = distributorCropSUmmaryAdapter
        distributorCropSUmmaryAdapter.setItemListener(cropSummaryItemListener)
    }

    private val cropSummaryItemListener: DistributorCropSummaryAdapter.cropSummaryItemListener = object : DistributorCropSummaryAdapter.cropSummaryItemListener {
        override fun OnItemClick(position: Int, cropId: Int) {

        }
    }

    private fun getCropData() {

        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val request = CropRequestModel()
        // Only the saved season id is sent, so the filter entries depend on the season and not on
        // the user.
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val iamRetrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = iamRetrofit.getCropDataa(request)
        call.enqueue(object : Callback<CropResponseModel> {
            override fun onResponse(call: Call<CropResponseModel>, response: Response<CropResponseModel>) {

                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val cropResponse = response.body()
                    if (cropResponse != null) {
                        if (cropResponse.STATUS) {
                            // An empty crop list binds nothing and shows no message, which leaves
                            // the filter strip blank.
                            if (cropResponse.CropList.size > 0) {
                                val model = CropListModel()
                                model.CROP_ID = 0
                                model.CROP_NAME = "ALL"
                                // Putting the entry at index 0 makes "ALL" the first item. For
                                // example, a server list [A(5), B(7)] becomes [ALL(0), A(5),
                                // B(7)], and tapping ALL asks for the summary with crop id 0, the
                                // same as the first load.
                                cropResponse.CropList.add(0, model)
                                bindCropData(cropResponse.CropList)
                            }
                        } else {

                            Utility.snackBar(binding.rootlayout, cropResponse.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }

                    } else {
                        Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }


                } else {
                    Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }

            }

            override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))

            }
        })


    }

    fun bindCropData(cropList: ArrayList<CropListModel>) {
        cropFilterAdapter = CropFilterAdapter(cropList, mActivity)
        // The horizontal orientation lays the filter entries out in a row that scrolls sideways.
        val llm = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerCropFilter.layoutManager = llm
        binding.recyclerCropFilter.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropFilter.adapter = cropFilterAdapter
        cropFilterAdapter.setItemListener(cropFilterItemListener)
    }

    /**
     * Receives the crop id of the tapped entry from CropFilterAdapter and checks connectivity
     * again on every tap before sending the request.
     */
    private val cropFilterItemListener = object : CropFilterAdapter.cropListItemListener {
        override fun OnItemClick(position: Int, cropId: Int) {
            if (Utility.isOnline(mActivity)) {
                // Each tap starts a new request with its own dialog. If taps overlap, whichever
                // response arrives last decides the list shown.
                getCropSummaryData(cropId)
            } else {
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))

            }

        }
    }
}
