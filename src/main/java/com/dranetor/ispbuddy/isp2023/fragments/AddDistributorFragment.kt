/*
 * Lets a signed-in retailer pick a state and a district, load the distributors serving that area,
 * tick some of them, and submit the ticked IDs to the server. onViewCreated reads the stored
 * coordinates and requests the state list. The state picker then requests that state's districts,
 * and the district picker (or the search button) requests the distributor list shown in the
 * recycler view. The adapter for that list receives this fragment, and onClickCalled replaces the
 * held ID selection. Fields such as stateID, distrcitID, nameState, nameDistrict, the lists and
 * distributorIdArList carry choices between click handlers and Retrofit callbacks, so the order
 * matters: districts need a state, a search needs both, and a submit also needs a search result
 * and a selection. Each of the four requests shows a progress dialog, dismisses it in both
 * callbacks, and stops early once the fragment is no longer added.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.common.Utility.getStringPreference
import com.dranetor.ispbuddy.common.Utility.isNullOrEmpty
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.snackBar
import com.dranetor.ispbuddy.databinding.FragmentAddDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.AddStockActivity
import com.dranetor.ispbuddy.isp2023.adapter.AddDistributorAdapter2024
import com.dranetor.ispbuddy.models.AddDistributorRequestModel
import com.dranetor.ispbuddy.models.AddDistributorResponseModel
import com.dranetor.ispbuddy.models.DistributorListModel
import com.dranetor.ispbuddy.models.DistributorRequestModel
import com.dranetor.ispbuddy.models.DistributorResponseModel
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.StateListModel
import com.dranetor.ispbuddy.models.StateResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own click listener, so onViewCreated registers it on four views and onClick
 * routes each tap by view id. It needs a FragmentActivity host because onAttach stores that host
 * in mActivity, which the dialogs, adapters and login lookups all use.
 */
class AddDistributorFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentAddDistributorBinding
    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated, so every later use
     * finds it initialized.
     */
    lateinit var mActivity: FragmentActivity
    val dialog: Dialog? = null
    /**
     * 0 means no district is chosen. The pickers set it from the chosen DistrictListModel, and
     * getDistributorData sends it as DISTRICT_ID.
     */
    var distrcitID = 0
    /**
     * 0 means no state is chosen. It is sent both to getDistrictData and as STATE_ID in the
     * distributor search.
     */
    var stateID = 0
    /**
     * An empty value means no state is chosen. The search button and validationAddDistributor test
     * this name, not stateID, to decide whether a state was picked.
     */
    var nameState: String = ""
    /**
     * An empty value means no district is chosen. It is tested the same way as nameState before a
     * search or a submit.
     */
    var nameDistrict: String = ""

    /**
     * Distributor IDs that addDistributorData joins into the request. It is cleared when a new
     * search body arrives or a pick is reset. Because onClickCalled stores the caller's list
     * object itself, clear() here also empties that caller's list.
     */
    var distributorIdArList = ArrayList<Int>()
    /**
     * Starts null and is set to an empty list in onViewCreated. Only a non-empty server list
     * replaces it, and the state dialog opens only while it holds entries.
     */
    private var stateList: List<StateListModel>? = null
    /**
     * getDistrictData resets this to empty before each request, so it only ever holds districts
     * from the latest state request that succeeded with data.
     */
    private var districtList: List<DistrictListModel>? = null
    /**
     * Holds the rows of the last non-empty search. setMyDistributor clears it before each result
     * is applied, and validationAddDistributor treats an empty list as "no search done yet".
     */
    var arListAddDistributor: ArrayList<DistributorListModel>? = null
    /**
     * Stays "" unless the "latitude" preference is non-empty. The value is sent unchanged as
     * LATITUDE when submitting.
     */
    var latitude: String? = ""
    /**
     * Filled the same way from the "longitude" preference and sent as LONGITUDE.
     */
    var longitude: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    /**
     * Inflates through DataBindingUtil with attachToRoot false, because the fragment manager adds
     * the root view itself. binding must be set here, since onViewCreated and every network
     * callback read views through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_distributor, container, false)
        return binding.root
    }

    /**
     * The lists are set to empty before updateUI starts the state request. A tap on the state
     * field before the response lands therefore finds an empty stateList and fetches again, rather
     * than opening an empty dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtAddDistributor.setOnClickListener(this)
        binding.linearSearch.setOnClickListener(this)
        binding.lytState.setOnClickListener(this)
        binding.lytDistrict.setOnClickListener(this)
        arListAddDistributor = ArrayList()
        stateList = ArrayList()
        districtList = ArrayList()
        updateUI()
    }

    /**
     * Copies each coordinate preference only when it is non-empty, so a missing value leaves the
     * "" default in place. It then loads states only while online.
     */
    private fun updateUI() {
        if (!isNullOrEmpty(getStringPreference("latitude"))) {
            latitude = getStringPreference("latitude")
        }
        if (!isNullOrEmpty(getStringPreference("longitude"))) {
            longitude = getStringPreference("longitude")
        }
        // When offline, no state request is made. stateList stays empty, and a later tap on the
        // state field retries through getStateData.
        if (Utility.isOnline(mActivity)) {
            getStateData()
        } else {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Sets up the recycler as a one-column grid and empties arListAddDistributor. It runs before
     * the size check on each successful search. For example, if a first search returned three rows
     * and a second returns none, the list is cleared and not replaced, so validation then asks the
     * user to search first.
     */
    private fun setMyDistributor() {
        binding.rvAddDistributor.setHasFixedSize(true)
        val manager: RecyclerView.LayoutManager =
            GridLayoutManager(mActivity, 1)
        binding.rvAddDistributor.layoutManager = manager
        arListAddDistributor!!.clear()
    }

    /**
     * Dispatches the four registered views. The submit and search paths check connectivity and
     * selections first, while the two layout taps open searchable picker dialogs built from
     * stateList or districtList.
     */
    override fun onClick(v: View) {

        when (v.id) {

            // A submit needs connectivity and a passing validationAddDistributor. Both failure
            // paths only show a message and change no state.
            R.id.txtAddDistributor -> {
                if (Utility.isOnline(mActivity)) {
                    if (validationAddDistributor()) {
                        addDistributorData()
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            //******************************************************//

            R.id.linearSearch -> {
                // Blocks the search until both names are set. A name equal to the literal "Select"
                // counts as unset, just like an empty one.
                if (isNullOrEmpty(nameState) ||
                    nameState.equals("Select")
                ) {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.please_select_state),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else if (isNullOrEmpty(nameDistrict) ||
                    nameDistrict.equals("Select")
                ) {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.please_select_district),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else {
                    if (Utility.isOnline(mActivity)) {
                        getDistributorData()
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.no_internet_connection),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

            }

            //******************************************************//
            R.id.lytDistrict -> {
                // Opens the district picker only when online. The dialog is built fresh on every
                // tap from the current districtList.
                if (Utility.isOnline(mActivity)) {

                    // districtList is empty until a state's districts have loaded. So this branch
                    // also covers a state whose district request failed or returned nothing, and
                    // the user is told to pick a state first.
                    if (districtList != null && districtList!!.size > 0) {
                        val layoutInflaterAndroid = LayoutInflater.from(mActivity)
                        // A translucent full-screen dialog with no title bar. The window calls
                        // below stretch it to match the parent, centre it and dim what lies behind
                        // it to 0.75.
                        val dialog = Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar)
                        // Taps outside the dialog do not close it. It closes only through the
                        // lytPopUp tap handler or after a row is picked.
                        dialog.setCanceledOnTouchOutside(false)
                        if (dialog.window != null) {
                            dialog.window!!.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            dialog.window!!.setGravity(Gravity.CENTER)
                            dialog.window!!.attributes.dimAmount = 0.75f
                            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // Called before setContentView, which is the order Android requires
                            // for window features. Calling it after the content is set throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.window
                            val dialogView: View = layoutInflaterAndroid.inflate(
                                R.layout.dialog_searchable_spinner_second,
                                null
                            )
                            dialog.setContentView(dialogView)
                            val txtLabel = dialog.findViewById<TextView>(
                                R.id.txtlableName
                            )
                            val editText = dialog.findViewById<EditText>(
                                R.id.edit_text
                            )
                            val listView = dialog.findViewById<ListView>(
                                R.id.list_view
                            )
                            val lytpopup = dialog.findViewById<LinearLayout>(
                                R.id.lytPopUp
                            )
                            lytpopup.setOnClickListener { dialog.dismiss() }
                            // Rows with a null DISTRICT_NAME are skipped. Row positions can
                            // therefore drift from districtList indexes, which is one reason the
                            // click handler finds the district by its name.
                            val listItem: MutableList<String> = ArrayList()
                            val listId: MutableList<String> = ArrayList()
                            if (districtList != null) {
                                for (i in districtList!!.indices) {
                                    if (districtList!![i].DISTRICT_NAME != null) {
                                        listItem.add(districtList!![i].DISTRICT_NAME!!)
                                    }
                                    listId.add(
                                        districtList!![i].DISTRICT_ID
                                            .toString()
                                    )
                                }
                            }
                            txtLabel.text = getString(R.string.select_district)
                            val adapter = ArrayAdapter<String>(
                                mActivity,
                                R.layout.spinner_item_type_list,
                                listItem
                            )
                            listView.adapter = adapter
                            // Each keystroke runs the ArrayAdapter's built-in filter, which
                            // narrows the visible rows asynchronously. Positions passed to the
                            // click handler then refer to the filtered rows, not to districtList.
                            editText.addTextChangedListener(object : TextWatcher {
                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    adapter.filter.filter(s)
                                }

                                override fun afterTextChanged(s: Editable) {}
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }
                            })
                            // Shows the chosen name, then maps it back to a district record and
                            // either starts a search or clears the district choice.
                            listView.onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    binding.districtView.setText(adapter.getItem(position))
                                    // The list may be filtered, so look the picked district up by its name
                                    val index = districtList!!.indexOfFirst {
                                        // Example: with districts A, B, C and the filter narrowed
                                        // to "C", position is 0 but the name lookup returns index
                                        // 2, so C's DISTRICT_ID is used. Duplicate names resolve
                                        // to the first match, and a miss (-1) falls back to the
                                        // row position.
                                        it.DISTRICT_NAME == adapter.getItem(position)
                                    }.takeIf { it >= 0 } ?: position
                                    // A label reading "Select" clears the district ID, name, ID
                                    // selection and recycler adapter instead of searching.
                                    if (!binding.districtView.text.toString().equals("Select")) {
                                        distrcitID =
                                            districtList!![index].DISTRICT_ID
                                        nameDistrict =
                                            districtList!![index].DISTRICT_NAME.toString()
                                        // Picking a district starts the distributor search at
                                        // once, so the search button is only needed to repeat it.
                                        getDistributorData()
                                    } else {
                                        distrcitID = 0
                                        nameDistrict = ""
                                        distributorIdArList.clear()
                                        binding.rvAddDistributor.setAdapter(null)
                                    }
                                    dialog.dismiss()
                                }
                        }
                        // Shown after the setup block. The rows and handlers are only wired when
                        // the dialog has a window.
                        dialog.show()
                    } else {
                        // Shown for 1200 ms, shorter than the 3000 ms used in most other messages
                        // in this fragment.
                        snackBar(
                            binding.layoutroot,
                            getString(R.string.please_select_state_first),
                            1200,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.layoutroot, getString(R.string.no_internet_connection), 1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }
            //******************************************************//

            R.id.lytState -> {
                // Opens the state picker when states are loaded, or starts loading them when the
                // list is still empty.
                if (isOnline(mActivity)) {
                    if (stateList != null && stateList!!.size > 0) {
                        val layoutInflaterAndroid = LayoutInflater.from(mActivity)
                        val dialog = Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar)
                        dialog.setCanceledOnTouchOutside(false)
                        if (dialog.window != null) {
                            dialog.window!!.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            dialog.window!!.setGravity(Gravity.CENTER)
                            dialog.window!!.attributes.dimAmount = 0.75f
                            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.window
                            val dialogView: View = layoutInflaterAndroid.inflate(
                                R.layout.dialog_searchable_spinner_second,
                                null
                            )
                            dialog.setContentView(dialogView)
                            val txtLabel = dialog.findViewById<TextView>(
                                R.id.txtlableName
                            )
                            val editText = dialog.findViewById<EditText>(
                                R.id.edit_text
                            )
                            val listView = dialog.findViewById<ListView>(
                                R.id.list_view
                            )
                            val lytpopup = dialog.findViewById<LinearLayout>(
                                R.id.lytPopUp
                            )
                            lytpopup.setOnClickListener { dialog.dismiss() }
                            val listItem: MutableList<String> = ArrayList()
                            val listId: MutableList<String> = ArrayList()

                            // The list is built the same way as in the district picker, and rows
                            // with null STATE_NAME are skipped, so again the click handler finds
                            // the picked state by its name.
                            if (stateList != null && stateList!!.size > 0) {
                                for (i in stateList!!.indices) {
                                    if (stateList!![i].STATE_NAME != null) {
                                        listItem.add(stateList!![i].STATE_NAME!!)
                                    }
                                    listId.add(
                                        stateList!![i].STATE_ID
                                            .toString()
                                    )
                                }
                                txtLabel.text = getString(R.string.select_state)
                                val adapter = ArrayAdapter<String>(
                                    mActivity,
                                    R.layout.spinner_item_type_list,
                                    listItem
                                )
                                listView.adapter = adapter
                                editText.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(
                                        s: CharSequence,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                        adapter.filter.filter(s)
                                    }

                                    override fun afterTextChanged(s: Editable) {}
                                    override fun beforeTextChanged(
                                        s: CharSequence,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }
                                })
                                listView.onItemClickListener =
                                    OnItemClickListener { parent, view, position, id ->
                                        binding.stateView.setText(adapter.getItem(position))
                                        // Picking a state resets the district label and choice;
                                        // getDistrictData empties districtList before loading the
                                        // new state's districts.
                                        binding.districtView.setText(resources.getString(R.string.district))
                                        distrcitID = 0
                                        nameDistrict = ""
                                        // The list may be filtered, so look the picked state up by its name
                                        val index = stateList!!.indexOfFirst {
                                            // Example: with states P, Q, R and the filter showing
                                            // only "R" at row 0, indexOfFirst returns 2, so R's
                                            // STATE_ID and name are stored. A miss falls back to
                                            // the filtered row position.
                                            it.STATE_NAME == adapter.getItem(position)
                                        }.takeIf { it >= 0 } ?: position
                                        // For a real state, its ID and name are stored, the old
                                        // distributor list is hidden, and that state's districts
                                        // are requested when online.
                                        if (!binding.stateView.text.toString().equals("Select")) {
                                            stateID = stateList!![index].STATE_ID
                                            nameState =
                                                stateList!![index].STATE_NAME.toString()
                                            // Hides the distributor rows from the previous area
                                            // until a new search fills the recycler again.
                                            binding.rvAddDistributor.visibility =
                                                android.view.View.GONE
                                            if (Utility.isOnline(mActivity)) {
                                                getDistrictData(stateID)
                                            } else {
                                                snackBar(
                                                    binding.layoutroot,
                                                    requireActivity().resources.getString(R.string.no_internet_connection),
                                                    3000,
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.warning
                                                    )
                                                )
                                            }
                                        } else {
                                            // A label reading "Select" clears the state choice,
                                            // the distributor ID selection and the recycler
                                            // adapter, leaving the district fields already reset
                                            // above.
                                            stateID = 0
                                            nameState = ""
                                            distributorIdArList.clear()
                                            binding.rvAddDistributor.setAdapter(null)
                                        }
                                        dialog.dismiss()
                                    }
                            }
                        }
                        dialog.show()
                    } else {
                        // With no states loaded yet (for example after the first request failed),
                        // the tap retries the fetch. The user must tap again after it succeeds to
                        // see the dialog.
                        getStateData()
                    }

                } else {
                    snackBar(
                        binding.layoutroot, getString(R.string.no_internet_connection), 1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
        }

    }

    /**
     * Fetches all states without parameters and stores a non-empty result in stateList. Any error
     * ends in a warning snackbar and leaves the earlier list in place.
     */
    private fun getStateData() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getStateData().enqueue(object : Callback<StateResponseModel?> {
            override fun onResponse(
                call: Call<StateResponseModel?>,
                response: Response<StateResponseModel?>
            ) {
                // The progress dialog is dismissed before the isAdded check, so it never stays on
                // screen after the fragment detaches.
                dialog.dismiss()
                // requireContext and requireActivity throw when the fragment is not attached, so a
                // late callback returns here without touching the UI.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response != null) {
                        if (response.STATUS) {
                            val stateData: List<StateListModel> = response.StateList
                            // An empty successful list keeps the previous stateList, so an earlier
                            // load is not wiped by an empty reply.
                            if (stateData.isNotEmpty()) {
                                stateList = stateData
                            }
                        } else {
                            // STATUS false means the server rejected the request. Its own MESSAGE
                            // is shown as a warning.
                            snackBar(
                                binding.layoutroot,
                                response.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // A non-2xx HTTP reply is reported with the generic error string, and the body
                    // is not read.
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Network or parsing failure: after the same dismiss and attach guard, only the
            // generic error is shown.
            override fun onFailure(call: Call<StateResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Builds a spinner-based state chooser with a leading "Select" row. Choosing a real state
     * stores it and requests its districts, much like the dialog path.
     */
    private fun bindStateData(stateList: List<StateListModel>) {
        val listItem: MutableList<String> = ArrayList()
        val listId: MutableList<String> = ArrayList()
        // "Select" sits at index 0, which shifts every state by one, so the listener reads
        // stateList[position - 1].
        listItem.add(0, "Select")
        listId.add(0, "Select")
        for (i in stateList.indices) {
            if (stateList[i].STATE_NAME != null) {
                listItem.add(stateList[i].STATE_NAME!!)
            }
            listId.add(
                stateList[i].STATE_ID
                    .toString()
            )
        }
        // The adapter uses the application context, and the same row layout serves both the closed
        // spinner and its drop-down.
        val arrayAdapter: ArrayAdapter<String?> =
            object : ArrayAdapter<String?>(
                mActivity.getApplicationContext(),
                R.layout.spinner_item_type_list,
                listItem
            ) {

            }
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerState.setAdapter(arrayAdapter)
        binding.spinnerState.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Example: position 2 maps to stateList[1]. Position 0, or any label equal to
                // "Select" ignoring case, takes the reset branch.
                if (!binding.spinnerState.getSelectedItem().toString()
                        .equals("Select", ignoreCase = true) && position > 0
                ) {
                    stateID = stateList[position - 1].STATE_ID
                    nameState = stateList[position - 1].STATE_NAME.toString()
                    binding.rvAddDistributor.visibility = android.view.View.GONE
                    if (Utility.isOnline(mActivity)) {
                        getDistrictData(stateID)
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.no_internet_connection),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    stateID = 0
                    nameState = ""
                    // Resetting the state also removes the district spinner's adapter, so no
                    // district from the old state can stay chosen.
                    binding.spinnerDistrict.setAdapter(null)
                    distributorIdArList.clear()
                    binding.rvAddDistributor.setAdapter(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}


        })
    }

    //Get District Data
    private fun getDistrictData(stateID: Int) {
        // Emptied before the request, so the district dialog shows "select state first" while
        // loading and after any failed or empty reply.
        districtList = ArrayList()
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val districtRequestModel: DistrictRequestModel =
            DistrictRequestModel()
        // Only the state ID is sent. The districts that come back belong to that state alone.
        districtRequestModel.STATE_ID = stateID
        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getDistrictData(districtRequestModel)
            .enqueue(object : Callback<DistrictResponseModel?> {
                override fun onResponse(
                    call: Call<DistrictResponseModel?>,
                    response: Response<DistrictResponseModel?>
                ) {
                    // Dismisses the progress dialog first, then skips all UI work if the fragment
                    // has detached, as in the state request.
                    dialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val response = response.body()
                        if (response != null) {
                            // A false STATUS shows the server's message and leaves the district
                            // list empty.
                            if (response.STATUS) {
                                val districtData: List<DistrictListModel> =
                                    response.DistrictList
                                // An empty district list in a successful response leaves
                                // districtList empty, as do error and failure paths.
                                if (districtData.isNotEmpty()) {
                                    districtList = districtData
                                }

                            } else {
                                snackBar(
                                    binding.layoutroot,
                                    response.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            // A successful HTTP reply with no parsable body is treated as a
                            // generic failure.
                            snackBar(
                                binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(call: Call<DistrictResponseModel?>, t: Throwable) {
                    dialog.dismiss();
                    if (!isAdded) return
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    /**
     * Spinner counterpart of the district dialog. "Select" takes index 0 and real districts start
     * at position 1. Unlike the dialog, choosing here does not start a search.
     */
    private fun bindDistrcitData(distrcitlist: List<DistrictListModel>) {
        val listItem: MutableList<String> = ArrayList()
        val listId: MutableList<String> = ArrayList()

        listItem.add(0, "Select")
        listId.add(0, "Select")
        for (i in distrcitlist.indices) {
            if (distrcitlist[i].DISTRICT_NAME != null) {
                listItem.add(distrcitlist[i].DISTRICT_NAME!!)
            }
            listId.add(
                distrcitlist[i].DISTRICT_ID
                    .toString()
            )
        }
        val arrayAdapter: ArrayAdapter<String?> =
            object : ArrayAdapter<String?>(
                mActivity.getApplicationContext(),
                R.layout.spinner_item_type_list,
                listItem
            ) {

            }
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistrict.setAdapter(arrayAdapter)
        binding.spinnerDistrict.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!binding.spinnerDistrict.getSelectedItem().toString()
                        .equals("Select", ignoreCase = true) && position > 0
                ) {
                    // Example: position 3 maps to distrcitlist[2], and its ID and name become the
                    // current district.
                    distrcitID = distrcitlist[position - 1].DISTRICT_ID
                    nameDistrict = distrcitlist[position - 1].DISTRICT_NAME.toString()
                } else {
                    // Position 0 or a "Select" label clears the district and drops any shown
                    // distributors along with their selected IDs.
                    distrcitID = 0
                    nameDistrict = ""
                    distributorIdArList.clear()
                    binding.rvAddDistributor.setAdapter(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}


        })
    }

    //getDistributorData
    private fun getDistributorData() {
        // Searches distributors for the current state and district on behalf of the logged-in
        // retailer, then fills the recycler and decides whether the add button is shown.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        // Needs a stored login record, because its USER_ID and USER_TYPE_CODE go into the request.
        val loginData: UserDetailsModel = LoginDataHelper.getLogin(mActivity)!!
        val distributorRequestModel: DistributorRequestModel =
            DistributorRequestModel()
        distributorRequestModel.STATE_ID = stateID
        distributorRequestModel.DISTRICT_ID = distrcitID
        distributorRequestModel.RETAILER_USER_ID = loginData.USER_ID
        distributorRequestModel.USER_TYPE_CODE = loginData.USER_TYPE_CODE

        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getDistributorData(distributorRequestModel)
            .enqueue(object : Callback<DistributorResponseModel?> {
                override fun onResponse(
                    call: Call<DistributorResponseModel?>,
                    response: Response<DistributorResponseModel?>
                ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val response = response.body()
                        if (response != null) {
                            // Runs for every parsed body, so IDs ticked in an earlier result are
                            // never submitted along with a new one.
                            distributorIdArList.clear()
                            if (response.STATUS) {
                                // Clears the previous rows before the size check. An empty result
                                // therefore leaves arListAddDistributor empty, and that blocks
                                // submit.
                                setMyDistributor()
                                if (response.DistributorDetails.size > 0) {
                                    binding.noDataLayoutSummary.setVisibility(android.view.View.GONE)
                                    binding.rvAddDistributor.setVisibility(android.view.View.VISIBLE)
                                    binding.linearAddDistributor.setVisibility(android.view.View.VISIBLE)
                                    arListAddDistributor = response.DistributorDetails
                                    // The fragment is passed to the adapter along with the rows
                                    // and the activity.
                                    val adapter =
                                        AddDistributorAdapter2024(arListAddDistributor!!,mActivity,this@AddDistributorFragment)
                                    val isAddedFlagList : MutableList<Boolean> = ArrayList()
                                    if (arListAddDistributor!=null && arListAddDistributor!!.size >0)
                                    {
                                        arListAddDistributor?.let {
                                            for (i in it.indices) {
                                                // Null flags are skipped. Example: flags true, null,
                                                // false give the list [true, false], which contains
                                                // false, so the add button stays visible. If every
                                                // flag is true, or every flag is null, the button is
                                                // hidden.
                                                val isAddedFlag = it[i].IS_ADDED_FLAG
                                                if (isAddedFlag != null) {
                                                    isAddedFlagList.add(isAddedFlag)
                                                }
                                            }
                                        }
                                    }
                                    // Show the add button only while some distributor is not added yet
                                    if (isAddedFlagList.contains(false))
                                    {
                                        binding.linearAddDistributor.setVisibility(android.view.View.VISIBLE)
                                    }
                                    else
                                    {
                                        binding.linearAddDistributor.setVisibility(android.view.View.GONE)
                                    }
                                    // The adapter is attached only after the button's visibility
                                    // has been decided.
                                    binding.rvAddDistributor.setAdapter(adapter)
                                } else {
                                    // An empty successful result hides the list and add button and
                                    // shows the no-data layout instead.
                                    binding.linearAddDistributor.setVisibility(android.view.View.GONE)
                                    binding.rvAddDistributor.setVisibility(android.view.View.GONE)
                                    binding.noDataLayoutSummary.setVisibility(android.view.View.VISIBLE)
                                }
                            } else {
                                // On STATUS false the server message is shown and the screen
                                // switches to the no-data state, but arListAddDistributor is not
                                // cleared on this path.
                                snackBar(
                                    binding.layoutroot,
                                    response.MESSAGE.toString(),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                                binding.linearAddDistributor.setVisibility(android.view.View.GONE)
                                binding.rvAddDistributor.setVisibility(android.view.View.GONE)
                                binding.noDataLayoutSummary.setVisibility(android.view.View.VISIBLE)
                            }
                        } else {
                            snackBar(
                                binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // For a non-2xx reply, Retrofit's response.message() is the HTTP status
                        // message, shown as-is instead of the generic error string.
                        snackBar(
                            binding.layoutroot,
                            response.message().toString(),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(call: Call<DistributorResponseModel?>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    // A transport failure shows the throwable's own message rather than the
                    // generic error string used by the other requests.
                    snackBar(
                        binding.layoutroot,
                        t.message,
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    /**
     * Stores the host activity for later use. activity!! throws if there is no host at attach
     * time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity!!.also { this.mActivity = it }
    }

    // Add Distributor Data
    private fun addDistributorData() {
        // Submits the selected distributor IDs along with device details and stored coordinates.
        // On success it opens AddStockActivity.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val loginData: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val addDistributorRequestModel =
            AddDistributorRequestModel()
        if (loginData != null) {
            // RETAILER_USER_ID is set only when a login record exists, and otherwise keeps the
            // model's default.
            addDistributorRequestModel.RETAILER_USER_ID = loginData.USER_ID!!.toInt()
        }
        // Example: selected IDs [12, 40] are sent as "12,40". An empty list would give an empty
        // string, which validation prevents for the submit button.
        addDistributorRequestModel.DISTRIBUTOR_USER_ID = distributorIdArList.joinToString(",")
        addDistributorRequestModel.DEVICE_ID = Build.ID
        addDistributorRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Example: brand "acme", model "X1" and release "14" give "acme-X1-Version 14".
        addDistributorRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        addDistributorRequestModel.APP_VERSION = "1.32"
        // Coordinates go out exactly as updateUI left them, which may be "" when no preference was
        // stored.
        addDistributorRequestModel.LATITUDE = latitude
        addDistributorRequestModel.LONGITUDE = longitude

        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        api.addDistributor(addDistributorRequestModel)
            .enqueue(object : Callback<AddDistributorResponseModel?> {
                override fun onResponse(
                    call: Call<AddDistributorResponseModel?>,
                    response: Response<AddDistributorResponseModel?>
                ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val response = response.body()
                        if (response != null) {
                            if (response.STATUS) {

                                // Success is shown in the primary colour rather than the warning
                                // colour used for errors.
                                snackBar(
                                    binding.layoutroot,
                                    response.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorPrimary
                                    )
                                )
                                val intent = Intent(mActivity, AddStockActivity::class.java)
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing AddStockActivity in
                                // the task forward and finishes the activities above it, instead
                                // of stacking a second copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            } else {
                                snackBar(
                                    binding.layoutroot,
                                    response.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            snackBar(
                                binding.layoutroot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure(call: Call<AddDistributorResponseModel?>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }

    /**
     * Replaces the held selection with the given list object, not a copy. addDistributorData joins
     * whatever list is held at submit time, and later clear() calls here also empty the caller's
     * list.
     */
    fun onClickCalled(idList: ArrayList<Int>) {
        distributorIdArList = idList
    }

    /**
     * Checks run in this order: state, district, search result, selection. Only the first failing
     * rule shows its message, and true means addDistributorData may run.
     */
    private fun validationAddDistributor(): Boolean {
        if (isNullOrEmpty(nameState)) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_state),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (isNullOrEmpty(nameDistrict)) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(
                    R.string.please_select_district
                ),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (arListAddDistributor != null && arListAddDistributor!!.size == 0) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(
                    R.string.please_search_your_distributor_first
                ),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (distributorIdArList.isEmpty() && distributorIdArList.size == 0) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(
                    R.string.please_select_distributor
                ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        return true
    }

}
