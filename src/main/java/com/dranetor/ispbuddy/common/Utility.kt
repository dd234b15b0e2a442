/*
 * Shared helpers for the rest of the app, kept in a stateless singleton. They check input, run
 * fragment transactions, classify the network connection, convert dates between several string
 * patterns, read and write one private preferences file, decode, scale, rotate and Base64-encode
 * images, and build dialogs, popups and snackbars. The only shared state is that preferences file,
 * reached through the application instance; logout resets some of its keys through the same save
 * helpers. Some helpers call each other: setPic runs getBitmap, then getScaledBitmap and one of
 * its two scale helpers; stringToDateString relies on getCountOfDays; getDate runs its output
 * through setCurrentDate. logout and redirectLogin cast their context to Activity, so they must be
 * given one.
 */
package com.dranetor.ispbuddy.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Holds no per-call state: the only fields are the log tag and the preferences file name.
 */
object Utility {
    /**
     * Tag for the verbose resize messages written by getScaledBitmap.
     */
    private val TAG = "Utility"
    /**
     * Every preference helper opens this one file in private mode, so a key saved by one caller is
     * visible to all others.
     */
    private const val MY_PREFS_NAME = "MyPrefsFile"

    /**
     * Null and "" both return false before the pattern runs, which is why the non-null assertion
     * on the next line cannot fail.
     */
    fun isValidEmailNew(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
    }

    fun isValidMobile(view: View?, mobile: String): Boolean {
        // Accepts exactly ten digits with the first one 6 to 9, and the whole string must match.
        // "9876543210" passes; "5876543210" and "+919876543210" fail.
        val isValid = "[6-9][0-9]{9}".toRegex().matches(mobile)
        if (!isValid) {
            // The error snackbar stays for 3000 ms on a red background; a null view would fail
            // inside snackBar.
            snackBar(view, "Mobile Number is not valid", 3000, Color.parseColor("#f32013"))
        }
        return isValid
    }

    fun isValidLoginMobile(view: View?, mobile: String): Boolean {
        // Same ten-digit rule as isValidMobile, but it shows no message, so the caller decides how
        // to report a failure.
        return "[6-9][0-9]{9}".toRegex().matches(mobile)
    }

    fun addFragment(fragment: Fragment?, fragmentManager: FragmentManager, containerViewId: Int) {
        // A null fragment is ignored without error.
        if (fragment != null)
            try {
                val transaction = fragmentManager.beginTransaction()
                // Adds without a back-stack entry, so Back does not undo it. A plain commit throws
                // IllegalStateException if the activity state is already saved; the catch below
                // only prints it.
                transaction.add(containerViewId, fragment).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    @JvmStatic
    fun replaceFragment(fragment: Fragment?, fragmentManager: FragmentManager, containerViewId: Int) {
        if (fragment != null) {
            // Does nothing for a null fragment.
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(containerViewId, fragment)
            // A back-stack entry with no name lets Back restore the fragment that was replaced.
            transaction.addToBackStack(null)
            // Commit allowing state loss
            transaction.commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun replaceFragmentWithBundle(fragment: Fragment?, fragmentManager: FragmentManager, containerViewId: Int, bundle: Bundle) {
        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction()
            // Arguments are attached before the replace so the new fragment can read the bundle
            // when it is created.
            fragment.arguments = bundle
            transaction.replace(containerViewId, fragment)
            transaction.addToBackStack(null)
            // Commit allowing state loss
            transaction.commitAllowingStateLoss()
        }
    }

    fun clearAllFragment(fragmentActivity: FragmentActivity) {
        val manager = fragmentActivity.supportFragmentManager
        // The count is read once. popBackStack only queues an asynchronous pop and does not change
        // the count right away, so the loop queues one pop for each entry present at call time.
        val backStackCount = manager.backStackEntryCount
        for (i in 0 until backStackCount) {
            manager.popBackStack()
        }
    }

    fun getNetworkClass(context: Context): String {
        // Uses the older NetworkInfo API. It returns "-" with no connected network, "WIFI" for
        // Wi-Fi, a generation label for mobile, and "?" for anything else.
        val mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetwork = mConnectivityManager.activeNetworkInfo
        // A network that is still connecting counts as "-" here, whereas isOnline treats it as
        // online.
        if (mNetwork == null || !mNetwork.isConnected) return "-"
        if (mNetwork.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        if (mNetwork.type == ConnectivityManager.TYPE_MOBILE) {
            return when (mNetwork.subtype) {
                // Mobile subtypes are grouped by radio generation; a subtype not listed in any
                // group returns "?".
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "?"
            }
        }
        return "?"
    }

    fun dateTimeToStringForUniqueId(date: Date?): String? {
        var formattedDate: String? = null
        try {
            // Uses dashes only, with no spaces, slashes or colons. The resolution is one second,
            // so two calls within the same second return the same string.
            val sdf = SimpleDateFormat("dd-MM-yyyy-HH-mm-ss", Locale.ENGLISH)
            // If formatting fails, for example on a null date, the exception is printed and null
            // is returned.
            formattedDate = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /* Used to show snackbar */
    @JvmStatic
    fun snackBar(view: View?, msg: String?, duration: Int?, color: Int) {
        // All three arguments are forced non-null, so a null view, message or duration throws
        // here. Duration is either a Snackbar length constant or a time in milliseconds, such as
        // 3000.
        val snackBar = Snackbar.make(view!!, msg!!, duration!!)
        val snackBarView = snackBar.view
        // Only the background colour changes; the text and action keep the theme's styling.
        snackBarView.setBackgroundColor(color)
        snackBar.show()
    }

    fun isOnline(context: Context): Boolean {
        var isConnected = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Treats a network as online while it is still connecting, not only once it is
            // connected.
            isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
            if (isConnected) {
                val context = MyApplication.mInstance.applicationContext
                // The Wi-Fi lookup uses the application context rather than the caller's context.
                val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // On a mobile connection this reads the current Wi-Fi info, whose SSID will not
                // normally contain the marker.
                val ssid = wifiManager.connectionInfo.ssid
                // A Wi-Fi network whose SSID contains "DRANETOR" is reported as offline
                if (ssid.contains("DRANETOR")) {
                    isConnected = false
                }
            }
        } catch (e: Exception) {
            // An exception thrown after the connectivity check leaves the earlier result in place,
            // so the method can still return true.
            e.printStackTrace()
        }
        return isConnected
    }

    fun progressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        // With no parent given, the layout's root layout parameters are not applied until the
        // dialog sets the content.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        dialog.setContentView(dialogView)
        // Back and outside touches do not close it; the caller must dismiss it.
        dialog.setCancelable(false)
        val window = dialog.window
        // The transparent window background lets only the inflated layout show, with no default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is returned unshown; the caller calls show() and later dismiss().
        return dialog
    }

    fun isNullOrEmpty(value: String?): Boolean {
        if (value == null) return true
        // Trims every character at or below the space code, which includes tabs and newlines. A
        // blank string counts as empty.
        if (value.trim { it <= ' ' }.isEmpty()) return true
        // The literal text "null", in any case and with surrounding whitespace, is also treated as
        // empty, so " NULL " returns true.
        return if (value.trim { it <= ' ' }.equals("null", ignoreCase = true)) true else false
    }

    /* This snippet contain Function responsible for formatting day and month value of single
     digit to double digit value e.g. 01, 05, 10, 12 etc. */
    private fun formatValue(value: Int): String {
        // Pads with a leading zero up to two digits: 5 gives "05", 12 gives "12", and 123 stays
        // "123".
        return String.format(Locale.ENGLISH, "%02d", value)
    }

    fun createStringDate(day: Int, month: Int, year: Int): String {
        // Day and month are padded but the year is appended as-is, so day 7, month 9 and year 99
        // give "07-09-99".
        return formatValue(day) + "-" + formatValue(month) + "-" + year
    }

    fun myDate(strDate: String?): String? {
        var myDate: String? = null
        // Reads "dd-MM-yyyy" and writes the same date with an English three-letter month, so
        // "07-09-…" becomes "07-Sep-…". Any failure returns null.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        try {
            // The parser is lenient by default, so an out-of-range value such as month 13 rolls
            // over into the next year instead of failing.
            val convertedDate = sdf.parse(strDate)
            val sdfnewformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            myDate = sdfnewformat.format(convertedDate!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return myDate
    }

    fun dateToMilliMM(strDate: String?): Long {
        // A parse failure leaves 0, which is the epoch, so callers cannot tell it apart from a
        // real zero.
        var milliSecond: Long = 0
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        try {
            // The date is read as midnight in the device's default time zone, so the millisecond
            // value depends on that zone.
            val convertedDate = sdf.parse(strDate)
            milliSecond = convertedDate!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return milliSecond
    }

    val currentDateTime: String?
        get() = dateTimeToString(Date())

    fun dateTimeToString(date: Date?): String? {
        var strDate: String? = null
        try {
            // 24-hour clock with slash-separated date; a null date is caught and gives null.
            val sdfnewformat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
            strDate = sdfnewformat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDate
    }

    val currentDate: String?
        get() = dateToString(Date())

    fun dateToString(date: Date?): String? {
        var strDate: String? = null
        try {
            val sdfnewformat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            // This is the same pattern that myDate and dateToMilliMM parse, so its output can be
            // fed back into them.
            strDate = sdfnewformat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDate
    }

    fun logout(context: Context, user: String, message: String?) {
        // Nothing happens until the user confirms. Choosing "no" only closes the dialog, and the
        // dialog cannot be cancelled by Back or outside touch.
        AlertDialog.Builder(context, R.style.AlertDialogCustom_1)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes)
                ) { dialog, which ->
                    LoginDataHelper.signOut(context)
                    // The two image-scheme keys get back the marker value "IsShowImage", and the
                    // saved coordinates are cleared, before the next screen starts. The apply()
                    // writes are asynchronous, but later reads in this process already see the new
                    // values.
                    saveStringPreference("IMAGE_SCHEME_SHOW", "IsShowImage")
                    saveStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR", "IsShowImage")
                    saveStringPreference("latitude", "")
                    saveStringPreference("longitude", "")
                    // finishAffinity clears this task's activities so Back cannot return to the
                    // signed-out screens; it needs context to be an Activity.
                    context.startActivity(Intent(context, UserSelectorActivity::class.java))
                    (context as Activity).finishAffinity()
                }.setNegativeButton(context.getString(R.string.no), null).show()
    }

    /* Used to show snackbar */
    fun showSnackbar(context: Context, coordinatorLayout: FrameLayout?, duration: Int, height: Int): Snackbar {
        // The snackbar is made with empty text and the container is forced non-null. The custom
        // layout supplies the visible content, and the caller must call show().
        val snackBar = Snackbar.make(coordinatorLayout!!, "", duration)
        val customView = LayoutInflater.from(context).inflate(R.layout.register_popup_layout, null)
        snackBar.view.setBackgroundColor(Color.WHITE)
        // This drawable replaces the background, so the white colour set just before has no
        // visible effect once it loads.
        snackBar.view.background = context.resources.getDrawable(R.drawable.sb_background)
        val layout = snackBar.view as Snackbar.SnackbarLayout
        // This cast only succeeds when the snackbar view's parameters are FrameLayout parameters,
        // as they are for a FrameLayout container.
        val parentParams = layout.layoutParams as FrameLayout.LayoutParams
        parentParams.setMargins(0, 0, 0, 0)
        // Zero margins, the caller's height in pixels and full parent width make the bar a
        // full-width panel of fixed height.
        parentParams.height = height
        parentParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layout.layoutParams = parentParams
        // Index 0 places the custom layout before the snackbar's built-in text and action views.
        layout.addView(customView, 0)
        return snackBar
    }

    fun getBitmapByStringImage(encodedImage: String?): Bitmap {
        // Base64.DEFAULT decoding skips line breaks, so text made by bitmapToBASE64 decodes back.
        // Input that is not Base64 throws IllegalArgumentException.
        val imageBuffer = Base64.decode(encodedImage, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not an image, and the assertion then
        // throws instead of returning null.
        return BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.size)!! // For converting String image to bitmap
    }

    fun getDate(): String {
        var strCurrentDate = ""
        // The time part is formatted but then dropped, because setCurrentDate parses only the
        // leading "dd-MMM-yyyy" and ignores the text after it.
        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
        val c = Calendar.getInstance().time
        // The result is the date in the default locale's month abbreviation. A locale that
        // abbreviates September as "Sept" gets "Sep" instead, so the month stays three letters.
        if (setCurrentDate(sdf.format(c))!!.contains("Sept")) strCurrentDate = setCurrentDate(sdf.format(c))!!.replace("Sept", "Sep", false) else strCurrentDate = setCurrentDate(sdf.format(c))!!
        return strCurrentDate
    }

    fun setCurrentDate(strDate: String?): String? {
        var myDate: String? = null
        // For Hindi, the process-wide default locale is switched to English before formatting.
        // This lasts after the call and affects every later default-locale formatter.
        if (Locale.getDefault().language == "hi") {
            Locale.setDefault(Locale("en"))
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            try {
                val convertedDate = sdf.parse(strDate)
                // With no locale given, this formatter uses the default, so after the switch above
                // Hindi devices get English month names.
                val sdfnewformat = SimpleDateFormat("dd-MMM-yyyy")
                myDate = sdfnewformat.format(convertedDate!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            try {
                val convertedDate = sdf.parse(strDate)
                // Same conversion as the Hindi branch but without changing the default locale, so
                // the month name follows the device language. A parse failure returns null.
                val sdfnewformat = SimpleDateFormat("dd-MMM-yyyy")
                myDate = sdfnewformat.format(convertedDate!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return myDate
    }

    fun saveIntPreference(key: String?, value: Int) {
        val preferences = MyApplication.mInstance.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt(key, value)
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following read already sees the value.
        editor.apply()
    }

    @JvmStatic
    fun getIntPreference(key: String?): Int {
        // A missing key and a stored 0 both read as 0.
        var value = 0
        val preferences = MyApplication.mInstance.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        if (preferences != null) {
            // Falls back to 0 when the key is missing.
            value = preferences.getInt(key, 0)
        }
        return value
    }

    fun saveStringPreference(key: String?, value: String?) {
        val preferences = MyApplication.mInstance.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getStringPreference(key: String?): String {
        var value: String? = null
        val preferences = MyApplication.mInstance.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        if (preferences != null) {
            value = preferences.getString(key, null)
        }
        // A missing key reads as "" rather than null, so "" and an absent value cannot be told
        // apart.
        return value ?: ""
    }

    fun getRotation(photoPath: String?): Int {
        var ei: ExifInterface? = null
        try {
            // Only IOException is caught. A null path fails on the assertion, and that exception
            // leaves the method.
            ei = ExifInterface(photoPath!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // With no readable EXIF data the orientation is 0, which maps to no rotation.
        val orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0
        var rotate = 0
        rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            // Transverse is returned as -90. The mirror part of that orientation is not
            // represented, and mirrored or unknown orientations give 0.
            ExifInterface.ORIENTATION_TRANSVERSE -> -90
            else -> 0
        }
        return rotate
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        // Rotates about the origin; createBitmap then shifts the result so it starts at (0, 0). A
        // 90- or 270-degree turn swaps width and height.
        matrix.postRotate(angle)
        // Filtering is on, so angles that are not multiples of 90 are smoothed. The source bitmap
        // is left as it was.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
                matrix, true)
    }

    fun setPic(imageFilePath: String?, maxHeight: Int, maxWidth: Int) {
        try {
            val myBitmap = getBitmap(imageFilePath)
            // The file is decoded at full size, so a large photo needs width times height times 4
            // bytes of memory before scaling.
            val bmOriginalWidth = myBitmap!!.width
            val bmOriginalHeight = myBitmap.height
            // Both ratios are passed on so getScaledBitmap can fit either side. For 4000x3000 they
            // are 1.333 and 0.75.
            val originalWidthToHeightRatio = 1.0 * bmOriginalWidth / bmOriginalHeight
            val originalHeightToWidthRatio = 1.0 * bmOriginalHeight / bmOriginalWidth
            val scaledBitmap = getScaledBitmap(myBitmap, bmOriginalWidth, bmOriginalHeight, originalWidthToHeightRatio, originalHeightToWidthRatio, maxHeight, maxWidth)
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value of 80; the file is written as
            // PNG whatever its name or original format.
            scaledBitmap!!.compress(Bitmap.CompressFormat.PNG, 80, stream) // convert Bitmap to ByteArrayOutputStream
            val file = imageFilePath // overwrite the original file
            // The same path is overwritten with the scaled image. Any failure at any step is
            // swallowed, and setPic gives no sign that it happened.
            FileOutputStream(file).use { fo ->
                fo.write(stream.toByteArray())
            }
        } catch (e: Exception) {
        }
    }

    fun getScaledBitmap(bm: Bitmap?, bmOriginalWidth: Int, bmOriginalHeight: Int, originalWidthToHeightRatio: Double, originalHeightToWidthRatio: Double, maxHeight: Int, maxWidth: Int): Bitmap? {
        var bm = bm
        // An image already within both limits is returned as the same object, unscaled.
        if (bmOriginalWidth > maxWidth || bmOriginalHeight > maxHeight) {

            Log.v(TAG, java.lang.String.format("RESIZING bitmap FROM %sx%s ", bmOriginalWidth, bmOriginalHeight))
            // The width is fitted to its limit when the resulting height stays within maxHeight;
            // otherwise the height is fitted. Example: 4000x3000 with maxWidth 1280 becomes 1280x960, using the
            // height-to-width ratio 0.75.
            bm = if ((Math.min(maxWidth, bmOriginalWidth) * originalHeightToWidthRatio).toInt() <= maxHeight) {
                scaleDeminsFromWidth(bm, maxWidth, bmOriginalWidth, originalHeightToWidthRatio)
            } else {
                scaleDeminsFromHeight(bm, maxHeight, bmOriginalHeight, originalWidthToHeightRatio)
            }
            // The new bitmap is returned; the original passed in is not recycled here.
            Log.v(TAG, java.lang.String.format("RESIZED bitmap TO %sx%s ", bm.width, bm.height))
        }
        return bm
    }

    private fun scaleDeminsFromHeight(bm: Bitmap?, maxHeight: Int, bmOriginalHeight: Int, originalWidthToHeightRatio: Double): Bitmap {
        // min() keeps the height from growing, so this path never upscales.
        val newHeight = Math.min(maxHeight, bmOriginalHeight)
        // toInt() truncates, so the width can be up to one pixel short of the exact ratio.
        val newWidth = (newHeight * originalWidthToHeightRatio).toInt()
        return Bitmap.createScaledBitmap(bm!!, newWidth, newHeight, true)
    }

    private fun scaleDeminsFromWidth(bm: Bitmap?, maxWidth: Int, bmOriginalWidth: Int, originalHeightToWidthRatio: Double): Bitmap {
        // Same as scaleDeminsFromHeight with the roles swapped: the width is capped by min() and
        // the height is derived and truncated.
        val newWidth = Math.min(maxWidth, bmOriginalWidth)
        val newHeight = (newWidth * originalHeightToWidthRatio).toInt()
        return Bitmap.createScaledBitmap(bm!!, newWidth, newHeight, true)
    }

    fun getBitmap(path: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            // ARGB_8888 stores 4 bytes per pixel with full alpha.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // decodeFile returns null for a missing or unreadable file instead of throwing, so
            // callers must handle a null bitmap.
            bitmap = BitmapFactory.decodeFile(path, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /* Convert Bitmap to Base64 String */
    fun bitmapToBASE64(bitmap: Bitmap?): String {
        // A null bitmap gives "" instead of null.
        var encodeImage = ""
        if (bitmap != null) {
            val baos = ByteArrayOutputStream()
            // JPEG at quality 100 drops any alpha channel, so transparent areas come out opaque.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // DEFAULT inserts line breaks in the output. getBitmapByStringImage decodes it with
            // the same flag.
            encodeImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
        return encodeImage
    }

    fun deleteImages(mContext: Context): Boolean {
        try {
            // The folder sits under the legacy external storage root plus the app's name string,
            // so renaming that string changes which folder is cleared.
            val dir = File(Environment.getExternalStorageDirectory().toString() +
                    "/Android/media/com.dranetor.ispbuddy/" + mContext.resources.getString(R.string.app_name))
            if (dir.isDirectory) {
                // listFiles returns null when the folder cannot be read; the assertion then
                // throws, the catch prints it, and the method returns false.
                val children = dir.listFiles()
                for (child in children!!) {
                    // Only direct children are removed. File.delete fails on a non-empty
                    // subfolder, and each failure is ignored.
                    child.delete()
                }
                // True means only that the folder existed and was walked, not that every file was
                // deleted.
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun redirectLogin(context: Context,
                      title: String,
                      message: String?) {

        try {
            val dialog: AlertDialog
            // The dialog uses a custom layout in which a title, message and two buttons are looked
            // up by id, so that layout must define those ids.
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom_2)
            val customView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_2, null)

            val txtDialogMsg = customView.findViewById<TextView>(R.id.txtDialogMsg)
            txtDialogMsg.text = message
            val txtDialogTitle = customView.findViewById<TextView>(R.id.txtDialogTitle)
            txtDialogTitle.text = title
            builder.setView(customView)
            val btnYesDialog = customView.findViewById<Button>(R.id.btnDialogOk)
            val btnCancelDialog = customView.findViewById<Button>(R.id.btnDialogCancel)
            dialog = builder.create()
            // Back and outside touches are blocked, so the only way out is one of the two buttons,
            // and both close the activity.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            btnYesDialog.setOnClickListener {
                dialog.dismiss()
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dranetor.ispbuddy")
                    // Tying the intent to the store app opens the listing there; if that app is
                    // missing, startActivity throws ActivityNotFoundException and the same page is
                    // opened in any handler.
                    intent.setPackage("com.android.vending")
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dranetor.ispbuddy")
                    // This fallback is not caught, so a device with no handler for the link throws
                    // from the click listener.
                    context.startActivity(intent)
                }
                (context as Activity).finish()
            }
            btnCancelDialog.setOnClickListener {
                // Cancelling also finishes the activity, so the user cannot keep using this screen
                // in either case.
                dialog.dismiss()
                (context as Activity).finish()
            }
            // Any failure while building or showing the dialog is printed and the dialog is not
            // shown.
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPath(data: Intent, context: Context): String {
        val selectedImage = data.data
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // Expects a result intent carrying a content URI, such as one returned by an image picker.
        // A null URI or a null cursor fails on its assertion.
        val cursor = context.contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
        // Only the first row is read; the file path is in the MediaStore DATA column.
        cursor!!.moveToFirst()
        val picturePath = try {
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            cursor.getString(columnIndex)
        } finally {
            // The cursor is closed in finally, so it is released even if reading the column
            // throws.
            cursor.close()
        }
        // Throws when the provider has no path for the row, since the DATA column can be null.
        return picturePath!!
    }

    fun getBooleanValue(value: String?): Boolean {

        var returnVal = false
        try {
            // Boolean.parseBoolean does not throw: only "true" in any case gives true, and null or
            // any other text gives false.
            returnVal = java.lang.Boolean.parseBoolean(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnVal
    }

    fun dateStringWithTimeFarmer(date: Date?): String? {
        var formattedDate: String? = null
        try {
            // Year-first with zero-padded fields, so these strings sort by text in time order; the
            // resolution is one second.
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH)
            formattedDate = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    fun popupWindowNew(view: View, imageUrl: String?) {
        val layoutInflater = MyApplication.mInstance.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //Inflate the view from a predefined XML layout
        val popupView = layoutInflater.inflate(R.layout.popup_design, null)

        // The popup fills the screen, and focusable is set so Back and outside touches can dismiss
        // it.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true)
        val button: ImageView = popupView.findViewById(R.id.close)
        val popupimage: ImageView = popupView.findViewById(R.id.popup_image)

        val option = RequestOptions()
                .error(R.drawable.mustard)
        // Glide.with(view) ties the request to the lifecycle of the view's host, so leaving the
        // screen cancels the load.
        Glide.with(view).applyDefaultRequestOptions(option).load(imageUrl).into(popupimage)
        button.setOnClickListener { popupWindow.dismiss() }
        // display the popup in the center
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    fun popupWindowNotification(view: View, imagenotifcation: String?, title: String?, medium: String?) {
        val layoutInflater = MyApplication.mInstance.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //Inflate the view from a predefined XML layout
        val popupView = layoutInflater.inflate(R.layout.notification_popup_layout, null)

        // Built the same way as popupWindowNew but from the notification layout, which adds a
        // heading, subheading and date text.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true)
        val button: Button = popupView.findViewById(R.id.btnClose)
        val popupimage: ImageView = popupView.findViewById(R.id.popup_image)
        val heading: TextView = popupView.findViewById(R.id.txtHeading)
        val subheading: TextView = popupView.findViewById(R.id.txtSubHeading)
        val date: TextView = popupView.findViewById(R.id.txtDate)
        val option = RequestOptions()
                .error(R.drawable.mustard)
        Glide.with(view).applyDefaultRequestOptions(option).load(imagenotifcation).into(popupimage)
        button.setOnClickListener { popupWindow.dismiss() }
        // display the popup in the center
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        // The texts are set after showing; the popup shows the same views, so they update in
        // place.
        heading.text = title
        subheading.text = medium
    }

    /*
    * Use this method to format time epoch.
    * @param stamp input epoch time which you want to format.
    * */
    @SuppressLint("SimpleDateFormat")
    fun formatTimeEpoch(stamp: Instant?): String {
        // The zone is fixed to Asia/Kolkata whatever the device zone is. The epoch instant 0
        // formats as "05:30 AM".
        var formatter: DateTimeFormatter? = null
        try {
            formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // checkNotNull throws IllegalStateException if the pattern could not be built; a null
        // instant also throws from format().
        return checkNotNull(formatter).format(stamp)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDetailTimeEpoch(stamp: Instant?): String {
        // Weekday and month are spelled out in English in the same fixed zone, for example
        // "Thursday, 01 January 1970" for instant 0.
        val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"))
        return formatter.format(stamp)
    }

    /*
    * Use this method to format time.
    * @param epochSeconds input time which you want to format.
    * */
    fun formatTime(epochSeconds: Long): String? {
        // Takes seconds, not milliseconds, and turns them into milliseconds below. It formats in
        // the device's default time zone, unlike formatTimeEpoch's fixed zone.
        var epochSeconds = epochSeconds
        var dateString: String? = null
        try {
            val cal = Calendar.getInstance(Locale.ENGLISH)
            // The multiplication is done on Long, so 1,700,000,000 seconds becomes
            // 1,700,000,000,000 ms without overflow.
            epochSeconds *= 1000
            cal.timeInMillis = epochSeconds
            dateString = DateFormat.format("hh:mm a", cal).toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return dateString
    }

    /*
    * Use this method to format time.
    * @param epochSeconds input time which you want to format.
    * */
    fun formatDetailTime(epochSeconds: Long): String? {
        // Same seconds-to-milliseconds step and default time zone as formatTime, with the long
        // weekday and month pattern.
        var epochSeconds = epochSeconds
        var dateString: String? = null
        try {
            val cal = Calendar.getInstance(Locale.ENGLISH)
            epochSeconds *= 1000
            cal.timeInMillis = epochSeconds
            dateString = DateFormat.format("EEEE, dd MMMM yyyy", cal).toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return dateString
    }

    /*
    *This method formates date.
    * */
    fun stringToDateString(notificationDateStr: String?): String? {
        // Past days are shown as a count, today as hours, minutes or "now". The input must match
        // "dd-MMM-yyyy hh:mm:ss aaa" in English; any parse failure returns null.
        val currentDate = Date()
        var newNotificationDateStr: String? = null
        try {
            val sdfWithTime = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa", Locale.ENGLISH)
            val sdfDate = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val sdfDateformat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val newNotificationDate = sdfWithTime.parse(notificationDateStr)
            // Formatting and re-parsing with a date-only pattern gives today's midnight, so
            // "before" means any day earlier than today.
            val newCurrentDate = sdfDate.parse(sdfDate.format(currentDate))
            if (newNotificationDate != null && newCurrentDate != null && newNotificationDate.before(newCurrentDate)) {
                // Both dates are reduced to "dd/MM/yyyy" so getCountOfDays compares calendar days.
                // A notification from late last night counts as 1 day ago, even if it was a few
                // hours back.
                val dateDiff = getCountOfDays(sdfDateformat.format(newNotificationDate), sdfDateformat.format(newCurrentDate))
                when {
                    dateDiff == 1 -> {
                        newNotificationDateStr = "1d ago"
                    }
                    dateDiff == 2 -> {
                        newNotificationDateStr = "2d ago"
                    }
                    dateDiff == 3 -> {
                        newNotificationDateStr = "3d ago"
                    }
                    dateDiff == 4 -> {
                        newNotificationDateStr = "4d ago"
                    }
                    dateDiff == 5 -> {
                        newNotificationDateStr = "5d ago"
                    }
                    dateDiff == 6 -> {
                        newNotificationDateStr = "6d ago"
                    }
                    // Eight days or more shows the plain date as "dd/MM/yyyy". Exactly 7 days goes
                    // to the else branch below, which shows "1w ago".
                    dateDiff > 7 -> {
                        newNotificationDateStr = sdfDateformat.format(newNotificationDate)
                    }
                    else -> {
                        newNotificationDateStr = "1w ago"
                    }
                }
            } else {
                try {
                    val currentDateStr = sdfWithTime.format(currentDate)
                    val notificationTime = sdfWithTime.parse(notificationDateStr)
                    val currentTime = sdfWithTime.parse(currentDateStr)
                    val different = currentTime.time - notificationTime.time
                    // 86,400,000 ms is one day. Since the notification is from today, this is
                    // normally 0 and the hour and minute steps below run.
                    var diffOutput = (different / (1000 * 60 * 60 * 24)).toInt()

                    if (diffOutput == 0) {
                        diffOutput = (different - diffOutput * (1000 * 60 * 60 * 24)).toInt()
                        // Example: 2 h 30 min earlier is 9,000,000 ms, which gives 2 and "2h ago".
                        diffOutput = (diffOutput / (1000 * 60 * 60)).toInt()
                        newNotificationDateStr = diffOutput.toString() + "h ago"
                        if (diffOutput == 0) {
                            // Under an hour: 45 minutes is 2,700,000 ms, which gives 45 and "45m
                            // ago". Under one minute gives "now".
                            diffOutput = (different - diffOutput * (1000 * 60 * 60)).toInt() / (1000 * 60)
                            newNotificationDateStr = diffOutput.toString() + "m ago"
                            if (diffOutput == 0) {
                                newNotificationDateStr = "now"
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return newNotificationDateStr
    }

    /*
*This method is responsible for getting the difference in dates.
* */
    fun getCountOfDays(createdDateString: String?, expireDateString: String?): Int {

        // This numeric pattern reads the same in any locale. A parse failure leaves a null date,
        // and checkNotNull below then throws IllegalStateException.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        var createdConvertedDate: Date? = null
        var expireCovertedDate: Date? = null

        try {
            createdConvertedDate = dateFormat.parse(createdDateString)
            expireCovertedDate = dateFormat.parse(expireDateString)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val cCreated = Calendar.getInstance()
        // Only year, month and day are copied from each parsed date.
        cCreated.time = checkNotNull(createdConvertedDate)

        val cCreatedYear = cCreated.get(Calendar.YEAR)
        val cCreatedMonth = cCreated.get(Calendar.MONTH)
        val cCreatedDay = cCreated.get(Calendar.DAY_OF_MONTH)

        val cExpire = Calendar.getInstance()
        cExpire.time = checkNotNull(expireCovertedDate)

        val cExpireYear = cExpire.get(Calendar.YEAR)
        val cExpireMonth = cExpire.get(Calendar.MONTH)
        val cExpireDay = cExpire.get(Calendar.DAY_OF_MONTH)

        /* 0 manipulate the time from both the dates to zero */

        val createdDay = Calendar.getInstance()
        val expireDay = Calendar.getInstance()

        // clear() sets the hour, minute, second and millisecond fields to zero before the date is
        // set, so both values are midnight in the default zone.
        createdDay.clear()
        createdDay.set(cCreatedYear, cCreatedMonth, cCreatedDay)
        expireDay.clear()
        expireDay.set(cExpireYear, cExpireMonth, cExpireDay)

        /* 1 Get the represented date in milliseconds */

        val createdDayMs = createdDay.timeInMillis
        val expireDayMs = expireDay.timeInMillis

        /* 2 Calculate the difference in millisecond between two dates */

        val diffMs = expireDayMs - createdDayMs

        /* 3 Calculate the difference in days */
        val diffDays = Math.round(diffMs.toFloat() / (24 * 60 * 60 * 1000))

        // Rounding absorbs daylight-saving shifts: a 23-hour span is 0.958 days, which rounds to
        // 1. The result is negative when the first date is later.
        return diffDays

    }

    fun mps_to_kmph(mps: Float): Double {
        // Multiplies by 3.6: 10 m/s gives 36.0 km/h.
        return mps * (3600 / 1000.0)
    }
}
