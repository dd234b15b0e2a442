/*
 * Shows one redeemed reward record, held in a ChildModel, on a data-bound detail screen. The
 * record arrives only through the one-argument constructor. onAttach keeps the host activity for
 * Glide, onCreateView inflates the binding, and onViewCreated copies the record into the views
 * once both exist. If the fragment is built with the empty constructor, as Android does when it
 * recreates a fragment, the model stays uninitialized and the views keep their layout defaults.
 */
package com.dranetor.ispbuddy.distributor2023.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentDistributorReddemHistroyDetail2023Binding
import com.dranetor.ispbuddy.models.ChildModel

class DistributorReddemHistroyDetail2023Fragment : Fragment {
    /**
     * Set in onAttach and used as the Glide context; updateUI dereferences it with !!, so it must
     * run after attach.
     */
    private var mActivity: FragmentActivity? = null
    private lateinit var distributorRedeemDetail2023Binding: FragmentDistributorReddemHistroyDetail2023Binding
    /**
     * Set only by the one-argument constructor, so every read must be guarded by isInitialized or
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var redeemHistoryListModel: ChildModel
    var toolbar: ActionBar? = null

    /**
     * The framework needs a no-argument constructor to restore the fragment; this path leaves the
     * model unset.
     */
    constructor()
    constructor(reddHistoryListModel: ChildModel):super(){
        redeemHistoryListModel = reddHistoryListModel
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        distributorRedeemDetail2023Binding=DataBindingUtil.inflate(
            inflater,R.layout.fragment_distributor_reddem_histroy_detail2023,
            container,false
        )
        // The host must be an AppCompatActivity for the cast, and it must be attached here or the
        // !! on the next line throws.
        val activity = activity as AppCompatActivity?
        toolbar=activity!!.supportActionBar
        return distributorRedeemDetail2023Binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Runs only after the binding exists, and skips filling the views when the empty
        // constructor was used.
        if (::redeemHistoryListModel.isInitialized) updateUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the activity property rather than the context argument; it is already non-null
        // here because attach has happened.
        mActivity = activity as FragmentActivity
    }

    /**
     * Each text field is written only when its value is non-empty, so missing data leaves that
     * view's layout text in place rather than blanking it.
     */
    private fun updateUI(){
        //img or amount
        if (redeemHistoryListModel.IS_AMOUNT && !Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_AMOUNT)){
            // The amount and the image are mutually exclusive: exactly one of the two views is
            // visible.
            distributorRedeemDetail2023Binding.txtRewardAmount.visibility =View.VISIBLE
            distributorRedeemDetail2023Binding.imgRewardImg.visibility =View.GONE
            distributorRedeemDetail2023Binding.txtRewardAmount.text =" \u20B9 ${redeemHistoryListModel.REWARD_AMOUNT}"
        }else{
            distributorRedeemDetail2023Binding.txtRewardAmount.visibility =View.GONE
            distributorRedeemDetail2023Binding.imgRewardImg.visibility =View.VISIBLE
            // Used when IS_AMOUNT is false or the amount is empty. A failed or null image URL
            // falls back to the placeholder drawable.
            Glide.with(mActivity!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(redeemHistoryListModel.REWARD_IMAGE_URL)
                .into(distributorRedeemDetail2023Binding.imgRewardImg)
        }

        //reward name
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.REWARD_NAME)){
            distributorRedeemDetail2023Binding.txtRewardName.text = redeemHistoryListModel.REWARD_NAME
        }

        if (!Utility.isNullOrEmpty(redeemHistoryListModel.AWARDED_DATE)){
            // The date string is shown exactly as stored, with no parsing or reformatting.
            distributorRedeemDetail2023Binding.txtReddemedOn.text = "Redeemed On: ${redeemHistoryListModel.AWARDED_DATE}"
        }

        //farmer details
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_FULL_NAME)){
            distributorRedeemDetail2023Binding.txtFarmerName.text = redeemHistoryListModel.FARMER_FULL_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.FARMER_MOBILE_NUMBER)){
            distributorRedeemDetail2023Binding.txtFarmerMobileNo.text = redeemHistoryListModel.FARMER_MOBILE_NUMBER
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.COUPON_NUMBER)){
            distributorRedeemDetail2023Binding.txtQrSerialNo.text = redeemHistoryListModel.COUPON_NUMBER
        }

        //retailer details
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_FIRM_NAME)){
            distributorRedeemDetail2023Binding.txtRetailerName.text = redeemHistoryListModel.RETAILER_FIRM_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.ADDRESS)){
            distributorRedeemDetail2023Binding.txtRetailerAddress.text = redeemHistoryListModel.ADDRESS
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.DISTRIBUTOR_NAME)){
            distributorRedeemDetail2023Binding.txtDistributorName.text = redeemHistoryListModel.DISTRIBUTOR_NAME
        }
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.RETAILER_MOBILE_NUMBER)){
            distributorRedeemDetail2023Binding.txtRetailerMobileNo.text = redeemHistoryListModel.RETAILER_MOBILE_NUMBER
        }

        //delivery status
        val isVerified = redeemHistoryListModel.IS_VERIFIED!!
        // IS_VERIFIED must be non-null for the assertion above. True shows the delivered label
        // and false shows the pending one.
        if (isVerified){
            // Both labels come from string resources, so they follow the device locale.
            distributorRedeemDetail2023Binding.txtDeliverStatus.text = getString(R.string.delivered)
        }else{
            distributorRedeemDetail2023Binding.txtDeliverStatus.text = getString(R.string.pending)
        }

        //crop name
        if (!Utility.isNullOrEmpty(redeemHistoryListModel.CROP_NAME)){
            distributorRedeemDetail2023Binding.txtCropName.text = redeemHistoryListModel.CROP_NAME
        }
    }
}
