/*
 * Runs a retailer sign-up form inside the login activity. It loads states from the server when the
 * view is created, lets the user pick a state and then a district from searchable full-screen
 * dialogs, checks the form and posts it. Picking a state stores stateID and nameState, clears the
 * district choice and fetches that state's districts, so a district can only be chosen after that
 * state's list has arrived. Retrofit callbacks fill stateList and districtList, which the click
 * handlers read, and each callback returns early once the fragment is detached. A successful
 * registration replaces this fragment with OtpFragment in rootlayout, while the back image returns
 * to LoginFragment.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import android.content.Context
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
import com.dranetor.ispbuddy.databinding.ActivityLoginBinding
import com.dranetor.ispbuddy.databinding.FragmentRetailerRegistrationBinding
import com.dranetor.ispbuddy.isp2023.activities.LoginActivity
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
 * Acts as its own click listener, so the four views wired up in onViewCreated share one onClick
 * that tells them apart by view id.
 */
class RetailerRegistrationFragment: Fragment, View.OnClickListener {

    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned in onCreateView; because it is lateinit, any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var registrationBinding: FragmentRetailerRegistrationBinding
    var userType: String? = null
    /**
     * These start as null, are set to empty lists in onViewCreated, and are replaced only by
     * non-empty server lists. The dialog handlers therefore treat an empty list as not loaded yet.
     */
    var stateList: List<StateListModel>? = null
    var districtList: List<DistrictListModel>? = null
    /**
     * stateID and distrcitID use 0 to mean nothing chosen. validateInfo rejects the form while
     * either is 0, and choosing a new state resets distrcitID to 0.
     */
    var stateID = 0
    var nameState = ""
    var nameDistrict = ""
    var distrcitID = 0
    /**
     * Set in onAttach and dereferenced with !! in the click handlers and callbacks, so those paths
     * rely on the fragment being attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * These default to empty strings and are replaced in onViewCreated only by non-empty stored
     * preference values, so with no saved location the request sends empty strings.
     */
    var latitude: String? = ""
    var longitude:String? = ""
    /**
     * Copied into edtMobileNo when the view is created. It stays empty when the fragment was built
     * with a constructor that does not set it.
     */
    var mobileNo:String? = ""
    /**
     * Emptied whenever the placeholder "Select" entry is picked in either dialog.
     */
    var distributorIdArList: ArrayList<Int> = ArrayList()
    private var loginActivityLoginBinding: ActivityLoginBinding? = null
    private var onFragmentChange: OnFragmentChangeListener? = null

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so fields
     * set by the other constructors keep their defaults in that case, apart from userType, which
     * is restored from the saved state.
     */
    constructor()

    /**
     * Stores the listener and the login binding only; userType stays null and mobileNo stays empty
     * with this constructor.
     */
    constructor(
        onFragmentChange: OnFragmentChangeListener,
        loginActivityLoginBinding: ActivityLoginBinding,
    ) {
        this.onFragmentChange = onFragmentChange
        this.loginActivityLoginBinding = loginActivityLoginBinding
    }


    /**
     * Supplies the user type handed to OtpFragment after a successful registration and the number
     * pre-filled into edtMobileNo.
     */
    constructor(userType: String?, mobileNo: String) {
        this.userType = userType
        this.mobileNo = mobileNo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // container itself.
        registrationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_registration, container, false)
        return registrationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting both lists here means each new view starts with nothing loaded, so the dialogs
        // wait for fresh server data instead of showing lists from an earlier view.
        stateList=ArrayList()
        districtList=ArrayList()
        registrationBinding.btnRegis.setOnClickListener(this)
        registrationBinding.imgBack.setOnClickListener(this)
        registrationBinding.lytState.setOnClickListener(this)
        registrationBinding.lytDistrict.setOnClickListener(this)
        // Only the pre-fill comes from mobileNo. validateInfo and the request read the field's
        // current text, so whatever the user types is what gets checked and sent.
        registrationBinding.edtMobileNo.setText(mobileNo)
        // Each preference is read once for the check and again for the value. An empty or missing
        // value leaves the default empty string.
        if(!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))){
            latitude = Utility.getStringPreference("latitude")
        }
        if(!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))){
            longitude = Utility.getStringPreference("longitude")
        }

        // Fetching states as soon as the view exists means the state dialog normally has data by
        // the first tap.
        updateUI()
    }

    /**
     * Requests the state list when online. Offline it only shows a snackbar, and the list is
     * fetched later by a tap on lytState, which calls getStateData while the list is empty.
     */
    private fun updateUI() {
        if(Utility.isOnline(mActivity!!)){
            getStateData()
        }else{
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so later code can reach the activity's fragment manager and use it as a context.
        // The cast expects the host to be LoginActivity.
        mActivity = activity as LoginActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only userType is restored, read under the same "userType" key that onSaveInstanceState
        // writes.
        if (savedInstanceState != null) {
            userType = savedInstanceState.getString("userType")
        }
    }

    /**
     * Saves userType so a fragment recreated through the no-argument constructor still has the
     * value that OtpFragment receives after registration.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userType", userType)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnRegis ->{
                // Connectivity is checked before validation, so offline the user sees only the
                // no-connection message even when the form also has errors.
                if(Utility.isOnline(mActivity!!)){
                    if(validateInfo()){
                        saveRetailerRegistrationData()
                    }
                }else{
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }


            R.id.imgBack ->{
                var fragment: Fragment? = null
                // Utility.replaceFragment puts a fresh LoginFragment in rootlayout in place of
                // this one.
                fragment = LoginFragment()
                Utility.replaceFragment(fragment,mActivity!!.supportFragmentManager,R.id.rootlayout)
            }

            R.id.lytState ->{
                if(Utility.isOnline(mActivity!!)){
                    // With no states loaded yet, the else branch starts getStateData instead of
                    // opening an empty dialog; the user taps again once the response has filled
                    // stateList.
                    if(stateList!=null && stateList!!.size>0){
                        val inflater = LayoutInflater.from(mActivity)
                        // The translucent no-title theme, a full-size window and a 0.75 dim make
                        // the dialog cover the form while dimming it.
                        val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                        // Outside touches do not cancel the dialog. The lytPopUp click handler
                        // below is what closes it without a choice.
                        dialog.setCanceledOnTouchOutside(false)
                        if(dialog.getWindow() != null){
                            dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            dialog.getWindow()!!.setGravity(Gravity.CENTER)
                            dialog.getWindow()!!.getAttributes().dimAmount = 0.75f
                            dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // requestWindowFeature has to come before setContentView, because the
                            // platform throws if a window feature is requested after the content
                            // is set.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            val dialogView: View = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                            dialog.setContentView(dialogView)
                            val dialog_name = dialog.findViewById<View>(R.id.txtlableName) as TextView
                            val editText = dialog.findViewById<View>(R.id.edit_text) as EditText
                            val listView = dialog.findViewById<View>(R.id.list_view) as ListView

                            val dialog_layout = dialog.findViewById<View>(R.id.lytPopUp) as LinearLayout
                            dialog_layout.setOnClickListener { dialog.dismiss() }

                            // Names go into listItems in stateList order and null names are
                            // skipped, so adapter positions and stateList indexes can differ.
                            val listItems = ArrayList<String>()
                            val listId = ArrayList<String>()
                            if (stateList!=null) {
                                for (j in stateList!!.indices) {
                                    if (stateList!![j].STATE_NAME != null)
                                        listItems.add(stateList!![j].STATE_NAME!!)
                                    listId.add(stateList!![j].STATE_ID.toString())
                                }
                            }

                            dialog_name.text = getString(R.string.select_state)
                            val adapter = ArrayAdapter(
                                mActivity!!,
                                R.layout.spinner_item_type_list,
                                listItems
                            )
                            listView.adapter = adapter
                            // ArrayAdapter's built-in filter keeps entries whose text, or one of
                            // whose words, starts with the typed text, ignoring case. The list
                            // view then shows only those entries, in the same relative order.
                            editText.addTextChangedListener(object : TextWatcher {
                                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                    adapter.filter.filter(s)
                                }

                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                                override fun afterTextChanged(s: Editable) {}
                            })
                            // Shows the picked name in stateView, then stores that state's id and
                            // name and clears any district chosen for an earlier state.
                            listView.onItemClickListener =
                                AdapterView.OnItemClickListener { _, _, position, _ ->
                                    registrationBinding.stateView.text = adapter.getItem(position)
                                    // Compares the shown text with the placeholder "Select". When
                                    // it matches, the else branch clears the state selection
                                    // instead of storing one.
                                    if (!registrationBinding.stateView.text.toString().equals("Select")) {
                                        // position belongs to the filtered list, so find the state by its name
                                        val index = stateList!!.indexOfFirst { it.STATE_NAME == adapter.getItem(position) }.takeIf { it >= 0 } ?: position
                                        // Example: with states Alpha, Beta and Bravo, typing "br"
                                        // leaves Bravo alone at position 0. indexOfFirst finds
                                        // Bravo at index 2, so stateList[2] supplies stateID
                                        // rather than stateList[0]. If no name matches, the
                                        // filtered position is used as the index.
                                        stateID = stateList!![index].STATE_ID
                                        nameState = stateList!![index].STATE_NAME.toString()
                                        // Resetting the district fields stops a district of the
                                        // old state from being submitted with the new stateID.
                                        // validateInfo then requires a new district pick.
                                        distrcitID = 0
                                        nameDistrict = ""
                                        districtList = ArrayList()
                                        registrationBinding.districtView.text = ""
                                        if(Utility.isOnline(mActivity!!)){
                                                // districtList stays empty until this call's
                                                // response arrives. Until then, the district dialog
                                                // shows the please-select-state-first message
                                                // instead of opening.
                                                getDistrictData(stateID)
                                        }else{
                                            Utility.snackBar(
                                                registrationBinding.layoutroot,
                                                requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                                                ContextCompat.getColor(requireContext(), R.color.warning)
                                            )
                                        }
                                    } else {
                                        // With stateID back at 0, validateInfo reports the missing
                                        // state on the next submit.
                                        stateID=0
                                        nameState=""
                                        distributorIdArList.clear()
                                    }
                                    // The dialog closes after every pick, placeholder or not.
                                    dialog.dismiss()
                                }
                        }
                        dialog.show()
                    }else{
                        getStateData()
                    }
                }else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        getString(R.string.no_internet_connection), 1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            R.id.lytDistrict ->{
                if(Utility.isOnline(mActivity!!)){
                    // Opens only once the chosen state's district list has loaded. An empty list,
                    // whether no state was picked, the fetch failed or it returned nothing, gives
                    // the please-select-state-first message instead.
                    if(districtList!=null && districtList!!.size>0){
                        val inflater = LayoutInflater.from(mActivity)
                        // Built the same way as the state dialog: full-screen, dimmed, titled by a
                        // string resource and filtered as the user types.
                        val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                        dialog.setCanceledOnTouchOutside(false)
                        if(dialog.getWindow() != null){
                            dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            dialog.getWindow()!!.setGravity(Gravity.CENTER)
                            dialog.getWindow()!!.getAttributes().dimAmount = 0.75f
                            dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            val dialogView: View = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                            dialog.setContentView(dialogView)
                            val dialog_name = dialog.findViewById<View>(R.id.txtlableName) as TextView
                            val editText = dialog.findViewById<View>(R.id.edit_text) as EditText
                            val listView = dialog.findViewById<View>(R.id.list_view) as ListView

                            val dialog_layout = dialog.findViewById<View>(R.id.lytPopUp) as LinearLayout
                            dialog_layout.setOnClickListener { dialog.dismiss() }

                            // Filled from districtList in order, skipping null names, exactly as
                            // the state list is filled from stateList.
                            val listItems = ArrayList<String>()
                            val listId = ArrayList<String>()
                            if (districtList!=null) {
                                for (j in districtList!!.indices) {
                                    if (districtList!![j].DISTRICT_NAME != null)
                                        listItems.add(districtList!![j].DISTRICT_NAME!!)
                                    listId.add(districtList!![j].DISTRICT_ID.toString())
                                }
                            }

                            dialog_name.text = getString(R.string.select_district)
                            val adapter = ArrayAdapter(
                                mActivity!!,
                                R.layout.spinner_item_type_list,
                                listItems
                            )
                            listView.adapter = adapter
                            editText.addTextChangedListener(object : TextWatcher {
                                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                    adapter.filter.filter(s)
                                }

                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                                override fun afterTextChanged(s: Editable) {}
                            })
                            // Mirrors the state handler but only records the district; no further
                            // request follows.
                            listView.onItemClickListener =
                                AdapterView.OnItemClickListener { _, _, position, _ ->
                                    registrationBinding.districtView.text = adapter.getItem(position)
                                    if (!registrationBinding.districtView.text.toString().equals("Select")) {
                                        // position belongs to the filtered list, so find the district by its name
                                        val index = districtList!!.indexOfFirst { it.DISTRICT_NAME == adapter.getItem(position) }.takeIf { it >= 0 } ?: position
                                        distrcitID = districtList!![index].DISTRICT_ID
                                        nameDistrict = districtList!![index].DISTRICT_NAME.toString()
                                    } else {
                                        distrcitID=0
                                        nameDistrict = ""
                                        distributorIdArList.clear()
                                    }
                                    dialog.dismiss()
                                }
                        }
                        dialog.show()
                    }else{
                        Utility.snackBar(
                            registrationBinding.layoutroot,
                            getString(R.string.please_select_state_first), 1200,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }else{
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        getString(R.string.no_internet_connection), 1200,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
        }
    }

    /**
     * Stores the given callback in checkIsOnline, replacing any earlier one.
     */
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = _checkIsOnline
    }

    /**
     * Shows a progress dialog, fills the request from stored fields and the form's text, and posts
     * it asynchronously. Both callbacks dismiss the progress dialog before doing anything else.
     */
    private fun saveRetailerRegistrationData() {
        val model = RetailerRegistrationRequestModel()
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()
        model.DEVICE_ID = android.os.Build.ID
        model.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and release with fixed separators; for example, brand "acme", model
        // "X1" and release "13" give "acme-X1-Version 13".
        model.DEVICE_INFO = android.os.Build.BRAND + "-" + android.os.Build.MODEL + "-Version " + android.os.Build.VERSION.RELEASE
        model.FIREBASE_TOKEN = ""
        model.APP_VERSION = "1.32"
        model.LATITUDE = latitude!!
        model.LONGITUDE = longitude!!
        model.STATE_ID = stateID
        model.DISTRICT_ID = distrcitID
        // Text fields are read at send time, after validateInfo has found them non-empty. The
        // values are sent as typed, without trimming.
        model.FULL_NAME = registrationBinding.edtFullName.text.toString()
        model.FIRM_NAME = registrationBinding.edtRetailShop.text.toString()
        model.ADDRESS = registrationBinding.edtAddress.text.toString()
        model.MOBILE_NUMBER = registrationBinding.edtMobileNo.text.toString()


        // Builds the API from the Retrofit instance held by MyApplication; the !! requires that
        // instance to exist before this runs.
        val mAPIService: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which is why they can update views directly.
        mAPIService.saveRetailerRegisteration(model).enqueue(object :
            Callback<RetailerRegistrationResponseModel> {
            override fun onResponse(
                call: Call<RetailerRegistrationResponseModel>,
                response: Response<RetailerRegistrationResponseModel>
            ) {
                // Dismissed before the isAdded check so the progress dialog does not stay up when
                // the fragment has been detached in the meantime.
                dialog.dismiss()
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached, so the callback stops here in that case.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Shadows the outer response with the parsed body. A successful HTTP status
                    // with an empty body lands in the null branch below.
                    val response = response.body()
                    if (response != null) {
                        // STATUS carries the server's own verdict, so HTTP success alone does not
                        // mean the registration was accepted.
                        if (response.STATUS) {
                            Utility.snackBar(
                                registrationBinding.layoutroot,
                                response.MESSAGE + "", 3000,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            var fragment: Fragment? = null
                            // The OTP screen receives the number as currently typed, the
                            // "Registeration" label and userType. userType must be non-null at
                            // this point or the !! throws.
                            fragment = OtpFragment(registrationBinding.edtMobileNo.text.toString(),"Registeration",userType!!)
                            Utility.replaceFragment(
                                fragment,
                                mActivity!!.supportFragmentManager,
                                R.id.rootlayout
                            )
                        } else {
                            Utility.snackBar(
                                registrationBinding.layoutroot,
                                response.MESSAGE + "", 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            registrationBinding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    // Any non-2xx status gets the generic message; the error body is not read.
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Reached for network errors and for failures while building the request or converting
            // the response. The Throwable is not shown to the user.
            override fun onFailure(call: Call<RetailerRegistrationResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    registrationBinding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem. It shows one snackbar
     * and, for text fields, moves focus there. It returns true only when every check passes.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_mobileno), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            registrationBinding.edtMobileNo.requestFocus()
            return false
        }else if(!Utility.isNullOrEmpty(registrationBinding.edtMobileNo.text.toString()) && !Utility.isValidMobile(registrationBinding.layoutroot,registrationBinding.edtMobileNo.text.toString())){
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_entervalid_mobileno), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            registrationBinding.edtMobileNo.requestFocus()
            return false
        }else if(stateID==0){
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_state), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }else if(distrcitID == 0){
            // Focus goes to spinnerDistrict, the spinner that bindDistrcitData fills.
            registrationBinding.spinnerDistrict.requestFocus()
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_select_district), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            return false
        }else if(Utility.isNullOrEmpty(registrationBinding.edtRetailShop.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_retailshop_name), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            registrationBinding.edtRetailShop.requestFocus()
            return false
        }else if(Utility.isNullOrEmpty(registrationBinding.edtFullName.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_fullname), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            registrationBinding.edtFullName.requestFocus()
            return false
        }else if(Utility.isNullOrEmpty(registrationBinding.edtAddress.text.toString())) {
            Utility.snackBar(
                registrationBinding.layoutroot,
                requireActivity().resources.getString(R.string.please_enter_address), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            registrationBinding.edtAddress.requestFocus()
            return false
        }
        return true
    }

    /**
     * Fetches all states without a request body. On success with a non-empty list it replaces
     * stateList; otherwise the previous list, empty after onViewCreated, stays in place.
     */
    private fun getStateData(){
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()

        val mAPIService: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        mAPIService.getStateData().enqueue(object :
            Callback<StateResponseModel> {
            override fun onResponse(
                call: Call<StateResponseModel>,
                response: Response<StateResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response != null) {
                        if (response.STATUS) {
                            // An empty StateList is ignored without a message, so the next
                            // lytState tap starts another fetch.
                            if (response.StateList.size > 0) {
                                stateList = response.StateList
                            }
                        } else {
                            // With STATUS false, the server's MESSAGE is shown as it arrives.
                            Utility.snackBar(
                                registrationBinding.layoutroot,
                                response.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(
                            registrationBinding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    registrationBinding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    /**
     * Fills spinnerState with a "Select" placeholder at index 0 followed by the state names.
     * Spinner position p therefore maps to stateList[p - 1]; for example, position 3 gives
     * stateList[2].
     */
    private fun bindStateData(stateList: List<StateListModel>) {
        val listItem = ArrayList<String>()
        val listId = ArrayList<String>()
        listItem.add(0, "Select")
        listId.add(0, "Select")
        for (i in stateList.indices) {
            if (stateList[i].STATE_NAME != null)
                listItem.add(stateList[i].STATE_NAME!!)
            listId.add(stateList[i].STATE_ID.toString())
        }
        val adapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(
                mActivity?.applicationContext!!, R.layout.spinner_item_type,
                listItem
            ) {
            }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        registrationBinding.spinnerState.setAdapter(adapter)
        // Starts on the placeholder. Any selection of position 0 takes the else branch below,
        // which clears the district spinner.
        registrationBinding.spinnerState.setSelection(0)
        registrationBinding.spinnerState.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The text test and position > 0 together keep the p - 1 index from reaching
                    // -1.
                    if (!registrationBinding.spinnerState.selectedItem.toString().equals("Select", ignoreCase = true) && position > 0) {
                        stateID = stateList[position - 1].STATE_ID
                        if(Utility.isOnline(mActivity!!))
                            getDistrictData(stateID)
                        else
                            Utility.snackBar(
                                registrationBinding.layoutroot,
                                requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                    }else{
                        // Picking the placeholder removes the district spinner's adapter but
                        // leaves stateID as it was.
                        registrationBinding.spinnerDistrict.setAdapter(null)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    /**
     * Posts a DistrictRequestModel carrying the state id. A successful, non-empty DistrictList
     * replaces districtList. Any other outcome leaves the list as it was, which keeps the district
     * dialog closed.
     */
    private fun getDistrictData(stateId: Int) {
        val model = DistrictRequestModel()
        val dialog = Utility.progressDialog(registrationBinding.root.context)
        dialog.show()
        model.STATE_ID = stateId

        val mAPIService: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        mAPIService.getDistrictData(model).enqueue(object :
            Callback<DistrictResponseModel> {
            override fun onResponse(
                call: Call<DistrictResponseModel>,
                response: Response<DistrictResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response != null) {
                        if (response.STATUS) {
                            // Only a non-empty list is kept. An empty one leaves districtList
                            // unchanged, and the district click then treats it as no state
                            // selected.
                            if (response.DistrictList.size > 0) {
                                districtList = response.DistrictList
                            }
                        } else {
                            Utility.snackBar(
                                registrationBinding.layoutroot,
                                response.MESSAGE, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(
                            registrationBinding.layoutroot,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        registrationBinding.layoutroot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    registrationBinding.layoutroot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    /**
     * Uses the same placeholder layout as bindStateData, so spinner position p maps to
     * districtList[p - 1].
     */
    private fun bindDistrcitData(districtList: List<DistrictListModel>) {
        val listItem = ArrayList<String>()
        val listId = ArrayList<String>()
        listItem.add(0, "Select")
        listId.add(0, "Select")
        for (i in districtList.indices) {
            if (districtList[i].DISTRICT_NAME != null)
                listItem.add(districtList[i].DISTRICT_NAME!!)
            listId.add(districtList[i].DISTRICT_ID.toString())
        }
        val adapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(
                mActivity?.applicationContext!!, R.layout.spinner_item_type,
                listItem
            ) {
            }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        registrationBinding.spinnerDistrict.setAdapter(adapter)
        registrationBinding.spinnerDistrict.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Picking the placeholder, or position 0, leaves distrcitID unchanged rather
                    // than resetting it to 0.
                    if (!registrationBinding.spinnerDistrict.selectedItem.toString().equals("Select", ignoreCase = true)) {
                        if (position > 0) {
                            distrcitID = districtList[position - 1].DISTRICT_ID
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }


}
