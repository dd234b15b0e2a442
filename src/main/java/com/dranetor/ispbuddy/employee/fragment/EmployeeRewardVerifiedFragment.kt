/*
 * Lets an employee confirm a farmer's reward by capturing the farmer's photo, entering an OTP and
 * remarks, and posting them to the server together with the reward id, farmer details, device
 * details and stored coordinates. Tapping the farmer area checks camera permission and opens
 * CameraActivity. CameraFragment hands the captured file back through imageCallback, which
 * compresses it with ImageAsync, shows a preview and keeps the resulting path in
 * capturedImagePath. The verify button checks connectivity, then validateInfo requires an OTP of
 * at least four characters and that path, then verifiedRewardOtp sends the request and returns to
 * the dashboard when the server reports success. The reward id and farmer name and mobile survive
 * fragment recreation through the saved state bundle.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.Manifest
import android.app.Dialog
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
import com.dranetor.ispbuddy.databinding.FragmentEmployeeRewardVerifiedBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import com.dranetor.ispbuddy.models.RewardOtpVerifiedRequestModel
import com.dranetor.ispbuddy.models.RewardOtpVerifiedResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ImageCallbackListener so that CameraFragment, once registered in onViewCreated, can
 * deliver the captured photo file to this fragment.
 */
class EmployeeRewardVerifiedFragment : Fragment, View.OnClickListener ,
    ImageCallbackListener{

    /**
     * Set in onAttach; several calls dereference it with !!, so they must only run while the
     * fragment is attached.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Becomes true when the farmer area is tapped and is passed unchanged to ImageAsync with each
     * captured file.
     */
    var imageCapture = false
    lateinit var fragmentEmployeeRewardVerifiedBinding: FragmentEmployeeRewardVerifiedBinding
    private val REQUEST_PERMISSION_CAMERA = 203
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Nullable, but it starts at 0 and onSaveInstanceState writes 0 for null, so a restored
     * fragment never holds null.
     */
    private var rewardId: Int? = 0
    private var farmerMobile = ""
    private var farmerName = ""

    /**
     * Stays empty until a compressed photo path arrives, and validateInfo refuses to submit while
     * it is empty.
     */
    private var capturedImagePath = ""

    constructor() : super()
    /**
     * The framework recreates fragments through the no-argument constructor; onCreate then takes
     * the reward id and the farmer name and mobile back from the saved state.
     */
    constructor(rewardId: Int, farmerMobile: String, farmerName:String) : super() {
        this.rewardId = rewardId
        this.farmerMobile = farmerMobile
        this.farmerName = farmerName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, while the two getString calls fall back to
            // the values already in the fields.
            rewardId = savedInstanceState.getInt("rewardId")
            farmerMobile = savedInstanceState.getString("farmerMobile", farmerMobile)
            farmerName = savedInstanceState.getString("farmerName", farmerName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("rewardId", rewardId ?: 0)
        outState.putString("farmerMobile", farmerMobile)
        outState.putString("farmerName", farmerName)
    }

    /**
     * Filled in onViewCreated from preferences; if a preference is missing or empty, the value
     * stays "" and is sent that way.
     */
    var latitude: String = ""
    var longitude: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
    = DataBindingUtil.inflate<FragmentEmployeeRewardVerifiedBinding>(
        inflater,
        R.layout.fragment_employee_reward_verified,
        container,
        false
    ).apply {
        // Stores the binding in the lateinit field, so any method that reads it before
        // onCreateView has run throws UninitializedPropertyAccessException.
        fragmentEmployeeRewardVerifiedBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fragmentEmployeeRewardVerifiedBinding.apply {
            layoutFarmer.setOnClickListener(this@EmployeeRewardVerifiedFragment)
            imgBack.setOnClickListener(this@EmployeeRewardVerifiedFragment)
            btnVerified.setOnClickListener(this@EmployeeRewardVerifiedFragment)
        }


        // Each coordinate is overwritten only when its stored preference is non-empty, so an empty
        // preference keeps the current value.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        // Receive images captured on the camera screen
        CameraFragment.getImageCallback(this@EmployeeRewardVerifiedFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }

    override fun onClick(v: View?) {

        when(v?.id){

            R.id.layoutFarmer ->{
                // Set before the permission check so that the file returned later from the camera
                // is processed with the flag set to true.
                imageCapture = true
                checkCameraPermission()
            }

            R.id.imgBack ->{
                var intent = Intent(mActivity, EmployeeDashboardActivity::class.java)
                // With FLAG_ACTIVITY_CLEAR_TOP, a dashboard already in the task is brought forward
                // and the activities above it are removed; finishing the host afterwards closes
                // this screen too.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                mActivity!!.finish()

            }

            R.id.btnVerified -> {

                // Connectivity is checked before validation, so when offline only the no-internet
                // message appears, even if the inputs are also invalid.
                if (Utility.isOnline(mActivity!!)){

                    // validateInfo shows its own message for the first failing check, so nothing
                    // else is shown here when it returns false.
                    if (validateInfo()){
                        verifiedRewardOtp()
                    }

                }else{
                    Utility.snackBar(
                        fragmentEmployeeRewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }

            }

        }

    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // The static camera setting is applied before startActivity, so it is already set when
            // the camera screen is launched.
            CameraFragment.setBothlensFacing(true)
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("pageAction", true)
            startActivity(intent)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    Manifest.permission.CAMERA
                )
            ) {
                // If permission is still missing, CAMERA is requested under
                // REQUEST_PERMISSION_CAMERA, and onRequestPermissionsResult reacts to that code.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // An empty result array means the request was interrupted; only index 0 is checked because
        // only CAMERA is requested.
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calling checkCameraPermission again now takes the granted branch and opens the
                // camera; a denial does nothing.
                checkCameraPermission()
            }
        }
    }

    override fun imageCallback(file: File?) {
        try {
            // A null or missing file is ignored, leaving any earlier preview and path in place.
            if (file != null && file.exists()) {
                // The listener receives the compressed image path; the preview and
                // capturedImagePath are updated only there, not from the raw file.
                ImageAsync(file, imageCapture, object : PhotoCompressedListener {
                    override fun compressedPhoto(path: String) {
                        Log.e(MyApplication.TAG, "path : $path")


                        fragmentEmployeeRewardVerifiedBinding.imageoriginal.visibility =
                            View.VISIBLE
                        fragmentEmployeeRewardVerifiedBinding.imageoriginal.setImageBitmap(
                            Utility.getBitmapByStringImage(
                                path
                            )
                        )

                        // Assigned after the preview is set, and this path is what validateInfo
                        // checks and the request sends as IMAGE_PATH.
                        capturedImagePath = path
                    }
                }).execute()
            }
        } catch (e: Exception) {
            // Exceptions raised while starting compression are only logged; the user sees no
            // message and the path stays unchanged.
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }

    private fun verifiedRewardOtp() {

        // The progress dialog is dismissed in both onResponse and onFailure, so it closes whatever
        // the outcome.
        val dialog: Dialog = Utility.progressDialog(fragmentEmployeeRewardVerifiedBinding.root.context)
        dialog.show()

        var model: RewardOtpVerifiedRequestModel = RewardOtpVerifiedRequestModel()
        // Without a stored login, USER_MOBILE_NUMBER keeps the model's default value.
        val login: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        if (login != null) {
            model.USER_MOBILE_NUMBER = login.MOBILE_NUMBER
        }
        model.DEVICE_ID = Build.ID
        model.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Joins brand, model and Android release, for example BRAND "Acme", MODEL "X1" and RELEASE
        // "13" give "Acme-X1-Version 13".
        model.DEVICE_INFO = "${Build.BRAND}-${Build.MODEL}-Version ${Build.VERSION.RELEASE}"
        model.APP_VERSION = "1.32"
        model.LATITUDE = latitude
        model.LONGITUDE = longitude

        // The OTP and remarks are read from the fields at the moment of sending, right after
        // validateInfo has checked the same OTP text.
        model.OTP_NO = fragmentEmployeeRewardVerifiedBinding.edtOtp.text.toString()
        model.REMARKS = fragmentEmployeeRewardVerifiedBinding.edtRemark.text.toString()
        model.REWARD_AWARDED_ID = rewardId

        model.FARMER_NAME = farmerName
        model.FARMER_MOBILE_NUMBER = farmerMobile
        // Sends the local path string of the compressed image, not the image bytes.
        model.IMAGE_PATH = capturedImagePath


        // Both the application instance and its Retrofit instance are dereferenced with !!, so a
        // missing one throws before any request is sent.
        val retrofit = MyApplication.mInstance!!.iamLoginRetrofitInstance!!
        val api: Api = retrofit.create(Api::class.java)
        val call: Call<RewardOtpVerifiedResponseModel> = api.getRewardOtpVerified2024(model)
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(object : Callback<RewardOtpVerifiedResponseModel?> {
            override fun onResponse(
                call: Call<RewardOtpVerifiedResponseModel?>,
                response: Response<RewardOtpVerifiedResponseModel?>
            ) {

                // The dialog is dismissed before the isAdded check so it cannot stay on screen
                // after the fragment has left.
                dialog.dismiss()
                // A detached fragment has no context, and requireContext and requireActivity would
                // throw, so the result is dropped.
                if (!isAdded) return

                if(response.isSuccessful) {

                    val modelResponse = response.body()
                    if (modelResponse != null) {
                        // STATUS true shows the server message and then opens the dashboard and
                        // finishes the host; STATUS false only shows the message and leaves the
                        // form for another try.
                        if (modelResponse.STATUS) {
                            Utility.snackBar(
                                fragmentEmployeeRewardVerifiedBinding.loutRoot,
                                "" + modelResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPrimary
                                )
                            )

                            val intent = Intent(mActivity, EmployeeDashboardActivity::class.java)
                            startActivity(intent)
                            mActivity!!.finish()

                        } else {
                            // Prefixing "" turns MESSAGE into a String for snackBar.
                            Utility.snackBar(
                                fragmentEmployeeRewardVerifiedBinding.loutRoot,
                                "" + modelResponse.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                    } else {
                        // Covers an HTTP success whose body is empty or could not be converted
                        // into a model.
                        Utility.snackBar(
                            fragmentEmployeeRewardVerifiedBinding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            )
                        )
                    }
                }else {
                    // Covers non-2xx HTTP responses; the error body is not read.
                    Utility.snackBar(
                        fragmentEmployeeRewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }

            }
            // Called for network or conversion errors; it shows the same generic message as an
            // error response.
            override fun onFailure(call: Call<RewardOtpVerifiedResponseModel?>, t: Throwable) {

                dialog.dismiss()
                if (!isAdded) return

                Utility.snackBar(
                    fragmentEmployeeRewardVerifiedBinding.loutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )

            }
        })

    }

    /**
     * Runs the checks in order and stops at the first failure with its own message. For example,
     * "12" is non-empty but shorter than 4 and fails, while "1234" passes and then requires a
     * captured image. The length check counts characters only, so any four characters pass.
     */
    private fun validateInfo(): Boolean {
        if (Utility.isNullOrEmpty(fragmentEmployeeRewardVerifiedBinding.edtOtp.text.toString())) {
            Utility.snackBar(
                fragmentEmployeeRewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            fragmentEmployeeRewardVerifiedBinding.edtOtp.requestFocus()
            return false
        }
        if (fragmentEmployeeRewardVerifiedBinding.edtOtp.text.toString().length < 4) {
            Utility.snackBar(
                fragmentEmployeeRewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_valid_otp),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            fragmentEmployeeRewardVerifiedBinding.edtOtp.requestFocus()
            return false
        }
        if (Utility.isNullOrEmpty(capturedImagePath)) {
            Utility.snackBar(
                fragmentEmployeeRewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_capture_farmer_image),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            // Focus moves to the OTP field even when the missing item is the photo.
            fragmentEmployeeRewardVerifiedBinding.edtOtp.requestFocus()
            return false
        }
        return true
    }
}
