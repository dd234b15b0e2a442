/*
 * Both Retrofit entry points close the dialog first, then return if RedeemCouponFragment is no
 * longer attached, since everything after that reads its binding, strings and context. A
 * successful body with a true STATUS and non-null RedeemedCouponDetails swaps in the
 * congratulation screen through the host activity's fragment manager. Every other outcome ends in
 * a three-second warning snackbar on the coupon screen's root layout.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.SaveAwardedRewardResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply to a coupon redemption from RedeemCouponFragment. On success the won reward replaces the
 * coupon screen as CongratulationFragment; otherwise the server's message is shown. The progress
 * dialog is closed either way.
 */
class SaveAwardedRewardCallback(
    private val dialog: Dialog,
    private val fragment: RedeemCouponFragment
) : Callback<SaveAwardedRewardResponseModel> {

    override fun onResponse(
        call: Call<SaveAwardedRewardResponseModel>,
        response: Response<SaveAwardedRewardResponseModel>
    ) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        val model = response.body()
        if (response.isSuccessful && model != null) {
            // Both conditions are needed: the !! below relies on this null check. A true STATUS
            // with no details falls through to the snackbar showing the server's MESSAGE.
            if (model.STATUS && model.RedeemedCouponDetails != null) {
                // mActivity must be set by now, or the !! throws; the swap happens in
                // R.id.layout_fragment_ocr of that activity's fragment manager.
                Utility.replaceFragment(
                    CongratulationFragment(model.RedeemedCouponDetails!!),
                    fragment.mActivity!!.supportFragmentManager,
                    R.id.layout_fragment_ocr
                )
            } else {
                Utility.snackBar(
                    fragment.redeemCouponBinding.layoutRoot,
                    model.MESSAGE,
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            // Non-2xx codes and empty bodies end here, with the same generic text as onFailure.
            Utility.snackBar(
                fragment.redeemCouponBinding.layoutRoot,
                fragment.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    override fun onFailure(call: Call<SaveAwardedRewardResponseModel>, t: Throwable) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(
            fragment.redeemCouponBinding.layoutRoot,
            fragment.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )
    }
}
