/*
 * Shows a retailer's redeem history for one date as a list, with a totals panel filled from the
 * first record. When the view is created, the date filter is reset to Utility.getDate(). If the
 * device is online, a Retrofit request is then queued with the logged-in user's id, type code and
 * that date. Its callback clears the old rows and switches between the list, the totals panel and
 * the no-data layout. CalenderData lets the host pick another date, which replaces the filter and
 * sends the same request again. The activity reference captured in onAttach is used for every
 * online check and for the date picker.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityReedemHistoryBinding
import com.dranetor.ispbuddy.databinding.FragmentRedeemeHistoryBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.ReedemHistoryActivity
import com.dranetor.ispbuddy.isp2023.adapter.ReddemHistoryAdapter2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryListModel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemHistoryFragment : Fragment {
    /**
     * Assigned in onCreateView and dereferenced with !! everywhere, so every method here,
     * including the network callbacks, assumes the view has already been created.
     */
    private var redeemeHistoryBinding: FragmentRedeemeHistoryBinding? = null
    private var reddemHistoryAdapter: ReddemHistoryAdapter2024? = null
    /**
     * This is the same list instance handed to the adapter in bindHistoryData, so clearing it in
     * the callback empties the rows currently on screen.
     */
    private var redeemHistoryListModel: ArrayList<RedeemHistoryListModel>? = null
    private var mActivity: FragmentActivity? = null
    /**
     * Date sent as DATE in the request; it is set by updateUI on view creation and replaced
     * whenever a date is picked in CalenderData.
     */
    private var dateFilter = ""
    private var checkIsOnline: CheckIsOnline? = null
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding? = null

    /**
     * Fragments recreated by the framework are built through this no-argument constructor.
     */
    constructor()

    constructor(reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding) {
        this.reedemActivityReedemHistoryBinding = reedemActivityReedemHistoryBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        redeemeHistoryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_redeeme_history, container, false)
        // Declares that this fragment contributes to the options menu.
        setHasOptionsMenu(true)


        return redeemeHistoryBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // Runs on every view creation, so a date picked earlier is overwritten by
        // Utility.getDate() whenever the view is rebuilt.
        dateFilter = Utility.getDate()
        // mActivity must already be set by onAttach, which runs before onViewCreated; otherwise
        // the !! throws.
        if (Utility.isOnline(mActivity!!)) {
            getRetailerReddemHistoryData()
        } else {
            Utility.snackBar(redeemeHistoryBinding!!.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }


    fun checkInternetConnection(isOnline: CheckIsOnline) {
        this.checkIsOnline = isOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if the host is a different non-null activity type,
        // so this fragment can only live in ReedemHistoryActivity.
        mActivity = activity as ReedemHistoryActivity?
    }


    private fun getRetailerReddemHistoryData() {
        // The dialog is dismissed first in both onResponse and onFailure, before the isAdded
        // check, so it never stays on screen after a detached callback.
        val progressDialog = Utility.progressDialog(redeemeHistoryBinding!!.root.context)
        progressDialog.show()

        val loginData = LoginDataHelper.getLogin(mActivity)

        val redeemHistoryFilterRequestModel = RedeemHistoryFilterRequestModel()

        // With no stored login, the request is still sent, but its fields, including DATE, keep
        // the model's defaults.
        if (loginData != null) {
            // Throws if USER_ID is null or is not a plain integer string.
            redeemHistoryFilterRequestModel.RETAILER_USER_ID = loginData.USER_ID!!.toInt()
            redeemHistoryFilterRequestModel.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            redeemHistoryFilterRequestModel.DATE = dateFilter
        }

        (MyApplication.mInstance
            .getIamLoginRetrofitInstance()!!
            .create(
                Api::class.java
            ))
            .getHistroyReddemedData(redeemHistoryFilterRequestModel)
            .enqueue(object : Callback<RedeemHistoryFilterResponseModel> {
                override fun onResponse(
                    call: Call<RedeemHistoryFilterResponseModel>,
                    response: Response<RedeemHistoryFilterResponseModel>
                ) {
                    progressDialog.dismiss()
                    // Retrofit delivers this on the main thread, possibly after the fragment has
                    // been removed; the early return keeps requireActivity and requireContext from
                    // throwing.
                    if (!isAdded) return

                    // The previous rows are emptied before the response is checked. On every error
                    // branch below, the list therefore stays empty and does not show data from an
                    // earlier date.
                    if (redeemHistoryListModel != null) {
                        redeemHistoryListModel!!.clear()
                        reddemHistoryAdapter?.notifyDataSetChanged()
                    }
                    if (response.isSuccessful) {
                        val redeemHistoryFilterResponseModel = response.body()
                        if (redeemHistoryFilterResponseModel != null) {
                            // STATUS is force-unwrapped, so a body without it throws here.
                            if (redeemHistoryFilterResponseModel.STATUS!!) {
                                if (redeemHistoryFilterResponseModel.RedeemHistoryList != null && redeemHistoryFilterResponseModel.RedeemHistoryList!!.size > 0) {
                                    redeemeHistoryBinding!!.recyclerReddem.visibility = View.VISIBLE
                                    redeemeHistoryBinding!!.lytRewardedPoint.visibility =
                                        View.VISIBLE
                                    // The field now points at the new list, and bindHistoryData
                                    // builds a fresh adapter around it, so the next clear acts on
                                    // these rows.
                                    redeemHistoryListModel =
                                        redeemHistoryFilterResponseModel.RedeemHistoryList
                                    redeemeHistoryBinding!!.noDataLayoutSummary.visibility =
                                        View.GONE
                                    bindHistoryData(redeemHistoryListModel, mActivity!!)
                                } else {
                                    // On an empty list the totals panel is hidden, so no totals
                                    // from an earlier response are shown.
                                    redeemeHistoryBinding!!.noDataLayoutSummary.visibility =
                                        View.VISIBLE
                                    redeemeHistoryBinding!!.lytRewardedPoint.visibility =
                                        View.GONE
                                    redeemeHistoryBinding!!.recyclerReddem.visibility = View.GONE
                                    Utility.snackBar(
                                        redeemeHistoryBinding!!.layoutRoot,
                                        redeemHistoryFilterResponseModel.MESSAGE, 3000,
                                        ContextCompat.getColor(requireContext(), R.color.warning)
                                    )
                                }
                            } else {

                                // Unlike the empty-list branch, this branch also blanks the three
                                // total texts, so no stale figures stay in the hidden panel.
                                Utility.snackBar(
                                    redeemeHistoryBinding!!.layoutRoot,
                                    redeemHistoryFilterResponseModel.MESSAGE, 3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                                redeemeHistoryBinding!!.noDataLayoutSummary.visibility = View.VISIBLE
                                redeemeHistoryBinding!!.recyclerReddem.visibility = View.GONE
                                redeemeHistoryBinding!!.lytRewardedPoint.visibility = View.GONE
                                redeemeHistoryBinding!!.txtLastUpdateDate.text = ""
                                redeemeHistoryBinding!!.txtTotalPointsRewarded.text = ""
                                redeemeHistoryBinding!!.txtTotalPointsEarned.text = ""
                            }
                        } else {

                            // A successful HTTP response with an empty body changes no visibility;
                            // only the already cleared list and a generic warning show the
                            // problem.
                            Utility.snackBar(
                                redeemeHistoryBinding!!.layoutRoot,
                                requireActivity().resources
                                    .getString(R.string.somethingwentwrong), 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {

                        Utility.snackBar(
                            redeemeHistoryBinding!!.layoutRoot,
                            requireActivity().resources
                                .getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<RedeemHistoryFilterResponseModel>,
                    t: Throwable
                ) {

                    // Network or parsing failures reach here; visibility is left as it was, with
                    // the rows already untouched since the clear happens only in onResponse.
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        redeemeHistoryBinding!!.layoutRoot,
                        requireActivity().resources
                            .getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }


    internal fun bindHistoryData(
        redeemHistoryListModel: ArrayList<RedeemHistoryListModel>?,
        mActivity: FragmentActivity
    ) {
        // A new adapter, layout manager and animator are set on each call, rather than the
        // existing adapter being updated.
        reddemHistoryAdapter = ReddemHistoryAdapter2024(redeemHistoryListModel, mActivity)
        redeemeHistoryBinding!!.recyclerReddem.layoutManager =
            LinearLayoutManager(mActivity)
        redeemeHistoryBinding!!.recyclerReddem.itemAnimator = DefaultItemAnimator()
        redeemeHistoryBinding!!.recyclerReddem.adapter = reddemHistoryAdapter
        reddemHistoryAdapter!!.setItemListener(reddemHistoryItemListener)
        if (redeemHistoryListModel != null && redeemHistoryListModel.size > 0) {
            redeemeHistoryBinding!!.lytRewardedPoint.visibility = View.VISIBLE
            // The totals come from element 0 only. For example, if list[0].TOTAL_EARNED is "120",
            // the earned text shows "120". A blank value leaves whatever text the view already
            // had.
            if (!Utility.isNullOrEmpty(redeemHistoryListModel[0].TOTAL_REWARDED)) {
                redeemeHistoryBinding!!.txtTotalPointsRewarded.text =
                    redeemHistoryListModel[0].TOTAL_REWARDED
            }
            if (!Utility.isNullOrEmpty(redeemHistoryListModel[0].TOTAL_EARNED)) {
                redeemeHistoryBinding!!.txtTotalPointsEarned.text =
                    redeemHistoryListModel[0].TOTAL_EARNED
            }
            // The date is appended directly after the fixed label with no space, giving "Last
            // Updated On :" followed by the raw LAST_AWARDED_DATE string.
            if (!Utility.isNullOrEmpty(redeemHistoryListModel[0].LAST_AWARDED_DATE)) {
                redeemeHistoryBinding!!.txtLastUpdateDate.text =
                    "Last Updated On :" + redeemHistoryListModel[0].LAST_AWARDED_DATE
            }
        } else {
            // In the current callback this branch is not reached, because bindHistoryData is
            // called only with a non-empty list.
            redeemeHistoryBinding!!.lytRewardedPoint.visibility = View.GONE
        }
    }

    // Item clicks are currently not handled
    private val reddemHistoryItemListener: ReddemHistoryAdapter2024.ReddemHistoryItemListener =
        object : ReddemHistoryAdapter2024.ReddemHistoryItemListener {
            override fun OnItemClick(position: Int, redeemHistoryListModel: ArrayList<RedeemHistoryListModel>) {
            }
        }

    /**
     * Public entry for choosing a date; the picker opens on today's Calendar date, not on the
     * current dateFilter.
     */
    fun CalenderData() {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so mMonth + 1 turns a picked March (mMonth 2) into 3
        // before the date string is built. Utility.myDate must not return null, or the !! throws.
        val mDateFromSetListener = DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
            val dt = Utility.createStringDate(mDay, mMonth + 1, mYear)
            dateFilter = Utility.myDate(dt)!!
            if (Utility.isOnline(mActivity!!)) {
                getRetailerReddemHistoryData()
            } else {
                Utility.snackBar(
                    redeemeHistoryBinding!!.layoutRoot,
                    requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // mActivity is required here too, so this must be called only while the fragment is
        // attached.
        val datePickerDialog = DatePickerDialog(mActivity!!, mDateFromSetListener, year, month, day)
        // The picker's upper bound is the millisecond value Utility.dateToMilliMM derives from
        // Utility.currentDate, so no later day can be selected.
        val milisec = Utility.dateToMilliMM(Utility.currentDate)
        datePickerDialog.datePicker.maxDate = milisec
        // Back presses and outside touches do not close the dialog; it closes only through its own
        // buttons.
        datePickerDialog.setCancelable(false)
        datePickerDialog.setTitle("Select the date")
        datePickerDialog.show()
    }

}
