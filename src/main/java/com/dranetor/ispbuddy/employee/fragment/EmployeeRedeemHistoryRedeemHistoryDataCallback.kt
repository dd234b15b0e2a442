/*
 * Handles, as a Retrofit callback, the redeem history reply for EmployeeRedeemHistoryFragment and
 * sets that screen's visibility state from it. After the progress dialog closes and the attachment
 * check passes, the fragment's current history list is cleared. A non-empty DATA list then becomes
 * the fragment's arListNewRedeemHistory and is passed to bindHistoryData. An empty list, or STATUS
 * false, instead shows the no-data layout, hides the recycler and blanks the three summary texts.
 * The fragment's retailer_UserId decides whether lytRewardedPoint stays visible in those cases. A
 * missing body, a bad HTTP status or a transport failure shows a generic warning snackbar.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.RedeemHistoryDataResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeRedeemHistoryRedeemHistoryDataCallback(
    mCircularProgressDialog: Dialog,
    private val fragment: EmployeeRedeemHistoryFragment,
) : Callback<RedeemHistoryDataResponseModel> {


    private val mCircularProgressDialog = mCircularProgressDialog
    override fun onResponse(
        call: Call<RedeemHistoryDataResponseModel>,
        response: Response<RedeemHistoryDataResponseModel>,
    ) {
        // The dialog is closed before anything else, so it disappears even when the fragment is no
        // longer attached.
        mCircularProgressDialog.dismiss()
        // A detached fragment would make requireContext and requireActivity throw, so nothing
        // below runs in that case.
        if (!fragment.isAdded) return
        // The old list is emptied on every response that reaches here, whatever its outcome;
        // onFailure leaves it untouched.
        if (fragment.arListNewRedeemHistory != null) {
            fragment.arListNewRedeemHistory?.clear()
        }

        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {


                // STATUS and DATA must be non-null here, because the !! operators throw
                // NullPointerException otherwise.
                if (result.STATUS!!) {
                    // Example: DATA with 3 entries shows the recycler, hides the no-data layout
                    // and binds those entries. lytRewardedPoint and the summary texts are left as
                    // they were.
                    if (result.DATA!!.size > 0) {
                        fragment.employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.VISIBLE
                        // The field is replaced with the response list before bindHistoryData is
                        // called with it, so the fragment and the binding call share the same
                        // list.
                        fragment.arListNewRedeemHistory = result.DATA
                        fragment.employeeRedeemHistoryBinding.noDataLayoutSummary.visibility = View.GONE
                        fragment.bindHistoryData(fragment.arListNewRedeemHistory)
                    } else {
                        // With retailer_UserId 0, the rewarded-point layout is hidden as well.
                        // With any other value, for example 5, it stays visible with blank texts.
                        if (fragment.retailer_UserId == 0) {
                            fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                            fragment.employeeRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            fragment.employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE

                            // The three summary texts are emptied, so values from an earlier load
                            // are not left showing beside the no-data layout.
                            fragment.employeeRedeemHistoryBinding.txtLastUpdateDate.text = ""
                            fragment.employeeRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                            fragment.employeeRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                        } else {
                            fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
                            fragment.employeeRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            fragment.employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE

                            fragment.employeeRedeemHistoryBinding.txtLastUpdateDate.text = ""
                            fragment.employeeRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                            fragment.employeeRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                        }
                    }
                } else {
                    // STATUS false produces the same empty-state screen as an empty DATA list and
                    // shows no server message.
                    if (fragment.retailer_UserId == 0) {
                        fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                        fragment.employeeRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                        fragment.employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE

                        fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.GONE
                        fragment.employeeRedeemHistoryBinding.txtLastUpdateDate.text = ""
                        fragment.employeeRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                        fragment.employeeRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                    } else {
                        fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
                        fragment.employeeRedeemHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                        fragment.employeeRedeemHistoryBinding.rvNewRedeemHistory.visibility = View.GONE

                        fragment.employeeRedeemHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
                        fragment.employeeRedeemHistoryBinding.txtLastUpdateDate.text = ""
                        fragment.employeeRedeemHistoryBinding.txtTotalPointsRewarded.text = ""
                        fragment.employeeRedeemHistoryBinding.txtTotalPointsEarned.text = ""
                    }
                }

            } else {

                // A null body on a successful HTTP status only shows the generic warning, after
                // the list has already been cleared.
                Utility.snackBar(
                    fragment.employeeRedeemHistoryBinding.layoutRoot,
                    fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            // A failed HTTP status takes the same generic path; visibility and texts are not
            // changed.
            Utility.snackBar(
                fragment.employeeRedeemHistoryBinding.layoutRoot,
                fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }

    }

    /**
     * Network or processing failures skip the list clearing and the visibility changes, and show
     * only the generic warning.
     */
    override fun onFailure(call: Call<RedeemHistoryDataResponseModel>, t: Throwable) {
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
