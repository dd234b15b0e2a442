/*
 * Loads the logged-in retailer's redeem history for one date from the server and shows it as a
 * list, with totals taken from the list's first item. When the view is created, the date filter is
 * reset to Utility.getDate(). onViewCreated then calls updateUI, which checks the connection and
 * calls getRetailerReddemHistoryData. That sends the request asynchronously, and its callback
 * passes a non-empty result to bindHistoryData. CalenderData lets the user pick another date,
 * writes it to dateFilter and fetches again. These steps share mActivity, dateFilter, the current
 * list and the adapter, and they need the fragment to be attached and its view inflated.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.DatePickerDialog
import android.app.Dialog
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
import androidx.recyclerview.widget.RecyclerView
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
import com.dranetor.ispbuddy.models.UserDetailsModel
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemeHistoryFragment2024 : Fragment {

    /**
     * Set in onCreateView; because it is lateinit, any use before the view is inflated throws.
     */
    lateinit var redeemeHistoryBinding: FragmentRedeemeHistoryBinding
    private lateinit var onFragmentChange: OnFragmentChangeListener

    private var reddemHistoryAdapter: ReddemHistoryAdapter2024? = null
    private lateinit var checkIsOnline: CheckIsOnline
    private var reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding? = null

    /**
     * Android recreates fragments through this no-argument constructor, so after recreation the
     * activity binding field stays null.
     */
    constructor()



    constructor(reedemActivityReedemHistoryBinding: ActivityReedemHistoryBinding) {
        this.reedemActivityReedemHistoryBinding = reedemActivityReedemHistoryBinding
    }

    /**
     * Set in onAttach and used with !! by updateUI, getRetailerReddemHistoryData and CalenderData,
     * so those calls need the fragment to be attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Holds the list from the latest non-empty response. Each new response clears it first.
     */
    var redeemHistoryListModel : ArrayList<RedeemHistoryListModel>? = null
    // Item clicks need no handling on this screen.
    private val reddemHistoryItemListener = object : ReddemHistoryAdapter2024.ReddemHistoryItemListener{
        override fun OnItemClick(position: Int, redeemHistoryListModel: ArrayList<RedeemHistoryListModel>) {
        }

    }

    /**
     * Copied into the request's DATE field. It holds whatever Utility.getDate() or
     * Utility.myDate() returned, and the server expects that format.
     */
    private var dateFilter: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        redeemeHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeeme_history, container, false)

        // Every time the view is created, the filter is reset to Utility.getDate(), so a date picked
        // earlier does not survive view recreation.
        dateFilter = Utility.getDate()
        setHasOptionsMenu(true)
        return redeemeHistoryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here and not in onCreateView because the offline path writes a snackbar into
        // the binding's layoutRoot.
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is sent and nothing retries. Picking a date in CalenderData
        // checks the connection again.
        if (Utility.isOnline(mActivity!!)) {
            getRetailerReddemHistoryData()
        } else {
            Utility.snackBar(
                redeemeHistoryBinding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                ))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
       // The host must be a ReedemHistoryActivity2024. Any other host makes this cast throw
       // ClassCastException.
       this.mActivity= activity as ReedemHistoryActivity2024
    }

    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }


    private fun getRetailerReddemHistoryData() {

        // Both callbacks dismiss this dialog before their isAdded check, so it closes even if the
        // fragment was detached while the request ran.
        val dialog: Dialog = Utility.progressDialog(redeemeHistoryBinding.root.context)
        dialog.show()
        val loginDetails: UserDetailsModel? = LoginDataHelper.getLogin(mActivity!!)

        val redeemHistoryFilterRequestModel = RedeemHistoryFilterRequestModel()

        // With no stored login, the request keeps the model's default values, including DATE,
        // because dateFilter is copied only inside this branch.
        if (loginDetails != null) {

            redeemHistoryFilterRequestModel.RETAILER_USER_ID = loginDetails.USER_ID!!.toInt()
            redeemHistoryFilterRequestModel.USER_TYPE_CODE = loginDetails.USER_TYPE_CODE
            redeemHistoryFilterRequestModel.DATE = dateFilter
        }

        // Each call builds a new Api proxy from the shared Retrofit instance kept in
        // MyApplication.
        val api =MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)

        val call = api.getHistroyReddemedData(redeemHistoryFilterRequestModel)
        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(object : Callback<RedeemHistoryFilterResponseModel> {
            override fun onResponse(
                call: Call<RedeemHistoryFilterResponseModel>,
                response: Response<RedeemHistoryFilterResponseModel>
            ) {
                dialog.dismiss()
                // Once detached, requireContext and requireActivity would throw, so the callback
                // stops after closing the dialog.
                if (!isAdded) return
                // This runs for every response, whatever its outcome, so results for an earlier
                // date are cleared before the new one is handled.
                redeemHistoryListModel?.clear()
                reddemHistoryAdapter?.notifyDataSetChanged()
                if (response.isSuccessful) {

                    val redeemHistoryResponse = response.body()
                    if (redeemHistoryResponse != null) {
                        // STATUS true with at least one item shows the list. STATUS true with zero
                        // items, or STATUS false, shows the server's MESSAGE and the no-data
                        // layout.
                        if (redeemHistoryResponse.STATUS!!) {
                            // A list of size 0 counts as no data, the same as a null list.
                            if (redeemHistoryResponse.RedeemHistoryList != null && redeemHistoryResponse.RedeemHistoryList!!.size > 0) {
                                redeemeHistoryBinding.recyclerReddem.visibility = View.VISIBLE
                                redeemeHistoryBinding.lytRewardedPoint.visibility = View.VISIBLE
                                redeemHistoryListModel = redeemHistoryResponse.RedeemHistoryList

                                redeemeHistoryBinding.noDataLayoutSummary.visibility = View.GONE
                                bindHistoryData(redeemHistoryListModel,mActivity!!)

                            } else {
                                // An empty list hides the totals layout and blanks its text, as
                                // the STATUS-false branch does.
                                redeemeHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                                redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
                                redeemeHistoryBinding.txtLastUpdateDate.setText("")
                                redeemeHistoryBinding.txtTotalPointsRewarded.setText("")
                                redeemeHistoryBinding.txtTotalPointsEarned.setText("")
                                redeemeHistoryBinding.recyclerReddem.visibility = View.GONE
                                Utility.snackBar(
                                    redeemeHistoryBinding.layoutRoot,
                                    redeemHistoryResponse.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.warning
                                    )
                                )
                            }
                        } else {
                            // STATUS false resets the views the same way as the empty-list branch,
                            // but shows the snackbar first.
                            Utility.snackBar(
                                redeemeHistoryBinding.layoutRoot,
                                redeemHistoryResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                            redeemeHistoryBinding.noDataLayoutSummary.visibility = View.VISIBLE
                            redeemeHistoryBinding.recyclerReddem.visibility = View.GONE
                            redeemeHistoryBinding.lytRewardedPoint.visibility = View.GONE
                            redeemeHistoryBinding.txtLastUpdateDate.setText("")
                            redeemeHistoryBinding.txtTotalPointsRewarded.setText("")
                            redeemeHistoryBinding.txtTotalPointsEarned.setText("")

                        }
                    } else {
                        // A successful HTTP status with no body shows a generic error and leaves
                        // visibility unchanged.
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
                    // A non-2xx response is handled like a missing body: generic error, views
                    // untouched.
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

            // Covers network or conversion failures. It shows the same generic message and changes
            // no visibility.
            override fun onFailure(call: Call<RedeemHistoryFilterResponseModel>, t: Throwable) {
                dialog.dismiss()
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
     * Builds a new adapter and layout manager on every call and attaches the item listener. It
     * then fills the totals from item 0. For example, if item 0 has TOTAL_EARNED "250" and
     * LAST_AWARDED_DATE "05-03-2024", the views show "250" and "Last Updated On :05-03-2024".
     */
    internal fun bindHistoryData(
        redeemHistoryList: ArrayList<RedeemHistoryListModel>?,
        mActivity: FragmentActivity
    )
    {

        reddemHistoryAdapter = ReddemHistoryAdapter2024(redeemHistoryList,mActivity)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            mActivity)
        redeemeHistoryBinding.recyclerReddem.layoutManager = mLayoutManager
        redeemeHistoryBinding.recyclerReddem.itemAnimator = DefaultItemAnimator()
        redeemeHistoryBinding.recyclerReddem.adapter = reddemHistoryAdapter
        reddemHistoryAdapter!!.setItemListener(reddemHistoryItemListener)

        if (redeemHistoryList!=null && redeemHistoryList.size>0) {

            redeemeHistoryBinding.lytRewardedPoint.visibility=View.VISIBLE

            // Only item 0 supplies the totals. A null or empty field is skipped, so its view keeps
            // the text it had before, possibly from an earlier date.
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).TOTAL_REWARDED))
            {
                redeemeHistoryBinding.txtTotalPointsRewarded.setText(redeemHistoryList.get(0).TOTAL_REWARDED)
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).TOTAL_EARNED))
            {
                redeemeHistoryBinding.txtTotalPointsEarned.setText(redeemHistoryList.get(0).TOTAL_EARNED)
            }
            if (!Utility.isNullOrEmpty(redeemHistoryList.get(0).LAST_AWARDED_DATE))
            {
                redeemeHistoryBinding.txtLastUpdateDate.setText( "Last Updated On :" +redeemHistoryList.get(0).LAST_AWARDED_DATE)
            }

        } else {
            // Reached when a null or empty list is passed directly, because the response path only
            // calls this with a non-empty list.
            redeemeHistoryBinding.lytRewardedPoint.visibility=View.GONE
        }

    }


    /**
     * Opens a date picker that starts on today's date and cannot go past Utility.currentDate.
     * Confirming a date sets dateFilter and fetches the history for that date again.
     */
    fun  CalenderData() {

        val c = Calendar.getInstance()
        val dateSetListener= DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            var stringDate: String
            // DatePicker months count from zero, so picking March gives month 2, which is passed
            // on as 3.
            stringDate = Utility.createStringDate(day, month + 1, year)
            // Converts the picked date into the string format stored in dateFilter. The !!
            // requires Utility.myDate to return a value for every date the picker can produce.
            stringDate = Utility.myDate(stringDate)!!
            dateFilter = stringDate
            // Repeats updateUI's connection check, because each date pick is a new request.
            if (Utility.isOnline(mActivity!!)) {
                getRetailerReddemHistoryData()
            } else {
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

        }


        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(mActivity!!,dateSetListener, year, month, day)
        val maxDate = Utility.dateToMilliMM(Utility.currentDate)
        // This limit keeps the user from selecting a date after the current one.
        dialog.datePicker.maxDate = maxDate
        // Back presses and touches outside the dialog do not close it, so the user must close it
        // with one of its own buttons.
        dialog.setCancelable(false)
        dialog.setTitle("Select the date")
        dialog.show()
    }




}
