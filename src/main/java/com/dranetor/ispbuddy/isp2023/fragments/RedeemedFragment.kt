/*
 * Shows the details of one redeemed reward entry (amount or image, farmer, retailer, distributor,
 * coupon, crop and delivery status) and lets the user ask for that entry to be verified. The entry
 * comes in through the constructor. onViewCreated fills the views through updateUI only when an
 * entry exists, and routes clicks on the verification layout to onClick. onClick checks
 * connectivity, then getRequestForVerification sends the retailer user id and coupon serial number
 * through Retrofit. A reply carrying verification details opens RewardVerifiedActivity and
 * finishes the host; any other outcome shows a warning snackbar.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.dranetor.ispbuddy.databinding.FragmentReddemedBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.RewardVerifiedActivity
import com.dranetor.ispbuddy.models.ChildModel
import com.dranetor.ispbuddy.models.RewardVerificationRequestModel
import com.dranetor.ispbuddy.models.RewardVerificationResponseModel
import retrofit2.Call
import retrofit2.Callback

class RedeemedFragment : Fragment, View.OnClickListener {
    /**
     * Set in onAttach; updateUI, onClick and the response handler dereference it, so they rely on
     * the fragment having been attached first.
     */
    var mActivity : FragmentActivity? = null
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reddemedBinding : FragmentReddemedBinding
    /**
     * Taken from the host's support action bar, so the cast in onCreateView requires an
     * AppCompatActivity host.
     */
    var toolbar: ActionBar? = null
    private lateinit var redeemHistoryListModel: ChildModel

    constructor() : super()

    /**
     * Only this constructor sets redeemHistoryListModel. A fragment rebuilt without it keeps the
     * layout defaults and does not offer verification.
     */
    constructor(reddHistoryListModel: ChildModel) : super() {
        redeemHistoryListModel = reddHistoryListModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        reddemedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reddemed,
            container,
            false
        )
        toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        return reddemedBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the guard below, so the options menu flag is set even when there is no entry
        // to show.
        setHasOptionsMenu(true)
        // With no entry, return before the click listener is attached, leaving the verification
        // layout inert and every field at its layout default.
        if (!::redeemHistoryListModel.isInitialized) return
        reddemedBinding.layoutVerification.setOnClickListener(this)

        updateUI()
    }

    private fun updateUI() {
        // Picks text or image for the reward: IS_AMOUNT true with REWARD_AMOUNT "500" shows " ₹
        // 500" and hides the image; IS_AMOUNT true with an empty amount falls through to the image
        // branch.
        if (redeemHistoryListModel.IS_AMOUNT && !Utility.isNullOrEmpty(redeemHistoryListModel!!.REWARD_AMOUNT)) {
            reddemedBinding.txtRewardAmount.visibility = View.VISIBLE
            reddemedBinding.imgRewardImg.visibility = View.GONE
            reddemedBinding.txtRewardAmount.text = " ₹ " + (redeemHistoryListModel!!.REWARD_AMOUNT)
        } else {
            reddemedBinding.txtRewardAmount.visibility = View.GONE
            reddemedBinding.imgRewardImg.visibility = View.VISIBLE
            // If the URL fails to load, the error option shows placeholder_image.
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(redeemHistoryListModel!!.REWARD_IMAGE_URL)
                .into(reddemedBinding.imgRewardImg)
        }
        // Each field is written only when its value is non-empty, so an empty value keeps whatever
        // text the layout already holds.
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.REWARD_NAME)) reddemedBinding.txtRewardName.text = redeemHistoryListModel!!.REWARD_NAME
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.AWARDED_DATE)) reddemedBinding.txtReddemedOn.text = "Redeemed On: " + (redeemHistoryListModel!!.AWARDED_DATE)

        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.FARMER_FULL_NAME)) reddemedBinding.txtFarmerName.text = redeemHistoryListModel!!.FARMER_FULL_NAME
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.FARMER_MOBILE_NUMBER)) reddemedBinding.txtFarmerMobileNo.text = redeemHistoryListModel!!.FARMER_MOBILE_NUMBER
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.COUPON_NUMBER)) reddemedBinding.txtQrSerialNo.text = redeemHistoryListModel!!.COUPON_NUMBER

        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.RETAILER_FIRM_NAME)) reddemedBinding.txtRetailerName.text = redeemHistoryListModel!!.RETAILER_FIRM_NAME
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.ADDRESS)) reddemedBinding.txtRetailerAddress.text = redeemHistoryListModel!!.ADDRESS
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.DISTRIBUTOR_NAME)) reddemedBinding.txtDistributorName.text = redeemHistoryListModel!!.DISTRIBUTOR_NAME
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.RETAILER_MOBILE_NUMBER)) reddemedBinding.txtRetailerMobileNo.text = redeemHistoryListModel!!.RETAILER_MOBILE_NUMBER
        // A true IS_VERIFIED shows the delivered string and false shows pending; the value must be
        // non-null because of the !! assertion.
        if (redeemHistoryListModel!!.IS_VERIFIED!!) reddemedBinding.txtDeliverStatus.text = getString(R.string.delivered) else reddemedBinding.txtDeliverStatus.text = getString(R.string.pending)

        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.CROP_NAME)) reddemedBinding.txtCropName.text = redeemHistoryListModel!!.CROP_NAME
        // The banner value only decides whether this block runs; the image loaded is the local
        // redeem_card drawable, placed into a newly created ImageView.
        if (!Utility.isNullOrEmpty(redeemHistoryListModel!!.REDEEM_HISTORY_BANNER)) {
            var imgVP = ImageView(mActivity)
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(ContextCompat.getDrawable(
                    requireContext(), R.drawable.redeem_card)
                ).into(imgVP)
        }

        Log.d("cropName","" + redeemHistoryListModel!!.CROP_NAME)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so mActivity is set by the time
        // updateUI passes it to Glide.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {
        // Only the verification layout is registered with this listener, so it is the only id
        // handled.
        when (v?.id) {

            R.id.layoutVerification -> {
                // When offline, no request is made and a warning snackbar shows for 3000 ms
                // instead.
                if (Utility.isOnline(mActivity!!)) {
                    getRequestForVerification()
                } else {
                    Utility.snackBar(
                        reddemedBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(
                            requireContext(), R.color.warning
                        )
                    )
                }
            }
        }
    }

    private fun getRequestForVerification() {
        // The dialog is dismissed at the top of both callbacks, before the isAdded checks, so it
        // closes even if the fragment has since been detached.
        val progressDialog = Utility.progressDialog(reddemedBinding.root.context)
        progressDialog.show()
        val userData = LoginDataHelper.getLogin(mActivity)
        var model = RewardVerificationRequestModel()
        // Without a stored login, RETAILER_USER_ID keeps the model's default. parseInt turns a
        // stored id such as "42" into 42; non-numeric text throws NumberFormatException.
        if (userData != null) {
            model.RETAILER_USER_ID = Integer.parseInt(userData.USER_ID!!)
        }
        model.COUPON_SERIAL_NO = redeemHistoryListModel.COUPON_NUMBER
        val retrofit = MyApplication.getMInstance().getIamLoginRetrofitInstance()
        val api = retrofit!!.create(Api::class.java)
        // enqueue returns at once and the reply arrives later through this callback, by which time
        // the user may have left the screen.
        api.getRequestForVerification(model).enqueue(object : Callback<RewardVerificationResponseModel> {
            override fun onResponse(
                call: Call<RewardVerificationResponseModel>,
                response: retrofit2.Response<RewardVerificationResponseModel>
            ) {
                progressDialog.dismiss()
                // Returning here when detached keeps requireContext and requireActivity below from
                // throwing IllegalStateException.
                if (!isAdded) return
                // Outcomes: an HTTP error status or an empty body show the generic
                // somethingwentwrong text; STATUS false or missing details show the server's
                // MESSAGE; only STATUS true with details navigates.
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            if (responseModel.RewardVerificationDetails != null) {
                                val intent = Intent(mActivity, RewardVerifiedActivity::class.java)
                                intent.putExtra("rewardId", responseModel.RewardVerificationDetails?.REWARD_AWARDED_ID)
                                intent.putExtra("farmerMobile", responseModel.RewardVerificationDetails?.FARMER_MOBILE_NUMBER)
                                intent.putExtra("farmerName", responseModel.RewardVerificationDetails?.FARMER_NAME)
                                // CLEAR_TOP removes activities above an existing
                                // RewardVerifiedActivity in the task; the host is then finished so
                                // Back does not return to this screen.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                mActivity!!.finish()
                            } else {
                                Utility.snackBar(
                                    reddemedBinding.layoutRoot,
                                    responseModel.MESSAGE, 3000, ContextCompat.getColor(
                                        requireContext(), R.color.warning
                                    )
                                )
                            }
                        } else {
                            Utility.snackBar(
                                reddemedBinding.layoutRoot,
                                responseModel.MESSAGE, 3000, ContextCompat.getColor(
                                    requireContext(), R.color.warning
                                )
                            )
                        }
                    } else {
                        Utility.snackBar(
                            reddemedBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    }
                } else {
                    Utility.snackBar(
                        reddemedBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(
                            requireContext(), R.color.warning
                        )
                    )
                }
            }

            // Called when the request cannot be completed, for example on a network error; after
            // the detach check the user sees the same generic warning as for a bad HTTP status.
            override fun onFailure(call: Call<RewardVerificationResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    reddemedBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }
}
