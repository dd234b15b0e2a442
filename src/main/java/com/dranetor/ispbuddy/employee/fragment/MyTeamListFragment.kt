/*
 * Shows the signed-in employee's team in a vertical list and opens a detail screen for a tapped
 * member. When the view is created, it checks connectivity and then posts a request built from the
 * stored login and the saved season id. EmployeeWiseTeamListCallback receives the reply and either
 * calls back into bindEmployeeWiseTeamList or toggles the no-data layout through binding. Tapping
 * a row starts EmployeeMyDistributorActivity with that member's sub-user id.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentMyTeamListBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeMyDistributorActivity
import com.dranetor.ispbuddy.employee.adapter.EmployeeMyTeamListAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.EmployeeMyTeamListModel
import com.dranetor.ispbuddy.models.EmployeeMyTeamRequestModel
import com.dranetor.ispbuddy.models.EmployeeMyTeamResponseModel
import retrofit2.Call

class MyTeamListFragment : Fragment () {

    /**
     * Set in onAttach, which runs before onViewCreated, so the non-null assertions later hold
     * while the fragment is attached.
     */
    private var mActivity: FragmentActivity? = null

    private var checkIsOnline: CheckIsOnline? = null

    internal lateinit var binding: FragmentMyTeamListBinding
    /**
     * Holds the last list given to bindEmployeeWiseTeamList; it stays null until a non-empty
     * response arrives.
     */
    var arListEmployeeMyTeam: ArrayList<EmployeeMyTeamListModel>? = null
    lateinit var employeeMyTeamListAdapter: EmployeeMyTeamListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is initialised here, so neither this class nor the callback may touch it before
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_team_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is sent and no progress dialog is shown; only a snackbar
        // appears.
        if (Utility.isOnline(mActivity!!)) {
            getEmployeeWiseTeamListData()
        }
        else {
            Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                ))
        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    private fun getEmployeeWiseTeamListData() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        // If no login is stored, the request is sent with the model's default field values.
        val loginResponseModel = LoginDataHelper.getLogin(mActivity)

        val employeeMyTeamRequestModel =  EmployeeMyTeamRequestModel()
        if (loginResponseModel != null) {
            // A null USER_ID throws here before the request is sent, leaving the progress dialog
            // showing.
            employeeMyTeamRequestModel.EMPLOYEE_USER_ID = loginResponseModel.USER_ID!!.toInt()
            employeeMyTeamRequestModel.USER_TYPE_CODE = loginResponseModel.USER_TYPE_CODE
            employeeMyTeamRequestModel.SEASON_ID = Utility.getIntPreference("SEASON_ID")
        }

        val apiInterface =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val mCall: Call<EmployeeMyTeamResponseModel> = apiInterface.getEmployeeWiseTeamList(employeeMyTeamRequestModel)
        // The callback is responsible for dismissing the dialog on every outcome.
        mCall.enqueue(EmployeeWiseTeamListCallback(dialog,this))
    }

    /**
     * Rebuilds the layout manager and adapter on every call rather than updating an existing
     * adapter.
     */
    internal fun bindEmployeeWiseTeamList(employeeWiseTeamList: ArrayList<EmployeeMyTeamListModel>) {
        arListEmployeeMyTeam = employeeWiseTeamList
            binding.recycleMyTeamList.setHasFixedSize(true)
            binding.recycleMyTeamList.setLayoutManager(LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false))

            employeeMyTeamListAdapter = EmployeeMyTeamListAdapter(mActivity, employeeWiseTeamList)

            binding.recycleMyTeamList.setAdapter(employeeMyTeamListAdapter)

            employeeMyTeamListAdapter.setItemListener(employeeMyTeamListListner)
    }

    /**
     * Uses only employeeSubuserId; position is ignored.
     */
    private val employeeMyTeamListListner: EmployeeMyTeamListAdapter.employeeTeamItemListner = object :
        EmployeeMyTeamListAdapter.employeeTeamItemListner {

        override fun OnItemClick(position: Int,employeeSubuserId :Int) {

            val intent = Intent(mActivity, EmployeeMyDistributorActivity::class.java)
            intent.putExtra("subUserId", employeeSubuserId)
            // With CLEAR_TOP, if EmployeeMyDistributorActivity is already in the task, the
            // activities above it are closed and it comes to the top.
            intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

    }


}
