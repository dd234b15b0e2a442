/*
 * Shows the result of a coupon redemption as either a no-reward panel or a reward panel holding a
 * rupee amount or a prize image. onCreateView inflates the data-bound layout. onViewCreated then
 * sets the action bar title, registers this fragment as click listener for both OK buttons and
 * calls updateUI, which reads the model given to the second constructor. onAttach has to run
 * before these steps because it sets mActivity, which the Glide call and both button handlers
 * dereference with !!. Either button opens the retailer dashboard and finishes the hosting
 * activity.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.content.Intent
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
import com.dranetor.ispbuddy.databinding.FragmentCongratulationBinding
import com.dranetor.ispbuddy.isp2024.activities.RetailerDashboardActivity2024
import com.dranetor.ispbuddy.models.RedeemedCouponDetailsModel

/**
 * Implementing View.OnClickListener lets one onClick serve both buttons, which it tells apart by
 * view id.
 */
class CongratulationFragment2024 : Fragment, View.OnClickListener {

    private var mActivity: FragmentActivity? = null
    private lateinit var binding: FragmentCongratulationBinding
    var toolbar: ActionBar? = null
    private var bundle: Bundle? = null
    /**
     * Only the model constructor sets this, and updateUI reads it; without it the layout keeps its
     * defaults.
     */
    private lateinit var reedemCouponDetailsModel : RedeemedCouponDetailsModel


    /**
     * When the framework recreates a fragment it calls the no-argument constructor, so a restored
     * instance has no model and updateUI returns early.
     */
    constructor()
    constructor(reedemCouponDetailsModel : RedeemedCouponDetailsModel){
        this.reedemCouponDetailsModel = reedemCouponDetailsModel
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentCongratulationBinding>(
            inflater,
            R.layout.fragment_congratulation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        bundle = arguments
        // The title is set only when arguments were supplied, and any exception thrown here, such
        // as a null action bar hitting toolbar!!, is caught and discarded.
        if (bundle != null) {
            try {
                toolbar = (activity as AppCompatActivity?)!!.supportActionBar
                toolbar!!.title = getString(R.string.congrulation)


            } catch (e: Exception) {
                e.message
            }
        }
        setHasOptionsMenu(true)
        binding.btnOK.setOnClickListener(this)
        binding.btnOKNewReward.setOnClickListener(this)
        updateUI()
    }

    private fun updateUI(){
        // Checking isInitialized first stops the lateinit field from throwing when the no-argument
        // constructor was used.
        if (!::reedemCouponDetailsModel.isInitialized) return

        // NO_REWARD_FLAG alone decides which of the two panels is visible.
        if(reedemCouponDetailsModel.NO_REWARD_FLAG){
            binding.layoutNoReward.visibility = View.VISIBLE
            binding.layoutReward.visibility = View.GONE
        }else{
            binding.layoutNoReward.visibility = View.GONE
            binding.layoutReward.visibility = View.VISIBLE
            binding.txtCongrualation.text = getString(R.string.congratulations_you_ve_win)
            // The amount wins over the image. With IS_AMOUNT true and REWARD_AMOUNT "500",
            // txtWinPrize shows "₹ 500" and imgPrize is hidden. Otherwise a non-empty image URL
            // shows the image and hides both texts.
            if(reedemCouponDetailsModel.IS_AMOUNT && !Utility.isNullOrEmpty(reedemCouponDetailsModel.REWARD_AMOUNT)){
                binding.txtWinPrize.visibility = View.VISIBLE
                binding.imgPrize.visibility = View.GONE
                binding.txtWinPrize.text = "₹ ${reedemCouponDetailsModel.REWARD_AMOUNT}"
                binding.txtReward.text = "Hurray ! You've earned the ₹ ${reedemCouponDetailsModel.REWARD_AMOUNT}.\nPlease pay the rewarded amount to\nwinner"
            }else if (!Utility.isNullOrEmpty(reedemCouponDetailsModel.REWARD_IMAGE_URL)){
                binding.imgPrize.visibility = View.VISIBLE
                // Glide shows the success_bg drawable if the image fails to load.
                Glide.with(mActivity!!).applyDefaultRequestOptions(
                    RequestOptions()
                    .error(R.drawable.success_bg)
                ).load(reedemCouponDetailsModel.REWARD_IMAGE_URL)
                    .into(binding.imgPrize)

                binding.txtWinPrize.visibility = View.GONE
                binding.txtReward.visibility = View.GONE
            }


        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons do the same thing: start the dashboard, then finish the current
            // activity so it is not left on the back stack.
            R.id.btnOK -> {
                startActivity(
                    Intent(
                        mActivity,
                        RetailerDashboardActivity2024::class.java
                    )
                )
                mActivity!!.finish()
            }

            R.id.btnOKNewReward -> {
                startActivity(
                    Intent(
                        mActivity,
                        RetailerDashboardActivity2024::class.java
                    )
                )
                mActivity!!.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is stored here, and later code reads it with !! for Glide and for the
        // button handlers.
        mActivity = activity as FragmentActivity
    }

}
