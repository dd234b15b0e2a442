/*
 * Lets the user pick a state and then a district from two spinners filled over the network, and
 * checks both picks when the search row is tapped. Once the view exists, a connectivity check
 * starts a Retrofit request for states, and a good response fills the state spinner. Picking a
 * real state clears any earlier district choice and requests that state's districts, which then
 * fill the district spinner. The chosen ids and names are kept in the fragment's own fields,
 * written by the spinner listeners and read by the click handler. onAttach must run before the
 * view is built, because the spinner code uses the activity it stores.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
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
import com.dranetor.ispbuddy.databinding.FragmentAddRetailerBinding
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DistrictListModel
import com.dranetor.ispbuddy.models.DistrictRequestModel
import com.dranetor.ispbuddy.models.DistrictResponseModel
import com.dranetor.ispbuddy.models.StateListModel
import com.dranetor.ispbuddy.models.StateResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Acts as its own click listener for the rows wired in onViewCreated, and as a CheckIsOnline
 * receiver.
 */
class AddRetailerFragment2024 (
    ) : Fragment(),View.OnClickListener,CheckIsOnline{

    /**
     * Set in onCreateView, and every later method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentAddRetailerBinding
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Set in onAttach; updateUI and both bind methods force-unwrap it, so they rely on the
     * fragment being attached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Stays 0 until a state is picked, then takes the STATE_ID of the chosen list entry and is
     * sent as the district request's STATE_ID.
     */
    var stateID:Int=0
    /**
     * Reset to 0 whenever a new state is picked, so a district from the previous state cannot
     * carry over.
     */
    var distrcitID:Int=0
    /**
     * An empty value or "Select" means no pick yet, and onClick treats both the same way.
     */
    var  nameState=""
    var  nameDistrict=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without being attached to container, because the fragment system
        // attaches the view that is returned.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_retailer,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both rows report to onClick, but only linearSearch has a branch there, so a tap on
        // txtAddRetailer has no effect.
        binding.txtAddRetailer.setOnClickListener(this)
        binding.linearSearch.setOnClickListener(this)
        // Runs on every view creation, so a recreated view fetches the states again.
        updateUI()
    }

    private fun updateUI() {
        when {
            // With no connection, no request is made and the state spinner stays empty; only a
            // 3000 ms warning snackbar is shown.
            Utility.isOnline(mActivity!!) -> {
                getStateData()
            }
            else -> {
                Utility.snackBar(binding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection),
                    3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }
    }
    fun  checkInternetConnection(checkOnline: CheckIsOnline?){
        checkIsOnline=checkOnline
    }
    private fun getStateData() {
        // The dialog is shown before the request is queued and dismissed first in both callbacks,
        // so it closes even if the fragment has gone.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        // Uses the Retrofit instance held by the application object; a null there throws at this
        // line.
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiCall: Api = retrofit.create(Api::class.java)
        val call: Call<StateResponseModel> = apiCall.getStateData()

        call.enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>, response: Response<StateResponseModel>) {
                progressDialog.dismiss()
                // Stops once the fragment is detached, since requireContext and requireActivity
                // would throw.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val modelResponse: StateResponseModel? = response.body()
                    if (modelResponse != null) {

                        // STATUS false shows the server's MESSAGE. A missing body or a non-2xx
                        // response shows the generic error. STATUS true with an empty list shows
                        // nothing.
                        if(modelResponse.STATUS) {
                            //success
                        if(!modelResponse.StateList.isNullOrEmpty()) {
                              bindStateData(modelResponse.StateList)
                            }
                        }
                        else{
                            Utility.snackBar(binding.layoutroot, modelResponse.MESSAGE
                                .toString(), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else  {
                        Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            // Called for network or conversion errors, with the same generic message as a bad
            // response.
            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }
    override fun onClick(v: View) {
        when(v.id){
           R.id.linearSearch ->{
                // Checks run in order, state first, then district. For example, with a state
                // chosen but no district, only please_select_district appears. With both chosen,
                // "Ok" is shown in the primary colour.
                if(Utility.isNullOrEmpty(nameState)||nameState.equals("Select")){
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.please_select_state),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }else if(Utility.isNullOrEmpty(nameDistrict)||nameDistrict.equals("Select")){
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.please_select_district),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
                else{
                    Utility.snackBar(binding.layoutroot, "Ok",
                        3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                }
           }
        }
    }
    //region Bind Spinner
    internal fun bindStateData(stateList: List<StateListModel>?) {
        // Index 0 of both lists holds the "Select" placeholder, so spinner position p maps to
        // stateList[p-1]; position 3 selects stateList[2].
        val stateNames=ArrayList<String>()
        val stateIds=ArrayList<String>()
        stateNames.add(0,"Select")
        stateIds.add(0,"Select")
        if (stateList != null) {
            for (i in stateList.indices){
                // A null name gives a blank row but keeps each position lined up with its list
                // entry.
                stateNames.add(stateList[i].STATE_NAME ?: "")
                stateIds!!.add(stateList[i].STATE_ID.toString())
            }
        }
        val stateAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(
                mActivity!!.applicationContext,
                R.layout.spinner_item_type_list,
                stateNames!!
            ) {
            }
        stateAdapter!!.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerState!!.setAdapter(stateAdapter)
        // The listener keeps stateList, so each position indexes the same list that built the
        // adapter.
        binding.spinnerState.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // There are two guards: the shown text must not be "Select" in any case, and the
                // position must be above 0. Either one skips the placeholder row, including any
                // callback for the spinner's first selection at position 0.
                if (((binding.spinnerState.getSelectedItem().toString())!!.equals("Select",true))==false) {
                    if (position > 0) {
                        stateID=stateList!![position-1].STATE_ID
                        nameState=stateList[position-1].STATE_NAME.toString()
                        // The district pick and adapter are cleared before the fetch, so the
                        // previous state's districts cannot be shown or validated while the new
                        // ones load.
                        nameDistrict = ""
                        distrcitID = 0
                        binding.spinnerDistrict.adapter = null

                        getDistrictData(stateID)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

    }
    //endregion
    //region get District data
    private fun getDistrictData(stateId: Int) {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        // The request body carries only the state id.
        val districtRequestModel=DistrictRequestModel()
        districtRequestModel.STATE_ID = stateId
        val retrofit: Retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val apiCall: Api = retrofit.create(Api::class.java)
        val call: Call<DistrictResponseModel> = apiCall.getDistrictData(districtRequestModel)

        call.enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val modelResponse: DistrictResponseModel? = response.body()
                    if (modelResponse != null) {

                        // When STATUS is true but the list is null or empty, nothing is shown and
                        // the district spinner stays empty, as the state pick cleared it.
                        if(modelResponse.STATUS) {
                            //success
                            if(!modelResponse.DistrictList.isNullOrEmpty()) {
                                bindDistrcitData(modelResponse.DistrictList)
                            }
                        }
                        else{
                            // The server's MESSAGE is passed as it is, unlike the state path,
                            // which calls toString on it.
                            Utility.snackBar(binding.layoutroot, modelResponse.MESSAGE,
                                3000, ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else  {
                        Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }
    //endregion
    //region Bind District Data
    internal fun bindDistrcitData(districtList: List<DistrictListModel>) {
        val districtNames=ArrayList<String>()
        val districtIds=ArrayList<String>()
        // Uses the same placeholder offset as the states: spinner position p is districtList[p-1].
        districtNames.add(0,"Select")
        districtIds.add(0,"Select")
        for (i in districtList.indices){
            // A null district name becomes an empty row so that positions stay aligned.
            districtNames.add(districtList[i].DISTRICT_NAME ?: "")
            districtIds!!.add(districtList[i].DISTRICT_ID.toString())
        }
        val districtsAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(
                mActivity!!.applicationContext,
                R.layout.spinner_item_type_list,
                districtNames!!
            ) {
            }
        districtsAdapter!!.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistrict!!.setAdapter(districtsAdapter)
        // Replacing the listener with each new list ties positions to the districts of the current
        // state.
        binding.spinnerDistrict.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (((binding.spinnerDistrict.getSelectedItem().toString())!!.equals("Select",true))==false) {
                    if (position > 0) {
                        // Only the district fields change here; the state id and name stay as set
                        // by the state spinner.
                        distrcitID=districtList[position-1].DISTRICT_ID
                        nameDistrict=districtList[position-1].DISTRICT_NAME.toString()

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

    }
    //endregion
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so mActivity is set by the time the view code
        // force-unwraps it.
        mActivity = getActivity() as FragmentActivity;
    }
    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }
}
