/*
 * Handles, as a Retrofit callback, the reply to a crop list request made for
 * EmployeeRedeemHistoryFragment. Every outcome first closes the progress dialog. Then, only while
 * the fragment is still added, it takes one of two paths. Either it stores the returned crops on
 * the fragment and calls setCropName with spinnerCropName, or it shows a warning-colored snackbar
 * on the fragment's root layout. The fragment is held by reference so the callback can write
 * cropListModel and reach the binding and context.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.CropResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeRedeemHistoryCropCallback(
    mCircularProgressDialog: Dialog,
    private val fragment: EmployeeRedeemHistoryFragment,
) : Callback<CropResponseModel> {


    private val mCircularProgressDialog = mCircularProgressDialog
    override fun onResponse(
        call: Call<CropResponseModel>,
        response: Response<CropResponseModel>,
    ) {
        // The dialog is closed before the attachment check, so it does not stay on screen after
        // the fragment has been removed.
        mCircularProgressDialog.dismiss()
        // requireContext and requireActivity throw IllegalStateException on a detached fragment,
        // so every path that calls them sits behind this return.
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                if (result.STATUS) {
                    // A successful reply with an empty CropList changes nothing and shows no
                    // message, so the previous cropListModel stays in place.
                    if (result.CropList.isNotEmpty()) {
                        // The list is stored before setCropName runs, so the fragment already
                        // holds the new crops during that call.
                        fragment.cropListModel = result.CropList
                        fragment.setCropName(fragment.spinnerCropName)
                    }
                } else {
                    // When STATUS is false, the server's own MESSAGE is shown instead of the
                    // generic text.
                    Utility.snackBar(
                        fragment.employeeRedeemHistoryBinding.layoutRoot,
                        result.MESSAGE,
                        3000,
                        ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                    )
                }

            } else {
                // A successful HTTP status with no body gets the generic somethingwentwrong text.
                Utility.snackBar(
                    fragment.employeeRedeemHistoryBinding.layoutRoot,
                    fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            Utility.snackBar(
                fragment.employeeRedeemHistoryBinding.layoutRoot,
                fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }

    }

    /**
     * The Throwable is not inspected; any network or processing failure shows the same generic
     * warning.
     */
    override fun onFailure(call: Call<CropResponseModel>, t: Throwable) {
        mCircularProgressDialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(
            fragment.employeeRedeemHistoryBinding.layoutRoot,
            fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )

    }
}
