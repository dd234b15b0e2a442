/*
 * Lets a retailer link a distributor by choosing a state, then a district, then one row from a
 * server-returned distributor list, and submitting that choice. The state list is fetched when the
 * view is created. Picking a state fetches its districts, and picking a district fetches the
 * distributors, each through an enqueued Retrofit call whose callback writes the result into
 * fragment fields. Those fields (stateID, distrcitID, nameState, nameDistrict, distributorID, the
 * three lists) are the shared state that the dialogs, the validation and the final submit read.
 * Each later step resets what the earlier step invalidates, so a new state clears the district and
 * distributor choice. A successful submit shows the server message and opens the retailer
 * dashboard a second later.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNewAddDistributor2024Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.isp2024.adapter.NewAddDistributorAdapter2024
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles every tap through one onClick, switching on the view id of the add button, the search
 * row and the state and district pickers.
 */
class NewAddDistributorFragment2024 : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists; the async
     * callbacks reach it only after their isAdded check.
     */
    lateinit var binding: FragmentNewAddDistributor2024Binding
    /**
     * Set in onAttach, which runs before onCreateView, so updateUI and the dialogs can rely on it.
     */
    lateinit var mActivity: FragmentActivity
    val dialog : Dialog? = null
    /**
     * Holds the last distributor list the server returned. setMyDistributor empties it before each
     * successful search, and validation treats empty as "no search done yet".
     */
    var arListAddDistributor: ArrayList<DistributorListModel>? = null

    /**
     * Server id of the chosen district; 0 means none is chosen. It is sent with the distributor
     * search.
     */
    private var distrcitID = 0
    /**
     * Server id of the chosen state; 0 means none is chosen. It is sent with the district and
     * distributor requests.
     */
    private var stateID = 0

    /**
     * Display names of the chosen state and district. Empty means not chosen, and validation and
     * the search row test these rather than the ids.
     */
    private var nameState = ""
    private var nameDistrict = ""

    /**
     * Start as empty lists in onViewCreated and are replaced only by a non-empty server list, so
     * the picker dialogs can test size instead of null.
     */
    var stateList: List<StateListModel?>? = null
    var districtList: List<DistrictListModel?>? = null
    var distributorIdArList = ArrayList<Int?>()

    /**
     * Filled from stored preferences in updateUI and sent with the add request; they stay empty
     * strings when no value is stored.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * This is filled only through addDistributorItemListener, and the last row tapped wins. It
     * is cleared when the state changes or a search returns, and stays empty until a row is
     * tapped.
     */
    private var distributorID = ""

    /**
     * Inflates the data-binding layout without attaching it to the container, because the fragment
     * manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_add_distributor2024, container, false)
        return binding.root
    }

    /**
     * Wires the four clickable views to this fragment, gives the lists empty starting values, then
     * starts loading the state list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtAddDistributor.setOnClickListener(this)
        binding.linearSearch.setOnClickListener(this)
        binding.lytState.setOnClickListener(this)
        binding.lytDistrict.setOnClickListener(this)

        // These must be set before any click or callback runs, because the validation and picker
        // code dereference them.
        arListAddDistributor = ArrayList()
        stateList = ArrayList()
        districtList = ArrayList()

        // Called last so the lists above already exist when the state request returns.
        updateUI()
    }

    /**
     * Reads any stored coordinates, then fetches the state list when the device is online, or
     * shows a no-connection snackbar instead.
     */
    private fun updateUI() {
        // Only a non-empty stored value replaces the default empty string.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        if (Utility.isOnline(mActivity)) {
            getStateData()
        } else {
            Utility.snackBar(
                binding.layoutroot,
                resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Prepares the recycler and empties arListAddDistributor. getDistributorData calls it on every
     * successful response, so an empty result leaves the list empty and validation then asks the
     * user to search first.
     */
    internal fun setMyDistributor() {
        binding.rvAddDistributor.setHasFixedSize(true)
        // A one-column grid; getDistributorData swaps in a LinearLayoutManager when it has rows to
        // show.
        val layoutManager = GridLayoutManager(mActivity, 1)
        binding.rvAddDistributor.layoutManager = layoutManager
        arListAddDistributor!!.clear()
    }

    /**
     * Routes taps by view id. Every branch checks connectivity before making a network call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Submitting needs a connection and a passing validationAddDistributor2024; only then
            // is the add request sent.
            R.id.txtAddDistributor -> {
                if (Utility.isOnline(mActivity)) {
                    if (validationAddDistributor2024()) {
                        addDistributorData()
                    }
                } else
                    Utility.snackBar(
                        binding.layoutRoot, resources.getString(R.string.no_internet_connection), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
            }

            // Searching needs both a state and a district name that is neither empty nor the
            // "Select" placeholder. State is checked first, so with neither chosen the user sees
            // the state message.
            R.id.linearSearch -> {
                if (!Utility.isNullOrEmpty(nameState) && nameState != "Select") {
                    if (!Utility.isNullOrEmpty(nameDistrict) && nameDistrict != "Select") {

                        if (Utility.isOnline(mActivity)) {
                            getDistributorData()
                        } else
                            Utility.snackBar(
                                binding.layoutroot,
                                resources.getString(R.string.no_internet_connection),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                    } else
                        Utility.snackBar(
                            binding.layoutroot,
                            resources.getString(R.string.please_select_district),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                } else
                    Utility.snackBar(
                        binding.layoutroot,
                        resources.getString(R.string.please_select_state),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
            }

            // Opens a full-screen searchable list of the current state's districts. If that list
            // is still empty, because no state was chosen or its request has not returned or
            // failed, the user is asked to pick a state first.
            R.id.lytDistrict -> {
                if (Utility.isOnline(mActivity)) {
                    if (districtList != null && districtList!!.size > 0) {
                        val inflater = LayoutInflater.from(mActivity)
                        // A translucent full-screen dialog. Its own lytPopUp area acts as the
                        // backdrop, since outside touches are switched off on the next line.
                        val dialog = Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar)
                        dialog.setCanceledOnTouchOutside(false)

                        if (dialog.window != null) {
                            dialog.window!!.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            dialog.window!!.setGravity(Gravity.CENTER)
                            // Dims what lies behind the dialog to 75 percent; the flag on the next
                            // line makes the dim take effect.
                            dialog.window!!.attributes.dimAmount = 0.75f
                            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // The window feature has to be requested before setContentView below,
                            // because Android refuses feature requests once content is set.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


                            val view = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                            dialog.setContentView(view)
                            val lableName = dialog.findViewById<TextView>(R.id.txtlableName)
                            val editText = dialog.findViewById<EditText>(R.id.edit_text)
                            val listView = dialog.findViewById<ListView>(R.id.list_view)
                            val lytPopUp = dialog.findViewById<LinearLayout>(R.id.lytPopUp)

                            // Tapping the backdrop area closes the picker without changing any
                            // selection.
                            lytPopUp.setOnClickListener { dialog.dismiss() }

                            val districtNames: ArrayList<String> = ArrayList()
                            val districtIds: MutableList<String> = ArrayList()

                            // Entries with a null name are left out of the shown list, so list
                            // positions need not match districtList indices. That is why a picked
                            // row is matched back by name.
                            districtList?.let { districtList ->
                                for (i in districtList.indices) {
                                    val districtName = districtList[i]?.DISTRICT_NAME // Use null safety
                                    if (districtName != null) {
                                        districtNames.add(districtName)
                                    }

                                    districtIds.add(districtList[i]?.DISTRICT_ID.toString())
                                }
                            }

                            // The same dialog layout serves both pickers, so the title is set here
                            // to the district label.
                            lableName.text = resources.getString(R.string.select_district)

                            // The adapter keeps its own copy of the names, and its filter narrows
                            // what is shown without touching districtList.
                            val adapter = ArrayAdapter(
                                mActivity,
                                R.layout.spinner_item_type_list,
                                districtNames
                            )
                            listView.setAdapter(adapter)


                            /* Search Filter */
                            editText.addTextChangedListener(object : TextWatcher {
                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Each keystroke refilters the shown names. For example, names
                                    // A, B, C with the text "C" leave one row, C, at position 0.
                                    adapter.filter.filter(s)
                                }

                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun afterTextChanged(s: Editable) {}
                            })

                            /* Item Select */
                            listView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
                                val selectedDistrict = adapter.getItem(position)
                                // The label shows the picked name even if no match is found below.
                                binding.districtView.text = selectedDistrict

                                // The lookup goes by name because the row position refers to the
                                // filtered list. In the A, B, C example, position 0 is C, while
                                // districtList[0] is A. When names repeat, the first match wins.
                                val index =
                                    districtList!!.indexOfFirst { it!!.DISTRICT_NAME == selectedDistrict }
                                // Picking a row named "Select" does nothing and leaves the dialog
                                // open.
                                if (selectedDistrict != "Select") {
                                    if (index != -1) {
                                        distrcitID = districtList!![index]!!.DISTRICT_ID
                                        nameDistrict = districtList!![index]!!.DISTRICT_NAME.toString()
                                        // A found district is searched right away, so the user
                                        // does not need the separate search row.
                                        getDistributorData()
                                    } else {
                                        // With no match, the district choice and the shown
                                        // distributors are cleared, so a stale list cannot be
                                        // submitted.
                                        distrcitID = 0
                                        nameDistrict = ""
                                        distributorIdArList.clear()
                                        binding.rvAddDistributor.adapter = null
                                    }
                                    // Closes only after a real pick, whether it matched or not.
                                    dialog.dismiss()
                                }
                            }
                        }

                        // Shown even when the window was null and the setup block was skipped.
                        dialog.show()
                    } else {
                        Utility.snackBar(
                            binding.layoutroot,
                            getString(R.string.please_select_state_first),
                            1200,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Opens the searchable state picker. If the state list is still empty, it asks the
            // server again instead, so a failed or empty first load can be retried by tapping.
            R.id.lytState -> {
                if (Utility.isOnline(mActivity)) {
                    // Same dialog setup as the district picker: full screen, dimmed, titled from
                    // the state label.
                    if (stateList != null && stateList!!.size > 0) {
                        val inflater = LayoutInflater.from(mActivity)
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


                            val view = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                            dialog.setContentView(view)
                            val lableName = dialog.findViewById<TextView>(R.id.txtlableName)
                            val editText = dialog.findViewById<EditText>(R.id.edit_text)
                            val listView = dialog.findViewById<ListView>(R.id.list_view)
                            val lytPopUp = dialog.findViewById<LinearLayout>(R.id.lytPopUp)

                            lytPopUp.setOnClickListener { dialog.dismiss() }

                            val stateNames: ArrayList<String> = ArrayList()
                            val stateIds: MutableList<String> = ArrayList()

                            // States with a null name are skipped in the shown list, so the choice
                            // is later matched back by name.
                            stateList?.let { states ->
                                if (states.isNotEmpty()) {
                                    for (i in states.indices) {
                                        val stateName = states[i]?.STATE_NAME // Use null safety
                                        if (stateName != null) {
                                            stateNames.add(stateName)
                                        }

                                        stateIds.add(states[i]?.STATE_ID.toString())
                                    }

                                    lableName.text = resources.getString(R.string.select_state)

                                    val adapter = ArrayAdapter(
                                        mActivity,
                                        R.layout.spinner_item_type_list,
                                        stateNames
                                    )
                                    listView.setAdapter(adapter)

                                    /* Search Filter */
                                    editText.addTextChangedListener(object : TextWatcher {
                                        override fun onTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                            // Narrows the shown states as the user types. The
                                            // match below uses the adapter's filtered item, not
                                            // stateList's position.
                                            adapter.filter.filter(s)
                                        }

                                        override fun beforeTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun afterTextChanged(s: Editable) {}
                                    })

                                    /* Item Select */
                                    listView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
                                        val selectedState = adapter.getItem(position)

                                        // The picked name is shown even when it fails to match
                                        // below.
                                        binding.stateView.text = selectedState
                                        // Changing the state resets the district label to its
                                        // placeholder and clears the district and distributor
                                        // choice, because the old ones belong to another state.
                                        binding.districtView.text = resources.getString(R.string.district)
                                        distrcitID = 0
                                        nameDistrict = ""
                                        distributorID = ""

                                        // Takes the first state whose name matches; -1 stands for
                                        // no match or a null list.
                                        val index = stateList?.indexOfFirst { it!!.STATE_NAME == selectedState } ?: -1
                                        // A real state is stored and its districts are loaded. The
                                        // old distributor list is hidden until a district is
                                        // searched again.
                                        if (selectedState != "Select" && index != -1) {
                                            stateID = stateList!![index]!!.STATE_ID
                                            nameState = stateList!![index]!!.STATE_NAME.toString()
                                            // Hiding the recycler keeps the previous state's
                                            // distributors out of view. The list itself is cleared
                                            // on the next successful search.
                                            binding.rvAddDistributor.visibility = View.GONE

                                            if (Utility.isOnline(mActivity)) {
                                                // getDistrictData empties districtList before its
                                                // request, so the district picker refuses to open
                                                // until the new districts arrive.
                                                getDistrictData(stateID)
                                            } else {
                                                Utility.snackBar(
                                                    binding.layoutroot,
                                                    resources.getString(R.string.no_internet_connection),
                                                    3000,
                                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                                )
                                            }
                                        } else {
                                            // Picking the placeholder or an unmatched name clears
                                            // the state and the shown distributors, and validation
                                            // then asks for a state.
                                            stateID = 0
                                            nameState = ""
                                            distributorIdArList.clear()
                                            binding.rvAddDistributor.adapter = null
                                        }
                                        // Unlike the district picker, this dialog closes even when
                                        // "Select" is picked.
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }

                        dialog.show()

                    } else {
                        // Reloads the states when the list is empty; no dialog opens on this tap.
                        getStateData()
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
        }
    }

    /**
     * Fetches all states behind a progress dialog. On success with a non-empty list it replaces
     * stateList; otherwise it shows the server message or a generic error and leaves stateList as
     * it was.
     */
    private fun getStateData() {
        val pd = Utility.progressDialog(binding.root.context)
        pd.show()
        // Builds the API interface from the app-wide Retrofit instance on each call.
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        val call = apiInterface.getStateData()
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback back on the main thread, so the views can be touched inside it.
        call.enqueue(object : Callback<StateResponseModel?> {
            override fun onResponse(
                call: Call<StateResponseModel?>,
                response: Response<StateResponseModel?>
            ) {
                // Dismissed before the isAdded check so the spinner never outlives the request,
                // even if the fragment has left.
                pd.dismiss()
                // A callback can arrive after the fragment is detached, when requireContext would
                // throw and the binding belongs to a gone view, so it stops here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val finalResponse = response.body()
                    if (finalResponse != null) {
                        if (finalResponse.STATUS) {
                            // An empty list keeps the earlier value, usually the empty list from
                            // onViewCreated, so a later tap on the state row asks again.
                            if (finalResponse.StateList.isNotEmpty()) {
                                stateList = finalResponse.StateList
                            }

                        } else Utility.snackBar(
                            binding.layoutroot, finalResponse.MESSAGE, 3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    } else Utility.snackBar(
                        binding.layoutroot,
                        resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }

            override fun onFailure(call: Call<StateResponseModel?>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }

    /**
     * Loads the districts of one state. The list is emptied first so that, while waiting, after a
     * failure or on an empty reply, no district of the previous state can be picked.
     */
    private fun getDistrictData(stateId: Int) {
        districtList = ArrayList()
        val pd = Utility.progressDialog(binding.root.context)
        pd.show()
        val request = DistrictRequestModel()
        // The only request field set here is the state id.
        request.STATE_ID = stateId
        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        val call = apiInterface.getDistrictData(request)
        call.enqueue(object : Callback<DistrictResponseModel?> {
            override fun onResponse(
                call: Call<DistrictResponseModel?>,
                response: Response<DistrictResponseModel?>
            ) {
                pd.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val finalResponse = response.body()
                    if (finalResponse != null) {
                        if (finalResponse.STATUS) {
                            // An empty district list leaves districtList empty.
                            if (finalResponse.DistrictList.isNotEmpty()) {
                                districtList = finalResponse.DistrictList
                            }
                        } else Utility.snackBar(
                            binding.layoutroot, finalResponse.MESSAGE, 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    } else Utility.snackBar(
                        binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

            // Network or conversion failure: districtList stays empty, and the district picker
            // keeps asking for a state.
            override fun onFailure(call: Call<DistrictResponseModel?>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Searches distributors for the chosen state and district on behalf of the logged-in retailer,
     * then shows either the list or the no-data layout.
     */
    private fun getDistributorData() {
        val pd = Utility.progressDialog(binding.root.context)
        pd.show()

        // The stored login supplies the retailer id and the user type code for the request.
        val loginDetails = LoginDataHelper.getLogin(mActivity)
        val request = DistributorRequestModel()
        request.STATE_ID = stateID
        request.DISTRICT_ID = distrcitID
        // The login is taken as present here; the !! throws if it is missing.
        request.RETAILER_USER_ID = loginDetails!!.USER_ID
        request.USER_TYPE_CODE = loginDetails.USER_TYPE_CODE

        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        val call = apiInterface.getDistributorData(request)
        call.enqueue(object : Callback<DistributorResponseModel?> {
            override fun onResponse(
                call: Call<DistributorResponseModel?>,
                response: Response<DistributorResponseModel?>
            ) {
                pd.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val finalResponse = response.body()
                    if (finalResponse != null) {
                        // Any readable reply clears the previous distributor choice first, so an
                        // id from an older list is never submitted with a new one.
                        distributorIdArList.clear()
                        distributorID = ""

                        if (finalResponse.STATUS) {
                            // Runs before the size check, so an empty result leaves
                            // arListAddDistributor empty.
                            setMyDistributor()
                            // With rows, the list and the add button are shown and the no-data
                            // layout is hidden; with none, the reverse.
                            if (finalResponse.DistributorDetails.size > 0) {
                                binding.noDataLayoutSummary.visibility = View.GONE
                                binding.rvAddDistributor.visibility = View.VISIBLE
                                binding.linearAddDistributor.visibility=View.VISIBLE
                                // The fragment now holds the server's list, and the adapter below
                                // shows that same list.
                                arListAddDistributor = finalResponse.DistributorDetails
                                // The fragment is passed in with the list and activity; how the
                                // adapter uses it is not shown here.
                                val distributorAdapter =
                                    NewAddDistributorAdapter2024(
                                        arListAddDistributor,
                                        mActivity,
                                        this@NewAddDistributorFragment2024
                                    )
                                // Replaces the one-column grid from setMyDistributor with a plain
                                // vertical list.
                                val layoutManager = LinearLayoutManager(mActivity)
                                binding.rvAddDistributor.layoutManager = layoutManager
                                binding.rvAddDistributor.itemAnimator = DefaultItemAnimator()
                                binding.rvAddDistributor.adapter = distributorAdapter
                                // The listener is attached after the adapter is set. It is the
                                // only path that fills distributorID.
                                distributorAdapter.setItemListener(addDistributorItemListener)
                            } else {
                                // An empty search hides the add button, so nothing can be
                                // submitted for this district.
                                binding.linearAddDistributor.visibility=View.GONE
                                binding.rvAddDistributor.visibility = View.GONE
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                            }
                        } else {
                            // A server refusal shows its message and the no-data layout.
                            // arListAddDistributor keeps its earlier rows, but distributorID was
                            // cleared above, so validation still blocks a submit.
                            Utility.snackBar(
                                binding.layoutroot, finalResponse.MESSAGE.toString(),
                                3000, ContextCompat.getColor(requireContext(), R.color.warning)
                            )

                            binding.linearAddDistributor.visibility=View.GONE
                            binding.rvAddDistributor.visibility = View.GONE
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                        }
                    } else Utility.snackBar(
                        binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else Utility.snackBar(
                    binding.layoutroot, response.message().toString(), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

            // A transport failure shows the throwable's own message and leaves the current list
            // and choice as they are.
            override fun onFailure(call: Call<DistributorResponseModel?>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot, t.message, 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Captures the host activity so it can be used as a Context before and after the view is
     * created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    /**
     * Passed to the adapter after each successful search; the adapter reports the tapped row's id
     * through it.
     */
    val addDistributorItemListener = object : NewAddDistributorAdapter2024.addDistributorItemListener {
        override fun OnItemClick(position: Int, distributorId: String) {
            // The last tap replaces any earlier one, so only one distributor is ever submitted.
            distributorID=distributorId
        }
    }

    /**
     * Sends the link request with the retailer id, the chosen distributor id, device details, the
     * app identifier and version, and the stored coordinates. Callers run
     * validationAddDistributor2024 first.
     */
    private fun addDistributorData() {

        val pd = Utility.progressDialog(binding.root.context)
        pd.show()

        val loginDetails = LoginDataHelper.getLogin(mActivity)
        val request = AddDistributorRequestModel()

        // The retailer id is set only when a login is stored; USER_ID is parsed from its string
        // form to an Int.
        loginDetails?.let {
            request.RETAILER_USER_ID = it.USER_ID!!.toInt()
        }

        // Validation has already made sure this is not empty.
        request.DISTRIBUTOR_USER_ID = distributorID

        // Build.ID is the platform's build label string.
        request.DEVICE_ID = Build.ID
        request.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and OS release. For example, brand "X", model "Y" and release "14"
        // give "X-Y-Version 14".
        request.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        request.APP_VERSION = "1.32"
        // These are empty strings when no coordinates were stored.
        request.LATITUDE = latitude
        request.LONGITUDE = longitude

        val apiInterface = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        val call = apiInterface.addDistributor2024(request)
        call.enqueue(object : Callback<AddDistributorResponseModel?> {
            override fun onResponse(
                call: Call<AddDistributorResponseModel?>,
                response: Response<AddDistributorResponseModel?>
            ) {
                pd.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val finalResponse = response.body()
                    if (finalResponse != null) {
                        // Only a STATUS of true counts as linked. Any other reply shows a warning
                        // and keeps the user on this screen to retry.
                        if (finalResponse.STATUS) {
                            Utility.snackBar(
                                binding.layoutroot, finalResponse.MESSAGE,
                                3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // The one-second delay lets the success snackbar be seen before the
                            // dashboard replaces this screen. The Handler posts to the main
                            // thread's looper.
                            Handler().postDelayed({
                                openDashboard()
                            }, 1000)
                        } else Utility.snackBar(
                            binding.layoutroot, finalResponse.MESSAGE, 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    } else Utility.snackBar(
                        binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

            // On failure nothing is reset, so the same selection can be submitted again.
            override fun onFailure(call: Call<AddDistributorResponseModel?>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutroot, resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    private fun validationAddDistributor(): Boolean {
        if (Utility.isNullOrEmpty(nameState)) {
            Utility.snackBar(
                binding.layoutroot,
                resources.getString(R.string.please_select_state),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (Utility.isNullOrEmpty(nameDistrict)) {
            Utility.snackBar(
                binding.layoutroot,
                resources.getString(R.string.please_select_district),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (arListAddDistributor != null && arListAddDistributor!!.size == 0) {
            Utility.snackBar(
                binding.layoutroot,
                resources.getString(R.string.please_search_your_distributor_first),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (distributorIdArList.isEmpty() && distributorIdArList.size == 0) {
            Utility.snackBar(
                binding.layoutroot,
                resources.getString(R.string.please_select_distributor),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        return true
    }

    /**
     * Checks the steps in order (state, district, a searched list, a tapped distributor), shows
     * the message for the first one missing and returns false. For example, with state and
     * district chosen and a three-row list but no row tapped, it stops at the distributor check.
     */
    private fun validationAddDistributor2024(): Boolean {
        when {
            Utility.isNullOrEmpty(nameState) -> {

                Utility.snackBar(
                    binding.layoutroot,
                    resources.getString(R.string.please_select_state),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }

            Utility.isNullOrEmpty(nameDistrict) -> {

                Utility.snackBar(
                    binding.layoutroot,
                    resources.getString(R.string.please_select_district),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }

            // Covers both a null list and an empty one, such as after a search that found nothing.
            arListAddDistributor.isNullOrEmpty() -> {

                Utility.snackBar(
                    binding.layoutroot,
                    resources.getString(R.string.please_search_your_distributor_first),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }

            // distributorID is empty until a row is tapped and is cleared again by a state change
            // or a new search reply.
            Utility.isNullOrEmpty(distributorID) -> {

                Utility.snackBar(
                    binding.layoutroot,
                    resources.getString(R.string.please_select_distributor),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )

                return false
            }

        }
        // Reached only when all four checks pass.
        return true
    }

    /**
     * Opens the retailer dashboard from this fragment's activity.
     */
    internal fun openDashboard() {
        val intent = Intent(mActivity, RetailerDashboardActivity2024::class.java)
        // With CLEAR_TOP, if a dashboard is already in the task, the activities above it are
        // finished and that dashboard comes to the front.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

}
