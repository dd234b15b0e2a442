/*
 * Retrofit delivers the distributor lookup for RedeemCouponFragment2024 here. Each path closes the
 * progress dialog first, then stops if the fragment has been detached, because the rest reads its
 * binding and context. A usable list goes to bindDistributorNameData; every other outcome shows a
 * three-second warning snackbar on the fragment's root layout.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.DistributorRetailerWiseResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the distributor spinner of RedeemCouponFragment2024 with the retailer's distributors. With
 * none, the spinner stays empty, which the validators report as "add your distributor first".
 */
class DistributorRetailerWiseCallback(
    private val dialog: Dialog,
    private val fragment: RedeemCouponFragment2024
) : Callback<DistributorRetailerWiseResponseModel> {

    override fun onResponse(
        call: Call<DistributorRetailerWiseResponseModel>,
        response: Response<DistributorRetailerWiseResponseModel>
    ) {
        dialog.dismiss()
        // Past this guard, getString and requireContext would throw on a detached fragment.
        if (!fragment.isAdded) return
        val model = response.body()
        if (response.isSuccessful && model != null) {
            // For example, STATUS true with size 0 shows no_data_found, while STATUS false shows
            // the server's MESSAGE whatever the list holds.
            if (model.STATUS && model.DistributorDetails.size > 0) {
                fragment.bindDistributorNameData(model.DistributorDetails)
            } else {
                Utility.snackBar(
                    fragment.redeemCouponBinding.layoutRoot,
                    if (model.STATUS) fragment.getString(R.string.no_data_found) else model.MESSAGE,
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            Utility.snackBar(
                fragment.redeemCouponBinding.layoutRoot,
                fragment.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Transport failures land here; the throwable is not shown, only the generic warning.
     */
    override fun onFailure(call: Call<DistributorRetailerWiseResponseModel>, t: Throwable) {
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
