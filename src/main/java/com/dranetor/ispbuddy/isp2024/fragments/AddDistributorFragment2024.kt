/*
 * Lets a signed-in retailer pick a state and a district from searchable pop-up lists, fetch the
 * distributors for that pair, tick some of them and submit the ticked ids to the server. States
 * load when the view is created. Picking a state stores its id and name and loads its districts.
 * Searching needs both a state and a district name and fills the RecyclerView with an adapter that
 * reports ticked ids back through onClickCalled. Submitting checks the same choices plus a
 * non-empty result list and at least one tick, then sends the ids comma-joined with device data
 * and the stored coordinates.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility.getStringPreference
import com.dranetor.ispbuddy.common.Utility.isNullOrEmpty
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.progressDialog
import com.dranetor.ispbuddy.common.Utility.snackBar
import com.dranetor.ispbuddy.databinding.FragmentAddDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.adapter.AddDistributorAdapter2024
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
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
 * Implements View.OnClickListener itself, so the one onClick method handles the add button, the
 * search row and both picker layouts, choosing the branch by view id.
 */
class AddDistributorFragment2024 : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; each method below reaches views through it, so none may run before
     * onCreateView or after the view is gone, which is why every network callback checks isAdded
     * first.
     */
    lateinit var binding: FragmentAddDistributorBinding
    /**
     * Assigned in onAttach from the host activity and used as the Context for dialogs, adapters,
     * connectivity checks and the login lookup.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Null until onViewCreated makes it an empty list, then replaced by each successful search
     * result; validationAddDistributor reads its size to see whether a search has returned
     * anything.
     */
    var arListAddDistributor: ArrayList<DistributorListModel>? = null
    /**
     * Starts empty and is replaced only by a non-empty state list from getStateData; the state
     * picker opens only when it has items.
     */
    var stateList: List<StateListModel>? = null
    /**
     * Emptied whenever a state is picked and refilled only by a non-empty district response, so
     * the district picker opens only after the chosen state's districts have arrived.
     */
    var districtList: List<DistrictListModel>? = null
    /**
     * 0 means no state is chosen; otherwise it holds the picked STATE_ID and is sent with the
     * district and distributor requests.
     */
    var stateID: Int = 0
    /**
     * 0 means no district is chosen; otherwise it holds the picked DISTRICT_ID that
     * getDistributorData sends.
     */
    var distrcitID: Int = 0
    val dialog: Dialog? = null
    /**
     * Empty means no state is chosen; both the search and the validation check it before any
     * request is made.
     */
    var nameState: String = ""
    /**
     * Empty means no district is chosen; cleared whenever a new state is picked.
     */
    var nameDistrict: String = ""
    /**
     * Distributor ids the user has ticked, as handed over by the adapter through onClickCalled;
     * addDistributorData joins them with commas.
     */
    var distributorIdArList = ArrayList<Int>()
    /**
     * Keeps the empty default unless a non-empty "latitude" preference is found in updateUI; sent
     * unchanged with the add request.
     */
    var latitude: String? = ""
    var longitude: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_distributor,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four views share this fragment as their listener, and onClick tells them apart by
        // id.
        binding.txtAddDistributor.setOnClickListener(this)
        binding.linearSearch.setOnClickListener(this)
        binding.lytState.setOnClickListener(this)
        binding.lytDistrict.setOnClickListener(this)
        // Fresh empty lists are made on each view creation, so the null checks further down find
        // empty lists rather than null until data arrives.
        arListAddDistributor = arrayListOf<DistributorListModel>()
        stateList = arrayListOf<StateListModel>()
        districtList = arrayListOf<DistrictListModel>()
        // Runs last, once the listeners and lists exist, because a fast state response writes into
        // stateList.
        updateUI()
    }

    /**
     * Copies the stored coordinates into the fields, then starts the state load if the device is
     * online; otherwise it only warns, and a later tap on the state row retries the load.
     */
    private fun updateUI() {
            // This local shadows the field of the same name, so the field is written through
            // this.latitude and only when the preference is non-empty.
            var latitude = getStringPreference("latitude")
            if (!isNullOrEmpty(latitude)) {
                this.latitude = latitude
            }

            var longitude = getStringPreference("longitude")
            if (!isNullOrEmpty(longitude)) {
                this.longitude = longitude
            }

            if (isOnline(mActivity)) {
                getStateData()
            } else {
                snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
    }

    /**
     * Gives the list a one-column grid and empties the current distributor list before
     * getDistributorData replaces it with the new result.
     */
    fun setMyDistributor() {
        binding.rvAddDistributor.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(mActivity, 1)
        binding.rvAddDistributor.setLayoutManager(layoutManager)
        // Clears the old list object in place; the field is reassigned to the response list right
        // afterwards.
        arListAddDistributor!!.clear()
    }

    /**
     * Each branch checks connectivity or earlier choices itself and shows a warning snackbar
     * instead of going on when a check fails.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Submits only when online and when validationAddDistributor passes, which needs a
            // state, a district, a non-empty search result and at least one ticked distributor.
            R.id.txtAddDistributor -> {
                if (isOnline(mActivity)) {
                    if (validationAddDistributor()) {
                        addDistributorData()
                    }
                } else {
                    snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Both names must be non-empty and not the literal "Select" before a search is sent;
            // the state check comes first, so a missing state is reported before a missing
            // district.
            R.id.linearSearch -> {
                if (!isNullOrEmpty(nameState) && nameState != "Select") {
                    if (!isNullOrEmpty(nameDistrict) && nameDistrict != "Select") {
                        if (isOnline(mActivity)) {
                            getDistributorData()
                        } else {
                            snackBar(
                                binding.layoutroot,
                                requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.please_select_district), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.please_select_state), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            // Opens a searchable district list built from districtList; if that list is still
            // empty the user is asked to pick a state first, since districts only arrive after a
            // state pick.
            R.id.lytDistrict -> {
                if (isOnline(mActivity)) {
                    if (districtList != null && districtList!!.size > 0) {
                        val layoutInflaterAndroid =
                            LayoutInflater.from(mActivity)
                        // A new full-screen translucent dialog is built on every tap, so no filter
                        // text or listener carries over from an earlier opening.
                        val dialog = Dialog(mActivity,
                            android.R.style.Theme_Translucent_NoTitleBar)
                        // Touches outside do not cancel it; the dialog closes only through the
                        // lytPopUp tap or after a choice.
                        dialog!!.setCanceledOnTouchOutside(false)
                        if (dialog!!.window != null) {
                            dialog!!.window!!.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            dialog!!.window!!.setGravity(Gravity.CENTER)
                            // A dim of 0.75 darkens the screen behind the dialog, and it only
                            // takes effect together with FLAG_DIM_BEHIND on the next line.
                            dialog!!.window!!.attributes.dimAmount = 0.75f;
                            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            // Requesting FEATURE_NO_TITLE has to come before setContentView,
                            // because Android does not accept window features once content has
                            // been added.
                            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog!!.window
                            val view =
                                layoutInflaterAndroid.inflate(R.layout.dialog_searchable_spinner_second,
                                    null)
                            dialog!!.setContentView(view)
                            val txtlableName = dialog!!.findViewById(R.id.txtlableName) as TextView
                            val editText = dialog!!.findViewById(R.id.edit_text) as EditText
                            val listView = dialog!!.findViewById(R.id.list_view) as ListView

                            val lytPopUp = dialog!!.findViewById(R.id.lytPopUp) as LinearLayout
                            // Tapping the outer layout is the user's way to close the list without
                            // choosing.
                            lytPopUp.setOnClickListener { dialog!!.dismiss() }

                            // Names that are null are left out of the shown list, so a row
                            // position in the dialog does not always match the same index in
                            // districtList.
                            val listdata = arrayListOf<String>()
                            val listdataid = arrayListOf<String>()
                            if (districtList != null) {
                                for (i in districtList!!.indices) {
                                    if (districtList!![i].DISTRICT_NAME != null) {
                                        listdata.add(districtList!![i].DISTRICT_NAME!!)
                                    }
                                    listdataid.add(districtList!![i].DISTRICT_ID.toString())
                                }
                            }
                            txtlableName.setText(getString(R.string.select_district))
                            val adapter =
                                ArrayAdapter<String>(mActivity,
                                    R.layout.spinner_item_type_list,
                                    listdata)
                            listView.adapter = adapter

                            // Each keystroke runs the ArrayAdapter's filter, which narrows the
                            // rows shown to names matching the typed text.
                            editText.addTextChangedListener(object : TextWatcher {
                                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                    adapter.filter.filter(s)
                                }

                                override fun afterTextChanged(s: Editable) {
                                }

                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                                }
                            })

                            // position is a row in the filtered adapter, so the chosen name is
                            // read from the adapter rather than from districtList by position.
                            listView.setOnItemClickListener { _, _, position, _ ->
                                val item = adapter.getItem(position)
                                binding.districtView.text = item
                                var districtIndex = 0
                                // Maps the name back to its real entry; for example, if typing
                                // narrows ten districts to one row, position 0 still resolves to
                                // that district's actual index. With duplicate names the first
                                // match wins, and -1 means no match, in which case nothing is
                                // stored.
                                districtIndex = districtList!!
                                    .indexOfFirst { it.DISTRICT_NAME == item }
                                // A district literally named "Select" counts as no choice,
                                // clearing the id, the name, the ticked ids and the shown results.
                                if (binding.districtView.text.toString().equals("Select")) {
                                    distrcitID = 0
                                    nameDistrict = ""
                                    distributorIdArList.clear()
                                    binding.rvAddDistributor.adapter = null
                                } else if (districtIndex != -1) {
                                    // Stores the chosen district's id and name, which the search
                                    // and the validation read.
                                    distrcitID = districtList!![districtIndex].DISTRICT_ID
                                    nameDistrict = districtList!![districtIndex].DISTRICT_NAME.toString()
                                    if (isOnline(mActivity)) {
                                        // Requests the district list again for the current
                                        // stateID, which replaces districtList once a non-empty
                                        // answer arrives.
                                        getDistrictData(stateID)
                                    }
                                }
                                dialog!!.dismiss()
                            }
                        }
                        // Shown whether or not the window setup above ran, since it sits outside
                        // that block.
                        dialog!!.show()
                    } else {
                        // Reached when districtList is empty, either because no state is picked
                        // yet or because the picked state's districts have not arrived.
                        snackBar(
                            binding.layoutroot,
                            getString(R.string.please_select_state_first),
                            1200,
                            ContextCompat.getColor(requireContext(),
                                R.color.warning))
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(),
                            R.color.warning))
                }
            }

            // Mirrors the district branch but lists states, and when stateList is empty it starts
            // getStateData again rather than warning.
            R.id.lytState -> {
                if (isOnline(mActivity)) {
                    if (stateList != null && stateList!!.size > 0) {
                        val layoutInflaterAndroid =
                            LayoutInflater.from(mActivity)
                        val dialog = Dialog(mActivity,
                            android.R.style.Theme_Translucent_NoTitleBar)
                        dialog!!.setCanceledOnTouchOutside(false)
                        if (dialog!!.window != null) {
                            dialog!!.window!!.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            dialog!!.window!!.setGravity(Gravity.CENTER)
                            dialog!!.window!!.attributes.dimAmount = 0.75f;
                            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog!!.window
                            val view =
                                layoutInflaterAndroid.inflate(R.layout.dialog_searchable_spinner_second,
                                    null)
                            dialog!!.setContentView(view)
                            val txtlableName = dialog!!.findViewById(R.id.txtlableName) as TextView
                            val editText = dialog!!.findViewById(R.id.edit_text) as EditText
                            val listView = dialog!!.findViewById(R.id.list_view) as ListView

                            val lytPopUp = dialog!!.findViewById(R.id.lytPopUp) as LinearLayout
                            lytPopUp.setOnClickListener { dialog!!.dismiss() }

                            // As in the district list, null names are skipped, so the shown rows
                            // and stateList can differ in length.
                            val listdata = arrayListOf<String>()
                            val listdataid = arrayListOf<String>()
                            if (stateList != null && stateList!!.size > 0) {
                                for (i in stateList!!.indices) {
                                    if (stateList!![i].STATE_NAME != null) {
                                        listdata.add(stateList!![i].STATE_NAME!!)
                                    }
                                    listdataid.add(stateList!![i].STATE_ID.toString())
                                }
                                txtlableName.setText(getString(R.string.select_state))
                                val adapter =
                                    ArrayAdapter<String>(mActivity,
                                        R.layout.spinner_item_type_list,
                                        listdata)
                                listView.adapter = adapter

                                editText.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                        adapter.filter.filter(s)
                                    }

                                    override fun afterTextChanged(s: Editable) {
                                    }

                                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                                    }
                                })

                                // The picked name comes from the filtered adapter, then stateList
                                // is searched by name to find its id.
                                listView.setOnItemClickListener { _, _, position, _ ->
                                    val item = adapter.getItem(position)
                                    // A new state invalidates any district from the old one, so
                                    // the district label, choice and list are reset.
                                    binding.stateView.setText(item)
                                    binding.districtView.setText(resources.getString(R.string.district))
                                    distrcitID = 0
                                    nameDistrict = ""
                                    districtList = ArrayList()
                                    var stateIndex = 0
                                    // Finds the first state whose name matches the chosen row; the
                                    // result is used as an index just below.
                                    stateIndex = stateList!!
                                        .indexOfFirst { it.STATE_NAME == item }
                                    // A row named "Select" means no state, which clears the state
                                    // choice, the ticks and the shown results.
                                    if (binding.stateView.text.toString().equals("Select")) {
                                        stateID = 0
                                        nameState = ""
                                        distributorIdArList.clear()
                                        binding.rvAddDistributor.adapter = null
                                    } else {
                                        // Stores the picked state's id and name, then clears the
                                        // ticks, since distributor ids from another state no
                                        // longer apply.
                                        stateID = stateList!![stateIndex].STATE_ID
                                        nameState = stateList!![stateIndex].STATE_NAME.toString()
                                        distributorIdArList.clear()
                                        // Ticks from the previous state are cleared and its
                                        // results hidden until a new search runs.
                                        binding.rvAddDistributor.visibility = View.GONE
                                        if (isOnline(mActivity)) {
                                            // Loads the new state's districts into districtList,
                                            // which the now-emptied district picker needs before
                                            // it can open.
                                            getDistrictData(stateID)
                                        } else {
                                            snackBar(
                                                binding.layoutroot,
                                                requireActivity().resources.getString(R.string.no_internet_connection),
                                                3000,
                                                ContextCompat.getColor(requireContext(), R.color.warning)
                                            )
                                        }
                                    }
                                    dialog!!.dismiss()
                                }
                            }
                        }
                        // The dialog is shown straight after it is built; its choices take effect
                        // only through the item-click listener.
                        dialog!!.show()
                    } else {
                        // An empty stateList here means the first load failed or has not finished,
                        // so the tap retries the load instead of opening an empty list.
                        getStateData()
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(),
                            R.color.warning))
                }
            }
            else -> {}
        }
    }



    /**
     * Fetches all states asynchronously behind a progress dialog and stores a non-empty result in
     * stateList; server errors, empty bodies and failures only show a snackbar.
     */
    private fun getStateData() {
        val progressDialog = progressDialog(binding.root.context)
        progressDialog.show()
        // Uses the shared Retrofit instance held by the application object; the !! on the next
        // line throws if it has not been set up.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = retrofit!!.create(Api::class.java)
        apiInterface.getStateData().enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>,
                                    response: Response<StateResponseModel>) {
                // The progress dialog is always dismissed first, so it never stays on screen after
                // a response, even if the fragment has left.
                progressDialog.dismiss()
                // Once the fragment is detached, binding and requireContext are no longer usable,
                // so the callback returns before touching them.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // Only an explicit true counts as success; false and null both go to the
                        // message branch.
                        if (responseModel!!.STATUS == true) {
                            // An empty state list is ignored, so stateList keeps its previous
                            // contents.
                            if (responseModel.StateList.isNotEmpty()) {
                                stateList = responseModel!!.StateList
                            }
                        } else {
                            snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }


    /**
     * Fills spinnerState with a leading "Select" entry followed by the state names, and on
     * selection stores the matching state and loads its districts.
     */
    private fun bindStateData(stateList: List<StateListModel>) {
        val stateArrayList = ArrayList<String>()
        val stateIdArrayList = ArrayList<String>()

        // The placeholder sits at position 0, so each real state is one position later in the
        // spinner than in stateList.
        stateArrayList.add(0, "Select")
        stateIdArrayList.add(0, "Select")

        for (i in stateList!!.indices) {
            if (stateList[i].STATE_NAME != null) {
                stateArrayList.add(stateList[i].STATE_NAME!!)
            }
            stateIdArrayList.add(stateList[i].STATE_ID.toString())
        }
        val dataAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(mActivity.applicationContext,
                R.layout.spinner_item_type_list,
                stateArrayList) {

            }
        dataAdapter!!.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerState.adapter = dataAdapter

        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 or an item reading "Select", ignoring case, resets the state, empties
                // the district spinner and drops the ticks and results.
                if (binding.spinnerState.selectedItem.toString().equals("Select", true)
                    || position <= 0) {
                    stateID = 0
                    nameState = ""
                    binding.spinnerDistrict.adapter = null
                    distributorIdArList.clear()
                    binding.rvAddDistributor.adapter = null
                } else {
                    // Removes the placeholder offset; for example, spinner position 3 reads
                    // stateList[2].
                    stateID = stateList[position - 1].STATE_ID
                    nameState = stateList[position - 1].STATE_NAME.toString()
                    // Results for the old state are hidden until a new search is run.
                    binding.rvAddDistributor.visibility = View.GONE
                    if (isOnline(mActivity)) {
                        getDistrictData(stateID)
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Loads districts for stateId. An empty or failed response leaves districtList as it was; a
     * state pick empties it before calling this.
     */
    private fun getDistrictData(stateId: Int) {
        // Shows a progress dialog for the request, which the callback dismisses on any outcome.
        val progressDialog = progressDialog(binding.root.context)
        progressDialog.show()
        val districtRequestModel = DistrictRequestModel()
        // The chosen state id is the only field set on the request.
        districtRequestModel!!.STATE_ID = stateId
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = retrofit!!.create(Api::class.java)
        apiInterface.getDistrictData(districtRequestModel).enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>,
                                    response: Response<DistrictResponseModel>) {
                progressDialog.dismiss()
                // The fragment may have left while the request ran, so nothing touches the view
                // after that.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel!!.STATUS == true) {
                            // An empty list is not assigned, so a state with no districts keeps
                            // the empty districtList its state pick left.
                            if (responseModel.DistrictList.isNotEmpty()) {
                                districtList = responseModel!!.DistrictList
                            }
                        } else {
                            // A false STATUS shows the server's own MESSAGE, and districtList is
                            // left unchanged.
                            snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Works like bindStateData but for spinnerDistrict: "Select" at position 0 and each district
     * one position later than in distrcitlist.
     */
    private fun bindDistrcitData(distrcitlist: List<DistrictListModel>) {
        val districtArrayList = ArrayList<String>()
        val districtIdArrayList = ArrayList<String>()

        districtArrayList.add(0, "Select")
        districtIdArrayList.add(0, "Select")

        for (i in distrcitlist.indices) {

            if (distrcitlist[i].DISTRICT_NAME != null) {
                districtArrayList.add(distrcitlist[i].DISTRICT_NAME!!)
            }
            districtIdArrayList.add(distrcitlist[i].DISTRICT_ID.toString())
        }
        val dataAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(mActivity.applicationContext,
                R.layout.spinner_item_type_list,
                districtArrayList) {

            }
        dataAdapter!!.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistrict.adapter = dataAdapter

        binding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 or a "Select" item clears the district and also the ticks and
                // results, because those depend on the district.
                if (binding.spinnerDistrict.selectedItem.toString().equals("Select", true)
                    || position <= 0) {
                    distrcitID = 0
                    nameDistrict = ""
                    distributorIdArList.clear()
                    binding.rvAddDistributor.adapter = null
                } else {
                    // Removes the placeholder offset; for example, position 1 reads
                    // distrcitlist[0]. Picking here stores the choice only and does not start a
                    // search.
                    distrcitID = distrcitlist[position - 1].DISTRICT_ID
                    nameDistrict = distrcitlist[position - 1].DISTRICT_NAME.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Sends the chosen state and district ids with the signed-in retailer's id and type code, then
     * shows the returned distributors or a no-data view.
     */
    private fun getDistributorData() {
        val progressDialog = progressDialog(binding.root.context)
        progressDialog.show()
        val retailerData: UserDetailsModel? =
            LoginDataHelper.getLogin(mActivity!!)
        val distributorRequestModel = DistributorRequestModel()
        distributorRequestModel!!.STATE_ID = stateID
        distributorRequestModel!!.DISTRICT_ID = distrcitID
        distributorRequestModel!!.RETAILER_USER_ID = retailerData!!.USER_ID
        distributorRequestModel!!.USER_TYPE_CODE = retailerData!!.USER_TYPE_CODE
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = retrofit!!.create(Api::class.java)
        apiInterface.getDistributorData(distributorRequestModel).enqueue(object : Callback<DistributorResponseModel> {
            override fun onResponse(call: Call<DistributorResponseModel>,
                                    response: Response<DistributorResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // Ticks from any earlier search are dropped once any body arrives,
                        // whatever its STATUS.
                        distributorIdArList.clear()

                        if (responseModel!!.STATUS == true) {
                            // Prepares the RecyclerView and empties the previous list before the
                            // new one is bound.
                            setMyDistributor()
                            if (responseModel!!.DistributorDetails.size > 0) {
                                binding.noDataLayoutSummary.visibility = View.GONE
                                binding.rvAddDistributor.visibility = View.VISIBLE
                                binding.linearAddDistributor.visibility = View.VISIBLE
                                // The response list becomes the field, so validationAddDistributor
                                // later sees its size.
                                arListAddDistributor =
                                    responseModel!!.DistributorDetails
                                // The adapter is given this fragment so it can hand ticked ids
                                // back through onClickCalled.
                                val adapter = AddDistributorAdapter2024(arListAddDistributor,
                                    mActivity,
                                    this@AddDistributorFragment2024)
                                // Collects the non-null IS_ADDED_FLAG values; distributors without
                                // a flag are skipped.
                                val addedFlags = ArrayList<Boolean>()
                                if (arListAddDistributor != null && arListAddDistributor!!.size > 0) {
                                    for (i in arListAddDistributor!!.indices) {
                                        if (arListAddDistributor!![i].IS_ADDED_FLAG != null) {
                                            addedFlags.add(arListAddDistributor!![i].IS_ADDED_FLAG!!)
                                        }
                                    }
                                }
                                // The add button stays visible only if some distributor is not yet
                                // added; for example, flags [true, false] keep it visible, while
                                // [true, true] or all-null flags hide it.
                                if (addedFlags.contains(false)) {
                                    binding.linearAddDistributor.visibility = View.VISIBLE
                                } else {
                                    binding.linearAddDistributor.visibility = View.GONE
                                }
                                // The adapter is attached only after the visibility of the add
                                // button is settled.
                                binding.rvAddDistributor.adapter = adapter
                            } else {
                                // A successful but empty result shows the no-data layout and hides
                                // both the list and the add button.
                                binding.linearAddDistributor.visibility = View.GONE
                                binding.rvAddDistributor.visibility = View.GONE
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                            }
                        } else {
                            // A false STATUS is treated like no data, after the server's MESSAGE
                            // is shown.
                            snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE.toString(), 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.linearAddDistributor.visibility = View.GONE
                            binding.rvAddDistributor.visibility = View.GONE
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // An HTTP error shows the response's status message rather than the generic
                    // text used elsewhere.
                    snackBar(
                        binding.layoutroot,
                        response.message().toString(), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<DistributorResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                // A transport failure shows the throwable's own message.
                snackBar(
                    binding.layoutroot,
                    t.message, 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the host activity so later code has a Context without calling requireActivity.
        mActivity = activity!!
    }

    /**
     * Builds the add request from the stored login, the ticked ids, device details and the saved
     * coordinates, and on success sends the user back to the retailer dashboard.
     */
    private fun addDistributorData() {
        val progressDialog = progressDialog(binding.root.context)
        progressDialog.show()
        val retailerData: UserDetailsModel? =
            LoginDataHelper.getLogin(mActivity!!)
        val distributorRequestModel = AddDistributorRequestModel()
        // With no stored login the retailer id is not set at all; with one, USER_ID must parse as
        // an Int or toInt throws.
        if (retailerData != null) {
            distributorRequestModel!!.RETAILER_USER_ID = retailerData!!.USER_ID!!
                .toInt()
        }
        // The ticks are sent as one string; for example, [12, 45] becomes "12,45".
        distributorRequestModel!!.DISTRIBUTOR_USER_ID = distributorIdArList.joinToString(",")
        // Build.ID is the platform build label, which is the same on every device running that
        // build.
        distributorRequestModel!!.DEVICE_ID = Build.ID
        distributorRequestModel!!.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and OS release; for example, brand "Acme", model "X1" and release
        // "13" give "Acme-X1-Version 13".
        distributorRequestModel!!.DEVICE_INFO = (Build.BRAND + "-" + Build.MODEL + "-Version "
                + Build.VERSION.RELEASE)
        distributorRequestModel!!.APP_VERSION = "1.32"
        // Empty strings are sent when updateUI found no stored coordinates.
        distributorRequestModel!!.LATITUDE = latitude
        distributorRequestModel!!.LONGITUDE = longitude
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance
        val apiInterface = retrofit!!.create(Api::class.java)
        apiInterface.addDistributor(distributorRequestModel).enqueue(object : Callback<AddDistributorResponseModel> {
            override fun onResponse(call: Call<AddDistributorResponseModel>,
                                    response: Response<AddDistributorResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // Success shows the server message in the primary colour before the
                        // dashboard activity starts.
                        if (responseModel!!.STATUS == true) {
                            snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            val intent = Intent(mActivity, RetailerDashboardActivity2024::class.java)
                            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                            // dashboard in the task, so Back does not return to this screen
                            // through them.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        } else {
                            // A false STATUS shows the server's message and leaves the ticks and
                            // results in place, so the user can submit again.
                            snackBar(
                                binding.layoutroot,
                                responseModel.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        snackBar(
                            binding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<AddDistributorResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                snackBar(
                    binding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Called by the adapter with its current id list; the field now holds that same list object,
     * so a later clear() here empties it for any holder of the same reference.
     */
    fun onClickCalled(idList: ArrayList<Int>) {
        distributorIdArList = idList
    }

    /**
     * Runs the checks in order and stops at the first failure with its own message: state,
     * district, search result, then ticks.
     */
    private fun validationAddDistributor(): Boolean {
        // Checks only for emptiness; the "Select" text is already turned into an empty name by the
        // pickers.
        if (isNullOrEmpty(nameState)) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_state), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (isNullOrEmpty(nameDistrict)) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_district), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (arListAddDistributor != null && arListAddDistributor!!.size == 0) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_search_your_distributor_first), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        } else if (distributorIdArList.isEmpty() && distributorIdArList.size == 0) {
            snackBar(
                binding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_distributor), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        return true
    }
}
