/*
 * Handles the reply to a profile edit request sent from FirmInfoFragment. It closes the progress
 * dialog first. When STATUS is true it shows the server message, writes the requested FULL_NAME
 * into the local login record for the user's USER_CODE and opens RetailerDashboardActivity. An
 * unsuccessful HTTP reply, an empty body, a false STATUS or a network failure each show a warning
 * snackbar on the fragment's layoutRoot. The reply can arrive after the fragment has left its
 * activity or lost its view, so each path checks isAdded and view before it touches binding or
 * requireContext.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import android.content.Intent

import androidx.core.content.ContextCompat

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity
import com.dranetor.ispbuddy.models.EditProfileDetailsRequestModel
import com.dranetor.ispbuddy.models.EditProfileDetailsResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * userDetails must be non-null whenever STATUS comes back true, since its USER_CODE is read with
 * !! on both success paths; requestModel supplies the name that is stored.
 */
class FirmInfoEditProfileCallback(private val dialog: Dialog,
                                  private val fragment:FirmInfoFragment,
                                  private val userDetails: UserDetailsModel?,
                                  private val requestModel: EditProfileDetailsRequestModel) : Callback<EditProfileDetailsResponseModel> {
    override fun onResponse(
        call: Call<EditProfileDetailsResponseModel>,
        response: Response<EditProfileDetailsResponseModel>
    ) {
        // Dismissing first closes the dialog on every path, including the early return for a
        // detached fragment.
        dialog.dismiss()
        if (!fragment.isAdded || fragment.view == null) {
            // The server has saved the edit; keep the stored name in step although the screen is gone.
            if (response.isSuccessful && response.body()?.STATUS == true) {
                // The application instance is passed as context here instead of the fragment's
                // activity.
                LoginDataHelper.updateByUserCode(userDetails!!.USER_CODE, requestModel.FULL_NAME, MyApplication.mInstance)
            }
            return
        }
        // A non-2xx reply goes to the last else branch, which shows the same generic warning as an
        // empty body.
        if (response.isSuccessful) {
            val model = response.body()
            if (model != null) {
                if (model.STATUS == true) {

                    // The success message stays up for 30000 ms, while every warning here uses
                    // 3000 ms.
                    Utility.snackBar(
                        fragment.binding.layoutRoot,
                        "" + model.MESSAGE,
                        30000,
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
                    )
                    // The local record keyed by USER_CODE gets the FULL_NAME that was sent in the
                    // request, not a value from the reply.
                    LoginDataHelper.updateByUserCode(
                        userDetails!!.USER_CODE,
                        requestModel.FULL_NAME,
                        fragment.mActivity!!
                    )

                    // The dashboard is started on top of the current activity; nothing here
                    // finishes that activity.
                    val dashboardIntent = Intent(fragment.mActivity, RetailerDashboardActivity::class.java)
                    fragment.startActivity(dashboardIntent)
                } else {
                    Utility.snackBar(
                        fragment.binding.layoutRoot,
                        "" + model.MESSAGE,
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

    /**
     * On a network or conversion failure no local data changes; a warning is shown only while the
     * screen is still attached.
     */
    override fun onFailure(call: Call<EditProfileDetailsResponseModel>, t: Throwable) {
        dialog.dismiss()
        if (!fragment.isAdded || fragment.view == null) return
        Utility.snackBar(
            fragment.binding.layoutRoot,
            fragment.mActivity!!.resources.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )
    }
}
