/*
 * Retrofit callback for saving farmer feedback from SearchFarmerDetailsFragment. Every outcome
 * dismisses the progress dialog first, then stops if the fragment is no longer attached. On STATUS
 * true the server's MESSAGE shows in a green snackbar, and if a UNIQUEID came back the app returns
 * to SearchFarmerActivity two seconds later. STATUS false shows MESSAGE as a warning; a missing
 * body, an HTTP error or a network failure shows the generic warning text.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.util.Log

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.activities.SearchFarmerActivity
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveFarmerFeedbackCallback(private val dialog: Dialog,
                                 private val fragment: SearchFarmerDetailsFragment
): Callback<SaveFarmerFeedbackResponseModel> {

    override fun onResponse(
        call: Call<SaveFarmerFeedbackResponseModel>,
        response: Response<SaveFarmerFeedbackResponseModel>
    ) {

        dialog?.dismiss()
        // The dialog is closed even for a detached fragment; the return then prevents
        // requireContext from throwing below.
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val saveFarmerResponse = response.body()
            if (saveFarmerResponse != null) {
                if (saveFarmerResponse.STATUS) {
                    Utility.snackBar(fragment?.binding?.rootLayout, saveFarmerResponse.MESSAGE, 3000, ContextCompat.getColor(fragment.requireContext(),R.color.green))
                    // Navigation depends on the returned id: a null or empty UNIQUEID leaves the
                    // user on this screen with only the success message.
                    if (!Utility.isNullOrEmpty(saveFarmerResponse.UNIQUEID)) {
                        // Return to the search screen once the message has been shown
                        var handler = Handler()
                        handler.postDelayed({
                            // Checked again because the fragment can be detached during the 2000
                            // ms delay, and startActivity on a detached fragment throws.
                            if (!fragment.isAdded) return@postDelayed
                            var intent = Intent(fragment.mActivity, SearchFarmerActivity::class.java)
                            // CLEAR_TOP closes the screens above an existing SearchFarmerActivity
                            // in the back stack instead of stacking a new search screen on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            fragment?.startActivity(intent)
                        }, 2000)
                    }

                } else {
                    Log.d("saveFarmerResponse.MESSAGE", "${saveFarmerResponse.MESSAGE}")
                    // Failure text comes from the server's MESSAGE, not from the app's string
                    // resources.
                    Utility.snackBar(fragment?.binding?.rootLayout, saveFarmerResponse?.MESSAGE, 3000, ContextCompat.getColor(fragment.requireContext(),R.color.warning))
                }
            } else {
                Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(),R.color.warning))
            }

        } else {
            // The HTTP reason phrase and error body are logged before the generic message, since
            // the snackbar shows neither.
            Log.d("error", "${response.message()} /${response.body()}/${response.errorBody()}")
            Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(),R.color.warning))
        }
    }

    override fun onFailure(call: Call<SaveFarmerFeedbackResponseModel>, t: Throwable) {

        dialog?.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(fragment?.binding?.rootLayout, fragment?.requireActivity()?.resources?.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(fragment.requireContext(),R.color.warning))
    }


}
