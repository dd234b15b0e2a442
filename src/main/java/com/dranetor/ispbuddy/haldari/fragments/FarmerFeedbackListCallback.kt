/*
 * Retrofit callback for the farmer-feedback list request made by SearchFarmerDetailsFragment. A
 * successful call with STATUS true and a non-empty list stores the list on the fragment, shows the
 * plus icon and its line, and passes the list to bindFarmerFeedbackData. An empty list or STATUS
 * false hides those views and the RecyclerView. A missing body, an HTTP error or a network failure
 * shows the generic warning snackbar instead.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.view.View

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackListResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FarmerFeedbackListCallback(private val dialog: Dialog,
                                  private val fragment: SearchFarmerDetailsFragment
): Callback<FarmerFeedbackListResponseModel> {

    override fun onResponse(
        call: Call<FarmerFeedbackListResponseModel>,
        response: Response<FarmerFeedbackListResponseModel>
    ) {
        dialog?.dismiss()
        // The dialog is dismissed before this check, so it closes even when the fragment has been
        // detached; requireActivity and requireContext below would throw on a detached fragment.
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val farmerFeedbackListResponseModel = response.body()
            if (farmerFeedbackListResponseModel != null) {
                if (farmerFeedbackListResponseModel.STATUS) {

                    // When STATUS is true the list must be present; the !! throws if it is null.
                    if (farmerFeedbackListResponseModel.FARMERFEEDBACKLISTRES!!.size > 0) {
                        fragment?.arListFarmerFeedback = farmerFeedbackListResponseModel.FARMERFEEDBACKLISTRES
                        // Even with data the RecyclerView is left GONE here; only the plus icon
                        // and its line become visible.
                        fragment?.binding?.rvFarmerFeedback?.visibility = View.GONE
                        fragment?.binding?.imgplus?.visibility = View.VISIBLE
                        fragment?.binding?.linePlus?.visibility = View.VISIBLE
                        fragment?.bindFarmerFeedbackData(farmerFeedbackListResponseModel.FARMERFEEDBACKLISTRES!!,fragment.mActivity!!)
                    } else {
                        fragment?.binding?.imgplus?.visibility = View.GONE
                        fragment?.binding?.linePlus?.visibility = View.GONE
                        fragment?.binding?.rvFarmerFeedback?.visibility = View.GONE
                    }
                } else {
                    // STATUS false is handled like an empty list, hiding the views silently rather
                    // than showing an error.
                    fragment?.binding?.imgplus?.visibility = View.GONE
                    fragment?.binding?.linePlus?.visibility = View.GONE
                    fragment?.binding?.rvFarmerFeedback?.visibility = View.GONE
                }
            } else {
                // A successful HTTP reply with no parsable body counts as an error, like a failed
                // call.
                Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(), R.color.warning))
            }

        } else {
            Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(), R.color.warning))
        }
    }

    override fun onFailure(call: Call<FarmerFeedbackListResponseModel>, t: Throwable) {
        dialog?.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(), R.color.warning))
    }

}
