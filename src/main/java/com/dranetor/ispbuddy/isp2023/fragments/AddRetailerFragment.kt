/*
 * Lets the user pick a state and then a district from server lists, and checks the two picks when
 * the search view is clicked. When online, the state list is fetched and bound to a spinner with a
 * leading "Select" placeholder. A real state pick clears the district fields and the district
 * spinner, then fetches the districts for that state into a second spinner laid out the same way.
 * The four fields for name and id are the shared state: the spinner listeners write them and
 * onClick reads the names. onAttach must run before onViewCreated, because the code dereferences
 * mActivity with !!.
 */
package com.dranetor.ispbuddy.isp2023.fragments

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

class AddRetailerFragment : Fragment(), View.OnClickListener, CheckIsOnline {

    private var checkIsOnline: CheckIsOnline?=null
    /**
     * Assigned in onAttach. updateUI and both spinner binders dereference it with !!, so they
     * depend on onAttach having run first.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Assigned in onCreateView. onViewCreated, the click handler and every network callback read
     * it only after that point.
     */
    lateinit var binding: FragmentAddRetailerBinding
    /**
     * nameState and stateID hold the current state pick, and "" and 0 mean nothing is picked. Only
     * the state spinner listener writes them, and onClick checks nameState.
     */
    var nameState: String = ""
    var stateID: Int = 0
    /**
     * Both are reset to "" and 0 whenever a new state is picked, so a district picked under an
     * earlier state does not carry over.
     */
    var nameDistrict: String = ""
    var distrcitID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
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
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.txtAddRetailer.setOnClickListener(this)

        binding.linearSearch.setOnClickListener(this)

        // This runs each time the view is created, so a recreated view fetches the state list
        // again.
        updateUI()
    }

    private fun updateUI()
    {
        // NETWORK ERROR
        if (Utility.isOnline(mActivity!!))
        {
            getStateData()
        }
        else
        {
            Utility.snackBar(binding.layoutroot,requireActivity().resources.getString(R.string.no_internet_connection),
                3000,ContextCompat.getColor(requireContext(),R.color.warning))
        }

    }


    fun checkInternetConnection(checkOnline: CheckIsOnline)
    {
        this.checkIsOnline= checkOnline
    }


    //**************************************************API HIT HERE GET STATE DATA*********************************************************
    private fun getStateData()
    {
        // The dialog is dismissed first in both callbacks, before the isAdded check, so it closes
        // even if the fragment has already left its activity.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )
        api.getStateData().enqueue(object : Callback<StateResponseModel> {
            override fun onResponse(call: Call<StateResponseModel>, response: Response<StateResponseModel>) {
                dialog.dismiss()
                // The callback can arrive after the fragment is detached, and requireActivity or
                // requireContext would then throw, so the method returns early.
                if (!isAdded) return
                if(response.isSuccessful)
                {
                    val res: StateResponseModel? = response.body()

                    if(null != res)
                    {
                        // A successful HTTP status is not enough on its own. When STATUS is false,
                        // the server's MESSAGE is shown as a warning.
                        if(res.STATUS)
                        {
                            // An empty state list binds nothing and shows no message, so the
                            // spinner keeps whatever adapter it had.
                            if (res.StateList.isNotEmpty()) {
                                bindStateData(res.StateList)
                            }
                        }
                        else {
                            Utility.snackBar(binding.layoutroot, res.MESSAGE.toString(),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                }
                else
                {
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<StateResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }



    override fun onClick(v: View) {
        when (v.id) {
           R.id.linearSearch -> {

                // "Select" is the placeholder text, so it counts the same as empty. The state is
                // checked first: with no state picked, the user gets please_select_state even if a
                // district value is set.
                if (!Utility.isNullOrEmpty(nameState) && nameState!="Select") {
                    when {
                        // With a state picked and no district picked, the user gets
                        // please_select_district.
                        Utility.isNullOrEmpty(nameDistrict) || nameDistrict=="Select" -> {
                            Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.please_select_district),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                        else -> {
                            // With both picks set, this only shows "Ok" in the primary colour, and
                            // no request is sent.
                            Utility.snackBar(binding.layoutroot, "Ok",3000,ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                        }
                    }
                } else {
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.please_select_state),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                }

            }
        }
    }


    //**************************************************STATE SPINNER VIEW HERE*********************************************************
    internal fun bindStateData(stateList: List<StateListModel>?)
    {
        // statetitle feeds the adapter. The placeholder at index 0 shifts every server entry down
        // by one, so spinner position p maps to stateList[p - 1]. For example, position 3 maps to
        // stateList[2].
        val statetitle = ArrayList<String>()
        val idlist = ArrayList<String>()
        statetitle.add(0, "Select")
        idlist.add(0, "Select")

        if (stateList != null) {
            for (i in stateList.indices) {
                // A null name shows as an empty row, but it still takes a row, so the positions
                // stay aligned with stateList.
                statetitle.add(stateList[i].STATE_NAME ?: "")
                idlist.add(stateList[i].STATE_ID.toString())
            }
        }

         val adapter = object : ArrayAdapter<String>(mActivity!!.applicationContext, R.layout.spinner_item_type_list, statetitle) { }
         adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
         binding.spinnerState.adapter = adapter


        // The listener keeps a reference to this call's stateList, so the indexes it uses match
        // the adapter built just above.
        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (!binding.spinnerState.selectedItem.toString().equals("Select", true)) {
                    // Both checks must pass: the selected text must not be "Select" in any case,
                    // and the position must be above 0. A callback for the placeholder at position
                    // 0 changes nothing.
                    if(position > 0) {
                        // The adapter only has rows after index 0 when stateList was non-null, so
                        // position > 0 implies that stateList is not null here.
                        stateID = stateList!![position - 1].STATE_ID
                        nameState = stateList[position - 1].STATE_NAME.toString()
                        nameDistrict = ""
                        distrcitID = 0
                        // Removing the adapter empties the district spinner before the new fetch,
                        // so no district from the previous state can be picked while nameDistrict
                        // is "".
                        binding.spinnerDistrict.adapter = null
                        // Each real state pick starts its own district request with its own
                        // progress dialog.
                        getDistrictData(stateID)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>){
            }
        }
    }
    //**************************************************API HIT HERE DISTRICT DATA*********************************************************
    private fun getDistrictData(stateID: Int)
    {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        // The request body carries only STATE_ID, taken from the pick that triggered this fetch.
        val districtRequest = DistrictRequestModel()
        districtRequest.STATE_ID = stateID

        val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java
        )

        api.getDistrictData(districtRequest).enqueue(object : Callback<DistrictResponseModel> {
            override fun onResponse(call: Call<DistrictResponseModel>, response: Response<DistrictResponseModel>){

                dialog.dismiss()
                if (!isAdded) return
                if(response.isSuccessful)
                {

                    val res: DistrictResponseModel? = response.body()

                    if(null != res)
                    {
                        if(res.STATUS)
                        {
                            // An empty district list shows no message and leaves the district
                            // spinner empty, as the state pick cleared it.
                            if (res.DistrictList.isNotEmpty()) {
                                // Binding replaces both the adapter and the listener, so only the
                                // most recently bound list can set the district fields.
                                bindDistrcitData(res.DistrictList)
                            }
                        }
                        else {
                            Utility.snackBar(binding.layoutroot, res.MESSAGE,3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                }
                else
                {
                    Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.layoutroot, requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }

    //**************************************************DISTRCIT SPINNER VIEW HERE*********************************************************
    internal fun bindDistrcitData(distrcitlist: List<DistrictListModel>)
    {
        // The layout matches the state spinner: "Select" sits at index 0, so spinner position p
        // maps to distrcitlist[p - 1].
        val districttitle = ArrayList<String>()
        val idlist = ArrayList<String>()
        districttitle.add(0, "Select")
        idlist.add(0, "Select")

        for (i in distrcitlist.indices)
        {
            // A null DISTRICT_NAME becomes an empty row, which keeps the positions aligned with
            // distrcitlist.
            districttitle.add(distrcitlist[i].DISTRICT_NAME ?: "")
            idlist.add(distrcitlist[i].DISTRICT_ID.toString())
        }

        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(mActivity!!.applicationContext, R.layout.spinner_item_type_list, districttitle) {

        }
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        binding.spinnerDistrict.adapter = adapter
        // The listener captures this call's distrcitlist, so its indexes match the adapter that
        // was just set.
        binding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
            {
                if (!binding.spinnerDistrict.selectedItem.toString().equals("Select", true)) {
                    if(position > 0)
                    {
                        // Position 1 maps to distrcitlist[0]. Apart from the reset on a state
                        // pick, this is the only place the district fields are written.
                        distrcitID = distrcitlist[position - 1].DISTRICT_ID
                        nameDistrict = distrcitlist[position - 1].DISTRICT_NAME.toString()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }


    //**************************************************COMMON FUNCATION HERE*********************************************************
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is stored here so that later code can use it outside the lifecycle
        // callbacks that provide a context.
        mActivity =  activity as FragmentActivity
    }

    override fun isOnline(isOnline: Boolean) {
        TODO("Not yet implemented")
    }
}
