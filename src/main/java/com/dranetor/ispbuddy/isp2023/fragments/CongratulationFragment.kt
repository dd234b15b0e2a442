/*
 * Shows the reward the user won after redeeming a coupon, then returns to the retailer dashboard.
 * onAttach stores the host activity, and onCreateView inflates the data-binding layout.
 * onViewCreated sets the action bar title only when arguments exist, wires the OK button and calls
 * updateUI. updateUI shows either the reward amount as text or a reward image loaded with Glide.
 * The reward model comes only through the one-argument constructor. Pressing OK opens the
 * dashboard and finishes the host activity.
 */
package com.dranetor.ispbuddy.isp2023.fragments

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
import com.dranetor.ispbuddy.isp2023.activities.RetailerDashboardActivity
import com.dranetor.ispbuddy.models.RedeemedCouponDetailsModel

class CongratulationFragment : Fragment, View.OnClickListener {

    /**
     * lateinit and assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentCongratulationBinding

    private var bundle: Bundle? = null

    var toolbar: ActionBar? = null

    /**
     * Set in onAttach; the Glide call and onClick dereference it with !!, so both need the
     * fragment to be attached.
     */
    private var mActivity: FragmentActivity? = null

    private lateinit var reedemCouponDetailsModel: RedeemedCouponDetailsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_congratulation, container, false)
        return binding.root;
    }

    constructor(reedemCouponDetailsModel: RedeemedCouponDetailsModel) {
        this.reedemCouponDetailsModel = reedemCouponDetailsModel
    }

    /**
     * With this constructor the model stays unset, so updateUI returns early and the layout keeps
     * its defaults.
     */
    constructor()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        bundle = arguments
        if (bundle != null) {
            // Any failure here while getting the action bar or the string is caught, which leaves
            // the title as it was.
            try {
                toolbar = (activity as AppCompatActivity?)!!.supportActionBar
                toolbar!!.title = getString(R.string.congrulation)
            } catch (e: Exception) {
                e.message
            }
        }
        setHasOptionsMenu(true)
        binding.btnOK.setOnClickListener(this)
        updateUI()
    }

    /**
     * Uses reedemCouponDetailsModel, which only the one-argument constructor sets; without it the
     * layout keeps its defaults.
     */
    private fun updateUI() {
        if (!::reedemCouponDetailsModel.isInitialized) return
        reedemCouponDetailsModel.apply {
            // If IS_AMOUNT is true and REWARD_AMOUNT is "500", the prize text reads "₹ 500" and
            // the image is hidden. Otherwise, an image URL shows the image and hides both texts.
            // With neither, nothing changes.
            if (this.IS_AMOUNT && !Utility.isNullOrEmpty(this.REWARD_AMOUNT)) {
                binding.txtWinPrize.visibility = View.VISIBLE
                binding.imgPrize.visibility = View.GONE
                binding.txtWinPrize.text = "\u20B9 ${this.REWARD_AMOUNT}"
                binding.txtReward.text = "Hurray ! You've earned the \u20B9 ${this.REWARD_AMOUNT}.\nPlease pay the rewarded amount to\nwinner"
            } else if (!Utility.isNullOrEmpty(this.REWARD_IMAGE_URL)) {
                binding.imgPrize.visibility = View.VISIBLE
                Glide
                    .with(mActivity!!)
                    .applyDefaultRequestOptions(RequestOptions().error(R.drawable.success_bg))
                    .load(this.REWARD_IMAGE_URL)
                    .into(binding.imgPrize)
                binding.txtWinPrize.visibility = View.GONE
                binding.txtReward.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOK -> {
                // Finishing the host after starting the dashboard means Back does not return to
                // this screen.
                startActivity(Intent(mActivity, RetailerDashboardActivity::class.java))
                mActivity!!.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }
}
