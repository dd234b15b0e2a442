/*
 * Shows a retailer's redeem history for one date in a RecyclerView, along with totals read from
 * the first returned row. Once the view exists, updateUI sets the date filter, checks connectivity
 * and sends an asynchronous Retrofit request built from the stored login data. The callback clears
 * the previous list and then either binds the new rows or hides the list and totals and shows a
 * snackbar. CalenderData lets the user pick another date, which replaces the filter and repeats
 * the request. mActivity, set in onAttach, and redeemeHistoryBinding, set in onCreateView, must
 * both exist before any fetch runs.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import com.dranetor.ispbuddy.isp2023.adapter.ReddemHistoryAdapter2024
import com.dranetor.ispbuddy.isp2024.activities.ReedemHistoryActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
import com.dranetor.ispbuddy.models.RedeemHistoryFilterRequestModel
import com.dranetor.ispbuddy.models.RedeemHistoryFilterResponseModel
import com.dranetor.ispbuddy.models.RedeemHistoryListModel

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The no-argument primary constructor is the one the fragment framework calls when it recreates
 * the fragment, and in that case reedemActivityReedemHistoryBinding stays null.
 */
class RedeemHistoryFragment2024() : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * which is why every use comes from onViewCreated or later.
     */
    internal lateinit var redeemeHistoryBinding: FragmentRedeemeHistoryBinding
    internal var mActivity: FragmentActivity? = null
    /**
     * Holds the rows from the last response that had data; it is null until then.
     */
    internal var redeemHistoryListModel: ArrayList<RedeemHistoryListModel>? = null
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var reddemHistoryAdapter: ReddemHistoryAdapter2024? = null
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Sent as the request's DATE. Each updateUI resets it to Utility.getDate(), and the date
     * picker overwrites it.
     */
    private var dateFilter: String = ""
    private var reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding? = null

    constructor(reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding) : this() {
        this.reedemActivityReedemHistoryBinding = reedemActivityReedemHistoryBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_redeeme_history,
                container,
                false
            )
        // The cast throws if the layout's generated binding is of another class.
        redeemeHistoryBinding = inflatedBinding as FragmentRedeemeHistoryBinding
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
        return redeemeHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the fragment with a new view fetches
        // again and discards any date the user picked earlier.
        updateUI()
    }


    private fun updateUI() {
        dateFilter = Utility.getDate()
        // The !! throws if the fragment is not attached, because mActivity is only set in
        // onAttach.
        if (Utility.isOnline(mActivity!!))
            getRetailerReddemHistoryData()
        else
            Utility.snackBar(
                redeemeHistoryBinding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast accepts a null activity but throws ClassCastException if the host is any other
        // activity class.
        mActivity = activity as ReedemHistoryActivity2024?
    }


    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    private fun getRetailerReddemHistoryData() {
        // Shown before the request and dismissed first in both callbacks, before the isAdded
        // check, so it is closed even when the fragment has been detached.
        val progressDialog = Utility.progressDialog(redeemeHistoryBinding.root.context)
        progressDialog.show()
        val userLoginDetailsModel = LoginDataHelper.getLogin(mActivity)
        val redeemHistoryFilterRequestModel = RedeemHistoryFilterRequestModel()
        // With no stored login, the request goes out without the user id, user type or date being
        // set here.
        if (userLoginDetailsModel != null) {
            // Throws NullPointerException if USER_ID is null and NumberFormatException if it is
            // not a whole number.
            redeemHistoryFilterRequestModel.RETAILER_USER_ID =
                userLoginDetailsModel!!.USER_ID!!.toInt()
            redeemHistoryFilterRequestModel.USER_TYPE_CODE = userLoginDetailsModel!!.USER_TYPE_CODE
            redeemHistoryFilterRequestModel.DATE = dateFilter
        }
        var iamLoginRetrofitInstance =
            MyApplication.getMInstance().iamLoginRetrofitInstance
        var api = iamLoginRetrofitInstance!!.create(Api::class.java)
        // The call is asynchronous; on Android, Retrofit delivers both callbacks on the main
        // thread, so they may touch views directly.
        api!!.getHistroyReddemedData(redeemHistoryFilterRequestModel)!!.enqueue(object :
            Callback<RedeemHistoryFilterResponseModel?> {
            override fun onResponse(
                call: Call<RedeemHistoryFilterResponseModel?>,
                response: Response<RedeemHistoryFilterResponseModel?>
            ) {
                progressDialog.dismiss()
                // Once the fragment is detached, requireContext and requireActivity would throw,
                // so the response is dropped.
                if (!isAdded) return
                // Empties the list kept from the previous response and notifies the current
                // adapter; both are null before the first data response, so the ?. calls do
                // nothing then.
                redeemHistoryListModel?.clear()
                reddemHistoryAdapter?.notifyDataSetChanged()
                if (response.isSuccessful) {
                    var result = response.body()
                    if (result != null) {
                        // A null STATUS throws here.
                        if (result!!.STATUS!!) {
                            // With a true status but no rows, as with a false status, the totals
                            // layout is hidden and its texts blanked.
                            if (result!!.RedeemHistoryList != null && (result!!.RedeemHistoryList?.size!! > 0)) {
                                redeemeHistoryBinding.recyclerReddem.visibility = View.VISIBLE
                                redeemeHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
                                // For example, three returned rows are stored here, the list and
                                // totals layouts are shown, and bindHistoryData builds a fresh
                                // adapter over them.
                                redeemHistoryListModel = result!!.RedeemHistoryList
                                redeemeHistoryBinding.noDataLayoutSummary.visibility = View.GONE
                                bindHistoryData(redeemHistoryListModel, mActivity!!)
                            } else {
                                redeemeHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                                redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
                                redeemeHistoryBinding.txtLastUpdateDate.text = ""
                                redeemeHistoryBinding.txtTotalPointsRewarded.text = ""
                                redeemeHistoryBinding.txtTotalPointsEarned.text = ""
                                redeemeHistoryBinding.recyclerReddem.visibility = View.GONE
                                Utility.snackBar(
                                    redeemeHistoryBinding.layoutRoot,
                                    result.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.warning
                                    )
                                )
                            }
                        } else {
                            // The server's MESSAGE is shown, then the view gets the same hidden,
                            // blanked state as a true status with no rows.
                            Utility.snackBar(
                                redeemeHistoryBinding.layoutRoot,
                                result.MESSAGE,
                                3000,
                               ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                            redeemeHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            redeemeHistoryBinding.recyclerReddem.visibility = View.GONE
                            redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
                            redeemeHistoryBinding.txtLastUpdateDate.text = ""
                            redeemeHistoryBinding.txtTotalPointsRewarded.text = ""
                            redeemeHistoryBinding.txtTotalPointsEarned.text = ""

                        }
                    } else {
                        // A successful HTTP response with no body only shows a generic message;
                        // visibility and texts are left as the previous response set them.
                        Utility.snackBar(
                            redeemeHistoryBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            )
                        )
                    }
                } else {
                    // A non-2xx response is handled like a missing body: a snackbar only, with the
                    // layout unchanged.
                    Utility.snackBar(
                        redeemeHistoryBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }
            }

            // Reached on network errors or when the response cannot be converted.
            override fun onFailure(call: Call<RedeemHistoryFilterResponseModel?>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    redeemeHistoryBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
            }
        })
    }

    /**
     * Attached to each new adapter that bindHistoryData creates.
     */
    private val reddemHistoryItemListener: ReddemHistoryAdapter2024.ReddemHistoryItemListener =
        object : ReddemHistoryAdapter2024.ReddemHistoryItemListener{
            override fun OnItemClick(
                position: Int,
                redeemHistoryListModel: ArrayList<RedeemHistoryListModel>
            ) {
                // Item clicks are not handled here
            }

        }

    /**
     * Creates a new adapter, layout manager and animator on every call instead of updating the
     * existing adapter. The totals come only from row 0. For example, with rows whose
     * TOTAL_REWARDED values are "50" and "20", the screen shows "50". A null or empty field leaves
     * that text view showing whatever an earlier response put there, because only the no-data
     * branches blank the texts.
     */
    internal fun bindHistoryData(redeemHistoryList: ArrayList<RedeemHistoryListModel>?, mActivity: FragmentActivity) {
        reddemHistoryAdapter = ReddemHistoryAdapter2024(redeemHistoryList, mActivity)
        redeemeHistoryBinding.recyclerReddem.layoutManager = LinearLayoutManager(mActivity)
        redeemeHistoryBinding.recyclerReddem.itemAnimator = DefaultItemAnimator()
        redeemeHistoryBinding.recyclerReddem.adapter = reddemHistoryAdapter
        reddemHistoryAdapter!!.setItemListener(reddemHistoryItemListener)
        if (redeemHistoryList != null && redeemHistoryList.size > 0) {
            redeemeHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
            if (!Utility.isNullOrEmpty(redeemHistoryList[0].TOTAL_REWARDED)) {
                redeemeHistoryBinding.txtTotalPointsRewarded.text =
                    redeemHistoryList[0].TOTAL_REWARDED
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList[0].TOTAL_EARNED)) {
                redeemeHistoryBinding.txtTotalPointsEarned.text =
                    redeemHistoryList[0].TOTAL_EARNED
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList[0].LAST_AWARDED_DATE)) {
                // The date string is appended directly after the label with no formatting.
                redeemeHistoryBinding.txtLastUpdateDate.text =
                    "Last Updated On :" + redeemHistoryList[0].LAST_AWARDED_DATE
            }
        } else {
            // onResponse calls this method only with a non-empty list, so this branch is reached
            // only through other callers passing null or an empty list.
            redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
        }
    }

    /**
     * Opens a date picker set to today. Choosing a date replaces dateFilter and fetches again if
     * the device is online.
     */
    fun CalenderData() {
        val c = Calendar.getInstance()
        val mDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            val date = Utility.createStringDate(day, month + 1, year)
            // Throws if Utility.myDate returns null. The picked date lasts only until the next
            // updateUI resets it.
            dateFilter = Utility.myDate(date)!!
            if (Utility.isOnline(mActivity!!))
                getRetailerReddemHistoryData()
            else
                Utility.snackBar(
                    redeemeHistoryBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.no_internet_connection),
                    3000,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
        }
        val dialog = DatePickerDialog(
            mActivity!!, mDateSetListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // Future dates cannot be chosen; the !! throws if the conversion of Utility.currentDate
        // returns null.
        dialog.datePicker.maxDate =
            Utility.dateToMilliMM(Utility.currentDate)!!
        // A back press or a touch outside does not close the dialog, so the user has to use the
        // dialog's own buttons.
        dialog.setCancelable(false)
        dialog.setTitle("Select the date")
        dialog.show()
    }

}
