/*
 * Handles the reply that loads the retailer's profile into FirmInfoFragment. A successful HTTP
 * reply closes the dialog and starts the state request through getStateData. When STATUS is true
 * it then binds ProfileDetailsList to the form and keeps that list in the fragment's
 * profileDetailsList. A false STATUS, an unsuccessful reply or a network failure shows a warning
 * snackbar. After the dialog closes, nothing more runs if the fragment is no longer added.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.ProfileRetailerResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirmInfoProfileCallback(private val dialog: Dialog,
                              private val fragment: FirmInfoFragment) : Callback<ProfileRetailerResponseModel> {
    override fun onResponse(
        call: Call<ProfileRetailerResponseModel>,
        response: Response<ProfileRetailerResponseModel>
    ) {
        if (response.isSuccessful) {
            dialog.dismiss()
            if (!fragment.isAdded) return
            // getStateData runs before STATUS is checked, so states are requested even when the
            // profile reply reports failure.
            fragment.getStateData()
            val profileRetailerResponse = response.body()!!
            if (profileRetailerResponse.STATUS) {
                // Binding takes the list passed in, not the fragment's field, which is assigned on
                // the next line.
                fragment.bindProfileRetailerFirmData(profileRetailerResponse.ProfileDetailsList)
                fragment.profileDetailsList = profileRetailerResponse.ProfileDetailsList

            } else {
                dialog.dismiss()
                Utility.snackBar(
                    fragment.binding.layoutRoot,
                    fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }

        } else {
            dialog.dismiss()
            if (!fragment.isAdded) return
            Utility.snackBar(
                fragment.binding.layoutRoot,
                fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    override fun onFailure(call: Call<ProfileRetailerResponseModel>, t: Throwable) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(
            fragment.binding.layoutRoot,
            fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )
    }
}
