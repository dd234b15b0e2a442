/*
 * Lets a logged-in retailer record a reward for a farmer, either by scanning a coupon's QR code
 * with the camera or by typing the secret code and QR serial by hand. When the view is created it
 * reads stored coordinates and, if online, requests the retailer's distributors, which fill a
 * spinner whose row 0 is "Select". Clicks switch between the scan and manual layouts; the scan
 * path checks the form, gets camera permission and starts the scanner with request code 300, and
 * onActivityResult submits the returned code at once. Proceed validates whichever layout is
 * visible and sends a save request through Retrofit, passing a progress dialog and this fragment
 * to the callback. distributorIdByPosition, filled by bindDistributorNameData, is the shared state
 * that turns the spinner position into the distributor id sent with each save.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentRedeemCouponBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2023.activities.RetailerQRCodeScannerActivity
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.SaveAwardedRewardRequestModel
import com.dranetor.ispbuddy.models.UserDetailsModel

class RedeemCouponFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach and cast to FragmentActivity by most methods, so it is null until the
     * fragment is attached.
     */
    var mActivity: FragmentActivity? = null
    lateinit var redeemCouponBinding: FragmentRedeemCouponBinding
    /**
     * Stays empty unless updateUI finds a non-empty stored preference; it is sent unchanged in
     * every save request.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Maps FULL_NAME to distributor id; saveAwardedRewardData only checks its size. A duplicate
     * name overwrites the earlier id.
     */
    private val distributerHashMap = LinkedHashMap<String, Int?>()
    /**
     * Maps FULL_NAME to stock, keyed the same way, so a duplicate name likewise keeps only the
     * last stock.
     */
    private val distributerStockHashMap = LinkedHashMap<String, Int?>()
    /**
     * Index matches the spinner row: entry 0 is null for "Select" and entry n is the id shown at
     * row n.
     */
    private val distributorIdByPosition = ArrayList<Int?>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; a denial is only logged and the user sees no message.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted, open the scanner.
                Log.i("Permission: ", "Granted")
                // Uses the same request code 300 as the direct launch in onClick, so
                // onActivityResult handles both paths the same way.
                startActivityForResult(
                    Intent(
                        activity,
                        RetailerQRCodeScannerActivity::class.java
                    ), 300
                )

            } else {
                Log.i("Permission: ", "Denied")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        redeemCouponBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_coupon, container, false)
        return redeemCouponBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four views route to onClick, which dispatches on the view id.
        redeemCouponBinding.txtQRNotClear.setOnClickListener(this)
        redeemCouponBinding.txtClickToScanQR.setOnClickListener(this)
        redeemCouponBinding.lytScanCoupon.setOnClickListener(this)
        redeemCouponBinding.txtProceed.setOnClickListener(this)
        updateUI()
    }

    /**
     * Runs once per view creation: loads stored coordinates, builds the prompt text, then starts
     * the distributor fetch.
     */
    private fun updateUI() {

        // A missing or empty preference keeps the previous value, which is "" on first use.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude")))
            latitude = Utility.getStringPreference("latitude")

        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude")))
            longitude = Utility.getStringPreference("longitude")

        // Masking with 0xFFFFFF drops the alpha byte so the format gives exactly six hex digits,
        // e.g. a color int 0xFF123456 becomes "#123456"; the string resource supplies the rest of
        // the markup.
        val secretCodePromptHtml =
                "<font color=" + String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.color_989898)) + getString(R.string.enter_secret_code_below_the_qr_code_font_font_color_cc0029_font)
        redeemCouponBinding.txtEnterSixDigit.text = Html.fromHtml(secretCodePromptHtml)

        // When offline the spinner gets no adapter, so its selectedItem stays null and every
        // validator stops with the "add your distributor first" message.
        if (Utility.isOnline(mActivity as FragmentActivity))
            getDistributorRetailerWise()
        else {
            Utility.snackBar(
                    redeemCouponBinding.layoutRoot,
                    requireActivity().resources.getString(R.string.no_internet_connection),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Switches to manual entry, clears any scanned code and focuses the secret code field.
            R.id.txtQRNotClear -> {
                redeemCouponBinding.lytQRView.visibility = View.GONE
                redeemCouponBinding.lytManualQrValue.visibility = View.VISIBLE
                redeemCouponBinding.txtSecretCodeValue.setText("")
                redeemCouponBinding.txtViewReward.text = getString(R.string.view_the_reward)
                redeemCouponBinding.txtViewReward.visibility = View.VISIBLE
                redeemCouponBinding.txtSecretCodeManual.requestFocus()
            }

            // Switches back to scan mode and clears both manual inputs so stale typed values
            // cannot be sent later.
            R.id.txtClickToScanQR -> {
                redeemCouponBinding.txtSecretCodeManual.setText("")
                redeemCouponBinding.txtQrCodeValueManual.setText("")
                redeemCouponBinding.lytQRView.visibility = View.VISIBLE
                redeemCouponBinding.lytManualQrValue.visibility = View.GONE
            }

            R.id.lytScanCoupon -> {
                // The form is checked before the camera opens because a successful scan is
                // submitted straight away in onActivityResult.
                if (validateBeforeScanQrCodeData()) {
                    val permissionStatus = ContextCompat.checkSelfPermission(
                            mActivity as FragmentActivity,
                            Manifest.permission.CAMERA
                    )

                    // With permission already held the scanner starts directly; otherwise the
                    // launcher asks and, if granted, starts it itself.
                    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(
                                Intent(activity, RetailerQRCodeScannerActivity::class.java),
                                300
                        )
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity as FragmentActivity, Manifest.permission.CAMERA)) {
                            requestPermissionLauncher.launch(
                                    Manifest.permission.CAMERA
                            )
                        } else {
                            requestPermissionLauncher.launch(
                                    Manifest.permission.CAMERA
                            )
                        }
                    }
                }
            }

            R.id.txtProceed -> {

                // Scan mode sends an empty QR serial and isManual false, using the code the
                // scanner wrote into txtSecretCodeValue.
                if (redeemCouponBinding.lytQRView.visibility == View.VISIBLE) {
                    if (validateScanQrCodeData()) {
                        if (Utility.isOnline(mActivity as FragmentActivity))
                            saveAwardedRewardData("", redeemCouponBinding.txtSecretCodeValue.text.toString(), false)
                        else
                            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }

                // Manual mode sends the typed QR serial and secret code with isManual true.
                if (redeemCouponBinding.lytManualQrValue.visibility == View.VISIBLE) {
                    if (validateManualQrCodeData()) {
                        if (Utility.isOnline(mActivity as FragmentActivity)) {
                            val qrSerialNumber = redeemCouponBinding.txtQrCodeValueManual.text.toString()
                            saveAwardedRewardData(qrSerialNumber, redeemCouponBinding.txtSecretCodeManual.text.toString(), true)
                        } else
                            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }
            }
        }
    }

    /**
     * Shows a progress dialog, builds the request from the stored login and enqueues it
     * asynchronously; the dialog and this fragment go to DistributorRetailerWiseCallback.
     */
    private fun getDistributorRetailerWise() {
        val pd = Utility.progressDialog(redeemCouponBinding.root.context)
        pd.show()

        // The !! on the next line throws if no login is stored, so this screen must only be
        // reached after login.
        val loginModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        val distributorRetailerWiseRequestModel = DistributorRetailerWiseRequestModel()
        distributorRetailerWiseRequestModel.RETAILER_USER_ID = loginModel!!.USER_ID
        distributorRetailerWiseRequestModel.USER_TYPE_CODE = loginModel.USER_TYPE_CODE
        // The call is enqueued, so the spinner is filled later on the callback, not before this
        // method returns.
        MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
            .getDistributorRetailerWise(distributorRetailerWiseRequestModel).enqueue(
                DistributorRetailerWiseCallback(pd, this)
            )
    }

    /**
     * Rebuilds the spinner from the fetched list, with a "Select" row first, and records which
     * distributor id each row stands for.
     */
    fun bindDistributorNameData(distributorlist: ArrayList<DistributorRetailerWiseListModel>) {
        val distributorName = ArrayList<String>()
        val distributorId = ArrayList<String>()
        val stock = ArrayList<String>()

        distributorName.add(0, "Select")
        distributorId.add(0, "Select")
        stock.add(0, "Select")
        // Cleared on every bind so that repeated calls keep one id per spinner row instead of
        // appending.
        distributorIdByPosition.clear()
        distributorIdByPosition.add(null)

        var i = 0
        while (i < distributorlist.size) {
            // Entries without FULL_NAME add no spinner row, and the block below adds no position
            // id for them either, so names and distributorIdByPosition stay aligned.
            distributorlist[i].FULL_NAME?.let { distributorName.add(it) }
            // String concatenation turns the id into text, e.g. 17 becomes "17" and a null id
            // becomes "null".
            distributorId.add("" + distributorlist[i].DISTRIBUTOR_USER_ID)
            stock.add("" + distributorlist[i].STOCK)

            // Map distributor name to its id and stock
            distributorlist[i].FULL_NAME?.let {
                distributerHashMap[it] =
                    distributorlist[i].DISTRIBUTOR_USER_ID
                distributorIdByPosition.add(distributorlist[i].DISTRIBUTOR_USER_ID)
            }
            distributorlist[i].FULL_NAME?.let {
                distributerStockHashMap[it] =
                    distributorlist[i].STOCK
            }

            i++
        }

        // mActivity and its applicationContext are forced non-null here, so this throws if the
        // fragment is no longer attached.
        val distributorNameAdapter = DistributorNameAdapter(
                distributorName,
                mActivity?.applicationContext!!,
                R.layout.spinner_item_type_list
        )

        distributorNameAdapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        redeemCouponBinding.spinnerDistributorName.adapter = distributorNameAdapter

        // The listener does nothing; the selection is read later through selectedItem and
        // selectedItemPosition.
        redeemCouponBinding.spinnerDistributorName.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
            }

        }


        // A size of 2 means exactly one distributor plus "Select", e.g. ["Select", "A"], so row 1
        // is preselected and the user need not choose.
        if (distributorName.size == 2)
            redeemCouponBinding.spinnerDistributorName.setSelection(1)
    }

    /**
     * Checks run in a fixed order and the first failure shows its snackbar and returns false, so
     * only one message appears per tap.
     */
    private fun validateManualQrCodeData(): Boolean {

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_farmer_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            if (!Utility.isValidMobile(redeemCouponBinding.layoutRoot, redeemCouponBinding.txtMobile.text.toString())) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_valid_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }

        // selectedItem is null when the spinner has no adapter yet, e.g. offline at start or
        // before the distributor response arrives.
        if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_your_distributor_add_first), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            // Row 0 is the "Select" placeholder added in bindDistributorNameData, so choosing it
            // counts as no distributor.
            if (redeemCouponBinding.spinnerDistributorName.selectedItem == "Select") {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_select_distributor_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtSecretCodeManual.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_enter_secret_code), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        // Only a minimum length is enforced: "1234567" fails and "12345678" passes; there is no
        // upper limit or character check here.
        if (redeemCouponBinding.txtSecretCodeManual.text.toString().length < 8) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_enter_valid_secret_code), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtQrCodeValueManual.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_qr_value), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        // The QR serial has the same minimum of 8 characters as the secret code.
        if (redeemCouponBinding.txtQrCodeValueManual.text.toString().length < 8) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_valid_qr_value), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }
        return true
    }

    /**
     * Same checks as manual entry up to the distributor, then requires a scanned code in
     * txtSecretCodeValue instead of the typed fields.
     */
    private fun validateScanQrCodeData(): Boolean {

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_farmer_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            if (!Utility.isValidMobile(redeemCouponBinding.layoutRoot, redeemCouponBinding.txtMobile.text.toString())) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_valid_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }

        if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_your_distributor_add_first), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            if (redeemCouponBinding.spinnerDistributorName.selectedItem == "Select") {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_select_distributor_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }

        // txtSecretCodeValue is filled from the scanner result, and cleared when switching to
        // manual entry.
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtSecretCodeValue.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_scan_qr_code), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }
        return true
    }

    /**
     * The shared leading checks only; no code is required yet because the scan has not happened.
     */
    private fun validateBeforeScanQrCodeData(): Boolean {

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_farmer_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            if (!Utility.isValidMobile(redeemCouponBinding.layoutRoot, redeemCouponBinding.txtMobile.text.toString())) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.enter_valid_mobile_no), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }

        if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_your_distributor_add_first), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }

        if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            if (redeemCouponBinding.spinnerDistributorName.selectedItem == "Select") {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.please_select_distributor_name), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        return true
    }

    /**
     * Builds the request from the stored login, the form, the spinner position and device data,
     * then enqueues it with the progress dialog for SaveAwardedRewardCallback.
     */
    private fun saveAwardedRewardData(qrSerialNumber: String, secretCode: String, isManual:Boolean) {
        val pd = Utility.progressDialog(redeemCouponBinding.root.context)
        pd.show()
        val saveAwardedRewardRequestModel = SaveAwardedRewardRequestModel()
        //loginModel
        val loginModel: UserDetailsModel? = LoginDataHelper.getLogin(mActivity)
        // Without a stored login the retailer fields keep the model's defaults; with one, a null
        // USER_ID or STAFF_USER_ID throws, and a non-numeric one throws NumberFormatException from
        // toInt.
        if (loginModel != null) {
            saveAwardedRewardRequestModel.RETAILER_USER_ID = loginModel.USER_ID!!.toInt()
            saveAwardedRewardRequestModel.MOBILE_NUMBER = loginModel.MOBILE_NUMBER
            saveAwardedRewardRequestModel.STAFF_USER_ID = loginModel.STAFF_USER_ID!!.toInt()
        }

        saveAwardedRewardRequestModel.FARMER_FULL_NAME = redeemCouponBinding.txtFarmerName.text.toString()
        saveAwardedRewardRequestModel.FARMER_MOBILE_NUMBER = redeemCouponBinding.txtMobile.text.toString()
        saveAwardedRewardRequestModel.SECRET_CODE = secretCode
        saveAwardedRewardRequestModel.QR_SERIAL_NUMBER = qrSerialNumber

        // If no named distributors were loaded, DISTRIBUTOR_USER_ID keeps the model's default.
        // getOrNull also gives null for the -1 position a spinner reports when nothing is
        // selected.
        if (distributerHashMap.size > 0)
            // The distributor id is looked up by the spinner's selected position. "Select" sits at
            // position 0 and gives null.
            saveAwardedRewardRequestModel.DISTRIBUTOR_USER_ID = distributorIdByPosition.getOrNull(redeemCouponBinding.spinnerDistributorName.selectedItemPosition)

        saveAwardedRewardRequestModel.IS_MANUAL = isManual
        saveAwardedRewardRequestModel.APPLICATION_ID = "com.dranetor.ispbuddy"
        // Build.ID is the system build label string.
        saveAwardedRewardRequestModel.DEVICE_ID = Build.ID
        // Joins brand, model and OS release, e.g. brand "Acme", model "X1" and release "13" give
        // "Acme-X1-Version 13".
        saveAwardedRewardRequestModel.DEVICE_INFO = Build.BRAND + "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        saveAwardedRewardRequestModel.APP_VERSION = "1.32"
        // Empty strings are sent when no coordinates were stored before updateUI ran.
        saveAwardedRewardRequestModel.LATITUDE = latitude
        saveAwardedRewardRequestModel.LONGITUDE = longitude

        MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java).saveAwardedRewardData(saveAwardedRewardRequestModel).enqueue(
            SaveAwardedRewardCallback(pd,this)
        )
    }

    /**
     * Captures the host activity as soon as the fragment is attached, before onCreateView and
     * onViewCreated use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    /**
     * Only request code 300 is handled and resultCode is not checked, so any returned intent is
     * treated as a scan result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            300 -> {
                if (data != null) {
                    // A missing "result" extra becomes the text "null" through toString rather
                    // than null.
                    val result = data.getStringExtra("result").toString()
                    redeemCouponBinding.txtSecretCodeValue.setText(result)
                    redeemCouponBinding.txtSecretCodeValue.visibility = View.VISIBLE
                    redeemCouponBinding.txtViewReward.visibility = View.GONE

                    // Validation runs again because the form could have changed while the scanner
                    // was open; on success the scan is submitted without a Proceed tap.
                    if (validateScanQrCodeData()) {
                        if (Utility.isOnline(mActivity as FragmentActivity))
                            saveAwardedRewardData("", result,false)
                        else
                            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(R.string.no_internet_connection), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                } else {
                    // Without an intent the scanned-value field is hidden and the "view the
                    // reward" prompt comes back.
                    redeemCouponBinding.txtSecretCodeValue.visibility = View.GONE
                    redeemCouponBinding.txtViewReward.visibility = View.VISIBLE

                    Utility.snackBar(redeemCouponBinding.layoutRoot, "No Value Found", 3000, ContextCompat.getColor(requireContext(), R.color.warning))
                }
            }
        }
    }

}
