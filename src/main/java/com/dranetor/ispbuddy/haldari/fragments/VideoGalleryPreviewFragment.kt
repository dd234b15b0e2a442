/*
 * Shows a preview of one chosen video and lets the user play it, discard it, or save it with a
 * title and description as a local record that is waiting to be uploaded. Both constructor
 * arguments are kept in fields. onAttach stores the host activity, and onViewCreated then wires
 * the three buttons and loads the thumbnail. onClick sends each tap to playback, the discard
 * dialog, or validation followed by a database save. The discard dialog clears uri, which the save
 * path checks. uploadVideoData sends the same title and description with the video file as a
 * multipart form to the server.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryPreviewBinding
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel
import com.dranetor.ispbuddy.models.EmployeeVideoUploadDataModel
import com.dranetor.ispbuddy.models.UserDetailsModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoGalleryPreviewFragment : Fragment, View.OnClickListener {

    lateinit var binding: FragmentVideoGalleryPreviewBinding
    private lateinit var mActivity: FragmentActivity
    /**
     * The video that is previewed, played, saved by its path and attached to an upload. Confirming
     * a discard sets it to null, and the no-argument constructor leaves it null.
     */
    var uri:Uri?=null
    /**
     * An optional separate thumbnail image. When it is null, updateUI loads a frame from the video
     * uri instead.
     */
    var thumnailPath:Uri?=null

    constructor(uri:Uri?,thumnailPath: Uri?) : super() {
        this.uri=uri
        this.thumnailPath=thumnailPath

    }

    constructor(uri: Uri?) : super() {
        this.uri=uri
    }
    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_gallery_preview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playIv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)


        updateUI()
    }

    private fun updateUI() {
        // When offline, no thumbnail is requested at all, even for a local uri. Only a warning
        // snackbar is shown.
        if(Utility.isOnline(mActivity))
        {

            // This local copy shadows the field. A null thumbnail becomes "", which selects the
            // branch that loads the video uri itself. For example, a null thumbnailPath leads to
            // load(uri). In both branches a failed load shows ic_video.
            var thumnailPath=thumnailPath?.toString() ?: ""
            if(Utility.isNullOrEmpty(thumnailPath)){
                Glide.with(mActivity)
                    .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_video))
                    .load(uri).into(binding.thumbnailIv)
            }else{
                Glide.with(mActivity)
                    .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_video))
                    .load(this.thumnailPath).into(binding.thumbnailIv)
            }

        } else{
            // view here is the fragment's root view, which already exists because updateUI runs
            // from onViewCreated.
            Utility.snackBar(view, resources.getString(R.string.no_internet_connection),1200,
                resources.getColor(R.color.warning))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, because updateUI and every click handler read
        // mActivity. Attach happens before view creation in the fragment lifecycle, so the field
        // is set in time.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.playIv->{
                if(Utility.isOnline(mActivity)){
                    val intent=Intent(mActivity,VideoPlayerActivity::class.java)
                    // Without a uri the player is started with no URI extra.
                    if (uri != null) {
                        intent.putExtra("URI",uri.toString())
                    }
                    startActivity(intent)
                } else{
                    Utility.snackBar(view, resources.getString(R.string.no_internet_connection),1200,
                        resources.getColor(R.color.warning))
                }
            }
            R.id.deleteIv->{
                // This avoids showing a dialog on an activity that is being finished.
                if(!mActivity.isFinishing)
                {

                    cancelDialog()
                }
            }
            R.id.submitBtn->{

                // Validation shows its own message and moves focus to the first empty field, so
                // nothing else is reported here on failure.
                if(Validation()){
                    val loginModel: UserDetailsModel? =LoginDataHelper.getLogin(mActivity)
                    // If no login is stored, the whole block is skipped silently, and the user
                    // gets no message.
                    loginModel?.let {
                        val path = uri?.path
                        if (path == null) {
                            // The video was discarded (or never set), so there is nothing to save.
                            Utility.snackBar(getView(), "Save video failure.",1200, mActivity.resources.getColor(R.color.warning))
                            return
                        }
                        val videoModel=EmployeeVideoUploadDataModel()
                        videoModel.VIDEO_PATH = path
                        videoModel.VIDEO_TITLE = binding.titleEt.text.toString()
                        videoModel.VIDEO_DESCRIPTION = binding.descriptionEt.text.toString()
                        videoModel.USER_NAME = it.FULL_NAME
                        // USER_CODE and USER_ID are both filled from the login's USER_ID.
                        videoModel.USER_CODE = it.USER_ID
                        videoModel.USER_ID = it.USER_ID
                        // false marks the record as not yet sent to the server.
                        videoModel.UPLOADED_STATUS = false
                        // Saved in the form that the Not Uploaded tab reads (Utility.stringToDateString).
                        videoModel.CREATED_ON = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa", Locale.ENGLISH).format(Date())
                        val isSaved=EmployeeVideoUploadDataHelper.saveVideoUploadData(videoModel,mActivity)
                        if(isSaved)
                            // The save result is the only signal of success. A false result keeps
                            // the user on this screen with the form intact so they can retry.
                            Utility.replaceFragment(VideoGallerySuccessFragment("Video Saved Successfully."), mActivity.supportFragmentManager, R.id.rootLayout)
                        else{
                            Utility.snackBar(getView(), "Save video failure.",1200,
                                mActivity.resources.getColor(R.color.warning))
                        }
                    }



                }
            }
        }

    }

    /**
     * Builds the discard confirmation from dialog_warning. Only "yes" changes state; "no" just
     * closes the dialog.
     */
    private fun cancelDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_warning, null)
        val mDialog =
            Dialog(mActivity, R.style.DialogAnimation)
        mDialog.setContentView(view)
        val rl_alert = mDialog.findViewById<View>(R.id.rl_alert) as RelativeLayout
        try {
            val animation =
                AnimationUtils.loadAnimation(mActivity, R.anim.slide_up_dialog)
            rl_alert.background = ColorDrawable(android.graphics.Color.TRANSPARENT)
            // The animation is posted to this thread's looper, so it is assigned after show()
            // below has run. If the animation fails to load, the dialog still appears without it.
            val handler = Handler()
            handler.post { rl_alert.animation = animation }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val tv_yes = mDialog.findViewById<View>(R.id.yesTv) as TextView
        val tv_no = mDialog.findViewById<View>(R.id.noTv) as TextView

        tv_yes.setOnClickListener {
            // Clearing uri makes a later submit from this instance refuse to save.
            uri=null
            mDialog.dismiss()
            // The browse screen is shown after the dialog has closed, so the dialog does not
            // remain over the new screen.
            Utility.addFragment(VideoGalleryBrowseFragment(), mActivity.supportFragmentManager, R.id.rootLayout)

        }
        tv_no.setOnClickListener { mDialog.dismiss() }
        mDialog.show()
    }


    /**
     * Sends the video and its metadata as one multipart/form-data POST through the Api service.
     * The progress dialog opens first and is closed in both callbacks. If no login is stored,
     * nothing is sent, but the dialog has already been shown.
     */
    private fun uploadVideoData() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        val loginModel: UserDetailsModel? =
            LoginDataHelper.getLogin(mActivity)
        if (loginModel != null) {
            // These form fields are fixed values. FARMER_ID "0" and USER_TYPE "Emp" mark an
            // employee upload that has no farmer, and the empty URL and YouTube fields are sent as
            // blanks.
            builder.addFormDataPart("FARMER_ID", "0")
            builder.addFormDataPart("VIDEO_DESC", binding.descriptionEt.text.toString())
            builder.addFormDataPart("VIDEO_URL", "")
            builder.addFormDataPart("IS_VIDEO_EDIT", "false")
            builder.addFormDataPart("VIDEO_EDIT_URL", "")
            builder.addFormDataPart("YOUTUBE_URL", "")
            builder.addFormDataPart("YOUTUBE_TITLE", "")
            builder.addFormDataPart("YOUTUBE_KEYWORD", "")
            builder.addFormDataPart("P_STATUS", "I")
            builder.addFormDataPart("CREATED_BY", loginModel.USER_ID.toString())
            builder.addFormDataPart("USER_ID", loginModel.USER_ID.toString())
            builder.addFormDataPart("VIDEO_TITLE", binding.titleEt.text.toString())
            builder.addFormDataPart("USER_TYPE", "Emp")

            // The file part is added only when uri is set. Its file name becomes the part's
            // filename, and the field name is UPLOADFILE.
            if(uri!=null){
                val file=File(uri?.path)
                builder.addFormDataPart("UPLOADFILE", file.name, RequestBody.create(MultipartBody.FORM, file))
                Log.d("UPLOADFILE",file.name)
            }
            val requestBody: RequestBody = builder.build()
            "application/json; charset=utf-8".toMediaTypeOrNull()

            val iSpBuddyApiService  =
                MyApplication.getMInstance().iamLoginRetrofitInstance!!.create(
                    Api::class.java)
            val retrofitCall = iSpBuddyApiService.saveVideoUpload(requestBody)
            // This serializes the RequestBody object only for console logging, and the result is
            // not sent.
            val json = Gson().toJson(requestBody)
            println("API url ---" + retrofitCall!!.request().url)
            println("API request  ---$json")

            retrofitCall.enqueue(object : Callback<SaveFarmerFeedbackResponseModel?> {
                override fun onResponse(call: Call<SaveFarmerFeedbackResponseModel?>, response: Response<SaveFarmerFeedbackResponseModel?>) {
                    // The dialog is dismissed before the isAdded check, so it closes even if the
                    // fragment has already left the screen.
                    dialog.dismiss()
                    // The response can arrive after the fragment is detached. requireContext and
                    // requireActivity below would throw in that case, so the callback stops here.
                    if (!isAdded) return
                    if (response.isSuccessful) {

                        val saveFarmerResponse=response.body()
                        if (saveFarmerResponse!=null)
                        {
                            // Comparing with true treats a null STATUS the same as false, so the
                            // server's message is shown as a warning.
                            if (saveFarmerResponse.STATUS==true)
                            {
                                Utility.snackBar(binding.rootlayout, saveFarmerResponse.MESSAGE,3000,
                                    ContextCompat.getColor(requireContext(), R.color.green))
                            } else
                            {
                                Log.d("saveFarmerResponse.MESSAGE","${saveFarmerResponse.MESSAGE}")
                                Utility.snackBar(binding.rootlayout, saveFarmerResponse.MESSAGE,3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning))

                            }
                        }else{
                            Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                                ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        // A non-2xx response logs the HTTP message and error body, and the user
                        // sees only a generic error.
                        Log.d("error", response.message() + " /" + response.body() + "/" +response.errorBody())
                        Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }
                override fun onFailure(call: Call<SaveFarmerFeedbackResponseModel?>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.somethingwentwrong),3000,
                        ContextCompat.getColor(requireContext(), R.color.warning))
                }
            })
        }
    }

    /**
     * The title is checked before the description, so only the first empty field is reported and
     * focused. A description-only error appears once the title has been filled in.
     */
    fun Validation():Boolean{
        if (Utility.isNullOrEmpty(binding.titleEt.text.toString()))
        {
            Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.please_enter_video_title),3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            binding.titleEt.requestFocus()
            return false
        }
        else if (Utility.isNullOrEmpty(binding.descriptionEt.text.toString()))
        {
            Utility.snackBar(binding.rootlayout,requireActivity().resources.getString(R.string.please_enter_video_description),3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            binding.descriptionEt.requestFocus()
            return false
        }
        return true
    }

}
