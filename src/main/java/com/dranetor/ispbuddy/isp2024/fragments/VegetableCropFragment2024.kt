/*
 * Loads the logged-in user's vegetable crop summary from the server, shows it as a list, and opens
 * a redeem history screen when a crop is tapped. onAttach stores the host activity in mActivity,
 * which onCreateView, the request code and the list binding read later. onCreateView inflates the
 * layout and starts one Retrofit request if Utility.isOnline reports a connection. The callback
 * switches between the recycler and the no-data layout or shows a snackbar, and
 * bindVegetableCropData attaches a new adapter with the item listener. The pending call is kept so
 * onDestroyView can cancel it, and both callbacks return early once the fragment is detached or
 * the call is cancelled.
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
import com.dranetor.ispbuddy.databinding.FragmentVegetableCrop2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.isp2024.activities.NewRedeemHistoryActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.VegetableCropAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropSummaryDetailsModel
import com.dranetor.ispbuddy.models.CropSummaryRequestModel
import com.dranetor.ispbuddy.models.CropSummaryResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VegetableCropFragment2024 : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentVegetableCrop2024Binding

    /**
     * Null until onAttach runs; onCreateView and the callbacks dereference it with !!, relying on
     * onAttach coming first in the fragment lifecycle.
     */
    var mActivity: FragmentActivity? = null
    private lateinit var vegetableCropAdapter2024: VegetableCropAdapter2024

    private var checkIsOnline: CheckIsOnline? = null

    /**
     * Holds the most recently enqueued request so onDestroyView can cancel it; stays null if
     * onCreateView took the offline branch.
     */
    private var cropCall: Call<CropSummaryResponseModel>? = null

    private val vegetableCropItemListener: VegetableCropAdapter2024.vegetableCropItemListener =
        object : VegetableCropAdapter2024.vegetableCropItemListener {
            // Only cropId is used; position is ignored. The id travels to the next screen as the
            // "cropId" extra.
            override fun OnItemClick(position: Int, cropId: Int) {
                // A stored filter would replace the crop, so it is cleared first.
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, NewRedeemHistoryActivity2024::class.java)
                intent.putExtra("cropId", cropId)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vegetable_crop2024, container, false)

        // When offline, no request is made and neither the recycler nor the no-data layout is
        // toggled, so both keep their layout defaults.
        if (Utility.isOnline(mActivity!!)) {
            getVegetableCropData()
        } else {
            Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun getVegetableCropData() {
        val ctx = binding.root.context
        // Shown before the request and dismissed first thing in both callbacks, ahead of the early
        // returns, so it closes even when the reply is ignored.
        val progress = Utility.progressDialog(ctx)
        progress.show()

        val userDetailsModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val cropRequestModel = CropSummaryRequestModel()
        // Needs a stored login with a non-null USER_ID whose text parses as an Int; otherwise
        // these lines throw before any request is sent.
        cropRequestModel.USER_TYPE_CODE = userDetailsModel!!.USER_TYPE_CODE
        cropRequestModel.USER_ID = userDetailsModel.USER_ID!!.toInt()

        val apiInterface: Api =
            MyApplication.mInstance!!.iamLoginRetrofitInstance!!.create(Api::class.java)

        val call = apiInterface.getRedeemCoupnVegetableData(cropRequestModel)
        // Stored before enqueue so that a cancel from onDestroyView reaches this exact call.
        cropCall = call
        call.enqueue(object : Callback<CropSummaryResponseModel> {
            override fun onResponse(call: Call<CropSummaryResponseModel>, response: Response<CropSummaryResponseModel>) {
                progress.dismiss()
                // Once detached, requireContext and requireActivity would throw
                // IllegalStateException, so a late reply is dropped here.
                if (!isAdded || call.isCanceled) return

                if (response.isSuccessful) {
                    val vegetableCropResponseModel: CropSummaryResponseModel? = response.body()

                    if (vegetableCropResponseModel != null) {
                        // A null STATUS throws here; only a true STATUS reaches the list, while
                        // false shows the server message and the no-data layout.
                        if (vegetableCropResponseModel.STATUS!!) {
                            val vegetableCropResponseModelList: List<CropSummaryDetailsModel> =
                                vegetableCropResponseModel.CropSummaryDetails

                            // For example, a reply with 0 details shows the no-data layout, while
                            // 3 details makes the recycler visible and passes all three to the
                            // adapter.
                            if (vegetableCropResponseModelList.isNotEmpty()) {
                                binding.recyclerVegetableCropList.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE

                                bindVegetableCropData(
                                    vegetableCropResponseModel.CropSummaryDetails,
                                    mActivity!!
                                )
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerVegetableCropList.visibility = View.GONE
                            }

                        } else {
                            // The server's own MESSAGE is shown here, not a local string.
                            Utility.snackBar(
                                binding.rootlayout,
                                vegetableCropResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerVegetableCropList.visibility = View.GONE
                        }
                    } else {
                        // A successful response with a null body only shows a snackbar; the list
                        // and no-data visibilities are left as they were.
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

            override fun onFailure(call: Call<CropSummaryResponseModel>, t: Throwable) {
                progress.dismiss()
                // Retrofit also calls onFailure for a call cancelled in onDestroyView; the
                // isCanceled check keeps that from showing an error snackbar.
                if (!isAdded || call.isCanceled) return

                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        this.checkIsOnline = checkOnline
    }

    /**
     * The parameter mActivity shadows the field. Each call builds a new adapter, layout manager
     * and animator, replacing any earlier ones on the recycler.
     */
    fun bindVegetableCropData(
        cropSummaryDetails: ArrayList<CropSummaryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        vegetableCropAdapter2024 = VegetableCropAdapter2024(cropSummaryDetails, mActivity)

        val cropListLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerVegetableCropList.layoutManager = cropListLayoutManager
        binding.recyclerVegetableCropList.itemAnimator = DefaultItemAnimator()
        binding.recyclerVegetableCropList.adapter = vegetableCropAdapter2024
        // The listener is set after the adapter is attached, so every adapter built here forwards
        // taps to vegetableCropItemListener.
        vegetableCropAdapter2024.setItemListener(vegetableCropItemListener)
    }

    override fun onDestroyView() {
        // Cancelling while the view still exists marks the call cancelled, so a reply arriving
        // afterwards takes the early-return path instead of touching the destroyed view's binding.
        cropCall?.cancel()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cast to FragmentActivity because the list code and the adapter take a FragmentActivity;
        // a host of any other type would fail this cast.
        mActivity = activity as FragmentActivity
    }
}
