/*
 * Shows and edits the signed-in distributor's firm profile: name, email, mobile numbers, address,
 * firm name, state and district. Loading runs as a chain: once the view exists, the profile is
 * fetched, the state list is fetched from inside that reply, and picking a state fetches its
 * districts. When the lists arrive, the state and district spinners are set to the names saved in
 * the profile. Saving checks the form, sends the edited fields with the chosen ids, device details
 * and stored coordinates, and opens the distributor dashboard on success. Every network callback
 * dismisses its progress dialog and then returns early if the fragment's view is gone.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentFirmInfoDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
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
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements View.OnClickListener itself so the save button can register the fragment as its
 * listener; only the save button id is handled in onClick.
 */
class FirmInfoDistributorFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so it must not be read before that call or the lateinit property
     * throws.
     */
    lateinit var firmInfoDistributorBinding: FragmentFirmInfoDistributorBinding
    /**
     * Set in onAttach; later code unwraps it with !!, so it is only read while the fragment is
     * attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Holds the id of the chosen state and stays 0 until the user or the profile preselection
     * picks a real entry. Choosing "Select" afterwards does not reset it; validateInfo rejects
     * that case by reading the spinner text instead.
     */
    var stateID = 0
    var distrcitID = 0
    /**
     * Stored when the profile call succeeds and read by bindStateData and bindDistrcitData to
     * preselect the saved state and district names. It stays null if the profile reply has no
     * details.
     */
    var profileDetailsList: ProfileRetailerDetailsListModel? = null
    /**
     * Sent with the edit request; stays an empty string when no "latitude" preference is stored,
     * and the same holds for longitude below.
     */
    var latitude: String = ""
    var longitude: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through DataBindingUtil with attachToRoot false; the fragment manager attaches
        // the returned root itself.
        firmInfoDistributorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_firm_info_distributor, container, false)
        return firmInfoDistributorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firmInfoDistributorBinding.txtSaveDetails.setOnClickListener(this)
        // Starts the load chain only after the click listener is set and the binding exists,
        // because every later step writes into binding views.
        updateUI()
    }

    /**
     * update UI
     */
    private fun updateUI() {
        // Each stored coordinate is copied only when non-empty, so a missing preference leaves the
        // field at its empty default instead of overwriting it.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude")))
            latitude = Utility.getStringPreference("latitude")
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude")))
            longitude = Utility.getStringPreference("longitude")
        // With no connection, nothing is fetched and only a warning snackbar shows, so the
        // spinners stay without adapters.
        if (Utility.isOnline(mActivity!!))
            getProfileDistributorFirmData()
        else
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to FragmentActivity keeps a typed reference for the online checks, login
        // lookups and adapter contexts used later.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The save path checks connectivity first, then runs validateInfo; the request is sent
            // only when every validation rule passes.
            R.id.txtSaveDetails ->
                if (Utility.isOnline(mActivity!!)) {
                    if (validateInfo())
                        editProfileRetailerFirmData()
                } else {
                    Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
        }
    }

    /**
     * Api call for get profile distributor details
     */
    private fun getProfileDistributorFirmData() {
        // The dialog created here is passed on to getStateData, so both the profile reply and the
        // state reply dismiss the same dialog.
        val progressDialog: Dialog = Utility.progressDialog(firmInfoDistributorBinding.root.context)
        progressDialog.show()
        // When no login record exists, the request goes out with the model's default USER_ID and
        // USER_TYPE_CODE. Otherwise USER_ID is parsed from the stored string with toInt.
        val login = LoginDataHelper.getLogin(mActivity)
        val profileRetailerRequestModel = ProfileRetailerRequestModel()
        if (login != null) {
            profileRetailerRequestModel.USER_ID = login.USER_ID!!.toInt()
            profileRetailerRequestModel.USER_TYPE_CODE = login.USER_TYPE_CODE
        }
        val iamLoginRetrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val accountDistributorApi: Api = iamLoginRetrofit.create(Api::class.java)
        val profileCall = accountDistributorApi.getProfileDistributorFirmData(profileRetailerRequestModel)

        // enqueue runs the call off the main thread; on Android, Retrofit delivers these callbacks
        // back on the main thread, so they may touch views.
        profileCall.enqueue(object : retrofit2.Callback<ProfileRetailerResponseModel> {
            override fun onResponse(call: Call<ProfileRetailerResponseModel>, response: Response<ProfileRetailerResponseModel>) {
                progressDialog.dismiss()
                // The dialog is dismissed before this guard so it never outlives the request. The
                // guard stops requireContext and the binding from being used after the fragment is
                // detached or its view destroyed.
                if (!isAdded || view == null) return
                if (response.isSuccessful) {
                    // The state list is requested on any successful HTTP reply, before STATUS is
                    // read, so the state spinner fills even when the profile itself is rejected.
                    getStateData(progressDialog)
                    val profileRetailerListResponseModel = response.body()
                    if (profileRetailerListResponseModel!!.STATUS) {
                        if (profileRetailerListResponseModel.ProfileDetailsList != null) {
                            bindProfiledistrubutorFirmData(profileRetailerListResponseModel.ProfileDetailsList!!)
                            // The profile is stored after getStateData has been enqueued, yet it
                            // is still set in time: the state callback is delivered on the same
                            // main thread and cannot run until this callback returns. That is why
                            // bindStateData can read it for preselection.
                            profileDetailsList = profileRetailerListResponseModel.ProfileDetailsList
                        } else {
                            Utility.snackBar(firmInfoDistributorBinding.rootlayout, profileRetailerListResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            // Covers transport failures such as no network or a parse error; only a generic
            // message is shown, and the spinners are left untouched.
            override fun onFailure(call: Call<ProfileRetailerResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * bind Profile distributor firm data
     */
    fun bindProfiledistrubutorFirmData(profileDetailsListModel: ProfileRetailerDetailsListModel) {
        // Each field is written only when the profile value is non-empty, so blank server values
        // leave whatever the layout already shows.
        if (!Utility.isNullOrEmpty(profileDetailsListModel.FULL_NAME)) {
            firmInfoDistributorBinding.edtFullName.setText(profileDetailsListModel.FULL_NAME)
        }

        if (!Utility.isNullOrEmpty(profileDetailsListModel.EMAIL_ID)) {
            firmInfoDistributorBinding.edtEmail.setText(profileDetailsListModel.EMAIL_ID)
        }

        if (!Utility.isNullOrEmpty(profileDetailsListModel.MOBILE_NUMBER)) {
            // The registered mobile is shown but never sent back in the edit request; validateInfo
            // only compares it with the alternate number.
            firmInfoDistributorBinding.txtRegisterMobile.setText(profileDetailsListModel.MOBILE_NUMBER)
        }

        if (!Utility.isNullOrEmpty(profileDetailsListModel.ALTERNATE_MOBILE_NUMBER)) {
            firmInfoDistributorBinding.edtAlternateMobileNo.setText(profileDetailsListModel.ALTERNATE_MOBILE_NUMBER)
        }

        if (!Utility.isNullOrEmpty(profileDetailsListModel.ADDRESS)) {
            firmInfoDistributorBinding.edtAddress.setText(profileDetailsListModel.ADDRESS)
        }

        if (!Utility.isNullOrEmpty(profileDetailsListModel.FIRM_NAME)) {
            firmInfoDistributorBinding.edtFirmName.setText(profileDetailsListModel.FIRM_NAME)
        }
    }

    /**
     * Api call for get state list
     */
    fun getStateData(progressDialog: Dialog) {
        // A fresh Api proxy is created from the shared Retrofit instance on each call; the same
        // pattern repeats in the district and edit calls.
        val iamLoginRetrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val accountDistributorApi: Api = iamLoginRetrofit.create(Api::class.java)
        val stateListCall = accountDistributorApi.getStateData()

        stateListCall.enqueue(object : retrofit2.Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>, response: Response<StateResponseModel>) {
                // The progress dialog received here has usually been dismissed already by the
                // profile callback, so this is a second dismiss on the same dialog.
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                if (response.isSuccessful) {
                    val statResponse = response.body()
                    if (statResponse != null) {
                        if (statResponse.STATUS) {
                            // An empty or missing list with STATUS true leaves the state spinner
                            // without an adapter and shows no message.
                            if (statResponse.StateList != null && statResponse.StateList!!.size > 0) {
                                bindStateData(statResponse.StateList!!)
                            }
                        } else {
                            // A false STATUS shows the server's MESSAGE text rather than the
                            // generic string.
                            Utility.snackBar(firmInfoDistributorBinding.rootlayout, statResponse.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * Bind State data in firm info
     */
    fun bindStateData(stateList: List<StateListModel>) {
        // The label list and the id list both start with a "Select" entry at index 0, so spinner
        // position p maps to stateList[p - 1].
        val spinneritemList = ArrayList<String>()
        val spinneritemListID = ArrayList<String>()
        spinneritemList.add(0, "Select")
        spinneritemListID.add(0, "Select")
        // The names are added in stateList order. For example, states A (id 5) and B (id 9) give
        // the labels "Select", "A", "B", and picking position 2 reads stateList[1] with id 9.
        for (iteam in stateList.indices) {
            stateList[iteam].STATE_NAME?.let { spinneritemList.add(it) }
            spinneritemListID.add(stateList[iteam].STATE_ID.toString())
        }
        // Uses the application context of the attached activity and the same layout for the closed
        // view and the drop-down rows.
        val adapter = object : ArrayAdapter<String>(mActivity?.applicationContext!!, R.layout.spinner_item_type_list, spinneritemList) {}

        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        // Setting a new adapter makes the spinner report its first selection, position 0 "Select",
        // which runs the else branch below and clears the district spinner.
        firmInfoDistributorBinding.spinnerState.adapter = adapter
        // spinner Item selected listener
        firmInfoDistributorBinding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Both the label check and position > 0 must hold, so neither the placeholder nor
                // an out-of-range offset reaches stateList.
                if (!(firmInfoDistributorBinding.spinnerState.selectedItem.toString().equals("Select", ignoreCase = true)) && position > 0) {
                    stateID = stateList[position - 1].STATE_ID
                    // Each real state pick triggers a new district request, so changing the state
                    // replaces the district list and its adapter.
                    getDistrictData(stateID)

                } else {
                    // Removing the district adapter makes spinnerDistrict.selectedItem null, which
                    // validateInfo reports as a missing district.
                    firmInfoDistributorBinding.spinnerDistrict.adapter = null

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Preselection runs only after the profile has loaded; without it the spinner stays on
        // "Select".
        if (profileDetailsList != null) {

            if (!Utility.isNullOrEmpty(profileDetailsList?.STATE_NAME)) {
                val myAdap = firmInfoDistributorBinding.spinnerState.adapter as ArrayAdapter<String?>
                // getPosition returns -1 when the saved state name is not a label, and 0 for the
                // placeholder; the > 0 test skips both cases.
                val spinnerPosition = myAdap.getPosition(profileDetailsList!!.STATE_NAME)
                if (spinnerPosition > 0) {
                    // setSelection fires onItemSelected, which sets stateID and fetches the
                    // districts, so the saved district can be preselected in turn.
                    firmInfoDistributorBinding.spinnerState.setSelection(spinnerPosition)
                }
            }
        }
    }

    /**
     * Api call for get district list of a state
     */
    private fun getDistrictData(stateID: Int) {
        // Each district request shows its own dialog, which is separate from the one shared by the
        // profile and state calls.
        val progressDialog: Dialog = Utility.progressDialog(firmInfoDistributorBinding.root.context)
        progressDialog.show()

        val districtRequestModel = DistrictRequestModel()
        // The state id comes from the selected spinner entry, so it matches the list the user is
        // looking at.
        districtRequestModel.STATE_ID = stateID

        val iamLoginRetrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val accountDistributorApi: Api = iamLoginRetrofit.create(Api::class.java)
        val districtListCall = accountDistributorApi.getDistrictData(districtRequestModel)

        districtListCall.enqueue(object : retrofit2.Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return

                if (response.isSuccessful) {

                    val districtResponse = response.body()
                    if (districtResponse != null) {

                        // STATUS is not read for the district response. A missing or empty list
                        // clears the district spinner and shows no message.
                        if (districtResponse.DistrictList != null && districtResponse.DistrictList!!.size > 0) {
                            bindDistrcitData(districtResponse.DistrictList!!)
                        } else {
                            // Clearing the adapter means an old state's districts cannot remain
                            // selectable after switching to a state with no districts.
                            firmInfoDistributorBinding.spinnerDistrict.adapter = null
                        }
                    } else {
                        Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * Bind district Data
     */
    fun bindDistrcitData(districtList: List<DistrictListModel>) {
        // Built the same way as the state list: "Select" sits at index 0, and position p maps to
        // districtList[p - 1].
        val spinneritemList = ArrayList<String>()
        val spinneritemListID = ArrayList<String>()
        spinneritemList.add(0, "Select")
        spinneritemListID.add(0, "Select")
        for (iteam in districtList.indices) {
            districtList[iteam].DISTRICT_NAME?.let { spinneritemList.add(it) }
            spinneritemListID.add(districtList[iteam].DISTRICT_ID.toString())
        }

        // A new adapter replaces any earlier district list, and the spinner reports a fresh
        // position 0 selection, which the listener below ignores.
        val adapter = object : ArrayAdapter<String>(mActivity?.applicationContext!!, R.layout.spinner_item_type_list, spinneritemList) {}

        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        firmInfoDistributorBinding.spinnerDistrict.adapter = adapter
        // spinner Item selected listener
        firmInfoDistributorBinding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Unlike the state listener, choosing "Select" here leaves distrcitID unchanged;
                // validateInfo catches that case by reading the spinner text.
                if (!(firmInfoDistributorBinding.spinnerDistrict.selectedItem.toString().equals("Select", ignoreCase = true)) && position > 0) {
                    // For example, districts X (id 12) and Y (id 30) give the labels "Select",
                    // "X", "Y", and position 1 stores id 12.
                    distrcitID = districtList[position - 1].DISTRICT_ID
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Runs on every district load, so after any state change the saved district name is
        // selected again if it appears in the new list.
        if (profileDetailsList != null) {
            if (!Utility.isNullOrEmpty(profileDetailsList?.DISTRICT_NAME)) {
                val myAdap = firmInfoDistributorBinding.spinnerDistrict.adapter as ArrayAdapter<String?>
                // The > 0 test below excludes both a name that is not found (-1) and the
                // placeholder (0).
                val spinnerPosition = myAdap.getPosition(profileDetailsList!!.DISTRICT_NAME)
                if (spinnerPosition > 0) {
                    firmInfoDistributorBinding.spinnerDistrict.setSelection(spinnerPosition)
                }
            }
        }
    }

    /**
     * Api call for edit profile Distributor firm data
     */
    private fun editProfileRetailerFirmData() {
        // The request is built from the current form contents, so it reflects any user edits made
        // after the profile was bound.
        val progressDialog: Dialog = Utility.progressDialog(firmInfoDistributorBinding.root.context)
        progressDialog.show()
        val login = LoginDataHelper.getLogin(mActivity)
        val editProfileDetailsRequestModel = EditProfileDetailsRequestModel()
        // The login record is read again here rather than cached; on success its USER_CODE
        // identifies the local row to update.
        if (login != null) {
            editProfileDetailsRequestModel.USER_ID = login.USER_ID!!.toInt()
            editProfileDetailsRequestModel.USER_TYPE_CODE = login.USER_TYPE_CODE
        }

        // Text fields are sent exactly as typed, with no trimming; emptiness was already rejected
        // by validateInfo for name, firm name and address.
        editProfileDetailsRequestModel.FULL_NAME = firmInfoDistributorBinding.edtFullName.text.toString()
        editProfileDetailsRequestModel.FIRM_NAME = firmInfoDistributorBinding.edtFirmName.text.toString()
        editProfileDetailsRequestModel.ADDRESS = firmInfoDistributorBinding.edtAddress.text.toString()
        editProfileDetailsRequestModel.ALTERNATE_MOBILE_NUMBER = firmInfoDistributorBinding.edtAlternateMobileNo.text.toString()
        editProfileDetailsRequestModel.EMAIL_ID = firmInfoDistributorBinding.edtEmail.text.toString()
        // The ids come from the spinner listeners, not from the spinner text, so they are the last
        // real state and district picked.
        editProfileDetailsRequestModel.STATE_ID = stateID
        editProfileDetailsRequestModel.DISTRICT_ID = distrcitID

        // The application id and the app version are fixed literals, not read from the package at
        // runtime.
        editProfileDetailsRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        editProfileDetailsRequestModel.DEVICE_ID = Build.ID
        // Forms a string such as "brand-model-Version release" from the android.os.Build fields.
        editProfileDetailsRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        editProfileDetailsRequestModel.APP_VERSION = "1.32"
        // Sends the stored coordinates, or empty strings when no preference was saved.
        editProfileDetailsRequestModel.LATITUDE = latitude
        editProfileDetailsRequestModel.LONGITUDE = longitude

        val iamLoginRetrofitInstance: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val profileApi: Api = iamLoginRetrofitInstance.create(Api::class.java)
        val getEditProfileResponseCall = profileApi.editProfileDistributorFirmData(editProfileDetailsRequestModel)

        getEditProfileResponseCall.enqueue(object : retrofit2.Callback<EditProfileDetailsResponseModel> {
            override fun onResponse(call: Call<EditProfileDetailsResponseModel>, response: Response<EditProfileDetailsResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                if (response.isSuccessful) {
                    val editProfileResponse = response.body()
                    if (editProfileResponse != null) {
                        // On success the server message shows with a 30000 duration instead of the
                        // usual 3000, then the local record and the screen change.
                        if (editProfileResponse.STATUS) {

                            Utility.snackBar(firmInfoDistributorBinding.rootlayout, "" + editProfileResponse.MESSAGE, 30000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                            // Stores the new full name locally under the login's USER_CODE, so
                            // screens reading the local login data show the edited name.
                            LoginDataHelper.updateByUserCode(login!!.USER_CODE, editProfileDetailsRequestModel.FULL_NAME, mActivity!!)
                            // Starts the dashboard activity; this fragment's activity is not
                            // finished here.
                            val intent = Intent(mActivity, DashboardDistributorActivity::class.java)
                            startActivity(intent)
                        } else {
                            Utility.snackBar(firmInfoDistributorBinding.rootlayout, "" + editProfileResponse.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }

            }

            override fun onFailure(call: Call<EditProfileDetailsResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * validate info data
     */
    private fun validateInfo(): Boolean {
        // The state label is read once with a null fallback; with no adapter, selectedItem is null
        // and the label becomes an empty string.
        val stateItem = firmInfoDistributorBinding.spinnerState.selectedItem?.toString() ?: ""
        // The checks run in a fixed order, and the first failure shows a warning, focuses its
        // field and returns false. Later rules are not checked until the earlier ones pass.
        if (Utility.isNullOrEmpty(firmInfoDistributorBinding.edtFullName.text.toString())) {
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_enter_fullname), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtFullName.requestFocus()
            return false
        } else if (!Utility.isNullOrEmpty(firmInfoDistributorBinding.edtEmail.text.toString()) && !Utility.isValidEmailNew(firmInfoDistributorBinding.edtEmail.text.toString())) {
            // Email is optional: it is validated only when non-empty.
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_enter_validemail), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtEmail.requestFocus()
            return false
        } else if (!Utility.isNullOrEmpty(firmInfoDistributorBinding.edtAlternateMobileNo.text.toString()) && !(Utility.isValidMobile(firmInfoDistributorBinding.rootlayout, firmInfoDistributorBinding.edtAlternateMobileNo.text.toString()))) {
            // The alternate mobile is optional too; isValidMobile also receives the root layout
            // along with the text.
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_enter_validaltermobile), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtAlternateMobileNo.requestFocus()
            return false
        }else if(firmInfoDistributorBinding.txtRegisterMobile.text.toString() == firmInfoDistributorBinding.edtAlternateMobileNo.text.toString()){
            // This is plain string equality between the shown registered number and the alternate
            // field.
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.same_alternate_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtAlternateMobileNo.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(stateItem) || stateItem == "Select") {
            // A missing adapter (empty label) or the "Select" placeholder both count as no state
            // chosen.
            firmInfoDistributorBinding.spinnerState.requestFocus()
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_select_state), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (Utility.isNullOrEmpty(firmInfoDistributorBinding.spinnerDistrict.selectedItem?.toString() ?: "") || firmInfoDistributorBinding.spinnerDistrict.selectedItem?.toString() == "Select") {
            // The district label is checked the same way, so a cleared district spinner fails
            // here.
            firmInfoDistributorBinding.spinnerDistrict.requestFocus()
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_select_district), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (Utility.isNullOrEmpty(firmInfoDistributorBinding.edtFirmName.text.toString())) {
            // Firm name and address are mandatory and are checked only after the location rules.
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_enter_firmname), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtFirmName.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(firmInfoDistributorBinding.edtAddress.text.toString())) {
            Utility.snackBar(firmInfoDistributorBinding.rootlayout, requireActivity().resources.getString(R.string.please_enter_address), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            firmInfoDistributorBinding.edtAddress.requestFocus()
            return false
        }
        // Reached only when every rule above passes, which lets onClick send the edit request.
        return true
    }
}
