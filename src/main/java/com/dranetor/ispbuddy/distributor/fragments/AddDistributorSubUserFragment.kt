/*
 * Lets a logged-in distributor add a staff member by entering a name and mobile number and
 * optionally taking a photo, then sends the details through a Retrofit call. onViewCreated sets
 * the host activity's action bar title, wires the three click targets, loads any stored latitude
 * and longitude, and registers this fragment with CameraFragment for image callbacks. Tapping
 * either image view checks the camera permission and opens CameraActivity; the resulting file
 * comes back through imageCallback, is compressed by ImageAsync, shown in imgUserprofile, and its
 * path is kept for the request. The verify button needs a connection and passing validation before
 * addRetailerStaff posts the request, and on success the activity is recreated one second later.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.async.ImageAsync
import com.dranetor.ispbuddy.common.Utility.getBitmapByStringImage
import com.dranetor.ispbuddy.common.Utility.getStringPreference
import com.dranetor.ispbuddy.common.Utility.isNullOrEmpty
import com.dranetor.ispbuddy.common.Utility.isOnline
import com.dranetor.ispbuddy.common.Utility.isValidMobile
import com.dranetor.ispbuddy.common.Utility.progressDialog
import com.dranetor.ispbuddy.common.Utility.snackBar
import com.dranetor.ispbuddy.databinding.FragmentAddDistributorSubuserBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.DistributorStaffListActivity
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import com.dranetor.ispbuddy.models.AddStaffRequestModel
import com.dranetor.ispbuddy.models.AddStaffResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener and image listener, so this same instance is what
 * CameraFragment.getImageCallback receives.
 */
class AddDistributorSubUserFragment : Fragment(), View.OnClickListener, ImageCallbackListener {
    internal lateinit var binding: FragmentAddDistributorSubuserBinding
    /**
     * Only ever set to true, by either image tap, and passed to ImageAsync together with the
     * captured file.
     */
    var imageCapture = false
    /**
     * Set in onAttach and dereferenced with !! in several places, so those paths assume the
     * fragment is attached.
     */
    internal var mActivity: FragmentActivity? = null
    private lateinit var toolbar: ActionBar
    /**
     * Both coordinates keep their initial value unless updateUI finds a non-empty stored
     * preference, and are sent unchanged in the request.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION_CAMERA = 203
    /**
     * Written only by the compressedPhoto callback, so a submit without a photo sends the initial
     * value as STAFF_IMAGE.
     */
    private var capturedImagePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_distributor_subuser,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast means the fragment can only be hosted by DistributorStaffListActivity; another
        // host throws ClassCastException, and a missing action bar throws on !!.
        toolbar = (mActivity as DistributorStaffListActivity).supportActionBar!!.apply {
            title = getString(R.string.add_staff)

        }
        binding.btnVerified.setOnClickListener(this)
        binding.imgAddProfile.setOnClickListener(this)
        binding.imgUserprofile.setOnClickListener(this)
        updateUI()
    }

    private fun updateUI() {
        // Each preference is read twice, and the field changes only when the value is non-empty.
        if (!isNullOrEmpty(getStringPreference("latitude"))) {
            latitude = getStringPreference("latitude")
        }
        if (!isNullOrEmpty(getStringPreference("longitude"))) {
            longitude = getStringPreference("longitude")
        }
        CameraFragment.getImageCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Connectivity is checked first, so validation and the request run only when online;
            // otherwise only a warning snackbar appears.
            R.id.btnVerified -> if (isOnline(mActivity!!)) {
                if (validationAddUser()) {
                    addRetailerStaff()
                }
            } else {
                snackBar(
                    binding.loutRoot, requireActivity().resources.
                    getString(R.string.no_internet_connection), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
            }

            // Both image views start the same capture flow.
            R.id.imgAddProfile -> {
                imageCapture = true
                checkCameraPermission()
            }
            R.id.imgUserprofile -> {
                imageCapture = true
                checkCameraPermission()
            }
        }
    }

    /**
     * Fields are checked in order and it stops at the first failure, showing a warning and
     * focusing that field; for example, with both fields empty only the name message appears.
     */
    private fun validationAddUser(): Boolean {
        if (isNullOrEmpty(binding.edtName.text.toString())) {
            snackBar(
                binding.loutRoot, requireActivity().resources.
                getString(R.string.please_enter_name), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtName.requestFocus()
            return false
        }

        if (isNullOrEmpty(binding.edtMobileNo.text.toString())) {
            snackBar(
                binding.loutRoot, requireActivity().resources.
                getString(R.string.please_enter_mobileno), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
            binding.edtMobileNo.requestFocus()
            return false
        } else if (!isNullOrEmpty(binding.edtMobileNo.text.toString())) {
            if (!isValidMobile(
                    binding.loutRoot,
                    binding.edtMobileNo.text.toString()
                )
            ) {
                snackBar(
                    binding.loutRoot, requireActivity().resources.
                    getString(R.string.please_entervalid_mobileno), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtMobileNo.requestFocus()
                return false
            }
        }


        // Reached only when the name is non-empty and the mobile number is non-empty and valid.
        return true
    }

    private fun addRetailerStaff() {
        // The dialog is dismissed first in both callbacks, before the isAdded check, so it closes
        // even if the fragment has detached meanwhile.
        val dialog = progressDialog(binding.root.context)
        dialog.show()
        // Without a stored login DISTRIBUTOR_USER_ID keeps the model's default; otherwise USER_ID
        // is parsed with toInt, which throws on a null or non-numeric id.
        val loginData: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val addStaffRequestModel = AddStaffRequestModel()
        if (loginData != null) {
            addStaffRequestModel.DISTRIBUTOR_USER_ID = loginData.USER_ID!!.toInt()
        }
        addStaffRequestModel.DEVICE_ID = Build.ID
        addStaffRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // For example, brand "Acme", model "X1" and release "13" give "Acme-X1-Version 13".
        addStaffRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        addStaffRequestModel.APP_VERSION = "1.32"
        addStaffRequestModel.LATITUDE = latitude
        addStaffRequestModel.LONGITUDE = longitude
        addStaffRequestModel.STAFF_USER_NAME = binding.edtName.text.toString()
        addStaffRequestModel.USER_MOBILE_NUMBER = binding.edtMobileNo.text.toString()
        addStaffRequestModel.STAFF_IMAGE = capturedImagePath

        // Uses the shared Retrofit instance held by MyApplication; the !! throws if it has not
        // been created.
        val service = MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread.
        service.addDistributorStaff(addStaffRequestModel).enqueue(object : Callback<AddStaffResponseModel?> {
            override fun onResponse(
                call: Call<AddStaffResponseModel?>,
                response: Response<AddStaffResponseModel?>
            ) {
                dialog.dismiss()
                // Returning here avoids touching binding and requireContext after the fragment has
                // been removed.
                if (!isAdded) return
                // Three outcomes: HTTP success with STATUS true shows the server message in the
                // primary colour and reloads; STATUS false shows the server message as a warning;
                // a null body or HTTP error shows the generic message.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.STATUS) {
                            snackBar(
                                binding.loutRoot,
                                response.body()!!.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPrimary
                                )
                            )
                            // The one-second delay lets the success snackbar show before the
                            // activity is rebuilt through mActivity.
                            Handler().postDelayed({
                                mActivity!!.recreate()
                            }, 1000)

                        } else {
                            snackBar(
                                binding.loutRoot,
                                response.body()!!.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                    } else {
                        snackBar(
                            binding.loutRoot,
                            requireActivity().resources.
                            getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    snackBar(
                        binding.loutRoot,
                        requireActivity().resources.
                        getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Reached when no HTTP response arrives or the response cannot be converted; it shows
            // the same generic warning.
            override fun onFailure(call: Call<AddStaffResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                snackBar(
                    binding.loutRoot, requireActivity().resources.
                    getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    //checking camera permission
    private fun checkCameraPermission() {
        // When the permission is already granted the camera opens straight away; otherwise a
        // request is made and the answer returns through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                mActivity!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // The lens flag is set on CameraFragment before CameraActivity starts, and the
            // pageAction extra is passed as true.
            CameraFragment.setBothlensFacing(true)
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("pageAction", true)
            startActivity(intent)
        } else {
            // Whether or not a rationale is due, the same permission request is made with
            // REQUEST_PERMISSION_CAMERA.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    Manifest.permission.CAMERA
                )
            ) {
                requestPermissions(
                    kotlin.arrayOf(
                        Manifest.permission.CAMERA
                    ), REQUEST_PERMISSION_CAMERA
                )
            } else {
                requestPermissions(
                    kotlin.arrayOf(
                        Manifest.permission.CAMERA
                    ), REQUEST_PERMISSION_CAMERA
                )
            }
        }
    }

    // once the camera permission is granted, open the camera
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On a grant it calls checkCameraPermission again, which now takes the granted branch and
        // opens the camera; a denial or an empty result array does nothing.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission()
            }
        }
    }

    /**
     * Null or missing files are ignored; for an existing file ImageAsync compresses it and calls
     * compressedPhoto with the new path.
     */
    override fun imageCallback(file: File?) {
        try {
            if (file != null && file.exists()) {
                ImageAsync(file, imageCapture, object : PhotoCompressedListener {
                    override fun compressedPhoto(path: String) {
                        Log.e(MyApplication.TAG, "path : $path")

                        // The preview is decoded from the compressed path, and that same path is
                        // the one later sent as STAFF_IMAGE.
                        binding.imgUserprofile.setImageBitmap(getBitmapByStringImage(path))
                        capturedImagePath = path
                    }
                }).execute()
            }
        } catch (e: Exception) {
            // Any exception thrown while starting the compression is logged here and not passed
            // on, so the form keeps its previous photo.
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }
}
