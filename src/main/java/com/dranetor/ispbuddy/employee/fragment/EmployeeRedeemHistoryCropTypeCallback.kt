/*
 * Handles, as a Retrofit callback, the reply to a crop type list request for
 * EmployeeRedeemHistoryFragment. The progress dialog is always dismissed first. Nothing else
 * happens unless the fragment is still added. A successful reply with STATUS true and a non-empty
 * CropTypeList replaces the fragment's cropTypeListModel and triggers no further work. Other
 * outcomes show a warning-colored snackbar on the fragment's root layout.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.CropTypeDropDownResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeRedeemHistoryCropTypeCallback(
    mCircularProgressDialog: Dialog,
    private val fragment: EmployeeRedeemHistoryFragment,
) : Callback<CropTypeDropDownResponseModel> {


    private val mCircularProgressDialog = mCircularProgressDialog
    override fun onResponse(
        call: Call<CropTypeDropDownResponseModel>,
        response: Response<CropTypeDropDownResponseModel>,
    ) {
        // Dismissing before the isAdded check closes the dialog even when the fragment is gone and
        // the rest is skipped.
        mCircularProgressDialog.dismiss()
        // Returning here keeps requireContext and requireActivity, which throw on a detached
        // fragment, from being reached.
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                if (result.STATUS) {
                    // An empty list with STATUS true is ignored silently, so cropTypeListModel
                    // keeps whatever it held before.
                    if (result.CropTypeList.isNotEmpty()) {
                        // Only the field is set; any spinner or view built from it is not
                        // refreshed by this callback.
                        fragment.cropTypeListModel = result.CropTypeList
                    }
                } else {
                    // STATUS false shows the MESSAGE text sent by the server.
                    Utility.snackBar(
                        fragment.employeeRedeemHistoryBinding.layoutRoot,
                        result.MESSAGE,
                        3000,
                        ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                    )
                }

            } else {
                // A null body on a successful HTTP status falls back to the generic
                // somethingwentwrong string.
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
     * Transport failures end the same way as a bad HTTP status: dialog closed, then the generic
     * warning if the fragment is still attached.
     */
    override fun onFailure(call: Call<CropTypeDropDownResponseModel>, t: Throwable) {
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
