/*
 * Lets the user pick a state and then a district from lists fetched over Retrofit, geocodes the
 * chosen pair into coordinates and opens the crop screen for them. onCreateView inflates the
 * layout and, when online, requests the states; that response fills the state spinner, whose
 * selection stores stateID and requests the districts, whose selection stores distrcitID. The
 * proceed button notifies the OnDialogClosed callback, starts GetLocationFromAddressTask with both
 * selected names and dismisses the sheet. mActivity, set in onAttach, must exist before any of
 * these steps, since each dereferences it with !!.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.StateListModel
import com.dranetor.ispbuddy.models.StateResponseModel
import java.io.IOException
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangeLocationBottomSheet : BottomSheetDialogFragment, View.OnClickListener {
    private var clickListener: OnOptionCLickListener? = null
    var onDialogClosed: OnDialogClosed? = null

    /**
     * With this constructor both callbacks stay null; the proceed branch of onClick only acts when
     * onDialogClosed is set, so such a sheet is not dismissed by proceed.
     */
    constructor()

    constructor(clickListener: OnOptionCLickListener) {
        this.clickListener = clickListener
    }

    constructor(clickListener: OnOptionCLickListener, onDialogClosed: OnDialogClosed) : super() {
        this.clickListener = clickListener
        this.onDialogClosed = onDialogClosed
    }

    fun interface OnOptionCLickListener {
        fun onManageClick(optionId: Int)
    }

    interface OnDialogClosed {
        fun onDialogOpened(isOpened: Boolean)
    }

    private var mActivity: FragmentActivity? = null
    private var cardlocation: CardView? = null
    private var spinnerstate: Spinner? = null
    private var spinnerdistrict: Spinner? = null
    private var btnProceed: RelativeLayout? = null
    private var stateList: MutableList<StateListModel>? = null
    private var districtList: MutableList<DistrictListModel>? = null
    /**
     * Hold the ids from the last real spinner selection; both stay 0 until the user picks a
     * non-placeholder entry.
     */
    var stateID: Int = 0
    var distrcitID: Int = 0
    private var txt_location: TextView? = null

    var description: String = ""
    var temp: Int = 0
    var feelsTemp: Int = 0
    var iconCode: String = ""
    /**
     * Written by the geocoding task from its query string and passed to WikiCropFragment together
     * with the coordinates.
     */
    var address: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.dialog_location, container, false)

        cardlocation = view?.findViewById(R.id.cardlocation)
        spinnerstate = view?.findViewById(R.id.spinnerstate)
        spinnerdistrict = view?.findViewById(R.id.spinnerdistrict)
        btnProceed = view?.findViewById(R.id.btnProceed)
        txt_location = view?.findViewById(R.id.txt_location)

        // Only the proceed button is wired to onClick here; the spinners react through the
        // item-selected listeners set when their adapters are bound.
        btnProceed!!.setOnClickListener(this)

        // The state list is requested only when online; offline the state spinner stays without an
        // adapter.
        if (Utility.isOnline(mActivity!!))
            getStateData()

        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.spinnerstate -> {
                clickListener!!.onManageClick(0)
                if(onDialogClosed != null) {
                    onDialogClosed!!.onDialogOpened(false)
                    getStateData()
                }
            }
            R.id.spinnerdistrict -> {
                clickListener!!.onManageClick(1)
                if(onDialogClosed != null) {
                    onDialogClosed!!.onDialogOpened(false)
                    getDistrictData(stateID)
                }
            }
            R.id.btnProceed -> {
                if(onDialogClosed != null) {
                    onDialogClosed!!.onDialogOpened(false)
                    // The geocoder query is the state label, a space, then the district label, so
                    // selections "A" and "B" give "A B"; the sheet is dismissed at once while the
                    // task keeps using the stored mActivity.
                    GetLocationFromAddressTask().execute("${spinnerstate!!.selectedItem} ${spinnerdistrict!!.selectedItem}")
                    dismiss()
                }

            }
        }

    }


    private fun getStateData() {
        // The progress dialog is shown before the request and dismissed in both onResponse and
        // onFailure, so it closes whatever the outcome.
        val progressDialog = Utility.progressDialog(mActivity!!)
        progressDialog.show()
        val apiService =
            MyApplication.mInstance.getIamLoginRetrofitInstance()!!
                .create(Api::class.java)
        // enqueue runs the call in the background and delivers the callback on the main thread, so
        // the spinner can be updated directly.
        apiService.getStateData()
            .enqueue(object : Callback<StateResponseModel?> {
                override fun onResponse(
                    call: Call<StateResponseModel?>,
                    response: Response<StateResponseModel?>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        val stateResponse = response.body()
                        // The spinner is bound only when the body is present, STATUS is true and
                        // the list is non-empty; otherwise the spinner keeps whatever it showed
                        // before.
                        if (stateResponse != null && stateResponse.STATUS && stateResponse.StateList.size > 0) {
                            // Kept in the field so the selection listener can map spinner
                            // positions back to state ids.
                            stateList = stateResponse.StateList.toMutableList()
                            bindStateData(stateList!!)
                        }
                    }
                }

                override fun onFailure(call: Call<StateResponseModel?>, t: Throwable) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Builds the label list with a "Select" placeholder at index 0 followed by the state names, so
     * spinner position p corresponds to stateList[p - 1].
     */
    internal fun bindStateData(stateList: MutableList<StateListModel>) {
        val stateTypeListName: MutableList<String> = ArrayList()
        val stateTypeListId: MutableList<String> = ArrayList()
        stateTypeListName.add(0, "Select")
        stateTypeListId.add(0, "Select")
        for (i in stateList.indices) {
            stateList[i].STATE_NAME?.let { stateTypeListName.add(it) }
            stateTypeListId.add(stateList[i].STATE_ID.toString())
        }
        val adapterSpinnerStateType = object : ArrayAdapter<String?>(
            mActivity?.applicationContext!!,
            R.layout.spinner_item_type,
            stateTypeListName
        ) {}
        adapterSpinnerStateType.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerstate!!.setAdapter(adapterSpinnerStateType)
        // Starting on the placeholder means no state counts as chosen until the user picks one.
        spinnerstate!!.setSelection(0)
        spinnerstate!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Choosing the placeholder clears the district spinner, so districts of an earlier
                // state are not left selectable.
                if (spinnerstate!!.selectedItem.toString()
                        .equals("Select", ignoreCase = true) || position <= 0
                ) {
                    spinnerdistrict!!.setAdapter(null)
                } else {
                    // Skips the placeholder offset: picking position 3 reads stateList[2], and its
                    // id then drives the district request.
                    stateID = stateList[position - 1].STATE_ID
                    if (Utility.isOnline(mActivity!!))
                        getDistrictData(stateID)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Sends the given state id inside a DistrictRequestModel and binds the returned districts,
     * using the same progress and response checks as getStateData.
     */
    private fun getDistrictData(stateID: Int) {
        val progressDialog = Utility.progressDialog(mActivity!!)
        progressDialog.show()
        val districtRequestModel = DistrictRequestModel()
        districtRequestModel.STATE_ID = stateID
        val apiService =
            MyApplication.mInstance.getIamLoginRetrofitInstance()!!
                .create(Api::class.java)
        apiService.getDistrictData(districtRequestModel)
            .enqueue(object : Callback<DistrictResponseModel?> {
                override fun onResponse(
                    call: Call<DistrictResponseModel?>,
                    response: Response<DistrictResponseModel?>
                ) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        val districtResponse = response.body()
                        // As with states, an empty list, a false STATUS or a missing body leaves
                        // the district spinner unchanged.
                        if (districtResponse != null && districtResponse.STATUS && districtResponse.DistrictList.size > 0) {
                            districtList = districtResponse.DistrictList.toMutableList()
                            bindDistrcitData(districtList!!)
                        }
                    }
                }

                override fun onFailure(call: Call<DistrictResponseModel?>, t: Throwable) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Uses the same placeholder scheme as bindStateData, so district position p corresponds to
     * districtList[p - 1]; with no explicit selection the spinner starts on the placeholder.
     */
    internal fun bindDistrcitData(districtList: MutableList<DistrictListModel>) {
        val districtTypeListName: MutableList<String> = ArrayList()
        val districtTypeListId: MutableList<String> = ArrayList()
        districtTypeListName.add(0, "Select")
        districtTypeListId.add(0, "Select")
        for (i in districtList.indices) {
            districtList[i].DISTRICT_NAME?.let { districtTypeListName.add(it) }
            districtTypeListId.add(districtList[i].DISTRICT_ID.toString())
        }
        val adapterSpinnerDistrictType = object : ArrayAdapter<String?>(
            mActivity?.applicationContext!!,
            R.layout.spinner_item_type,
            districtTypeListName
        ) {}
        adapterSpinnerDistrictType.setDropDownViewResource(R.layout.spinner_item_type_list)
        spinnerdistrict!!.adapter = adapterSpinnerDistrictType
        spinnerdistrict!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Picking the placeholder leaves distrcitID at its previous value.
                if (spinnerdistrict!!.selectedItem.toString()
                        .equals("Select", ignoreCase = true) || position <= 0
                ) {
                } else {
                    // For example, position 2 stores districtList[1].DISTRICT_ID.
                    distrcitID = districtList[position - 1].DISTRICT_ID
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity is cached here because network, spinner and geocoding code all read
        // mActivity with !!.
        mActivity = activity as FragmentActivity
    }

    /**
     * Geocodes a place name off the main thread into a latitude and longitude pair, or null when
     * nothing is found.
     */
    private inner class GetLocationFromAddressTask : AsyncTask<String?, Void?, Pair<Double, Double>?>() {

        override fun doInBackground(vararg params: String?): Pair<Double, Double>? {
            // Results are requested in the device's default locale.
            val geocoder = Geocoder(mActivity!!, Locale.getDefault())
            // Stores the query in the sheet's address field for onPostExecute; a null query ends
            // the task with a null result.
            address = params[0] ?: return null

            return try {
                // At most one match is asked for; an empty list or an IOException, such as a
                // failed network lookup, both produce null.
                val addressList: List<Address> = geocoder.getFromLocationName(address, 1)!!
                if (addressList.isNotEmpty()) {
                    val location = addressList[0]
                    Pair(location.latitude, location.longitude)
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(result: Pair<Double, Double>?) {
            if (result != null) {
                // The pair was built as latitude first and longitude second in doInBackground.
                val latitude = result.first
                val longitude = result.second

                val wikicropfragment = WikiCropFragment(latitude,longitude, address)
                // A successful lookup replaces the content of the activity's rootLayout with the crop screen for
                // those coordinates. A null result only logs.
                Utility.replaceFragment(wikicropfragment, mActivity?.supportFragmentManager!!,R.id.rootLayout)
            } else {
                // Handle the case when either the address is not found or an error occurred during geocoding.
                Log.d("Location", "Address not found or error occurred")
            }
        }
    }
}
