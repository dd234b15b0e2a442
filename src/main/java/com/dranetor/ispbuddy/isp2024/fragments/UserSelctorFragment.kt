/*
 * Loads the list of selectable identities from the server and shows them in a two-column grid.
 * Tapping an entry opens either the contact screen or the login screen. onAttach keeps the host
 * activity, onCreateView inflates the binding, and onViewCreated wires the submit button and
 * starts updateUI, which checks connectivity and then calls getidentifyData. The response callback
 * either fills the grid through bindIdentifyData or shows the no-data layout. The item listener
 * stores the chosen entry in userSelection and in the shared Constants fields, and onClick reads
 * userSelection back.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentUserSelctorBinding
import com.dranetor.ispbuddy.isp2024.activities.ContactUsActivity
import com.dranetor.ispbuddy.isp2024.activities.NewLoginActivity
import com.dranetor.ispbuddy.isp2024.adapter.IdentitySelectorAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.IdentitySelectorDetailModel
import com.dranetor.ispbuddy.models.IdentitySelectorResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSelctorFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier, including from the network callbacks, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentUserSelctorBinding
    private var checkIsOnline: CheckIsOnline? = null

    /**
     * A new adapter is built on every successful load in bindIdentifyData.
     */
    private lateinit var identifierSelectorAdapter: IdentitySelectorAdapter
    /**
     * Must be set before updateUI runs, because updateUI and the success callback dereference it
     * with !!.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Starts empty and only changes when a grid item is tapped, so pressing submit before any tap
     * shows the "select first" message.
     */
    var userSelection: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_selctor, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutSubmit.setOnClickListener(this)
        // This runs on each view creation, so a recreated view fetches the list again.
        updateUI()

    }

    private fun updateUI() {
        // When offline, a 3-second warning snackbar is shown and no request is made.
        if (Utility.isOnline(mActivity!!))
            getidentifyData()
        else
            Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.no_internet_connection),3000, ContextCompat.getColor(requireContext(),R.color.warning))
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView and onViewCreated, so mActivity is set before updateUI
        // needs it.
        mActivity = activity as FragmentActivity
    }
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.layoutSubmit -> {

                // Submit only gives feedback and never navigates. An empty selection asks the user
                // to pick one, "999" shows "Under Processing", and any other code does nothing
                // here because the item tap has already navigated.
                if (Utility.isNullOrEmpty(userSelection)||userSelection=="999") {
                    if (!Utility.isNullOrEmpty(userSelection)&&userSelection=="999"){
                        Utility.snackBar(binding.loutRoot,"Under Processing",3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }else {
                        Utility.snackBar(binding.loutRoot,getString(R.string.please_select_your_identity_first),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                }
            }

        }
    }

    private fun getidentifyData() {
        // The dialog is dismissed first in both callbacks, before the isAdded check, so it never
        // stays on screen after the fragment detaches.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val api: Api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = api.getIdentitfyData()

        println("API url ---${call.request().url}")

        // The request runs asynchronously and one of the two callbacks receives the outcome.
        call.enqueue(object : Callback<IdentitySelectorResponseModel> {
            override fun onResponse(
                call: Call<IdentitySelectorResponseModel>,
                response: Response<IdentitySelectorResponseModel>
            ) {
                dialog.dismiss()
                // Past this point the code calls requireContext and requireActivity, which throw
                // once the fragment is no longer added.
                if (!isAdded) return
                // A non-2xx response or a null body gives a generic error snackbar. STATUS false,
                // a null list or an empty list shows the no-data layout. For example, STATUS true
                // with three entries shows the grid with three cells.
                if (response.isSuccessful) {

                    val identitySelectorResponseModel=response.body()
                    if (identitySelectorResponseModel!=null){
                        if (identitySelectorResponseModel.STATUS){

                            val identitySelectorDetailModel =identitySelectorResponseModel.UserTypeDetails
                            if (identitySelectorDetailModel!=null){
                                if (identitySelectorDetailModel.size >0){
                                    binding.recycleUsertype.visibility = View.VISIBLE
                                    binding.noDataLayoutSummary.visibility = View.GONE
                                    bindIdentifyData(identitySelectorDetailModel,mActivity!!)
                                }else{
                                    binding.noDataLayoutSummary.visibility = View.VISIBLE
                                    binding.recycleUsertype.visibility = View.GONE
                                }

                            }else{
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recycleUsertype.visibility = View.GONE
                            }
                        }else{
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recycleUsertype.visibility = View.GONE
                        }

                    }else{
                        Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }

                } else {
                    dialog.dismiss()
                    Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            override fun onFailure(call: Call<IdentitySelectorResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
               Utility.snackBar(binding.loutRoot,requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }

    /**
     * The adapter calls this listener with the tapped item's code, name and logo.
     */
    private val userIdentifiyListner = object :
        com.dranetor.ispbuddy.isp2024.adapter.IdentitySelectorAdapter.UserIdentifierListner {
        override fun OnItemClick(
            position: Int,
            _userCode: String,
            _userName: String,
            _logo: String
        ) {
            // The shared Constants are written before navigation, so later screens can read them.
            // The login screen also receives the same values as extras.
            com.dranetor.ispbuddy.common.Constants.USER_TYPE = _userCode
            userSelection=_userCode
            com.dranetor.ispbuddy.common.Constants.USER_NAME = _userName
            com.dranetor.ispbuddy.common.Constants.USER_IMAGE= _logo

            // An empty selection or user type "999" leads to the contact screen instead of login
            if (Utility.isNullOrEmpty(userSelection)||userSelection=="999"){
                val intent = Intent(mActivity, ContactUsActivity::class.java)
                // If ContactUsActivity is already in the task, the activities above it are cleared
                // instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }else {
                val intent= Intent(mActivity, NewLoginActivity::class.java)
                intent.putExtra("userType",com.dranetor.ispbuddy.common.Constants.USER_TYPE)
                intent.putExtra("userName",com.dranetor.ispbuddy.common.Constants.USER_NAME)
                intent.putExtra("userImage",com.dranetor.ispbuddy.common.Constants.USER_IMAGE)
                intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

        }
    }

    /**
     * The mActivity parameter shadows the field of the same name. The listener is attached only
     * after the adapter is installed on the RecyclerView.
     */
    fun bindIdentifyData(identitySelectorDetailModel: ArrayList<IdentitySelectorDetailModel>, mActivity: FragmentActivity) {
        identifierSelectorAdapter = IdentitySelectorAdapter(
            identitySelectorDetailModel,
            requireContext()
        )

        // The span count of 2 lays items out two per row, so five entries fill three rows and the
        // last row has one cell.
        val mLayoutManager =
            GridLayoutManager(mActivity, 2)
        binding.recycleUsertype.layoutManager = mLayoutManager
        binding.recycleUsertype.itemAnimator = DefaultItemAnimator()
        binding.recycleUsertype.adapter = identifierSelectorAdapter
        identifierSelectorAdapter.setItemListener(userIdentifiyListner)

    }

}
