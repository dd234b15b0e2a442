/*
 * Side menu for the employee role that shows the signed-in user's name, mobile number and logo,
 * and turns taps on its rows into actions. Every row shares one click handler, which picks a
 * branch by view id: it opens other screens, switches the app language, toggles the distributor
 * scheme rows, downloads scheme PDFs whose URLs are kept in preferences, or asks the server for a
 * season scheme URL. The host activity is captured in onAttach and the binding in onCreateView,
 * and both are needed before the first tap. Many branches finish the host activity after starting
 * the next screen, so this menu goes away with it.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.DownloadManagerHelper
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentEmployeeMenuBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeMyDistributorActivity
import com.dranetor.ispbuddy.employee.activity.EmployeeReedemHistoryActivity
import com.dranetor.ispbuddy.employee2023.activities.EmployeeDashboard2023Activity
import com.dranetor.ispbuddy.employee2023.activities.EmployeeRedeemHistory2023Activity
import com.dranetor.ispbuddy.haldari.activities.SearchFarmerActivity
import com.dranetor.ispbuddy.haldari.activities.UpcomingWeatherReportActivity
import com.dranetor.ispbuddy.haldari.activities.VideoGalleryActivity
import com.dranetor.ispbuddy.haldari.activities.WikiCropActivity
import com.dranetor.ispbuddy.isp2024.activities.ContactUsActivity
import com.dranetor.ispbuddy.isp2024.activities.HelpDeskActivity2024
import com.dranetor.ispbuddy.isp2024.activities.SeasonSchemeActivity
import com.dranetor.ispbuddy.models.SchemeFilterRequestModel
import com.dranetor.ispbuddy.models.SchemeFilterResponseModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so a single onClick handles the whole menu and branches
 * on the id of the tapped view.
 */
class EmployeeMenuFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read by every handler, including the network callbacks.
     * Touching it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var bindingEmployeeMenu: FragmentEmployeeMenuBinding
    /**
     * Starts as a bare instance and is replaced in onAttach by the real host. All intents,
     * dialogs, Glide loads and finish() calls go through it.
     */
    var mActivity: FragmentActivity = FragmentActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        bindingEmployeeMenu = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_menu, container, false)
        return bindingEmployeeMenu.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is wired to this fragment. Some ids share a branch in onClick, such as a
        // language row and its checkbox.
        bindingEmployeeMenu.lytEmployeeLogout.setOnClickListener(this)
        bindingEmployeeMenu.lytMyDistributorList.setOnClickListener(this)
        bindingEmployeeMenu.lytRedeemHistoryEmployee.setOnClickListener(this)
        bindingEmployeeMenu.chkboxHindi.setOnClickListener(this)
        bindingEmployeeMenu.chkboxEnglish.setOnClickListener(this)
        bindingEmployeeMenu.hindiLyt.setOnClickListener(this)
        bindingEmployeeMenu.englishLyt.setOnClickListener(this)
        bindingEmployeeMenu.layoutHelpDesk.setOnClickListener(this)
        bindingEmployeeMenu.layoutSchemeforEmployee.setOnClickListener(this)
        bindingEmployeeMenu.layoutEmployeeVegetableCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutEmployeeFieldCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutSchemeforDistributor.setOnClickListener(this)
        bindingEmployeeMenu.layoutDistributorVegetableCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutDistributorFieldCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutScheme.setOnClickListener(this)
        bindingEmployeeMenu.layoutRetailerVegetableCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutRetailerFieldCropSchemes.setOnClickListener(this)
        bindingEmployeeMenu.layoutDashboard2024.setOnClickListener(this)
        bindingEmployeeMenu.layoutDashboard2023.setOnClickListener(this)
        bindingEmployeeMenu.layoutReedemHistory2023.setOnClickListener(this)
        bindingEmployeeMenu.layoutContactUs.setOnClickListener(this)
        bindingEmployeeMenu.layoutWikiCrop.setOnClickListener(this)
        bindingEmployeeMenu.layoutWeatherReport.setOnClickListener(this)
        bindingEmployeeMenu.layoutFarmerSurvey.setOnClickListener(this)
        bindingEmployeeMenu.layoutVideoGallery.setOnClickListener(this)

        // The label is the localized prefix from R.string.version followed by the literal version
        // text.
        bindingEmployeeMenu.txtVersion.text = getString(R.string.version) + "1.32"

        // Restores the language checkboxes from the saved code. "hi" checks Hindi and any other
        // non-empty value checks English. With nothing saved, neither box is checked.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            if (Utility.getStringPreference("LANGUAGE_KEY").equals("hi")) {
                bindingEmployeeMenu.chkboxHindi.isChecked = true
            } else {
                bindingEmployeeMenu.chkboxEnglish.isChecked = true
            }
        }

        // Runs after the listeners are set, so the header fills in once the view exists.
        updateUI()

    }

    private fun updateUI() {

        // getLogin can return null when no login is stored. The header then keeps whatever the
        // layout defines.
        val objLogin = LoginDataHelper.getLogin(mActivity)

        if (objLogin != null) {
            bindingEmployeeMenu.txtUserName.text = objLogin.FULL_NAME
            bindingEmployeeMenu.txtEmployeeMobileNo.text = getString(R.string.mobile_no) + " : " + objLogin.MOBILE_NUMBER
            // The error drawable is set as a default request option, so the login icon appears
            // when USER_TYPE_LOGO is missing or fails to load.
            Glide.with(mActivity)
                    .applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_ispicon_login))
                    .load(objLogin.USER_TYPE_LOGO)
                    .into(bindingEmployeeMenu.imgProfile)
        }
    }

    /**
     * Ids without a matching branch fall through the when and the tap does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.lytMyDistributorList->{
                val intent = Intent(mActivity, EmployeeMyDistributorActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward and
            // the activities above it are removed. This branch does not finish the host, so Back
            // returns to it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        R.id.lytRedeemHistoryEmployee->{
            // Clears the saved redeem-history filter first so the history screen opens unfiltered.
            // The zero ids and empty name are passed as extras alongside.
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            val toRedeemHistory = Intent(mActivity, EmployeeReedemHistoryActivity::class.java)
            toRedeemHistory.putExtra("retailer_UserId", 0)
            toRedeemHistory.putExtra("retailer_UserName", "")
            toRedeemHistory.putExtra("distributor_UserId", 0)
            toRedeemHistory.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(toRedeemHistory)
            mActivity.finish()
        }

        R.id.lytEmployeeLogout->{
            // Logout goes through Utility with the "EMP" tag and a confirmation message.
            Utility.logout(mActivity, "EMP", resources.getString(R.string.are_you_sure_want_exit))
        }

        // Tapping the row and tapping the checkbox lead to the same result. setLocale starts the
        // dashboard and finishes the host, but finish() does not stop this method, so the two
        // checkboxes are still set to exclude each other.
        R.id.hindiLyt,R.id.chkbox_hindi->{
            setLocale("hi")
            bindingEmployeeMenu.chkboxHindi.isChecked = true
            bindingEmployeeMenu.chkboxEnglish.isChecked = false
        }
        R.id.englishLyt,R.id.chkbox_english-> {
            setLocale("en")
            bindingEmployeeMenu.chkboxEnglish.isChecked = true
            bindingEmployeeMenu.chkboxHindi.isChecked = false
        }

        R.id.layoutHelpDesk -> {
            // The preference key is itself read from a string resource. The help desk screen opens
            // only when a value is stored under that key.
            if (!Utility.isNullOrEmpty(Utility.getStringPreference(resources.getString(R.string.helpDesk)))) {
                startActivity(Intent(mActivity, HelpDeskActivity2024::class.java))
                mActivity.finish()

            }
            else {
                // Shown when no help desk value is stored. The snackbar lasts 3000 ms in the
                // warning color.
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.help_desk_url_not_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
        }

        R.id.layoutSchemeforEmployee -> {
            // The preference holds the PDF URL. The confirmation cannot be dismissed by tapping
            // outside, so the user must choose Yes or No.
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_EMP"))) {
                AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton(
                                "Yes"
                        ) { dialog, id ->
                            if (Utility.isOnline(mActivity)) {
                                // Connectivity is checked when Yes is pressed, not when the dialog
                                // opens, so a drop in the meantime is still caught.
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_EMP"))
                            } else {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        }.setNegativeButton("No", null).show()

            }
            else {
                // With no stored URL there is nothing to download, so only a warning is shown.
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }


        R.id.layoutSchemeforDistributor -> {
            // The vegetable row's visibility decides the state for all four views. For example, if
            // it is VISIBLE, both sub-rows and both dividers become GONE, and the next tap shows
            // them again.
            if (bindingEmployeeMenu.layoutDistributorVegetableCropSchemes.visibility == View.VISIBLE) {
                bindingEmployeeMenu.layoutDistributorVegetableCropSchemes.visibility = View.GONE
                bindingEmployeeMenu.viewDistributorVegetableScheme.visibility = View.GONE
                bindingEmployeeMenu.layoutDistributorFieldCropSchemes.visibility = View.GONE
                bindingEmployeeMenu.viewDistributorFieldScheme.visibility = View.GONE
            } else {
                bindingEmployeeMenu.layoutDistributorVegetableCropSchemes.visibility = View.VISIBLE
                bindingEmployeeMenu.viewDistributorVegetableScheme.visibility = View.VISIBLE
                bindingEmployeeMenu.layoutDistributorFieldCropSchemes.visibility = View.VISIBLE
                bindingEmployeeMenu.viewDistributorFieldScheme.visibility = View.VISIBLE
            }
        }

        R.id.layoutScheme -> {
            // The request is sent only when online. Otherwise it never starts and no progress
            // dialog is shown.
            if (Utility.isOnline(mActivity)) {
                getSesaonScheme()
            } else {
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }

        // Same confirm-then-download flow as the employee scheme, read from the distributor
        // vegetable key.
        R.id.layoutDistributorVegetableCropSchemes -> {
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_DTLVEGECROP"))) {
                AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton(
                                "Yes"
                        ) { dialog, id ->
                            if (Utility.isOnline(mActivity)) {
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_DTLVEGECROP"))
                            } else {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        }.setNegativeButton("No", null).show()

            }
            else {
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }

        // Same flow, using the distributor field crop key.
        R.id.layoutDistributorFieldCropSchemes -> {
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_DTLFIELDCROP"))) {
                AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton(
                                "Yes"
                        ) { dialog, id ->
                            if (Utility.isOnline(mActivity)) {
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_DTLFIELDCROP"))
                            } else {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        }.setNegativeButton("No", null).show()

            }
            else {
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }

        // Same flow, using the retailer vegetable key.
        R.id.layoutRetailerVegetableCropSchemes -> {
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLVEGECROP"))) {
                AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton(
                                "Yes"
                        ) { dialog, id ->
                            if (Utility.isOnline(mActivity)) {
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_RTLVEGECROP"))
                            } else {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        }.setNegativeButton("No", null).show()

            }
            else {
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }

        // Same flow, using the retailer field crop key.
        R.id.layoutRetailerFieldCropSchemes -> {
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLFIELDCROP"))) {
                AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton(
                                "Yes"
                        ) { dialog, id ->
                            if (Utility.isOnline(mActivity)) {
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_RTLFIELDCROP"))
                            } else {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        }.setNegativeButton("No", null).show()

            }
            else {
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        }

        // This branch keeps the host activity alive, unlike the 2023 dashboard branch below, which
        // finishes it.
        R.id.layoutDashboard2024 -> {
            val intent = Intent(mActivity, EmployeeDashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        R.id.layoutDashboard2023 -> {
            val intent = Intent(mActivity, EmployeeDashboard2023Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutReedemHistory2023 -> {
            // As in the current redeem history branch, the stored filter is cleared before opening
            // the screen.
            RedeemHistiroyFilterHelper.filterClearData(mActivity)
            val intent = Intent(mActivity, EmployeeRedeemHistory2023Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutContactUs -> {
            // This branch and the ones after it all follow one pattern: start with CLEAR_TOP, then
            // finish the host activity.
            val intent = Intent(mActivity, ContactUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutWikiCrop -> {
            val intent = Intent(mActivity, WikiCropActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutWeatherReport -> {
            val intent = Intent(mActivity, UpcomingWeatherReportActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutFarmerSurvey -> {
            val intent = Intent(mActivity, SearchFarmerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        R.id.layoutVideoGallery -> {
            val intent = Intent(mActivity, VideoGalleryActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mActivity.finish()
        }

        }

    }

    /**
     * Set only by setLocale. Reading it before the first language change throws.
     */
    lateinit var locale: Locale

    // Applies the language, stores it and restarts the dashboard
    private fun setLocale(localeName: String) {
        locale = Locale(localeName)

        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // res.configuration is changed in place and then pushed back, so the new locale applies to
        // resource lookups through this Resources object.
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        // The code is saved so onViewCreated can restore the checkbox the next time the menu is
        // shown.
        Utility.saveStringPreference("LANGUAGE_KEY", localeName)
        // The dashboard is started without CLEAR_TOP, and the host is finished so the screens are
        // rebuilt and the strings reload in the new locale.
        var refresh = Intent(mActivity, EmployeeDashboardActivity::class.java)
        startActivity(refresh)
        mActivity.finish()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so every later use of mActivity sees the host instead
        // of the placeholder.
        mActivity = activity as FragmentActivity
    }

    /**
     * Shows a "downloading" snackbar, then works out a file name and hands the download to
     * DownloadManagerHelper. An empty URL leads to the url_not_found warning.
     */
    private fun downloadHelpPdf(url: String) {
        if (!Utility.isNullOrEmpty(url)) {
            Utility.snackBar(bindingEmployeeMenu.rootlayout,
                    resources.getString(R.string.download_file), 3000, resources.getColor(R.color.colorPrimary))
            // guessFileName takes the name from the URL. For example, a URL ending in
            // /files/scheme.pdf gives "scheme.pdf".
            var fileName = URLUtil.guessFileName(url, null, null)
            // Strips the last extension: "scheme.pdf" becomes "scheme" and "a.b.pdf" becomes
            // "a.b". A name that starts with its only dot (pos 0) or has no dot (pos -1) is kept
            // as it is.
            val pos = fileName.lastIndexOf(".")
            fileName = if (pos > 0) {
                fileName.substring(0, pos)
            } else {
                fileName
            }
            // On Android 12 (API 31) and above, the download starts directly. Below that,
            // WRITE_EXTERNAL_STORAGE is requested through Dexter first.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                DownloadManagerHelper.downloadPdf(mActivity, url, fileName)
            } else {

                // A val copy is captured by the listener below, because fileName is a var.
                val finalFileName = fileName
                Dexter.withContext(mActivity)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                // The download starts only after the permission is granted.
                                DownloadManagerHelper.downloadPdf(mActivity, url, finalFileName)
                            }

                            // A denial shows a warning and no download starts.
                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        requireActivity().resources.getString(R.string.you_have_denied_permission), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }

                            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                                // Continues straight to the system permission prompt without
                                // showing a custom rationale.
                                token.continuePermissionRequest()
                            }
                        }).check()

            }

        } else {
            Utility.snackBar(bindingEmployeeMenu.rootlayout,
                    requireActivity().resources.getString(R.string.url_not_found), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
        }
    }

    private fun getSesaonScheme() {

        // The progress dialog is shown before the call, and both callbacks dismiss it first,
        // whatever the outcome.
        val dialog = Utility.progressDialog(bindingEmployeeMenu.root.context)
        dialog.show()

        // Both !! operators assume a stored login that has a USER_ID. Without one, a
        // NullPointerException is thrown before any request is sent, and the dialog already shown
        // is not dismissed.
        val objLogin = LoginDataHelper.getLogin(mActivity)!!
        val objRequest = SchemeFilterRequestModel()
        objRequest.USER_ID = objLogin.USER_ID!!.toInt()
        objRequest.USER_TYPE_CODE = objLogin.USER_TYPE_CODE
        // The Retrofit instance comes from the application singleton, and Api calls are built from
        // it.
        val retrofit = MyApplication.mInstance.iamLoginRetrofitInstance!!
        val api = retrofit.create(Api::class.java)
        // enqueue runs the call asynchronously and delivers the callbacks later, so the fragment
        // may have been detached by the time they arrive.
        api.getSchemeFilterData(objRequest).enqueue(object : Callback<SchemeFilterResponseModel> {
            override fun onResponse(
                    call: Call<SchemeFilterResponseModel>,
                    response: Response<SchemeFilterResponseModel>
            ) {
                dialog.dismiss()
                // The dialog is dismissed before this check so it never lingers. Once the fragment
                // is detached, requireContext and requireActivity would throw, so the callback
                // stops here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseData = response.body()
                    if (responseData != null) {
                        // A STATUS of true is not enough on its own: the nested SCHEME_URL object
                        // and its URL field must both be non-null before SeasonSchemeActivity
                        // opens.
                        if (responseData.STATUS) {
                            if (responseData.SCHEME_URL != null && responseData.SCHEME_URL!!.SCHEME_URL != null) {

                                val intent = Intent(mActivity, SeasonSchemeActivity::class.java)
                                // The URL goes in under the "seasonSechemeUrl" extra key, which
                                // the receiving screen reads with that exact spelling.
                                intent.putExtra("seasonSechemeUrl", responseData.SCHEME_URL!!.SCHEME_URL)
                                startActivity(intent)
                                mActivity.finish()

                            } else {
                                // If the status is true but the URL is missing, the server's
                                // MESSAGE is shown instead.
                                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                        responseData.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                            }
                        } else {
                            // If the status is false, the server's MESSAGE is shown as well.
                            Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                    responseData.MESSAGE, 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                        }
                    } else {
                        // A successful HTTP code with an empty body, or a non-2xx code below, both
                        // get the generic error message.
                        Utility.snackBar(bindingEmployeeMenu.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    Utility.snackBar(bindingEmployeeMenu.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }

            // Called for transport or conversion failures. It shows the same generic message and
            // has the same isAdded guard.
            override fun onFailure(call: Call<SchemeFilterResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(bindingEmployeeMenu.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))

            }
        })
    }


}
