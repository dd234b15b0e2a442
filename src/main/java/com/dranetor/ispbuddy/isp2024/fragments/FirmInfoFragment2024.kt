/*
 * Shows and saves a retailer's firm profile: full name, email, registered and alternate mobile,
 * address, firm name, state and district. Creating the view fetches the profile and binds it into
 * the form. That call's success starts the state fetch, and the state fetch's success fetches
 * districts for the resolved state id, so the three network calls run as a chain. State and
 * district are chosen in full-screen searchable list dialogs that write the chosen name to a label
 * and the id to stateID or distrcitID, while name-to-id maps let the save step recover ids from
 * labels that were only loaded. Saving validates the form in a fixed order, posts the edit with
 * device and location fields, and on success updates the stored login name and opens the retailer
 * dashboard.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentFirmInfoBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.EditProfileDetailsRequestModel
import com.dranetor.ispbuddy.models.EditProfileDetailsResponseModel
import com.dranetor.ispbuddy.models.ProfileRetailerDetailsListModel
import com.dranetor.ispbuddy.models.ProfileRetailerRequestModel
import com.dranetor.ispbuddy.models.ProfileRetailerResponseModel
import com.dranetor.ispbuddy.models.StateListModel
import com.dranetor.ispbuddy.models.StateResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each Retrofit callback checks isAdded before touching binding or resources, because the reply
 * can arrive after the fragment has been detached. mActivity serves the online checks, string
 * lookups and login reads throughout.
 */
class FirmInfoFragment2024 : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; as a lateinit property it throws if read before that.
     */
    lateinit var binding: FragmentFirmInfoBinding
    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated, so updateUI and the
     * click handlers can rely on it.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Holds the last profile that came back with STATUS true; it is stored after the form has been
     * filled from it.
     */
    var profileDetailsList: ProfileRetailerDetailsListModel? = null
    /**
     * Id of the chosen state, where 0 means none is known yet. It is set by the state dialog, by
     * getStateData from the loaded label, or by the save step, and it is sent as STATE_ID.
     */
    var stateID = 0
    /**
     * District counterpart of stateID with the same 0 rule. It is reset to 0 whenever a new state
     * is picked, so a district of the old state is never sent with the new one.
     */
    private var distrcitID = 0

    //List
    var stateList: List<StateListModel>? = null
    /**
     * Districts for the current stateID. getDistrictData empties it at the start of each fetch, so
     * the district dialog refuses to open until a non-empty reply has arrived.
     */
    private var districtList: List<DistrictListModel>? = null
    /**
     * Copies of the chosen names, set and cleared together with the matching ids by the picker
     * dialogs.
     */
    private var nameState = ""
    private var nameDistrict = ""
    /**
     * Location sent with the save. Each value keeps its previous content, first empty, whenever
     * the stored preference is empty.
     */
    private var latitude = ""
    private var longitude = ""
    private var distributorIdArList = ArrayList<Int>()
    /**
     * Maps every received state name to its STATE_ID; a repeated name keeps the id seen last.
     * getStateData and the save step look ids up here by the label text.
     */
    var stateHashmap: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()
    /**
     * Same mapping for districts. A lookup by name searches the districts of every state fetched
     * during this fragment's life, not only the current state's.
     */
    private var districtHashmap: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_firm_info,
                container,
                false
            );
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty lists rather than null, so the click handlers read size 0 as not loaded yet.
        stateList = ArrayList()
        districtList = ArrayList()
        binding.txtSaveDetails.setOnClickListener(this)
        binding.lytState.setOnClickListener(this)
        binding.lytDistrict.setOnClickListener(this)
        // Starts the fetch chain only after all three click listeners are in place.
        updateUI()
    }

    /**
     * Only the profile fetch is gated here; the state and district fetches start from its success
     * callback.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity)) {
            getProfileRetailerFirmData()
        } else {
            // Offline, nothing is fetched and the form stays empty until the fragment's view is
            // created again.
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a non-null reference for the calls that run after attachment.
        mActivity = activity!!
    }

    /**
     * Handles the state picker, the district picker and the save button; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lytState -> {
                if (Utility.isOnline(mActivity)) {
                    // With no states loaded, a tap only starts getStateData and no dialog opens;
                    // the user must tap again after the reply arrives.
                    if (stateList != null && stateList!!.size > 0) {
                        //Open popup menu
                        val inflater =
                            LayoutInflater.from(mActivity)
                        // A full-screen translucent dialog. Cancel on outside touch is off, and
                        // lytPopUp handles dismissal instead.
                        val dialog = Dialog(
                            mActivity,
                            android.R.style.Theme_Translucent_NoTitleBar
                        );
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog.getWindow() != null) {
                            dialog.window!!
                                .setLayout(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.MATCH_PARENT
                                );
                            dialog.window!!
                                .setGravity(Gravity.CENTER);
                            // A dimAmount of 0.75 darkens what lies behind the dialog once
                            // FLAG_DIM_BEHIND is set on the next step.
                            dialog.window!!.getAttributes().dimAmount = 0.75f;
                            dialog.window!!
                                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            // Android requires requestWindowFeature to be called before
                            // setContentView and throws otherwise, so this order must be kept.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow()
                            val layout =
                                inflater.inflate(
                                    R.layout.dialog_searchable_spinner_second,
                                    null
                                )

                            // The views below are looked up in this content, so these findViewById
                            // calls only work after this step.
                            dialog.setContentView(layout)

                            val txtLable =
                                dialog.findViewById<View>(R.id.txtlableName) as TextView
                            val editText =
                                dialog.findViewById<View>(R.id.edit_text) as EditText
                            val listViewDialog =
                                dialog.findViewById<View>(R.id.list_view) as ListView
                            val lytPopUp =
                                dialog.findViewById<View>(R.id.lytPopUp) as LinearLayout
                            // Tapping lytPopUp closes the dialog without changing any selection
                            // field.
                            lytPopUp.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                }
                            })
                            //Fill the data


                            val stateNames = ArrayList<String>()
                            val stateIds = ArrayList<String>()
                            if (stateList != null) {
                                if (stateList!!.size > 0) {
                                    for (i in stateList!!.indices) {
                                        // A model with a null STATE_NAME is left out of the rows,
                                        // so row positions and stateList indices need not line up.
                                        // For that reason the click handler matches by name, not
                                        // by position.
                                        stateList!![i].STATE_NAME?.let {
                                            stateNames.add(
                                                it
                                            )
                                        }
                                        stateIds.add(
                                            "" + stateList!![i].STATE_ID
                                        )
                                    }
                                    // The title and the adapter are set only when states exist,
                                    // which the check on entering this branch already ensures.
                                    txtLable.text = getString(R.string.select_state)
                                    val adapter =
                                        ArrayAdapter(
                                            mActivity,
                                            R.layout.spinner_item_type_list,
                                            stateNames
                                        )
                                    listViewDialog.adapter = adapter

                                    // Each keystroke re-filters through ArrayAdapter's built-in
                                    // filter. It keeps rows whose text, or any space-separated
                                    // word in it, starts with the typed text, ignoring case.
                                    editText.addTextChangedListener(object : TextWatcher {
                                        override fun beforeTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                            adapter.filter.filter(s)
                                        }

                                        override fun afterTextChanged(s: Editable) {}
                                    })

                                    listViewDialog.onItemClickListener =
                                        object : AdapterView.OnItemClickListener {
                                            override fun onItemClick(
                                                parent: AdapterView<*>?,
                                                view: View?,
                                                position: Int,
                                                id: Long
                                            ) {
                                                // Read from the adapter, not from stateNames, so
                                                // the position maps to the filtered row actually
                                                // tapped.
                                                val selectedState =
                                                    adapter.getItem(position) as String


                                                // Showing the new state also puts the district
                                                // placeholder back and clears the district id and
                                                // name. As a result, validateInfo rejects a save
                                                // until a district of the new state has been chosen.
                                                binding.stateView.setText(selectedState)
                                                binding.districtView.setText(
                                                    resources.getString(R.string.district)
                                                )
                                                distrcitID = 0
                                                nameDistrict = ""

                                                // index of the selected state in the list, -1 if absent
                                                val stateIndex = stateList!!.indexOfFirst {
                                                    it.STATE_NAME == selectedState
                                                }

                                                // The label now holds the chosen name, so the else
                                                // branch runs only when the chosen row's text is
                                                // exactly "Select".
                                                if (!binding.stateView.text.toString().equals("Select")) {
                                                    if (stateIndex != -1) {
                                                        // The id comes from the matched model. Districts for
                                                        // it are then fetched; getDistrictData empties
                                                        // districtList until the response arrives.
                                                        stateID = stateList!![stateIndex].STATE_ID
                                                        nameState = "${stateList!![stateIndex].STATE_NAME}"

                                                        if (Utility.isOnline(mActivity)) {
                                                            getDistrictData(stateID)
                                                        }
                                                    } else {
                                                        Utility.snackBar(
                                                            binding.layoutRoot,
                                                            mActivity.resources.getString(
                                                                R.string.no_internet_connection
                                                            ), 3000, ContextCompat.getColor(
                                                                requireContext(), R.color.warning
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // Clears the state choice; the district fields were
                                                    // already cleared above.
                                                    stateID = 0
                                                    nameState = ""

                                                    distributorIdArList.clear()
                                                }

                                                // The dialog closes after any row tap, whichever
                                                // branch ran.
                                                dialog.dismiss()
                                            }
                                        }

                                }
                            }
                        }
                        if (dialog != null) dialog.show()
                    } else {
                        getStateData()
                    }
                } else {

                    Utility.snackBar(
                        binding.layoutRoot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            R.id.lytDistrict -> {

                if (Utility.isOnline(mActivity)) {
                    // districtList is non-empty only after a district fetch has returned rows, so
                    // an empty list is reported as no state selected yet.
                    if (districtList != null && districtList!!.size > 0) {
                        //Open popup menu
                        val inflater =
                            LayoutInflater.from(mActivity)
                        // Same full-screen dialog setup and call order as the state picker,
                        // including requestWindowFeature before setContentView.
                        val dialog = Dialog(
                            mActivity,
                            android.R.style.Theme_Translucent_NoTitleBar
                        );
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog.getWindow() != null) {
                            dialog.window!!
                                .setLayout(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.MATCH_PARENT
                                );
                            dialog.window!!
                                .setGravity(Gravity.CENTER);
                            dialog.window!!.getAttributes().dimAmount = 0.75f;
                            dialog.window!!
                                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow()
                            val layout =
                                inflater.inflate(
                                    R.layout.dialog_searchable_spinner_second,
                                    null
                                )
                            dialog.setContentView(layout)

                            val txtLable =
                                dialog.findViewById<View>(R.id.txtlableName) as TextView
                            val editText =
                                dialog.findViewById<View>(R.id.edit_text) as EditText
                            val listViewDialog =
                                dialog.findViewById<View>(R.id.list_view) as ListView
                            val lytPopUp =
                                dialog.findViewById<View>(R.id.lytPopUp) as LinearLayout
                            lytPopUp.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                }
                            })
                            //Fill the data


                            val districtNames = ArrayList<String>()
                            val districtIds = ArrayList<String>()
                            if (districtList != null) {
                                for (i in districtList!!.indices) {
                                    // Districts without a name are skipped, as with states, and a
                                    // tap is resolved by name rather than by index.
                                    districtList!![i].DISTRICT_NAME?.let {
                                        districtNames.add (
                                            it
                                        )
                                    }
                                    districtIds.add (
                                        "" + districtList!![i].DISTRICT_ID
                                    )
                                }

                                // The same dialog layout is reused; only the title text and the
                                // rows differ from the state picker.
                                txtLable.text = getString(R.string.select_district)
                                val adapter =
                                    ArrayAdapter(
                                        mActivity,
                                        R.layout.spinner_item_type_list,
                                        districtNames
                                    )
                                listViewDialog.adapter = adapter

                                // Filtering works as in the state dialog, and the tapped position
                                // refers to the filtered rows.
                                editText.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        s: CharSequence,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                        adapter.filter.filter(s)
                                    }

                                    override fun afterTextChanged(s: Editable) {}
                                })

                                listViewDialog.onItemClickListener =
                                    object : AdapterView.OnItemClickListener {
                                        override fun onItemClick(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            val selectedDistrict = adapter.getItem(position) as String

                                            binding.districtView.setText(selectedDistrict)

                                            // index of the selected district in the list, -1 if absent
                                            val districtIndex = districtList!!.indexOfFirst {
                                                it.DISTRICT_NAME == selectedDistrict
                                            }

                                            // As with states, the else branch runs only for a
                                            // chosen text of exactly "Select". A name that matches
                                            // no model changes only the label and leaves the
                                            // district id as it was.
                                            if (!binding.districtView.text.toString().equals("Select")) {
                                                if (districtIndex != -1) {
                                                    distrcitID = districtList!![districtIndex].DISTRICT_ID
                                                    nameDistrict = "${districtList!![districtIndex].DISTRICT_NAME}"
                                                }
                                            } else {
                                                distrcitID = 0
                                                nameDistrict = ""

                                                distributorIdArList.clear()
                                            }

                                            dialog.dismiss()
                                        }
                                    }
                            }
                        }
                        if (dialog != null) dialog.show()
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            getString(R.string.please_select_state_first),
                            1200,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {

                    Utility.snackBar(
                        binding.layoutRoot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Nothing is sent unless the device is online and every form check passes.
            R.id.txtSaveDetails -> {
                if (Utility.isOnline(mActivity)) {
                    // validateInfo shows its own message on the first failed check, so no further
                    // message is needed when it returns false.
                    if (validateInfo()) {
                        editProfileRetailerFirmData()
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        mActivity.resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Loads the logged-in retailer's profile behind a progress dialog and binds it to the form. On
     * a successful HTTP reply it starts getStateData before binding. Retrofit on Android delivers
     * callbacks on the main thread, so the state reply cannot be handled until this callback has
     * finished, and the state label is already filled when getStateData reads it.
     */
    private fun getProfileRetailerFirmData() {
        // create a progress dialog
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val login = LoginDataHelper.getLogin(mActivity)

        val requestDATA = ProfileRetailerRequestModel()
        // Without a stored login, the request goes out with the model's default user fields.
        if (login != null) {
            // USER_ID is stored as text and converted here; a non-numeric value throws
            // NumberFormatException.
            requestDATA.USER_ID = login.USER_ID!!.toInt()
            requestDATA.USER_TYPE_CODE = login.USER_TYPE_CODE
        }

        //API Implementation
        val iamloginAPI =
            MyApplication.getMInstance().iamLoginRetrofitInstance!!
        // A new Api proxy is created from the shared Retrofit instance on each call.
        val apiInterface = iamloginAPI.create(
            Api::class.java
        )
        val call = apiInterface.getProfileRetailerFirmData(requestDATA)
        call.enqueue (object : Callback<ProfileRetailerResponseModel> {
            override fun onResponse(
                call: Call<ProfileRetailerResponseModel>,
                response: Response<ProfileRetailerResponseModel>
            ) {
                // Only a reply with a 2xx HTTP code reaches this branch.
                if (response.isSuccessful) {
                    dialog.dismiss()
                    // The progress dialog is closed first and the fragment is checked afterwards,
                    // because binding and resources can't be used once it is detached.
                    if (!isAdded) return

                    getStateData()
                    val responseBodyModel = response.body() !!
                    // A body with STATUS false only shows the generic message, and the state fetch
                    // has already started either way.
                    if (responseBodyModel.STATUS) {
                        bindProfileRetailerFirmData(responseBodyModel.ProfileDetailsList)
                        profileDetailsList = responseBodyModel.ProfileDetailsList
                    } else {
                        dialog.dismiss()
                        Utility.snackBar(
                            binding.layoutRoot,
                            mActivity.resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.layoutRoot,
                        mActivity.resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Network errors and failures while building the request or reading the reply arrive
            // here.
            override fun onFailure(call: Call<ProfileRetailerResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Copies each non-empty profile field into its view and leaves the view unchanged when the
     * field is empty. State and district behave differently: an empty value puts the
     * R.string.state or R.string.district placeholder in the label, which validateInfo then
     * rejects on save.
     */
    internal fun bindProfileRetailerFirmData(profileDetailsList: ProfileRetailerDetailsListModel) {
        if (! Utility.isNullOrEmpty (profileDetailsList.FULL_NAME)) {
            binding.edtFullName.setText(profileDetailsList.FULL_NAME)
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.EMAIL_ID)) {
            binding.edtEmail.setText(profileDetailsList.EMAIL_ID)
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.MOBILE_NUMBER)) {
            // txtRegisterMobile is read back only by validateInfo's same-number check; the edit
            // request does not send it.
            binding.txtRegisterMobile.setText(profileDetailsList.MOBILE_NUMBER)
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.ALTERNATE_MOBILE_NUMBER)) {
            binding.edtAlternateMobileNo.setText(profileDetailsList.ALTERNATE_MOBILE_NUMBER)
        }

        if (! Utility.isNullOrEmpty (profileDetailsList.ADDRESS)) {
            binding.edtAddress.setText(profileDetailsList.ADDRESS)
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.FIRM_NAME)) {
            binding.edtFirmName.setText(profileDetailsList.FIRM_NAME)
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.STATE_NAME)) {
            binding.stateView.setText(profileDetailsList.STATE_NAME)
        } else {
            binding.stateView.setText(resources.getString(R.string.state))
        }
        if (! Utility.isNullOrEmpty (profileDetailsList.DISTRICT_NAME)) {
            binding.districtView.setText(profileDetailsList.DISTRICT_NAME)
        } else {
            binding.districtView.setText(resources.getString(R.string.district))
        }
    }

    /**
     * Fetches all states behind a progress dialog, fills stateHashmap and derives stateID from the
     * current label while it is still 0. When the reply holds states, it then asks for that
     * state's districts. It runs after the profile loads and also when the state picker is tapped
     * with no states loaded.
     */
    internal fun getStateData() {

        // create a progress dialog
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        //API Implementation
        val iamloginAPI =
            MyApplication.getMInstance().iamLoginRetrofitInstance!!
        val apiInterface = iamloginAPI.create(
            Api ::class.java
        )
        val call = apiInterface.getStateData()
        call.enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>, response: Response<StateResponseModel>) {

                // The dialog is closed on every reply, before the attachment check, so it never
                // stays open.
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        if (result.STATUS) {
                            // An empty state list keeps the previous stateList and fetches no
                            // districts.
                            if (result.StateList.size > 0) {
                                stateList = result.StateList

                                for (model in stateList!!) {
                                    // For example, a row with STATE_NAME X and STATE_ID 12 stores
                                    // X → 12, and a later row also named X would replace 12.
                                    stateHashmap[model.STATE_NAME!!] = model.STATE_ID
                                }
                                // Only an unset id is derived, so an id chosen in the dialog is
                                // kept. For example, with the label showing X from the profile and
                                // X → 12 in the map, stateID becomes 12 and the district fetch
                                // below asks for state 12. With no match, the district fetch is
                                // sent with STATE_ID 0.
                                if (stateID == 0 && stateHashmap.size > 0) {
                                    if (! Utility.isNullOrEmpty (binding.stateView.text.toString())) {
                                        // The label must match a key exactly. A text with no key,
                                        // such as the placeholder, leaves stateID 0.
                                        stateID = stateHashmap[binding.stateView.text.toString()] ?: 0
                                    }
                                }

                                // district
                                getDistrictData(stateID)

                            }
                        } else {
                            // When STATUS is false, the server's MESSAGE is shown as it stands.
                            Utility.snackBar(
                                binding.layoutRoot,
                                result.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            mActivity.resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        mActivity.resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Fetches districts for one state id. There is no progress dialog here. districtList is
     * emptied first, so an empty list, an error or a failure leaves no districts; the map keeps
     * earlier entries.
     */
    internal fun getDistrictData(stateId: Int) {
        districtList = ArrayList()

        //REQUEST
        val requestDATA = DistrictRequestModel()
        requestDATA.STATE_ID = stateId

        val iamloginAPI =
            MyApplication.getMInstance().iamLoginRetrofitInstance!!
        val apiInterface = iamloginAPI.create(
            Api ::class.java
        )
        val call = apiInterface.getDistrictData(requestDATA)
        call.enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>) {
                // There is no progress dialog to close here, so a detached fragment makes the
                // callback return at once.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        if (result.STATUS) {
                            if (result.DistrictList.size > 0) {
                                // The list is replaced only by a non-empty reply, and the district
                                // dialog reads it the next time it opens.
                                districtList = result.DistrictList

                                for (model in districtList!!) {
                                    // A district name that appears under more than one fetched
                                    // state keeps the id fetched last.
                                    districtHashmap[model.DISTRICT_NAME!!] = model.DISTRICT_ID
                                }
                            }
                        } else {
                            Utility.snackBar(
                                binding.layoutRoot,
                                result.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            mActivity.resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        mActivity.resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }


    /**
     * Builds the edit request from the form, the login, the resolved ids, device details and the
     * stored location, then posts it behind a progress dialog. On STATUS true it shows the server
     * message, writes the new full name to the stored login by USER_CODE and starts
     * RetailerDashboardActivity2024.
     */
    private fun editProfileRetailerFirmData() {
        // create a progress dialog
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        // The same login is used after the reply to update the stored name by USER_CODE.
        val login = LoginDataHelper.getLogin(mActivity)

        val requestDATA = EditProfileDetailsRequestModel()
        if (login != null) {
            requestDATA.USER_ID = login.USER_ID!!.toInt()
            requestDATA.USER_TYPE_CODE = login.USER_TYPE_CODE
        }

        // Preference values replace the fields only when they are non-empty.
        if (! Utility.isNullOrEmpty (Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (! Utility.isNullOrEmpty (Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        // Texts are sent as they stand in the views. validateInfo has already required a full
        // name, a firm name and an address.
        requestDATA.FULL_NAME = binding.edtFullName.text.toString()
        requestDATA.FIRM_NAME = binding.edtFirmName.text.toString()
        requestDATA.ADDRESS = binding.edtAddress.text.toString()
        requestDATA.ALTERNATE_MOBILE_NUMBER = binding.edtAlternateMobileNo.text.toString()
        requestDATA.EMAIL_ID = binding.edtEmail.text.toString()

        // Ids are worked out from the label text when the pickers were never used, for example
        // when the form was left as loaded from the profile. A label that is not a key leaves the
        // id 0.
        if (stateID == 0 && stateHashmap.size > 0) {
            if (! Utility.isNullOrEmpty (binding.stateView.text.toString())) {
                // For example, with stateID 0, the label X and X → 12 in the map, STATE_ID 12 is
                // sent.
                stateID = stateHashmap[binding.stateView.text.toString()] ?: 0
            }
        }
        // The district id is resolved from its own map on its own, whatever happened to the state
        // id above.
        if (distrcitID == 0 && districtHashmap.size > 0) {
            if (! Utility.isNullOrEmpty (binding.districtView.text.toString())) {
                distrcitID = districtHashmap[binding.districtView.text.toString()] ?: 0
            }
        }

        requestDATA.STATE_ID = stateID
        requestDATA.DISTRICT_ID = distrcitID
        // APPLICATION_ID and APP_VERSION are fixed strings here rather than values read from the
        // package.
        requestDATA.APPLICATION_ID = "com.dranetor.ispbuddy"
        requestDATA.DEVICE_ID = android.os.Build.ID
        // Joins brand, model and release, so BRAND brand, MODEL m1 and RELEASE 14 give
        // brand-m1-Version 14.
        requestDATA.DEVICE_INFO = android.os.Build.BRAND + "-" + android.os.Build.MODEL + "-Version " + android.os.Build.VERSION.RELEASE
        requestDATA.APP_VERSION = "1.32"

        if (! Utility.isNullOrEmpty (Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (! Utility.isNullOrEmpty (Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        // Either value is empty when neither this save nor an earlier one found it in preferences.
        requestDATA.LATITUDE = latitude
        requestDATA.LONGITUDE = longitude

        //API Implementation
        val iamloginAPI =
            MyApplication.getMInstance().iamLoginRetrofitInstance!!
        val apiInterface = iamloginAPI.create(
            Api::class.java
        )
        val call = apiInterface.editProfileRetailerFirmData(requestDATA)
        call.enqueue(object : Callback<EditProfileDetailsResponseModel> {
            override fun onResponse(
                call: Call<EditProfileDetailsResponseModel>,
                response: Response<EditProfileDetailsResponseModel>
            ) {
                // The progress dialog is closed before the attachment check so it never stays
                // open.
                dialog.dismiss()
                if (!isAdded || view == null) {
                    // The server has saved the edit; keep the stored name in step although the screen is gone.
                    if (response.isSuccessful && response.body()?.STATUS == true) {
                        LoginDataHelper.updateByUserCode(login!!.USER_CODE, requestDATA.FULL_NAME, mActivity)
                    }
                    return
                }
                // Below this point the fragment and its view are known to exist, so binding and
                // requireContext can be used.
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        if (result.STATUS) {
                            // The success message is given 30000 ms, far longer than the 3000 ms
                            // used for warnings.
                            Utility.snackBar(
                                binding.layoutRoot, "" + result.MESSAGE, 30000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )

                            // Keeps the locally stored login in step with the FULL_NAME just sent
                            // before the screen changes.
                            LoginDataHelper.updateByUserCode(
                                login!!.USER_CODE,
                                requestDATA.FULL_NAME,
                                mActivity
                            )

                            // go to the retailer dashboard
                            val intent = Intent(
                                mActivity,
                                RetailerDashboardActivity2024::class.java
                            )
                            // The dashboard starts on top, and this fragment's activity is not
                            // finished here.
                            startActivity(intent)
                        } else {
                            Utility.snackBar(
                                binding.layoutRoot,
                                "" + result.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            mActivity.resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.layoutRoot,
                        mActivity.resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<EditProfileDetailsResponseModel>, t: Throwable) {
                dialog.dismiss()
                // Like onResponse, this also returns when the fragment is still added but its view
                // has been destroyed.
                if (!isAdded || view == null) return
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing its message and,
     * for text fields, focusing the field. Email and alternate mobile are optional but must be
     * valid when given. Full name, state, district, firm name and address are required.
     */
    private fun validateInfo(): Boolean {

        if (Utility.isNullOrEmpty(binding.edtFullName.text.toString())) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.please_enter_fullname),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtFullName.requestFocus()
            return false
        }
        // An empty email passes; only a non-empty one is checked by Utility.isValidEmailNew.
        if (!Utility.isNullOrEmpty(binding.edtEmail.text.toString())) {
            if (!Utility.isValidEmailNew(binding.edtEmail.text.toString())) {
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.please_enter_validemail),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtEmail.requestFocus()
                return false
            }
        }
        // An empty alternate number passes here; a non-empty one must satisfy
        // Utility.isValidMobile.
        if (!Utility.isNullOrEmpty(binding.edtAlternateMobileNo.text.toString())) {
            if (!Utility.isValidMobile(
                    binding.layoutRoot,
                    binding.edtAlternateMobileNo.text.toString()
                )
            ) {
                Utility.snackBar(
                    binding.layoutRoot,
                    mActivity.resources.getString(R.string.please_enter_validaltermobile),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtAlternateMobileNo.requestFocus()
                return false
            }
        }
        // This check also runs when the alternate number is empty, so an empty registered mobile
        // together with an empty alternate fails here too.
        if (binding.txtRegisterMobile.text.toString() == binding.edtAlternateMobileNo.text.toString()) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.same_alternate_mobile_no),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtAlternateMobileNo.requestFocus()
            return false
        }
        // A label equal to the R.string.state placeholder counts as unselected. This is the text
        // bindProfileRetailerFirmData sets when the profile has no state.
        if (Utility.isNullOrEmpty(binding.stateView.text.toString()) || resources.getString(R.string.state).equals(binding.stateView.text.toString())) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.please_select_state),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        // The district placeholder is also what the state dialog puts back after a new state is
        // chosen, so changing the state forces a new district choice before saving.
        if (Utility.isNullOrEmpty(binding.districtView.text.toString()) || resources.getString(R.string.district).equals(binding.districtView.text.toString())) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.please_select_district),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }
        // Firm name and address come after the pickers, so a missing state is reported before an
        // empty firm name.
        if (Utility.isNullOrEmpty(binding.edtFirmName.text.toString())) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.please_enter_firmname),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtFirmName.requestFocus()
            return false
        }
        if (Utility.isNullOrEmpty(binding.edtAddress.text.toString())) {
            Utility.snackBar(
                binding.layoutRoot,
                mActivity.resources.getString(R.string.please_enter_address),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtAddress.requestFocus()
            return false
        }

        // Every check passed, and the caller sends the edit next.
        return true
    }
}
