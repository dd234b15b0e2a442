/*
 * Lets the user get a video by recording it in VideoCameraActivity or by choosing one from the
 * device gallery, then shows it in VideoGalleryPreviewFragment, which replaces the content of
 * rootLayout. Tapping the browse button opens GalleryBottomSheetFragment: position 0 checks
 * permissions and starts the camera, and position 1 opens the gallery picker. onActivityResult
 * tells the two flows apart by request code. Camera results go straight to the preview. A gallery
 * content URI is first copied to a temp file in the external cache on a background thread, then
 * compressed into the compressed-video folder, and only then previewed. capturedVideoPath keeps
 * the path of the latest recorded or compressed video.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryBrowseBinding
import com.dranetor.ispbuddy.haldari.activities.VideoGalleryActivity
import com.dranetor.ispbuddy.haldari.videoModule.NormalProgressDialog
import com.dranetor.ispbuddy.haldari.videoModule.VideoCameraActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pin.video.compression.SiliCompressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class VideoGalleryBrowseFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach, before any view callback runs. Later code uses it for dialogs, the fragment
     * manager and runOnUiThread.
     */
    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentVideoGalleryBrowseBinding
    /**
     * Assigned in onViewCreated. onClick dereferences it with !!, so the button must not be
     * handled before the view is created.
     */
    var onDialogClosed: GalleryBottomSheetFragment.OnDialogClosed? = null
    private var bottomsheetopened: Boolean = false
    /**
     * Gallery request code. The camera flow uses the literal 100, so the two results can be told
     * apart.
     */
    val PICK_FILE_REQUEST_Video = 1
    /**
     * Stays empty until a recording comes back or a gallery video finishes compressing.
     */
    var capturedVideoPath: String = ""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_gallery_browse, container, false)
        return binding.root
    }
    var imageCapture = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only stores the open state that the bottom sheet reports.
        onDialogClosed = object : GalleryBottomSheetFragment.OnDialogClosed {
            override fun onDialogOpened(isOpened: Boolean) {
                bottomsheetopened = isOpened
            }
        }


        binding.btnBrowse.setOnClickListener(this)
        // Hides the host activity's lytGallery as soon as this fragment's view exists.
        updateUI()
    }

    private fun updateUI() {
        DisplayData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mActivity: FragmentActivity? = activity
        // Throws if no activity is attached. At this point in the lifecycle one is expected.
        this.mActivity = mActivity!!
    }



    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btnBrowse -> {
                        // The lambda gets the tapped row. Any position other than 0 or 1 does
                        // nothing.
                        val modalbottomsheet = GalleryBottomSheetFragment({ position: Int ->
                        if (position == 0) {
                            checkVideoCameraPermission()

                        } else if (position == 1) {

                            pickVideoFromGallery()

                        }
                    }, onDialogClosed!!
                    )
                    modalbottomsheet.show(mActivity.supportFragmentManager, modalbottomsheet.tag)
                }
            }
    }

    private fun checkVideoCameraPermission() {

        // Requests four permissions, but only CAMERA and RECORD_AUDIO decide the outcome. A denied
        // storage permission does not stop recording. If either required permission is denied,
        // nothing happens.
        Dexter.withContext(mActivity)
            .withPermissions(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val denied = report.deniedPermissionResponses.map { it.permissionName }
                    if (Manifest.permission.CAMERA !in denied && Manifest.permission.RECORD_AUDIO !in denied) {
                        val intent = Intent (mActivity, VideoCameraActivity::class.java)
                        // Request code 100 is matched in onActivityResult, where the recorded path
                        // is read.
                        startActivityForResult(intent, 100)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    // Continues without showing a rationale, so the system prompt appears again.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    private fun pickVideoFromGallery() {
        // Picks from the external video collection, and the result comes back under
        // PICK_FILE_REQUEST_Video.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, PICK_FILE_REQUEST_Video)
    }


    private fun showCompressLoading() {
        NormalProgressDialog.showLoading(mActivity, "Compressing video", false)
    }
    private fun dismissCompressLoading() {
        // Posted to the UI thread because it is called from the background compression task.
        mActivity.runOnUiThread {
            NormalProgressDialog.stopLoading()
        }
    }
    /**
     * Shows the loader on the calling thread, then compresses on the AsyncTask executor. The
     * original gallery URI is passed to the preview as its second argument.
     */
    fun compressGalleryVideo(srcPath: String?, fragmentActivity: FragmentActivity?, thumnailPath: Uri) {
        showCompressLoading()
        try {
            AsyncTask.execute {
                try {
                    val externalFilesDir = MyApplication.mInstance.getExternalFilesDir(null)
                    val vidFolder = File(externalFilesDir, "compressed-video")
                    // Creates the output folder on first use.
                    if (!vidFolder.exists() || !vidFolder.isDirectory) {
                        vidFolder.mkdirs()
                    }
                    val desPath = vidFolder.absolutePath
                    // The output file is written inside the compressed-video folder, and its path
                    // is returned in compressedPath.
                    val compressedPath = SiliCompressor.with(fragmentActivity).compressVideo(srcPath, desPath)
                    Log.d("Compresspath", "" + compressedPath)
                    dismissCompressLoading()
                    // If the compressor returns null, !! throws, and the catch below dismisses the
                    // loader and logs the error.
                    capturedVideoPath=compressedPath!!
                    // Fragment transactions are posted back to the UI thread.
                    mActivity.runOnUiThread {
                        val fragment = VideoGalleryPreviewFragment(Uri.parse(compressedPath),thumnailPath)
                        Utility.replaceFragment(fragment, mActivity.supportFragmentManager, R.id.rootLayout)
                    }


                } catch (e: Exception) {
                    // Dismisses the loader on any failure so it does not stay on screen.
                    dismissCompressLoading()
                    Log.e("exceptiojns", "" + e.message)
                }
            }
        } catch (e: Exception) {
            // Catches only errors from scheduling the task. Failures inside the task are handled
            // by the inner catch.
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result from VideoCameraActivity carries the recorded file path
        if(requestCode==100 && data != null){
            // Requires a non-empty "path" extra. resultCode is not checked here, so any returned
            // intent with a path opens the preview.
            if (!Utility.isNullOrEmpty(data.getStringExtra("path")))
            {
                val file  = File(data.getStringExtra("path"))
                capturedVideoPath= data.getStringExtra("path")!!
                val uri = Uri.fromFile(file)
                // The preview gets only the file URI, unlike the gallery flow, which also passes
                // the source URI.
                val fragment = VideoGalleryPreviewFragment(uri)
                Utility.replaceFragment(fragment, mActivity.supportFragmentManager, R.id.rootLayout)


            }
        }
        if (requestCode == PICK_FILE_REQUEST_Video && resultCode == Activity.RESULT_OK && data != null) {
                val selectedVideoUri = data.data
                if (selectedVideoUri !=null) {
                    AsyncTask.execute {
                    // Copies the content on a worker thread because the video can be large.
                    val videoPath = getPathFromUri(mActivity, selectedVideoUri)
                    mActivity.runOnUiThread {
                    if (videoPath !=null) {
                        Log.d("error","sucess")
                        // Runs on the UI thread, so showCompressLoading is called from the main
                        // thread.
                        compressGalleryVideo(videoPath,mActivity,selectedVideoUri)
                        Utility.isNullOrEmpty(selectedVideoUri.path)

                    } else {
                        Log.d("error","falied")

                    }
                    }
                    }
                }
        }else{

                // This else pairs with the gallery check, so it also runs for every camera result
                // with request code 100.
                Log.d("error","dram")

            }

    }



    // Copies the stream into a temporary file; I/O errors are logged and null is returned
    private fun createTemporalFileFrom(inputStream: InputStream, context: Context): File? {
        // Copies in 8 KiB chunks until read returns -1. After an IOException, null is
        // returned.
        var targetFile: File? = null
        var read: Int
        val buffer = ByteArray(8 * 1024)
        var outputStream: OutputStream? = null
        try {
            targetFile = createTemporalFile(context)
            outputStream = FileOutputStream(targetFile)
            // also assigns the byte count to read before it is compared with -1, and each chunk is
            // written as it arrives.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException, whether it comes from creating the file or from copying, makes the
            // method return null.
            targetFile = null
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return targetFile
    }

    private fun createTemporalFile(context: Context): File {
        // The name comes from the current time in milliseconds, and the extension is always .mp4
        // whatever the source format.
        return File(context.externalCacheDir, "tempFile_" + System.currentTimeMillis() + ".mp4") // extension type
    }

    fun getPathFromUri(context: Context, uri: Uri): String? {
        var path: String? = null
        // A content URI is copied to a temp file and a file URI uses its own path. Any other
        // scheme, or a null stream, returns null.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // use closes the input stream after the copy, even if the copy fails.
                path = inputStream.use { createTemporalFileFrom(it, context)?.path }
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            path = uri.path
        }
        return path
    }
    /**
     * Casts the host to VideoGalleryActivity, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    fun DisplayData() {
        (activity as VideoGalleryActivity).binding.lytGallery.visibility = View.GONE
    }
}
