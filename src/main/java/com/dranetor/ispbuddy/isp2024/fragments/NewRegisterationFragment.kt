/*
 * Collects a retailer's shop name, state, district, address, full name and mobile number, and
 * posts them as a registration request. When the view is created it fills the mobile number, reads
 * stored latitude and longitude, loads a banner image and fetches the state list. Picking a state
 * from a searchable dialog clears any district choice and fetches that state's districts, which
 * feed a second dialog of the same kind. Submit runs validateInfo and then
 * saveRetailerRegistrationData, which replaces this screen with NewOtpFragment on success. The
 * state and district IDs are shared between the dialogs, the validation and the request, and 0
 * means nothing is picked.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.app.Dialog
import android.content.Context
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Constants
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNewRegisterationBinding
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.RetailerRegistrationRequestModel
import com.dranetor.ispbuddy.models.RetailerRegistrationResponseModel
import com.dranetor.ispbuddy.models.StateListModel
import com.dranetor.ispbuddy.models.StateResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The fragment is its own click listener, so one onClick serves submit, edit, state and district.
 * The no-argument constructor is the one used when the fragment is rebuilt from saved state.
 */
class NewRegisterationFragment() : Fragment(), View.OnClickListener {
    /**
     * Assigned only through checkInternetConnection.
     */
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * This is the only value written to and read from saved state. It is passed on to
     * NewLoginFragment and NewOtpFragment.
     */
    var userType: String? = ""

    /**
     * Set from the chosen state's STATE_ID. It goes back to 0 when no matching state is found, and
     * validateInfo rejects 0.
     */
    private var stateID: Int = 0
    /**
     * Emptied in onViewCreated and replaced only by a non-empty successful response. While it is
     * empty, tapping the state field asks for the list again.
     */
    var stateList: List<StateListModel>? = null
    /**
     * Reset to 0 on every state pick, so a district from an earlier state can never be submitted
     * with a new one.
     */
    private var distrcitID: Int = 0
    /**
     * Replaced with an empty list whenever a state is picked and filled by getDistrictData. The
     * district dialog opens only while it holds entries.
     */
    var districtList: List<DistrictListModel>? = null
    /**
     * Kept in step with stateID and distrcitID: each is set when a match is found and cleared when
     * the pick falls back to none.
     */
    private var nameState = ""
    private var nameDistrict = ""


    /**
     * Set in onAttach. The !! uses below therefore assume the fragment is attached.
     */
    var mActivity: FragmentActivity? = null

    lateinit var registrationBinding: FragmentNewRegisterationBinding
    /**
     * Loaded into the banner by Glide when it is not empty. It is also handed to NewLoginFragment
     * through !!.
     */
    var userImage: String? = ""

    /**
     * Both stay empty strings unless a non-empty preference value exists. In that case the request
     * carries empty coordinates.
     */
    private var latitude: String? = ""
    private var longitude: String? = ""

    /**
     * Only prefills edtMobileNo. The request and the OTP screen read the text field, so edits the
     * user makes take effect.
     */
    private var mobileNo: String? = ""

    /**
     * These values live only in fields, not in fragment arguments. An instance built through the
     * empty constructor keeps them as empty strings, apart from userType, which is restored from
     * the saved state.
     */
    constructor(userType: String, mobileNo: String, userImage: String) : this() {
        this.userType = userType
        this.mobileNo = mobileNo
        this.userImage = userImage
    }
    /**
     * Cleared whenever a state or district pick falls back to no selection.
     */
    private var distributorIdArList = ArrayList<Int>()

    //================================================================================
    // Lifecycle Methods
    //================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This bundle is non-null only when the fragment is recreated. The IDs and lists are not
        // saved, so after recreation the user has to pick a state and district again.
        if (savedInstanceState != null) {
            userType = savedInstanceState.getString("userType")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userType", userType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        registrationBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_registeration,
                container,
                false
            )
        // registrationBinding is lateinit. Anything that touches it, including the network
        // callbacks, must run after this assignment or it throws.
        return registrationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // New empty lists on every view creation mean that the first tap on the state field,
        // before the request returns, calls getStateData instead of opening an empty dialog.
        stateList = ArrayList<StateListModel>()
        districtList = ArrayList<DistrictListModel>()
        registrationBinding.btnSubmit.setOnClickListener(this)
        registrationBinding.imgEdit.setOnClickListener(this)

        registrationBinding.lytState.setOnClickListener(this)
        registrationBinding.lytDistrict.setOnClickListener(this)

        // Uses the mobileNo from the constructor; after recreation this is an empty string.
        registrationBinding.edtMobileNo.setText(mobileNo)

        // The preference is read twice. The field is assigned only when the value is non-empty, so
        // the "" default otherwise stays.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        // Runs last, so the listeners and the location fields are set before the state request
        // starts.
        updateUI()
    }

    /**
     * Shows the banner image, then fetches states when Utility.isOnline is true. Otherwise it
     * shows a warning snackbar for 3000 ms and leaves stateList empty.
     */
    private fun updateUI() {

        if (!Utility.isNullOrEmpty(userImage)) {
            // Glide shows placeholder_image if loading userImage fails.
            Glide.with( mActivity!! )
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(userImage)
                .into(registrationBinding.imgBanner)
        }

        if (Utility.isOnline(mActivity!!)) {
            getStateData()
        } else {

            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so mActivity is available to updateUI
        // and to the click handlers.
        mActivity = activity as FragmentActivity
    }

    //================================================================================
    // Event Methods
    //================================================================================
    override fun onClick(view: View?) {
        // A null view, or an id not listed here, falls through with no action.
        when (view?.id) {
            // The connectivity check comes first and validation second. The request is sent only
            // when both pass.
            R.id.btnSubmit -> {
                if (Utility.isOnline(mActivity!!)) {
                    if (validateInfo()) {
                        saveRetailerRegistrationData()
                    }
                } else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(),R.color.warning)
                    )

                }
            }
            // The dialog is built fresh on every tap, so it always reflects the current stateList.
            R.id.lytState -> {
                // Offline taps show a 1200 ms snackbar rather than the 3000 ms one used elsewhere.
                if (Utility.isOnline(mActivity!!)) {
                    if (stateList != null && stateList!!.size > 0) {
                        val inflater = LayoutInflater.from(mActivity)
                        // The translucent, no-title theme, a MATCH_PARENT window and a 0.75 dim
                        // amount make the dialog cover the whole screen over a darkened
                        // background.
                        val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                        // Outside touches do not cancel the dialog. It closes on a list pick, on a
                        // tap on lytPopUp, or through the back button.
                        dialog.setCanceledOnTouchOutside(false)
                        if (dialog.window != null) {
                            dialog.window!!.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            dialog.window!!.setGravity(Gravity.CENTER)
                            dialog.window!!.attributes.dimAmount = 0.75f
                            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // This must stay before setContentView,
                            // because requesting a window feature after content is added throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.window
                            val dialogView = inflater.inflate(R.layout.dialog_searchable_spinner_second,
                                null
                            )
                            dialog.setContentView(dialogView)
                            val label = dialog.findViewById<TextView>(R.id.txtlableName)
                            val searchEdit = dialog.findViewById<EditText>(R.id.edit_text)
                            val listView = dialog.findViewById<ListView>(R.id.list_view)

                            val lytPopup = dialog.findViewById<LinearLayout>(R.id.lytPopUp)
                            lytPopup.setOnClickListener { dialog.dismiss() }
                            // Entries with a null STATE_NAME are left out of the names but still
                            // get an ID string, so positions in the two lists can differ. The pick
                            // is matched back to a state by name, not by index.
                            var stateNames = arrayListOf<String>()
                            val stateIds = arrayListOf<String>()

                            if (stateList != null && stateList!!.size > 0) {
                                for (i in stateList!!.indices) {
                                    if (stateList!!.get(i).STATE_NAME != null) {
                                        stateNames.add(stateList!!.get(i).STATE_NAME!!)
                                    }
                                    stateIds.add("" + stateList!!.get(i).STATE_ID)
                                }

                                label.text = getString(R.string.select_state)
                                val adapter = ArrayAdapter(
                                    mActivity!!,
                                    R.layout.spinner_item_type_list, stateNames
                                )

                                listView.adapter = adapter
                                searchEdit.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(
                                        s: CharSequence, start: Int, before: Int,
                                        count: Int
                                    ) {
                                        // The adapter's filter narrows the visible names as the
                                        // user types. After filtering, a row position refers to
                                        // the filtered list, which is why getItem(position) is
                                        // used to read the name.
                                        adapter.filter.filter(s)
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence, start: Int,
                                        count: Int, after: Int
                                    ) {
                                    }

                                    override fun afterTextChanged(s: Editable) {}
                                })

                                // Example: with "Goa" and "Gujarat" showing after the user types
                                // "G", tapping row 1 yields "Gujarat". That name is then looked up
                                // in stateList to get its STATE_ID.
                                listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view2, position, id ->
                                    val selectedState = adapter.getItem(position)
                                    registrationBinding.stateView.text = (selectedState)
                                    // The district label, ID, name and list are cleared before the
                                    // lookup. This means a new state never keeps the district
                                    // chosen for the old one, even if the district fetch fails.
                                    registrationBinding.districtView.text = resources.getString(R.string.district)
                                    distrcitID = 0
                                    nameDistrict = ""
                                    districtList = ArrayList<DistrictListModel>()
                                    // find returns the first entry whose name matches. If two
                                    // states share a name, the first one's ID is used.
                                    val foundItem = stateList?.find { it.STATE_NAME == selectedState }

                                    val stateName = selectedState

                                    // If the label equals "Select" or no entry matches, the else
                                    // branch resets the state to 0. validateInfo will then block
                                    // submission.
                                    if (stateName != "Select" && foundItem != null) {
                                        stateID = foundItem.STATE_ID
                                        nameState = foundItem.STATE_NAME.toString()

                                        if (Utility.isOnline(mActivity!!)) {
                                            // The fetch is asynchronous. Until it succeeds with
                                            // entries, tapping the district field shows the
                                            // "select state first" message.
                                            getDistrictData(stateID)
                                        } else {
                                            Utility.snackBar(
                                                registrationBinding.layoutroot,
                                                requireActivity().resources.getString(R.string.no_internet_connection),
                                                3000,
                                                ContextCompat.getColor(requireContext(),R.color.warning)
                                            )

                                        }
                                    } else {
                                        stateID = 0
                                        nameState = ""
                                        // The dialog is dismissed in every case once a row has
                                        // been tapped.
                                        distributorIdArList.clear()
                                    }
                                    dialog.dismiss()

                                }
                            }
                        }
                        dialog.show()
                    } else {
                        // Nothing is shown yet; the user taps the field again after the list
                        // arrives.
                        getStateData()
                    }
                } else {

                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(),R.color.warning)
                    )

                }
            }
            // Built the same way as the state dialog, with the same theme, filter and name-based
            // lookup, but reading districtList.
            R.id.lytDistrict -> {
                if (Utility.isOnline(mActivity!!)) {
                    // An empty list covers three cases: no state picked, a district request still
                    // pending, or one that failed or returned nothing. All three show the "please
                    // select state first" message.
                    if (districtList != null && districtList!!.size > 0) {
                        val inflater = LayoutInflater.from(mActivity)
                        val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                        dialog.setCanceledOnTouchOutside(false)
                        if (dialog.window != null) {
                            dialog.window!!.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            dialog.window!!.setGravity(Gravity.CENTER)
                            dialog.window!!.attributes.dimAmount = 0.75f
                            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.window
                            val dialogView = inflater.inflate(R.layout.dialog_searchable_spinner_second,
                                null
                            )
                            dialog.setContentView(dialogView)
                            val label = dialog.findViewById<TextView>(R.id.txtlableName)
                            val searchEdit = dialog.findViewById<EditText>(R.id.edit_text)
                            val listView = dialog.findViewById<ListView>(R.id.list_view)

                            val lytPopup = dialog.findViewById<LinearLayout>(R.id.lytPopUp)
                            lytPopup.setOnClickListener { dialog.dismiss() }
                            var districtNames = arrayListOf<String>()
                            val districtIds = arrayListOf<String>()

                            if (districtList != null && districtList!!.size > 0) {
                                for (i in districtList!!.indices) {
                                    // As with states, districts with a null name are left out of
                                    // the list shown but still get an ID string.
                                    if (districtList!!.get(i).DISTRICT_NAME != null) {
                                        districtNames.add(districtList!!.get(i).DISTRICT_NAME!!)
                                    }
                                    districtIds.add("" + districtList!!.get(i).DISTRICT_ID)
                                }

                                label.text = getString(R.string.select_district)
                                val adapter = ArrayAdapter(
                                    mActivity!!,
                                    R.layout.spinner_item_type_list, districtNames
                                )

                                listView.adapter = adapter
                                searchEdit.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(
                                        s: CharSequence, start: Int, before: Int,
                                        count: Int
                                    ) {
                                        adapter.filter.filter(s)
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence, start: Int,
                                        count: Int, after: Int
                                    ) {
                                    }

                                    override fun afterTextChanged(s: Editable) {}
                                })

                                listView.onItemClickListener =
                                    AdapterView.OnItemClickListener { parent, view2, position, id ->
                                        val selectedDistrict = adapter.getItem(position)
                                        registrationBinding.districtView.text = (selectedDistrict)
                                        // Lookup is by name, so it still works after the list has
                                        // been filtered. Duplicate names resolve to the first
                                        // match.
                                        val foundItem = districtList?.find { it.DISTRICT_NAME == selectedDistrict }

                                        // This tests the label text just set rather than
                                        // selectedDistrict. If the name is not "Select" but has no
                                        // match, distrcitID keeps its earlier value, which is 0
                                        // after any state change.
                                        if (!registrationBinding.districtView.text.toString().equals("Select")){
                                            if (foundItem != null) {
                                                distrcitID = foundItem.DISTRICT_ID!!
                                                nameDistrict = foundItem.DISTRICT_NAME.toString()

                                            }
                                        }else{
                                            distrcitID = 0
                                            nameDistrict = ""
                                            distributorIdArList.clear()
                                        }



                                        dialog.dismiss()

                                    }
                            }
                        }
                        dialog.show()
                    } else {
                        Utility.snackBar(
                            registrationBinding.layoutroot,
                            getString(R.string.please_select_state_first),
                            1200,
                            ContextCompat.getColor(requireContext(),R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        getString(R.string.no_internet_connection),
                        1200,
                        ContextCompat.getColor(requireContext(),R.color.warning)
                    )
                }
            }

            R.id.imgEdit -> {
                // Replaces this screen with NewLoginFragment, passing userType,
                // Constants.USER_NAME and userImage. userImage is an empty string after
                // recreation.
                var fragment = NewLoginFragment(userType, Constants.USER_NAME, userImage!!)
                Utility.replaceFragment(
                    fragment,
                    mActivity!!.supportFragmentManager,
                    R.id.rootLayout
                )
            }
        }
    }


    /**
     * Stores the listener in checkIsOnline; this method does nothing else with it.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }


    //================================================================================
    // Rest api Call Methods
    //================================================================================

    private fun saveRetailerRegistrationData() {
        // The progress dialog stays up until one of the callbacks dismisses it. The dismiss
        // happens before the isAdded check, so the dialog closes even if the screen has gone.
        val pd = Utility.progressDialog(registrationBinding.root.context)
        pd.show()
        val requestModel = RetailerRegistrationRequestModel()
        requestModel.DEVICE_ID = Build.ID
        requestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // The device fields are joined with dashes. For example, brand "x", model "y" and release
        // "13" give "x-y-Version 13".
        requestModel.DEVICE_INFO =
            Build.BRAND + "-" + Build.MODEL + "-" + "Version " + Build.VERSION.RELEASE
        requestModel.FIREBASE_TOKEN = Utility.getStringPreference(Constants.FIREBASE_TOKEN)
        requestModel.APP_VERSION = "1.32"

        // Both are non-null here because the fields start as "" and are assigned only non-empty
        // preference values.
        requestModel.LATITUDE = latitude!!
        requestModel.LONGITUDE = longitude!!

        // validateInfo has already rejected 0 for both IDs, so only picked, matched values reach
        // the request.
        requestModel.STATE_ID = stateID
        requestModel.DISTRICT_ID = distrcitID
        requestModel.FULL_NAME = registrationBinding.edtFullName.text.toString()
        requestModel.FIRM_NAME = registrationBinding.edtFirmName.text.toString()
        requestModel.ADDRESS = registrationBinding.edtFirmAddress.text.toString()
        // Read from the field, so any edit to the prefilled number is what gets sent.
        requestModel.MOBILE_NUMBER = registrationBinding.edtMobileNo.text.toString()

        // Uses the shared Retrofit instance held by MyApplication. A new Api proxy is created on
        // each call, and the same pattern appears in getStateData and getDistrictData.
        val foregroundLoginRetrofitInstance: Retrofit =
            MyApplication.mInstance.iamLoginRetrofitInstance!!
        val foregroundLoginApi = foregroundLoginRetrofitInstance.create(
            Api::class.java
        )
        val call = foregroundLoginApi.saveRetailerRegisteration(requestModel)
        // The callbacks use requireContext and requireActivity, which throw once the fragment is
        // detached, so they return after closing the dialog when the screen is gone.
        call.enqueue(object : Callback<RetailerRegistrationResponseModel> {
            override fun onResponse(
                call: Call<RetailerRegistrationResponseModel>, response: Response<RetailerRegistrationResponseModel>
            ) {
                pd.dismiss()
                if (!isAdded) return
                // There are three failure paths. A non-2xx response or a null body shows the
                // generic message; a body whose STATUS is not true shows the server's MESSAGE.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Only an explicit true counts as success; false or a missing STATUS goes
                        // to the else branch.
                        if (body.STATUS == true) {
                            Utility.snackBar(registrationBinding.layoutroot, "" + body.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                            // Passes the mobile number as currently typed, the "Registeration" tag
                            // and userType. userType is dereferenced with !!.
                            val fragment = NewOtpFragment(registrationBinding.edtMobileNo.text.toString(), "Registeration", userType!!)
                            // Replacing the fragment in rootLayout takes this form off screen. Any
                            // later response from this fragment's requests then returns early at
                            // its isAdded check.
                            Utility.replaceFragment(fragment,mActivity!!.supportFragmentManager, R.id.rootLayout)

                        } else {
                            Utility.snackBar(registrationBinding.layoutroot, "" + body.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<RetailerRegistrationResponseModel>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }

    //================================================================================
    // Validation Methods
    //================================================================================
    private fun validateInfo(): Boolean {
        // The checks run in a fixed order: firm name, state, district, address, full name, empty
        // mobile, then mobile validity. The first failure shows its message and returns false, so
        // only one problem is reported per tap.
        if (Utility.isNullOrEmpty(registrationBinding.edtFirmName.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_retailshop_name),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            // Text fields get focus on failure. The state and district checks do not, because they
            // are picked from dialogs.
            registrationBinding.edtFirmName.requestFocus()
            return false
        }

        // stateID is non-zero only after a state pick that matched an entry in stateList.
        if (stateID == 0) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_state),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            return false
        }

        // distrcitID returns to 0 on every state pick, so a district has to be chosen again after
        // the state changes.
        if (distrcitID == 0) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_district),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )


            return false
        }

        if (Utility.isNullOrEmpty(registrationBinding.edtFirmAddress.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_address),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            registrationBinding.edtFirmAddress.requestFocus()
            return false
        }
        if (Utility.isNullOrEmpty(registrationBinding.edtFullName.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_fullname),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            registrationBinding.edtFullName.requestFocus()
            return false
        }
        if (Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_mobileno),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            registrationBinding.edtMobileNo.requestFocus()
            return false
        }

        // Utility.isValidMobile receives the root layout and the number text. A false result shows
        // the invalid-number message and puts focus back on the field.
        if (!Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString()) && !Utility.isValidMobile(
                registrationBinding.layoutroot,
                registrationBinding.edtMobileNo.text.toString()
            )) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_entervalid_mobileno),
                3000,
                ContextCompat.getColor(requireContext(),R.color.warning)
            )

            registrationBinding.edtMobileNo.requestFocus()
            return false
        }
        // Reached only when every field has passed, so saveRetailerRegistrationData can rely on
        // non-zero IDs and non-empty text.
        return true
    }



    /**
     * Called from updateUI and from a state tap made while stateList is empty. Only one request is
     * sent per call, with no retry.
     */
    private fun getStateData() {
        val pd = Utility.progressDialog(registrationBinding.root.context)
        pd.show()
        val foregroundLoginRetrofitInstance: Retrofit =
            MyApplication.mInstance.iamLoginRetrofitInstance!!
        val foregroundLoginApi = foregroundLoginRetrofitInstance.create(
            Api::class.java
        )
        val call = foregroundLoginApi.getStateData()
        call.enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(
                call: Call<StateResponseModel>, response: Response<StateResponseModel>
            ) {
                pd.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.STATUS == true) {

                            // An empty list from the server leaves stateList as it was, so the
                            // next tap on the state field calls this method again.
                            if (body.StateList.size > 0) {

                                stateList = body.StateList
                            }
                        } else {
                            // On STATUS not true, the server's MESSAGE is shown as is.
                            Utility.snackBar(registrationBinding.layoutroot, body.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(
                call: Call<StateResponseModel>,
                t: Throwable
            ) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }

    /**
     * stateId is the STATE_ID of the chosen state, sent in the request body.
     */
    private fun getDistrictData(stateId: Int) {
        val pd = Utility.progressDialog(registrationBinding.root.context)
        pd.show()
        val requestModel = DistrictRequestModel()
        requestModel.STATE_ID = stateId
        val foregroundLoginRetrofitInstance: Retrofit =
            MyApplication.mInstance.iamLoginRetrofitInstance!!
        val foregroundLoginApi = foregroundLoginRetrofitInstance.create(
            Api::class.java
        )
        val call = foregroundLoginApi.getDistrictData(requestModel)
        // The callbacks have the same shape as the state request. Dismissing the dialog first and
        // then checking isAdded keeps requireContext and requireActivity from running on a
        // detached fragment.
        call.enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(
                call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>
            ) {
                pd.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.STATUS == true) {
                            // An empty result leaves the empty list set during the state pick in
                            // place, so the district field keeps asking for a state.
                            if (body.DistrictList.size > 0) {
                                districtList = body.DistrictList
                            }
                        } else {
                            // A failed lookup leaves distrcitID at 0, so submitting stops at the
                            // district check in validateInfo.
                            Utility.snackBar(registrationBinding.layoutroot, body.MESSAGE, 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                pd.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }
}
