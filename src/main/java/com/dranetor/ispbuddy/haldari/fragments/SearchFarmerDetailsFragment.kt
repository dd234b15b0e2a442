/*
 * Shows one farmer's contact details, lets the user attach up to four photos and one video from
 * camera or gallery, and submits a feedback form for that farmer. The farmer model passed to the
 * secondary constructor fills the read-only fields and supplies the FARMER_ID used to load earlier
 * feedback into a collapsible list. Each attachment tile sets selectedSlot before opening a bottom
 * sheet. Camera photos return through imageCallback, while gallery picks and recorded video return
 * through onActivityResult, and each route stores a file path in the matching captured path field.
 * Submit validates the form, hands a local copy to FarmerFeedbackHelper, then posts a multipart
 * request and deletes that copy by uniqueId when the server reports STATUS true.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentSearchFarmerDetailsBinding
import com.dranetor.ispbuddy.dbHelper.FarmerFeedbackHelper
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.ImageAsync.VideoImageAsync
import com.dranetor.ispbuddy.haldari.adapter.FarmerFeedbackListAdapter
import com.dranetor.ispbuddy.haldari.models.FarmerContactDetailsModels
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackListRequestModel
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackModelList
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackListResponseModel
import com.dranetor.ispbuddy.haldari.models.FarmerFeedbackModelRes
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackModel
import com.dranetor.ispbuddy.haldari.videoModule.NormalProgressDialog
import com.dranetor.ispbuddy.haldari.videoModule.VideoCameraActivity
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.fragments.CameraFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import com.dranetor.ispbuddy.models.UserDetailsModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pin.video.compression.SiliCompressor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.Date
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements View.OnClickListener so one onClick serves every tile and button registered in
 * onViewCreated. It also implements ImageCallbackListener so this instance can be passed to
 * CameraFragment.getImageCallback and receive camera files in imageCallback.
 */
class SearchFarmerDetailsFragment() : Fragment(), View.OnClickListener,
    ImageCallbackListener {

    /**
     * Assigned in onCreateView, before onViewCreated registers any click handler or starts the
     * list request that reads it.
     */
    lateinit var binding: FragmentSearchFarmerDetailsBinding
    /**
     * Host activity captured in onAttach and used with !! throughout, so any call made before
     * attach throws. Nothing in this class sets it back to null, which is why the network
     * callbacks test isAdded instead of this field.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Mirrors the last isOpened value reported through the onDialogOpened callback of
     * onDialogClosed.
     */
    private var bottomsheetopened = false
    /**
     * Created in onViewCreated and passed with !! to every GalleryBottomSheetFragment in onClick,
     * so tile clicks depend on onViewCreated having run first.
     */
    var onDialogClosed: GalleryBottomSheetFragment.OnDialogClosed? = null
    /**
     * Target of the next attachment: 1 to 4 for the image tiles, 6 for the video tile, and 0
     * before any tap. It is read when the compressed photo arrives rather than when the tile is
     * tapped, so the last tile tapped decides the slot.
     */
    var selectedSlot=0
    /**
     * Request codes for the gallery pickers. Codes 1 to 4 belong to image tiles one to four and
     * code 6 to the video picker, and each has its own branch in onActivityResult. The video
     * recorder uses the literal 100 instead.
     */
    val PICK_FILE_REQUEST = 1
    val PICK_FILE_REQUEST_Two = 2
    val PICK_FILE_REQUEST_Three = 3
    val PICK_FILE_REQUEST_Four = 4
    val PICK_FILE_REQUEST_Five = 5
    val PICK_FILE_REQUEST_Video = 6
    /**
     * Scratch path written by showImageData while resolving a gallery URI. It is reset to empty at
     * the start of each resolution, and an empty value means the URI could not be mapped to a
     * file.
     */
    private var imgPath = ""

    /**
     * Paths of the compressed photos, one per slot, where empty means no attachment.
     * saveFeedbackValidation needs at least one of these or capturedVideoPath, and
     * saveFarmerFeedback attaches every non-empty one as UPLOADFILE1 to UPLOADFILE4.
     */
    var capturedImgPath_one = ""
    var capturedImgPath_two: String? = ""
    var capturedImgPath_three: String? = ""
    var capturedImgPath_four: String? = ""
    /**
     * Path uploaded as VIDEOUPLOAD. It is set from the recorder's path extra, or after gallery
     * compression finishes or fails, so it stays empty while a gallery compression is still
     * running.
     */
    var capturedVideoPath = ""
    /**
     * Latitude and longitude start empty. saveFarmerFeedback replaces them only with non-empty
     * preference values, so an empty preference keeps the value from an earlier submit in this
     * instance.
     */
    private var latitude: String? = ""
    private var longitude: String? =  ""
    /**
     * Filled from the stored login's USER_ID in saveFarmerFeedback. That method then calls toInt
     * on it, so it must hold digits by that point or a NumberFormatException is thrown.
     */
    private var createdId: String? = ""
    private var languageId: String? = ""
    /**
     * Set to true by each image tile tap; the video tile does not change it.
     */
    var imageCapture = false
    private lateinit var farmerFeedbackListAdapter: FarmerFeedbackListAdapter
    /**
     * Holds whatever listener checkInternetConnection was given.
     */
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Every result it receives is forwarded into
     * onActivityResult under PICK_FILE_REQUEST_Video, so it shares the gallery video branch there.
     */
    var galleryVideoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                this@SearchFarmerDetailsFragment.onActivityResult(PICK_FILE_REQUEST_Video, result.resultCode, result.data)
            }
        }
    )
    /**
     * Feedback rows from the last successful list call, or null until then. The plus and minus
     * buttons act only when it holds at least one row.
     */
    var arListFarmerFeedback: ArrayList<FarmerFeedbackModelList>? = null

    /**
     * Nullable so that the no-argument constructor can exist. updateUI, FarmerFeedbackList and
     * saveFarmerFeedback dereference it with !!, so it must be set through the secondary
     * constructor before the view is created.
     */
    var farmerDetailsModel: FarmerContactDetailsModels? = null

   /**
    * Delegates to the primary no-argument constructor, then stores the model. A fragment rebuilt
    * by the framework through the empty constructor therefore has no model.
    */
   constructor(farmerDetailsModel: FarmerContactDetailsModels) : this() {
       this.farmerDetailsModel = farmerDetailsModel
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Each time the fragment becomes visible it passes itself to CameraFragment.getImageCallback
     * again, the same call onViewCreated makes. This keeps this instance as the listener handed
     * over before the camera is opened.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CameraFragment.getImageCallback(this@SearchFarmerDetailsFragment);

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_farmer_details,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
         // Must be assigned before the click listeners below can fire, because each tile passes it
         // with !! to GalleryBottomSheetFragment.
         onDialogClosed=object :GalleryBottomSheetFragment.OnDialogClosed{
            override fun onDialogOpened(isOpened: Boolean) {
                bottomsheetopened=isOpened
            }
        }
       // Every tile and button shares this fragment's onClick, which branches on the view id.
       binding.linearCaptureImagevideo. setOnClickListener(this)
        binding.linearCaptureImageone. setOnClickListener(this)
        binding.linearCaptureImagetwo. setOnClickListener(this)
        binding.linearCaptureImagethree. setOnClickListener(this)
        binding.linearCaptureImagefour. setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.imgplus.setOnClickListener(this)
        binding.imgminus.setOnClickListener(this)
        // Passes this fragment to CameraFragment.getImageCallback as the ImageCallbackListener
        // whose imageCallback fills the image slots from the camera.
        CameraFragment.getImageCallback(this@SearchFarmerDetailsFragment);
        updateUI()
        setChangeTextColorOrSticky()

    }

    /**
     * Only when Utility.isOnline reports a connection does it copy each non-empty model field into
     * its view and load earlier feedback; empty fields keep their layout text. When offline,
     * nothing is filled, not even the locally held model fields, and a warning snackbar shows for
     * 3 * 1000 = 3000 ms.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity!!)) {
            if (!Utility.isNullOrEmpty(farmerDetailsModel!!.SALES_PERSON)) {
                binding.edtSalsePerson.setText(farmerDetailsModel!!.SALES_PERSON)
            }
            if (!Utility.isNullOrEmpty(farmerDetailsModel!!.SOWING_DATE)) {
                binding.txtSowingDate.setText(farmerDetailsModel!!.SOWING_DATE)
            }
            if (!Utility.isNullOrEmpty(farmerDetailsModel!!.PRODUCT_NAME)) {
                binding.txtCrop.setText(farmerDetailsModel!!.PRODUCT_NAME)
            }
            if (!Utility.isNullOrEmpty(farmerDetailsModel!!.PRODUCTCATEGORY_NAME)) {
                binding.txtCropType.setText(farmerDetailsModel!!.PRODUCTCATEGORY_NAME)
            }
            if (!Utility.isNullOrEmpty(farmerDetailsModel!!.REMARKS)) {
                binding.txtRemark.setText(farmerDetailsModel!!.REMARKS)
            }
            // The list request is asynchronous and starts only on this online path; no request is
            // retried after an offline start.
            FarmerFeedbackList()
        } else {
            Utility.snackBar(
                binding.rootLayout,
                requireActivity().resources.getString(R.string.no_internet_connection), 3 * 1000, ContextCompat.getColor(requireContext(), R.color.warning)
            )

        }

    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        this.checkIsOnline = checkIsOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity.
        mActivity = activity as FragmentActivity
    }


    /**
     * Each tile sets selectedSlot first, then shows a GalleryBottomSheetFragment whose callback
     * receives 0 for the camera and 1 for the gallery; any other value does nothing. The slot is
     * read only when the picked or captured file comes back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linearCaptureImagevideo -> {
                // For the video tile, the camera choice records through VideoCameraActivity with
                // request code 100, and the gallery choice goes through pickVideoFromGallery.
                selectedSlot=6
                GalleryBottomSheetFragment({
                    if (it==0){
                        checkVideoCameraPermission()
                    } else if(it==1){
                        pickVideoFromGallery()
                    }
                                           }
             ,onDialogClosed!!).
                apply {
                    // Inside apply, tag resolves to the sheet's own tag, which has not been
                    // assigned yet, so the sheet is added without a tag.
                    show(mActivity!!.supportFragmentManager,tag)
                }
            }

            R.id.linearCaptureImageone-> {
                selectedSlot=1
                imageCapture = true
                GalleryBottomSheetFragment({
                    if (it==0){
                        checkCameraPermission()
                    } else if(it==1){
                        // This is ACTION_PICK limited to images, and EXTRA_MIME_TYPES narrows the
                        // choice to JPEG and PNG. It is wrapped in a chooser and started with
                        // PICK_FILE_REQUEST so that onActivityResult routes the result to
                        // showImageData.
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/jpeg",
                                "image/png"
                            )
                        )
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select Picture"
                            ), PICK_FILE_REQUEST
                        )
                    }
                }
                 ,onDialogClosed!!).
                apply {
                    show(mActivity!!.supportFragmentManager,tag)
                }
            }

            // Same flow as tile one, using slot 2 and PICK_FILE_REQUEST_Two.
            R.id.linearCaptureImagetwo-> {
                selectedSlot=2
                imageCapture = true
                GalleryBottomSheetFragment({
                    if (it==0){
                        checkCameraPermission()
                    } else if(it==1){
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/jpeg",
                                "image/png"
                            )
                        )
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select Picture"
                            ), PICK_FILE_REQUEST_Two
                        )
                    }
                }
                    ,onDialogClosed!!).
                apply {
                    show(mActivity!!.supportFragmentManager,tag)
                }
            }
            // Same flow as tile one, using slot 3 and PICK_FILE_REQUEST_Three.
            R.id.linearCaptureImagethree-> {
                selectedSlot=3
                imageCapture = true
                GalleryBottomSheetFragment({
                    if (it==0){
                        checkCameraPermission()
                    } else if(it==1){
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/jpeg",
                                "image/png"
                            )
                        )
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select Picture"
                            ), PICK_FILE_REQUEST_Three
                        )
                    }
                }
                    ,onDialogClosed!!).
                apply {
                    show(mActivity!!.supportFragmentManager,tag)
                }
            }
            // Same flow as tile one, using slot 4 and PICK_FILE_REQUEST_Four.
            R.id.linearCaptureImagefour-> {
                selectedSlot=4
                imageCapture = true
                GalleryBottomSheetFragment({
                    if (it==0){
                        checkCameraPermission()
                    } else if(it==1){
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/jpeg",
                                "image/png"
                            )
                        )
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select Picture"
                            ), PICK_FILE_REQUEST_Four
                        )
                    }
                }
                    ,onDialogClosed!!).
                apply {
                    show(mActivity!!.supportFragmentManager,tag)
                }
            }

            // The online check comes first, then validation. saveFarmerFeedback runs only when
            // both pass, and validation shows its own snackbar for the first failure.
            R.id.btnSubmit->{
                if (Utility.isOnline(mActivity!!)) {
                    if (saveFeedbackValidation()) {
                        saveFarmerFeedback()
                    }
                }
                else {
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3 * 1000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }

            }

            // Expands the feedback list and swaps the plus button for the minus button. A null or
            // empty list leaves the plus button showing.
            R.id.imgplus-> {
                arListFarmerFeedback?.apply {
                    if (this.size > 0) {
                        binding.rvFarmerFeedback.visibility = View.VISIBLE
                        binding.imgplus.visibility = View.GONE
                        binding.imgminus.visibility = View.VISIBLE
                    }
                }
            }

            // Collapses the list and swaps back to the plus button, under the same non-empty
            // condition as expanding.
            R.id.imgminus->{
                arListFarmerFeedback?.apply {
                    if (this.size > 0) {
                        binding.rvFarmerFeedback.visibility = View.GONE
                        binding.imgminus.visibility = View.GONE
                        binding.imgplus.visibility = View.VISIBLE

                    }
                }

            }

        }
    }

    /**
     * Requests camera, microphone and both storage permissions together. Only a CAMERA or
     * RECORD_AUDIO denial stops the flow, and it does so without any message. Storage denials
     * still open the recorder.
     */
    private fun checkVideoCameraPermission() {

        Dexter.withContext(mActivity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.deniedPermissionResponses.any { it.permissionName == Manifest.permission.CAMERA || it.permissionName == Manifest.permission.RECORD_AUDIO }) return
                    val intent = Intent(mActivity, VideoCameraActivity::class.java)
                    // Request code 100 is matched by the first branch of onActivityResult, which
                    // reads the recorded file from the path extra.
                    startActivityForResult(intent, 100)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request at once without showing any rationale to the user.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Opens a video picker through galleryVideoResultLauncher whatever the user answered, because
     * the launch happens before the report is examined. A permanent denial additionally shows the
     * settings dialog.
     */
    private fun checkExternalPermission() {
        Dexter.withContext(mActivity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
                    // The PickImage extra travels with the intent, but the launcher callback maps
                    // every result to PICK_FILE_REQUEST_Video regardless of it.
                    intent.putExtra("PickImage",PICK_FILE_REQUEST_Video)
                    galleryVideoResultLauncher.launch(intent)
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showRequestPermissionsInfoAlertDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }
    /**
     * A prompt that cannot be cancelled, so the user must choose a button. OK opens this app's
     * page in system settings, and Cancel finishes the whole host activity, not just this
     * fragment.
     */
    fun showRequestPermissionsInfoAlertDialog() {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle(R.string.permission_alert_dialog_title)
        builder.setMessage(R.string.permission_dialog_message)

        // Add action buttons
        builder.setPositiveButton(
            R.string.action_ok
        ) { dialog, id ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package-scheme URI built from the host's package name selects this app's details
            // page.
            val uri: Uri = Uri.fromParts("package", mActivity!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, id ->
                dialog.cancel()
                mActivity!!.finish()
            }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
    private fun showCompressLoading() {
        // Shown on the calling thread before any background work starts.
        NormalProgressDialog.showLoading(mActivity, "Compressing video", false)
    }

    private fun dismissCompressLoading() {
        // Posted to the UI thread because compressGalleryVideo calls it from the background
        // executor thread.
        mActivity!!.runOnUiThread(Runnable { NormalProgressDialog.stopLoading() })

    }

    /**
     * Compresses a video on a background thread into "compressed-video" under the app's external
     * files directory, then makes the compressed file the one to upload. On any failure the
     * loading dialog is closed and the picked source file is kept as the one to upload.
     */
    fun compressGalleryVideo(srcPath: String?, fragmentActivity: FragmentActivity?) {
        showCompressLoading()
        try {
            // AsyncTask.execute runs the Runnable on the shared serial executor. The outer catch
            // only covers failures to schedule it, not failures inside run.
            AsyncTask.execute(object : Runnable {
                override fun run() {
                    try {
                        val outputDir: File? =
                            MyApplication.mInstance.getExternalFilesDir(null)
                        val outputDirectory =
                            File(outputDir, "compressed-video")
                        // Creates the output folder on first use; later calls find it and skip
                        // mkdirs.
                        if (!outputDirectory.exists() || !outputDirectory.isDirectory) {
                            outputDirectory.mkdirs()
                        }
                        val compressFilepath: String? = SiliCompressor.with(fragmentActivity)
                            .compressVideo(srcPath, outputDirectory.absolutePath)
                        // The returned path becomes the upload path once it is checked for null.
                        Log.d("Compresspath", compressFilepath + "")
                        dismissCompressLoading()
                        // A null result throws here, after the first dismiss. The catch below then
                        // dismisses again and falls back to the source path.
                        val compressedPath: String = compressFilepath!!
                        // The field and view updates move to the UI thread. The path is stored
                        // even when offline, but the preview is drawn only when Utility.isOnline
                        // is true, with ic_video shown if Glide cannot load the file.
                        mActivity!!.runOnUiThread {
                            try {
                                capturedVideoPath=compressedPath
                                if (Utility.isOnline(mActivity!!)) {
                                    binding.ivCameraImagevideo.visibility=View.GONE
                                    binding.txtCaptureImagevideo.visibility=View.GONE
                                    binding.ivCaptureImagevideo.visibility=View.VISIBLE
                                    Glide.with(mActivity!!)
                                      .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_video))
                                        .load(Uri.parse(compressedPath))
                                        .into(binding.ivCaptureImagevideo)
                                }
                            } catch (ex: Exception) {
                                Log.e(MyApplication.TAG, "" + ex.message)
                            }
                        }
                    } catch (ex: Exception) {
                        dismissCompressLoading()
                        Log.e(MyApplication.TAG, "" + ex.message)
                        // On failure, the copy made by getPathFromUri becomes the upload path, set
                        // on the UI thread like the success case; a null source leaves the old
                        // path.
                        mActivity!!.runOnUiThread { if (srcPath != null) capturedVideoPath = srcPath }
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK or a result code of 100 is handled, so cancelled pickers end here without
        // any message. Each request code is tested in turn below. A null data on an image request
        // returns from the whole method.
        if (resultCode == Activity.RESULT_OK || resultCode==100) {
            try {
                // This is the recorder result from checkVideoCameraPermission. The file path
                // arrives in the path extra and is stored as is, without compression. An empty or
                // missing extra leaves the previous video path.
                if (requestCode==100){
                    if (data!=null){
                        if (!Utility.isNullOrEmpty(data.getStringExtra("path"))){
                            val videoFile=File(data.getStringExtra("path")!!)
                            capturedVideoPath= data.getStringExtra("path")!!
                        val videoUri=Uri.fromFile(videoFile)
                        // The preview depends on the online check, but the path stored above does
                        // not.
                        if (Utility.isOnline(mActivity!!)) {
                            binding.ivCameraImagevideo.visibility=View.GONE
                            binding.txtCaptureImagevideo.visibility=View.GONE
                            binding.ivCaptureImagevideo.visibility=View.VISIBLE
                            Glide.with(mActivity!!)
                               .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_video))
                                .load(videoUri)
                                .into(binding.ivCaptureImagevideo)
                        }
                        }
                    }
                }

                // Image slot one. lastPathSegment!! throws when data carries no URI; the catch at
                // the end absorbs that, so showImageData runs only for a real URI. The name is
                // only logged.
                if (requestCode==PICK_FILE_REQUEST){
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val fileName = uri?.lastPathSegment!!
                    Log.i("TAG", "File Name:$fileName")
                    showImageData(resultCode,data)

                }


                // Slot two, handled the same way as PICK_FILE_REQUEST.
                if (requestCode==PICK_FILE_REQUEST_Two){
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val fileName = uri?.lastPathSegment!!
                    Log.i("TAG", "File Name:$fileName")
                    showImageData(resultCode,data)

                }


                // Slot three, handled the same way as PICK_FILE_REQUEST.
                if (requestCode==PICK_FILE_REQUEST_Three){
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val fileName = uri?.lastPathSegment!!
                    Log.i("TAG", "File Name:$fileName")
                    showImageData(resultCode,data)

                }


                // Slot four, handled the same way as PICK_FILE_REQUEST.
                if (requestCode==PICK_FILE_REQUEST_Four){
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val fileName = uri?.lastPathSegment!!
                    Log.i("TAG", "File Name:$fileName")
                    showImageData(resultCode,data)

                }




                // Request code 5 is handled the same way as the image codes above.
                if (requestCode==PICK_FILE_REQUEST_Five){
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val fileName = uri?.lastPathSegment!!
                    Log.i("TAG", "File Name:$fileName")
                    showImageData(resultCode,data)

                }


                // Gallery video, reached both from pickVideoFromGallery and from the launcher
                // callback. getPathFromUri copies content URIs into a cache file first, so
                // compression reads a local file.
                if (requestCode==PICK_FILE_REQUEST_Video && resultCode == Activity.RESULT_OK && data != null) {
                    val selectedVideoUri = data.data
                    if (selectedVideoUri != null) {
                        val selectedPath: String? = getPathFromUri(mActivity!!, selectedVideoUri)
                        if (selectedPath != null) {
                            Log.d("error", "sucess")
                            // Compression runs in the background and sets capturedVideoPath later.
                            // The preview below uses the original URI right away, and the
                            // compressed file replaces it when online.
                            compressGalleryVideo(selectedPath, mActivity)

                            if (!Utility.isNullOrEmpty(selectedVideoUri.path)){
                                binding.ivCameraImagevideo.visibility=View.GONE
                                binding.txtCaptureImagevideo.visibility=View.GONE
                                binding.ivCaptureImagevideo.visibility=View.VISIBLE
                                Glide.with(mActivity!!)
                                    .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_video))
                                    .load(selectedVideoUri)
                                    .into(binding.ivCaptureImagevideo)
                            }
                        } else {
                            Log.d("error", "falied")
                        }

                    }
                } else {
                    // This else pairs only with the video test, so every result that is not an
                    // accepted gallery video, image results included, logs here.
                    Log.d("error", "dram")
                }
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Returns a readable file path for a picked video. A content URI is copied in full to a new
     * cache file and that file's path is returned. A file URI gives its own path. Any other
     * scheme, or a null stream, gives null. Each content call creates a new temp file, and this
     * method does not delete it.
     */
    @Throws(FileNotFoundException::class)
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var path: String? = null
        if ("content".equals(uri.scheme, ignoreCase = true)) { // content uri
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // use closes the input stream even when copying throws.
                val tempFile = inputStream.use { createTemporalFileFrom(it, context) }
                if (tempFile != null) {
                    path = tempFile.path
                }
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) { // file uri
            path = uri.path
        }
        return path
    }

    /**
     * Copies the stream in chunks of 8 * 1024 = 8192 bytes until read returns -1. An IOException
     * is printed and the file is still returned, so the caller may get a partly written file. The
     * output stream is closed in finally either way.
     */
    private fun createTemporalFileFrom(
        inputStream: InputStream,
        context: Context
    ): File? {
        var targetFile: File? = null
        var read: Int
        val buffer = ByteArray(8 * 1024)
        var outputStream: OutputStream? = null
        try {
            targetFile = createTemporalFile(context)
            outputStream = FileOutputStream(targetFile)
            // read holds the count from the latest call. For example, a 20000-byte stream copies
            // 8192, then 8192, then 3616 bytes, and stops when the next read returns -1.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return targetFile
    }

    private fun createTemporalFile(context: Context): File {
        // The name is tempFile_ plus the current time in milliseconds with an .mp4 extension,
        // placed in the external cache directory. Two calls in the same millisecond would produce
        // the same name.
        return File(context.externalCacheDir, "tempFile_" + System.currentTimeMillis() + ".mp4") // extension
    }
    
    /**
     * Receives a photo taken in CameraActivity. A missing file is ignored. Otherwise the photo is
     * compressed and the slot named by selectedSlot is filled; a null compressed path leaves every slot
     * unchanged.
     */
    override fun imageCallback(file: File?) {
        try {
            // A null or missing file is skipped without any message. The outer catch also covers
            // failures while building or starting the compressor task.
            if (file != null && file.exists()) {
                // VideoImageAsync is run with the file, and its compressedPhoto callback receives
                // the path used for the slot.
                VideoImageAsync(mActivity!!, file,object : PhotoCompressedListener{
                    override fun compressedPhoto(path: String) {
                        if (path!=null){
                            // selectedSlot is read when the callback runs. Values 1 to 4 pick a
                            // tile, while 0 or 6 pick none. Each branch shows the photo from
                            // Utility.getBitmap, stores the path for upload, and hides the
                            // placeholder icon and caption.
                            if(selectedSlot==1) {
                                binding.ivCaptureImageone.visibility = View.VISIBLE
                                binding.ivCaptureImageone.setImageBitmap(Utility.getBitmap(path))
                                capturedImgPath_one=path
                                binding.ivCameraImageone.visibility = View.GONE
                                binding.txtCaptureImageone.visibility = View.GONE
                            }


                            // With the constants as declared, the request-code comparison holds in
                            // each of these tests, so selectedSlot alone decides the slot.
                            if (selectedSlot==2 && PICK_FILE_REQUEST_Two==2){
                                binding.ivCaptureImagetwo.visibility=View.VISIBLE
                                binding.ivCaptureImagetwo.setImageBitmap(Utility.getBitmap(path))
                                capturedImgPath_two=path
                                binding.ivCameraImagetwo.visibility=View.GONE
                                binding.txtCaptureImagetwo.visibility=View.GONE
                            }

                            if (selectedSlot==3 && PICK_FILE_REQUEST_Three==3){
                                binding.ivCaptureImagethree.visibility=View.VISIBLE
                                binding.ivCaptureImagethree.setImageBitmap(Utility.getBitmap(path))
                                capturedImgPath_three=path
                                binding.ivCameraImagethree.visibility=View.GONE
                                binding.txtCaptureImagethree.visibility=View.GONE
                            }

                            if (selectedSlot==4 && PICK_FILE_REQUEST_Four==4){
                                binding.ivCaptureImagefour.visibility=View.VISIBLE
                                binding.ivCaptureImagefour.setImageBitmap(Utility.getBitmap(path))
                                capturedImgPath_four=path
                                binding.ivCameraImagefour.visibility=View.GONE
                                binding.txtCaptureImagefour.visibility=View.GONE
                            }

                        }
                    }
                }).execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CKDemo", "Exception in photo callback")
        }
    }



    /**
     * Resolves a gallery pick to a file path in imgPath, then compresses it into the slot named by
     * selectedSlot. It acts only on RESULT_OK with a non-null URI.
     */
    private fun showImageData(resultCode: Int, data: Intent?) {
        // isKitKat starts true and is cleared by every branch except the Drive documents
        // authority. Both outcomes below run the same compression and slot routing, so the flag
        // only chooses which copy of that code runs.
        var isKitKat = true
        if (data != null && data.data != null) {
            val uri = data.data!!
            if (resultCode == Activity.RESULT_OK) {
                // Cleared so a failed lookup cannot reuse the path of the previous pick.
                imgPath = ""
                if (DocumentsContract.isDocumentUri(
                        mActivity,
                        uri
                    )
                ) { // ExternalStorageProvider
                    // Document ids here take the form type:relative path. For example,
                    // primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, giving the external
                    // storage root plus /DCIM/a.jpg. An id without a colon makes split[1] throw,
                    // and onActivityResult's catch absorbs it.
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]

                        // This is for checking Main Memory
                        if ("primary".equals(type, ignoreCase = true)) {
                            imgPath = (Environment.getExternalStorageDirectory()
                                .toString() + "/"
                                    + split[1])
                            // This is for checking SD Card
                        } else {
                            // Other volumes: candidate roots are gathered from the
                            // EXTERNAL_STORAGE, SECONDARY_STORAGE and EMULATED_STORAGE_TARGET
                            // environment variables. When both the emulated target and
                            // EXTERNAL_STORAGE are empty, /storage/sdcard0 is used as the single
                            // primary candidate.
                            val pPath = Pattern.compile("/")
                            val strgList = HashSet<String>()
                            val rawExernalStorage =
                                System.getenv("EXTERNAL_STORAGE")
                            val rawSecondaryStoragesStr =
                                System.getenv("SECONDARY_STORAGE")
                            val rawEmulatedStorageTarget =
                                System.getenv("EMULATED_STORAGE_TARGET")
                            if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
                                if (TextUtils.isEmpty(rawExernalStorage)) {
                                    strgList.add("/storage/sdcard0")
                                } else {
                                    strgList.add(rawExernalStorage)
                                }
                            } else {
                                // For emulated storage, the last segment of the external storage
                                // path counts as a user id only if it parses as an integer. For
                                // example, /storage/emulated/0 yields 0, so the candidate becomes
                                // the target plus /0. A non-numeric segment adds the bare target.
                                var rawUserId =
                                    ""
                                val folders =
                                    pPath.split(Environment.getExternalStorageDirectory().absolutePath)
                                val lastFolder =
                                    folders[folders.size - 1]
                                var isDigit = false
                                try {
                                    Integer.valueOf(lastFolder)
                                    isDigit = true
                                } catch (ignored: NumberFormatException) {
                                }
                                rawUserId = if (isDigit) lastFolder else ""
                                // /storage/emulated/0[1,2,...]
                                if (TextUtils.isEmpty(rawUserId)) {
                                    strgList.add(rawEmulatedStorageTarget)
                                } else {
                                    strgList.add(rawEmulatedStorageTarget + File.separator + rawUserId)
                                }
                            }
                            // Add all secondary storages
                            if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
                                // All secondary SD cards split into an array
                                val rawSecondaryStorages =
                                    checkNotNull(rawSecondaryStoragesStr).split(File.pathSeparator.toRegex())
                                        .dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                // SECONDARY_STORAGE may list several roots separated by
                                // File.pathSeparator. Each root is added, and the HashSet drops
                                // duplicates.
                                Collections.addAll(strgList, *rawSecondaryStorages)
                            }
                            val strgAry =
                                strgList.toTypedArray<String>()
                            // Each candidate root is tried with the relative part appended. Every
                            // existing match overwrites imgPath, so the last match in HashSet
                            // iteration order wins. If none exists, imgPath stays empty.
                            for (storage in strgAry) {
                                val finalPath = storage + "/" + split[1]
                                if (File(finalPath).exists()) {
                                    imgPath = (storage + "/"
                                            + split[1])
                                }
                            }
                        }
                        isKitKat = false
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        val id: String = DocumentsContract.getDocumentId(uri)
                        val contentUri: Uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id.toLong()
                        )
                        var cursor: Cursor? = null
                        val column = "_data"
                        val projection = arrayOf(column)
                        try {
                            cursor = mActivity!!.contentResolver.query(
                                contentUri,
                                projection,
                                null,
                                null,
                                null
                            )
                            // With no row returned, imgPath stays empty.
                            if (cursor != null && cursor.moveToFirst()) {
                                val column_index: Int =
                                    cursor.getColumnIndexOrThrow(column)
                                imgPath = cursor.getString(column_index)
                            }
                        } finally {
                            cursor?.close()
                        }
                        isKitKat = false
                    } else if ("com.android.providers.media.documents" == uri.authority) {
                        // Media provider: the type prefix picks the images, video or audio table,
                        // and the part after the colon is the row id for the _id=? selection. For
                        // example, image:42 queries the images table for _id 42. Any other type
                        // leaves contentUri null, and the !! below throws into onActivityResult's
                        // catch.
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        var contentUri: Uri? = null
                        if ("image" == type) {
                            contentUri =
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == type) {
                            contentUri =
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == type) {
                            contentUri =
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        var cursor: Cursor? = null
                        val column = "_data"
                        val projection = arrayOf(column)
                        try {
                            cursor = mActivity!!.contentResolver.query(
                                contentUri!!, projection, selection, selectionArgs,
                                null
                            )
                            // With no row returned, imgPath stays empty.
                            if (cursor != null && cursor.moveToFirst()) {
                                val column_index: Int =
                                    cursor.getColumnIndexOrThrow(column)
                                imgPath = cursor.getString(column_index)
                            }
                        } finally {
                            cursor?.close()
                        }
                        isKitKat = false
                    } else if ("com.google.android.apps.docs.storage" != uri.authority) {
                        // Any other authority, apart from the Drive documents one, ends here with
                        // no lookup. The Drive authority keeps isKitKat true. In both cases
                        // imgPath stays empty.
                        isKitKat = false
                    }
                    // MediaStore (and general)
                } else {
                    // Not a document URI. Content URIs are queried directly for
                    // MediaStore.Images.Media.DATA, file URIs give their own path, and other
                    // schemes leave imgPath empty.
                    if ("content".equals(uri.scheme, ignoreCase = true)) {
                        val projection = arrayOf(
                            MediaStore.Images.Media.DATA
                        )
                        var cursor: Cursor? = null
                        try {
                            cursor = mActivity!!.contentResolver.query(
                                uri,
                                projection,
                                null,
                                null,
                                null
                            )
                            // With no row returned, imgPath stays empty.
                            if (cursor != null && cursor.moveToFirst()) {
                                val column_index: Int =
                                    cursor.getColumnIndexOrThrow(projection[0])
                                imgPath = cursor.getString(column_index)
                            }
                        } finally {
                            cursor?.close()
                        }
                    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                        imgPath = uri.path!!
                    }
                    isKitKat = false
                }
                // An empty or missing imgPath makes exists return false, so an unresolved pick
                // ends here without any message to the user.
                if (isKitKat) {
                    try {
                        val file = File(imgPath)
                        if (file.exists()) {
                                VideoImageAsync(mActivity!!, file,object : PhotoCompressedListener{
                                    override fun compressedPhoto(path: String) {
                                        if (path!=null){
                                            // selectedSlot, set by the last slot tapped in onClick,
                                            // decides which image slot receives the compressed
                                            // file. The video value 6 matches none of these.
                                            if(selectedSlot==1) {
                                                binding.ivCaptureImageone.visibility = View.VISIBLE
                                                binding.ivCaptureImageone.setImageBitmap(Utility.getBitmap(path))
                                                capturedImgPath_one=path
                                                binding.ivCameraImageone.visibility = View.GONE
                                                binding.txtCaptureImageone.visibility = View.GONE
                                            }

                                            if (selectedSlot==2 && PICK_FILE_REQUEST_Two==2){
                                                binding.ivCaptureImagetwo.visibility=View.VISIBLE
                                                binding.ivCaptureImagetwo.setImageBitmap(Utility.getBitmap(path))
                                                capturedImgPath_two=path
                                                binding.ivCameraImagetwo.visibility=View.GONE
                                                binding.txtCaptureImagetwo.visibility=View.GONE
                                            }

                                            if (selectedSlot==3 && PICK_FILE_REQUEST_Three==3){
                                                binding.ivCaptureImagethree.visibility=View.VISIBLE
                                                binding.ivCaptureImagethree.setImageBitmap(Utility.getBitmap(path))
                                                capturedImgPath_three=path
                                                binding.ivCameraImagethree.visibility=View.GONE
                                                binding.txtCaptureImagethree.visibility=View.GONE
                                            }

                                            if (selectedSlot==4 && PICK_FILE_REQUEST_Four==4){
                                                binding.ivCaptureImagefour.visibility=View.VISIBLE
                                                binding.ivCaptureImagefour.setImageBitmap(Utility.getBitmap(path))
                                                capturedImgPath_four=path
                                                binding.ivCameraImagefour.visibility=View.GONE
                                                binding.txtCaptureImagefour.visibility=View.GONE
                                            }

                                        }
                                    }
                                }).execute()

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Log.e("CKDemo", "Exception in photo callback")
                    }
                } else {
                    try {
                        val file = File(imgPath)
                        if (file.exists()) {
                            // Same slot routing as the isKitKat branch above, driven by
                            // selectedSlot at callback time.
                            VideoImageAsync(mActivity!!, file,object : PhotoCompressedListener{
                                override fun compressedPhoto(path: String) {
                                    if (path!=null){
                                        if(selectedSlot==1) {
                                            binding.ivCaptureImageone.visibility = View.VISIBLE
                                            binding.ivCaptureImageone.setImageBitmap(Utility.getBitmap(path))
                                            capturedImgPath_one=path
                                            binding.ivCameraImageone.visibility = View.GONE
                                            binding.txtCaptureImageone.visibility = View.GONE
                                        }

                                        if (selectedSlot==2 && PICK_FILE_REQUEST_Two==2){
                                            binding.ivCaptureImagetwo.visibility=View.VISIBLE
                                            binding.ivCaptureImagetwo.setImageBitmap(Utility.getBitmap(path))
                                            capturedImgPath_two=path
                                            binding.ivCameraImagetwo.visibility=View.GONE
                                            binding.txtCaptureImagetwo.visibility=View.GONE
                                        }

                                        if (selectedSlot==3 && PICK_FILE_REQUEST_Three==3){
                                            binding.ivCaptureImagethree.visibility=View.VISIBLE
                                            binding.ivCaptureImagethree.setImageBitmap(Utility.getBitmap(path))
                                            capturedImgPath_three=path
                                            binding.ivCameraImagethree.visibility=View.GONE
                                            binding.txtCaptureImagethree.visibility=View.GONE
                                        }

                                        if (selectedSlot==4 && PICK_FILE_REQUEST_Four==4){
                                            binding.ivCaptureImagefour.visibility=View.VISIBLE
                                            binding.ivCaptureImagefour.setImageBitmap(Utility.getBitmap(path))
                                            capturedImgPath_four=path
                                            binding.ivCameraImagefour.visibility=View.GONE
                                            binding.txtCaptureImagefour.visibility=View.GONE
                                        }

                                    }
                                }
                            }).execute()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Log.e("CKDemo", "Exception in photo callback")
                    }
                }
            }
        }
    }









    /**
     * Requests camera and both storage permissions, and only a CAMERA denial stops the flow.
     * CameraFragment.setBothlensFacing(true) is called before CameraActivity starts with
     * pageAction set to true. The activity is started without a request code, so onActivityResult
     * never sees it and camera photos reach the slots only through imageCallback.
     */
    private fun checkCameraPermission() {

        Dexter.withActivity(mActivity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.deniedPermissionResponses.any { it.permissionName == Manifest.permission.CAMERA }) return
                    CameraFragment.setBothlensFacing(true)
                    startActivity(Intent(mActivity, CameraActivity::class.java).putExtra("pageAction", true)  )

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request at once, without a rationale dialog.
                    token.continuePermissionRequest()
                }
            }).check()

    }


    /**
     * Loads earlier feedback for this farmer and binds it to the collapsible list. A progress
     * dialog covers the request. Every outcome dismisses it first and then, if the fragment is
     * still attached, shows either the collapsed list or a warning with the list hidden.
     */
    private fun FarmerFeedbackList() {

        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        var model =  FarmerFeedbackListRequestModel()

        // The request fields are filled only when a login is stored; without one, the request
        // model is sent as constructed. STATUS is sent as P and IS_ACTIVE as true.
        if (LoginDataHelper.getLogin(mActivity)!=null){
            model.SEARCH=""
            model.ID=farmerDetailsModel!!.FARMER_ID
            model.STATUS="P"
            model.IS_ACTIVE =true
        }

      // The Retrofit instance is unwrapped with !!. enqueue runs the call asynchronously and
      // delivers both callbacks on the main thread.
      val retrofit: Retrofit = MyApplication.mInstance.getIamLoginRetrofitInstance()!!
        var call = retrofit.create(Api::class.java).getFarmerFeedbackList(model)
        println("API url ---" + call.request().url)
        println("API request  ---" + Gson().toJson(model))
        call.enqueue(object : Callback<FarmerFeedbackListResponseModel> {
            override fun onResponse(call: Call<FarmerFeedbackListResponseModel>, response: Response<FarmerFeedbackListResponseModel>) {
                progressDialog.dismiss()
                // The dialog is dismissed before the isAdded check so it never stays on screen.
                // After detach, binding and requireActivity are not touched.
                if (!isAdded) return

                try {
                    if (!Utility.isNullOrEmpty(response?.body()?.toString())) {
                        // The body is converted back into JSON with Gson so that STATUS and
                        // MESSAGE can be read by key.
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (!Utility.isNullOrEmpty(jsonObject.toString())) {
                            println("API Response --- $jsonObject")
                            // A missing "STATUS" key throws JSONException, which the catch below
                            // handles like any other failure.
                            val status = jsonObject.getBoolean("STATUS")

                            if (status) {
                                // A null list from the server is treated as an empty one.
                                val farmerfeedbacklistres = response.body()!!.FARMERFEEDBACKLISTRES ?: ArrayList()
                                farmerfeedbacklistres.let{ farmerfeedbackList ->

                                    if (farmerfeedbackList.size>0){
                                        // The old list object is cleared before the field is
                                        // pointed at the new one.
                                        arListFarmerFeedback?.clear()
                                        arListFarmerFeedback = farmerfeedbackList
                                        bindFarmerFeedbackData(farmerfeedbacklistres,mActivity)


                                        // A fresh load always starts collapsed with the plus
                                        // button showing; the user expands it through imgplus.
                                        binding.rvFarmerFeedback.visibility = View.GONE
                                        binding.imgplus.visibility = View.VISIBLE
                                        binding.imgminus.visibility = View.GONE




                                    }
                                    else {
                                        Utility.snackBar(
                                            binding.rootLayout,
                                        requireActivity().resources.getString(R.string.no_farmer_feedback_found), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                                        )
                                        binding.rvFarmerFeedback.visibility = View.GONE
                                        binding.imgplus.visibility = View.VISIBLE
                                        binding.imgminus.visibility = View.GONE
                                    }

                                }


                            } else {
                                // The server MESSAGE is only printed, and the user sees the
                                // generic warning text.
                                println("API Response --" + jsonObject.getString("MESSAGE"))

                                Utility.snackBar(
                                    binding.rootLayout,
                                    requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                                binding.rvFarmerFeedback.visibility = View.GONE
                                binding.imgplus.visibility = View.VISIBLE
                                binding.imgminus.visibility = View.GONE

                            }
                        } else {
                            println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                            Utility.snackBar(
                                binding.rootLayout,
                                requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.rvFarmerFeedback.visibility = View.GONE
                            binding.imgplus.visibility = View.VISIBLE
                            binding.imgminus.visibility = View.GONE
                        }
                    } else {
                        println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                        binding.rvFarmerFeedback.visibility = View.GONE
                        binding.imgplus.visibility = View.VISIBLE
                        binding.imgminus.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                    binding.rvFarmerFeedback.visibility = View.GONE
                    binding.imgplus.visibility = View.VISIBLE
                    binding.imgminus.visibility = View.GONE
                }
            }
            // Network and conversion failures show the same generic warning and the same hidden
            // list.
            override fun onFailure(call: Call<FarmerFeedbackListResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                println("API Response --$t")
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.rvFarmerFeedback.visibility = View.GONE
                binding.imgplus.visibility = View.VISIBLE
                binding.imgminus.visibility = View.GONE
            }
        })
    }



    /**
     * Builds a new adapter, layout manager and animator on every call, so a reload replaces the
     * whole list instead of updating it.
     */
    internal fun bindFarmerFeedbackData(farmerfeedbacklistres: ArrayList<FarmerFeedbackModelList>?,mActivity: FragmentActivity?) {
         farmerFeedbackListAdapter =  FarmerFeedbackListAdapter(farmerfeedbacklistres,mActivity)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.rvFarmerFeedback.layoutManager = mLayoutManager
        binding.rvFarmerFeedback.itemAnimator = DefaultItemAnimator()
        binding.rvFarmerFeedback.adapter = farmerFeedbackListAdapter
       farmerFeedbackListAdapter.setItemListener(farmerFeedbackListner)
    }


    /**
     * Item clicks arrive with a position and a uri string and are ignored.
     */
    private val farmerFeedbackListner =
        object : FarmerFeedbackListAdapter.farmerFeedbackListner {
            override fun OnItemClick(position: Int, uri: String) {

            }
        }


    /**
     * Submits the form twice: once as a SaveFarmerFeedbackModel handed to FarmerFeedbackHelper
     * before any network work, and once as a multipart request. A shared uniqueId ties the two. A
     * STATUS true response deletes the stored copy, and any other outcome leaves it in place here.
     */
    private fun saveFarmerFeedback() {

        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val tmpStmp= Utility.dateStringWithTimeFarmer(Date()).toString()
        // uniqueId joins CONTACT_NO with the first six dash-separated parts of
        // Utility.dateStringWithTimeFarmer, using underscores. Parts a-b-c-d-e-f give
        // CONTACT_NO_a_b_c_d_e_f, so two submits in the same time unit share an id. Fewer than six
        // parts throws ArrayIndexOutOfBoundsException.
        val spits = tmpStmp.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val uniqueId = farmerDetailsModel!!.CONTACT_NO+ "_" +
                spits[0] + "_" + spits[1] + "_" + spits[2] + "_" + spits[3] +
                "_" + spits[4] + "_" + spits[5]


        val  multipartBuilder =MultipartBody.Builder().setType(MultipartBody.FORM)
        // Without a stored login, createdId keeps its previous value, which is empty on first use.
        var loginDetailsModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        if (loginDetailsModel!=null){
            createdId=loginDetailsModel.USER_ID!!
        }
        // Only non-empty preferences overwrite the fields, so an empty preference reuses the
        // earlier value or the initial empty string.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude")))  latitude = Utility.getStringPreference("latitude")
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude")))   longitude =  Utility.getStringPreference("longitude")
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY")))   languageId = Utility.getStringPreference("LANGUAGE_KEY")
        // The form fields mirror the local model. The !! on languageId, createdId, CONTACT_NO,
        // SALES_PERSON, latitude and longitude throws if any of them is null. SALES_PERSON comes
        // from farmerDetailsModel, not from the edit text that validation checked.
        multipartBuilder.addFormDataPart("FARMER_ID", farmerDetailsModel!!.FARMER_ID.toString())
            .addFormDataPart("LANGUAGE_ID",languageId!!)
            .addFormDataPart("CREATED_BY",createdId!!)
            .addFormDataPart("CROP",farmerDetailsModel!!.PRODUCT_ID.toString())
            .addFormDataPart("CONTACT_NO",farmerDetailsModel!!.CONTACT_NO!!)
            .addFormDataPart("SALES_PERSON",farmerDetailsModel!!.SALES_PERSON!!)
            .addFormDataPart("CROP_TYPE",farmerDetailsModel!!.PRODUCTCATEGORY_ID.toString())
            .addFormDataPart("SEED_CODE_NAME","")
            .addFormDataPart("FERTILIZER",binding.edtFertilizer.text.toString())
            .addFormDataPart("IRRIGATION",binding.edtIrrigration.text.toString())
            .addFormDataPart("PESTIFUNGICIDES",binding.edtPestiFungicides.text.toString())
            .addFormDataPart("DISEASE",binding.edtDisease.text.toString())
            .addFormDataPart("REMARKS",binding.edtRemarks.text.toString())
            .addFormDataPart("LATITUTE",latitude!!)
            .addFormDataPart("LONGITUDE",longitude!!)
            .addFormDataPart("SOWING_DATE",binding.txtSowingDate.text.toString())
             .addFormDataPart("UNIQUEID",uniqueId)

        // Each non-empty photo path is attached as a file part named after its slot, using the
        // file's own name. OkHttp reads the file when the body is written, not here.
        if (!Utility.isNullOrEmpty(capturedImgPath_one)){
            val tmpFile = File(capturedImgPath_one)
            multipartBuilder.addFormDataPart(
                "UPLOADFILE1", tmpFile.getName(),
                RequestBody.create(MultipartBody.FORM, tmpFile)
            )
            Log.d("UPLOADFILE1", tmpFile.name)
        }
        if (!Utility.isNullOrEmpty(capturedImgPath_two)){
            val tmpFile = File(capturedImgPath_two!!)
            multipartBuilder.addFormDataPart(
                "UPLOADFILE2", tmpFile.getName(),
                RequestBody.create(MultipartBody.FORM, tmpFile)
            )
            Log.d("UPLOADFILE2", tmpFile.name)
        }
        if (!Utility.isNullOrEmpty(capturedImgPath_three)){
            val tmpFile = File(capturedImgPath_three!!)
            multipartBuilder.addFormDataPart(
                "UPLOADFILE3", tmpFile.getName(),
                RequestBody.create(MultipartBody.FORM, tmpFile)
            )
            Log.d("UPLOADFILE3", tmpFile.name)
        }

        if (!Utility.isNullOrEmpty(capturedImgPath_four)){
            val tmpFile = File(capturedImgPath_four!!)
            multipartBuilder.addFormDataPart(
                "UPLOADFILE4", tmpFile.getName(),
                RequestBody.create(MultipartBody.FORM, tmpFile)
            )
            Log.d("UPLOADFILE4", tmpFile.name)
        }
        // The video part carries whichever path was stored last: the compressed copy for gallery
        // picks (the picked copy if compression failed), or the recorded file as returned.
        if (!Utility.isNullOrEmpty(capturedVideoPath)){
            val tmpFile = File(capturedVideoPath)
            // The video goes in its own part named VIDEOUPLOAD, built the same way as the photo
            // parts.
            multipartBuilder.addFormDataPart(
                "VIDEOUPLOAD", tmpFile.getName(),
                RequestBody.create(MultipartBody.FORM, tmpFile)
            )
            Log.d("UPLOADFILE1", tmpFile.name)
        }

        val requestBody: RequestBody =  multipartBuilder.build()
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

       // The local model carries the same values with some differences: CROP is set only for a
       // non-zero PRODUCT_ID, and an empty CONTACT_NO or SALES_PERSON becomes an empty string.
       // toInt on createdId throws NumberFormatException for a non-numeric id, which stops the
       // submit here.
       var saveFarmerFeedbackModel =  SaveFarmerFeedbackModel()
           saveFarmerFeedbackModel.FARMER_ID=farmerDetailsModel!!.FARMER_ID
           saveFarmerFeedbackModel.LANGUAGE_ID=languageId
           saveFarmerFeedbackModel.CREATED_BY=createdId!!.toInt()
        if (farmerDetailsModel!!.PRODUCT_ID!= 0) saveFarmerFeedbackModel.CROP=farmerDetailsModel!!.PRODUCT_ID
        if (!Utility.isNullOrEmpty(farmerDetailsModel!!.CONTACT_NO))  saveFarmerFeedbackModel.CONTACT_NO=farmerDetailsModel!!.CONTACT_NO else saveFarmerFeedbackModel.CONTACT_NO=""
        if (!Utility.isNullOrEmpty(farmerDetailsModel!!.SALES_PERSON))  saveFarmerFeedbackModel.SALES_PERSON=farmerDetailsModel!!.SALES_PERSON else saveFarmerFeedbackModel.SALES_PERSON=""
        if (!Utility.isNullOrEmpty(farmerDetailsModel!!.PRODUCTCATEGORY_ID.toString()))  saveFarmerFeedbackModel.CROP_TYPE=farmerDetailsModel!!.PRODUCTCATEGORY_ID.toString() else saveFarmerFeedbackModel.CROP_TYPE=""
           saveFarmerFeedbackModel.SEED_CODE_NAME=""
           saveFarmerFeedbackModel.FERTILIZER=binding.edtFertilizer.text.toString()
           saveFarmerFeedbackModel.IRRIGATION=binding.edtIrrigration.text.toString()
           saveFarmerFeedbackModel.PESTIFUNGICIDES=binding.edtPestiFungicides.text.toString()
           saveFarmerFeedbackModel.DISEASE=binding.edtDisease.text.toString()
           saveFarmerFeedbackModel.REMARKS=binding.edtRemarks.text.toString()
           saveFarmerFeedbackModel.LATITUTE=latitude
           saveFarmerFeedbackModel.LONGITUDE=longitude
           saveFarmerFeedbackModel.SOWING_DATE=binding.txtSowingDate.text.toString()
           saveFarmerFeedbackModel.UNIQUEID=uniqueId
           // ISVISITED is always true for records saved from this form.
           saveFarmerFeedbackModel.ISVISITED=true

        // Only non-empty attachment paths are set on the model; an empty slot is left unset.
        if (!Utility.isNullOrEmpty(capturedImgPath_one)){
            saveFarmerFeedbackModel.UPLOADFILE1=capturedImgPath_one
        }
        if (!Utility.isNullOrEmpty(capturedImgPath_two)){
            saveFarmerFeedbackModel.UPLOADFILE2=capturedImgPath_two
        }
        if (!Utility.isNullOrEmpty(capturedImgPath_three)){
            saveFarmerFeedbackModel.UPLOADFILE3=capturedImgPath_three
        }
        if (!Utility.isNullOrEmpty(capturedImgPath_four)){
            saveFarmerFeedbackModel.UPLOADFILE4=capturedImgPath_four
        }
        if (!Utility.isNullOrEmpty(capturedVideoPath)){
            saveFarmerFeedbackModel.VIDEOUPLOAD=capturedVideoPath
        }
        // Stored before the request is enqueued, so a copy exists whatever the network outcome.
        FarmerFeedbackHelper.saveFarmerFeedbackData(saveFarmerFeedbackModel, mActivity)


      val retrofit: Retrofit = MyApplication.mInstance.getIamLoginRetrofitInstance()!!
        var call = retrofit.create(Api::class.java).saveFarmerFeedbackData(requestBody)
        println("API url ---" + call.request().url)
        println("API request  ---" + Gson().toJson(requestBody))
        call.enqueue(object : Callback<SaveFarmerFeedbackResponseModel> {
            override fun onResponse(call: Call<SaveFarmerFeedbackResponseModel>, response: Response<SaveFarmerFeedbackResponseModel>) {
                progressDialog.dismiss()
                if (!isAdded) {
                    // Saved on the server: drop the offline copy even though the screen is gone.
                    if (response.body()?.STATUS == true) FarmerFeedbackHelper.deleteByUniqueId(uniqueId, mActivity)
                    return
                }
                try {
                    if (!Utility.isNullOrEmpty(response?.body()?.toString())) {
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (!Utility.isNullOrEmpty(jsonObject.toString())) {
                            println("API Response --- $jsonObject")
                            // A missing STATUS key throws JSONException and ends in the generic
                            // warning below.
                            val status = jsonObject.getBoolean("STATUS")

                            if (status) {
                                // Success shows the server MESSAGE in green, deletes the stored
                                // copy, and after 1000 ms goes back if the fragment is still
                                // attached, so the snackbar shows for about a second first.
                                Utility.snackBar(
                                    binding.rootLayout,
                                    jsonObject.getString("MESSAGE"), 3*1000, ContextCompat.getColor(requireContext(), R.color.green)
                                )

                                FarmerFeedbackHelper.deleteByUniqueId(uniqueId, mActivity)
                                Handler(Looper.getMainLooper()).postDelayed(java.lang.Runnable {

                                    if (isAdded) mActivity!!.onBackPressedDispatcher.onBackPressed()
                                }, 1000)

                            } else {
                                // On STATUS false, the stored copy and the form both stay. A retry
                                // builds a new uniqueId and stores another copy.
                                println("API Response --" + jsonObject.getString("MESSAGE"))

                                Utility.snackBar(
                                    binding.rootLayout,
                                    requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                                )

                            }
                        } else {
                            println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                            Utility.snackBar(
                                binding.rootLayout,
                                requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("API Response --" + requireActivity().resources.getString(R.string.something_went_wrong_try_again))
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Failure neither deletes the stored copy nor navigates away; the form stays as
            // filled.
            override fun onFailure(call: Call<SaveFarmerFeedbackResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                println("API Response --$t")
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.something_went_wrong_try_again), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Checks the required fields top to bottom and stops at the first empty one, showing its
     * message and focusing it. Sales person and sowing date are normally filled from the model by
     * updateUI. The attachment check comes last: it fails when all four image paths are empty and
     * capturedVideoPath equals the empty string.
     */
    private fun saveFeedbackValidation(): Boolean {
        when {
            Utility.isNullOrEmpty(binding.edtSalsePerson.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_sales_person), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtSalsePerson.requestFocus()
                return false
            }
            Utility.isNullOrEmpty(binding.txtSowingDate.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_showing_date), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.txtSowingDate.requestFocus()
                return false
            }

            Utility.isNullOrEmpty(binding.edtFertilizer.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_fertilizer), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtFertilizer.requestFocus()
                return false
            }

            Utility.isNullOrEmpty(binding.edtIrrigration.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_irrigration), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtIrrigration.requestFocus()
                return false
            }
            Utility.isNullOrEmpty(binding.edtPestiFungicides.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_pestiFungicides), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtPestiFungicides.requestFocus()
                return false
            }

            Utility.isNullOrEmpty(binding.edtDisease.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_disease), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtDisease.requestFocus()
                return false
            }
            Utility.isNullOrEmpty(binding.edtRemarks.text.toString()) -> {
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.please_enter_remark), 3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                binding.edtRemarks.requestFocus()
                return false
            }

            // A gallery video that is still compressing has not set capturedVideoPath yet, so a
            // submit during compression counts as having no video.
            Utility.isNullOrEmpty(capturedImgPath_one) && Utility.isNullOrEmpty(capturedImgPath_two)
                    && Utility.isNullOrEmpty(capturedImgPath_three) &&
                    Utility.isNullOrEmpty(capturedImgPath_four) && capturedVideoPath.equals("",true) -> {
                Utility.snackBar(
                    binding.rootLayout, requireActivity().resources
                        .getString(R.string.please_select_any_one_image_or_video),
                    3*1000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Opens the system picker on the video media table through the fragment's
     * startActivityForResult. The result reaches the PICK_FILE_REQUEST_Video branch directly, not
     * through galleryVideoResultLauncher.
     */
    private fun pickVideoFromGallery() {
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
            PICK_FILE_REQUEST_Video
        )
    }



    /**
     * Rebuilds four section headers as HTML. Each is the label wrapped in a font tag whose color
     * is the Int from getColor for color_6B7C91, written as a decimal string. A second font span
     * with its own fixed color holds an asterisk. All four headers use the same pattern and differ
     * only in label and target view.
     */
    private fun setChangeTextColorOrSticky() {
        val fertilizerText = "<font color=" + resources.getColor(R.color.color_6B7C91).toString() + ">" +
                resources.getString(R.string.fertilizer) + "</font> <font color=#cc0029>*</font>"
        binding.txtFertilizerHeader.text = Html.fromHtml(fertilizerText, HtmlCompat.FROM_HTML_MODE_LEGACY)


        val IrrigationText = "<font color=" + resources.getColor(R.color.color_6B7C91).toString() + ">" +
                resources.getString(R.string.irrigation) + "</font> <font color=#cc0029>*</font>"
        binding.txtIrrigationHeader.text = Html.fromHtml(IrrigationText, HtmlCompat.FROM_HTML_MODE_LEGACY)


        val DiseaseText = "<font color=" + resources.getColor(R.color.color_6B7C91).toString() + ">" +
                resources.getString(R.string.disease) + "</font> <font color=#cc0029>*</font>"
        binding.txtDiseaseHeader.text = Html.fromHtml(DiseaseText, HtmlCompat.FROM_HTML_MODE_LEGACY)



        val PestiFungicidesText = "<font color=" + resources.getColor(R.color.color_6B7C91).toString() + ">" +
                resources.getString(R.string.pestiFungicides) + "</font> <font color=#cc0029>*</font>"
        binding.txtPestiFungicidesHeader.text = Html.fromHtml(PestiFungicidesText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

}
