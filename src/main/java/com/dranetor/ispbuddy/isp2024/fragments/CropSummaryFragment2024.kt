/*
 * Shows a crop summary list for one crop type and season, with a horizontal row of crop filters
 * above it. Once the view exists and the device is online, two Retrofit requests run side by side:
 * one loads summary rows for crop id 0 and one loads the crop list, which gets an "ALL" entry with
 * id 0 put in front. Tapping a filter reloads the summary for that crop id. Tapping a summary row
 * calls RedeemHistiroyFilterHelper.filterClearData and opens NewRedeemHistoryActivity2024 for that
 * crop. cropTypeId is set at construction and kept across recreation through the saved state, and
 * both requests read mActivity, which onAttach assigns.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentCropsummary2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.isp2024.activities.NewRedeemHistoryActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.CropFilterAdapter
import com.dranetor.ispbuddy.isp2024.adapter.CropSummaryAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropListModel
import com.dranetor.ispbuddy.models.CropRequestModel
import com.dranetor.ispbuddy.models.CropResponseModel
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CropSummaryFragment2024 : Fragment {

    private lateinit var binding: FragmentCropsummary2024Binding
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Sent as CROP_TYPE_ID in both requests; it comes from a constructor argument or, after
     * recreation, from the saved state.
     */
    private var cropTypeId: Int
    /**
     * Never reassigned here, so the first summary request always goes out with crop id 0, the same
     * id the prepended "ALL" filter entry carries.
     */
    private var cropId: Int = 0
    /**
     * Replaced by a new instance on every successful summary load rather than updated in place.
     */
    private lateinit var cropSummaryAdapter2024: CropSummaryAdapter2024
    private lateinit var cropFilterAdapter: CropFilterAdapter
    /**
     * Assigned in onAttach; any read before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    constructor(cropTypeId: Int) {
        this.cropTypeId = cropTypeId
    }

    /**
     * The framework recreates fragments through the no-argument constructor; onCreate then takes
     * cropTypeId back from the saved state for both requests.
     */
    constructor() {
        this.cropTypeId = 0
    }

    /**
     * When there is saved state, the stored value overwrites the constructor's. Example: created
     * with 3, recreated through the no-argument constructor (0), then restored to 3 before
     * onViewCreated sends any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cropTypeId = savedInstanceState.getInt("cropTypeId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or recreation silently falls back to 0.
        outState.putInt("cropTypeId", cropTypeId)
    }

    private val cropSummaryItemListener: CropSummaryAdapter2024.cropSummaryItemListener =
        object : CropSummaryAdapter2024.cropSummaryItemListener {
            // Clears the helper's stored data before starting the activity, and passes the tapped
            // crop id under the "cropId" extra.
            override fun OnItemClick(position: Int, cId: Int) {
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, NewRedeemHistoryActivity2024::class.java)
                intent.putExtra("cropId", cId)
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are finished instead of another copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

    private val cropFilterItemListener = object :
        CropFilterAdapter.cropListItemListener {
        // Each tap sends a new summary request with its own progress dialog, and earlier calls are
        // not cancelled. Whichever response arrives last is the one left bound to the list.
        override fun OnItemClick(position: Int, cId: Int) {
            getCropSummaryData(cId)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cropsummary_2024, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after the binding exists, since both requests and their callbacks write to
        // binding views.
        updateUI()
    }

    private fun updateUI() {
        // Offline, neither request is sent and only the warning snackbar shows, so both lists stay
        // as the layout defines them.
        if (Utility.isOnline(mActivity)) {
            getCropSummaryData(cropId)
            getCropData()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached so that callbacks and adapters can use the activity without repeated lookups.
        mActivity = activity as FragmentActivity
    }


    //---------------------API CALL--------------------------------------
    private fun getCropSummaryData(cId: Int) {
        // Each call shows its own dialog, and both callbacks dismiss it before the isAdded check,
        // so it closes even if the fragment has already left its activity.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val login = LoginDataHelper.getLogin(mActivity)

        val request = CropSummaryRequestModel()
        // Needs a stored login with a non-null USER_ID; a null login or id throws
        // NullPointerException, and a non-numeric USER_ID makes toInt throw NumberFormatException.
        request.USER_TYPE_CODE = login!!.USER_TYPE_CODE
        request.USER_ID = login.USER_ID!!.toInt()
        request.CROP_TYPE_ID = cropTypeId
        request.CROP_ID = cId
        // Read from the same preference key as in getCropData, so the filters and the summary
        // refer to the same season.
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        // Requires the application's Retrofit instance to be built already; if it is null, the !!
        // throws.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        val call: Call<CropSummaryResponseModel> = api.getCropSumarryData(request)
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, where touching views is allowed.
        call.enqueue(object : Callback<CropSummaryResponseModel> {
            override fun onResponse(
                call: Call<CropSummaryResponseModel>,
                response: Response<CropSummaryResponseModel>
            ) {
                dialog.dismiss()
                // Once detached, requireContext and requireActivity would throw
                // IllegalStateException, so a late response is dropped after closing its dialog.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // STATUS true with rows shows the list; STATUS true with no rows shows the
                        // no-data layout; STATUS false shows MESSAGE and the no-data layout. A
                        // null body or HTTP error shows a generic warning and leaves visibility
                        // unchanged.
                        if (model.STATUS) {
                            if (model.CropSummaryDetails.size > 0) {
                                binding.recyclerCropSummary.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindCropSummaryData(
                                    model.CropSummaryDetails,
                                    mActivity
                                )
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerCropSummary.visibility = View.GONE
                            }

                        } else {
                            Utility.snackBar(
                                binding.rootlayout,
                                model.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerCropSummary.visibility = View.GONE
                        }
                    } else {
                        // Unlike the STATUS false branch, this leaves whichever list or no-data
                        // view was visible before.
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

            // Network or conversion failures end here, with the same generic warning and no change
            // to visibility.
            override fun onFailure(call: Call<CropSummaryResponseModel>, t: Throwable) {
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
     * Rebuilds the adapter and layout manager on each call. Because the listener is attached to
     * the new adapter every time, filter reloads keep row clicks working.
     */
    internal fun bindCropSummaryData(
        cropSummaryDetails: ArrayList<CropSummaryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        cropSummaryAdapter2024 = CropSummaryAdapter2024(cropSummaryDetails, mActivity)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerCropSummary.layoutManager = layoutManager
        binding.recyclerCropSummary.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropSummary.adapter = cropSummaryAdapter2024
        cropSummaryAdapter2024.setItemListener(cropSummaryItemListener)
    }


    /**
     * Unlike the summary request, this one sends no user fields, only crop type and season.
     */
    private fun getCropData() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val request = CropRequestModel()
        request.CROP_TYPE_ID = cropTypeId
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        val call: Call<CropResponseModel> = api.getCropDataa(request)
        call.enqueue(object : Callback<CropResponseModel> {
            override fun onResponse(
                call: Call<CropResponseModel>,
                response: Response<CropResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        if (model.STATUS) {
                            // An empty list binds nothing and shows no message, so the filter row
                            // keeps its earlier contents or stays empty.
                            if (model.CropList.size > 0) {
                                // Prepended at index 0 with id 0, so the first filter reloads the
                                // summary with the same id as the initial request. Example: crops
                                // with ids 5 and 7 become filters 0, 5, 7.
                                val allCropsEntry = CropListModel()
                                allCropsEntry.CROP_ID = 0
                                allCropsEntry.CROP_NAME = "ALL"
                                model.CropList.add(0, allCropsEntry)
                                bindCropData(model.CropList)
                            }
                        } else {
                            Utility.snackBar(
                                binding.rootlayout,
                                model.MESSAGE,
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

            override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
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
        cropList: ArrayList<CropListModel>
    ) {
        // The adapter gets the list with the "ALL" entry already at position 0.
        cropFilterAdapter = CropFilterAdapter(cropList, mActivity)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCropFilter.layoutManager = layoutManager
        binding.recyclerCropFilter.itemAnimator = DefaultItemAnimator()
        binding.recyclerCropFilter.adapter = cropFilterAdapter
        // Filter clicks go to cropFilterItemListener, which passes the tapped crop id to
        // getCropSummaryData.
        cropFilterAdapter.setItemListener(cropFilterItemListener)
    }


}
