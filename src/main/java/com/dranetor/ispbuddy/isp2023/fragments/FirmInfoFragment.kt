/*
 * Shows a retailer's firm profile in an editable form, lets the user pick a state and then one of
 * its districts, and saves the edited profile. onAttach stores the activity in mActivity.
 * onViewCreated then wires the three clickable views and, when online, requests the profile, which
 * bindProfileRetailerFirmData copies into the form. onClick handles each tap: the state and
 * district views open a searchable dialog over stateList or districtList, and choosing a state
 * fetches that state's districts. The save view runs validateInfo before
 * editProfileRetailerFirmData sends the request. The chosen stateID and distrcitID, the two lists
 * and the name-to-ID maps are state shared across these calls.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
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
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.EditProfileDetailsRequestModel
import com.dranetor.ispbuddy.models.ProfileRetailerDetailsListModel
import com.dranetor.ispbuddy.models.ProfileRetailerRequestModel
import com.dranetor.ispbuddy.models.StateListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The fragment is its own click listener, so onClick tells the state row, the district row and the
 * save button apart by view id.
 */
class FirmInfoFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException, so every method that touches the form must run after
     * the view exists.
     */
    lateinit var binding: FragmentFirmInfoBinding

    /**
     * Set in onAttach and never cleared here. Most methods dereference it with !!, so they depend
     * on onAttach having run first.
     */
    var mActivity: FragmentActivity? = null

    /**
     * This is a public var that may be set from outside the fragment. While it is null,
     * bindStateData and bindDistrcitData skip preselecting the saved state and district.
     */
    var profileDetailsList: ProfileRetailerDetailsListModel? = null

    /**
     * The state dialog opens only when this list is non-empty. An empty list makes the tap fetch
     * states instead.
     */
    var stateList: List<StateListModel>? = ArrayList()
    /**
     * getDistrictData replaces this list as a whole, and the district dialog reads it when opened.
     * The dialog therefore shows whichever state's districts arrived last.
     */
    private var districtList: List<DistrictListModel>? = ArrayList()

    /**
     * A value of 0 means no state was picked in this session. editProfileRetailerFirmData then
     * tries a lookup by the displayed name.
     */
    var stateID = 0
    private var distrcitID = 0
    private var nameState: String? = ""
    private var nameDistrict: String? = ""
    private var latitude: String? = ""
    private var longitude: String? = ""
    private val distributorIdArList = ArrayList<Int>()
    /**
     * Maps a state name to its ID for the save-time fallback. A repeated name keeps only the last
     * ID put under it.
     */
    val stateHashmap = LinkedHashMap<String, Int>()
    /**
     * Filled by getDistrictData and never cleared. Names from every state fetched in this session
     * stay in it, and a repeated name keeps the last ID stored.
     */
    private val districtHashmap = LinkedHashMap<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_firm_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are reset whenever the view is created again. The first state tap after that
        // fetches states anew, and the district row asks for a state until a district response
        // arrives.
        stateList = ArrayList()
        districtList = ArrayList()
        binding.txtSaveDetails.setOnClickListener(this)
        binding.lytState.setOnClickListener(this)
        binding.lytDistrict.setOnClickListener(this)
        // Runs after the listeners are set, so the form is interactive while the profile request
        // is still pending.
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is made and a warning snackbar shows for 3000 ms. The form
        // keeps whatever its layout shows.
        if (Utility.isOnline(mActivity!!)) {
            getProfileRetailerFirmData()
        } else {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a FragmentActivity.
        // onAttach runs before onCreateView, so later callbacks see this field set.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View) {
        if (v.id == R.id.lytState) {
            if (Utility.isOnline(mActivity!!)) {
                // An empty or null list only starts getStateData, and no dialog opens during this
                // tap.
                if (stateList != null && stateList!!.size > 0) {
                    val inflater = LayoutInflater.from(mActivity)
                    // The translucent no-title theme plus the MATCH_PARENT layout below makes the
                    // dialog cover the screen. With outside touches disabled, a tap on lytPopUp or
                    // a picked item closes it.
                    val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.setCanceledOnTouchOutside(false)
                    if (dialog.window != null) {
                        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        dialog.window!!.attributes.dimAmount = 0.75f
                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        // requestWindowFeature must come before setContentView, otherwise Android
                        // throws AndroidRuntimeException.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window
                        val vw = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                        dialog.setContentView(vw)
                        val txtlable = dialog.findViewById<TextView>(R.id.txtlableName)
                        val et_search = dialog.findViewById<EditText>(R.id.edit_text)
                        val lv = dialog.findViewById<ListView>(R.id.list_view)
                        val lytPopUp = dialog.findViewById<LinearLayout>(R.id.lytPopUp)
                        lytPopUp.setOnClickListener { dialog.dismiss() }
                        val listAdapterName = ArrayList<String>()
                        val listAdapterId = ArrayList<String>()
                        // A state whose STATE_NAME is null is left out of the picker's names.
                        for (i in stateList!!.indices) {
                            val name = stateList!![i].STATE_NAME
                            if (name != null) {
                                listAdapterName.add(name)
                            }
                            listAdapterId.add(stateList!![i].STATE_ID.toString())
                        }
                        txtlable.text = getString(R.string.select_state)
                        val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_item_type_list, listAdapterName)
                        lv.adapter = adapter
                        // The watcher filters this adapter. After filtering, a list position no
                        // longer matches an index in stateList, which is why the click handler
                        // reads the name back through adapter.getItem(position).
                        et_search.addTextChangedListener(FirmInfoStateSearchWatcher(adapter))
                        // Choosing a state requests that state's districts. The district picker
                        // reads districtList, which getDistrictData empties until that response
                        // arrives.
                        lv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                            binding.stateView.text = adapter.getItem(position)
                            // The comparison is against the literal text "Select". Any other
                            // picked name is treated as a real state.
                            if (!binding.stateView.text.toString().equals("Select")) {
                                // Looks the state up by name. first throws NoSuchElementException
                                // if nothing matches, and with duplicate names the earliest entry
                                // wins.
                                val selectedState = stateList!!.first { it.STATE_NAME == adapter.getItem(position) }
                                stateID = selectedState.STATE_ID
                                Log.d("ststeId", "" + stateID)
                                nameState = selectedState.STATE_NAME.toString()
                                // The earlier district belongs to the old state, so its ID, its
                                // name and the displayed text are reset. The placeholder string is
                                // what validateInfo treats as "no district".
                                distrcitID = 0
                                nameDistrict = ""
                                binding.districtView.text = getString(R.string.district)
                                if (Utility.isOnline(mActivity!!)) {
                                    // Districts are fetched only while online. When offline, the
                                    // state is still recorded but districtList stays as it was.
                                    getDistrictData(stateID)
                                } else {
                                    Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                                }
                            } else {
                                stateID = 0
                                nameState = ""
                                distributorIdArList.clear()
                            }
                            // The dialog closes for every pick, whether or not a real state was
                            // chosen.
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                } else {
                    getStateData()
                }
            } else {
                Utility.snackBar(binding.layoutRoot, getString(R.string.no_internet_connection), 1200, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        } else if (v.id == R.id.lytDistrict) {
            if (Utility.isOnline(mActivity!!)) {
                // An empty list covers two cases: no state chosen yet, and a district request
                // still pending or failed. Both show the "select state first" warning.
                if (districtList != null && districtList!!.size > 0) {
                    val inflater = LayoutInflater.from(mActivity)
                    val dialog = Dialog(mActivity!!, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.setCanceledOnTouchOutside(false)
                    if (dialog.window != null) {
                        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        dialog.window!!.attributes.dimAmount = 0.75f
                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window
                        val vw = inflater.inflate(R.layout.dialog_searchable_spinner_second, null)
                        dialog.setContentView(vw)
                        val txtlable = dialog.findViewById<TextView>(R.id.txtlableName)
                        val et_search = dialog.findViewById<EditText>(R.id.edit_text)
                        val lv = dialog.findViewById<ListView>(R.id.list_view)
                        val lytPopUp = dialog.findViewById<LinearLayout>(R.id.lytPopUp)
                        lytPopUp.setOnClickListener { dialog.dismiss() }
                        val listAdapterName = ArrayList<String>()
                        val listAdapterId = ArrayList<String>()
                        // A district whose DISTRICT_NAME is null is left out of the picker's
                        // names.
                        for (i in districtList!!.indices) {
                            val name = districtList!![i].DISTRICT_NAME
                            if (name != null) {
                                listAdapterName.add(name)
                            }
                            listAdapterId.add(districtList!![i].DISTRICT_ID.toString())
                        }
                        txtlable.text = getString(R.string.select_district)
                        val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_item_type_list, listAdapterName)
                        lv.adapter = adapter
                        // As in the state dialog, filtering shifts positions, so the pick is
                        // resolved by the adapter's item text instead of by index into
                        // districtList.
                        et_search.addTextChangedListener(FirmInfoDistrictSearchWatcher(adapter))
                        lv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                            binding.districtView.text = adapter.getItem(position)
                            if (!binding.districtView.text.toString().equals("Select")) {
                                // With duplicate district names, the first match in districtList
                                // supplies the ID. If no entry matches, first throws
                                // NoSuchElementException.
                                val selectedDistrict = districtList!!.first { it.DISTRICT_NAME == adapter.getItem(position) }
                                distrcitID = selectedDistrict.DISTRICT_ID
                                nameDistrict = selectedDistrict.DISTRICT_NAME.toString()
                            } else {
                                distrcitID = 0
                                nameDistrict = ""
                                distributorIdArList.clear()
                            }
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                } else {
                    Utility.snackBar(binding.layoutRoot, getString(R.string.please_select_state_first), 1200, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            } else {
                Utility.snackBar(binding.layoutRoot, getString(R.string.no_internet_connection), 1200, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        } else if (v.id == R.id.txtSaveDetails) {
            if (Utility.isOnline(mActivity!!)) {
                // Nothing is sent unless every validateInfo check passes. The failing check has
                // already shown its own message.
                if (validateInfo()) {
                    editProfileRetailerFirmData()
                }
            } else {
                Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }
    }

    //Getting RetailerDetailsData
    private fun getProfileRetailerFirmData() {
        // The progress dialog is handed to the callback, which is the only holder of it after this
        // method returns.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        // If no login is stored, USER_ID and USER_TYPE_CODE stay at the request model's defaults.
        val login = LoginDataHelper.getLogin(mActivity)

        val profileRetailerRequestModel = ProfileRetailerRequestModel()
        if (login != null) {
            // Throws NullPointerException when USER_ID is null and NumberFormatException when it
            // is not a decimal integer.
            profileRetailerRequestModel.USER_ID = (login.USER_ID!!.toInt())
            profileRetailerRequestModel.USER_TYPE_CODE = (login.USER_TYPE_CODE)
        }
        // The !! throws if the application has no Retrofit instance. create builds a fresh Api
        // implementation on each call.
        val iamLoginRetrofitInstance: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apis: Api = iamLoginRetrofitInstance.create(Api::class.java)
        // enqueue returns at once, and the response is delivered later to the callback, which
        // receives this fragment.
        apis.getProfileRetailerFirmData(profileRetailerRequestModel).enqueue(FirmInfoProfileCallback(progressDialog, this))
    }

    /**
     * Empty or null fields leave the current text of their view untouched. Missing state or
     * district names fall back to the placeholder strings that validateInfo rejects, so the user
     * must pick them before saving.
     */
    fun bindProfileRetailerFirmData(profileDetailsList: ProfileRetailerDetailsListModel) {
        if (!Utility.isNullOrEmpty(profileDetailsList.FULL_NAME)) {
            binding.edtFullName.setText(profileDetailsList.FULL_NAME)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.EMAIL_ID)) {
            binding.edtEmail.setText(profileDetailsList.EMAIL_ID)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.MOBILE_NUMBER)) {
            binding.txtRegisterMobile.setText(profileDetailsList.MOBILE_NUMBER)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.ALTERNATE_MOBILE_NUMBER)) {
            binding.edtAlternateMobileNo.setText(profileDetailsList.ALTERNATE_MOBILE_NUMBER)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.ADDRESS)) {
            binding.edtAddress.setText(profileDetailsList.ADDRESS)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.FIRM_NAME)) {
            binding.edtFirmName.setText(profileDetailsList.FIRM_NAME)
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.STATE_NAME)) {
            binding.stateView.setText(profileDetailsList.STATE_NAME)
        } else {
            binding.stateView.setText(resources.getString(R.string.state))
        }
        if (!Utility.isNullOrEmpty(profileDetailsList.DISTRICT_NAME)) {
            binding.districtView.setText(profileDetailsList.DISTRICT_NAME)
        } else {
            binding.districtView.setText(resources.getString(R.string.district))
        }
    }

    //Get State Data
    fun getStateData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val iamLoginRetrofitInstance: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apis: Api = iamLoginRetrofitInstance.create(Api::class.java)
        // Only starts the request. stateList gets no new value in this method.
        apis.getStateData().enqueue(FirmInfoStateCallback(progressDialog, this))
    }

    /**
     * "Select" sits at index 0 of both lists, so spinner position maps to stateListModel[position - 1].
     * For example, position 3 maps to element 2. Picking position 0 removes the district spinner's
     * adapter.
     */
    private fun bindStateData(stateListModel: List<StateListModel>) {
        val stateNames = ArrayList<String>()
        val stateIDList = ArrayList<String>()

        stateNames.add(0, "Select")
        stateIDList.add(0, "Select")
        // The position - 1 mapping in the listener holds only while every STATE_NAME is non-null.
        // A null name is skipped here, but its model still occupies a slot in stateListModel.
        for (i in stateListModel.indices) {
            val name = stateListModel[i].STATE_NAME
            if (name != null) {
                stateNames.add(name)
            }
            stateIDList.add(stateListModel[i].STATE_ID.toString())
        }

        //creating adapter for spinner
        val dataAdapter: ArrayAdapter<String> = FirmInfoStateAdapter(stateNames, mActivity!!.applicationContext, R.layout.spinner_item_type_list)
        //dropdown layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        //attaching data adapter to spinner
        binding.spinnerState.adapter = dataAdapter
        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Both tests are needed. The item text rules out a real entry spelled like the
                // placeholder in any case, and position 0 rules out the placeholder itself.
                if (!binding.spinnerState.selectedItem.toString().equals("Select", ignoreCase = true) && position > 0) {
                    stateID = stateListModel[position - 1].STATE_ID
                    getDistrictData(stateID)
                } else {
                    // Clearing the adapter removes stale districts that belonged to the previous
                    // state.
                    binding.spinnerDistrict.adapter = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        if (profileDetailsList != null) {
            if (!Utility.isNullOrEmpty(profileDetailsList?.STATE_NAME)) {
                val myStateArray = binding.spinnerState.adapter as ArrayAdapter<String?>
                // getPosition returns -1 for an unknown name, so the > 0 test skips both a missing
                // name and the placeholder at 0. setSelection then fires onItemSelected, which
                // loads that state's districts.
                val spinnerPosition = myStateArray.getPosition(profileDetailsList!!.STATE_NAME)
                if (spinnerPosition > 0)
                    binding.spinnerState.setSelection(spinnerPosition)
            }
        }
    }

    //Get District Data
    fun getDistrictData(stateId: Int) {
        // No progress dialog is shown for this request. districtList is emptied first and filled
        // when STATUS is true, so an empty result, an error or a failure leaves no districts.
        districtList = ArrayList()
        val districtRequestModel = DistrictRequestModel()
        districtRequestModel.STATE_ID = (stateId)

        val iamLoginRetrofitInstance: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apis: Api = iamLoginRetrofitInstance.create(Api::class.java)
        apis.getDistrictData(districtRequestModel).enqueue(object : Callback<DistrictResponseModel?> {
            override fun onResponse(call: Call<DistrictResponseModel?>, response: Response<DistrictResponseModel?>) {
                // The response can arrive after the fragment is detached. Without this guard,
                // requireContext would throw IllegalStateException.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val districtResponseModel = response.body()
                    if (districtResponseModel != null) {
                        if (districtResponseModel.STATUS) {
                            // A true STATUS replaces districtList with the server's list, even
                            // when that list is empty.
                            districtList = districtResponseModel.DistrictList
                            if (districtResponseModel.DistrictList.size > 0) {
                                for (i in districtList!!.indices) {
                                    val name = districtList!![i].DISTRICT_NAME
                                    // A null DISTRICT_NAME throws NullPointerException here inside
                                    // the callback. Every other name is added to the save-time
                                    // lookup map.
                                    districtHashmap[name!!] = districtList!![i].DISTRICT_ID
                                }
                            }
                        } else {
                            // The server's MESSAGE is shown as it is. districtList stays empty
                            // from the reset at the top of the method.
                            Utility.snackBar(binding.layoutRoot, districtResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel?>, t: Throwable) {
                if (!isAdded) return
                Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * Builds the district spinner the same way bindStateData builds the state spinner: "Select"
     * sits at index 0, so position p maps to districtListModel[p - 1].
     */
    private fun bindDistrcitData(districtListModel: List<DistrictListModel>) {
        val districtNames = ArrayList<String>()
        val districtIDList = ArrayList<String>()

        districtNames.add(0, "Select")
        districtIDList.add(0, "Select")
        for (i in districtListModel.indices) {
            val name = districtListModel[i].DISTRICT_NAME
            if (name != null) {
                districtNames.add(name)
            }
            districtIDList.add(districtListModel[i].DISTRICT_ID.toString())
        }
        //creating adapter for spinner
        val dataAdapter: ArrayAdapter<String> = FirmInfoDistrictAdapter(districtNames, mActivity!!.applicationContext, R.layout.spinner_item_type_list)
        //dropdown layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        //attaching data adapter to spinner
        binding.spinnerDistrict.adapter = dataAdapter
        binding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Picking the placeholder leaves distrcitID unchanged, unlike the state spinner,
                // which clears the district adapter.
                if (!binding.spinnerDistrict.selectedItem.toString().equals("Select", ignoreCase = true)) {
                    if (position > 0) {
                        distrcitID = districtListModel[position - 1].DISTRICT_ID
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        if (profileDetailsList != null) {
            if (!Utility.isNullOrEmpty(profileDetailsList?.DISTRICT_NAME)) {
                val myDistrictArray = binding.spinnerDistrict.adapter as ArrayAdapter<String?>
                // Preselection works as for states: a saved district name at position 2 selects
                // the spinner's second real district, and a name not found gives -1 and is
                // ignored.
                val spinnerPosition = myDistrictArray.getPosition(profileDetailsList!!.DISTRICT_NAME)
                if (spinnerPosition > 0)
                    binding.spinnerDistrict.setSelection(spinnerPosition)
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first failure wins. It shows a warning, moves focus
     * to its field where there is one, and returns false, so the user sees one problem at a time.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(binding.edtFullName.text.toString())) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_enter_fullname), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtFullName.requestFocus()
            return false
        }
        // Email is optional. It is checked for format only when something was typed.
        if (!Utility.isNullOrEmpty(binding.edtEmail.text.toString())) {
            if (!Utility.isValidEmailNew(binding.edtEmail.text.toString())) {
                Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_enter_validemail), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                binding.edtEmail.requestFocus()
                return false
            }
        }
        // The alternate number is optional as well. It is validated only when non-empty.
        if (!Utility.isNullOrEmpty(binding.edtAlternateMobileNo.text.toString())) {
            if (!Utility.isValidMobile(binding.layoutRoot, binding.edtAlternateMobileNo.text.toString())) {
                Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_enter_validaltermobile), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                binding.edtAlternateMobileNo.requestFocus()
                return false
            }
        }
        // This compares the raw text even when the alternate number is empty. Registered "12345"
        // with alternate "12345" is rejected, while registered "12345" with an empty alternate
        // passes.
        if (binding.txtRegisterMobile.text.toString() == binding.edtAlternateMobileNo.text.toString()) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.same_alternate_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtAlternateMobileNo.requestFocus()
            return false
        }

        // The displayed text equal to R.string.state, the placeholder set by
        // bindProfileRetailerFirmData, counts as no state chosen. The same applies to the district
        // check below.
        if (Utility.isNullOrEmpty(binding.stateView.text.toString()) || resources.getString(R.string.state).equals(binding.stateView.text.toString())) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_select_state), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }
        if (Utility.isNullOrEmpty(binding.districtView.text.toString()) || resources.getString(R.string.district).equals(binding.districtView.text.toString())) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_select_district), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }
        if (Utility.isNullOrEmpty(binding.edtFirmName.text.toString())) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_enter_firmname), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtFirmName.requestFocus()
            return false
        }
        if (Utility.isNullOrEmpty(binding.edtAddress.text.toString())) {
            Utility.snackBar(binding.layoutRoot, mActivity!!.resources.getString(R.string.please_enter_address), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtAddress.requestFocus()
            return false
        }
        return true
    }

    /**
     * The request combines the form text, the resolved state and district IDs, the login identity,
     * the device details and any stored coordinates. It is sent only after validateInfo has
     * passed.
     */
    private fun editProfileRetailerFirmData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val login = LoginDataHelper.getLogin(mActivity)

        val editProfileDetailsRequestModel = EditProfileDetailsRequestModel()
        if (login != null) {
            editProfileDetailsRequestModel.USER_ID = (login.USER_ID!!.toInt())
            editProfileDetailsRequestModel.USER_TYPE_CODE = (login.USER_TYPE_CODE)
        }
        // Stored coordinates replace the fields only when present. If they are missing, the values
        // from an earlier save remain, or "" when none has run yet.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        editProfileDetailsRequestModel.FULL_NAME = (binding.edtFullName.text.toString())
        editProfileDetailsRequestModel.FIRM_NAME = (binding.edtFirmName.text.toString())
        editProfileDetailsRequestModel.ADDRESS = (binding.edtAddress.text.toString())
        editProfileDetailsRequestModel.ALTERNATE_MOBILE_NUMBER = (binding.edtAlternateMobileNo.text.toString())
        editProfileDetailsRequestModel.EMAIL_ID = (binding.edtEmail.text.toString())
        // An ID of 0 means nothing was picked in this session. The ID is then looked up by the
        // displayed name; a name that is not a key in the map leaves it 0.
        if (stateID == 0 && stateHashmap.size > 0) {
            if (!Utility.isNullOrEmpty(binding.stateView.text.toString())) {
                stateID = stateHashmap[binding.stateView.text.toString()] ?: 0
            }
        }
        if (distrcitID == 0 && districtHashmap.size > 0) {
            if (!Utility.isNullOrEmpty(binding.districtView.text.toString())) {
                distrcitID = districtHashmap[binding.districtView.text.toString()] ?: 0
            }
        }
        editProfileDetailsRequestModel.STATE_ID = (stateID)
        editProfileDetailsRequestModel.DISTRICT_ID = (distrcitID)

        //Setting Device Details
        editProfileDetailsRequestModel.APPLICATION_ID = ("com.dranetor.ispbuddy")
        editProfileDetailsRequestModel.DEVICE_ID = (Build.ID)
        // Joins three Build fields with fixed separators. For example, brand "acme", model "X1"
        // and release "13" give "acme-X1-Version 13".
        editProfileDetailsRequestModel.DEVICE_INFO = (Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE)
        editProfileDetailsRequestModel.APP_VERSION = ("1.32")
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // Empty strings are sent when no coordinates were ever stored.
        editProfileDetailsRequestModel.LATITUDE = (latitude)
        editProfileDetailsRequestModel.LONGITUDE = (longitude)

        val iamLoginRetrofitInstance: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apis: Api = iamLoginRetrofitInstance.create(Api::class.java)
        // The callback receives the login and the sent request model as well as the progress
        // dialog and this fragment.
        apis.editProfileRetailerFirmData(editProfileDetailsRequestModel).enqueue(FirmInfoEditProfileCallback(progressDialog, this, login, editProfileDetailsRequestModel))
    }
}
