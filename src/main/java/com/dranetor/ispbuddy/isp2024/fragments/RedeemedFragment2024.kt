/*
 * Shows one redeemed reward record and lets the retailer ask for it to be verified. The record
 * comes in through the ChildModel constructor, and onViewCreated copies its fields into the
 * data-bound layout through updateUI only when that record was set. A tap on the verification
 * layout checks connectivity, then getRequestForVerification sends the coupon number and the
 * logged-in retailer's id through Retrofit. The pending call is kept so onDestroyView can cancel
 * it, and both callbacks return early once the fragment is detached or its view is gone. A
 * successful verification that carries details opens RewardVerifiedActivity2024 and finishes the
 * host activity.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.progressDialog
import com.dranetor.ispbuddy.common.Utility.snackBar
import com.dranetor.ispbuddy.databinding.FragmentReddemed2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.RewardVerifiedActivity2024
import com.dranetor.ispbuddy.models.ChildModel
import com.dranetor.ispbuddy.models.RewardVerificationRequestModel
import com.dranetor.ispbuddy.models.RewardVerificationResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemedFragment2024 : Fragment, View.OnClickListener {
    lateinit var reddemedBinding: FragmentReddemed2024Binding
    var toolbar : ActionBar? = null
    private lateinit var redeemHistoryListModel: ChildModel

    var mActivity: FragmentActivity? = null
    /**
     * Holds the request in flight so onDestroyView can cancel it; each new tap replaces it with
     * the newest call.
     */
    private var verificationCall: Call<*>? = null

    /**
     * This constructor leaves redeemHistoryListModel unset, so the layout keeps its defaults, and
     * getRequestForVerification, which reads that field, relies on the other constructor having
     * run.
     */
    constructor() : super()

    constructor(reddHistoryListModel: ChildModel) : super() {
        redeemHistoryListModel = reddHistoryListModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View? {
        // Passing false for attachToRoot leaves adding the returned root to the fragment manager;
        // attaching here as well would add it twice.
        reddemedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reddemed_2024,
            container,
            false
        )
        // The host is cast to AppCompatActivity and asserted non-null, so this throws when the
        // fragment is hosted by any other kind of activity.
        toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        return reddemedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        reddemedBinding.layoutVerification.setOnClickListener(this)
        if (::redeemHistoryListModel.isInitialized) updateUI()
    }



    private fun updateUI() {
        // This reads redeemHistoryListModel, which only the ChildModel constructor sets.
        // onViewCreated skips this call when the field is unset, so the layout keeps its defaults.
        redeemHistoryListModel.let {
            // Text is shown only when both conditions hold; for example, IS_AMOUNT true with an
            // empty REWARD_AMOUNT falls through to the image branch.
            if (it.IS_AMOUNT && !Utility.isNullOrEmpty(it.REWARD_AMOUNT)) {
                reddemedBinding.txtRewardAmount.visibility = View.VISIBLE
                reddemedBinding.imgRewardImg.visibility = View.GONE
                reddemedBinding.txtRewardAmount.text = " \u20B9 " + it.REWARD_AMOUNT
            } else {
                reddemedBinding.txtRewardAmount.visibility = View.GONE
                reddemedBinding.imgRewardImg.visibility = View.VISIBLE
                // Glide is tied to mActivity, which onAttach sets, and a failed load shows
                // placeholder_image instead.
                Glide.with(mActivity!!).applyDefaultRequestOptions(
                    RequestOptions().error(R.drawable.placeholder_image)
                ).load(it.REWARD_IMAGE_URL).into(reddemedBinding.imgRewardImg)
            }
            // Each text below is assigned only when its value is non-empty, so an empty value
            // leaves whatever text the layout already has.
            if (!Utility.isNullOrEmpty(it.REWARD_NAME))
                reddemedBinding.txtRewardName.text = it.REWARD_NAME

            if (!Utility.isNullOrEmpty(it.AWARDED_DATE))
                reddemedBinding.txtReddemedOn.text = "Redeemed On: " + it.AWARDED_DATE

            if (!Utility.isNullOrEmpty(it.FARMER_FULL_NAME))
                reddemedBinding.txtFarmerName.text = it.FARMER_FULL_NAME

            if (!Utility.isNullOrEmpty(it.FARMER_MOBILE_NUMBER))
                reddemedBinding.txtFarmerMobileNo.text = it.FARMER_MOBILE_NUMBER

            if (!Utility.isNullOrEmpty(it.COUPON_NUMBER))
                reddemedBinding.txtQrSerialNo.text = it.COUPON_NUMBER

            if (!Utility.isNullOrEmpty(it.RETAILER_FIRM_NAME))
                reddemedBinding.txtRetailerName.text = it.RETAILER_FIRM_NAME

            if (!Utility.isNullOrEmpty(it.ADDRESS))
                reddemedBinding.txtRetailerAddress.text = it.ADDRESS

            if (!Utility.isNullOrEmpty(it.DISTRIBUTOR_NAME))
                reddemedBinding.txtDistributorName.text = it.DISTRIBUTOR_NAME

            if (!Utility.isNullOrEmpty(it.RETAILER_MOBILE_NUMBER))
                reddemedBinding.txtRetailerMobileNo.text = it.RETAILER_MOBILE_NUMBER

            // NO_REWARD_FLAG is checked before IS_VERIFIED: with both true the status reads
            // no_reward, and with both false it reads pending. Both flags are asserted non-null,
            // so a null flag throws here.
            if (it.NO_REWARD_FLAG!!)
                reddemedBinding.txtDeliverStatus.text = getString(R.string.no_reward)
            else if (it.IS_VERIFIED!!)
                reddemedBinding.txtDeliverStatus.text = getString(R.string.delivered)
            else
                reddemedBinding.txtDeliverStatus.text = getString(R.string.pending)

            if (!Utility.isNullOrEmpty(it.CROP_NAME))
                reddemedBinding.txtCropName.text = it.CROP_NAME

            // The banner goes into btnWhatsapp; with no banner URL the view keeps the image from
            // the layout.
            if (!Utility.isNullOrEmpty(it.REDEEM_HISTORY_BANNER))
                Glide.with(mActivity!!).applyDefaultRequestOptions(
                    RequestOptions().error(R.drawable.placeholder_image)
                ).load(it.REDEEM_HISTORY_BANNER).into(reddemedBinding.btnWhatsapp)


        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached for Glide, the connectivity check, the intent and finish(); nothing here clears
        // it when the fragment detaches.
        mActivity = activity as FragmentActivity

    }
    override fun onDestroyView() {
        // Retrofit reports a cancelled call through onFailure, where the isAdded and view guard
        // returns before touching the binding.
        verificationCall?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutVerification -> {
                // Offline, no request is made and a warning snackbar shows for 3000 ms instead.
                if (isOnline(mActivity!!))
                    getRequestForVerification()
                else
                    snackBar(reddemedBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000,ContextCompat.getColor(requireContext(),R.color.warning))

            }

        }
    }


    private fun getRequestForVerification() {
        // The dialog is shown before the call and dismissed first in both callbacks, even if the
        // fragment has gone, so it cannot stay on screen.
        val dialog = progressDialog(reddemedBinding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val rewardVerificationRequestModel = RewardVerificationRequestModel()
        // Without a stored login, RETAILER_USER_ID keeps the model's default; with one, USER_ID is
        // asserted non-null and converted with toInt.
        if (login != null) {
            rewardVerificationRequestModel.RETAILER_USER_ID = login.USER_ID!!.toInt()

        }
        rewardVerificationRequestModel.COUPON_SERIAL_NO = redeemHistoryListModel.COUPON_NUMBER
        // The Retrofit instance comes from the application singleton and is asserted non-null
        // before the Api interface is created.
        val api = MyApplication.mInstance.getIamLoginRetrofitInstance()!!.create(Api::class.java)
        val call = api.getRequestForVerification(rewardVerificationRequestModel)
        verificationCall = call
        call
            .enqueue(object : Callback<RewardVerificationResponseModel?> {
                override fun onResponse(
                    call: Call<RewardVerificationResponseModel?>,
                    response: Response<RewardVerificationResponseModel?>
                ) {
                    dialog.dismiss()
                    // requireContext, requireActivity and the binding's views are not usable once
                    // the fragment is detached or its view destroyed, so the callback stops here.
                    if (!isAdded || view == null) return
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            // STATUS true with details opens the next screen; STATUS true without
                            // details, or STATUS false, shows the server's MESSAGE; a null body or
                            // an unsuccessful response shows the generic error.
                            if (responseModel.STATUS) {
                                if (responseModel.RewardVerificationDetails != null) {
                                    val rewardVerifiedIntent = Intent(mActivity, RewardVerifiedActivity2024::class.java)
                                    rewardVerifiedIntent.putExtra("rewardId", responseModel.RewardVerificationDetails?.REWARD_AWARDED_ID)
                                    rewardVerifiedIntent.putExtra("farmerMobile", responseModel.RewardVerificationDetails?.FARMER_MOBILE_NUMBER)
                                    rewardVerifiedIntent.putExtra("farmerName", responseModel.RewardVerificationDetails?.FARMER_NAME)
                                    // CLEAR_TOP removes activities above an existing
                                    // RewardVerifiedActivity2024 in the task, and finishing the
                                    // host stops Back from returning to this screen.
                                    rewardVerifiedIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(rewardVerifiedIntent)
                                    mActivity!!.finish()
                                }
                                else
                                    snackBar(reddemedBinding.layoutRoot, responseModel.MESSAGE,3000, ContextCompat.getColor(requireContext(),R.color.warning))

                            } else {
                                snackBar(reddemedBinding.layoutRoot,
                                    responseModel.MESSAGE,
                                    3000,ContextCompat.getColor(requireContext(),R.color.warning)
                                )
                            }
                        } else {
                            snackBar(reddemedBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))

                        }
                    } else {
                        snackBar(reddemedBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))


                    }
                }

                // Network errors and cancelled calls both arrive here and get the same generic
                // warning.
                override fun onFailure(call: Call<RewardVerificationResponseModel?>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded || view == null) return
                    snackBar(reddemedBinding.layoutRoot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))

                }
            })

    }
}
