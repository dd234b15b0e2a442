/*
 * Each callback path first dismisses the progress dialog, then returns early if
 * RedeemCouponFragment2024 is no longer attached, because every later step reads its binding,
 * activity or context. A reply counts as a reward outcome only when the HTTP call succeeded, the
 * body parsed, STATUS is true and RedeemCouponDetails is present. A body that parsed but fails
 * that check shows the server's MESSAGE. An empty or failed HTTP reply, or a network failure,
 * shows the generic error text.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.dbHelper.ScannedCouponDataHelper
import com.dranetor.ispbuddy.models.SaveAwardedReward2024ResponseModel
import com.dranetor.ispbuddy.models.ScannedCouponModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply to a coupon redemption. On success the farmer is remembered for the mobile-number
 * suggestions of the coupon screen, and the result (reward or no reward) replaces the coupon screen
 * as CongratulationFragment2024. Otherwise the server's message is shown.
 */
class SaveAwardedRewardCallback(
    private val dialog: Dialog,
    private val fragment: RedeemCouponFragment2024,
    private val login: UserDetailsModel?
) : Callback<SaveAwardedReward2024ResponseModel> {

    override fun onResponse(
        call: Call<SaveAwardedReward2024ResponseModel>,
        response: Response<SaveAwardedReward2024ResponseModel>
    ) {
        // Dismissed before any check, so the dialog closes on every reply, even after the screen
        // has been left.
        dialog.dismiss()
        val model = response.body()
        if (response.isSuccessful && model != null) {
            // A true STATUS without RedeemCouponDetails falls to the message branch, since there
            // is nothing to hand to the congratulation screen.
            if (model.STATUS && model.RedeemCouponDetails != null) {
                val scannedCouponModel = ScannedCouponModel()
                // With no login or no USER_ID, 0 is stored as the retailer id.
                scannedCouponModel.RETAILER_ID = login?.USER_ID?.toInt() ?: 0
                // Name and mobile are read from the fields as they are now, when the reply
                // arrives.
                scannedCouponModel.FARMER_NAME = fragment.redeemCouponBinding.txtFarmerName.text.toString()
                scannedCouponModel.FARMER_MOBILENO = fragment.redeemCouponBinding.txtMobile.text.toString()
                // Stored before the attachment check, so the farmer is saved even if the screen is
                // already gone.
                ScannedCouponDataHelper.saveCouponScannedData(scannedCouponModel, fragment.mActivity)
                if (!fragment.isAdded) return

                // The !! on RedeemCouponDetails cannot fail because the check above proved it
                // non-null.
                Utility.replaceFragment(
                    CongratulationFragment2024(model.RedeemCouponDetails!!),
                    fragment.mActivity!!.supportFragmentManager,
                    R.id.layout_fragment_ocr
                )
            } else {
                if (!fragment.isAdded) return
                // Every snackbar here lasts 3000 ms and uses the warning colour.
                Utility.snackBar(
                    fragment.redeemCouponBinding.layoutRoot,
                    model.MESSAGE,
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            if (!fragment.isAdded) return
            Utility.snackBar(
                fragment.redeemCouponBinding.layoutRoot,
                fragment.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    override fun onFailure(call: Call<SaveAwardedReward2024ResponseModel>, t: Throwable) {
        dialog.dismiss()
        // requireContext would throw on a detached fragment, so this guard must come before the
        // snackbar.
        if (!fragment.isAdded) return
        Utility.snackBar(
            fragment.redeemCouponBinding.layoutRoot,
            fragment.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )
    }
}
