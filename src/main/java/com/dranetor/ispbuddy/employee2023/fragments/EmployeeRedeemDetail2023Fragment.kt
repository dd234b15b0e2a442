/*
 * Shows the details of one redeemed reward held in a ChildModel and lets the user ask the server
 * to verify a non-cash reward. The layout is inflated through data binding in onCreateView, filled
 * by updateUI once the view exists, and the verification layout is wired to this fragment's
 * onClick. A click checks connectivity, then posts the coupon number and the logged-in user's id
 * through Retrofit. A successful response carrying verification details opens the verified-reward
 * activity and finishes the host; every other outcome shows a warning snackbar.
 */
package com.dranetor.ispbuddy.employee2023.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemDetail2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee2023.activities.EmployeeRewardVerified2023Activity
import com.dranetor.ispbuddy.models.ChildModel
import com.dranetor.ispbuddy.models.RewardVerificationRequestModel
import com.dranetor.ispbuddy.models.RewardVerificationResponseModel
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The empty primary constructor is what the framework uses when it recreates a fragment, and in
 * that case the model stays unset and updateUI is skipped.
 */
class EmployeeRedeemDetail2023Fragment() : Fragment(), View.OnClickListener {
    lateinit var employeeRedeemDetailsBinding: FragmentEmployeeRedeemDetail2023Binding
    /**
     * Assigned in onAttach and dereferenced with !! in updateUI, onClick and the request, so those
     * must only run while the fragment is attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Only the secondary constructor writes this, and it is never put into the fragment's
     * arguments, so an instance built through the empty constructor leaves it uninitialized.
     */
    private lateinit var redeemHistoryListModel: ChildModel
    var toolbar: ActionBar? = null

    constructor(reddHistoryListModel: ChildModel) : this() {
        redeemHistoryListModel = reddHistoryListModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        employeeRedeemDetailsBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_employee_redeem_detail2023,
                container,
                false
            )
        // The non-null assertion and the cast require a host that is an AppCompatActivity; the bar
        // itself may still be null if the host has none.
        toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        return employeeRedeemDetailsBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Clicks are routed to this fragment's onClick, which dispatches on the view id.
        employeeRedeemDetailsBinding.layoutVerification.setOnClickListener(this)
        // Guards against the uninitialized lateinit model, which would otherwise throw on first
        // access.
        if (::redeemHistoryListModel.isInitialized) updateUI()
    }

    /**
     * Each text field is written only when its model value is non-empty, so blank values leave
     * whatever text the layout already holds.
     */
    private fun updateUI() {
        // Cash rewards show the amount, all others show the reward image
        if (redeemHistoryListModel.IS_AMOUNT && !Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_AMOUNT)) {
            employeeRedeemDetailsBinding.txtRewardAmount.visibility = View.VISIBLE
            employeeRedeemDetailsBinding.imgRewardImg.visibility = View.GONE
            // For a REWARD_AMOUNT of "500" this renders " ₹ 500", with a space on each side of the
            // rupee sign.
            employeeRedeemDetailsBinding.txtRewardAmount.text =
                " ${'\u20b9'} " + redeemHistoryListModel.REWARD_AMOUNT
        } else {
            employeeRedeemDetailsBinding.txtRewardAmount.visibility = View.GONE
            employeeRedeemDetailsBinding.imgRewardImg.visibility = View.VISIBLE
            // This branch also runs for a cash reward whose amount is empty, so it falls back to
            // the image; a failed load shows the placeholder drawable.
            val requestOptions = RequestOptions()
            requestOptions.error(R.drawable.placeholder_image)
            // Safe to dereference here because onAttach always runs before onViewCreated.
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(requestOptions)
                .load(redeemHistoryListModel.REWARD_IMAGE_URL).into(employeeRedeemDetailsBinding.imgRewardImg)
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_NAME)) {
            employeeRedeemDetailsBinding.txtRewardName.text = redeemHistoryListModel.REWARD_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.AWARDED_DATE)) {
            val dateText = "Redeemed On: ${redeemHistoryListModel.AWARDED_DATE}"
            employeeRedeemDetailsBinding.txtReddemedOn.text = dateText
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_FULL_NAME)) {
            employeeRedeemDetailsBinding.txtFarmerName.text = redeemHistoryListModel.FARMER_FULL_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_MOBILE_NUMBER)) {
            employeeRedeemDetailsBinding.txtFarmerMobileNo.text = redeemHistoryListModel.FARMER_MOBILE_NUMBER
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.COUPON_NUMBER)) {
            employeeRedeemDetailsBinding.txtQrSerialNo.text = redeemHistoryListModel.COUPON_NUMBER
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_FIRM_NAME)) {
            employeeRedeemDetailsBinding.txtRetailerName.text = redeemHistoryListModel.RETAILER_FIRM_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.ADDRESS)) {
            employeeRedeemDetailsBinding.txtRetailerAddress.text = redeemHistoryListModel.ADDRESS
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.DISTRIBUTOR_NAME)) {
            employeeRedeemDetailsBinding.txtDistributorName.text = redeemHistoryListModel.DISTRIBUTOR_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_MOBILE_NUMBER)) {
            employeeRedeemDetailsBinding.txtRetailerMobileNo.text = redeemHistoryListModel.RETAILER_MOBILE_NUMBER
        }

        // Verification visibility is only set for non-cash rewards; cash rewards keep the layout's
        // default visibility for this view.
        if (!redeemHistoryListModel.IS_AMOUNT) {
            // The !! throws if IS_VERIFIED is null, so the model must always carry a value.
            if (!redeemHistoryListModel.IS_VERIFIED!!) {
                employeeRedeemDetailsBinding.layoutVerification.visibility = View.VISIBLE
            } else {
                employeeRedeemDetailsBinding.layoutVerification.visibility = View.GONE

            }
        }
        // Applies to every reward, cash or not: verified means delivered, otherwise pending.
        if (redeemHistoryListModel.IS_VERIFIED!!)
            employeeRedeemDetailsBinding.txtDeliverStatus.text = getString(R.string.delivered)
        else employeeRedeemDetailsBinding.txtDeliverStatus.text = getString(R.string.pending)

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.CROP_NAME)) {
            employeeRedeemDetailsBinding.txtCropName.text = redeemHistoryListModel.CROP_NAME
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached so later callbacks can reach the host without calling requireActivity.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.layoutVerification -> {
                // When offline, no request is made and a warning snackbar stays visible for 3000
                // ms.
                if (Utility.isOnline(mActivity!!))
                    getRequestForVerification()
                else Utility.snackBar(
                    employeeRedeemDetailsBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.no_internet_connection),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        }
    }

    /**
     * The progress dialog is shown before the call and dismissed first thing in both onResponse
     * and onFailure, so it closes whatever the outcome.
     */
    private fun getRequestForVerification() {
        val dialog = Utility.progressDialog(employeeRedeemDetailsBinding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val request = RewardVerificationRequestModel()
        // Without a stored login, RETAILER_USER_ID keeps the request model's default; with one,
        // USER_ID must be non-null and numeric, or the !! or toInt throws.
        if (login != null) {
            request.RETAILER_USER_ID = login.USER_ID!!.toInt()
        }
        request.COUPON_SERIAL_NO = redeemHistoryListModel.COUPON_NUMBER
        // Uses the Retrofit instance held by the application singleton; the !! requires it to have
        // been built already.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = retrofit!!.create(Api::class.java)
        apiInterface.getRequestForVerification(request)
            .enqueue(object : Callback<RewardVerificationResponseModel> {
                override fun onResponse(
                    call: Call<RewardVerificationResponseModel>,
                    response: Response<RewardVerificationResponseModel>

                ) {
                    dialog.dismiss()
                    // The response can arrive after the fragment is detached, and requireContext
                    // or requireActivity below would then throw, so the callback stops here.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            // Only STATUS true with non-null details navigates. STATUS false or
                            // missing details show the server's MESSAGE. A null body or a non-2xx
                            // code shows the generic error.
                            if (data.STATUS) {
                                if (data.RewardVerificationDetails != null) {
                                    val intent = Intent(mActivity, EmployeeRewardVerified2023Activity::class.java)

                                    intent.putExtra("rewardId", data.RewardVerificationDetails?.REWARD_AWARDED_ID as Serializable?)
                                    intent.putExtra("farmerMobile", data.RewardVerificationDetails?.FARMER_MOBILE_NUMBER)
                                    intent.putExtra(
                                        "farmerName",
                                        data.RewardVerificationDetails?.FARMER_NAME
                                    )
                                    // CLEAR_TOP, together with finishing the host activity,
                                    // removes this detail screen, so Back does not return to an
                                    // already-verified reward.
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(intent)
                                    mActivity!!.finish()
                                } else Utility.snackBar(
                                    employeeRedeemDetailsBinding.layoutRoot,
                                    data.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            } else Utility.snackBar(
                                employeeRedeemDetailsBinding.layoutRoot,
                                data.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                        } else Utility.snackBar(
                            employeeRedeemDetailsBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    } else Utility.snackBar(
                        employeeRedeemDetailsBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

                // Covers transport failures such as no connection or a timeout, which never reach
                // onResponse; it applies the same dismiss and isAdded guard before showing the
                // generic error.
                override fun onFailure(call: Call<RewardVerificationResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        employeeRedeemDetailsBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }
}
