/*
 * Loads the crop-type list for the logged-in user and the saved season, shows it in a RecyclerView
 * or in an empty-state layout, and opens the crop summary screen when a row is clicked. onAttach
 * stores the host activity and onCreateView inflates the binding. onViewCreated then calls
 * updateUI, which checks connectivity and calls getCropTypeData. That method sends an asynchronous
 * Retrofit request, and its callback either switches the two layouts' visibility and hands the
 * rows to bindCropData, or shows a warning snackbar. The adapter reports clicks to
 * CroptypeItemListener, which starts EmployeeCropSummaryActivity with the chosen crop.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.app.Dialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeCroptypeBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeCropSummaryActivity
import com.dranetor.ispbuddy.employee.adapter.EmployeeCropTypeAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.CropTypeDetailsModel
import com.dranetor.ispbuddy.models.CropTypeRequestModel
import com.dranetor.ispbuddy.models.CropTypeResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeCropTypeFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later access assumes the view has been inflated.
     */
    lateinit var binding: FragmentEmployeeCroptypeBinding
    private lateinit var employeeCropTypeAdapter:EmployeeCropTypeAdapter
    private var checkIsOnline : CheckIsOnline? = null

    /**
     * Set in onAttach; updateUI, getCropTypeData and the click listener dereference it, so they
     * rely on the fragment being attached.
     */
    var mActivity: FragmentActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_croptype, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, so returning to this fragment from the back stack
        // reloads the list.
        updateUI()
    }

    private fun updateUI() {
        // When offline no request is sent and only a 3000 ms warning snackbar is shown; list and
        // empty-state visibility stay as the layout defines them.
        if (Utility.isOnline(mActivity!!)) {
            getCropTypeData()
        }else{
            Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.no_internet_connection),3000,
                ContextCompat.getColor(requireContext(),R.color.warning))
        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        this.checkIsOnline=checkOnline
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Keeps the host activity for the later non-null uses; the cast to a non-null type throws
        // if there is no host activity.
        mActivity= activity as FragmentActivity
    }

    private fun getCropTypeData() {
        // Shown before the request and dismissed first thing in both callbacks, before the
        // attachment check, so it closes even if the fragment has gone away.
        val dialog: Dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        // Requires a saved login with a numeric USER_ID: "42" becomes 42, a null login or id
        // throws NullPointerException, and a non-numeric id throws NumberFormatException.
        val login = LoginDataHelper.getLogin(mActivity)!!
        val cropTypeReq = CropTypeRequestModel()
        cropTypeReq.USER_TYPE_CODE = login.USER_TYPE_CODE
        cropTypeReq.USER_ID = login.USER_ID!!.toInt()
        cropTypeReq.SEASON_ID = Utility.getIntPreference("SEASON_ID")

        val userService: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure on the
        // main thread later, when the view may already be destroyed.
        userService.getCropTypeData(cropTypeReq).enqueue(object : Callback<CropTypeResponseModel?> {
            override fun onResponse(call: Call<CropTypeResponseModel?>, response: Response<CropTypeResponseModel?>) {
                dialog.dismiss()
                // Returns early if the fragment was detached or its view destroyed in the
                // meantime, because binding and requireContext would then refer to a dead view or
                // throw.
                if (!isAdded || view == null) return
                if (response.isSuccessful){
                    val cropTypeResponseModel =response.body()
                    if (cropTypeResponseModel != null){
                        // There are four outcomes. STATUS true with rows shows the list, and
                        // STATUS true with zero rows shows the empty layout. STATUS false shows
                        // the server's MESSAGE and the empty layout. A null body or an HTTP error
                        // only shows a generic snackbar.
                        if (cropTypeResponseModel.STATUS){
                            if (cropTypeResponseModel.CropTypeDetails.size > 0){
                                binding.recycleCropTypeList.visibility= View.VISIBLE
                                binding.noDataLayoutSummary.visibility= View.GONE
                                bindCropData(cropTypeResponseModel.CropTypeDetails,mActivity!!)
                            }else {
                                binding.noDataLayoutSummary.visibility= View.VISIBLE
                                binding.recycleCropTypeList.visibility= View.GONE
                            }
                        } else{
                            Utility.snackBar(binding.rootlayout, cropTypeResponseModel.MESSAGE,3000,
                                ContextCompat.getColor(requireContext(),R.color.warning))
                            binding.noDataLayoutSummary.visibility= View.VISIBLE
                            binding.recycleCropTypeList.visibility= View.GONE
                        }
                    }else{
                        Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                            ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else{
                    Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                        ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }

            // Called for network errors or failures to convert the response; only the generic
            // snackbar is shown, with visibility unchanged.
            override fun onFailure(call: Call<CropTypeResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                    ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })

    }

    /**
     * Creates a new adapter on every call, replacing the previous one and its data, then attaches
     * the click listener.
     */
    fun bindCropData(cropTypeDetailsModel: ArrayList<CropTypeDetailsModel>, mActivity: FragmentActivity) {
        employeeCropTypeAdapter = EmployeeCropTypeAdapter(cropTypeDetailsModel,mActivity)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.recycleCropTypeList.layoutManager = layoutManager
        binding.recycleCropTypeList.itemAnimator = DefaultItemAnimator()
        binding.recycleCropTypeList.adapter = employeeCropTypeAdapter
        employeeCropTypeAdapter.setItemListener(CroptypeItemListener)
    }

    /**
     * Initialised when the fragment is constructed but reads mActivity only when a row is clicked,
     * by which time onAttach has set it.
     */
    private val CroptypeItemListener: EmployeeCropTypeAdapter.cropTypeItemListener =
        object : EmployeeCropTypeAdapter.cropTypeItemListener {
            override fun OnItemClick(
                position: Int,
                cropTypeId: Int,
                cropTypeName: String?
            ) {
                val intent = Intent(mActivity, EmployeeCropSummaryActivity::class.java)
                intent.putExtra("CROP_TYPE_ID", cropTypeId)
                intent.putExtra("CROP_NAME", cropTypeName)
                // If EmployeeCropSummaryActivity is already in the task, the activities above it
                // are cleared and it is brought forward instead of a second copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Resets the "Save_Filter_Id" int preference to 0 each time a crop is opened.
                Utility.saveIntPreference("Save_Filter_Id",0)
                startActivity(intent)
            }
        }
}
