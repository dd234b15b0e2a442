/*
 * Shows the employee menu and syncs locally stored farmer feedback records to the server. onCreate
 * hosts EmployeeMenuFragment, reads the pending count from FarmerFeedbackHelper into
 * feedbackSyncout and the language from preferences. When the sync row is tapped, onClick builds
 * one multipart form per stored record, with optional photos and video, and enqueues every upload
 * at once. Each successful response deletes that record by UNIQUEID and refreshes the count. The
 * back arrow, toolbar navigation and system back all go to EmployeeDashboardActivity through
 * handleBackPressed or the same intent.
 */
package com.dranetor.ispbuddy.employee.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityEmployeeMenuBinding
import com.dranetor.ispbuddy.dbHelper.FarmerFeedbackHelper
import com.dranetor.ispbuddy.employee.fragment.EmployeeMenuFragment
import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackResponseModel
import com.dranetor.ispbuddy.isp2023.activities.MyActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeMenuActivity : MyActivity(), View.OnClickListener {

    lateinit var bindingEmployeeMenu: ActivityEmployeeMenuBinding
    /**
     * Pending-upload count shown in txtPendingSynced. It is set in onCreate and again after each
     * successful upload, and onClick reads it to decide whether to sync at all. It is not re-read
     * after failed or skipped uploads.
     */
    var feedbackSyncout = 0
    /**
     * Stays an empty string unless the LANGUAGE_KEY preference is non-empty; it is sent as
     * LANGUAGE_ID with every upload.
     */
    private var languageId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingEmployeeMenu =
            DataBindingUtil.setContentView(this, R.layout.activity_employee_menu)
        bindingEmployeeMenu.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this@EmployeeMenuActivity,
                R.color.black
            )
        )
        bindingEmployeeMenu.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Both the sync row and imgBackArrow are dispatched through this class's onClick by view
        // id.
        bindingEmployeeMenu.layoutFarmerFeedbackSync.setOnClickListener(this)
        setSupportActionBar(bindingEmployeeMenu.toolbar)
        // Set after setSupportActionBar so that this listener, not the action bar's own, handles
        // taps on the navigation icon.
        bindingEmployeeMenu.toolbar.setNavigationOnClickListener { handleBackPressed() }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        bindingEmployeeMenu.imgBackArrow.setOnClickListener(this)

        // The menu content comes from the fragment placed in framelayoutEmployee; this activity
        // only adds the sync row and navigation around it.
        Utility.addFragment(
            EmployeeMenuFragment(), supportFragmentManager, R.id.framelayoutEmployee
        )
        // Initial count for the badge; the same call with the same true flag is repeated after
        // each successful upload, so both readings count the same set of rows.
        feedbackSyncout =
            FarmerFeedbackHelper.getRowCount(
                true,
                context = this@EmployeeMenuActivity
            )
        bindingEmployeeMenu.txtPendingSynced.text = feedbackSyncout.toString()
        // Read once here, so a language change made later takes effect only when the activity is
        // created again.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            languageId = Utility.getStringPreference("LANGUAGE_KEY")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackArrow -> {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing dashboard instance in the task
                // and removes the activities above it; this activity also finishes itself.
                val intent = Intent(this@EmployeeMenuActivity, EmployeeDashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }

            R.id.layoutFarmerFeedbackSync -> {
                // Uses the cached count rather than querying again. With a count of 0, no query or
                // request is made and the no_data_found message is shown instead.
                if (feedbackSyncout > 0) {
                    // Each record gets its own request, and all are enqueued without waiting. With
                    // three stored records, three uploads run in parallel and their callbacks may
                    // arrive in any order.
                    for (farmerFeedbackModel in FarmerFeedbackHelper.getAll(
                        false,
                        true,
                        this@EmployeeMenuActivity
                    )!!) {
                        // Checked per record. If the device is offline, that record is skipped
                        // with no message and stays stored for the next tap.
                        if (Utility.isOnline(this@EmployeeMenuActivity)) {
                            // Each record opens its own dialog, and only that record's callback
                            // dismisses it. Three records mean three stacked dialogs, each closing
                            // on its own response or failure.
                            val dialog = Utility.progressDialog(this@EmployeeMenuActivity)
                            dialog.show()
                            // Form fields copy the stored record. Nullable fields are forced with
                            // !!, so a record with any of those fields null throws here, before
                            // its request is built.
                            val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            multipartBodyBuilder.addFormDataPart(
                                "FARMER_ID", farmerFeedbackModel.FARMER_ID.toString()
                            )
                                .addFormDataPart(
                                    "LANGUAGE_ID",
                                    languageId!!
                                )
                                .addFormDataPart(
                                    "CREATED_BY", farmerFeedbackModel.CREATED_BY.toString()
                                ).addFormDataPart(
                                    "CROP",
                                    farmerFeedbackModel.CROP.toString()
                                ).addFormDataPart(
                                    "CONTACT_NO", farmerFeedbackModel.CONTACT_NO!!
                                ).addFormDataPart(
                                    "SALES_PERSON", farmerFeedbackModel.SALES_PERSON!!
                                ).addFormDataPart(
                                    "CROP_TYPE", farmerFeedbackModel.CROP_TYPE!!
                                ).addFormDataPart(
                                    "SEED_CODE_NAME", ""
                                ).addFormDataPart(
                                    "FERTILIZER", farmerFeedbackModel.FERTILIZER!!
                                ).addFormDataPart(
                                    "IRRIGATION", farmerFeedbackModel.IRRIGATION!!
                                ).addFormDataPart(
                                    "PESTIFUNGICIDES",
                                    farmerFeedbackModel.PESTIFUNGICIDES!!
                                )
                                .addFormDataPart(
                                    "DISEASE", farmerFeedbackModel.DISEASE!!
                                )
                                .addFormDataPart(
                                    "REMARKS", farmerFeedbackModel.REMARKS!!
                                )
                                .addFormDataPart(
                                    "LATITUTE", farmerFeedbackModel.LATITUTE!!
                                )
                                .addFormDataPart(
                                    "LONGITUDE", farmerFeedbackModel.LONGITUDE!!
                                )
                                .addFormDataPart(
                                    "SOWING_DATE", farmerFeedbackModel.SOWING_DATE!!
                                )
                                .addFormDataPart("UNIQUEID", farmerFeedbackModel.UNIQUEID!!)

                            //PHOTO
                            if (!Utility.isNullOrEmpty(farmerFeedbackModel.UPLOADFILE1)) {
                                // Photos are optional. Each non-empty path is attached under its
                                // own part name with the file's name, and the file's bytes are
                                // read when the body is written for sending.
                                val file = File(farmerFeedbackModel.UPLOADFILE1)
                                multipartBodyBuilder.addFormDataPart("UPLOADFILE1", file.name, RequestBody.create(MultipartBody.FORM, file))
                            }
                            if (!Utility.isNullOrEmpty(farmerFeedbackModel.UPLOADFILE2)) {
                                val file = File(farmerFeedbackModel.UPLOADFILE2)
                                multipartBodyBuilder.addFormDataPart("UPLOADFILE2", file.name, RequestBody.create(MultipartBody.FORM, file))
                            }
                            if (!Utility.isNullOrEmpty(farmerFeedbackModel.UPLOADFILE3)) {
                                val file = File(farmerFeedbackModel.UPLOADFILE3)
                                multipartBodyBuilder.addFormDataPart("UPLOADFILE3", file.name, RequestBody.create(MultipartBody.FORM, file))
                            }
                            if (!Utility.isNullOrEmpty(farmerFeedbackModel.UPLOADFILE4)) {
                                val file = File(farmerFeedbackModel.UPLOADFILE4)
                                multipartBodyBuilder.addFormDataPart("UPLOADFILE4", file.name, RequestBody.create(MultipartBody.FORM, file))
                            }
                            //VIDEO
                            if (!Utility.isNullOrEmpty(farmerFeedbackModel.VIDEOUPLOAD)) {
                                // The video is attached the same way as the photos, under
                                // VIDEOUPLOAD.
                                val file = File(farmerFeedbackModel.VIDEOUPLOAD)
                                multipartBodyBuilder.addFormDataPart("VIDEOUPLOAD", file.name, RequestBody.create(MultipartBody.FORM, file))
                            }
                            val requestParams: RequestBody = multipartBodyBuilder.build()

                            val json =
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            // The API comes from the application-wide Retrofit instance, which
                            // must already be set up, since it is forced non-null.
                            val api: Api = MyApplication.mInstance.iamLoginRetrofitInstance!!
                                .create(Api::class.java)
                            val call = api.saveFarmerFeedbackData(requestParams)
                            val gson = Gson()
                            val requestToString = gson.toJson(requestParams)
                            println("API url ---" + call.request().url)
                            println("API request  ---$requestToString")
                            // Retrofit on Android delivers these callbacks on the main thread, so
                            // the view and dialog updates below run there.
                            call.enqueue(object : Callback<SaveFarmerFeedbackResponseModel?> {
                                override fun onResponse(
                                    call: Call<SaveFarmerFeedbackResponseModel?>,
                                    response: Response<SaveFarmerFeedbackResponseModel?>
                                ) {
                                    // Dismissed first, so every response path, whether success,
                                    // rejection, empty body or HTTP error, closes this record's
                                    // dialog.
                                    dialog.dismiss()
                                    if (response.isSuccessful) {
                                        val saveFarmerResponse: SaveFarmerFeedbackResponseModel? =
                                            response.body()
                                        if (saveFarmerResponse != null) {
                                            // On STATUS true, the row is deleted using the
                                            // UNIQUEID returned by the server rather than the one
                                            // sent. The count is then re-read: for example, 3
                                            // pending with one success shows 2.
                                            if (saveFarmerResponse.STATUS) {
                                                Utility.snackBar(
                                                    bindingEmployeeMenu.root,
                                                    saveFarmerResponse.MESSAGE,
                                                    DURATION,
                                                    ContextCompat.getColor(
                                                        this@EmployeeMenuActivity,
                                                        R.color.green
                                                    )
                                                )
                                                FarmerFeedbackHelper.deleteByUniqueId(
                                                    saveFarmerResponse.UNIQUEID!!,
                                                    this@EmployeeMenuActivity
                                                )
                                                feedbackSyncout =
                                                    FarmerFeedbackHelper.getRowCount(
                                                        true,
                                                        this@EmployeeMenuActivity
                                                    )
                                                bindingEmployeeMenu.txtPendingSynced.text =
                                                    feedbackSyncout.toString()
                                            } else {
                                                // The server rejected the record. It stays stored,
                                                // so the next sync tap sends it again.
                                                Log.d(
                                                    "saveFarmerResponse.MESSAGE",
                                                    saveFarmerResponse.MESSAGE.toString()
                                                )
                                                Utility.snackBar(
                                                    bindingEmployeeMenu.root,
                                                    saveFarmerResponse.MESSAGE,
                                                    DURATION,
                                                    ContextCompat.getColor(
                                                        this@EmployeeMenuActivity,
                                                        R.color.warning
                                                    )
                                                )
                                            }
                                        } else {
                                            // A successful HTTP response with no parsable body is
                                            // treated as a generic failure, and the record is
                                            // kept.
                                            Utility.snackBar(
                                                bindingEmployeeMenu.root,
                                                resources.getString(R.string.somethingwentwrong),
                                                DURATION,
                                                ContextCompat.getColor(
                                                    this@EmployeeMenuActivity,
                                                    R.color.warning
                                                )
                                            )
                                        }
                                    } else {
                                        // A non-2xx response is only logged. No message is shown,
                                        // the record is kept, and the dialog is already closed
                                        // above.
                                        Log.d(
                                            "error",
                                            "${response.message()} /${response.body()
                                                .toString()}/${response.errorBody()}"
                                        )
                                    }
                                }

                                override fun onFailure(
                                    call: Call<SaveFarmerFeedbackResponseModel?>,
                                    t: Throwable
                                ) {
                                    // Covers network or conversion failures. The dialog is closed,
                                    // a generic warning is shown, and the record stays for retry.
                                    dialog.dismiss()
                                    Utility.snackBar(
                                        bindingEmployeeMenu.root,
                                        resources.getString(R.string.somethingwentwrong),
                                        DURATION,
                                        ContextCompat.getColor(
                                            this@EmployeeMenuActivity, R.color.warning
                                        )
                                    )
                                }
                            })

                        }
                    }
                } else {
                    // Reached only when the cached count is not positive.
                    Utility.snackBar(
                        bindingEmployeeMenu.root,
                        resources.getString(R.string.no_data_found),
                        DURATION,
                        ContextCompat.getColor(
                            this@EmployeeMenuActivity,
                            R.color.warning
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Display duration passed to every Utility.snackBar call in this class.
         */
        private const val DURATION = 3000
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up/home item only finishes this activity. Unlike the back arrow and
        // handleBackPressed, it does not start the dashboard.
        if (item.itemId == android.R.id.home) {
            // Handle the back button press here
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        // Same navigation as the imgBackArrow branch of onClick: the dashboard is brought forward
        // with clear-top, then this activity finishes.
        val intent = Intent(this@EmployeeMenuActivity, EmployeeDashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // System back routes through handleBackPressed first, so it reaches the dashboard the same
        // way as the toolbar and back arrow.
        handleBackPressed()
        super.onBackPressed()
    }

}
