/*
 * The fragment renders the distributor side menu. It inflates a data-bound layout, sends every row
 * to one click handler and fills the header from the stored login record. onAttach sets mActivity
 * to the host activity, and intents, dialogs, Glide loads and downloads all use that reference.
 * Most rows start an activity with FLAG_ACTIVITY_CLEAR_TOP and then finish the host; the language
 * rows switch the locale, the crop scheme rows download a PDF whose URL is read from a string
 * preference, and the season scheme row makes a Retrofit call and opens the URL it returns.
 * Network callbacks check isAdded before touching views, because they can arrive after the
 * fragment has been detached.
 */
package com.dranetor.ispbuddy.distributor.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.dranetor.ispbuddy.databinding.ActivityMenuDistributorBinding
import com.dranetor.ispbuddy.databinding.FragmentMenuDistributorBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.distributor.activity.DashboardDistributorActivity
import com.dranetor.ispbuddy.distributor.activity.DistributorProfileActivity
import com.dranetor.ispbuddy.distributor.activity.DistributorRetailerSummaryActivity
import com.dranetor.ispbuddy.distributor.activity.DistributorStaffListActivity
import com.dranetor.ispbuddy.distributor2023.activities.DistributorDashboard2023Activity
import com.dranetor.ispbuddy.distributor2023.activities.DistributorRedeemHistory2023Activity
import com.dranetor.ispbuddy.haldari.activities.UpcomingWeatherReportActivity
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
 * The framework recreates fragments through the no-argument primary constructor. The secondary
 * constructor also keeps the host activity's binding, which stays null on any instance the
 * framework recreates.
 */
class MenuDistributorFragment() : Fragment(), View.OnClickListener {
    /**
     * Assigned only inside setLocale. Reading it before a language change throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: Locale
    /**
     * Assigned in onCreateView. Every handler below reads it, so they may only run once the view
     * exists.
     */
    lateinit var menuDistributorBinding: FragmentMenuDistributorBinding
    /**
     * Reassigned in onAttach to the real host activity. The login lookup, Glide, the dialogs and
     * every intent below use this reference as their context.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Null whenever the fragment is built through the no-argument constructor.
     */
    private var activityMenuDistributorBinding: ActivityMenuDistributorBinding? = null

    constructor(binding: ActivityMenuDistributorBinding) : this() {
        activityMenuDistributorBinding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentMenuDistributorBinding>(
            inflater, R.layout.fragment_menu_distributor, container, false
        )

        menuDistributorBinding = binding

        return menuDistributorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the listener for every row and checkbox, so onClick tells them apart by
        // view id.
        menuDistributorBinding.layoutLogout.setOnClickListener(this)
        menuDistributorBinding.layoutProfile.setOnClickListener(this)
        menuDistributorBinding.layoutRetailerSummary.setOnClickListener(this)
        menuDistributorBinding.imgback.setOnClickListener(this)
        menuDistributorBinding.chkboxHindi.setOnClickListener(this)
        menuDistributorBinding.chkboxEnglish.setOnClickListener(this)
        menuDistributorBinding.hindiLyt.setOnClickListener(this)
        menuDistributorBinding.englishLyt.setOnClickListener(this)
        menuDistributorBinding.layoutHelpDesk.setOnClickListener(this)
        menuDistributorBinding.layoutSchemeforDistributor.setOnClickListener(this)
        menuDistributorBinding.layoutDistributorVegetableCropSchemes.setOnClickListener(this)
        menuDistributorBinding.layoutDistributorFieldCropSchemes.setOnClickListener(this)
        menuDistributorBinding.layoutScheme.setOnClickListener(this)
        menuDistributorBinding.layoutRetailerVegetableCropSchemes.setOnClickListener(this)
        menuDistributorBinding.layoutRetailerFieldCropSchemes.setOnClickListener(this)
        menuDistributorBinding.layoutDashboard2024.setOnClickListener(this)
        menuDistributorBinding.layoutDashboard2023.setOnClickListener(this)
        menuDistributorBinding.layoutReedemHistory2023.setOnClickListener(this)
        menuDistributorBinding.layoutStaffList.setOnClickListener(this)
        menuDistributorBinding.layoutContactUs.setOnClickListener(this)
        menuDistributorBinding.layoutWikiCrop.setOnClickListener(this)
        menuDistributorBinding.layoutWeatherReport.setOnClickListener(this)
        menuDistributorBinding.txtVersion.text = "Version : 1.32"


        // Restores the checkbox state from the saved language code. "hi" checks Hindi, any other
        // non-empty code checks English, and with no saved code neither box is checked. setLocale
        // is not called here, so opening the menu does not relaunch the dashboard.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            if (Utility.getStringPreference("LANGUAGE_KEY") == "hi") {
                menuDistributorBinding.chkboxHindi.isChecked = true
            } else {
                menuDistributorBinding.chkboxEnglish.isChecked = true
            }
        }

        updateUI()
    }


    /**
     * Fills the header from the stored login. When no login is stored, the name, mobile number and
     * image keep whatever the layout defines.
     */
    private fun updateUI() {
        val login = LoginDataHelper.getLogin(mActivity)
        if (login != null) {
            menuDistributorBinding.txtUserName.text = login.FULL_NAME
            menuDistributorBinding.txtDistributorMobileNo.text =
                getString(R.string.mobile_no) + " : " + login.MOBILE_NUMBER
            // The logo URL is loaded asynchronously into the profile image. If the load fails,
            // Glide shows the ic_ispicon_login drawable instead.
            Glide.with(mActivity).applyDefaultRequestOptions(
                RequestOptions().error(R.drawable.ic_ispicon_login)
            ).load(login.USER_TYPE_LOGO).into(menuDistributorBinding.imgProfile)

            // When the login carries a non-empty STAFF_USER_ID, the staff list row and its divider
            // are set to GONE. Otherwise they keep their layout visibility.
            if (!Utility.isNullOrEmpty(login.STAFF_USER_ID)) {
                menuDistributorBinding.layoutStaffList.visibility = View.GONE
                menuDistributorBinding.viewStaff.visibility = View.GONE
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. A null view, or an id not listed here, matches no
     * branch and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutProfile -> {
                val intent = Intent(mActivity, DistributorProfileActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above the target if it is already
                // in the task. The host is then finished, so Back does not return to this menu.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutLogout -> {
                // Passes an empty title and the exit confirmation text. Whatever happens on
                // confirmation is decided inside Utility.logout.
                Utility.logout(
                    mActivity,
                    "",
                    resources.getString(R.string.are_you_sure_want_exit)
                )
            }
            R.id.imgback -> {
                val intent = Intent(mActivity, DashboardDistributorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutRetailerSummary -> {
                val intent = Intent(mActivity, DistributorRetailerSummaryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            // Each language has a row and a checkbox that do the same thing. Either tap saves the
            // language and keeps the two boxes mutually exclusive. setLocale starts the dashboard
            // before the boxes are updated.
            R.id.hindiLyt -> {
                setLocale("hi")
                menuDistributorBinding.chkboxHindi.isChecked = true
                menuDistributorBinding.chkboxEnglish.isChecked = false
            }
            R.id.englishLyt -> {
                setLocale("en")
                menuDistributorBinding.chkboxEnglish.isChecked = true
                menuDistributorBinding.chkboxHindi.isChecked = false
            }
            // A tapped checkbox has already toggled itself when onClick runs. Setting it true
            // again keeps it checked even if the user tapped a box that was already checked.
            R.id.chkbox_hindi -> {
                setLocale("hi")
                menuDistributorBinding.chkboxHindi.isChecked = true
                menuDistributorBinding.chkboxEnglish.isChecked = false
            }
            R.id.chkbox_english -> {
                setLocale("en")
                menuDistributorBinding.chkboxEnglish.isChecked = true
                menuDistributorBinding.chkboxHindi.isChecked = false
            }
            R.id.layoutHelpDesk ->{
                // The help desk screen opens only when the preference keyed by the helpDesk string
                // resource is non-empty. Otherwise a warning snackbar is shown for 3000 ms.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference(resources.getString(R.string.helpDesk)))){
                    val intent = Intent(mActivity, HelpDeskActivity2024::class.java)
                    intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    mActivity.finish()
                }else{
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.help_desk_url_not_found),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutSchemeforDistributor ->{
                // Toggles the distributor scheme sub-entries
                if (menuDistributorBinding.layoutDistributorVegetableCropSchemes.isVisible){
                    menuDistributorBinding.layoutDistributorVegetableCropSchemes.visibility=View.GONE
                    menuDistributorBinding.viewDistributorVegetableScheme.visibility=View.GONE
                    menuDistributorBinding.layoutDistributorFieldCropSchemes.visibility=View.GONE
                    menuDistributorBinding.viewDistributorFieldScheme.visibility=View.GONE
                }else{
                    menuDistributorBinding.layoutDistributorVegetableCropSchemes.visibility=View.VISIBLE
                    menuDistributorBinding.viewDistributorVegetableScheme.visibility=View.VISIBLE
                    menuDistributorBinding.layoutDistributorFieldCropSchemes.visibility=View.VISIBLE
                    menuDistributorBinding.viewDistributorFieldScheme.visibility=View.VISIBLE
                }
            }
            R.id.layoutScheme ->{
                // Connectivity is checked before any loader or request. When offline, only a
                // warning snackbar appears.
                if (Utility.isOnline(mActivity)) {
                    getSesaonScheme()
                } else {
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_internet_connection),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutDistributorVegetableCropSchemes ->{
                // The four crop scheme rows share one flow, each keyed on its own preference. An
                // empty value shows no_scheme_found; otherwise a Yes/No dialog asks before the
                // download.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_DTLVEGECROP"))) {
                    // setCancelable(false) blocks dismissal by Back or by tapping outside, so the
                    // dialog closes only through Yes or No.
                    val alertDialogBox = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                    alertDialogBox.setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { dialogInterface, which ->
                            if (Utility.isOnline(mActivity)) {
                                // The URL is read again when Yes is tapped rather than captured
                                // earlier, so it reflects the preference at that moment.
                                // Connectivity is also checked again at that point.
                                val pdfUrl= Utility.getStringPreference("SCHEME_DTLVEGECROP")
                                downloadHelpPdf(pdfUrl)
                            } else {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.no_internet_connection),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        }.setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutDistributorFieldCropSchemes ->{
                // Same flow as the distributor vegetable row, keyed on SCHEME_DTLFIELDCROP.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_DTLFIELDCROP"))) {
                    val alertDialogBox = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                    alertDialogBox.setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { dialogInterface, which ->
                            if (Utility.isOnline(mActivity)) {
                                val pdfUrl= Utility.getStringPreference("SCHEME_DTLFIELDCROP")
                                downloadHelpPdf(pdfUrl)
                            } else {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.no_internet_connection),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        }.setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutRetailerVegetableCropSchemes ->{
                // Same flow, keyed on SCHEME_RTLVEGECROP.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLVEGECROP"))) {
                    val alertDialogBox = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                    alertDialogBox.setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { dialogInterface, which ->
                            if (Utility.isOnline(mActivity)) {
                                val pdfUrl= Utility.getStringPreference("SCHEME_RTLVEGECROP")
                                downloadHelpPdf(pdfUrl)
                            } else {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.no_internet_connection),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        }.setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutRetailerFieldCropSchemes ->{
                // Same flow, keyed on SCHEME_RTLFIELDCROP.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLFIELDCROP"))) {
                    val alertDialogBox = AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                    alertDialogBox.setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { dialogInterface, which ->
                            if (Utility.isOnline(mActivity)) {
                                val pdfUrl= Utility.getStringPreference("SCHEME_RTLFIELDCROP")
                                downloadHelpPdf(pdfUrl)
                            } else {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.no_internet_connection),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        }.setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }
            R.id.layoutDashboard2024 ->{
                // Unlike most rows, this one does not finish the host, so Back from the dashboard
                // returns to the activity showing this menu.
                val intent = Intent(mActivity, DashboardDistributorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.layoutDashboard2023 ->{
                val intent = Intent(mActivity, DistributorDashboard2023Activity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutReedemHistory2023 ->{
                // Clears the data held by RedeemHistiroyFilterHelper before opening the history
                // screen. Retailer id 0 and an empty retailer name are passed as extras.
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, DistributorRedeemHistory2023Activity::class.java)
                intent.putExtra("retailer_UserId", 0)
                intent.putExtra("retailer_UserName", "")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutStaffList ->{
                // The host is not finished here either, so Back returns to this menu's activity.
                val intent = Intent(mActivity, DistributorStaffListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.layoutContactUs -> {
                val intent = Intent(mActivity, ContactUsActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutWikiCrop -> {
                val intent = Intent(mActivity, WikiCropActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
            R.id.layoutWeatherReport -> {
                val intent = Intent(mActivity, UpcomingWeatherReportActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so mActivity already points at the host by the time any view
        // code runs. The cast throws if the fragment is attached without a FragmentActivity host.
        mActivity = activity as FragmentActivity
    }

    // Applies the chosen language, stores it and reopens the dashboard
    private fun setLocale(languageCode: String) {
        // For example, "hi" yields a Locale with language hi and no country.
        locale = Locale(languageCode)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // Changes this Resources object's configuration in place, so strings resolved afterwards
        // use the new locale. Views that already exist are not redrawn, which is why the dashboard
        // is started below.
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        // Saved so that onViewCreated can restore the matching checkbox the next time the menu is
        // shown.
        Utility.saveStringPreference("LANGUAGE_KEY", languageCode)
        val intent = Intent(mActivity, DashboardDistributorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The host is not finished, so the current activity stays in the back stack unless
        // CLEAR_TOP removes it.
        startActivity(intent)
    }

    /**
     * Shows a download snackbar, derives a file name from the URL and hands the download to
     * DownloadManagerHelper. An empty or null URL only shows url_not_found.
     */
    private fun downloadHelpPdf(url: String) {
        if (!Utility.isNullOrEmpty(url)) {
            Utility.snackBar(
                menuDistributorBinding.rootlayout,
                resources.getString(R.string.download_file),
                3000,
                resources.getColor(R.color.colorPrimary)
            )

            // With no Content-Disposition and no MIME type, the name comes from the URL path. For
            // example, ".../scheme.pdf" gives "scheme.pdf", which the lines below cut to "scheme".
            var fileName = URLUtil.guessFileName(url, null, null)
            var fileExtensionIndex: Int = fileName.lastIndexOf(".")
            // The extension is cut only when the dot is past index 0. A name with no dot (index
            // -1) or one starting with a dot, such as ".pdf" (index 0), is kept whole.
            if(fileExtensionIndex >0){
                fileName = fileName.substring(0, fileExtensionIndex);
            }

            // On API 31 and above the download starts at once. Below that, Dexter first requests
            // WRITE_EXTERNAL_STORAGE, and the download starts only from the granted callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DownloadManagerHelper.downloadPdf(
                    mActivity,
                    url,
                    fileName
                )
            } else {
                Dexter.withContext(mActivity)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                        object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                DownloadManagerHelper.downloadPdf(
                                    mActivity,
                                    url,
                                    fileName
                                )
                            }

                            // On a denial nothing is downloaded; the user sees only a warning
                            // snackbar.
                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.you_have_denied_permission),
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest,
                                token: PermissionToken
                            ) {
                                // Continues to the system permission prompt without showing a
                                // custom rationale first.
                                token.continuePermissionRequest()
                            }
                        }).check()
            }
        } else {
            Utility.snackBar(
                menuDistributorBinding.rootlayout,
                requireActivity().resources.getString(R.string.url_not_found),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    /**
     * Fetches the current season scheme for the logged-in user. If the response carries a URL,
     * SeasonSchemeActivity is opened with it; otherwise a snackbar is shown.
     */
    private fun getSesaonScheme() {
        // The loader is shown before the call and dismissed first thing in both callbacks, before
        // the isAdded check, so a detached fragment still closes it.
        val loaderDialog = Utility.progressDialog(menuDistributorBinding.root.context)
        loaderDialog.show()
        val loginDetails = LoginDataHelper.getLogin(mActivity)

        var schemeRequestModel = SchemeFilterRequestModel()
        // A stored login and its USER_ID are required here. The !! operators throw
        // NullPointerException if either is null, and toInt throws NumberFormatException for a
        // non-numeric id.
        schemeRequestModel.USER_ID = loginDetails!!.USER_ID!!.toInt()
        schemeRequestModel.USER_TYPE_CODE = loginDetails.USER_TYPE_CODE

        // The Retrofit instance held by MyApplication must already be created, or this !! throws.
        val apiInterface =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        apiInterface.getSchemeFilterData(schemeRequestModel)
            .enqueue(object : Callback<SchemeFilterResponseModel> {
                override fun onResponse(
                    call: Call<SchemeFilterResponseModel>,
                    response: Response<SchemeFilterResponseModel>
                ) {
                    loaderDialog.dismiss()
                    // Returns early once the fragment is detached, since requireContext and
                    // requireActivity below would throw.
                    if (!isAdded) return
                    // Only an HTTP success with a non-null body, STATUS true and a non-null nested
                    // SCHEME_URL string opens the scheme screen. A model-level failure shows the
                    // server's MESSAGE; an HTTP error or an empty body shows somethingwentwrong.
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            if (responseModel.STATUS) {
                                if (responseModel.SCHEME_URL != null) {
                                    if (responseModel.SCHEME_URL!!.SCHEME_URL != null) {
                                        val intent = Intent(
                                            mActivity,
                                            SeasonSchemeActivity::class.java
                                        )
                                        intent.putExtra(
                                            "seasonSechemeUrl",
                                            responseModel.SCHEME_URL!!.SCHEME_URL
                                        )
                                        // The URL travels under the extra key "seasonSechemeUrl",
                                        // and the host is finished after the start.
                                        startActivity(intent)
                                        mActivity.finish()
                                    } else {
                                        Utility.snackBar(
                                            menuDistributorBinding.rootlayout,
                                            responseModel.MESSAGE,
                                            3000,
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.warning
                                            )
                                        )
                                    }
                                } else {
                                    Utility.snackBar(
                                        menuDistributorBinding.rootlayout,
                                        responseModel.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.warning
                                        )
                                    )
                                }
                            } else {
                                Utility.snackBar(
                                    menuDistributorBinding.rootlayout,
                                    responseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(requireContext(), R.color.warning)
                                )
                            }
                        } else {
                            Utility.snackBar(
                                menuDistributorBinding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    } else {
                        Utility.snackBar(
                            menuDistributorBinding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Called when the request cannot complete or its response cannot be converted. The
                // user sees only the generic somethingwentwrong snackbar.
                override fun onFailure(call: Call<SchemeFilterResponseModel>, t: Throwable) {
                    loaderDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        menuDistributorBinding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }
}
