/*
 * Collects a retailer's registration details and posts them to the server, then on success moves
 * to an OTP screen for the entered mobile number. The fields are mobile number, state, district,
 * shop name, full name and address. On view creation the fragment prefills the mobile field, reads
 * stored coordinates and fetches the state list into stateList. Tapping the state row opens a
 * searchable dialog over stateList. Picking a state resets the district choice and fetches
 * districtList, which the district row then shows the same way. The register button runs
 * validateInfo and then saveRetailerRegistrationData, which sends the stateID and distrcitID
 * picked in those dialogs. Every network callback dismisses its progress dialog first and then
 * returns early if the fragment is no longer added.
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
import android.widget.AdapterView.OnItemSelectedListener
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
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentRetailerRegistrationBinding
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.OtpFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.OnFragmentChangeListener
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

/**
 * Both secondary constructors delegate to the no-argument one, which is the one the system uses
 * when it recreates a fragment. Values passed only through a secondary constructor do not survive
 * recreation, except userType, which onSaveInstanceState and onCreate carry across.
 */
class RetailerRegistrationFragment2024(): Fragment(), View.OnClickListener {

    /**
     * Stored by checkInternetConnection.
     */
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Set in onAttach. Most methods force-unwrap it, so they must only run while the fragment is
     * attached.
     */
    var mActivity: FragmentActivity? = null
    lateinit var registrationBinding: FragmentRetailerRegistrationBinding
    /**
     * Zero means no state has been picked, and validateInfo refuses to register with a zero ID.
     */
    private var stateID = 0
    /**
     * Zero means no district has been picked. It is reset to zero whenever a new state is chosen,
     * so a district from the previous state can never be submitted.
     */
    private var distrcitID = 0
    var userType: String? = null
    /**
     * Starts empty in onViewCreated. getStateData replaces it only with a non-empty server list.
     */
    var stateList: List<StateListModel>? = null
    var districtList: List<DistrictListModel>? = null
    private var nameState = ""
    private var nameDistrict = ""
    /**
     * Both coordinates default to an empty string, which is what gets sent when no stored
     * coordinate is found.
     */
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * Only used to prefill the mobile field. The request reads the field itself, so any edit by
     * the user is what gets sent.
     */
    private var mobileNo: String = ""
    private var onFragmentChange: OnFragmentChangeListener? = null
    private var loginActivityLoginBinding: ActivityLoginBinding? = null

    /**
     * Cleared whenever a picker falls back to the "Select" text.
     */
    private val distributorIdArList: ArrayList<Int> = ArrayList()


    /**
     * An instance built this way has no userType until one is restored from saved state.
     * saveRetailerRegistrationData force-unwraps userType when it opens the OTP screen.
     */
    constructor(onFragmentChange: OnFragmentChangeListener? , loginActivityLoginBinding: ActivityLoginBinding?) : this() {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }

    /**
     * Supplies the user type that is passed on to the OTP screen, and the number that is shown in
     * the mobile field.
     */
    constructor(userType: String , mobileNo: String) : this() {
        this.userType = userType
        this.mobileNo = mobileNo
    }

    /** When the system recreates the fragment, userType is taken back from the saved state. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            userType = savedInstanceState.getString("userType")
        }
    }

    /**
     * Only userType is written here. mobileNo is not saved, so a recreated fragment shows an empty
     * mobile field.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userType", userType)
    }

    /**
     * registrationBinding is lateinit and first assigned here. Any code that touches it before
     * this point throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        registrationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_registration, container, false)
        return registrationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are reset to empty. Until the state fetch returns, a tap on the state row
        // triggers a fresh fetch instead of opening the picker.
        stateList = ArrayList<StateListModel>()
        districtList = ArrayList<DistrictListModel>()

        registrationBinding.btnRegis.setOnClickListener(this)
        registrationBinding.imgBack.setOnClickListener(this)
        registrationBinding.lytState.setOnClickListener(this)
        registrationBinding.lytDistrict.setOnClickListener(this)
        registrationBinding.edtMobileNo.setText(mobileNo)

        // A stored coordinate is copied only when it is non-empty. Otherwise the field keeps its
        // empty default.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        updateUI()
    }

    /**
     * Loads the states when a connection is available. When offline it only shows a warning, and
     * stateList stays empty until the user taps the state row again.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity!!)) {
            getStateData()

        } else {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }

    /**
     * The host must be a LoginActivity. Any other activity type makes this cast throw
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as LoginActivity?
    }

    /**
     * Dispatches on the id of the tapped view. Clicks from views not matched below are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Validation runs only when online, and the request is sent only when every check
            // passes.
            R.id.btnRegis -> {
                if (Utility.isOnline(mActivity!!)) {
                    if (validateInfo()) {
                        saveRetailerRegistrationData()

                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }



            // The picker opens only when stateList has entries. A null or empty list instead
            // starts another state fetch, and the user has to tap again once it has arrived.
            R.id.lytState -> {
                if (Utility.isOnline(mActivity!!)) {
                    if (stateList != null) {
                        if (stateList!!.size > 0) {
                            val layoutInflaterAndroid = LayoutInflater.from(mActivity)
                            // A full-screen translucent dialog that dims the screen behind it to
                            // 75 percent. Touching outside the content does not close it; only the
                            // lytPopUp area or a pick does.
                            val `dialog` = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                            `dialog`.setCanceledOnTouchOutside(false)
                            if (`dialog`.window != null) {
                                `dialog`.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                                `dialog`.window!!.setGravity(Gravity.CENTER)
                                `dialog`.window!!.attributes.dimAmount = 0.75f
                                `dialog`.window!!
                                    .addFlags(
                                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                    )
                                // Android requires window features to be requested before content
                                // is set, so this must stay ahead of setContentView below.
                                `dialog`.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                `dialog`.window
                                val view = layoutInflaterAndroid.inflate(R.layout.dialog_searchable_spinner_second, null)
                                `dialog`.setContentView(view)
                                val txtlableName: TextView
                                val editText: EditText
                                val listView: ListView
                                val lytPopUp: LinearLayout
                                txtlableName = `dialog`.findViewById<View>(R.id.txtlableName) as TextView
                                editText = `dialog`.findViewById<View>(R.id.edit_text) as EditText
                                listView = `dialog`.findViewById<View>(R.id.list_view) as ListView
                                lytPopUp = `dialog`.findViewById<View>(R.id.lytPopUp) as LinearLayout
                                // Tapping the popup's outer layout closes the dialog without
                                // changing the current selection.
                                lytPopUp.setOnClickListener { `dialog`.dismiss() }
                                // Entries with a null STATE_NAME are left out of stateNames.
                                // List positions can therefore differ from stateList indices,
                                // which is why the pick is resolved by name below.
                                val stateNames = ArrayList<String>()
                                val stateIds = ArrayList<String>()
                                for (i in stateList!!.indices) {
                                    val stateName = stateList!![i].STATE_NAME
                                    if (stateName != null) stateNames.add(stateName)
                                    stateIds.add(stateList!![i].STATE_ID.toString())
                                }
                                txtlableName.setText(getString(R.string.select_state))
                                // The adapter is backed by the name list alone, so a pick yields a
                                // name rather than a state ID.
                                val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_item_type_list, stateNames)
                                listView.setAdapter(adapter)
                                // Filters the list as the user types
                                editText.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                        // ArrayAdapter filtering runs asynchronously and replaces
                                        // the items the adapter shows. After filtering, click
                                        // positions refer to the filtered items and no longer to
                                        // stateNames or stateList.
                                        adapter.getFilter().filter(s)
                                    }

                                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                                    override fun afterTextChanged(s: Editable) {}
                                })
                                // Reads the picked name through adapter.getItem so that it works
                                // on a filtered list. For example, if typing leaves three matches
                                // and the second is tapped, position 1 gives the second match.
                                listView.setOnItemClickListener { parent, view, position, id ->
                                    val selectedItemText = adapter.getItem(position) as String
                                    // The district display and its ID are cleared before the
                                    // lookup. districtList is replaced with an empty list, so the
                                    // district row answers with a "select state first" message
                                    // until the new fetch fills it.
                                    registrationBinding.stateView!!.text = selectedItemText
                                    registrationBinding.districtView!!.text = resources.getString(R.string.district)
                                    distrcitID = 0
                                    nameDistrict = ""
                                    districtList = ArrayList<DistrictListModel>()
                                    // Resolves the name back to a model by the first exact match.
                                    // If two states share a name, the first one's ID is used.
                                    val indexOfCurrent = stateList!!.indexOfFirst { it.STATE_NAME.equals(selectedItemText) }
                                    // The picked text is compared with the literal "Select". Only
                                    // other text leads to a state lookup.
                                    if (!registrationBinding.stateView!!.text.toString().equals("Select")) {
                                        if (indexOfCurrent != -1) {
                                            stateID = stateList!![indexOfCurrent].STATE_ID
                                            nameState = "" + stateList!![indexOfCurrent].STATE_NAME
                                            if (Utility.isOnline(mActivity!!)) {
                                               // When offline, no district fetch is made here, so
                                               // districtList stays empty and the district row
                                               // keeps asking for a state.
                                               getDistrictData(stateID)
                                            }
                                        } else {
                                            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                                        }
                                    } else {
                                        // Falling back to "Select" clears the state ID, so
                                        // validateInfo will block registration.
                                        stateID = 0
                                        nameState = ""
                                        distributorIdArList.clear()

                                    }
                                    `dialog`.dismiss()
                                }
                            }
                            `dialog`.show()
                        } else {

                            // An empty list means the earlier fetch failed or returned nothing, so
                            // the fetch is retried instead of showing an empty picker.
                            getStateData()
                        }
                    } else {
                        getStateData()
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, getString(R.string.no_internet_connection), 1200, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
            // The district picker follows the state picker above. An empty or null districtList
            // means no state has yielded districts yet, so the user is told to pick a state first.
            R.id.lytDistrict -> {
                if (Utility.isOnline(mActivity!!)) {
                    if (districtList != null) {
                        if (districtList!!.size > 0) {
                            val layoutInflaterAndroid = LayoutInflater.from(mActivity)
                            val `dialog` = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                            `dialog`.setCanceledOnTouchOutside(false)
                            if (`dialog`.window != null) {
                                `dialog`.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                                `dialog`.window!!.setGravity(Gravity.CENTER)
                                `dialog`.window!!.attributes.dimAmount = 0.75f
                                `dialog`.window!!
                                    .addFlags(
                                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                    )
                                `dialog`.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                `dialog`.window
                                val view = layoutInflaterAndroid.inflate(R.layout.dialog_searchable_spinner_second, null)
                                `dialog`.setContentView(view)
                                val txtlableName: TextView
                                val editText: EditText
                                val listView: ListView
                                val lytPopUp: LinearLayout
                                txtlableName = `dialog`.findViewById<View>(R.id.txtlableName) as TextView
                                editText = `dialog`.findViewById<View>(R.id.edit_text) as EditText
                                listView = `dialog`.findViewById<View>(R.id.list_view) as ListView
                                lytPopUp = `dialog`.findViewById<View>(R.id.lytPopUp) as LinearLayout
                                lytPopUp.setOnClickListener { `dialog`.dismiss() }
                                // Null district names are skipped, so list positions can differ
                                // from districtList indices. This is why the pick below is
                                // resolved by name.
                                val districtNames = ArrayList<String>()
                                val districtIds = ArrayList<String>()
                                for (i in districtList!!.indices) {
                                    val districtName = districtList!![i].DISTRICT_NAME
                                    if (districtName != null) districtNames.add(districtName)
                                    districtIds.add(districtList!![i].DISTRICT_ID.toString())
                                }
                                txtlableName.setText(getString(R.string.select_district))
                                val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_item_type_list, districtNames)
                                listView.setAdapter(adapter)
                                // Filters the list as the user types
                                editText.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                        // The filter is asynchronous, and after filtering the
                                        // click positions refer to the filtered items.
                                        adapter.getFilter().filter(s)
                                    }

                                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                                    override fun afterTextChanged(s: Editable) {}
                                })
                                // Unlike the state pick, nothing is reset before the lookup. If no
                                // entry matches, distrcitID keeps its previous value.
                                listView.setOnItemClickListener { parent, view, position, id ->
                                    val selectedItemText = adapter.getItem(position) as String
                                    registrationBinding.districtView!!.text = selectedItemText
                                    // The first exact name match wins, so duplicate district names
                                    // resolve to the earlier entry's ID.
                                    val indexOfCurrent = districtList!!.indexOfFirst { it.DISTRICT_NAME.equals(selectedItemText) }
                                    if (!registrationBinding.districtView!!.text.toString().equals("Select")) {
                                        if (indexOfCurrent != -1) {
                                            distrcitID = districtList!![indexOfCurrent].DISTRICT_ID
                                            nameDistrict = "" + districtList!![indexOfCurrent].DISTRICT_NAME

                                        }
                                    } else {
                                        // A "Select" text clears the district ID, and validateInfo
                                        // then blocks registration.
                                        distrcitID = 0
                                        nameDistrict = ""
                                        distributorIdArList.clear()

                                    }
                                    `dialog`.dismiss()
                                }
                            }
                            `dialog`.show()
                        } else {

                            Utility.snackBar(registrationBinding.layoutroot, getString(R.string.please_select_state_first), 1200, ContextCompat.getColor(requireContext(), R.color.warning))

                        }
                    } else {

                        Utility.snackBar(registrationBinding.layoutroot, getString(R.string.please_select_state_first), 1200, ContextCompat.getColor(requireContext(), R.color.warning))

                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, getString(R.string.no_internet_connection), 1200, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
            // Replaces this screen with LoginFragment in the host's rootlayout container.
            R.id.imgBack -> {
                val loginFragment2024: Fragment = LoginFragment()
                Utility.replaceFragment(loginFragment2024, mActivity!!.supportFragmentManager, R.id.rootlayout)

            }
        }
    }

    /**
     * Stores the listener given by the caller in checkIsOnline.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline

    }

    /**
     * Builds the registration request from device info, stored coordinates, the picked IDs and the
     * four text fields, then sends it asynchronously. The progress dialog is dismissed at the
     * start of both callbacks, so it never stays on screen after the call ends.
     */
    private fun saveRetailerRegistrationData() {
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()
        val request = RetailerRegistrationRequestModel()
        request.DEVICE_ID = Build.ID
        request.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins the platform strings with hyphens. For BRAND "b", MODEL "m" and RELEASE "13" this
        // gives "b-m-Version 13".
        request.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        request.FIREBASE_TOKEN = ""
        request.APP_VERSION = "1.32"
       request.LATITUDE = latitude!!
        request.LONGITUDE = longitude!!
        // These are the IDs picked in the dialogs. validateInfo has already ensured both are
        // non-zero before this method runs.
        request.STATE_ID = stateID
        request.DISTRICT_ID = distrcitID
        request.FULL_NAME = registrationBinding.edtFullName!!.text.toString()
        request.FIRM_NAME = registrationBinding.edtRetailShop!!.text.toString()
        request.ADDRESS = registrationBinding.edtAddress!!.text.toString()
        // Read from the field, not from mobileNo, so the number the user edited is the one that
        // gets registered.
        request.MOBILE_NUMBER = registrationBinding.edtMobileNo!!.text.toString()

        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)
        // Retrofit on Android delivers these callbacks on the main thread, so the UI can be
        // updated in them directly.
        api.saveRetailerRegisteration(request).enqueue(object : Callback<RetailerRegistrationResponseModel> {
            override fun onResponse(call: Call<RetailerRegistrationResponseModel>, response: Response<RetailerRegistrationResponseModel>) {
                dialog.dismiss()
                // After detach, requireContext and requireActivity would throw, so the callback
                // stops once the fragment is no longer added.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // A server STATUS of true means the registration was accepted. The server
                        // message is shown and the OTP screen is opened with the same number, the
                        // literal "Registeration" and userType, which must not be null at this
                        // point.
                        if (responseModel.STATUS) {
                            Utility.snackBar(registrationBinding.layoutroot, "" + responseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                            val otpFragment: Fragment = OtpFragment(registrationBinding.edtMobileNo!!.text.toString(), "Registeration" , userType!!)
                            Utility.replaceFragment(otpFragment, mActivity!!.supportFragmentManager, R.id.rootlayout)
                        } else {
                            // A false STATUS shows the server's own message as a warning and keeps
                            // the user on this screen.
                            Utility.snackBar(registrationBinding.layoutroot, "" + responseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))

                        }
                    } else {
                        // A successful HTTP response with no body is treated the same as a failed
                        // one.
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            // Network or conversion errors end up here. The user sees a generic message and can
            // tap register again.
            override fun onFailure(call: Call<RetailerRegistrationResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }

        })

    }

    /**
     * Checks run in a fixed order: mobile present, mobile valid, state, district, shop name, full
     * name, address. Only the first failure is reported, as a snackbar, and the method returns
     * false. Focus is moved only for the text fields, since state and district are picked through
     * dialogs.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_enter_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            registrationBinding.edtMobileNo.requestFocus()
            return false
        } else if (!Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString()) && !Utility.isValidMobile(registrationBinding.layoutroot, registrationBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_entervalid_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            registrationBinding.edtMobileNo.requestFocus()
            return false
        } else if (stateID == 0) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_select_state), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (distrcitID == 0) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_select_district), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (Utility.isNullOrEmpty(registrationBinding.edtRetailShop!!.text.toString())) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_enter_retailshop_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            registrationBinding!!.edtRetailShop.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(registrationBinding.edtFullName!!.text.toString())) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_enter_fullname), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            registrationBinding.edtFullName!!.requestFocus()
            return false
        }

        else if (Utility.isNullOrEmpty(registrationBinding.edtAddress!!.text.toString())) {
            Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.please_enter_address), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            registrationBinding.edtAddress!!.requestFocus()
            return false
        }





        // Reached only when every field is filled and the picked IDs are non-zero.
        return true
    }


    /**
     * Fetches the state list and stores it in stateList. The list is replaced only when STATUS is
     * true and at least one state comes back. Otherwise stateList keeps its previous contents, and
     * the state row will refetch on the next tap while it is empty.
     */
    private fun getStateData() {
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()
        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)
        api.getStateData().enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>, response: Response<StateResponseModel>) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            // An empty server list leaves stateList unchanged instead of clearing
                            // it.
                            if (responseModel.StateList.size > 0) {
                               stateList = responseModel.StateList

                            }
                        } else {
                            // A false STATUS shows the server's message instead of a generic one.
                            Utility.snackBar(registrationBinding.layoutroot, responseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))

                        }
                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }

        })
    }


    /**
     * Fills the state spinner with "Select" at position 0, followed by the names. The item at
     * position p therefore maps to stateListModel[p - 1]; for example, position 3 maps to index 2.
     * This mapping holds only when every STATE_NAME is non-null, because null names are skipped in
     * spinnerState but not in stateListModel.
     */
    private fun bindStateData(stateListModel: List<StateListModel>) {
        val spinnerState = ArrayList<String>()
        val spinnerStateVal = ArrayList<String>()
        spinnerState.add(0, "Select")
        spinnerStateVal.add(0, "Select")
        for (i in stateListModel.indices) {
            val stateName = stateListModel[i].STATE_NAME
            if (stateName != null) spinnerState.add(stateName)
            // spinnerStateVal is built alongside spinnerState, with its own "Select" at position
            // 0.
            spinnerStateVal.add(stateListModel[i].STATE_ID.toString())
        }

        // Creating adapter for spinner
        val dataAdapter = object : ArrayAdapter<String?>(mActivity?.getApplicationContext()!!, R.layout.spinner_item_type, spinnerState) {}

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)

        // attaching data adapter to spinner
        registrationBinding.spinnerState.setAdapter(dataAdapter)
        // Spinner reports its initial selection to the listener, which is why the listener below
        // also checks that the position is above 0.
        registrationBinding.spinnerState.setSelection(0)

        // Spinner click listener
        registrationBinding.spinnerState.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // On selecting a spinner item
                if (!registrationBinding.spinnerState.selectedItem.toString()
                        .equals("Select", ignoreCase = true) && position > 0
                ) {
                    stateID = stateListModel[position - 1].STATE_ID
                    if (Utility.isOnline(mActivity!!)) {
                        getDistrictData(stateID)

                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    // Going back to "Select" removes the district spinner's adapter, so no stale
                    // districts remain selectable.
                    registrationBinding.spinnerDistrict.setAdapter(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }


    /**
     * Posts the picked state ID and stores the returned districts in districtList. As with states,
     * the list is replaced only when STATUS is true and it has entries. Because a state pick
     * resets districtList to empty first, a failed or empty fetch leaves the district row asking
     * the user to select a state.
     */
    private fun getDistrictData(stateId: Int) {
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()
        val request = DistrictRequestModel()
        request.STATE_ID = stateId
        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)
        api.getDistrictData(request).enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        if (responseModel.STATUS) {
                            // An empty result keeps the empty list set by the state pick.
                            if (responseModel.DistrictList.size > 0) {
                                districtList = responseModel.DistrictList
                            }
                        } else {
                            Utility.snackBar(registrationBinding.layoutroot, responseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))

                        }
                    } else {
                        Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(registrationBinding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }

        })

    }


    /**
     * Fills the district spinner with "Select" at position 0, so the item at position p maps to
     * distrcitlist[p - 1]; for example, position 1 maps to index 0. This mapping holds only when
     * every DISTRICT_NAME is non-null, because null names are skipped in the display list.
     */
    private fun bindDistrcitData(distrcitlist: List<DistrictListModel>) {
        val spinnerDistrict = ArrayList<String?>()
        val spinnerDistrictVal = ArrayList<String?>()
        spinnerDistrict.add(0, "Select")
        spinnerDistrictVal.add(0, "Select")
        for (i in distrcitlist.indices) {
            val districtName = distrcitlist[i].DISTRICT_NAME
            if (districtName != null) spinnerDistrict.add(districtName)
            spinnerDistrictVal.add(distrcitlist[i].DISTRICT_ID.toString())
        }

        // Creating adapter for spinner
        val dataAdapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(mActivity?.getApplicationContext()!!, R.layout.spinner_item_type, spinnerDistrict) {}

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)

        // attaching data adapter to spinner
        registrationBinding.spinnerDistrict!!.adapter = dataAdapter

        // Spinner click listener
        registrationBinding.spinnerDistrict.setOnItemSelectedListener(object : OnItemSelectedListener {
            // Choosing "Select" leaves distrcitID unchanged here, unlike the dialog picker, which
            // resets it to zero.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // On selecting a spinner item
                if (!registrationBinding.spinnerDistrict.selectedItem.toString()
                        .equals("Select", ignoreCase = true) && position > 0
                ) {
                    // Subtracting one skips the "Select" entry. For example, position 2 takes the
                    // ID at index 1.
                    distrcitID = distrcitlist[position - 1].DISTRICT_ID
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        })

    }
}
