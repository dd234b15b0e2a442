/*
 * Collects an OTP, an optional remark and a farmer photo for one reward, then submits them to the
 * 2024 reward-verification endpoint. Tapping the farmer layout checks camera permission and opens
 * CameraActivity. A file handed back to imageCallback is compressed through ImageAsync, previewed
 * and kept as capturedImagePath. The verify button checks connectivity, then validateInfo, then
 * verifiedRewardOtp, which builds the request from the login record, the stored location, the form
 * fields and the reward fields. A true STATUS returns to the retailer dashboard and finishes the
 * host activity; any other outcome shows a warning snackbar and leaves the form as it is.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import com.dranetor.ispbuddy.databinding.FragmentRewardVerifiedBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import com.dranetor.ispbuddy.models.RewardOtpVerifiedRequestModel
import com.dranetor.ispbuddy.models.RewardOtpVerifiedResponseModel

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class RewardVerifiedFragment2024 : Fragment, View.OnClickListener, ImageCallbackListener {

    /**
     * Set in onAttach; the many `!!` uses below assume the fragment is attached when clicks and
     * callbacks arrive.
     */
    var mActivity: FragmentActivity? = null

    /**
     * Only ever set to true in the shown code, on the farmer-layout click, and passed unchanged to
     * ImageAsync.
     */
    var imageCapture = false
    lateinit var rewardVerifiedBinding: FragmentRewardVerifiedBinding
    /**
     * Stay empty strings unless onViewCreated finds a non-empty stored preference, so the request
     * can carry "" for either coordinate.
     */
    var latitude = ""
    var longitude = ""
    private val REQUEST_PERMISSION_CAMERA: Int = 203
    /**
     * Empty until ImageAsync reports a compressed path; validateInfo treats empty as "no photo
     * taken yet".
     */
    private var capturedImagePath = ""
    /**
     * Nullable, but only assigned non-null values; onSaveInstanceState writes 0 in place of null.
     */
    private var rewardId: Int? = 0
    private var farmerMobile: String = ""
    private var farmerName: String = ""

    /**
     * The framework uses this constructor when it recreates the fragment, so the reward fields
     * keep their defaults until onCreate restores them.
     */
    constructor()

    /**
     * These values live in fields. A fragment rebuilt through the no-argument constructor takes
     * them back from its saved state in onCreate, so the request sends the same reward.
     */
    constructor(rewardId: Int, farmerMobile: String, farmerName: String) {
        this.rewardId = rewardId
        this.farmerMobile = farmerMobile
        this.farmerName = farmerName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, which keeps the constructor values. On restore, a missing
        // "rewardId" key reads as 0, while the string defaults keep the current field values.
        if (savedInstanceState != null) {
            rewardId = savedInstanceState.getInt("rewardId")
            farmerMobile = savedInstanceState.getString("farmerMobile", farmerMobile)
            farmerName = savedInstanceState.getString("farmerName", farmerName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putInt needs a non-null Int, hence the elvis fallback to 0.
        outState.putInt("rewardId", rewardId ?: 0)
        outState.putString("farmerMobile", farmerMobile)
        outState.putString("farmerName", farmerName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the lateinit binding; touching it before this point throws
        // UninitializedPropertyAccessException.
        rewardVerifiedBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_reward_verified, container, false
        )
        return rewardVerifiedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardVerifiedBinding.layoutFarmer.setOnClickListener(this)
        rewardVerifiedBinding.imgBack.setOnClickListener(this)
        rewardVerifiedBinding.btnVerified.setOnClickListener(this)

        // Each preference is read twice, once for the emptiness test and once for the value; an
        // empty or missing preference leaves the field unchanged.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }

        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }
        // Hands this fragment, as an ImageCallbackListener, to CameraFragment; this runs again
        // every time the view is recreated.
        CameraFragment.getImageCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the host each time the fragment attaches, so mActivity follows the current host
        // activity.
        mActivity = activity as FragmentActivity
    }

    private var checkIsOnline: CheckIsOnline? = null
    fun checkInternetConnection(_checkIsOnline: CheckIsOnline?) {
        checkIsOnline = _checkIsOnline
    }

    override fun onClick(v: View?) {
        // A null view has no id and matches no branch, so nothing happens.
        when (v?.id) {
            R.id.layoutFarmer -> {
                // The flag is raised before the permission check, so it is already true when the
                // image comes back, whichever path the permission takes.
                imageCapture = true
                checkCameraPermission()
            }

            R.id.imgBack -> {
                val dashboardIntent = Intent(
                    mActivity,
                    RetailerDashboardActivity2024::class.java
                )
                startActivity(dashboardIntent)
                // Finishing the host means Back from the dashboard does not return to this form.
                mActivity!!.finish()
            }

            R.id.btnVerified -> {
                // Connectivity is checked first, so offline users see only the no-internet
                // snackbar (3000 ms) and never the validation messages.
                if (Utility.isOnline(mActivity!!)) {
                    if (validateInfo())
                        verifiedRewardOtp()
                } else {
                    Utility.snackBar(
                        rewardVerifiedBinding.loutRoot,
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
        if (ContextCompat.checkSelfPermission(
                mActivity!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The camera is configured and launched only in the granted branch; "pageAction" is an
            // extra for CameraActivity to read.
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
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_PERMISSION_CAMERA
                )
            } else {
                // Camera permission has not been granted yet. Request it directly.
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
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Re-running checkCameraPermission after a grant now takes the granted branch and opens
        // the camera. A denial, an empty result array (an interrupted request) or another request
        // code does nothing.
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission()
        }
    }

    override fun imageCallback(file: File?) {
        try {
            // A null or missing file is ignored, which leaves any previously captured path in
            // place.
            if (file != null && file.exists()) {
                val task = ImageAsync(file, imageCapture,
                    object : PhotoCompressedListener {
                        override fun compressedPhoto(path: String) {
                            Log.e(MyApplication.TAG, "path : " + path)
                            rewardVerifiedBinding.imageoriginal.visibility = View.VISIBLE
                            rewardVerifiedBinding.imageoriginal.setImageBitmap(
                                Utility.getBitmapByStringImage(path)
                            )
                            // The path is set only after the preview is shown; until then
                            // validateInfo still sees the old value, or "" on the first capture.
                            capturedImagePath = path
                        }
                    })
                // Compression runs asynchronously, so capturedImagePath changes later, from the
                // listener, not when this call returns.
                task.execute()

            }
        } catch (e: Exception) {
            // Any exception while starting compression is logged and swallowed; the form stays
            // usable with its previous photo state.
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }

    private fun verifiedRewardOtp() {
        // The dialog is shown before the request is built and dismissed in both onResponse and
        // onFailure.
        val dialog = Utility
            .progressDialog(rewardVerifiedBinding.root.context)
        dialog.show()

        val rewardVerifiedRequestModel = RewardOtpVerifiedRequestModel()
        val loginModel = LoginDataHelper
            .getLogin(mActivity)
        // Without a stored login, USER_MOBILE_NUMBER keeps whatever default
        // RewardOtpVerifiedRequestModel gives it.
        if (loginModel != null) {
            rewardVerifiedRequestModel.USER_MOBILE_NUMBER = loginModel.MOBILE_NUMBER
        }

        rewardVerifiedRequestModel.DEVICE_ID = Build.ID
        rewardVerifiedRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        rewardVerifiedRequestModel.DEVICE_INFO = (
            Build.BRAND + "-" + Build.MODEL + "-" + "Version " + Build.VERSION.RELEASE
        )
        rewardVerifiedRequestModel.APP_VERSION = "1.32"
        rewardVerifiedRequestModel.LATITUDE = latitude
        rewardVerifiedRequestModel.LONGITUDE = longitude
        // OTP and remark are read from the fields at submit time, after validateInfo has passed on
        // the same OTP text.
        rewardVerifiedRequestModel.OTP_NO = rewardVerifiedBinding.edtOtp.text.toString()
        rewardVerifiedRequestModel.REMARKS = rewardVerifiedBinding.edtRemark.text.toString()
        rewardVerifiedRequestModel.REWARD_AWARDED_ID = rewardId
        rewardVerifiedRequestModel.FARMER_NAME = farmerName
        rewardVerifiedRequestModel.FARMER_MOBILE_NUMBER = farmerMobile
        rewardVerifiedRequestModel.IMAGE_PATH = capturedImagePath

        // Throws NullPointerException if the application has no retrofit instance, before the
        // request is sent but after the dialog is shown.
        val retrofit: Retrofit = MyApplication.mInstance.getIamLoginRetrofitInstance()!!
        val api: Api = retrofit.create(Api::class.java)
        val rewardOtpVerifiedCall = api.getRewardOtpVerified2024(
            rewardVerifiedRequestModel
        )

        // Retrofit's enqueue returns at once; on Android both callbacks are delivered on the main
        // thread, where touching views is allowed.
        rewardOtpVerifiedCall.enqueue(object : Callback<RewardOtpVerifiedResponseModel> {
            override fun onResponse(
                call: Call<RewardOtpVerifiedResponseModel>,
                response: Response<RewardOtpVerifiedResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check so it closes even when the
                // fragment has been detached; the early return then keeps requireContext and
                // requireActivity from throwing.
                dialog.dismiss()
                if (!isAdded) return
                // A non-2xx status and a 2xx response with an empty body both end in the same
                // generic warning.
                if (response.isSuccessful) {
                    val responseModel: RewardOtpVerifiedResponseModel? = response.body()
                    if (responseModel != null) {
                        // The server's STATUS decides success. `"" +` turns a null MESSAGE into
                        // the text "null" instead of failing.
                        if (responseModel.STATUS) {
                            Utility.snackBar(
                                rewardVerifiedBinding.loutRoot,
                                "" + responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPrimary
                                )
                            )
                            // Success shows the snackbar and then immediately opens the dashboard
                            // and finishes the host, the same navigation as the back button.
                            val dashboardIntent = Intent(
                                mActivity,
                                RetailerDashboardActivity2024::class.java
                            )
                            startActivity(dashboardIntent)
                            mActivity!!.finish()
                        } else {
                            Utility.snackBar(
                                rewardVerifiedBinding.loutRoot,
                                "" + responseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                    } else {
                        Utility.snackBar(
                            rewardVerifiedBinding.loutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            )
                        )
                    }
                } else {
                    Utility.snackBar(
                        rewardVerifiedBinding.loutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }
            }

            override fun onFailure(call: Call<RewardOtpVerifiedResponseModel>, t: Throwable) {
                // Reached on network errors or when the response cannot be converted; like
                // onResponse, it dismisses first and then bails out if the fragment is detached.
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    rewardVerifiedBinding.loutRoot,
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

    private fun validateInfo(): Boolean {
        // Checks run in order and stop at the first failure, which shows its own message. Example:
        // "12" is non-empty but 2 < 4, so it gets the valid-OTP message; "1234" passes on to the
        // photo check.
        if (Utility.isNullOrEmpty(rewardVerifiedBinding.edtOtp.text.toString())) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_otp),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        } else if (rewardVerifiedBinding.edtOtp.text.toString().length < 4) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_enter_valid_otp),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(capturedImagePath)) {
            Utility.snackBar(
                rewardVerifiedBinding.loutRoot,
                requireActivity().resources.getString(R.string.please_capture_farmer_image),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
            // Even when the missing photo is the problem, focus goes to the OTP field.
            rewardVerifiedBinding.edtOtp.requestFocus()
            return false
        }
        // True only when the OTP has at least 4 characters and a compressed photo path exists; the
        // remark is never checked.
        return true
    }
}
