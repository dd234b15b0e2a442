/*
 * Shows crop summary rows for the logged-in user, with a horizontal crop filter strip above them.
 * When the view is created and the device reports online, two separate Retrofit requests start
 * together. One loads summary rows for crop id 0. The other loads the crop list, puts an "ALL"
 * entry with id 0 at its front and binds it as the filter. Tapping a filter entry requests summary
 * rows again for that entry's id. The code depends on mActivity being set in onAttach before any
 * request runs, and on the host being EmployeeCropSummaryActivity. Each callback dismisses its own
 * progress dialog and then stops if the fragment is no longer added.
 */
package com.dranetor.ispbuddy.employee.fragment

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
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeCropSummaryBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeCropSummaryActivity
import com.dranetor.ispbuddy.employee.adapter.EmployeeCropSummaryAdapter
import com.dranetor.ispbuddy.isp2024.adapter.CropFilterAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeCropSummaryFragment : Fragment() {

    /**
     * Assigned in onCreateView, then read by updateUI, the bind methods and every network
     * callback.
     */
    lateinit var binding: FragmentEmployeeCropSummaryBinding
    /**
     * Only updateUI reads this, and nothing in this class reassigns it, so the first summary
     * request always sends 0, the same id as the prepended "ALL" filter entry.
     */
    private var cropId:Int = 0
    private lateinit var cropFilterAdapter: CropFilterAdapter
    private var checkIsOnline : CheckIsOnline?=null
    private lateinit var employeeCropSummaryAdapter: EmployeeCropSummaryAdapter
    /**
     * Set in onAttach and force-unwrapped later, so updateUI and the request builders need the
     * fragment to be attached.
     */
    var mActivity: FragmentActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_employee_crop_summary, container, false);
        return binding.getRoot();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // This runs every time a view is created, so a view recreated from the back stack
            // fetches both lists again and resets the summary to crop id 0.
            updateUI()
    }
    private fun updateUI() {
        // Both requests start without waiting for each other, so the summary rows and the filter
        // strip can fill in either order.
        if (Utility.isOnline(mActivity!!)){
            getCropSummaryData(cropId)
            getCropData()
        }else{
            // When offline, only the snackbar shows; both lists stay unbound until the view is
            // created again.
            Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }
    fun checkInternetConnection(checkOnline: CheckIsOnline){
        checkIsOnline = checkOnline
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = getActivity()!!
    }

    private fun getCropSummaryData(cropId: Int) {
        // Each request shows its own dialog, so at first load two progress dialogs are open at
        // once.
        val mProgressDialog: Dialog = Utility.progressDialog(binding.root.context)
        mProgressDialog.show()

        // A stored login is required: a null record throws here, and a USER_ID that doesn't parse
        // as an Int throws NumberFormatException on the next line.
        val loginModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val requestModel = CropSummaryRequestModel()
        requestModel.USER_TYPE_CODE = loginModel!!.USER_TYPE_CODE
        requestModel.USER_ID = loginModel.USER_ID!!.toInt()
        requestModel.CROP_ID = cropId
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        requestModel.CROP_TYPE_ID = (mActivity as EmployeeCropSummaryActivity).cropTypeId
        // getCropData reads the same "SEASON_ID" preference, so the filter and the summary cover
        // the same season.
        requestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val retrofit = MyApplication.mInstance.getIamLoginRetrofitInstance()
        val apiService = retrofit!!.create(Api::class.java)
        val call = apiService.getCropSumarryData(requestModel)
        call.enqueue(object : Callback<CropSummaryResponseModel> {
            override fun onResponse(
                call: Call<CropSummaryResponseModel>,
                response: Response<CropSummaryResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment has gone.
                mProgressDialog.dismiss()
                // Once the fragment is detached, requireContext and requireActivity would throw
                // IllegalStateException, so the response is dropped.
                if (!isAdded) return
                if (response.isSuccessful()) {
                    val cropSummaryResponseModel: CropSummaryResponseModel? = response.body()
                    if (cropSummaryResponseModel != null) {
                        // When STATUS is false, the server's MESSAGE is shown and the empty state
                        // replaces any rows from an earlier filter choice.
                        if (cropSummaryResponseModel.STATUS){
                            val cropSummaryDetails = cropSummaryResponseModel.CropSummaryDetails
                            // The two visibilities are always set as a pair, so exactly one of the
                            // list and the no-data layout shows after a successful reply.
                            if(cropSummaryDetails.size>0){
                                binding.recyclerCropSummary.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindCropSummaryData(cropSummaryDetails,mActivity!!)
                            }else{
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerCropSummary.visibility = View.GONE
                            }
                        }else{
                            Utility.snackBar(
                                binding.rootlayout,
                                cropSummaryResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerCropSummary.visibility = View.GONE
                        }
                    } else {
                        // A successful response with a null body only shows a snackbar and leaves
                        // visibilities alone, so rows from the previous request stay on screen.
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // A non-2xx HTTP status lands here and is handled the same way as a null body.
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Network errors and response-conversion errors arrive here; as with an HTTP error,
            // existing rows are left visible.
            override fun onFailure(call: Call<CropSummaryResponseModel>, t: Throwable) {
                mProgressDialog.dismiss()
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
     * A new adapter and layout manager replace the old ones on every successful summary reply, so
     * items are not merged across filter choices.
     */
    fun bindCropSummaryData(cropSummaryDetails: ArrayList<CropSummaryDetailsModel>, mActivity: FragmentActivity) {
        employeeCropSummaryAdapter = EmployeeCropSummaryAdapter(cropSummaryDetails,mActivity)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerCropSummary.layoutManager = mLayoutManager
        binding.recyclerCropSummary.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropSummary.adapter = employeeCropSummaryAdapter
        employeeCropSummaryAdapter.setItemListener(cropSummaryItemListener)
    }

    private val cropSummaryItemListener: EmployeeCropSummaryAdapter.cropSummaryItemListener = object : EmployeeCropSummaryAdapter.cropSummaryItemListener {
        override fun OnItemClick(position: Int, cropId: Int) {
        }
    }


    private fun getCropData() {
        // This dialog is separate from the summary request's dialog; the two are dismissed
        // independently.
        val mProgressDialog = Utility.progressDialog(binding.getRoot().getContext())
        mProgressDialog!!.show()
        val requestModel = CropRequestModel()
        requestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        // Unlike the summary request, the Retrofit instance is unwrapped here, before create is
        // called.
        val retrofit = MyApplication.mInstance.getIamLoginRetrofitInstance()!!
        val apiService = retrofit.create(Api::class.java)
        val call = apiService.getCropDataa(requestModel)
        call.enqueue(object : Callback<CropResponseModel> {
            override fun onResponse(
                call: Call<CropResponseModel>,
                response: Response<CropResponseModel>
            ) {
                mProgressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful()) {
                    val cropResponseModel: CropResponseModel? = response.body()
                    if (cropResponseModel != null) {
                        if (cropResponseModel.STATUS){
                            val cropList = cropResponseModel.CropList
                            // An empty crop list binds nothing and shows no message, so the filter
                            // strip stays empty.
                            if(cropList.size>0){
                                // Prepend an "ALL" entry (id 0) to the filter list
                                val cropListModel = CropListModel()
                                cropListModel.CROP_ID = 0
                                cropListModel.CROP_NAME = "ALL"
                                // The list from the response body is changed in place so that
                                // "ALL" comes first; for example, [Rice(5), Wheat(7)] becomes
                                // [ALL(0), Rice(5), Wheat(7)], and tapping ALL sends id 0, the
                                // same as the initial load.
                                cropList.add(0, cropListModel)
                                bindCropData(cropList)
                            }
                        }else{
                            // A false STATUS shows the server's MESSAGE and leaves the filter
                            // strip unbound.
                            Utility.snackBar(
                                binding.rootlayout,
                                cropResponseModel.MESSAGE,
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
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Failures only show a snackbar; the summary rows from the other request are not
            // affected.
            override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
                mProgressDialog.dismiss()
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
     * Each tap starts a new summary request with the tapped id, but the cropId field is not
     * updated, so a later updateUI still sends 0.
     */
    private val cropFilterItemListener: CropFilterAdapter.cropListItemListener = object : CropFilterAdapter.cropListItemListener{
        override fun OnItemClick(position: Int, cropId: Int) {
            getCropSummaryData(cropId)
        }
    }
    /**
     * The filter uses a horizontal LinearLayoutManager; the click listener is attached after the
     * adapter is set on the RecyclerView.
     */
    fun bindCropData(cropList: ArrayList<CropListModel>) {
        cropFilterAdapter = CropFilterAdapter(cropList,mActivity)
        val mLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCropFilter.layoutManager = mLayoutManager
        binding.recyclerCropFilter.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropFilter.adapter = cropFilterAdapter
        cropFilterAdapter.setItemListener(cropFilterItemListener)
    }
}
