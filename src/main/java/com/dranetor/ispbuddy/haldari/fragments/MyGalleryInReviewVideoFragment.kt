/*
 * Fetches the signed-in user's video history from a remote API, keeps only entries still awaiting
 * a decision, and shows them in a list whose taps open the player. Once the view exists, updateUI
 * checks connectivity and either starts the request or shows a no-connection snackbar. The
 * asynchronous callback then chooses between the list and an error layout. mActivity is set in
 * onAttach and is read by the connectivity check, the login lookup and adapter construction, so
 * those steps rely on the fragment being attached first. Each non-empty result builds a new
 * adapter that reports taps through videoHistoryListner.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentMygalleryInReviewVideoBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity
import com.dranetor.ispbuddy.haldari.adapter.InReviewAdapter
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGalleryInReviewVideoFragment : Fragment(){

    private var checkIsOnline: CheckIsOnline?  = null

    lateinit var binding: FragmentMygalleryInReviewVideoBinding
    /**
     * Assigned in onAttach and stays null until then; every non-null assertion on it depends on
     * that order.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Initialized only in bindVideoListData, so it exists only after the first non-empty result
     * has been bound.
     */
    private lateinit var inReviewAdapter: InReviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mygallery_in_review_video, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because both branches of updateUI read views from
        // binding, which onCreateView has just set.
        updateUI()
    }
    private fun updateUI() {
        // Only when online is a request started; otherwise the only result is the no-connection
        // snackbar.
        if (Utility.isOnline(mActivity!!)) {
            getInReviewVideosList()
        } else {
            Utility.snackBar(
                binding.rootlayout, requireActivity().resources.getString(
                    R.string.no_internet_connection
                ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity saved here is the Context later passed to Utility, LoginDataHelper and
        // the adapter.
        mActivity = activity as FragmentActivity
    }
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }


    private fun getInReviewVideosList() {

        // Shown before the request is enqueued and dismissed first in both onResponse and
        // onFailure, so it closes on every outcome, even after the fragment has detached.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()

        val videoRequestModel = VideoHistroyRequestModel()
        // If no login record is returned, this block is skipped and the request goes out with the
        // values VideoHistroyRequestModel is constructed with.
        LoginDataHelper.getLogin(mActivity)?.let{
            // The stored USER_ID is converted to Int for the request; a non-numeric value makes
            // toInt throw NumberFormatException.
            videoRequestModel.USER_ID = it.USER_ID!!.toInt()
            videoRequestModel.VIDEO_TITLE = ""
        }
        val loginApi =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
        val videoHistroyApi: Call<VideoHistoryResponseModel> = loginApi.getVideoHistoryData(videoRequestModel)
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so views can be changed directly inside them.
        videoHistroyApi.enqueue(object : Callback<VideoHistoryResponseModel> {
            override fun onResponse(call: Call<VideoHistoryResponseModel>, response: Response<VideoHistoryResponseModel>) {
                progressDialog.dismiss()
                // The reply may arrive after the user has left. Returning when the fragment is not
                // added keeps requireActivity and requireContext from throwing.
                if (!isAdded) return
                // isSuccessful is true only for 2xx codes; any other code falls through to the
                // generic error snackbar.
                if (response.isSuccessful) {
                    val videoHistoryResponseModel: VideoHistoryResponseModel? = response.body()
                    if (null != videoHistoryResponseModel) {
                        if (videoHistoryResponseModel.STATUS){
                            val videoList = ArrayList<VideoHistoryDetailsModel>()
                            if (videoHistoryResponseModel.VIDEO_DETAILS!!.size > 0) {
                                // Keep only videos that are neither published nor rejected
                                for (videoDetails in videoHistoryResponseModel.VIDEO_DETAILS!!){
                                    // Both comparisons ignore case. Example: statuses Pending,
                                    // publish and REJECTED leave only the Pending entry in
                                    // videoList.
                                    if ((!videoDetails.VIDEO_STATUS.equals("Publish",true))&&(!videoDetails.VIDEO_STATUS.equals("Rejected",true))){
                                        videoList.add(videoDetails)
                                    }
                                }
                                // The error layout and the list are toggled together, so exactly
                                // one of them is visible.
                                if (videoList.size > 0){
                                    binding.layoutError.visibility = View.GONE
                                    binding.reviewRv.visibility = View.VISIBLE
                                    // The activity is passed explicitly; inside bindVideoListData
                                    // the parameter shadows the field of the same name.
                                    bindVideoListData(videoList,mActivity!!)
                                }
                                else{
                                    binding.layoutError.visibility = View.VISIBLE
                                    binding.reviewRv.visibility = View.GONE
                                }
                            }
                        }
                    }
                    else {
                        // Reached when a 2xx response has no body.
                        Utility.snackBar(
                            binding.rootlayout, requireActivity().resources.getString(
                                R.string.somethingwentwrong
                            ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout, requireActivity().resources.getString(
                            R.string.somethingwentwrong
                        ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            // Retrofit calls this when no usable response was obtained, for example after a
            // network error.
            override fun onFailure(call: Call<VideoHistoryResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout, requireActivity().resources.getString(
                        R.string.somethingwentwrong
                    ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * A single instance shared by every adapter that bindVideoListData builds. The URL goes under
     * the "URI" key, while the unuploaded-video screen uses "Path".
     */
    private val videoHistoryListner = object : InReviewAdapter.VideoPlayCallBackListener {
        override fun onVideoClick(url: String?, videoTitle: String?) {
            val playerIntent = Intent(mActivity, VideoPlayerActivity::class.java)
            playerIntent.putExtra("URI", url)
            playerIntent.putExtra("videoTitle", videoTitle)
            startActivity(playerIntent)
        }
    }

    /**
     * Replaces the adapter, layout manager and animator on every call, so a repeated load rebuilds
     * the list instead of merging new rows into it.
     */
    fun bindVideoListData(videoList : ArrayList<VideoHistoryDetailsModel>, mActivity: FragmentActivity){
        inReviewAdapter = InReviewAdapter(mActivity, videoList)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.reviewRv.layoutManager = layoutManager
        binding.reviewRv.itemAnimator = DefaultItemAnimator()
        binding.reviewRv.adapter = inReviewAdapter
        inReviewAdapter.setVideoPlayCallBackListener(videoHistoryListner)
    }

}
