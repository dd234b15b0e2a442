/*
 * Shows the details of one redeemed reward held in a ChildModel and lets an employee ask the
 * server to verify it. The model arrives only through the one-argument constructor, and
 * onViewCreated fills the views from it only when it was set; a fragment built through the empty
 * constructor shows the layout with its default contents. onAttach stores the host in mActivity,
 * which updateUI, onClick and the request code dereference with !!. Tapping the verification
 * layout checks connectivity and sends a Retrofit request. A successful answer carrying details
 * opens EmployeeRewardVerifiedActivity and closes the host; every other outcome shows a warning
 * snackbar.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRedeemDetailsBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeRewardVerifiedActivity
import com.dranetor.ispbuddy.models.ChildModel
import com.dranetor.ispbuddy.models.RewardVerificationRequestModel
import com.dranetor.ispbuddy.models.RewardVerificationResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeRedeemDetailsFragment : Fragment, View.OnClickListener {
    lateinit var employeeRedeemDetailsBinding: FragmentEmployeeRedeemDetailsBinding
    /**
     * Set only by the one-argument constructor; being lateinit, it must be checked with
     * isInitialized before the first read or that read throws.
     */
    private lateinit var redeemHistoryListModel: ChildModel
    /**
     * Null until onAttach runs; the later !! dereferences rely on that order.
     */
    var mActivity: FragmentActivity? = null

    constructor()
    constructor(reddHistoryListModel: ChildModel) {
        redeemHistoryListModel = reddHistoryListModel
    }

    /**
     * Holds the host's support action bar, read once in onCreateView.
     */
    var toolbar: ActionBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        employeeRedeemDetailsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_employee_redeem_details,
                container,
                false
            )
        // The !! and the cast mean the host must be a non-null AppCompatActivity, or view creation
        // throws here.
        val activity = (getActivity() as AppCompatActivity?)!!
        toolbar = activity.supportActionBar
        return employeeRedeemDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts this fragment into the host's options-menu callbacks.
        setHasOptionsMenu(true)
        employeeRedeemDetailsBinding.layoutVerification.setOnClickListener(this)
        // Skips filling the views when no model was passed in, so the layout keeps its defaults.
        if (::redeemHistoryListModel.isInitialized) updateUI()
    }

    /**
     * Copies model fields into the views. Each optional text is written only when
     * Utility.isNullOrEmpty rejects it, so a missing value leaves that view's layout default
     * rather than blanking it.
     */
    private fun updateUI() {
        // A cash reward needs both IS_AMOUNT and a non-empty amount. For example, IS_AMOUNT true
        // with REWARD_AMOUNT "500" shows " ₹ 500" and hides the image, while IS_AMOUNT true with
        // an empty amount falls through to the image branch.
        if (redeemHistoryListModel.IS_AMOUNT && !Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_AMOUNT)) {
            employeeRedeemDetailsBinding.txtRewardAmount.visibility = View.VISIBLE
            employeeRedeemDetailsBinding.imgRewardImg.visibility = View.GONE
            employeeRedeemDetailsBinding.txtRewardAmount.text =
                StringBuilder().append(" ₹ ").append(redeemHistoryListModel.REWARD_AMOUNT).toString()
        } else {
            employeeRedeemDetailsBinding.txtRewardAmount.visibility = View.GONE
            employeeRedeemDetailsBinding.imgRewardImg.visibility = View.VISIBLE
            // Loads the reward image into the view, with placeholder_image shown if loading fails.
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(redeemHistoryListModel.REWARD_IMAGE_URL)
                .into(employeeRedeemDetailsBinding.imgRewardImg)

        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_NAME)) {
            employeeRedeemDetailsBinding.txtRewardName.text = redeemHistoryListModel.REWARD_NAME
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.AWARDED_DATE)) {
            employeeRedeemDetailsBinding.txtReddemedOn.text =
                StringBuilder().append("Redeemed On: ").append(redeemHistoryListModel.AWARDED_DATE).toString()
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_FULL_NAME)) {
            employeeRedeemDetailsBinding.txtFarmerName.text =
                redeemHistoryListModel.FARMER_FULL_NAME
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_MOBILE_NUMBER)) {
            employeeRedeemDetailsBinding.txtFarmerMobileNo.text =
                redeemHistoryListModel.FARMER_MOBILE_NUMBER
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.COUPON_NUMBER)) {
            employeeRedeemDetailsBinding.txtQrSerialNo.text = redeemHistoryListModel.COUPON_NUMBER
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_FIRM_NAME)) {
            employeeRedeemDetailsBinding.txtRetailerName.text =
                redeemHistoryListModel.RETAILER_FIRM_NAME
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.ADDRESS)) {
            employeeRedeemDetailsBinding.txtRetailerAddress.text = redeemHistoryListModel.ADDRESS
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.DISTRIBUTOR_NAME)) {
            employeeRedeemDetailsBinding.txtDistributorName.text =
                redeemHistoryListModel.DISTRIBUTOR_NAME
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_MOBILE_NUMBER)) {
            employeeRedeemDetailsBinding.txtRetailerMobileNo.text =
                redeemHistoryListModel.RETAILER_MOBILE_NUMBER
        }

        // Verification is only offered for unverified non-cash rewards
        if (!redeemHistoryListModel.IS_AMOUNT) {
            // NO_REWARD_FLAG and IS_VERIFIED are nullable and forced with !!, so a null in either
            // throws. When IS_AMOUNT is true, this block never runs and the verification layout
            // keeps its layout visibility.
            if (!redeemHistoryListModel.NO_REWARD_FLAG!!) {
                if (!redeemHistoryListModel.IS_VERIFIED!!) {
                    employeeRedeemDetailsBinding.layoutVerification.visibility = View.VISIBLE
                } else {
                    employeeRedeemDetailsBinding.layoutVerification.visibility = View.GONE
                }
            } else {
                employeeRedeemDetailsBinding.layoutVerification.visibility = View.GONE
            }
        }

        // The no-reward flag takes priority over verification. A flag of false with IS_VERIFIED
        // true gives "delivered", and false with false gives "pending"; IS_VERIFIED is read only
        // when the flag is false.
        if (redeemHistoryListModel.NO_REWARD_FLAG!!) {
            employeeRedeemDetailsBinding.txtDeliverStatus.text = getString(R.string.no_reward)
        } else {
            if (redeemHistoryListModel.IS_VERIFIED!!) {
                employeeRedeemDetailsBinding.txtDeliverStatus.text = getString(R.string.delivered)
            } else {
                employeeRedeemDetailsBinding.txtDeliverStatus.text = getString(R.string.pending)
            }

        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.CROP_NAME)) {
            employeeRedeemDetailsBinding.txtCropName.text = redeemHistoryListModel.CROP_NAME
        }

        // The banner image is loaded into btnWhatsapp, and only when a banner URL is present.
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.REDEEM_HISTORY_BANNER)) {
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.placeholder_image)
                )
                .load(redeemHistoryListModel.REDEEM_HISTORY_BANNER)
                .into(employeeRedeemDetailsBinding.btnWhatsapp)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity so later code can use it as a Context after the view is built.
        mActivity = getActivity() as FragmentActivity
    }

    override fun onClick(view: View?) {
        // Only layoutVerification has a case; clicks from any other view do nothing.
        when (view?.id) {
            R.id.layoutVerification -> {
                // Checks connectivity before sending the request. When offline, shows a snackbar
                // in the warning colour and sends nothing.
                if (Utility.isOnline(mActivity!!)) {
                    getRequestForVerification()
                } else {
                    Utility.snackBar(
                        employeeRedeemDetailsBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
        }
    }

    private fun getRequestForVerification() {
        // The progress dialog is shown before the request and dismissed in both onResponse and
        // onFailure, so every outcome closes it.
        val dialog: Dialog = Utility.progressDialog(employeeRedeemDetailsBinding.root.context)
        dialog.show()

        // get userid of employee
        val loggedInUserDetails = LoginDataHelper.getLogin(mActivity)

        val rewardVerificationRequestModel = RewardVerificationRequestModel()
        // With no stored login, RETAILER_USER_ID keeps the request model's default. With a login,
        // USER_ID must be non-null because of !!.
        if (loggedInUserDetails != null) {
            rewardVerificationRequestModel.RETAILER_USER_ID = loggedInUserDetails.USER_ID!!.toInt()
        }
        rewardVerificationRequestModel.COUPON_SERIAL_NO = redeemHistoryListModel.COUPON_NUMBER

        // Requires the application's Retrofit instance to exist; the !! throws if it is null.
        val retrofitClient = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofitClient.create(
            Api::class.java
        )
        val call = api.getRequestForVerification2024(rewardVerificationRequestModel)
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so they may touch views.
        call.enqueue(object : Callback<RewardVerificationResponseModel> {
            override fun onResponse(
                call: Call<RewardVerificationResponseModel>,
                response: Response<RewardVerificationResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check so it never stays on screen.
                // The early return stops requireContext and requireActivity from throwing once the
                // fragment has detached.
                dialog.dismiss()
                if (!isAdded) return
                // Only a 2xx response with a body, STATUS true and non-null details leads to
                // navigation. STATUS true without details, or STATUS false, shows the server
                // MESSAGE. A null body or a non-2xx code shows the generic error text.
                if (response.isSuccessful) {
                    val rewardVerificationResponseModel = response.body()
                    if (rewardVerificationResponseModel != null) {
                        if (rewardVerificationResponseModel.STATUS) {
                            if (rewardVerificationResponseModel.RewardVerificationDetails != null) {
                                val intent = Intent(mActivity, EmployeeRewardVerifiedActivity::class.java)
                                intent.putExtra("rewardId", rewardVerificationResponseModel.RewardVerificationDetails?.REWARD_AWARDED_ID)
                                intent.putExtra("farmerMobile", rewardVerificationResponseModel.RewardVerificationDetails?.FARMER_MOBILE_NUMBER)
                                intent.putExtra("farmerName", rewardVerificationResponseModel.RewardVerificationDetails?.FARMER_NAME)

                                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                                // EmployeeRewardVerifiedActivity in the task instead of stacking a
                                // second one.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                // Finishing the host removes this details screen, so going back
                                // does not return to a reward that has just been verified.
                                mActivity!!.finish()
                            } else {
                                Utility.snackBar(
                                    employeeRedeemDetailsBinding.layoutRoot,
                                    rewardVerificationResponseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            Utility.snackBar(
                                employeeRedeemDetailsBinding.layoutRoot,
                                rewardVerificationResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            employeeRedeemDetailsBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        employeeRedeemDetailsBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Called for network or conversion errors, where there is no server message to show,
            // so the generic error text is used.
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
