/*
 * Confirms a reward given to a farmer by sending an OTP, remarks, a farmer photo path, location
 * and device details to a Retrofit endpoint. When the view is created, the fragment reads the
 * stored latitude and longitude and registers itself with CameraFragment to receive photos.
 * Tapping the farmer layout checks camera permission and opens CameraActivity. The returned file
 * is compressed by ImageAsync, shown on screen and its path kept. Tapping verify checks
 * connectivity and validates the input, then sends the request. On a true status the fragment
 * opens the dashboard and finishes the host activity.
 */
package com.dranetor.ispbuddy.isp2023.fragments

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
import com.dranetor.ispbuddy.common.Utility.getBitmapByStringImage
import com.dranetor.ispbuddy.common.Utility.getStringPreference
import com.dranetor.ispbuddy.common.Utility.isNullOrEmpty
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.progressDialog
import com.dranetor.ispbuddy.common.Utility.snackBar
import com.dranetor.ispbuddy.databinding.FragmentRewardVerifiedBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity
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
 * The fragment listens for clicks on its own three views and receives the captured photo file as
 * an ImageCallbackListener.
 */
class RewardVerifiedFragment : Fragment, View.OnClickListener, ImageCallbackListener {

    private var mActivity: FragmentActivity? = null
    private lateinit var rewardVerifiedBinding: FragmentRewardVerifiedBinding
    /**
     * This class only ever sets the flag to true, just before the camera opens, and hands it
     * unchanged to ImageAsync.
     */
    var imageCapture: Boolean = false
    /**
     * Both coordinates stay empty strings unless a non-empty preference is found in onViewCreated,
     * and they are sent as-is.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * The request code matched in onRequestPermissionsResult to tell the camera request from any
     * other.
     */
    private val REQUEST_PERMISSION_CAMERA = 203
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * The field is nullable but starts at 0; onSaveInstanceState stores null as 0.
     */
    private var rewardId: Int? = 0
    private var farmerMobile: String = ""
    private var farmerName: String = ""
    /**
     * The field stays empty until ImageAsync reports a compressed path, and validateInfo refuses
     * to submit while it is empty.
     */
    private var capturedImagePath: String = ""

    constructor() {
    }

    /**
     * These values fill REWARD_AWARDED_ID, FARMER_NAME and FARMER_MOBILE_NUMBER in the request.
     * A fragment the system rebuilds through the no-argument constructor takes them back from
     * its saved state in onCreate.
     */
    constructor(rewardId : Int, farmerMobile : String, farmerName : String) {
        this.rewardId=rewardId
        this.farmerMobile=farmerMobile
        this.farmerName=farmerName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // getInt without a default returns 0 when the key is absent, while the two strings
            // fall back to their current values.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every later use depends on this inflate having run before
        // onViewCreated and the click handlers.
        rewardVerifiedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reward_verified,
            container,
            false
        )
        return rewardVerifiedBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardVerifiedBinding.layoutFarmer.setOnClickListener(this)
        rewardVerifiedBinding.imgBack.setOnClickListener(this)
        rewardVerifiedBinding.btnVerified.setOnClickListener(this)

        // Each coordinate is overwritten only when its preference is non-empty, so a missing value
        // leaves the empty string in place.
        if (!isNullOrEmpty(getStringPreference("latitude"))) {
            latitude = getStringPreference("latitude")
        }
        if (!isNullOrEmpty(getStringPreference("longitude"))) {
            longitude = getStringPreference("longitude")
        }
        // Passes this fragment to CameraFragment as the listener, which is how imageCallback later
        // receives the captured file.
        CameraFragment.getImageCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The later mActivity!! calls in click handling, permission checks and network callbacks
        // rely on this cast having run.
        mActivity = activity as FragmentActivity
    }

    fun checkInternetConnection(_checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = _checkIsOnline
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutFarmer -> {
                // The flag is set before the permission check, so it is already true when the
                // photo comes back, whether the camera opens now or after a grant.
                imageCapture = true
                checkCameraPermission()

            }
            R.id.imgBack -> {
                // Back starts a new dashboard activity and finishes the host instead of popping
                // the fragment.
                val dashboardIntent = Intent(mActivity, RetailerDashboardActivity::class.java)
                startActivity(dashboardIntent)
                mActivity!!.finish()
            }
            R.id.btnVerified -> {
                // Connectivity is checked first, so the input is validated only when the device is
                // online.
                if (isOnline(mActivity!!)) {
                    if (validateInfo())
                        verifiedRewardOtp();
                } else {
                    snackBar(
                        rewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            else -> {}
        }
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The lens setting and the pageAction extra are set before CameraActivity starts.
            CameraFragment.setBothlensFacing(true)
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("pageAction", true)
            startActivity(intent)

        } else {
            // Both branches make the same request, so whether a rationale is due does not change
            // what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    Manifest.permission.CAMERA
                )
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_PERMISSION_CAMERA
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_PERMISSION_CAMERA
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On a grant, this calls checkCameraPermission again; the check now passes and the camera
        // opens. A denial or an empty result does nothing.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            //if user allows camera access to app
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission()

            }
        }
    }


    override fun imageCallback(file: File?) {
        try {
            // A null or missing file is ignored, leaving any earlier photo and path in place.
            if (file != null && file.exists()) {
                // ImageAsync compresses the file in the background; its callback shows the bitmap
                // and then records the path that validateInfo and the request use.
                ImageAsync(file, imageCapture, object : PhotoCompressedListener {
                    override fun compressedPhoto(path: String) {
                        Log.e(MyApplication.TAG, "path : $path")

                        rewardVerifiedBinding.imageoriginal.visibility = View.VISIBLE
                        rewardVerifiedBinding.imageoriginal.setImageBitmap(
                            getBitmapByStringImage(
                                path
                            )
                        )
                        capturedImagePath = path
                    }
                }).execute()
            }
        } catch (e: Exception) {
            // Errors are only logged, so capturedImagePath keeps its previous value.
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }


    private fun verifiedRewardOtp() {
        // The dialog is dismissed in both network callbacks before the isAdded check, so it closes
        // even if the fragment has been detached.
        val progressDialog: Dialog =
            progressDialog(rewardVerifiedBinding.root.context)
        progressDialog.show()
        val requestModel = RewardOtpVerifiedRequestModel()
        // With no stored login, USER_MOBILE_NUMBER keeps the model's default.
        val userDetailsModel = LoginDataHelper.getLogin(mActivity)
        if (userDetailsModel != null) {
            requestModel.USER_MOBILE_NUMBER = userDetailsModel.MOBILE_NUMBER
        }
        requestModel.DEVICE_ID = Build.ID
        requestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // For brand B, model M and release 11, this yields "B-M-Version 11".
        requestModel.DEVICE_INFO =
            Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        requestModel.APP_VERSION = "1.32"
        requestModel.LATITUDE = latitude
        requestModel.LONGITUDE = longitude
        // The OTP is sent as typed; validateInfo has already ensured it has at least four
        // characters.
        requestModel.OTP_NO = rewardVerifiedBinding.edtOtp.text.toString()
        requestModel.REMARKS = rewardVerifiedBinding.edtRemark.text.toString()
        requestModel.REWARD_AWARDED_ID = rewardId
        requestModel.FARMER_NAME = farmerName
        requestModel.FARMER_MOBILE_NUMBER = farmerMobile
        // The request carries the local path of the compressed file that imageCallback stored.
        requestModel.IMAGE_PATH = capturedImagePath

        // The !! throws if the application's Retrofit instance has not been created.
        val api =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
                Api::class.java
            )
        val rewardOtpVerifed =
            api.getRewardOtpVerified2024(requestModel)
        rewardOtpVerifed.enqueue(object : Callback<RewardOtpVerifiedResponseModel?> {
            override fun onResponse(
                call: Call<RewardOtpVerifiedResponseModel?>,
                response: Response<RewardOtpVerifiedResponseModel?>
            ) {
                progressDialog.dismiss()
                // After detachment, requireContext and requireActivity would throw, so the
                // callback stops here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val rewardOtpVerifedResponse = response.body()
                    if (rewardOtpVerifedResponse != null) {
                        // Comparing with true treats a null STATUS the same as false.
                        if (rewardOtpVerifedResponse.STATUS == true) {
                            // Concatenating with "" turns a null MESSAGE into the text "null"
                            // instead of failing.
                            Utility.snackBar(
                                rewardVerifiedBinding.loutRoot,
                                "" + rewardOtpVerifedResponse.MESSAGE,
                                3000
                                ,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            // Success leaves this screen for the dashboard and finishes the host
                            // so that back does not return here.
                            val intent = Intent(mActivity, RetailerDashboardActivity::class.java)
                            startActivity(intent)
                            mActivity!!.finish()
                        } else {
                            Utility.snackBar(
                                rewardVerifiedBinding.loutRoot,
                                "" + rewardOtpVerifedResponse.MESSAGE,
                                3000
                                ,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        // An HTTP success with an empty body gets the generic error message.
                        Utility.snackBar(
                            rewardVerifiedBinding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // A non-2xx response also gets the generic error message, and the entered data
                    // stays on screen for a retry.
                    Utility.snackBar(
                        rewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Network errors and request or response conversion errors arrive here instead of in
            // onResponse.
            override fun onFailure(call: Call<RewardOtpVerifiedResponseModel?>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    rewardVerifiedBinding.loutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * The checks run in order: empty OTP, OTP shorter than four characters, then missing photo.
     * Only the first failure is shown. For example, "12" passes the first check and fails the
     * second.
     */
    private fun validateInfo(): Boolean {
        if (isNullOrEmpty(rewardVerifiedBinding.edtOtp.text.toString())) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        } else if (rewardVerifiedBinding.edtOtp.text.toString().length < 4) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_valid_otp), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        } else if (isNullOrEmpty(capturedImagePath)) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_capture_farmer_image), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        }else
            return true
    }
}
