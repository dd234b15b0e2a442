/*
 * Loads a distributor's staff list from the server, shows it in a RecyclerView, lets the user
 * switch a staff member's active status after a confirmation dialog, and opens the add-staff
 * screen. onAttach stores the host activity, onCreateView inflates the binding, and onViewCreated
 * wires the add button and calls updateUI, which fetches the list only when online. A successful
 * fetch goes to bindStaffData, which attaches a fresh adapter and staffItemListner. A confirmed
 * item click runs updateStaffStatus, and a successful update calls getStaffListData again, so the
 * list always reflects the server after a change.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentDistributorStafflistBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DistributorStaffListActivity
import com.dranetor.ispbuddy.distributor.adapter.DistributorStaffListAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.StaffListModel
import com.dranetor.ispbuddy.models.StaffListRequestModel
import com.dranetor.ispbuddy.models.StaffListResponseModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusRequestModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DistributorStaffListFragment : Fragment(),View.OnClickListener{

    /**
     * Assigned in onCreateView and read by the network callbacks, which return early when the
     * fragment is no longer added.
     */
    lateinit var binding: FragmentDistributorStafflistBinding
    /**
     * Set in onAttach, which the lifecycle runs before onCreateView, where it is first read.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Replaced with a new instance on every successful list load in bindStaffData.
     */
    private lateinit var distributorStaffListAdapter: DistributorStaffListAdapter
    /**
     * Taken from the host's support action bar in onViewCreated, so the host must be a
     * DistributorStaffListActivity.
     */
    private lateinit var toolbar: ActionBar
    private var checkIsOnline: CheckIsOnline? = null

    /**
     * Handed to each new adapter in bindStaffData. The adapter supplies the confirmation text and
     * the four values, and they are passed to updateStaffStatus unchanged. Connectivity is checked
     * when Yes is tapped, not when the dialog opens, so going offline while the dialog is up gives
     * a toast and no request.
     */
    private val staffItemListner= object : DistributorStaffListAdapter.StaffItemListener{
        override fun OnItemClick(
            position: Int,
            staffId: Int,
            isActive: Boolean,
            distributorId: Int,
            message: String?
        ) {
            // setCancelable(false) means Back or an outside tap cannot close the dialog; the user
            // must pick Yes or No. context!! throws if the fragment has been detached by the time
            // of the click.
            AlertDialog.Builder(context!!, R.style.AlertDialogCustom_1)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    "Yes"
                ) { dialog, id ->
                    if (Utility.isOnline(context!!)){
                        updateStaffStatus(position,staffId,isActive,distributorId)
                    }else{
                        Toast.makeText(
                            context,
                            context!!.resources.getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }.setNegativeButton("No", null).show()
        }

    }


    override fun onCreate ( savedInstanceState: Bundle? ) {
        super.onCreate ( savedInstanceState )
    }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation and depends on mActivity from onAttach and on the host layout
        // having R.id.toolbar; onViewCreated sets the same title again through the action bar.
        mActivity.findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.staff_list)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate (
            inflater,
            R.layout.fragment_distributor_stafflist,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated ( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated ( view, savedInstanceState )

        // The cast throws ClassCastException under any other host activity, and !! throws if that
        // activity has no support action bar.
        toolbar = (mActivity as DistributorStaffListActivity).supportActionBar!!
        toolbar.title = getString(R.string.staff_list)
        // Taps are handled by this fragment's onClick.
        binding.linearAddStaff.setOnClickListener(this)
        // Runs each time the view is created, so returning to this fragment fetches the list
        // again.
        updateUI()
    }

    /**
     * method to update UI
     */
    private fun updateUI(){

        // When offline no request is sent, and the recycler and no-data views keep whatever
        // visibility the layout gives them.
        if (Utility.isOnline(mActivity)){
            getStaffListData()
        }else{
            Utility.snackBar(
                binding.loutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }

    }

    /**
     * method to get staff list data from server
     */
    internal fun getStaffListData(){

        // Every callback path dismisses this dialog, including the paths where the fragment is no
        // longer added.
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        // Both !! throw NullPointerException if there is no stored login or its USER_ID is null.
        val loginData: UserDetailsModel = LoginDataHelper.getLogin(mActivity)!!
        val staffListRequestModel = StaffListRequestModel()
        staffListRequestModel.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
        // A new Api proxy is built from the shared Retrofit instance on each call; !! throws if
        // that instance has not been set up.
        val iamRetrofitInterface: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java)
        iamRetrofitInterface.getDistributorStaffListData(staffListRequestModel)
            .enqueue(object : Callback<StaffListResponseModel> {
                // These callbacks may run after the user has left the screen. requireContext() and
                // requireActivity() throw IllegalStateException if the fragment is detached by
                // then.
                // Each callback returns early when the fragment is no longer added.
                override fun onResponse(call: Call<StaffListResponseModel>, response: Response<StaffListResponseModel>) {
                    dialog.dismiss()
                    // Checked after the dismiss so the progress dialog is still closed when the
                    // user has left; the binding is not touched after this point.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val staffListResponse = response.body()
                        if (staffListResponse != null) {
                            // STATUS false is shown exactly like an empty list, with the no-data
                            // layout and no message.
                            if (staffListResponse.STATUS){
                                // Only a non-null, non-empty list shows the recycler; a null or
                                // empty list shows the no-data
                                // layout.
                                if (staffListResponse.DistributorStaffList!=null && staffListResponse.DistributorStaffList!!.size>0){
                                    binding.recycleDistributorStaff.visibility = View.VISIBLE
                                    binding.noDataLayoutSummary.visibility = View.GONE
                                    // The host activity is the context given to the adapter.
                                    bindStaffData(staffListResponse.DistributorStaffList!!,mActivity)
                                }else{
                                    binding.noDataLayoutSummary.visibility = View.VISIBLE
                                    binding.recycleDistributorStaff.visibility = View.GONE
                                }
                            }else{
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recycleDistributorStaff.visibility = View.GONE
                            }
                        } else {
                            // A successful HTTP response with no parsed body leaves both views as
                            // they were and only shows the warning.
                            Utility.snackBar(
                                binding.loutRoot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        dialog.dismiss()
                        Utility.snackBar(
                            binding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Called for network errors or when the response cannot be converted; the views
                // are left unchanged.
                override fun onFailure ( call: Call<StaffListResponseModel>, t: Throwable ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            })
    }

    override fun onAttach ( context: Context ) {
        super.onAttach ( context )
        // activity is non-null while attaching, so !! holds here; later methods use mActivity
        // instead of looking up the activity again.
        mActivity = activity!!
    }


    /**
     * method to bind staff item to recycler
     */
    internal fun bindStaffData(staffListModel: ArrayList<StaffListModel>, context: Context){

        // A new adapter and a new layout manager are set on every load, so a reload after a status
        // change starts again at the top of the list.
        distributorStaffListAdapter = DistributorStaffListAdapter(staffListModel,context)
        val rv = binding.recycleDistributorStaff
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mActivity)
        rv.layoutManager = mLayoutManager
        rv.itemAnimator = DefaultItemAnimator()
        rv.adapter = distributorStaffListAdapter
        // Set right after attaching so item clicks reach staffItemListner; the adapter holds no
        // listener before this call.
        distributorStaffListAdapter.setItemListener(staffItemListner)
    }

    /**
     * method to store the connectivity listener
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        // Keeps the given listener; passing null clears it.
        this.checkIsOnline = checkIsOnline
    }


    /**
     * method to update staff status
     */
    private fun updateStaffStatus(position:Int,staffId:Int,isActive:Boolean,distributorId:Int){

        // Shown until one of the callbacks dismisses it.
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val updateStaffStatusRequestModel = UpdateStaffStatusRequestModel()
        // Uses the distributor id passed from the adapter click, not the USER_ID from the stored
        // login that getStaffListData uses.
        updateStaffStatusRequestModel.DISTRIBUTOR_USER_ID = distributorId
        updateStaffStatusRequestModel.STAFF_USER_ID = staffId
        updateStaffStatusRequestModel.IS_ACTIVE = isActive
        val iamRetrofitInterface: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
            Api::class.java)
        iamRetrofitInterface.updateDistributorStaffStaus(updateStaffStatusRequestModel)
            .enqueue(object : Callback<UpdateStaffStatusResponseModel> {
                override fun onResponse(
                    call: Call<UpdateStaffStatusResponseModel>,
                    response: Response<UpdateStaffStatusResponseModel>
                ) {
                    dialog.dismiss()
                    // Returns after dismissing the dialog when the fragment is detached, so no
                    // reload and no snackbar happen.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val updateResponse = response.body()
                        if (updateResponse != null) {
                            if (updateResponse.STATUS){
                                // On success the server's MESSAGE is shown in the primary color,
                                // and then the whole list is fetched again.
                                Utility.snackBar(
                                    binding.loutRoot,
                                    updateResponse.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                )
                                // Reloading rebuilds the adapter through bindStaffData, so the
                                // changed row shows the server's new state rather than a local
                                // edit.
                                getStaffListData()
                            }else{
                                // STATUS false shows the server's MESSAGE in the warning color and
                                // does not reload, so the list keeps its previous state.
                                Utility.snackBar(
                                    binding.loutRoot,
                                    updateResponse.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            Utility.snackBar(
                                binding.loutRoot,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // Non-2xx responses show a generic error, and the list is left as it was.
                        Utility.snackBar(
                            binding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                override fun onFailure ( call: Call<UpdateStaffStatusResponseModel>, t: Throwable ) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            })
    }


    /**
     * Only linearAddStaff is registered with this listener, in onViewCreated.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.linearAddStaff->{
                val addNewStaffFragment = AddDistributorSubUserFragment()
                val fragmentManager: FragmentManager = mActivity.supportFragmentManager
                // AddDistributorSubUserFragment replaces the content of the activity's
                // R.id.rootLayout. When this fragment's view is created again, onViewCreated
                // fetches the list again.
                Utility.replaceFragment(addNewStaffFragment, fragmentManager, R.id.rootLayout)
            }
        }
    }

}
