/*
 * Handles the asynchronous reply to the team list request made by MyTeamListFragment. Each path
 * first dismisses the progress dialog passed in, then stops if the fragment is no longer added, so
 * views and resources are not touched on a detached fragment. A successful body with STATUS true
 * and a non-empty list is handed to bindEmployeeWiseTeamList. An empty list or a false STATUS
 * shows the no-data layout. A null body, an HTTP error or a network failure shows a warning
 * snackbar.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.EmployeeMyTeamResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeWiseTeamListCallback(
    var dialog: Dialog,
    var fragment: MyTeamListFragment
): Callback<EmployeeMyTeamResponseModel> {

    override fun onResponse(call: Call<EmployeeMyTeamResponseModel>,response: Response<EmployeeMyTeamResponseModel>) {
        dialog.dismiss()
        // requireActivity and requireContext below would throw if the fragment were detached,
        // hence this early return.
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            val responseModel = response.body()
            if (responseModel != null) {
                if (responseModel.STATUS) {
                    // EmployeeWiseTeamList is assumed non-null whenever STATUS is true; a null
                    // list throws here.
                    if (responseModel.EmployeeWiseTeamList!!.size > 0) {
                        fragment.binding.noDataLayoutSummary.visibility = View.GONE
                        fragment.binding.recycleMyTeamList.visibility = View.VISIBLE
                        fragment.bindEmployeeWiseTeamList(responseModel.EmployeeWiseTeamList!!)
                    }
                    else {
                        fragment.binding.recycleMyTeamList.visibility = View.GONE
                        fragment.binding.noDataLayoutSummary.visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding.recycleMyTeamList.visibility = View.GONE
                    fragment.binding.noDataLayoutSummary.visibility = View.VISIBLE
                }
            } else {
                Utility.snackBar(
                    fragment.binding.rootlayout,
                    fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(fragment.requireContext(), R.color.warning)
                )
            }
        } else {
            Utility.snackBar(
                fragment.binding.rootlayout,
                fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
                3000,
                ContextCompat.getColor(fragment.requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Also reached for transport errors or an unreadable body; the throwable is not shown to the
     * user.
     */
    override fun onFailure(call: Call<EmployeeMyTeamResponseModel>, t: Throwable) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(
            fragment.binding.rootlayout,
            fragment.requireActivity().resources.getString(R.string.somethingwentwrong),
            3000,
            ContextCompat.getColor(fragment.requireContext(), R.color.warning)
        )
    }
}
