/*
 * Shows the logged-in retailer's staff in a RecyclerView and lets the user change a staff member's
 * active status or open the add-staff screen. onAttach stores the host activity, onCreateView
 * inflates the binding, and onViewCreated sets the title, wires the add button and calls updateUI.
 * updateUI calls getStaffListData, and a non-empty result goes through bindStaffData, which
 * attaches staffItemListner to a new adapter. A confirmed item click runs updateStaffStatus, and a
 * successful update calls getStaffListData again, so the whole list reloads from the server.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentRetailerSubuserListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.RetailerSubUserListActivity
import com.dranetor.ispbuddy.isp2024.adapter.StaffListAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.StaffListModel
import com.dranetor.ispbuddy.models.StaffListRequestModel
import com.dranetor.ispbuddy.models.StaffListResponseModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusRequestModel
import com.dranetor.ispbuddy.models.UpdateStaffStatusResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetailerSubUserListFragment : Fragment() ,View.OnClickListener{

    /**
     * Set in onAttach, so it is ready before onCreateView and onViewCreated run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Assigned in onCreateView; the network callbacks touch it only after their isAdded check.
     */
    lateinit var binding: FragmentRetailerSubuserListBinding
    private lateinit var toolbar: ActionBar
    private lateinit var staffListAdapter: StaffListAdapter
    private var checkIsOnline: CheckIsOnline? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_retailer_subuser_list,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the host is RetailerSubUserListActivity, and
        // the !! throws if that activity has no support action bar.
        toolbar = (mActivity as RetailerSubUserListActivity).getSupportActionBar()!!
        toolbar.setTitle(getString(R.string.staff_list))
        binding.linearAddStaff.setOnClickListener(this)
        updateUI()

    }

    /**
     * Starts the list request only when Utility.isOnline reports a connection; otherwise it shows
     * a warning snackbar and leaves the list views as they are.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity)) {
            getStaffListData()
        } else {
            Utility.snackBar(
                binding.loutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,ContextCompat.getColor(requireContext(),R.color.warning)
            )
        }
    }

    /**
     * Posts the stored login's USER_ID as RETAILER_USER_ID and fills the list asynchronously; a
     * progress dialog covers the screen until either callback dismisses it.
     */
    fun getStaffListData() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val details = LoginDataHelper.getLogin(mActivity)
        val staffListRequestModel = StaffListRequestModel()
        // Each !! throws NullPointerException when no login is stored or it has no USER_ID.
        staffListRequestModel.RETAILER_USER_ID = details!!.USER_ID!!.toInt()
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        api.getRetailerStaffListData(staffListRequestModel).enqueue(object :
            Callback<StaffListResponseModel> {
            override fun onResponse(
                call: Call<StaffListResponseModel>,
                response: Response<StaffListResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check so it still closes if the
                // fragment was detached while the call was running.
                progressDialog.dismiss()
                // After detach, requireActivity and requireContext would throw, so a late response
                // is dropped.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val staffListResponse = response.body()
                    if (staffListResponse != null) {
                        // A false STATUS and an empty list give the same screen: a response with
                        // STATUS true and StaffList of size 0 shows noDataLayoutSummary and hides
                        // the RecyclerView.
                        if (staffListResponse.STATUS) {
                            if (staffListResponse.StaffList != null && staffListResponse.StaffList!!.size > 0) {
                                binding.recycleRetailerStaff.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindStaffData(staffListResponse.StaffList!!, mActivity)
                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recycleRetailerStaff.visibility = View.GONE
                            }
                        } else {
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recycleRetailerStaff.visibility = View.GONE
                        }

                    } else {
                        // A successful HTTP code with no parsed body counts as an error, not as an
                        // empty list.
                        Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    progressDialog.dismiss()
                    Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))

                }
            }

            // Network or parsing failures reach here; the list views keep whatever they showed
            // before.
            override fun onFailure(call: Call<StaffListResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))

            }
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity

    }

    /**
     * Builds a new adapter and layout manager on every call, so a reload after a status change
     * replaces the whole list instead of updating one row.
     */
    fun bindStaffData(staffListModel: java.util.ArrayList<StaffListModel>, context: Context) {
        staffListAdapter = StaffListAdapter(staffListModel, context)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.recycleRetailerStaff.layoutManager = mLayoutManager
      binding.recycleRetailerStaff.itemAnimator = DefaultItemAnimator()
        binding.recycleRetailerStaff.adapter = staffListAdapter
        // The listener is attached after the adapter is set, so item clicks reach staffItemListner
        // through the adapter.
        staffListAdapter.setItemListener(staffItemListner)
    }
    /**
     * This property initializer runs when the fragment is constructed, so it is already non-null
     * whenever bindStaffData reads it, even though it appears later in the class.
     */
    private val staffItemListner = object :StaffListAdapter.StaffItemListener{
        override fun OnItemClick(
            position: Int,
            staffId: Int,
            isActive: Boolean,
            retailerId: Int,
            message: String
        ) {
            // setCancelable(false) means the dialog closes only through Yes or No. Yes checks
            // connectivity again at tap time, because the connection may have changed since the
            // list loaded.
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom_1)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, which ->
                    if (Utility.isOnline(requireContext())) {
                        updateStaffStatus( position,staffId,isActive,retailerId)
                    } else {
                        Toast.makeText(context, requireContext().resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                    }
                }.setNegativeButton("No", null).show()
        }

    }

    /**
     * Only stores the listener in checkIsOnline.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }

    /**
     * The request uses the retailer and staff ids supplied by the adapter, not the stored login.
     * When STATUS is true, it shows the server MESSAGE in the primary colour and reloads. When
     * STATUS is false, it shows the same MESSAGE in the warning colour.
     */
    private fun updateStaffStatus(position: Int, staffId: Int, isActive: Boolean, retailerId: Int) {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val updateStaffStatusRequestModel = UpdateStaffStatusRequestModel()
        updateStaffStatusRequestModel.RETAILER_USER_ID = retailerId
        updateStaffStatusRequestModel.STAFF_USER_ID = staffId
        updateStaffStatusRequestModel.IS_ACTIVE = isActive


        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        api.updateStaffStaus(updateStaffStatusRequestModel).enqueue(object :
            Callback<UpdateStaffStatusResponseModel> {
            override fun onResponse(
                call: Call<UpdateStaffStatusResponseModel>,
                response: Response<UpdateStaffStatusResponseModel>
            ) {
                progressDialog.dismiss()
                // Uses the same detach guard as the list request, because every branch below needs
                // requireContext or requireActivity.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val updateStaffResponse = response.body()
                    if (updateStaffResponse != null) {
                        if (updateStaffResponse.STATUS) {
                            Utility.snackBar(binding.loutRoot,updateStaffResponse.MESSAGE, 3000,ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                            // Fetches the list again, so the rows show the server's state after
                            // the change; this opens a second progress dialog.
                            getStaffListData()
                        } else {
                            Utility.snackBar(binding.loutRoot,updateStaffResponse.MESSAGE, 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }

                    } else {
                        Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<UpdateStaffStatusResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong), 3000,ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }

    /**
     * Only linearAddStaff is handled. It swaps AddRetailerSubUserFragment into the activity's
     * rootLayout container through the activity's supportFragmentManager.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.linearAddStaff -> {
                val addStaffFragment: Fragment = AddRetailerSubUserFragment()
                val fm = mActivity.supportFragmentManager
                Utility.replaceFragment(addStaffFragment,fm,R.id.rootLayout)
            }

        }
    }
}
