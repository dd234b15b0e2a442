/*
 * Shows the video gallery screen and uploads videos saved in the local upload table. Depending on
 * connectivity, it places either the gallery fragment or a no-internet fragment in rootLayout.
 * Each fragment added here gets the activity as its CheckIsOnline listener, so later connectivity
 * changes come back through isOnline and swap the fragment. The header back button goes through
 * handleBack, which removes a sub-screen or leaves for the employee dashboard. The sync button
 * runs UploadSync, which sends one multipart request per stored row, deletes each row whose upload
 * returns a true STATUS, and recounts the pending badge held in feedbackSyncout.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.gson.Gson
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityVideoGalleryBinding
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.haldari.fragments.VideoGalleryBrowseFragment
import com.dranetor.ispbuddy.haldari.fragments.VideoGalleryFragment
import com.dranetor.ispbuddy.haldari.fragments.VideoGalleryPreviewFragment
import com.dranetor.ispbuddy.haldari.fragments.VideoGallerySuccessFragment
import com.dranetor.ispbuddy.haldari.fragments.YoutubeSeeAllFragment
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import com.dranetor.ispbuddy.isp2023.fragments.LoginFragment
import com.dranetor.ispbuddy.isp2023.fragments.NoInternetFragment
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import java.io.File

class VideoGalleryActivity : MyActivity(), CheckIsOnline, View.OnClickListener {


    /**
     * Holds the NoInternetFragment added most recently; a new instance replaces it each time the
     * connection drops or onCreate starts offline.
     */
    private var noInternetFragment: NoInternetFragment? = null
    /**
     * Holds the VideoGalleryFragment added most recently; isOnline creates a new one on every
     * online callback.
     */
    private var videoGalleryFragment: VideoGalleryFragment? = null

    /**
     * UploadSync checks this cached count, not the table, to decide whether to upload anything, so
     * it has to be reassigned whenever rows are added or deleted.
     */
    var feedbackSyncout: Int =0

    /**
     * Assigned in onCreate before any click listener is set, so onClick and the upload callbacks
     * can use it.
     */
    lateinit var binding: ActivityVideoGalleryBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be inflated before the fragment is added, because the rootLayout
        // container is part of this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_gallery)


        // This check runs once to pick the first fragment; later changes arrive through isOnline.
        if (Utility.isOnline(this)) {

            videoGalleryFragment = VideoGalleryFragment()
            // Registers this activity as the fragment's listener, which is how the fragment
            // reaches isOnline below.
            videoGalleryFragment!!.checkInternetConnection(this)
            Utility.addFragment(videoGalleryFragment!!, supportFragmentManager, R.id.rootLayout)


        } else {
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }


        binding.imgback.setOnClickListener(this)
        binding.myGalleryIv.setOnClickListener(this)
        binding.syncout.setOnClickListener(this)
        binding.txtPendingSynced.setOnClickListener(this)

        // Seeds the badge on create. It is refreshed after successful uploads and whenever
        // VideoGalleryFragment recounts, not on resume.
        feedbackSyncout = EmployeeVideoUploadDataHelper.getRowCount(false, this)
        binding.txtPendingSynced.text = feedbackSyncout.toString()
    }


    /**
     * The toolbar home item closes the activity directly, without the dashboard navigation that
     * handleBack does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Reads the last entry of supportFragmentManager.fragments, so it needs at least one fragment
     * to be added. An empty list makes index - 1 equal -1 and get throws. onCreate adds one before
     * any callback can arrive.
     */
    override fun isOnline(isOnline: Boolean) {

        if (isOnline) {
            val index = supportFragmentManager.fragments.size

            val fragment = supportFragmentManager.fragments.get(index - 1)

            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Only a NoInternetFragment on top is removed. A fresh VideoGalleryFragment is added
            // whether or not anything was removed.
            if (fragment is NoInternetFragment) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
                // popBackStack also pops the newest back-stack entry, but it runs asynchronously
                // after this method returns, not right away.
                supportFragmentManager.popBackStack()
            }

            videoGalleryFragment = VideoGalleryFragment()
            videoGalleryFragment!!.checkInternetConnection(this)
            Utility.addFragment(videoGalleryFragment!!, supportFragmentManager, R.id.rootLayout)
        } else {
            val index = supportFragmentManager.fragments.size

            val currentFragment = supportFragmentManager.fragments.get(index - 1)

            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Going offline removes only a LoginFragment on top. Any other top fragment stays
            // underneath the new NoInternetFragment.
            if (currentFragment is LoginFragment) {

                fragmentTransaction.remove(currentFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
            noInternetFragment = NoInternetFragment()
            noInternetFragment!!.checkInternetConnection(this)
            Utility.addFragment(noInternetFragment!!, supportFragmentManager, R.id.rootLayout)
        }
    }

    /**
     * Finds the visible fragment, then either removes a gallery sub-screen or opens the dashboard.
     * Example: fragments [VideoGalleryFragment, VideoGalleryPreviewFragment] give size 2 with a
     * preview on top, so the preview is removed and the stack popped. [VideoGalleryFragment] gives
     * size 1, so the dashboard opens.
     */
    private fun handleBack() {
        var count = supportFragmentManager.backStackEntryCount
        var fragmentSize = supportFragmentManager.fragments.size
        var prevFragment: Fragment = supportFragmentManager.fragments.get(fragmentSize - 1)
        // Glide adds its own headless fragment on top; look past it for the visible one
        if (supportFragmentManager.fragments.get(fragmentSize - 1) is SupportRequestManagerFragment) {
            // If the Glide fragment is the only one, it stays as prevFragment. A size of 1 then
            // fails the check below and leads to the dashboard.
            if (fragmentSize > 1) {
                prevFragment = supportFragmentManager.fragments.get(fragmentSize - 2)
            } else {
                prevFragment = supportFragmentManager.fragments.get(fragmentSize - 1)
            }
        } else {
            prevFragment = supportFragmentManager.fragments.get(fragmentSize - 1)
        }
        // The listed sub-screens sit above the gallery, so removing one shows the gallery again.
        // When more than one fragment is present and the top one is of another type, such as
        // NoInternetFragment, neither branch matches and the press does nothing.
        if (fragmentSize > 1 && prevFragment !is VideoGalleryFragment
        ) {
            if (prevFragment is VideoGalleryBrowseFragment ||
                prevFragment is VideoGalleryPreviewFragment ||
                prevFragment is VideoGallerySuccessFragment ||
                prevFragment is YoutubeSeeAllFragment ||
                prevFragment is SupportRequestManagerFragment
            ) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(prevFragment)
                fragmentTransaction.commit()
                supportFragmentManager.popBackStack()
            }
        } else {
            // Both branches start the dashboard and finish, so reaching this else leaves the
            // screen whatever fragment is on top.
            if (fragmentSize == 1 && prevFragment is VideoGalleryFragment
            ) {


                val dashboardIntent = Intent(this, EmployeeDashboardActivity::class.java)
                startActivity(dashboardIntent)
                finish()

            } else {
                val dashboardIntent = Intent(this, EmployeeDashboardActivity::class.java)
                startActivity(dashboardIntent)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgback -> {
                handleBack()
            }
            R.id.myGalleryIv -> {
                val videoTabIntent = Intent(this, VideoTabActivity::class.java)
                // With CLEAR_TOP, if a VideoTabActivity is already in the task, the activities
                // above it are finished rather than a second copy being stacked on top.
                videoTabIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(videoTabIntent)

            }
            R.id.syncout -> {
                // Connectivity is checked once here before syncing. UploadSync checks it again for
                // each row.
                if (Utility.isOnline(this)) {

                    UploadSync()

                } else {
                    Utility.snackBar(
                        binding.root,
                        getResources().getString(R.string.no_internet_connection),3000,
                        ContextCompat.getColor(this, R.color.warning)
                    )


                }
            }

        }
    }

    /**
     * Enqueues one upload for every row that getAll returns. The loop does not wait, so all calls
     * are in flight together and may finish in any order. Each callback handles only its own row:
     * a true STATUS deletes that row and refreshes the badge, and any other outcome keeps the row
     * for the next sync.
     */
    fun UploadSync(){


        if (feedbackSyncout > 0) {
            // The !! throws if getAll returns null, even though feedbackSyncout was above zero.
            val videoDatas = EmployeeVideoUploadDataHelper.getAll(this)!!



            for (videoData in videoDatas) {
                // Checked again for each row, so losing the connection partway through shows a
                // snackbar for each remaining row instead of enqueuing it.
                if (Utility.isOnline(this) == true) {
                    // Each row gets its own dialog, and only that call's onResponse or onFailure
                    // dismisses it.
                    val dialog: Dialog = Utility.progressDialog(this)
                    dialog.show()

                    var requestBody: MultipartBody.Builder =
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                    val getLogin = LoginDataHelper.getLogin(this)
                    if (getLogin!=null) {
                        // FARMER_ID and USER_TYPE are fixed values, and CREATED_BY and USER_ID
                        // both carry the logged-in user's id. The !! on description, path and
                        // title throws if the stored row has any of them null.
                        requestBody.addFormDataPart("FARMER_ID", "0")
                            .addFormDataPart("VIDEO_DESC", videoData.VIDEO_DESCRIPTION!!)
                            .addFormDataPart("VIDEO_URL", videoData.VIDEO_PATH!!)
                            .addFormDataPart("IS_VIDEO_EDIT", "false")
                            .addFormDataPart("VIDEO_EDIT_URL", "")
                            .addFormDataPart("YOUTUBE_URL", "")
                            .addFormDataPart("YOUTUBE_TITLE", "")
                            .addFormDataPart("YOUTUBE_KEYWORD", "")
                            .addFormDataPart("P_STATUS", "")
                            .addFormDataPart("CREATED_BY", getLogin.USER_ID.toString())
                            .addFormDataPart("USER_ID", getLogin.USER_ID.toString())
                            .addFormDataPart("VIDEO_TITLE", videoData.VIDEO_TITLE!!)
                            .addFormDataPart("USER_TYPE", "EMP")

                        // The file part is added only when a path is stored. The same path is also
                        // sent as the VIDEO_URL text field.
                        if (!Utility.isNullOrEmpty(videoData.VIDEO_PATH)) {
                            val file = File(videoData.VIDEO_PATH!!)
                            requestBody.addFormDataPart(
                                "UPLOADFILE",
                                file.name,
                                RequestBody.create(MultipartBody.FORM, file)
                            )
                        }
                    }

                    val requestFile: RequestBody =
                        requestBody.build()
                    val JSON: MediaType? =
                        "application/json; charset=utf-8".toMediaTypeOrNull()



                    // Uses the Retrofit instance held by the application. The !! throws if it has
                    // not been created.
                    val retrofit: Retrofit =
                        MyApplication.mInstance.getIamLoginRetrofitInstance()!!

                    val interfaceInstance: Api = retrofit.create(Api::class.java)

                    val responseBodyCall: Call<SaveFarmerFeedbackResponseModel> =
                        interfaceInstance.saveVideoUpload(videoUpload=requestFile)

                    // The Gson output is only printed for logging; the request sent is requestFile
                    // itself.
                    val body = Gson().toJson(requestFile)
                    println("API url ---" + responseBodyCall.request().url)
                    println("API request  ---" + body)

                    responseBodyCall.enqueue(object : Callback<SaveFarmerFeedbackResponseModel> {
                        override fun onResponse(
                            call: Call<SaveFarmerFeedbackResponseModel>,
                            response: retrofit2.Response<SaveFarmerFeedbackResponseModel>
                        ) {
                            dialog.dismiss()
                            // isSuccessful means an HTTP status from 200 to 299. The body is
                            // checked separately below.
                            if (response.isSuccessful()) {

                                val saveFarmerResponse = response.body()
                                if (saveFarmerResponse != null) {
                                    // Only STATUS equal to true counts as uploaded. False or null
                                    // goes to the warning branch and keeps the row.
                                    if (saveFarmerResponse.STATUS == true) {

                                        Utility.snackBar(
                                            binding.root,
                                            saveFarmerResponse.MESSAGE,3000,
                                            ContextCompat.getColor(this@VideoGalleryActivity, R.color.green)
                                        )



                                        // videoData is the loop variable captured by this
                                        // callback, so each response deletes only the row it
                                        // uploaded.
                                        EmployeeVideoUploadDataHelper.deleteByVideoId(
                                            videoData.ID.toString(),
                                            this@VideoGalleryActivity
                                        )

                                        // The count is reread from the table rather than
                                        // decremented, so the badge stays right even when
                                        // responses arrive out of order.
                                        feedbackSyncout =
                                            EmployeeVideoUploadDataHelper.getRowCount(false, this@VideoGalleryActivity)
                                        binding.txtPendingSynced.text = feedbackSyncout.toString()


                                    } else {
                                        Log.d(
                                            "saveFarmerResponse.MESSAGE",
                                            saveFarmerResponse.MESSAGE.toString()
                                        )

                                        Utility.snackBar(
                                            binding.root,
                                            saveFarmerResponse.MESSAGE,3000,
                                            ContextCompat.getColor(this@VideoGalleryActivity, R.color.warning)
                                        )


                                    }

                                } else {


                                    // A 2xx response with no body counts as a failure and the row
                                    // stays pending.
                                    Utility.snackBar(
                                        binding.root,
                                        getResources().getString(R.string.somethingwentwrong),3000,
                                        ContextCompat.getColor(this@VideoGalleryActivity, R.color.warning)
                                    )



                                }

                            } else {
                                // A non-2xx response dismisses the dialog, logs, shows a warning
                                // message and keeps the row.
                                Log.d(
                                    "error",
                                    response.message()
                                        .toString() + " /" + response.body()
                                        .toString() + "/" + response.errorBody()
                                )
                                Utility.snackBar(
                                    binding.root,
                                    getResources().getString(R.string.somethingwentwrong),3000,
                                    ContextCompat.getColor(this@VideoGalleryActivity, R.color.warning)
                                )

                            }
                        }

                        override fun onFailure(
                            call: Call<SaveFarmerFeedbackResponseModel>,
                            t: Throwable
                        ) {
                            // Network errors and exceptions thrown while building or parsing the
                            // call end up here. The row is not deleted, so the next sync retries
                            // it.
                            dialog.dismiss()




                            Utility.snackBar(
                                binding.root,
                                getResources().getString(R.string.somethingwentwrong),3000,
                                ContextCompat.getColor(this@VideoGalleryActivity, R.color.warning)
                            )




                        }

                    })


                } else {

                    // Shown once for each remaining row when the connection drops during the loop.
                    // No request is made for those rows.
                    Utility.snackBar(
                        binding.root,
                        getResources().getString(R.string.no_data_found),3000,
                        ContextCompat.getColor(this, R.color.warning)
                    )
                }

            }
        }

    }
}
