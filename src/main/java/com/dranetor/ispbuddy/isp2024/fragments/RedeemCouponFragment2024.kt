/*
 * Redeems a coupon for a farmer. The user enters the farmer's name and mobile number, picks a
 * distributor, then supplies a secret code in one of two ways: by launching a QR scanner activity,
 * or by typing both the code and the QR value by hand. When the view is created, the fragment
 * loads the stored location and banner, requests the distributor list over the network, and wires
 * the mobile field to suggestions drawn from locally stored scanned coupons. Clicks switch between
 * the scan and manual layouts. Each submit path runs its own validator and, when online, builds
 * and enqueues a request in saveAwardedRewardData. The distributor lists filled by
 * bindDistributorNameData are read at submit time to pick the distributor id by spinner position.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView.OnItemClickListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentRedeemCouponBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.dbHelper.ScannedCouponDataHelper
import com.dranetor.ispbuddy.isp2023.activities.RetailerQRCodeScannerActivity
import com.dranetor.ispbuddy.isp2024.adapter.FarmerContactAutoAdapter
import com.dranetor.ispbuddy.models.DistributorRetailerWiseListModel
import com.dranetor.ispbuddy.models.DistributorRetailerWiseRequestModel
import com.dranetor.ispbuddy.models.SaveAwardedRewardRequestModel
import com.dranetor.ispbuddy.models.ScannedCouponModel

/**
 * The four clickable views registered in onViewCreated share this one OnClickListener, and onClick
 * tells them apart by view id.
 */
class RedeemCouponFragment2024 : Fragment(), View.OnClickListener {
    /**
     * Assigned in onAttach. Most methods dereference it with !!, so they must run only while the
     * fragment is attached.
     */
    var                mActivity        : FragmentActivity? = null
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var       redeemCouponBinding : FragmentRedeemCouponBinding
    /**
     * Both latitude and longitude stay empty unless updateUI finds a non-empty stored preference.
     * They are sent as they stand in the reward request.
     */
    private   var      latitude         : String = ""
    private   var      longitude        : String = ""
    /**
     * Keys are distributor FULL_NAMEs, the same strings the spinner shows. If two distributors
     * share a name, the later entry's values overwrite the earlier one's, so the id sent is taken
     * from distributorIdByPosition instead. Entries with a null name are never stored.
     */
    private   val   distributerHashMap     : LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Keyed by distributor FULL_NAME and holding STOCK. It is filled in the same loop and under
     * the same null-name rule as distributerHashMap.
     */
    private   val   distributerStockHashMap     : LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Runs parallel to the spinner entries. Index 0 is null for the "Select" placeholder, then
     * there is one id per distributor with a non-null name, so spinner position i maps to index i
     * here. Example: A(id 7), unnamed(id 8), B(id 9) gives spinner [Select, A, B] and ids [null,
     * 7, 9].
     */
    private   val   distributorIdByPosition     = ArrayList<Int?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    /**
     * mActivity is already set here because onAttach runs before onCreateView. ADJUST_RESIZE makes
     * the window shrink when the keyboard opens, instead of the keyboard covering the input
     * fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        redeemCouponBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_coupon, container, false)
        mActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return redeemCouponBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four views go to the single onClick dispatcher below.
        redeemCouponBinding.txtQRNotClear.setOnClickListener(this)
        redeemCouponBinding.txtClickToScanQR.setOnClickListener(this)
        redeemCouponBinding.lytScanCoupon.setOnClickListener(this)
        redeemCouponBinding.txtProceed.setOnClickListener(this)

        // Runs after the binding exists and the click listeners are set, because it reads and
        // writes many bound views.
        updateUI()
    }
    /**
     * Prepares the screen state. It loads the stored coordinates and banner, formats the hint
     * text, starts the distributor request when online, and attaches the focus, text and
     * item-click listeners of the mobile autocomplete field.
     */
    private fun updateUI() {

        // Each preference is checked for emptiness before it is copied, so a missing value keeps
        // the empty-string default.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))) {
            latitude = Utility.getStringPreference("latitude")
        }

        if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))) {
            longitude = Utility.getStringPreference("longitude")
        }

        // The banner is loaded only when a URL is stored. If the load fails, Glide shows
        // placeholder_image instead.
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("RETAILER_BANNER_SCAN"))){
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(Utility.getStringPreference("RETAILER_BANNER_SCAN"))
                .into(redeemCouponBinding.imgScanner)
        }

        // The color is turned into an HTML hex value. Masking with 0xFFFFFF drops the alpha byte,
        // and %06X pads to six uppercase digits, so an opaque 0xFF00AA11 becomes "#00AA11". The
        // rest of the markup comes from the string resource appended right after.
        redeemCouponBinding.txtEnterSixDigit.text   = Html.fromHtml(
            ("<font color="
                    + String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.color_989898))
                    + getString(R.string.enter_secret_code_below_the_qr_code_font_font_color_cc0029_font))
        )



        // Offline, no adapter is set on the distributor spinner, so its selectedItem stays null
        // and every validator stops with please_your_distributor_add_first.
        if (Utility.isOnline(mActivity!!)) {
            getDistributorRetailerWise()
        } else {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.no_internet_connection
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
        }

        // Gaining focus replaces the suggestions with the full stored list and opens the dropdown
        // at once, before anything is typed.
        redeemCouponBinding.txtMobile.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // code to execute when EditText gains focus
                Log.d("FocusCheck", "EditText gained focus")
                setFarmerMobileListbyDefault()
                redeemCouponBinding.txtMobile.showDropDown()
            } else {
                // code to execute when EditText loses focus
                Log.d("FocusCheck", "EditText lost focus")
            }
        }

        redeemCouponBinding.txtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Suggestions are re-queried after every edit unless the text is empty or exactly 10
            // characters long. At 10 characters the adapter from the previous edit stays. Example:
            // typing "98765" queries with "98765", but the tenth digit triggers no query. Picking
            // a 10-digit suggestion therefore does not re-query.
            override fun afterTextChanged(mobile: Editable?) {
                if (mobile.toString().isNotEmpty()) {
                    if (mobile.toString().length != 10) {
                        setFarmerMobileList(mobile.toString())
                    }
                }
            }
        })


        // The item is cast to ScannedCouponModel, so the adapter must hold only that type, or the
        // cast throws ClassCastException. The listener copies the name and number into the form
        // and puts the cursor at the end of the number.
        redeemCouponBinding.txtMobile.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                var item = parent.getItemAtPosition(position) as ScannedCouponModel

                redeemCouponBinding.txtFarmerName.setText(item.FARMER_NAME)
                redeemCouponBinding.txtMobile.setText(item.FARMER_MOBILENO)
                redeemCouponBinding.txtMobile.setSelection(redeemCouponBinding.txtMobile.getText().length)
            }

    }

    /**
     * Dispatches on the clicked view's id. txtQRNotClear and txtClickToScanQR toggle between the
     * manual and scan layouts, lytScanCoupon opens the scanner, and txtProceed submits whichever
     * layout is visible.
     */
    override fun onClick(v: View) {
        // Switches to manual entry. It hides the scan layout, clears any scanned code so it cannot
        // be submitted later, resets the reward label, and focuses the manual secret-code field.
        if (v.id == R.id.txtQRNotClear){
            redeemCouponBinding.lytQRView.visibility            = GONE
            redeemCouponBinding.lytManualQrValue.visibility     = VISIBLE
            redeemCouponBinding.txtSecretCodeValue.setText("")
            redeemCouponBinding.txtViewReward.setText(getString(R.string.view_the_reward))
            redeemCouponBinding.txtViewReward.visibility        = VISIBLE
            redeemCouponBinding.txtSecretCodeManual.requestFocus()
        }else if (v.id == R.id.txtClickToScanQR){
            redeemCouponBinding.txtSecretCodeManual.setText("")
            redeemCouponBinding.txtQrCodeValueManual.setText("")
            redeemCouponBinding.lytQRView.visibility            = VISIBLE
            redeemCouponBinding.lytManualQrValue.visibility     = GONE
        }else if (v.id == R.id.lytScanCoupon){
            // The farmer and distributor fields are checked before the scanner opens, because
            // onActivityResult submits the scanned code right away.
            if (validateBeforeScanQrCodeData()) {
                // Check if permission is granted
                if (ContextCompat.checkSelfPermission(
                        mActivity!!,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 300 must match the check in onActivityResult. The permission
                    // callback below uses the same code.
                    val intent = Intent(
                        activity,
                        RetailerQRCodeScannerActivity::class.java
                    )
                    startActivityForResult(
                        intent,
                        300
                    )
                    // Permission granted
                } else {
                    // Request permission
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mActivity!!,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        }else if (v.id == R.id.txtProceed){
            // Each layout has its own visibility check. The two toggle handlers above always set
            // opposite visibilities, so after either has run, only one submit path fires.
            if (redeemCouponBinding.lytQRView.visibility == VISIBLE) {
                if (validateScanQrCodeData()) {


                    if (Utility.isOnline(mActivity!!)) {
                        // On the scan path the scanned text is sent as the secret code, the QR
                        // serial is empty, and isManual is false.
                        saveAwardedRewardData("", redeemCouponBinding.txtSecretCodeValue.text.toString(),false)
                    } else {
                        Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                            R.string.no_internet_connection
                        ), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }
            }
            if (redeemCouponBinding.lytManualQrValue.visibility == VISIBLE) {
                if (validateManualQrCodeData()) {

                    if (Utility.isOnline(mActivity!!)) {
                        // On the manual path the typed QR value is sent as the serial, and
                        // isManual is true.
                        var qrCode = redeemCouponBinding.txtQrCodeValueManual.text.toString()
                        saveAwardedRewardData(qrCode, redeemCouponBinding.txtSecretCodeManual.text.toString(), true)
                    } else {
                        Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                            R.string.no_internet_connection
                        ), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }
            }
        }


    }











    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires. On a grant it opens
     * the scanner with the same request code 300. On a denial it only logs.
     */
    private   val  requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission is granted, open the scanner
            Log.i("Permission: ", "Granted")
            val intent = Intent(activity,RetailerQRCodeScannerActivity::class.java)
            startActivityForResult(
                intent,300
            )
        } else {
            Log.i("Permission: ", "Denied")
        }
    }

















    /**
     * Shows a progress dialog, then builds the request from the stored login. The !! throws if no
     * login is stored. The dialog and this fragment are handed to DistributorRetailerWiseCallback,
     * which receives the response asynchronously.
     */
    private fun getDistributorRetailerWise() {
        val dialog = Utility.progressDialog(redeemCouponBinding.root.context)
        dialog.show()
        val loginData = LoginDataHelper.getLogin(mActivity)

        val distributorRetailerWiseRequestModel = DistributorRetailerWiseRequestModel()
        distributorRetailerWiseRequestModel.RETAILER_USER_ID    = loginData!!.USER_ID
        distributorRetailerWiseRequestModel.USER_TYPE_CODE      = loginData.USER_TYPE_CODE

        val retrofit              = MyApplication.getMInstance().getIamLoginRetrofitInstance()
        val api                = retrofit!!.create(Api::class.java)
        val call               = api.getDistributorRetailerWise(
            distributorRetailerWiseRequestModel)

        call.enqueue(DistributorRetailerWiseCallback(dialog, this))
    }

    /**
     * Fills the distributor spinner from a server list. Position 0 is always the "Select"
     * placeholder. distributorIdByPosition is cleared and rebuilt on each call. The two hash maps
     * are not cleared, so entries from earlier calls persist unless they are overwritten by name.
     */
    fun bindDistributorNameData(distributorlist: ArrayList<DistributorRetailerWiseListModel>) {
        val  distributorName                             = ArrayList<String>()
        val  distributorUserId                           = ArrayList<String>()
        val  distributorStock                            = ArrayList<String>()
        distributorName.add(0, "Select")
        distributorUserId.add(0, "Select")
        distributorStock.add(0, "Select")
        distributorIdByPosition.clear()
        distributorIdByPosition.add(null)
        for (i in distributorlist.indices) {

            // The name and its id are added only for a non-null FULL_NAME. This keeps
            // distributorName and distributorIdByPosition the same length and aligned by index.
            distributorlist[i].FULL_NAME?.let { distributorName.add(it) }
            distributorUserId.add(distributorlist[i].DISTRIBUTOR_USER_ID.toString())
            distributorStock.add(distributorlist[i].STOCK.toString())
            distributorlist[i].FULL_NAME?.let {
                distributerHashMap.put(it, distributorlist[i].DISTRIBUTOR_USER_ID)
                distributorIdByPosition.add(distributorlist[i].DISTRIBUTOR_USER_ID)
                distributerStockHashMap.put(it, distributorlist[i].STOCK)
            }
        }

        // The adapter receives only the name list, so the spinner items are Strings. That is what
        // the "Select" comparisons in the validators rely on.
        val adapter = DistributorNameAdapter(
            distributorName, mActivity?.applicationContext!!,
            R.layout.spinner_item_type_list
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_type_list)
        redeemCouponBinding.spinnerDistributorName.setAdapter(adapter)

        redeemCouponBinding.spinnerDistributorName.onItemSelectedListener = DistributorSpinnerListener()

        // A size of 2 means the placeholder plus exactly one named distributor. That one is
        // selected automatically: ["Select", "A"] selects position 1. With two or more
        // distributors the placeholder stays selected.
        if (distributorName.size == 2) redeemCouponBinding.spinnerDistributorName.setSelection(1)

    }


    /**
     * Checks the manual form in a fixed order and stops at the first failure, showing a snackbar
     * and returning false. The order is: farmer name, mobile present, mobile valid by
     * Utility.isValidMobile, spinner has an item, item is not "Select", secret code present and at
     * least 8 characters, QR value present and at least 8 characters. Example: a 7-character
     * secret code fails with please_enter_valid_secret_code.
     */
    private fun validateManualQrCodeData(): Boolean {
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_farmer_name
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false

        }else if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString()) && !Utility.isValidMobile(redeemCouponBinding.layoutRoot,
                redeemCouponBinding.txtMobile.text.toString())
        ) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_valid_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }  else if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_your_distributor_add_first
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            // Compares the selected String item with the placeholder text inserted by
            // bindDistributorNameData.
            if (redeemCouponBinding.spinnerDistributorName.selectedItem.equals("Select")) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                    R.string.please_select_distributor_name
                ), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        // This code is reached only when the distributor checks passed. Every earlier failure has
        // already returned.
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtSecretCodeManual.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_enter_secret_code
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        }else if (redeemCouponBinding.txtSecretCodeManual.text.length < 8) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_enter_valid_secret_code
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (Utility.isNullOrEmpty(redeemCouponBinding.txtQrCodeValueManual.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_qr_value
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false

        }else if (redeemCouponBinding.txtQrCodeValueManual.text.length < 8) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_valid_qr_value
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false

        }else {
            return true
        }
    }

    /**
     * Uses the same farmer and distributor checks as the manual validator, then only requires that
     * txtSecretCodeValue is non-empty. That field is filled by onActivityResult. This path has no
     * length check.
     */
    private fun validateScanQrCodeData(): Boolean {
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_farmer_name
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false

        }else if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString()) && !Utility.isValidMobile(redeemCouponBinding.layoutRoot,
                redeemCouponBinding.txtMobile.text.toString())
        ) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_valid_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_your_distributor_add_first
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            if (redeemCouponBinding.spinnerDistributorName.selectedItem.equals("Select")) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                    R.string.please_select_distributor_name
                ), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtSecretCodeValue.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_scan_qr_code
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else {
            return true
        }
    }

    /**
     * Covers only the farmer and distributor fields, because the secret code does not exist until
     * the scanner returns.
     */
    private fun validateBeforeScanQrCodeData(): Boolean {
        if (Utility.isNullOrEmpty(redeemCouponBinding.txtFarmerName.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_farmer_name
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false

        }else if (Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString())) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (!Utility.isNullOrEmpty(redeemCouponBinding.txtMobile.text.toString()) && !Utility.isValidMobile(redeemCouponBinding.layoutRoot,
                redeemCouponBinding.txtMobile.text.toString())
        ) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.enter_valid_mobile_no
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (redeemCouponBinding.spinnerDistributorName.selectedItem == null) {
            Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                R.string.please_your_distributor_add_first
            ), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
            return false
        } else if (redeemCouponBinding.spinnerDistributorName.selectedItem != null) {
            if (redeemCouponBinding.spinnerDistributorName.selectedItem.equals("Select")) {
                Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                    R.string.please_select_distributor_name
                ), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))
                return false
            }
        }
        return true
    }

    /**
     * Builds the reward request from the stored login, the form fields, the distributor chosen by
     * spinner position, fixed app and device fields, and the cached coordinates. It then enqueues
     * the request with SaveAwardedRewardCallback. The progress dialog is shown before any of this
     * and passed to the callback.
     */
    private fun saveAwardedRewardData(qrString: String?, secretCode : String, isManual : Boolean) {
        val dialog = Utility.progressDialog(redeemCouponBinding.root.context)
        dialog.show()
        val loginData        = LoginDataHelper.getLogin(mActivity)
        val saveAwarededRewardRequestModel = SaveAwardedRewardRequestModel()

        if(loginData != null) {
            saveAwarededRewardRequestModel.RETAILER_USER_ID = loginData.USER_ID!!.toInt()
            saveAwarededRewardRequestModel.MOBILE_NUMBER    = loginData.MOBILE_NUMBER

            // STAFF_USER_ID is set only when STAFF_USER_TYPE equals "RTL_STF". toInt throws
            // NumberFormatException if the stored id is not numeric.
            if (loginData.STAFF_USER_TYPE.equals("RTL_STF")) {
                saveAwarededRewardRequestModel.STAFF_USER_ID = loginData.STAFF_USER_ID!!.toInt()
            }
        }
        saveAwarededRewardRequestModel.FARMER_FULL_NAME             = redeemCouponBinding.txtFarmerName.text.toString()
        saveAwarededRewardRequestModel.FARMER_MOBILE_NUMBER     = redeemCouponBinding.txtMobile.text.toString()
        saveAwarededRewardRequestModel.SECRET_CODE                  = secretCode
        saveAwarededRewardRequestModel.QR_SERIAL_NUMBER             = qrString
        // The lookup is by the spinner's selected position. The "Select" placeholder at position
        // 0 gives null, and an empty map leaves the field unset.
        if(distributerHashMap.size > 0) {

            saveAwarededRewardRequestModel.DISTRIBUTOR_USER_ID         = distributorIdByPosition.getOrNull(redeemCouponBinding.spinnerDistributorName.selectedItemPosition)
        }

        saveAwarededRewardRequestModel.RETAILER_USER_ID= loginData!!.USER_ID!!.toInt()
        saveAwarededRewardRequestModel.MOBILE_NUMBER= loginData.MOBILE_NUMBER
        // Tells the server whether the code was typed by hand (true) or scanned (false).
        saveAwarededRewardRequestModel.IS_MANUAL= isManual

        saveAwarededRewardRequestModel.APPLICATION_ID       = "com.dranetor.ispbuddy"
        saveAwarededRewardRequestModel.DEVICE_ID            = Build.ID
        // The device string is built as brand-model-Version release. Example: brand "Brand", model
        // "M1" and release "13" give "Brand-M1-Version 13".
        saveAwarededRewardRequestModel.DEVICE_INFO          = Build.BRAND +
                "-" + Build.MODEL + "-Version " + Build.VERSION.RELEASE
        saveAwarededRewardRequestModel.APP_VERSION          = "1.32"
        // Empty strings when updateUI found no stored coordinates.
        saveAwarededRewardRequestModel.LATITUDE             = latitude
        saveAwarededRewardRequestModel.LONGITUDE            = longitude

        val retrofit           = MyApplication.getMInstance().getIamLoginRetrofitInstance()
        val api             = retrofit!!.create(Api::class.java)
        val call            = api.saveCoupnData2024(
            saveAwarededRewardRequestModel)

        // The callback receives the dialog, this fragment and the login data, and handles the
        // response asynchronously.
        call.enqueue(SaveAwardedRewardCallback(dialog,this, loginData))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the host activity. Later code relies on this field, not on requireActivity, for
        // the scanner intent's context and the database helpers.
        mActivity   = activity as FragmentActivity
    }

    /**
     * Handles results from the scanner opened with code 300. The branch depends only on whether
     * data is present, not on resultCode. If the "result" extra is missing, toString turns null
     * into the text "null", which is then shown and submitted as the code. A valid form is
     * submitted at once, without pressing proceed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 300) {
            if(data != null) {
                val qrString = data.getStringExtra("result").toString()
                redeemCouponBinding.txtSecretCodeValue.setText(qrString)
                redeemCouponBinding.txtSecretCodeValue.visibility     = VISIBLE
                redeemCouponBinding.txtViewReward.visibility        = GONE
                if (validateScanQrCodeData()) {

                    if (Utility.isOnline(mActivity!!)) {
                        saveAwardedRewardData("", qrString, false)
                    } else {
                        Utility.snackBar(redeemCouponBinding.layoutRoot, requireActivity().resources.getString(
                            R.string.no_internet_connection
                        ), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning))
                    }
                }
            }else {
                // With no data returned, the scanned-code field is hidden, the reward label is
                // shown again, and a warning appears.
                redeemCouponBinding.txtSecretCodeValue.visibility     = GONE
                redeemCouponBinding.txtViewReward.visibility        = VISIBLE
                Utility.snackBar(redeemCouponBinding.layoutRoot, "No Value Found", 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning))

            }

        }
    }


    /**
     * Queries stored scanned coupons that match the typed number and installs a new adapter for
     * them. AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions appear from
     * the first character.
     */
    private fun setFarmerMobileList(mobileNo: String) {

        var list = ScannedCouponDataHelper.getSearchByMobileOrderByDescending(mobileNo, mActivity);
        redeemCouponBinding.txtMobile.setThreshold(0)
        val adapter = FarmerContactAutoAdapter(mActivity!!, list)
        redeemCouponBinding.txtMobile.setAdapter(adapter)
    }

    /**
     * Loads every stored entry in descending order. It is used when the mobile field gains focus,
     * before any text is typed.
     */
    private fun setFarmerMobileListbyDefault() {

        var list = ScannedCouponDataHelper.getDescendingByOrder(mActivity);
        redeemCouponBinding.txtMobile.setThreshold(0)

        val adapter = FarmerContactAutoAdapter(mActivity!!, list)

        redeemCouponBinding.txtMobile.setAdapter(adapter)
    }
}
