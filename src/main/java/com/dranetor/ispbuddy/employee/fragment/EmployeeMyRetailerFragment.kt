/*
 * Shows retailers in a RecyclerView, with a search box in the toolbar. The list covers either one
 * distributor, when a distributor id is set, or the logged-in employee. When the view is created
 * it checks connectivity, then posts a request built from the stored login data and the season
 * preference. The callback either binds the list to a new adapter or shows the empty layout. The
 * loaded list stays in arListEmployeeMyRetailer, so the search listener can filter it and pass the
 * result to the adapter. Tapping a row clears saved redeem-history filters and opens the redeem
 * history screen for that retailer.
 */
package com.dranetor.ispbuddy.employee.fragment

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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMyRetailerBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeReedemHistoryActivity
import com.dranetor.ispbuddy.employee.adapter.EmployeeMyRetailerAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeMyRetailerListModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyRetailerResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeMyRetailerFragment : Fragment {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Set in onCreateView; the network callbacks read it only after checking isAdded.
     */
    lateinit var bindingEmployeeMyRetailer: FragmentEmployeeMyRetailerBinding
    /**
     * Holds the full, unfiltered list. updateUI resets it to empty and
     * bindRetailerListEmployeeWise replaces it when data arrives.
     */
    var arListEmployeeMyRetailer: ArrayList<EmployeeMyRetailerListModel>? = null
    /**
     * Created only after a non-empty list loads, which is why the search listener checks
     * isInitialized before using it.
     */
    lateinit var employeeMyRetailerAdapter: EmployeeMyRetailerAdapter
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Empty means the request is built for the logged-in employee; any non-empty value selects the
     * distributor branch.
     */
    var distributorId: String = ""

    /**
     * Leaves distributorId empty unless onCreate restores it from saved state.
     */
    constructor()
    /**
     * When the system recreates the fragment it uses the no-argument constructor, and onCreate
     * takes distributorId back from the saved state, so the same branch of the request runs.
     */
    constructor(DistributorId: String) {
        this.distributorId = DistributorId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is missing from the bundle.
            distributorId = savedInstanceState.getString("distributorId", distributorId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that recreation through the no-argument constructor keeps the distributor
        // branch.
        outState.putString("distributorId", distributorId)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        bindingEmployeeMyRetailer = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_employee_my_retailer, container, false
        )
        return bindingEmployeeMyRetailer.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search item does not appear.
        setHasOptionsMenu(true)
        updateUI()
    }

    private fun updateUI() {
        // Cleared before every load, so an offline or failed load leaves the search with nothing
        // to filter.
        arListEmployeeMyRetailer = ArrayList()
        // When offline, no request is sent and only a 3000 ms warning snackbar is shown; the
        // adapter stays uninitialized.
        if (Utility.isOnline(mActivity)) {
            getRetailerDashboardData()
        } else {
            Utility.snackBar(
                bindingEmployeeMyRetailer.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    private fun getRetailerDashboardData() {
        // Every callback path dismisses this before the isAdded check, so the dialog never stays
        // on screen after the call ends.
        val dialog: Dialog = Utility.progressDialog(bindingEmployeeMyRetailer.root.context)
        dialog.show()
        val loginData: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val request = EmployeeMyRetailerRequestModel()
        // If no login data is stored, the request is still sent, with the model's default field
        // values.
        if (loginData != null) {
            // Distributor branch: sends the distributor id, user type code and season, and leaves
            // the employee id unset. For example, distributorId "42" gives DISTRIBUTOR_USER_ID
            // "42".
            if (!Utility.isNullOrEmpty(distributorId)) {
                request.USER_TYPE_CODE = loginData.USER_TYPE_CODE
                request.DISTRIBUTOR_USER_ID = distributorId
                request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
            }
            else {
                // USER_ID is parsed as an Int; a null id throws NullPointerException and a
                // non-numeric one throws NumberFormatException. DISTRIBUTOR_USER_ID is always the
                // empty string on this branch.
                request.EMPLOYEE_USER_ID = loginData.USER_ID!!.toInt()
                request.USER_TYPE_CODE = loginData.USER_TYPE_CODE
                request.DISTRIBUTOR_USER_ID = distributorId
                request.SEASON_ID = Utility.getIntPreference("SEASON_ID")
            }
        }

        // Builds the Api implementation from the shared Retrofit instance; the !! throws if that
        // instance was never created.
        val apiInterface: Api = MyApplication.getMInstance().iamLoginRetrofitInstance!!
            .create(Api::class.java)
        // enqueue runs the call in the background; on Android, Retrofit delivers the callbacks on
        // the main thread, so views can be updated directly.
        apiInterface.getRetailerListEmployeeWise2024(request)
            .enqueue(object : Callback<EmployeeMyRetailerResponseModel> {
                override fun onResponse(
                    call: Call<EmployeeMyRetailerResponseModel>,
                    response: Response<EmployeeMyRetailerResponseModel>
                ) {
                    dialog.dismiss()
                    // Returns early if the fragment was detached during the request, since
                    // requireActivity and requireContext would throw.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val retailerResponse: EmployeeMyRetailerResponseModel? = response.body()
                        if (retailerResponse != null) {
                            // A STATUS of false is shown as the empty layout, not as an error.
                            if (retailerResponse.STATUS) {
                                // The list is assumed non-null whenever STATUS is true; otherwise
                                // the !! throws inside the callback.
                                val detailsList: ArrayList<EmployeeMyRetailerListModel> =
                                    retailerResponse.RetailerListEmployeeWise!!
                                if (detailsList.size > 0) {
                                    bindingEmployeeMyRetailer.noDataLayoutSummary.visibility = View.GONE
                                    bindingEmployeeMyRetailer.rvEmployeeMyRetailer.visibility =
                                        View.VISIBLE

                                    // Each successful load builds a fresh adapter rather than
                                    // updating the old one.
                                    bindRetailerListEmployeeWise(
                                        retailerResponse.RetailerListEmployeeWise!!
                                    )
                                }
                                else {

                                    bindingEmployeeMyRetailer.rvEmployeeMyRetailer.visibility =
                                        View.GONE
                                    bindingEmployeeMyRetailer.noDataLayoutSummary.visibility =
                                        View.VISIBLE
                                }
                            }
                            else {

                                bindingEmployeeMyRetailer.rvEmployeeMyRetailer.visibility =
                                    View.GONE
                                bindingEmployeeMyRetailer.noDataLayoutSummary.visibility =
                                    View.VISIBLE
                            }
                        }
                        else {
                            // Handles an HTTP success whose body is null.
                            Utility.snackBar(
                                bindingEmployeeMyRetailer.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    }
                    else {
                        // Handles a non-2xx HTTP status.
                        Utility.snackBar(
                            bindingEmployeeMyRetailer.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(call: Call<EmployeeMyRetailerResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    // Handles network errors and response-conversion failures.
                    Utility.snackBar(
                        bindingEmployeeMyRetailer.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    private fun bindRetailerListEmployeeWise(data: ArrayList<EmployeeMyRetailerListModel>) {
        // Makes this list the source that later search queries filter.
        arListEmployeeMyRetailer = data
        bindingEmployeeMyRetailer.rvEmployeeMyRetailer.setHasFixedSize(true)
        // A vertical, non-reversed layout, so rows keep the order the server returned.
        bindingEmployeeMyRetailer.rvEmployeeMyRetailer.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        employeeMyRetailerAdapter = EmployeeMyRetailerAdapter(mActivity, data)
        bindingEmployeeMyRetailer.rvEmployeeMyRetailer.adapter = employeeMyRetailerAdapter
        // Row taps reach employeeRetailerItemListner through this listener.
        employeeMyRetailerAdapter.setItemListener(employeeRetailerItemListner)
    }

    private val employeeRetailerItemListner: EmployeeMyRetailerAdapter.employeeRetailerItemListner =
        object : EmployeeMyRetailerAdapter.employeeRetailerItemListner {
            override fun OnItemClick(
                position: Int,
                retailerId: Int,
                retailerUserName: String,
                distributorId: Int
            ) {
                // Clears stored filters so the history screen opens unfiltered for the newly
                // chosen retailer.
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, EmployeeReedemHistoryActivity::class.java)
                // The ids are put as Int extras, so the receiving side must read them with
                // getIntExtra and these exact keys.
                intent.putExtra("retailer_UserId", retailerId)
                intent.putExtra("retailer_UserName", retailerUserName)
                intent.putExtra("distributor_UserId", distributorId)
                // If the history activity is already in the task, the activities above it are
                // closed instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)

            }

        }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items the host activity added, so only the search menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val searchManager =
            mActivity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchitem = menu.findItem(R.id.menuSearch)
        val searchView = searchitem.actionView as SearchView
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
            .setImageResource(R.drawable.ic_search_black)
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            .setImageResource(R.drawable.ic_close)
        // Connects the view to the activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.componentName))
        // Lets the expanded search view take the full toolbar width.
        searchView.maxWidth = Int.MAX_VALUE
        val etSearch = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        etSearch.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        etSearch.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        etSearch.hint = "Search "
        etSearch.textSize = 16f
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only shows a fixed toast. Returning false lets SearchView carry out its
            // default submit handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                try {
                    Toast.makeText(mActivity, "1", Toast.LENGTH_SHORT).show()
                } catch (tw: Exception) {
                    tw.printStackTrace()
                }
                return false
            }

            // Returns true to mark each text change as handled here.
            override fun onQueryTextChange(newText: String): Boolean {
                // arListEmployeeMyRetailer holds the unfiltered list, so each keystroke filters
                // from the full set rather than from the previous result. The adapter exists only
                // once a list has been loaded.
                if (arListEmployeeMyRetailer != null && ::employeeMyRetailerAdapter.isInitialized) {
                    // Keep retailers whose mobile number or firm name matches the query
                    val filteredList = ArrayList<EmployeeMyRetailerListModel>()
                    for (retailer in arListEmployeeMyRetailer!!) {
                        // The mobile number match is a case-sensitive substring test, while the
                        // firm name is compared in lower case and skipped when empty. For example,
                        // "ab" matches the firm "Abc Traders". An empty query matches every
                        // retailer, because contains("") is true.
                        if (retailer.MOBILE_NUMBER.contains(newText) || retailer.RETAILER_FIRM_NAME != "" && retailer.RETAILER_FIRM_NAME
                                .lowercase().contains(newText.lowercase())
                        ) {
                            filteredList.add(retailer)
                        }
                    }
                    // The adapter takes the filtered list, and the next line redraws every row.
                    employeeMyRetailerAdapter.filterList(filteredList)
                    employeeMyRetailerAdapter.notifyDataSetChanged()
                }
                return true
            }

        })
        super.onCreateOptionsMenu(menu, inflater)
    }


    fun checkInternetConnection(_checkIsOnline: CheckIsOnline?) {
        checkIsOnline = _checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cast from the host activity; every later use of mActivity relies on this assignment.
        mActivity = activity as FragmentActivity
    }

}
