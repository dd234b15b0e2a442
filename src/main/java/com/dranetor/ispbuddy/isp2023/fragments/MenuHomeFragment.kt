/*
 * Builds a side menu screen that shows the signed-in user's name, mobile number and logo, and
 * sends every menu row to one click handler that opens other screens, switches language, downloads
 * scheme PDFs, fetches a season scheme or deactivates the account. The host activity is stored in
 * mActivity during onAttach and the view binding in onCreateView, and every later step reads both,
 * so onAttach, then onCreateView, then onViewCreated must run before any click or callback. Many
 * navigation branches finish the host after starting the target screen, and the language switch
 * restarts a dashboard so the new locale takes effect. The two Retrofit requests run
 * asynchronously behind a progress dialog, and their callbacks check isAdded before touching the
 * view or the Context.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.dranetor.ispbuddy.databinding.ActivityMenuRetailerBinding
import com.dranetor.ispbuddy.databinding.FragmentMenuHomeBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.RedeemHistiroyFilterHelper
import com.dranetor.ispbuddy.haldari.activities.UpcomingWeatherReportActivity
import com.dranetor.ispbuddy.haldari.activities.WikiCropActivity
import com.dranetor.ispbuddy.isp2023.activities.NewRedeemHistoryActivity
import com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity
import com.dranetor.ispbuddy.isp2024.activities.AddDistributorActivity2024
import com.dranetor.ispbuddy.isp2024.activities.AddRetailerSubUserActivity
import com.dranetor.ispbuddy.isp2024.activities.AddStockActivity2024
import com.dranetor.ispbuddy.isp2024.activities.ContactUsActivity
import com.dranetor.ispbuddy.isp2024.activities.HelpDeskActivity2024
import com.dranetor.ispbuddy.isp2024.activities.MyProfileActivity2024
import com.dranetor.ispbuddy.isp2024.activities.NewStockListActivity2024
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.isp2024.activities.RetailerSubUserListActivity
import com.dranetor.ispbuddy.isp2024.activities.SeasonSchemeActivity
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import com.dranetor.ispbuddy.models.SchemeFilterRequestModel
import com.dranetor.ispbuddy.models.SchemeFilterResponseModel
import com.dranetor.ispbuddy.models.UserDeactivateRequestModel
import com.dranetor.ispbuddy.models.UserDeactivateResponseModel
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
 * The primary constructor takes no arguments, which the framework needs when it recreates a
 * fragment; after such a recreation the binding handed to the secondary constructor is not
 * restored and stays null.
 */
class MenuHomeFragment() : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onViewCreated, onClick and the network callbacks all read it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuHomeBinding: FragmentMenuHomeBinding
    /**
     * Non-null only when the fragment was built through the secondary constructor.
     */
    private var activityMenuRetailerBinding: ActivityMenuRetailerBinding? = null
    /**
     * Starts as a new FragmentActivity object and is replaced by the real host in onAttach; every
     * intent, preference read, dialog and finish() below uses whatever this field holds at that
     * moment.
     */
    var mActivity = FragmentActivity()
    /**
     * Assigned only inside setLocale, so reading it before a language row is tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: Locale

    /**
     * Keeps the host's binding on the instance; the no-argument constructor runs first.
     */
    constructor(activityMenuRetailerBinding: ActivityMenuRetailerBinding) : this() {
        this.activityMenuRetailerBinding = activityMenuRetailerBinding
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        menuHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_menu_home, container, false)
        return menuHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored login the name, number and picture stay as the layout defines them, and
        // the staff rows keep their default visibility.
        val login = LoginDataHelper.getLogin(mActivity)
        if (login != null) {
            menuHomeBinding.txtUserName.text = login.FULL_NAME
            // The localized label and the number are joined with " : ", so the text reads as the
            // translated "mobile no" label, a colon and the digits.
            menuHomeBinding.txtMobileNo.text =
                resources.getString(R.string.mobile_no) + " : " + login.MOBILE_NUMBER
            // The login icon set through error() is shown in place of the logo whenever Glide
            // cannot load USER_TYPE_LOGO.
            Glide.with(mActivity).applyDefaultRequestOptions(
                RequestOptions().error(
                    R.drawable.ic_ispicon_login
                )
            ).load(login.USER_TYPE_LOGO).into(menuHomeBinding.imgProfile)
            // A login carrying a non-empty STAFF_USER_ID hides the staff list row together with
            // its divider view.
            if (!Utility.isNullOrEmpty(login.STAFF_USER_ID)) {
                menuHomeBinding.layoutStafflist.visibility = View.GONE
                menuHomeBinding.viewStaff.visibility = View.GONE
            }

        }

        menuHomeBinding.txtVersion.text = "Version : 1.32"
        // Click Listener
        menuHomeBinding.layoutLogout.setOnClickListener(this)
        // Each row below shares this fragment as its listener, so onClick tells them apart only by
        // view id; a row wired here but missing from the when block does nothing.
        menuHomeBinding.layoutProfile.setOnClickListener(this)
        menuHomeBinding.layoutaddDistributor.setOnClickListener(this)
        menuHomeBinding.layoutaddStock.setOnClickListener(this)
        menuHomeBinding.layoutStockList.setOnClickListener(this)
        menuHomeBinding.imgback.setOnClickListener(this)
        // The checkbox and its surrounding row are both wired, and both routes run the same
        // setLocale call and checkbox update.
        menuHomeBinding.chkboxHindi.setOnClickListener(this)
        menuHomeBinding.chkboxEnglish.setOnClickListener(this)
        menuHomeBinding.hindiLyt.setOnClickListener(this)
        menuHomeBinding.englishLyt.setOnClickListener(this)
        menuHomeBinding.layoutHelpDesk.setOnClickListener(this)
        menuHomeBinding.layoutReedemHistory2023.setOnClickListener(this)
        menuHomeBinding.layoutDashboard2024.setOnClickListener(this)
        menuHomeBinding.layoutDashboard2023.setOnClickListener(this)
        menuHomeBinding.layoutSchemeReward.setOnClickListener(this)
        menuHomeBinding.layoutVegetableCropSchemes.setOnClickListener(this)
        menuHomeBinding.layoutFieldCropSchemes.setOnClickListener(this)
        menuHomeBinding.layoutAddStaff.setOnClickListener(this)
        menuHomeBinding.layoutStafflist.setOnClickListener(this)
        menuHomeBinding.layoutContactUs.setOnClickListener(this)
        menuHomeBinding.layoutWikiCrop.setOnClickListener(this)
        menuHomeBinding.layoutWeatherReport.setOnClickListener(this)
        // This row leads to the account deactivation dialog in onClick.
        menuHomeBinding.layoutForget.setOnClickListener(this)

        // Runs after the listeners are set, so it only adjusts state taken from stored
        // preferences.
        updateUI()
    }

    private fun updateUI() {

        // With no saved language the whole block is skipped: neither checkbox is ticked and the
        // distributor row stays as laid out.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            // Only the exact value "hi" counts as Hindi; "en" or any other saved value ticks the
            // English box.
            val isHindi = Utility.getStringPreference("LANGUAGE_KEY") == "hi"
            if (isHindi) {
                menuHomeBinding.chkboxHindi.isChecked = true
            } else {
                menuHomeBinding.chkboxEnglish.isChecked = true
            }

            // Show Distributor Menu button when DISTRIBUTOR_CHECKED is 0
            if (!Utility.isNullOrEmpty(Utility.getIntPreference("DISTRIBUTOR_CHECKED").toString()) && Utility.getIntPreference(
                    "DISTRIBUTOR_CHECKED"
                ) == 0
            ) {
                // The string form of an Int always has at least one digit, so the emptiness test
                // always passes and only the comparison with 0 decides. Because this sits inside
                // the language check, the distributor row appears only when a language has also
                // been saved.
                menuHomeBinding.viewDistributor.visibility = View.VISIBLE
                menuHomeBinding.layoutaddDistributor.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // This is the pattern for most navigation rows: start the target with
            // FLAG_ACTIVITY_CLEAR_TOP, then finish the host so the menu screen is not left behind
            // it. The redeem history, both dashboards and both staff rows skip the finish() call,
            // so Back returns to the host.
            R.id.layoutProfile -> {
                val intent = Intent(mActivity, MyProfileActivity2024::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }

            // Passes an empty first text argument and the localized exit confirmation to
            // Utility.logout, which does the rest.
            R.id.layoutLogout -> {
                Utility.logout(
                    mActivity, "", resources.getString(R.string.are_you_sure_want_exit)
                )
            }

            // Routes the back arrow through the host's own back handling instead of popping this
            // fragment directly.
            R.id.imgback -> {
                mActivity.onBackPressed()
            }

            R.id.layoutaddDistributor -> {
                val intent = Intent(mActivity, AddDistributorActivity2024::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }

            R.id.layoutaddStock -> {
                val intent = Intent(mActivity, AddStockActivity2024::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }

            R.id.layoutStockList -> {
                val intent = Intent(mActivity, NewStockListActivity2024::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()

            }

            // setLocale restarts the dashboard and finishes the host, so the checkbox updates that
            // follow act on a screen that is already closing.
            R.id.hindiLyt -> {
                setLocale("hi")
                menuHomeBinding.chkboxHindi.isChecked = true
                menuHomeBinding.chkboxEnglish.isChecked = false
            }

            R.id.englishLyt -> {
                setLocale("en")
                menuHomeBinding.chkboxEnglish.isChecked = true
                menuHomeBinding.chkboxHindi.isChecked = false
            }

            R.id.chkbox_hindi -> {
                setLocale("hi")
                menuHomeBinding.chkboxHindi.isChecked = true
                menuHomeBinding.chkboxEnglish.isChecked = false
            }

            R.id.chkbox_english -> {
                setLocale("en")
                menuHomeBinding.chkboxEnglish.isChecked = true
                menuHomeBinding.chkboxHindi.isChecked = false
            }

            R.id.layoutHelpDesk -> {

                // The preference key is itself read from a string resource. The help desk screen
                // opens only when that preference holds a non-empty value; otherwise a warning
                // snackbar stays for 3000 ms and nothing else changes.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference(resources.getString(R.string.helpDesk)))) {
                    val intent = Intent(mActivity, HelpDeskActivity2024::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    mActivity.finish()
                } else {
                    Utility.snackBar(
                        menuHomeBinding.rootlayout,
                        requireActivity().resources.getString(R.string.help_desk_url_not_found),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }
            }

            // filterClearData runs before the screen opens, and the host is not finished here.
            R.id.layoutReedemHistory2023 -> {
                RedeemHistiroyFilterHelper.filterClearData(mActivity)
                val intent = Intent(mActivity, NewRedeemHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            // No flags are set, so a new dashboard instance goes on top of the host and Back
            // returns to the menu.
            R.id.layoutDashboard2024 -> {
                val intent = Intent(mActivity, RetailerDashboardActivity2024::class.java)
                startActivity(intent)
            }

            R.id.layoutDashboard2023 -> {
                val intent = Intent(mActivity, RetailerDashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.layoutSchemeReward -> {
                // Connectivity is checked before the request is made; offline, only a warning
                // snackbar is shown and no progress dialog appears.
                if (Utility.isOnline(mActivity)) {
                    getSesaonScheme()
                } else Utility.snackBar(
                    menuHomeBinding.rootlayout,
                    requireActivity().resources.getString(R.string.no_internet_connection),
                    3000,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
            }

            R.id.layoutVegetableCropSchemes -> {
                // A missing or empty SCHEME_RTLVEGECROP preference shows "no scheme found" without
                // a dialog. The dialog cannot be cancelled by tapping outside, so the user must
                // pick Yes or No, and connectivity is checked only when Yes is tapped.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLVEGECROP"))) {
                    AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { _, _ ->
                            if (Utility.isOnline(mActivity))
                                // The preference is read again at tap time, not taken from the
                                // check above.
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_RTLVEGECROP")!!)
                            else Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.no_internet_connection),
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                        .setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuHomeBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }
            }

            R.id.layoutFieldCropSchemes -> {
                // Same flow as the vegetable crop row, driven by the SCHEME_RTLFIELDCROP
                // preference instead.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("SCHEME_RTLFIELDCROP"))) {
                    AlertDialog.Builder(mActivity, R.style.AlertDialogCustom_1)
                        .setMessage(getString(R.string.are_you_sure_want_to_download_scheme_pdf))
                        .setCancelable(false)
                        .setPositiveButton("Yes") { _, _ ->
                            if (Utility.isOnline(mActivity))
                                downloadHelpPdf(Utility.getStringPreference("SCHEME_RTLFIELDCROP")!!)
                            else Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.no_internet_connection),
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                        .setNegativeButton("No", null).show()
                } else {
                    Utility.snackBar(
                        menuHomeBinding.rootlayout,
                        requireActivity().resources.getString(R.string.no_scheme_found),
                        3000,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }
            }

            // The host stays open, so Back from the add screen returns here.
            R.id.layoutAddStaff -> {
                val intent = Intent(mActivity, AddRetailerSubUserActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            R.id.layoutStafflist -> {
                val intent = Intent(mActivity, RetailerSubUserListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            R.id.layoutContactUs -> {
                val intent = Intent(mActivity, ContactUsActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }


            R.id.layoutWikiCrop -> {
                val intent = Intent(mActivity, WikiCropActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }

            R.id.layoutWeatherReport -> {
                val intent = Intent(mActivity, UpcomingWeatherReportActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                mActivity.finish()
            }

            R.id.layoutForget -> {
                // No dialog is built for a host that is already finishing.
                if (!mActivity.isFinishing)
                    deactivateDialog()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework sets the fragment's activity before onAttach runs, so this replaces the
        // initial object with the real host before any view or click code uses mActivity.
        mActivity = activity!!
    }

    // Set Language from Lyt Click
    private fun setLocale(localeName: String) {
        // Writes the locale into the shared Resources configuration, saves the choice under
        // LANGUAGE_KEY (the value updateUI reads), then restarts the dashboard and finishes the
        // host so the next screen inflates its text in the new language. For example,
        // setLocale("hi") stores "hi" and the next updateUI ticks the Hindi box.
        locale = Locale(localeName)
        val res: Resources = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        Utility.saveStringPreference("LANGUAGE_KEY", localeName)
        // The dashboard opened here is always RetailerDashboardActivity2024, whichever screen
        // hosted the menu.
        val intent = Intent(mActivity, RetailerDashboardActivity2024::class.java)
        mActivity.startActivity(intent)
        mActivity.finish()
    }

    /**
     * Receives a URL from the scheme preferences, shows a "downloading" snackbar, derives a file
     * name without its extension and hands both to DownloadManagerHelper, asking for storage
     * permission first on older Android versions.
     */
    private fun downloadHelpPdf(pdfUrl: String) {

        // Check if url is empty or not
        if (!Utility.isNullOrEmpty(pdfUrl)) {
            Utility.snackBar(
                menuHomeBinding.rootlayout,
                resources.getString(R.string.download_file),
                3000,
                resources.getColor(R.color.colorPrimary)
            )
            // guessFileName takes the name from the URL path; a path ending in "scheme.pdf" gives
            // "scheme.pdf", which becomes "scheme" below.
            var updatedFileName = URLUtil.guessFileName(pdfUrl, null, null)
            val dotPosition = updatedFileName.lastIndexOf(".")
            // lastIndexOf removes only the last extension, so "a.b.pdf" becomes "a.b"; a name with
            // no dot, or one starting with its only dot such as ".pdf", is kept whole because the
            // position is -1 or 0.
            if (dotPosition > 0) {
                // Remove the extension from the file name
                updatedFileName = updatedFileName.substring(0, dotPosition)
            }
            // Checks android version and download file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (API 31) on, the download starts at once with no permission
                // prompt.
                DownloadManagerHelper.downloadPdf(
                    mActivity, pdfUrl, updatedFileName
                )
            } else {
                // Below API 31, WRITE_EXTERNAL_STORAGE is requested through Dexter: granting it
                // starts the same download, denying it shows a warning snackbar, and no download
                // happens.
                Dexter.withContext(mActivity)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            DownloadManagerHelper.downloadPdf(
                                mActivity, pdfUrl, updatedFileName
                            )
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.you_have_denied_permission),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest, token: PermissionToken
                        ) {
                            // No explanation is shown before asking again; the request simply
                            // continues to the system prompt.
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        } else {
            // Reached only when the caller passes an empty URL; here the message is a "URL not
            // found" warning.
            Utility.snackBar(
                menuHomeBinding.rootlayout,
                requireActivity().resources.getString(R.string.url_not_found),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
        }
    }


    /**
     * Sends the user id and user type code, and opens SeasonSchemeActivity only when the response
     * succeeds, has a body, has STATUS true and carries a non-null nested SCHEME_URL. Every other
     * outcome shows a warning: the server MESSAGE when a body arrived, otherwise the generic error
     * text.
     */
    private fun getSesaonScheme() {
        // The dialog is shown before the request and dismissed in both callbacks, so it cannot
        // stay open once a response or failure arrives.
        val dialog = Utility.progressDialog(menuHomeBinding.root.context)
        dialog.show()

        val model = SchemeFilterRequestModel()
        val login = LoginDataHelper.getLogin(mActivity)
        // USER_ID is stored as a string and parsed here; a missing login or user id throws at !!,
        // and a non-numeric id throws NumberFormatException before any request is sent.
        model.USER_ID = login!!.USER_ID!!.toInt()
        model.USER_TYPE_CODE = login.USER_TYPE_CODE


        // The request is enqueued, so this method returns at once and the results arrive in the
        // callbacks below.
        MyApplication.getMInstance().iamLoginRetrofitInstance!!.create(Api::class.java)
            .getSchemeFilterData(model)
            .enqueue(
                object : Callback<SchemeFilterResponseModel> {
                    override fun onResponse(
                        call: Call<SchemeFilterResponseModel>,
                        response: Response<SchemeFilterResponseModel>
                    ) {
                        // Dismissing comes before the isAdded check so the dialog closes even when
                        // the fragment has left its host; after that, requireContext and
                        // requireActivity would throw, hence the early return.
                        dialog.dismiss()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.STATUS) {
                                    // Two levels are checked: the response's SCHEME_URL object and
                                    // the SCHEME_URL string inside it; either being null leads to
                                    // the server message.
                                    if (response.body()!!.SCHEME_URL != null) {
                                        if (response.body()!!.SCHEME_URL!!
                                                .SCHEME_URL != null
                                        ) {
                                            val intent = Intent(
                                                mActivity,
                                                SeasonSchemeActivity::class.java
                                            )
                                            // The extra key is spelled exactly as written, so
                                            // anything reading this extra has to use the same
                                            // spelling.
                                            intent.putExtra(
                                                "seasonSechemeUrl",
                                                response.body()!!.SCHEME_URL!!.SCHEME_URL
                                            )
                                            startActivity(intent)
                                            // The host finishes only on this path; every warning
                                            // path leaves the menu open.
                                            mActivity.finish()
                                        } else {
                                            Utility.snackBar(
                                                menuHomeBinding.rootlayout,
                                                response.body()!!.MESSAGE,
                                                3000,
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.warning
                                                )
                                            )
                                        }
                                    } else {
                                        Utility.snackBar(
                                            menuHomeBinding.rootlayout,
                                            response.body()!!.MESSAGE,
                                            3000,
                                            ContextCompat.getColor(
                                                requireContext(), R.color.warning
                                            )
                                        )
                                    }
                                } else {
                                    // STATUS false means the request reached the server but was
                                    // refused, so the server's own MESSAGE is shown.
                                    Utility.snackBar(
                                        menuHomeBinding.rootlayout,
                                        response.body()!!.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(
                                            requireContext(), R.color.warning
                                        )
                                    )

                                }
                            } else
                                Utility.snackBar(
                                    menuHomeBinding.rootlayout,
                                    requireActivity().resources.getString(R.string.somethingwentwrong),
                                    3000,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.warning
                                    )
                                )
                        } else {
                            Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )

                        }
                    }

                    // Called for network errors and for responses that cannot be parsed; the same
                    // generic warning is used as for an unsuccessful HTTP code.
                    override fun onFailure(call: Call<SchemeFilterResponseModel>, t: Throwable) {
                        dialog.dismiss()
                        if (!isAdded) return

                        Utility.snackBar(
                            menuHomeBinding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                            ))
                    }

                })

    }

    // Api Call getDeactivateData
    private fun getDeactivate() {
        // Sends only the stored mobile number; a missing login throws at the !! below before the
        // request is made.
        val dialog = Utility.progressDialog(menuHomeBinding.root.context)
        dialog.show()

        val model = UserDeactivateRequestModel()
        val login = LoginDataHelper.getLogin(mActivity)
        model.MOBILE_NUMBER = login!!.MOBILE_NUMBER

        MyApplication.getMInstance().iamLoginRetrofitInstance!!.create(Api::class.java)
            .getDeactiveUser(model)
            .enqueue(
                object : Callback<UserDeactivateResponseModel> {
                    override fun onResponse(
                        call: Call<UserDeactivateResponseModel>,
                        response: Response<UserDeactivateResponseModel>
                    ) {
                        // The dialog is dismissed before anything else so it never outlives the
                        // request, whether or not the fragment is still added.
                        dialog.dismiss()
                        if (!isAdded) {
                            // The server has deactivated the account; the local login is cleared
                            // although the screen is gone.
                            if (response.body()?.STATUS == true) LoginDataHelper.signOut(MyApplication.getMInstance())
                            return
                        }
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.STATUS) {
                                    // Retrofit delivers this callback on the main thread on
                                    // Android, so the no-argument Handler posts to the main
                                    // looper; navigation happens one second after success,
                                    // or only the sign-out if the screen is gone by then.
                                    Handler().postDelayed(
                                        { if (isAdded) signOutToUserSelector() else LoginDataHelper.signOut(MyApplication.getMInstance()) }, 1000
                                    )
                                } else {
                                    // STATUS false leaves the user signed in and shows the
                                    // server's MESSAGE.
                                    Utility.snackBar(
                                        menuHomeBinding.rootlayout,
                                        response.body()!!.MESSAGE,
                                        3000,
                                        ContextCompat.getColor(
                                            requireContext(), R.color.warning
                                        )
                                    )
                                }
                            } else Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000, ContextCompat.getColor(
                                    requireContext(), R.color.warning
                                )
                            )

                        } else {
                            Utility.snackBar(
                                menuHomeBinding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000, ContextCompat.getColor(
                                    requireContext(), R.color.warning
                                )
                            )

                        }
                    }

                    // On failure nothing is signed out; the warning appears only while the
                    // fragment is still added.
                    override fun onFailure(call: Call<UserDeactivateResponseModel>, t: Throwable) {
                        dialog.dismiss()
                        if (!isAdded) return

                        Utility.snackBar(
                            menuHomeBinding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    }

                })

    }

    // Account deactivate Dialog
    private fun deactivateDialog() {
        // Builds a bottom dialog from deactive_layout; its yes and no labels are looked up by id
        // after the content view is set.
        val deleteView = layoutInflater.inflate(R.layout.deactive_layout, null)
        val dialog = Dialog(mActivity, R.style.DialogAnimation)
        dialog.setContentView(deleteView)
        val layout: RelativeLayout = dialog.findViewById(R.id.rl_alert)
        // If the slide-up animation cannot be loaded, the stack trace is printed and the dialog is
        // still shown without it.
        try {
            val slideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up_dialog)
            layout.background = ColorDrawable(Color.TRANSPARENT)
            // Setting the animation is posted to the main looper so it runs after the current
            // click handling returns.
            Handler().post(Runnable { layout.animation = slideUp })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val yesTv = dialog.findViewById<TextView>(R.id.yesTv)
        val noTv = dialog.findViewById<TextView>(R.id.noTv)

        // The dialog is dismissed right after the request is enqueued; from then on the request's
        // own progress dialog is what the user sees.
        yesTv.setOnClickListener {
            getDeactivate()
            dialog.dismiss()
        }
        noTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Signs out, then goes to UserSelectorActivity in a cleared task and finishes the host, so back does not return
     * to the deactivated session.
     */
    fun signOutToUserSelector() {
        // Uses the host as context, which is why the delayed caller checks isAdded first and signs
        // out through the application instance otherwise.
        LoginDataHelper.signOut(mActivity)
        val intent = Intent(mActivity, UserSelectorActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity already in the task, including
        // any screen that opened the menu, before the selector starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        mActivity.finish()
    }

}
