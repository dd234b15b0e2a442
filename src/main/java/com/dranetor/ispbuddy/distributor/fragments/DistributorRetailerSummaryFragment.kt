/*
 * Shows a distributor's retailers for the current season in a searchable list. When a retailer is
 * tapped, it fetches that retailer's gift transaction report and opens the gift transaction
 * screen. Once the view exists, it checks connectivity and posts the logged-in user's id and the
 * stored SEASON_ID to the retailer-list endpoint. The reply is then bound to
 * RetailerSummaryAdapter, or the no-data layout is shown instead. The full list is kept in
 * arListEmployeeMyRetailer so the toolbar search can filter it on each keystroke without another
 * request, while a row tap goes through retailerItemListner to a second request whose PDF URL is
 * saved to preferences before the new screen starts. Both requests show a progress dialog until
 * their callback runs and drop the result once the fragment is no longer added.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.app.Activity
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentDistributorRetailerSummaryBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.adapter.RetailerSummaryAdapter
import com.dranetor.ispbuddy.isp2024.activities.GiftTranscationActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeMyRetailerListModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerResponseModel
import com.dranetor.ispbuddy.models.GiftTransactionRequestModel
import com.dranetor.ispbuddy.models.GiftTransactionResponseModel

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class DistributorRetailerSummaryFragment : Fragment() {
    /**
     * Set in onCreateView and read by the loading code and both response handlers, so none of them
     * may run before the view is inflated.
     */
    lateinit var bindingDistributorRetailerSummaryFragment: FragmentDistributorRetailerSummaryBinding
    private lateinit var mActivity: FragmentActivity
    lateinit var retailerSummaryAdapter: RetailerSummaryAdapter
    /**
     * Full, unfiltered list from the last successful load; it stays null until data arrives, and
     * the search listener relies on that null to skip filtering while the adapter is still
     * uninitialized.
     */
    var arListEmployeeMyRetailer: ArrayList<EmployeeMyRetailerListModel>? = null
    private var checkIsOnline: CheckIsOnline? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        bindingDistributorRetailerSummaryFragment =
            DataBindingUtil.inflate(inflater, R.layout.fragment_distributor_retailer_summary, container, false)
        return bindingDistributorRetailerSummaryFragment.root
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached here so updateUI, which runs later from onViewCreated, and both requests can use
        // it as their context.
        mActivity = activity as FragmentActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all; loading starts right after, so the
        // list may arrive before or after the search menu exists.
        setHasOptionsMenu(true)
        updateUI()
    }

    private fun updateUI() {
        // Without a connection no request is sent and only a warning snackbar is shown, leaving
        // the list empty.
        if (Utility.isOnline(mActivity)) {
            getRetailerWiseSummaryData()
        } else {
            Utility.snackBar(
                bindingDistributorRetailerSummaryFragment.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items the host activity may have added, so the toolbar shows only this
        // fragment's search item.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val manager = mActivity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.menuSearch)
        // The cast requires menu_search to declare an appcompat SearchView as the action view of
        // menuSearch; the icon and text views below are looked up inside it by appcompat's own
        // ids.
        val searchView = searchItem.actionView as SearchView
        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        searchIcon.setImageResource(R.drawable.ic_search_black)
        val closeIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeIcon.setImageResource(R.drawable.ic_close)
        searchView.setSearchableInfo(manager.getSearchableInfo(mActivity.componentName))
        // Lets the expanded search view take the whole toolbar width instead of its default cap.
        searchView.maxWidth = Int.MAX_VALUE
        val txtSearch = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        txtSearch.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        txtSearch.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        txtSearch.hint = "Search "
        txtSearch.textSize = 16f
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                try {
                    Toast.makeText(mActivity, "1", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning false leaves the submit to the SearchView's default handling; the
                // actual filtering happens in onQueryTextChange.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // arListEmployeeMyRetailer and retailerSummaryAdapter are set together in
                // bindRetailerListEmployeeWise, so this null check also keeps the lateinit adapter
                // from being touched before the first load.
                if (arListEmployeeMyRetailer != null) {
                    val filteredlist: ArrayList<EmployeeMyRetailerListModel> =
                        ArrayList<EmployeeMyRetailerListModel>()
                    // Match by mobile number, or case-insensitively by firm name
                    for (item: EmployeeMyRetailerListModel in arListEmployeeMyRetailer!!) {
                        // && binds tighter than ||, so a row matches if its mobile number contains
                        // the text as typed, or its firm name is non-empty and contains the text
                        // ignoring case; typing "ab" keeps "ABC Traders" because "abc traders"
                        // contains "ab". An empty query matches every row and restores the full
                        // list.
                        if (item.MOBILE_NUMBER.contains(newText) ||
                            item.RETAILER_FIRM_NAME != ""
                            && item.RETAILER_FIRM_NAME.lowercase(
                                Locale.ROOT
                            ).contains(newText.lowercase(Locale.ROOT))
                        ) {
                            filteredlist.add(item)
                        }
                    }
                    // The filtered copy goes to the adapter while arListEmployeeMyRetailer keeps
                    // the full list, so each keystroke filters from all rows rather than from the
                    // previous result.
                    retailerSummaryAdapter.filterList(filteredlist)
                    retailerSummaryAdapter.notifyDataSetChanged()
                }
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Loads the retailer summary; it must run after onAttach and onCreateView because it uses
     * mActivity and the binding.
     */
    private fun getRetailerWiseSummaryData() {
        val progressDialog: Dialog =
            Utility.progressDialog(bindingDistributorRetailerSummaryFragment.root.context)
        progressDialog.show()

        val login =
            LoginDataHelper.getLogin(mActivity)

        var request = EmployeeMyRetailerRequestModel()

        // Without a stored login, both the distributor id and the season stay at the request
        // model's default values.
        if (login != null) {
            request.DISTRIBUTOR_USER_ID = login.USER_ID
            request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }


        // A new Api proxy is built from the shared Retrofit instance on each load.
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiInterface = retrofit.create(Api::class.java)
        val call = apiInterface.getRetailerListEmployeeWise2024(request)
        call.enqueue(object : Callback<EmployeeMyRetailerResponseModel> {
            override fun onResponse(
                call: Call<EmployeeMyRetailerResponseModel>,
                response: Response<EmployeeMyRetailerResponseModel>
            ) {
                // Dismissed before the isAdded check so the dialog is closed even if the fragment
                // was removed mid-call; the early return then avoids requireActivity and
                // requireContext, which throw once detached.
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful()) {
                    val commonResponse: EmployeeMyRetailerResponseModel? = response.body()

                    if (commonResponse != null) {
                        if (commonResponse.STATUS) {
                            val data: ArrayList<EmployeeMyRetailerListModel> =
                                commonResponse.RetailerListEmployeeWise!!
                            // A successful status with an empty list is handled like a false
                            // status: the list is hidden and the no-data layout is shown.
                            if (data.size > 0) {
                                bindingDistributorRetailerSummaryFragment.noDataLayoutSummary.visibility =
                                    View.GONE
                                bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.visibility =
                                    View.VISIBLE
                                bindRetailerListEmployeeWise(data)
                            } else {
                                bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.visibility =
                                    View.GONE
                                bindingDistributorRetailerSummaryFragment.noDataLayoutSummary.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.visibility =
                                View.GONE
                            bindingDistributorRetailerSummaryFragment.noDataLayoutSummary.visibility =
                                View.VISIBLE
                        }
                    } else {
                        // A successful reply whose body is null ends up here and gets the same
                        // generic error as a failed HTTP status below.
                        Utility.snackBar(
                            bindingDistributorRetailerSummaryFragment.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        bindingDistributorRetailerSummaryFragment.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<EmployeeMyRetailerResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    bindingDistributorRetailerSummaryFragment.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Builds a fresh layout manager and adapter on each load, so a repeat call replaces the
     * earlier list along with any filter applied to it; setHasFixedSize tells the RecyclerView
     * that item changes don't alter its own size.
     */
    internal fun bindRetailerListEmployeeWise(data: ArrayList<EmployeeMyRetailerListModel>) {
        arListEmployeeMyRetailer = data
        bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.setHasFixedSize(true)
        bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        retailerSummaryAdapter = RetailerSummaryAdapter(mActivity, data)
        bindingDistributorRetailerSummaryFragment.rvMyRetailerWiseSummary.adapter =
            retailerSummaryAdapter
        retailerSummaryAdapter.setItemListener(retailerItemListner)
    }

    /**
     * Initialized during construction even though it is declared after
     * bindRetailerListEmployeeWise, so it is already set when that method registers it; the
     * adapter passes the tapped retailer's id on to the gift transaction request.
     */
    private val retailerItemListner: RetailerSummaryAdapter.RetailerItemListner =
        object : RetailerSummaryAdapter.RetailerItemListner {
            override fun OnItemClick(position: Int, retailerId: Int) {
                getRetailerGiftTranscationData(position, retailerId)

            }
        }

    /**
     * Requests the tapped retailer's gift history for the stored season; the retailer id and
     * season are always sent, while the distributor id is set only when a login is stored.
     */
    private fun getRetailerGiftTranscationData(position: Int, retailerId: Int) {
        val progressDialog: Dialog =
            Utility.progressDialog(bindingDistributorRetailerSummaryFragment.root.context)
        progressDialog.show()

        val login =
            LoginDataHelper.getLogin(mActivity)

        var request = GiftTransactionRequestModel()

        if (login != null) {
            // USER_ID must be non-null and parse as an Int here, otherwise this line throws before
            // any request is sent.
            request.DISTRIBUTOR_USER_ID = login.USER_ID!!.toInt()
        }
        request.RETAILER_USER_ID = retailerId
        request.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiInterface = retrofit.create(Api::class.java)
        val call = apiInterface.getDistributorGifttranscation2024(request)
        call.enqueue(object : Callback<GiftTransactionResponseModel> {
            override fun onResponse(
                call: Call<GiftTransactionResponseModel>,
                response: Response<GiftTransactionResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful()) {
                    val commonResponse: GiftTransactionResponseModel? = response.body()

                    if (commonResponse != null) {
                        if (commonResponse.STATUS) {

                            // The screen changes only when both the PDF object and its URL are
                            // present; a missing object shows the server's MESSAGE, and a present
                            // object with a null URL runs neither branch.
                            if (commonResponse.GiftTransactionHistoryPDF != null) {
                                if (commonResponse.GiftTransactionHistoryPDF!!.GiftTransactionHistoryPdfURL != null) {
                                    // Store the PDF URL before opening the gift transaction screen
                                    Utility.saveStringPreference(
                                        resources.getString(R.string.helpDesk),
                                        commonResponse.GiftTransactionHistoryPDF!!
                                            .GiftTransactionHistoryPdfURL
                                    )

                                    val intent: Intent = Intent(
                                        context,
                                        GiftTranscationActivity2024::class.java
                                    )
                                    // FLAG_ACTIVITY_CLEAR_TOP makes an existing
                                    // GiftTranscationActivity2024 in the task come forward with
                                    // the activities above it closed; the host activity is
                                    // finished right after, so Back does not return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    // The fragment is still attached at this point, so context
                                    // is set.
                                    context!!.startActivity(intent)
                                    (context as Activity).finish()
                                }
                            } else {
                                Utility.snackBar(
                                    bindingDistributorRetailerSummaryFragment.layoutroot,
                                    commonResponse.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            // A false status shows the server's own MESSAGE, while the branches
                            // below fall back to the HTTP status message or, on failure, the
                            // exception's message.
                            Utility.snackBar(
                                bindingDistributorRetailerSummaryFragment.layoutroot,
                                commonResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            bindingDistributorRetailerSummaryFragment.layoutroot,
                            response.message(),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        bindingDistributorRetailerSummaryFragment.layoutroot,
                        response.message(),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<GiftTransactionResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    bindingDistributorRetailerSummaryFragment.layoutroot,
                    t.message,
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }
}
