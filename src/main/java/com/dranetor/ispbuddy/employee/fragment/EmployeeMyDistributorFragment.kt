/*
 * Shows the distributors assigned to the logged-in employee, or to the sub-employee passed to the
 * constructor, along with stock totals, all fetched by one Retrofit call when the view is created.
 * onAttach caches the host activity, and onViewCreated enables the options menu and calls
 * updateUI. updateUI checks connectivity and then calls getDistributorDashboardData, whose
 * callback switches between the list and the no-data layout and fills the inbound, outbound and
 * liquidity text views. The loaded list stays in arListEmployeeMyDistributor as the full source
 * that the toolbar search filters before handing matches to the adapter. Tapping a row opens
 * EmployeeMyRetailerActivity with the distributor id.
 */
package com.dranetor.ispbuddy.employee.fragment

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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMyDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeMyRetailerActivity
import com.dranetor.ispbuddy.employee.adapter.EmployeeMyDistributorAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeMyDistributorListModel
import com.dranetor.ispbuddy.models.EmployeeMyDistributorRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyDistributorResponseModel
import com.dranetor.ispbuddy.models.StockDetailsForEmployeeResponseModel

import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * Has two constructors: the no-argument one is what the fragment manager calls when it rebuilds
 * the fragment, and the Int one supplies the sub-employee id.
 */
class EmployeeMyDistributorFragment : Fragment {
    /**
     * Set in onAttach and read by updateUI, the request and the menu code; touching it before
     * onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Assigned in onCreateView; the network callbacks read it only after their isAdded check.
     */
    lateinit var bindingEmployeeMyDistributor: FragmentEmployeeMyDistributorBinding
    private lateinit var checkIsOnline: CheckIsOnline
    /**
     * Null until updateUI replaces it with an empty list, then replaced by the server list in
     * bindDistributorListEmployeeWise. Search always scans this full list, not the adapter's
     * filtered copy, so clearing the query brings every row back.
     */
    private var arListEmployeeMyDistributor: ArrayList<EmployeeMyDistributorListModel>? = null
    lateinit var employeeMyDistributorAdapter: EmployeeMyDistributorAdapter
    /**
     * Holds the last tapped id as text, so a tap on distributor 42 stores "42" and sends it as the
     * "DistributorId" extra.
     */
    var DistributorId: String= ""

    fun getArListEmployeeMyDistributor(): ArrayList<EmployeeMyDistributorListModel>? {
        return arListEmployeeMyDistributor
    }

    fun setArListEmployeeMyDistributor(arListEmployeeMyDistributor: ArrayList<EmployeeMyDistributorListModel>?) {
        this.arListEmployeeMyDistributor = arListEmployeeMyDistributor
    }

    /**
     * Attached to each adapter created in bindDistributorListEmployeeWise.
     */
    private val employeeDistributorItemListener =
        object : EmployeeMyDistributorAdapter.employeeDistributorItemListener {

            override fun OnItemClick(position: Int, distributorId: Int) {
                DistributorId = distributorId.toString()
                val intent= Intent(mActivity, EmployeeMyRetailerActivity::class.java)
                intent.putExtra("DistributorId", DistributorId)
                // If an EmployeeMyRetailerActivity is already in the task, the activities above it
                // are cleared and it comes forward instead of a second copy being stacked.
                intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }
    constructor()
    /**
     * This value is sent as SUBEMPLOYEE_USER_ID and stays 0 when the no-argument constructor is
     * used; a fragment the system rebuilds takes it back from its saved state in onCreate.
     */
    private var subUserId = 0;
    constructor(subUser: Int) {
        subUserId=subUser
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments
        // The bundle is non-null only when the fragment is being recreated, and the "subUserId"
        // key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            subUserId = savedInstanceState.getInt("subUserId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("subUserId", subUserId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bindingEmployeeMyDistributor = DataBindingUtil.inflate(
            inflater, R.layout.fragment_employee_my_distributor, container, false
        )
        return bindingEmployeeMyDistributor.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and no search bar appears.
        setHasOptionsMenu(true)
        updateUI()
    }

    private fun updateUI() {
        // Starts from an empty list, so filtering before the response arrives works on no rows
        // rather than null.
        arListEmployeeMyDistributor = java.util.ArrayList()
        // When offline, no request is sent; the warning shows for 3000 ms and the views keep their
        // layout defaults.
        if (Utility.isOnline(mActivity)) {
            getDistributorDashboardData()
        } else {
            Utility.snackBar(
                bindingEmployeeMyDistributor.layoutRoot,
                this.requireActivity().resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    private fun getDistributorDashboardData() {
        // The dialog is dismissed in both callbacks before the isAdded check, so it closes even if
        // the fragment has been detached.
        var progressDialog = Utility.progressDialog(bindingEmployeeMyDistributor.root.context)
        progressDialog.show()
        var loginData = LoginDataHelper.getLogin(mActivity)
        var empDistributorRequestModel = EmployeeMyDistributorRequestModel()
        // With no stored login, the request goes out with the model's default field values.
        // USER_ID must be numeric text, or toInt throws NumberFormatException.
        if (loginData != null) {
            empDistributorRequestModel.EMPLOYEE_USER_ID = loginData.USER_ID!!.toInt()
            empDistributorRequestModel.USER_TYPE_CODE = loginData.USER_TYPE_CODE
            empDistributorRequestModel.SUBEMPLOYEE_USER_ID = subUserId
            empDistributorRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }
        // enqueue returns at once; on Android, Retrofit delivers onResponse or onFailure on the
        // main thread, so the callbacks may touch views directly.
        MyApplication.getMInstance().iamLoginRetrofitInstance!!.create(Api::class.java)
            .getDistributorListEmployeeWise2024(empDistributorRequestModel)
            .enqueue(object : retrofit2.Callback<EmployeeMyDistributorResponseModel?> {
                override fun onResponse(
                    call: Call<EmployeeMyDistributorResponseModel?>,
                    response: Response<EmployeeMyDistributorResponseModel?>
                ) {
                    progressDialog.dismiss()
                    // requireContext and requireActivity throw once the fragment is detached, so
                    // the callback stops here in that case.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        var employeeMyDistributorResponseModel = response.body()
                        if (employeeMyDistributorResponseModel != null) {
                            // With STATUS true, a non-empty list shows the RecyclerView and an
                            // empty one shows the no-data layout. Stock totals are handled
                            // separately, so an empty list can still show totals. With STATUS
                            // false, the no-data layout shows with no message.
                            if (employeeMyDistributorResponseModel.STATUS) {
                                if (employeeMyDistributorResponseModel.DistributorListEmployeeWise!!.size > 0) {
                                    bindingEmployeeMyDistributor.noDataLayoutSummary.visibility = View.GONE
                                    bindingEmployeeMyDistributor.rvEmployeeMyDistributor.visibility = View.VISIBLE
                                    bindDistributorListEmployeeWise(employeeMyDistributorResponseModel.DistributorListEmployeeWise!!)
                                } else {
                                    bindingEmployeeMyDistributor.rvEmployeeMyDistributor.visibility = View.GONE
                                    bindingEmployeeMyDistributor.noDataLayoutSummary.visibility = View.VISIBLE
                                }
                                // Without stock details, the server's MESSAGE is shown instead and
                                // the three totals keep their previous text.
                                if (employeeMyDistributorResponseModel.StockDetailsForEmployee != null) {
                                    bindStockDetailsForEmployee(employeeMyDistributorResponseModel.StockDetailsForEmployee!!)

                                } else {
                                    Utility.snackBar(
                                        bindingEmployeeMyDistributor.layoutRoot,
                                        employeeMyDistributorResponseModel.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(requireContext(), R.color.warning)
                                    )
                                }
                            } else {//status false
                                bindingEmployeeMyDistributor.rvEmployeeMyDistributor.visibility = View.GONE
                                bindingEmployeeMyDistributor.noDataLayoutSummary.visibility = View.VISIBLE
                            }
                        } else {
                            // A null body, like an HTTP error below, shows the generic message and
                            // leaves the views unchanged.
                            Utility.snackBar(
                                bindingEmployeeMyDistributor.layoutRoot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            bindingEmployeeMyDistributor.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }
                // Reached on network errors or when the body cannot be converted; the same generic
                // message is shown.
                override fun onFailure(
                    call: Call<EmployeeMyDistributorResponseModel?>,
                    t: Throwable
                ) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        bindingEmployeeMyDistributor.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    /**
     * Each total is written with toString and no formatting.
     */
    private fun bindStockDetailsForEmployee(stockDetailsForEmployee: StockDetailsForEmployeeResponseModel?) {
        bindingEmployeeMyDistributor.txtInbound.text = stockDetailsForEmployee!!.TOTAL_INBOUND.toString()
        bindingEmployeeMyDistributor.txtOutbound.text = stockDetailsForEmployee.TOTAL_OUTBOUND.toString()
        bindingEmployeeMyDistributor.txtLiquidity.text = stockDetailsForEmployee.TOTAL_LIQUIDITY.toString()
    }

    /**
     * A new adapter is built on every load, which is why the item listener has to be attached
     * again each time.
     */
    private fun bindDistributorListEmployeeWise(distributorListEmployeeWise: ArrayList<EmployeeMyDistributorListModel>) {
        arListEmployeeMyDistributor=distributorListEmployeeWise
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // it can skip extra layout passes.
        bindingEmployeeMyDistributor.rvEmployeeMyDistributor.setHasFixedSize(true)
        bindingEmployeeMyDistributor.rvEmployeeMyDistributor.layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false)
        employeeMyDistributorAdapter = EmployeeMyDistributorAdapter(mActivity, distributorListEmployeeWise)
        bindingEmployeeMyDistributor.rvEmployeeMyDistributor.adapter = employeeMyDistributorAdapter
        employeeMyDistributorAdapter.setItemListener(employeeDistributorItemListener)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so only the search item from menu_search remains.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val searchManager = mActivity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.menuSearch)
        val searchView = searchMenuItem.actionView as SearchView

        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
            .setImageResource(R.drawable.ic_search_black)

        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            .setImageResource(R.drawable.ic_close)

        // Links the view to the activity's searchable configuration, which the default submit
        // action uses.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.componentName))
        // Lets the expanded search field take the full toolbar width instead of the default
        // maximum.
        searchView.maxWidth = Int.MAX_VALUE


        val editText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        editText.setHint("Search ")
        editText.textSize = 16f

        // listening to search query text change
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                try {
                    Toast.makeText(
                        mActivity,
                        "1",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Returning false leaves the SearchView free to perform its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // the adapter exists only once the list has been loaded
                if (!::employeeMyDistributorAdapter.isInitialized) {
                    // Returning true marks the change as handled even though nothing is filtered
                    // yet.
                    return true
                }
                arListEmployeeMyDistributor?.let { it ->
                    // Filter logic
                    val filteredList: java.util.ArrayList<EmployeeMyDistributorListModel> =
                        java.util.ArrayList<EmployeeMyDistributorListModel>()
                    for (distributor in it) {
                        // A row matches if its mobile number contains the query exactly, or its
                        // non-empty name contains it ignoring case under Locale.ROOT. For example,
                        // "98" matches 9876543210 and "ram" matches "Ramesh Traders". An empty
                        // query matches every row, because contains("") is true.
                        if (distributor.MOBILE_NUMBER.contains(newText) ||
                            (distributor.DISTRIBUTOR_NAME != "") && distributor.DISTRIBUTOR_NAME
                                .lowercase(Locale.ROOT)
                                .contains(newText.lowercase(Locale.ROOT))
                        ) {
                            // if the item is matched we are
                            // adding it to our filtered list.
                            filteredList.add(distributor)
                        }
                    }
                    // The adapter takes the filtered rows, then notifyDataSetChanged redraws every
                    // visible row.
                    employeeMyDistributorAdapter.filterList(filteredList)
                    employeeMyDistributorAdapter.notifyDataSetChanged()
                }
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Stores the caller's connectivity listener; the field is lateinit, so it stays unset until
     * this method is called.
     */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is set once the fragment is attached, so the non-null assertion holds here; the
        // cached value is used until the fragment is attached again.
        mActivity = activity!!
    }
}
