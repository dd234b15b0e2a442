/*
 * Shows a retailer's redeem history for one date, fetched from the server. onCreateView inflates
 * the binding and sets dateFilter from Utility.getDate(). onViewCreated then calls updateUI, which
 * calls getRetailerReddemHistoryData when the device is online. That method builds the request
 * from the stored login and dateFilter and sends it with Retrofit. A usable reply goes to
 * bindHistoryData, which makes a new adapter and fills the totals row. CalenderData lets the user
 * pick another date, which replaces dateFilter and repeats the fetch. Both paths use mActivity
 * with !!, so onAttach must have run first.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class RedeemeHistoryFragment : Fragment {
    lateinit var redeemeHistoryBinding: FragmentRedeemeHistoryBinding
    private var reddemHistoryAdapter: ReddemHistoryAdapter2024? = null
    /**
     * Holds the list from the last usable reply. It is cleared at the start of every reply and
     * replaced only when the reply has entries.
     */
    var redeemHistoryListModel: ArrayList<RedeemHistoryListModel>? = null

    private var reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding? = null
    var mActivity: FragmentActivity? = null
    /**
     * Date string sent as DATE in the request. It starts empty and is set in onCreateView, then
     * replaced by each date picked in CalenderData.
     */
    private var dateFilter = ""
    private var checkIsOnline: CheckIsOnline? = null
    private var onFragmentChange: OnFragmentChangeListener? = null

    /**
     * The platform re-creates fragments through this no-argument constructor, so a re-created
     * instance has reedemActivityReedemHistoryBinding left null.
     */
    constructor()

    constructor(reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding) {
        this.reedemActivityReedemHistoryBinding = reedemActivityReedemHistoryBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        redeemeHistoryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeeme_history,
            container,
            false
        )
        // Setting the date here, before onViewCreated runs, means the first fetch asks for the
        // Utility.getDate() value.
        dateFilter = Utility.getDate()
        setHasOptionsMenu(true)
        return redeemeHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs only after the view exists, because every outcome writes to
        // redeemeHistoryBinding.
        updateUI()
    }

    private fun updateUI() {
        // mActivity!! throws if onAttach has not stored an activity.
        if (Utility.isOnline(mActivity!!)) {
            getRetailerReddemHistoryData()
        } else {
            Utility.snackBar(
                redeemeHistoryBinding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is any activity other than
        // ReedemHistoryActivity. A null activity yields null instead.
        mActivity = activity as ReedemHistoryActivity?
    }

    fun checkInternetConnection(listener: CheckIsOnline?) {
        checkIsOnline = listener
    }


    /**
     * The same listener object is handed to every adapter that bindHistoryData creates.
     */
    private val reddemHistoryItemListener: ReddemHistoryAdapter2024.ReddemHistoryItemListener? =
        object : ReddemHistoryAdapter2024.ReddemHistoryItemListener {
            override fun OnItemClick(
                position: Int,
                redeemHistoryListModel: ArrayList<RedeemHistoryListModel>
            ) {
            }
        }


    private fun getRetailerReddemHistoryData() {
        // The dialog is shown before the request and dismissed first in both callbacks, even when
        // the fragment is no longer added.
        val dialog = Utility.progressDialog(redeemeHistoryBinding.root.context)
        dialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val reddemRequestDataModel = RedeemHistoryFilterRequestModel()


        // Without a stored login, the request is sent with the model's default field values and no
        // DATE.
        if (login != null) {
            // USER_ID!! throws if the ID is null, and toInt() throws NumberFormatException for
            // non-numeric text. For example, "1052" becomes 1052.
            reddemRequestDataModel.RETAILER_USER_ID = login.USER_ID!!.toInt()
            reddemRequestDataModel.USER_TYPE_CODE = login.USER_TYPE_CODE
            reddemRequestDataModel.DATE = dateFilter
        }

        val api: Api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = api.getHistroyReddemedData(reddemRequestDataModel)
        // The call runs asynchronously, and Retrofit on Android delivers both callbacks on the
        // main thread. Several picks in a row can therefore have several requests in flight, each
        // with its own dialog.
        call.enqueue(object : Callback<RedeemHistoryFilterResponseModel?> {
            override fun onResponse(
                call: Call<RedeemHistoryFilterResponseModel?>,
                response: Response<RedeemHistoryFilterResponseModel?>
            ) {
                dialog.dismiss()
                // The dialog is dismissed before this check, so it never stays open. Once the
                // fragment is detached, nothing else runs, because requireActivity() and
                // requireContext() would throw.
                if (!isAdded) return
                // Clearing before the outcome is known means every reply, including an error,
                // leaves no rows from the previous date in the current adapter.
                redeemHistoryListModel?.clear()
                reddemHistoryAdapter?.notifyDataSetChanged()
                if (response.isSuccessful) {
                    val reddemHistoryData = response.body()
                    if (reddemHistoryData != null) {
                        // STATUS!! throws NullPointerException if the server omits STATUS.
                        if (reddemHistoryData.STATUS!!) {

                            // A successful reply with a null or empty list shows the no-data
                            // layout. The totals layout is hidden and its text blanked.
                            if (reddemHistoryData.RedeemHistoryList != null && reddemHistoryData.RedeemHistoryList?.size!! > 0) {

                                redeemeHistoryBinding.recyclerReddem.visibility = View.VISIBLE
                                redeemeHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE

                                // Only the reference is replaced here. bindHistoryData then builds
                                // a fresh adapter around it instead of updating the old one.
                                redeemHistoryListModel = reddemHistoryData.RedeemHistoryList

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
                                    reddemHistoryData.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }

                        } else {
                            // STATUS false shows the server's MESSAGE and switches to the same
                            // empty state used for an empty list.
                            Utility.snackBar(
                                redeemeHistoryBinding.layoutRoot,
                                reddemHistoryData.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            redeemeHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            redeemeHistoryBinding.recyclerReddem.visibility = View.GONE
                            redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
                            redeemeHistoryBinding.txtLastUpdateDate.text = ""
                            redeemeHistoryBinding.txtTotalPointsRewarded.text = ""
                            redeemeHistoryBinding.txtTotalPointsEarned.text = ""

                        }
                    } else {
                        // A 2xx reply with no body shows only a generic message. Visibility is
                        // left as the previous reply set it, though the list was already cleared
                        // above.
                        Utility.snackBar(
                            redeemeHistoryBinding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // Non-2xx replies are treated like a missing body: a generic message and no
                    // layout change.
                    Utility.snackBar(
                        redeemeHistoryBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<RedeemHistoryFilterResponseModel?>, t: Throwable) {
                // Network or parsing failures take this path, with the same detached-fragment
                // guard as onResponse.
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    redeemeHistoryBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Each call replaces the RecyclerView's adapter, layout manager and animator, so it can be
     * called again for a new list. A null or empty list still gets an adapter, but the totals row
     * is hidden.
     */
    internal fun bindHistoryData(
        redeemHistoryList: ArrayList<RedeemHistoryListModel>?,
        mActivity: FragmentActivity
    ) {
        reddemHistoryAdapter = ReddemHistoryAdapter2024(redeemHistoryList, mActivity)
        val mLayoutManager = LinearLayoutManager(mActivity)
        redeemeHistoryBinding.recyclerReddem.layoutManager = mLayoutManager
        redeemeHistoryBinding.recyclerReddem.itemAnimator = DefaultItemAnimator()
        redeemeHistoryBinding.recyclerReddem.adapter = reddemHistoryAdapter
        // Both !! operators hold, because the adapter was created just above and the listener
        // field is initialised non-null.
        reddemHistoryAdapter!!.setItemListener(reddemHistoryItemListener!!)

        // The totals are carried on the first history entry
        if (redeemHistoryList != null && redeemHistoryList.size > 0) {
            redeemeHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
            // Each total is written only when present. An absent value leaves whatever text the
            // view held before, which may be from an earlier date, since only the empty-list paths
            // blank these views.
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).TOTAL_REWARDED)) {
                val str_total = redeemHistoryList.get(0).TOTAL_REWARDED
                redeemeHistoryBinding.txtTotalPointsRewarded.text = str_total
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).TOTAL_EARNED)) {
                val str_total_eanamount = redeemHistoryList.get(0).TOTAL_EARNED
                redeemeHistoryBinding.txtTotalPointsEarned.text = str_total_eanamount
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).LAST_AWARDED_DATE)) {
                val str_lastawardeddate = redeemHistoryList.get(0).LAST_AWARDED_DATE
                // There is no space after the colon, so a value V is shown as "Last Updated On
                // :V".
                redeemeHistoryBinding.txtLastUpdateDate.text =
                    "Last Updated On :" + str_lastawardeddate
            }

        } else {
            // With a null or empty list, only the totals row is hidden. The no-data layout and the
            // list's visibility are left to the caller.
            redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
        }
    }





    /**
     * Opens a date picker preset to the current date. A picked date becomes the new filter and
     * triggers a fetch, or a snackbar when the device is offline.
     */
    fun CalenderData() {
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, as DatePickerDialog expects. The callback adds 1 for
        // Utility.createStringDate, so picking March gives selectedmonth 2, which is passed as 3.
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]

        val mDatePicker = DatePickerDialog(
            mActivity!!,
            { datePicker, selectedyear, selectedmonth, selectedday ->
                val pickedDate = Utility.createStringDate(
                    selectedday,
                    selectedmonth + 1,
                    selectedyear
                )
                // myDate's result is forced with !!, so a null conversion throws here before
                // dateFilter changes.
                val mdateFilter = Utility.myDate(pickedDate)
                // The new date is kept in dateFilter, so any later fetch through
                // getRetailerReddemHistoryData asks for this date, not the default one.
                dateFilter = mdateFilter!!
                if (Utility.isOnline(mActivity!!)) {
                    getRetailerReddemHistoryData()
                } else {
                    Utility.snackBar(
                        redeemeHistoryBinding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }


            },
            mYear,
            mMonth,
            mDay
        )
        // The latest date that can be picked is the millisecond value Utility.dateToMilliMM gives
        // for Utility.currentDate.
        val todayMillis = Utility.dateToMilliMM(Utility.currentDate)
        mDatePicker.datePicker.maxDate = todayMillis
        // With cancelable set to false, back presses and outside touches do not close the dialog.
        // Only its own buttons do.
        mDatePicker.setCancelable(false)
        mDatePicker.setTitle("Select the date")
        mDatePicker.show()
    }

}
