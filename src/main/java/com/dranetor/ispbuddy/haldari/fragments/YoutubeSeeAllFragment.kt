/*
 * Fetches the logged-in user's video list from the server and shows it in a RecyclerView,
 * expecting to be hosted by VideoGalleryActivity. Its flow starts in onViewCreated, which calls
 * updateUI. That hides the host's gallery layout, then either shows a no-connection snackbar or
 * calls getYoutubeVideoList. When the response holds at least one video, bindTrendingData builds
 * the list, and tapping a row goes through trendingVideoListner to open YoutubeVideoActivity.
 * mActivity is set in onAttach and must be non-null by the time updateUI and the response callback
 * dereference it with !!.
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
import com.dranetor.ispbuddy.databinding.FragmentYoutubeSeeAllBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.activities.VideoGalleryActivity
import com.dranetor.ispbuddy.haldari.activities.YoutubeVideoActivity
import com.dranetor.ispbuddy.haldari.adapter.YouTubeVideoAdapter
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YoutubeSeeAllFragment : Fragment() {
    lateinit var binding: FragmentYoutubeSeeAllBinding
    /**
     * Assigned in onAttach; it is the context for the connectivity check, the login lookup, the
     * adapter and the play intent.
     */
    var mActivity: FragmentActivity? = null
    private lateinit var youTubeVideoAdapter: YouTubeVideoAdapter
    private var checkIsOnline: CheckIsOnline? = null


    /**
     * Given to the adapter in bindTrendingData. The tapped row's url, title and description become
     * extras under the keys "url", "videoTitle" and "videoDescription". CLEAR_TOP means that if
     * YoutubeVideoActivity is already in the task, the activities above it are removed rather than
     * another copy being stacked on top.
     */
    private val trendingVideoListner: YouTubeVideoAdapter.VideoPlayCallBackListener =
        object : YouTubeVideoAdapter.VideoPlayCallBackListener {
            override fun onVideoClick(url: String?, videoTitle: String?, videoDescription: String?) {
                val intent=Intent(mActivity, YoutubeVideoActivity::class.java)
                intent.putExtra("url",url)
                intent.putExtra("videoTitle",videoTitle)
                intent.putExtra("videoDescription",videoDescription)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_youtube_see_all,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // Runs before the connectivity check, so the host's gallery layout is hidden even when the
        // device is offline.
        DisplayData()
        if (Utility.isOnline(mActivity!!)) {
            getYoutubeVideoList()
        } else {
            Utility.snackBar(
                binding.rootlayout, requireActivity().resources
                    .getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }

    }

    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }


    private fun getYoutubeVideoList() {
        // The dialog is dismissed in both callbacks before the isAdded check, so it is closed even
        // if the fragment has already left the screen.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val model = VideoHistroyRequestModel()
        // Without a stored login, the request is sent with the model's default field values. toInt
        // throws NumberFormatException if the stored USER_ID is not numeric.
        if (LoginDataHelper.getLogin(mActivity) != null) {
            model.USER_ID = LoginDataHelper.getLogin(mActivity)!!.USER_ID!!.toInt()
            model.VIDEO_TITLE = ""
        }
        val call =
            MyApplication.mInstance.iamLoginRetrofitInstance!!.create(Api::class.java)
                .getVideoHistoryData(model)
        // enqueue returns at once. Retrofit delivers the callbacks later on the Android main
        // thread, which is why the views can be touched directly inside them.
        call.enqueue(object : Callback<VideoHistoryResponseModel?> {
            override fun onResponse(
                call: Call<VideoHistoryResponseModel?>,
                response: Response<VideoHistoryResponseModel?>
            ) {
                dialog.dismiss()
                // The fragment may have been detached while the request was in flight. In that
                // case requireActivity and requireContext would throw, so nothing is updated.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val model: VideoHistoryResponseModel? = response.body()
                    if (model != null) {
                        // When STATUS is false, nothing changes on screen: neither a snackbar nor
                        // a visibility switch. For example, three VIDEO_DETAILS entries show the
                        // list and hide layoutError, while zero entries do the reverse.
                        if (model.STATUS) {
                            if (model.VIDEO_DETAILS!!.size > 0) {
                                binding.layoutError.visibility = View.GONE
                                binding.seeAllYoutubeRv.visibility = View.VISIBLE
                                bindTrendingData(model.VIDEO_DETAILS!!, mActivity!!)
                            } else {
                                binding.layoutError.visibility = View.VISIBLE
                                binding.seeAllYoutubeRv.visibility = View.GONE
                            }
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout, requireActivity().resources
                                .getString(R.string.somethingwentwrong), 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout, requireActivity().resources
                            .getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<VideoHistoryResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout, requireActivity().resources
                        .getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })


    }

    /**
     * Each call creates a fresh adapter and layout manager, replacing whatever the RecyclerView
     * held before. The click listener is attached to the new adapter after it is set.
     */
    fun bindTrendingData(
        trendingDetails: java.util.ArrayList<VideoHistoryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        youTubeVideoAdapter = YouTubeVideoAdapter(mActivity, trendingDetails)
        val mLayoutManager = LinearLayoutManager(
            mActivity
        )
        binding.seeAllYoutubeRv.setLayoutManager(mLayoutManager)
        binding.seeAllYoutubeRv.setItemAnimator(DefaultItemAnimator())
        binding.seeAllYoutubeRv.setAdapter(youTubeVideoAdapter)
        youTubeVideoAdapter.setVideoPlayCallBackListener(trendingVideoListner)
    }

    fun DisplayData() {
        (activity as VideoGalleryActivity).binding.lytGallery.visibility = View.GONE
    }


}
