/*
 * Handles the reply that lists states for FirmInfoFragment. When STATUS is true and StateList is
 * non-empty, it stores the list and maps each STATE_NAME to its STATE_ID in stateHashmap. If no
 * state is set yet, it resolves stateID from the text already in stateView, then asks the fragment
 * for the districts of that stateID. A false STATUS shows the server MESSAGE. An empty body, an
 * unsuccessful reply or a network failure shows a generic warning. The dialog closes first, and
 * nothing else runs once the fragment is detached.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.StateResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirmInfoStateCallback(private val dialog: Dialog,
                            private val fragment: FirmInfoFragment) : Callback<StateResponseModel> {
    override fun onResponse(
        call: Call<StateResponseModel>,
        response: Response<StateResponseModel>
    ) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val model = response.body()
            if (model != null) {
                if (model.STATUS) {
                    // With a true STATUS and an empty StateList nothing happens: no map update, no
                    // district request and no message.
                    if (model.StateList.size > 0) {

                        fragment.stateList = model.StateList
                        // Entries are added to the existing map without clearing it, so a repeated
                        // STATE_NAME keeps the last STATE_ID seen.
                        for (state in fragment.stateList!!) {
                            val name = state.STATE_NAME!!
                            fragment.stateHashmap[name] = state.STATE_ID
                        }
                        // A stateID of 0 means no state is resolved yet. If the text in stateView
                        // does not match a map key exactly, stateID stays 0.
                        if (fragment.stateID == 0) {
                            if (fragment.stateHashmap.size > 0) {
                                if (!Utility.isNullOrEmpty(fragment.binding.stateView.text.toString())) {
                                    val selectedState = fragment.binding.stateView.text.toString()
                                    // For example, if stateView holds a name mapped to STATE_ID
                                    // 12, stateID becomes 12 before the district request below.
                                    fragment.stateID = fragment.stateHashmap[selectedState]?.toInt() ?: 0
                                }
                            }
                        }
                        // Runs even when stateID stays 0 because stateView was blank or unmatched.
                        fragment.getDistrictData(fragment.stateID)
                    }
                } else {
                    Utility.snackBar(
                        fragment.binding.layoutRoot,
                        model.MESSAGE,
                        3000,
                        ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                    )
                }
            } else {
                Utility.snackBar(
                    fragment.binding.layoutRoot,
                    fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            Utility.snackBar(
                fragment.binding.layoutRoot,
                fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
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
