/*
 * Drives a screen where an employee confirms a reward handover by sending an OTP, a remark, a
 * compressed photo, location and device details to a Retrofit endpoint. Clicks all go through
 * onClick. The farmer layout starts the camera permission check and CameraActivity, the back image
 * returns to the dashboard, and the verify button checks connectivity, then validateInfo, then
 * verifiedRewardOtp. The photo comes back through imageCallback, which is registered with
 * CameraFragment in onViewCreated, and its compressed path goes into capturedImagePath, which
 * validateInfo requires before any request is built. rewardId, farmerMobile and farmerName are
 * written in onSaveInstanceState and read back in onCreate so they survive recreation.
 */
package com.dranetor.ispbuddy.employee2023.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.async.ImageAsync
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRewardVerified2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee2023.activities.EmployeeDashboard2023Activity
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import com.dranetor.ispbuddy.models.RewardOtpVerifiedRequestModel
import com.dranetor.ispbuddy.models.RewardOtpVerifiedResponseModel

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing ImageCallbackListener lets CameraFragment hand the captured file back to this
 * fragment, and the empty primary constructor is the one the system calls when it recreates the
 * fragment.
 */
class EmployeeRewardVerified2023Fragment() : Fragment(),View.OnClickListener, ImageCallbackListener {

    /**
     * Assigned in onAttach and used by the click handlers and the request, so reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var mActivity: FragmentActivity
    /**
     * Set to true when the farmer layout is tapped and passed to ImageAsync along with the
     * returned file.
     */
    private var imageCapture: Boolean = false
    /**
     * Starts empty and is replaced in onViewCreated only by a non-empty stored preference, so the
     * request carries an empty string when no location was ever stored or set.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Links requestPermissions in checkCameraPermission to the matching branch in
     * onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION_CAMERA = 203
    /**
     * Stays empty until compressedPhoto fires, and validateInfo refuses to submit while it is
     * empty.
     */
    private var capturedImagePath: String = ""
    /**
     * Nullable with a default of 0; onSaveInstanceState stores a null value as 0.
     */
    private var rewardId: Int? = 0
    private var farmerMobile: String = ""
    private var farmerName: String = ""
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned in onCreateView; every handler below goes through it to reach the views.
     */
    lateinit var fragmentEmployeeRewardVerifiedBinding: FragmentEmployeeRewardVerified2023Binding

    /**
     * These values are kept in fields. When the system recreates the fragment through the empty
     * constructor, onCreate takes them back from the saved state for verifiedRewardOtp.
     */
    constructor(rewardId: Int, farmerMobile:String, farmerName:String):this(){
        this.rewardId = rewardId
        this.farmerMobile = farmerMobile
        this.farmerName = farmerName
    }

    /**
     * The values are restored only when a bundle exists; a missing string key keeps the current
     * field value, and a missing int key yields 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            rewardId = savedInstanceState.getInt("rewardId")
            farmerMobile = savedInstanceState.getString("farmerMobile", farmerMobile)
            farmerName = savedInstanceState.getString("farmerName", farmerName)
        }
    }

    /**
     * A null rewardId is written as 0 so putInt gets a plain Int.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("rewardId", rewardId ?: 0)
        outState.putString("farmerMobile", farmerMobile)
        outState.putString("farmerName", farmerName)
    }


    /**
     * Plain accessors that let other code read or override the location and capture flag sent with
     * the request.
     */
    fun getLatitude(): String {
        return latitude
    }

    fun setLatitude(latitude: String) {
        this.latitude = latitude
    }

    fun getLongitude(): String {
        return longitude
    }

    fun setLongitude(longitude: String) {
        this.longitude = longitude
    }

    fun getImageCapture(): Boolean {
        return imageCapture
    }

    fun setImageCapture(imageCapture: Boolean) {
        this.imageCapture = imageCapture
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentEmployeeRewardVerifiedBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_employee_reward_verified2023, container, false)
        return fragmentEmployeeRewardVerifiedBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener (this) serves all three views, and onClick dispatches by view id.
        fragmentEmployeeRewardVerifiedBinding.layoutFarmer.setOnClickListener(this)
        fragmentEmployeeRewardVerifiedBinding.imgBack.setOnClickListener(this)
        fragmentEmployeeRewardVerifiedBinding.btnVerified.setOnClickListener(this)
        // A non-empty stored value replaces whatever setLatitude put in earlier, while an empty
        // one leaves the field unchanged; longitude follows the same rule.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude  = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude  = Utility.getStringPreference("longitude")
        }
        // Registers this fragment with CameraFragment so the captured file can come back through
        // imageCallback.
        CameraFragment.getImageCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach has already run, so getActivity is expected to be set here; the !! throws
        // if it is not.
        mActivity = getActivity()!!
    }

    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        checkIsOnline = _checkIsOnline
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutFarmer -> {
                // The flag is set before the permission check so it is ready when the photo
                // returns.
                imageCapture = true
                checkCameraPermission()
            }
            R.id.imgBack ->{
                val intent = Intent(mActivity, EmployeeDashboard2023Activity::class.java)
                // CLEAR_TOP removes any activities above an existing dashboard instance, and
                // finish then closes the current host.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.btnVerified ->{
                // Connectivity is checked first, so validation and the request run only when
                // online.
                if (Utility.isOnline(mActivity)) {
                    if (validateInfo()) {
                        verifiedRewardOtp()
                    }
                } else {
                    Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }
        }
    }

    /**
     * With the permission granted, it configures both lens directions and starts CameraActivity
     * with pageAction set to true; otherwise it requests the permission, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {
            //Open Camera
            CameraFragment.setBothlensFacing(true)
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("pageAction",true)
            startActivity(intent)
        }else{
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.CAMERA)) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode:Int,permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            REQUEST_PERMISSION_CAMERA ->{
                // grantResults can be empty when the request is interrupted; on a grant,
                // checkCameraPermission runs again and now opens the camera, and a denial does
                // nothing.
                if(!grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    checkCameraPermission()
                }
            }
        }
    }

    /**
     * Null or missing files are ignored, and exceptions are only logged, so capturedImagePath
     * keeps its previous value on failure.
     */
    override fun imageCallback(file: File?) {
        try {
            if (file != null && file.exists()) {
                ImageAsync(file, imageCapture, object : PhotoCompressedListener {
                    override fun compressedPhoto(path: String) {

                        Log.e(MyApplication.TAG, "path : $path")
                        fragmentEmployeeRewardVerifiedBinding.imageoriginal.visibility = View.VISIBLE
                        fragmentEmployeeRewardVerifiedBinding.imageoriginal.setImageBitmap(Utility.getBitmapByStringImage(path))
                        // The path is stored after the preview is shown; it is what validateInfo
                        // checks and what IMAGE_PATH sends.
                        capturedImagePath = path
                    }
                }).execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }

    private fun verifiedRewardOtp() {
        // The dialog is dismissed in both callbacks before the isAdded check, so it closes even if
        // the fragment has gone.
        val progressDialog = Utility.progressDialog(fragmentEmployeeRewardVerifiedBinding.root.context);
        progressDialog.show()
        val rewardOtpVerifiedRequestModel= RewardOtpVerifiedRequestModel();
        // Without a stored login, USER_MOBILE_NUMBER keeps whatever default the model has.
        val loginSuccessModel = LoginDataHelper.getLogin(mActivity)
        if (loginSuccessModel != null) {
            rewardOtpVerifiedRequestModel.USER_MOBILE_NUMBER = loginSuccessModel.MOBILE_NUMBER
        }
        rewardOtpVerifiedRequestModel.DEVICE_ID = Build.ID
        rewardOtpVerifiedRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // For example, brand "Acme", model "X1" and release "13" give "Acme-X1-Version 13".
        rewardOtpVerifiedRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL +"-Version "+ Build.VERSION.RELEASE 
        rewardOtpVerifiedRequestModel.APP_VERSION = "1.32"
        rewardOtpVerifiedRequestModel.LATITUDE = latitude
        rewardOtpVerifiedRequestModel.LONGITUDE = longitude
        rewardOtpVerifiedRequestModel.OTP_NO = fragmentEmployeeRewardVerifiedBinding.edtOtp?.text.toString()
        rewardOtpVerifiedRequestModel.REMARKS = fragmentEmployeeRewardVerifiedBinding.edtRemark?.text.toString()
        rewardOtpVerifiedRequestModel.REWARD_AWARDED_ID = rewardId
        rewardOtpVerifiedRequestModel.FARMER_NAME = farmerName
        rewardOtpVerifiedRequestModel.FARMER_MOBILE_NUMBER = farmerMobile
        // This is the local path of the compressed image, taken from the compressedPhoto callback.
        rewardOtpVerifiedRequestModel.IMAGE_PATH = capturedImagePath

        val IAMLOGINRetrofit = (MyApplication.getMInstance() as MyApplication).iamLoginRetrofitInstance
        // The !! throws a NullPointerException if the application has no Retrofit instance.
        val mAPIService = IAMLOGINRetrofit!!.create( Api::class.java)
        val call = mAPIService.getRewardOtpVerified(rewardOtpVerifiedRequestModel)
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, where touching views is allowed.
        call.enqueue(object : Callback<RewardOtpVerifiedResponseModel> {
            override fun onResponse(
                call: Call<RewardOtpVerifiedResponseModel>,
                response: Response<RewardOtpVerifiedResponseModel>
            ) {
                progressDialog.dismiss()
                // The response can arrive after the fragment is detached, and then requireContext
                // and requireActivity would throw, so handling stops here.
                if (!isAdded) return

                if (response.isSuccessful) {
                    val responseModel: RewardOtpVerifiedResponseModel? = response.body()
                    if (responseModel != null) {
                        // When STATUS is true, the server message is shown in the primary colour
                        // and the screen returns to the dashboard; when it is false, the message
                        // is shown as a warning and the user stays to retry.
                        if (responseModel.STATUS) {

                            Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot,
                                ""+ responseModel.MESSAGE, 3000,ContextCompat.getColor(requireContext(),R.color.colorPrimary))

                            val intent = Intent(mActivity, EmployeeDashboard2023Activity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            mActivity.finish()
                        } else {
                            Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot,
                                ""+ responseModel.MESSAGE, 3000,ContextCompat.getColor(requireContext(),R.color.warning))
                        }
                    } else {
                        // A successful response with no body gets the same generic warning as a
                        // non-2xx response.
                        Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                    }
                } else {
                    Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
                }
            }
            override fun onFailure(call: Call<RewardOtpVerifiedResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot, requireActivity().resources.getString(R.string.somethingwentwrong),3000, ContextCompat.getColor(requireContext(),R.color.warning))
            }
        })
    }


    /**
     * Checks run in order (empty OTP, OTP shorter than 4 characters, no captured photo), and the
     * first failure shows its own warning and returns false. For example, "123" fails the second
     * check, and "1234" with no photo fails the third.
     */
    private fun validateInfo(): Boolean {

        if (Utility.isNullOrEmpty(fragmentEmployeeRewardVerifiedBinding.edtOtp?.text.toString())) {
            Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot, requireActivity().resources.getString(R.string.please_enter_otp),3000, ContextCompat.getColor(requireContext(),R.color.warning))
            fragmentEmployeeRewardVerifiedBinding.edtOtp?.requestFocus()
            return false
        }else if (fragmentEmployeeRewardVerifiedBinding.edtOtp?.text.toString().length < 4) {
            Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot, requireActivity().resources.getString(R.string.please_enter_valid_otp),3000, ContextCompat.getColor(requireContext(),R.color.warning))
            fragmentEmployeeRewardVerifiedBinding.edtOtp?.requestFocus()
            return false
        }else if (Utility.isNullOrEmpty(capturedImagePath)) {
            Utility.snackBar(fragmentEmployeeRewardVerifiedBinding.loutRoot, requireActivity().resources.getString(R.string.please_capture_farmer_image),3000, ContextCompat.getColor(requireContext(),R.color.warning))
            fragmentEmployeeRewardVerifiedBinding.edtOtp?.requestFocus()
            return false
        }
        return true
    }
}
