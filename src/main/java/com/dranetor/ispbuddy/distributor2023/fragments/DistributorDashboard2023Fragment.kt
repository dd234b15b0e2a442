/*
 * Shows a distributor's dashboard, which is loaded from the server and bound into a data-bound
 * layout, and sends taps on its tiles to other screens. onAttach stores the host activity before
 * the view exists, onViewCreated wires the listeners and starts the first load, and a
 * pull-to-refresh repeats the same load. getdashboardDistributor builds the request from the
 * stored login record, calls the API asynchronously and passes the details to
 * setBindDashboardData. That method fills the views, updates the local login record and saves the
 * help-desk URL preference. showAttachView opens a full-screen image popup and records in a
 * preference that the popup was shown.
 */
package com.dranetor.ispbuddy.distributor2023.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.dranetor.ispbuddy.databinding.FragmentDistributorDashboard2023Binding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.distributor.activity.ItemApprovalActivity
import com.dranetor.ispbuddy.distributor.activity.MenuDistributorActivity
import com.dranetor.ispbuddy.distributor2023.activities.RetalerList2023Activity
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.DistributorDashboardRequestModel
import com.dranetor.ispbuddy.models.DistributorDashboardResponseListModel
import com.dranetor.ispbuddy.models.DistributorDashboardResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so every tile registered in onViewCreated routes through
 * the single onClick.
 */
class DistributorDashboard2023Fragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentDistributorDashboard2023Binding

    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Set in onAttach, which runs before onCreateView, so onViewCreated and the click handlers can
     * use it.
     */
    private lateinit var mActivity: FragmentActivity
    private var imgGiftUrl: String? = ""
    /**
     * Replaced by setBindDashboardData only when the response carries a non-empty
     * IMG_DISTRIBUTOR_GIFT_SCHEME; otherwise keeps its previous value, starting empty.
     */
    private var imgSchemeUrl: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_distributor_dashboard2023,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutmenu.setOnClickListener(this)
        binding.layoutRetailerList.setOnClickListener(this)
        binding.ltyApproveSotck.setOnClickListener(this)
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once; the progress dialog opened by
            // getdashboardDistributor shows the loading state instead.
            if (binding.swipeToRefresh.isRefreshing) {
                binding.swipeToRefresh.isRefreshing = false
            }
            // When offline, a refresh does nothing, unlike the first load in updateUI, which shows
            // a snackbar.
            if (Utility.isOnline(mActivity)) {
                getdashboardDistributor()
            }
        }
        updateUI()
    }

    /**
     * Runs once per view creation: it loads the data when online and otherwise shows a no-internet
     * snackbar for 3000 ms.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity)) {
            getdashboardDistributor()
        } else {
            Utility.snackBar(
                binding.layoutRoot,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutmenu -> {
                // The menu opens on top of this screen without finishing the host activity, so
                // Back returns here.
                startActivity(
                    Intent(
                        mActivity,
                        MenuDistributorActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
            R.id.ltyApproveSotck -> {
                startActivity(
                    Intent(
                        mActivity,
                        ItemApprovalActivity::class.java
                    ).putExtra("id", "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // The host activity is finished after the approval screen starts, so Back from
                // there does not return to this dashboard.
                mActivity.finish()

            }
            R.id.layoutRetailerList -> {
                startActivity(
                    Intent(
                        mActivity,
                        RetalerList2023Activity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                mActivity.finish()
            }
            else -> {

            }
        }
    }

    /**
     * Each call opens its own progress dialog, and both Retrofit callbacks dismiss it. A refresh
     * during a pending call therefore shows a second dialog.
     */
    private fun getdashboardDistributor() {
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val loginModel = LoginDataHelper.getLogin(mActivity)
        val distributorDashboardRequestModel = DistributorDashboardRequestModel()
        // If no login record is stored, the request is sent with the model's default field values.
        if (loginModel != null) {
            // Throws if USER_ID is null or is not a decimal integer string, for example "12a".
            distributorDashboardRequestModel.DISTRIBUTOR_USER_ID = loginModel.USER_ID!!.toInt()
            distributorDashboardRequestModel.USER_TYPE_CODE = loginModel.USER_TYPE_CODE
        }
        val dashboardCall =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(
                Api::class.java
            ).getdashboardDistributor(distributorDashboardRequestModel)
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so they can touch views.
        dashboardCall.enqueue(object : Callback<DistributorDashboardResponseModel?> {
            override fun onResponse(
                call: Call<DistributorDashboardResponseModel?>,
                response: Response<DistributorDashboardResponseModel?>
            ) {
                progressDialog.dismiss()
                // The dialog is dismissed first so it closes even if the fragment has gone. The
                // guard then stops requireContext and requireActivity from throwing on a detached
                // fragment.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val distributorDashboardResponseModel = response.body()
                    if (distributorDashboardResponseModel != null) {
                        if (distributorDashboardResponseModel.STATUS) {
                            // STATUS true with null details still counts as a failure and shows
                            // the server MESSAGE.
                            if (distributorDashboardResponseModel.DistributorDashboardDetails != null) {

                                setBindDashboardData(distributorDashboardResponseModel.DistributorDashboardDetails)

                            } else {
                                Utility.snackBar(
                                    binding.layoutRoot,
                                    distributorDashboardResponseModel.MESSAGE,
                                    3000,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.warning
                                    )
                                )
                            }
                        } else {
                            Utility.snackBar(
                                binding.layoutRoot,
                                distributorDashboardResponseModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                                )
                            )
                        }
                    } else {
                        Utility.snackBar(
                            binding.layoutRoot,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    // A non-2xx HTTP status shows the generic error text, not any server message.
                    Utility.snackBar(
                        binding.layoutRoot,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(
                call: Call<DistributorDashboardResponseModel?>,
                t: Throwable
            ) {
                // Network or parsing failures end here and show the same generic message.
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.layoutRoot,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

        })
    }

    /**
     * Fields that are null or empty usually leave the current view text unchanged. The two caption
     * rows and the approval tile are shown or hidden on every call, so a refresh can hide them.
     */
    internal fun setBindDashboardData(distributorDashboardResponseModel: DistributorDashboardResponseListModel) {
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.FULL_NAME)) {
            // The name is written to the local login store first and then read back, so the header
            // shows the stored record, including its MOBILE_NUMBER.
            LoginDataHelper.updateByUserCode(
                distributorDashboardResponseModel.USER_CODE,
                distributorDashboardResponseModel.FULL_NAME,
                mActivity
            )
            val loginModel = LoginDataHelper.getLogin(mActivity)
            if (loginModel != null) {

                binding.txtDistributorName.text = loginModel.FULL_NAME
                binding.txtDistributorMobileNo.text =
                    getString(R.string.mobile_no) + " : " + loginModel.MOBILE_NUMBER
            }
        }
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.TOTAL_STOCK)) {
            binding.txtItemStock.text = distributorDashboardResponseModel.TOTAL_STOCK
        }
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.APPROVED_STOCK.toString())) {
            binding.txtTotalStockSold.text = distributorDashboardResponseModel.APPROVED_STOCK.toString()
        }

        // These two counts are written on every call, with no emptiness check.
        binding.txtTotalPointsEarned.text = distributorDashboardResponseModel.TOTAL_EARNED_POINTS.toString()
        binding.txtRetailerList.text = distributorDashboardResponseModel.RETAILER_COUNT.toString()

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION1)) {
            binding.MahtPurnNiyam.text = distributorDashboardResponseModel.CAPTION1
        }
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION2)) {
            // With CAPTION2 present, its row becomes visible and shows the text; without it, the
            // whole row is removed from layout.
            binding.layoutRulesFirst.visibility = View.VISIBLE
            binding.EkVykti.text = distributorDashboardResponseModel.CAPTION2
        } else {
            binding.layoutRulesFirst.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.CAPTION3)) {
            binding.layoutRulesSecond.visibility = View.VISIBLE
            binding.YahMag.text = distributorDashboardResponseModel.CAPTION3
        } else {
            binding.layoutRulesSecond.visibility = View.GONE
        }
        // The scheme image URL and the preference are read here only when the response has a
        // non-empty IMG_DISTRIBUTOR_GIFT_SCHEME.
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.IMG_DISTRIBUTOR_GIFT_SCHEME)) {
            imgSchemeUrl = distributorDashboardResponseModel.IMG_DISTRIBUTOR_GIFT_SCHEME
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR"))) {
                imgGiftUrl = Utility.getStringPreference("IMAGE_SCHEME_SHOW_DISTRIBUTOR")
                if (imgGiftUrl == ("IsShowImage")) {
                }
            }
        }

        // Compared with true so that a null flag hides the approval tile, the same as false.
        if (distributorDashboardResponseModel.PENDING_STOCK_APPROVAL == true) {
            binding.ltyApproveSotck.visibility = View.VISIBLE
        } else {
            binding.ltyApproveSotck.visibility = View.GONE
        }
        if (!Utility.isNullOrEmpty(distributorDashboardResponseModel.HELP_URL)) {
            Utility.saveStringPreference(
                resources.getString(R.string.helpDesk),
                distributorDashboardResponseModel.HELP_URL
            )

        } else {
            // An empty value is saved when HELP_URL is missing, so a URL from an earlier response
            // does not persist.
            Utility.saveStringPreference(
                resources.getString(R.string.helpDesk),
                ""
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException only if the fragment is attached without a FragmentActivity
        // host.
        mActivity = activity as FragmentActivity
    }

    /**
     * Sets the listener for the internet check.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    /**
     * Shows imageUrl in a full-screen, non-cancelable dialog that only its close button dismisses.
     */
    fun showAttachView(imageUrl: String) {
        val dialog = Dialog(mActivity)
        dialog.setContentView(R.layout.dashboard_scheme_popuplayout)
        // A transparent window background lets the layout draw its own frame instead of the
        // default dialog panel.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // The current window attributes are copied first so that only width, height and gravity
        // change when they are assigned back.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        dialog.window!!.setGravity(Gravity.CENTER)
        val imageView: ImageView = dialog.findViewById(R.id.img_offer)
        val btnClose: LinearLayout = dialog.findViewById(R.id.btnClose)
        val progressBar: ProgressBar = dialog.findViewById(R.id.progres)
        // A failed image load shows the placeholder drawable. The imageUrl argument is used as
        // the image source.
        Glide.with(mActivity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .error(R.drawable.placeholder_image)
            )
            .load(imageUrl).into(imageView)
        // The progress bar is hidden at once, before Glide finishes loading.
        progressBar.visibility = View.GONE
        // Opening the popup writes "Not Visible" to this preference, the same key
        // setBindDashboardData reads.
        Utility.saveStringPreference(
            "IMAGE_SCHEME_SHOW_DISTRIBUTOR",
            "Not Visible"
        )
        btnClose.setOnClickListener {
            progressBar.visibility = View.GONE
            // Restores layoutSchemeReward as enabled and clickable when the popup closes.
            binding.layoutSchemeReward.isEnabled = true
            binding.layoutSchemeReward.isClickable = true
            dialog.dismiss()
        }
        dialog.show()
    }
}
