/*
 * Lets a logged-in retailer add a staff member by entering a name and mobile number, optionally
 * taking a photo, and submitting the result to the server. Clicks on either image view pass a
 * camera-permission check and open CameraActivity. A photo file then comes back through
 * imageCallback, where ImageAsync turns it into a path that fills the preview and is kept for
 * upload. Submitting checks connectivity and validates the fields. It then builds an
 * AddStaffRequestModel from the stored login, saved coordinates, device details and form values,
 * and sends it with Retrofit.
 */
package com.dranetor.ispbuddy.isp2024.fragments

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
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentAddRetailerSubuserBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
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
 * Acts as its own click listener for the three views wired in onViewCreated, and as the
 * ImageCallbackListener that receives camera results.
 */
class AddRetailerSubUserFragment : Fragment(), View.OnClickListener, ImageCallbackListener {

    lateinit var binding: FragmentAddRetailerSubuserBinding
    lateinit var mActivity: FragmentActivity
    /**
     * Either image click sets this to true, and it is passed to ImageAsync with the next photo;
     * nothing here sets it back to false.
     */
    var imageCapture: Boolean = false
    private lateinit var toolbar: ActionBar
    /**
     * Stays empty unless updateUI finds a non-empty stored preference, and an empty value is sent
     * as-is in the request.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Request code that onRequestPermissionsResult matches, so it knows the answer belongs to the
     * camera request.
     */
    private val REQUEST_PERMISSION_CAMERA = 203
    /**
     * Stays empty until a photo has been processed, so a request sent without a photo carries an
     * empty STAFF_IMAGE.
     */
    private var capturedImagePath: String? = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The generated binding gives the views (edtName, edtMobileNo, loutRoot and others) used
        // everywhere else, so it must be assigned here before onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_retailer_subuser, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both hosts (AddRetailerSubUserActivity, RetailerSubUserListActivity) set an action bar.
        toolbar = (mActivity as androidx.appcompat.app.AppCompatActivity).supportActionBar!!
        toolbar.title = getString(R.string.add_staff)
        binding.btnVerified.setOnClickListener(this)
        binding.imgAddProfile.setOnClickListener(this)
        binding.imgUserprofile.setOnClickListener(this)
        // Hands this fragment to CameraFragment as the image callback; imageCallback below is
        // where a captured file arrives.
        CameraFragment.getImageCallback(this)
        // Coordinates are read once per view creation, so preferences saved later are not picked
        // up until the view is created again.
        updateUI()
    }

    private fun updateUI() {
        // Only a non-empty preference replaces the default; a missing or empty stored value leaves
        // latitude as "".
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude")))
            latitude = Utility.getStringPreference("latitude")!!

        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude")))
            longitude = Utility.getStringPreference("longitude")!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so mActivity is ready for the
        // toolbar setup and for clicks; activity!! throws if no activity is attached.
        mActivity = activity!!
    }

    override fun onClick(v: View) {
        when (v.id) {

            // Both image views start the same camera flow.
            R.id.imgAddProfile ->
            {
                imageCapture = true
                checkCameraPermission()
            }

            R.id.btnVerified -> {
                // When offline, no validation runs and no request is made; only a warning snackbar
                // appears.
                if (Utility.isOnline(mActivity))
                {
                    if (validationAddUser())
                    {
                        addRetailerStaff()

                    }
                } else {
                    Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
            R.id.imgUserprofile ->
            {
                imageCapture = true
                checkCameraPermission()
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows a warning snackbar and
     * focuses the field at fault. The order is empty name, then empty mobile, then a mobile number
     * that Utility.isValidMobile rejects. For example, name "x" with an empty mobile fails on the
     * second check.
     */
    private fun validationAddUser(): Boolean
    {
        if (Utility.isNullOrEmpty(binding.edtName.text.toString()))
        {
            Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.please_enter_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtName.requestFocus()
            return false
        } else if (Utility.isNullOrEmpty(binding.edtMobileNo.text.toString())) {
            Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.please_enter_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtMobileNo.requestFocus()
            return false
        } else if (!Utility.isNullOrEmpty(binding.edtMobileNo.text.toString()) && !Utility.isValidMobile(binding.loutRoot, binding.edtMobileNo.text.toString())) {
            Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.please_entervalid_mobileno), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            binding.edtMobileNo.requestFocus()
            return false
        }
        return true
    }

    private fun addRetailerStaff()
    {

        // The progress dialog appears before any work starts, and each Retrofit callback dismisses
        // it.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val loginResponseModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val addStaffRequestModel = AddStaffRequestModel()
        var retailerUserId : Int = 0
        if (loginResponseModel != null)
        {
            // USER_ID must be a decimal integer string, because parseInt throws on anything else;
            // with no stored login, RETAILER_USER_ID is never assigned here.
            retailerUserId = Integer.parseInt(loginResponseModel.USER_ID!!)
            addStaffRequestModel.RETAILER_USER_ID = retailerUserId
        }
        addStaffRequestModel.DEVICE_ID = Build.ID
        addStaffRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // For example, brand "Google", model "Pixel 7" and release "14" give "Google-Pixel
        // 7-Version 14".
        addStaffRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        addStaffRequestModel.APP_VERSION = "1.32"
        addStaffRequestModel.LATITUDE = latitude
        addStaffRequestModel.LONGITUDE = longitude
        addStaffRequestModel.STAFF_USER_NAME = binding.edtName.getText().toString()
        addStaffRequestModel.USER_MOBILE_NUMBER = binding.edtMobileNo.text.toString()
        addStaffRequestModel.STAFF_IMAGE = capturedImagePath


        // create builds a Retrofit implementation of the Api interface; enqueue runs the call in
        // the background, and Android delivers the callbacks on the main thread.
        val api = MyApplication.getMInstance().iamLoginRetrofitInstance!!.create(Api::class.java)
        val call = api.addRetailerStaff(addStaffRequestModel)

        call.enqueue(object : Callback<AddStaffResponseModel?> {

            override fun onResponse(call: Call<AddStaffResponseModel?>, response: Response<AddStaffResponseModel?>) {

                // The dialog is dismissed before the isAdded check so it closes even after the
                // fragment leaves its activity; the snackbars below use requireContext and
                // requireActivity, which throw once the fragment is detached.
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {


                    val addStaffResponseModel = response.body()
                    if (addStaffResponseModel != null) {

                        // STATUS only chooses the colour, primary on success and warning
                        // otherwise; the server's MESSAGE is shown either way.
                        if (addStaffResponseModel.STATUS) {
                            Utility.snackBar(binding.loutRoot, addStaffResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                            val handler = Handler()
                            // The delay of 1000 ms leaves the success snackbar visible for a
                            // second before the host activity is rebuilt.
                            handler.postDelayed({ mActivity.recreate() }, 1000)

                        } else {
                            Utility.snackBar(binding.loutRoot, addStaffResponseModel.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        // A successful HTTP response with no body is reported the same way as an
                        // HTTP error.
                        Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            override fun onFailure(call: Call<AddStaffResponseModel?>, t: Throwable) {

                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.loutRoot, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * With the permission granted, this calls CameraFragment.setBothlensFacing(true) and opens
     * CameraActivity with pageAction set to true. Without it, it requests the camera permission,
     * and onRequestPermissionsResult handles the answer.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CameraFragment.setBothlensFacing(true)
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("pageAction", true)
            startActivity(intent)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                // grantResults can be empty when the request is interrupted. On a grant,
                // checkCameraPermission runs again and now opens the camera; a denial does
                // nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission()
                }
            }
        }
    }

    override fun imageCallback(file: File?) {
        try {
            // A null or missing file is ignored, which keeps the previous preview and
            // capturedImagePath.
            if (file != null && file.exists()) {
                ImageAsync(file, imageCapture, object : PhotoCompressedListener{
                    // The path ImageAsync reports fills the preview and also becomes the
                    // STAFF_IMAGE that addRetailerStaff sends.
                    override fun compressedPhoto(path: String) {
                        Log.e(MyApplication.TAG, "path : $path")
                        binding.imgUserprofile.setImageBitmap(Utility.getBitmapByStringImage(path))
                        capturedImagePath = path
                    }
                }).execute()
            }
        } catch (e: Exception) {
            // Any exception thrown while starting the processing is logged and swallowed, so the
            // earlier photo state stays as it was.
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }

    }

}
