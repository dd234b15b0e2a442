/*
 * Plays a YouTube video in an embedded player and lists videos fetched from a server, so that
 * tapping a list entry plays it in the same player. The video URL, title and description arrive
 * through the constructor, survive recreation through saved state, and fill the text views in
 * onCreateView. onViewCreated then fetches the list over Retrofit when the device is online and
 * sets up the player by hand with two ready listeners. One listener builds the custom controls and
 * the fullscreen toggle; the other stores the player and loads the starting URL. List taps reach
 * the player through the shared player field, and onDestroy releases the player.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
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
import com.dranetor.ispbuddy.databinding.FragmentYoutubeBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.adapter.YouTubeVideoAdapter
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

@Suppress("DEPRECATION")
class YoutubeFragment() : Fragment(), View.OnClickListener {
    /**
     * Built only when the server returns at least one video, so it stays uninitialised when the
     * list is empty or the call fails.
     */
    private lateinit var youTubeVideoAdapter: YouTubeVideoAdapter
    lateinit var binding: FragmentYoutubeBinding
    /**
     * Null until the player's onReady fires. A list tap before that changes only the title and
     * description texts.
     */
    var player: YouTubePlayer? = null
    /**
     * An empty URL means nothing is loaded when the player becomes ready; the player waits for a
     * list tap.
     */
    var url: String = ""
    var videoTitle: String = ""
    var videoDescription: String = ""
    /**
     * Set in onAttach, which runs before the view methods that read it.
     */
    lateinit var mActivity: FragmentActivity

    private var checkIsOnline: CheckIsOnline? = null

    /**
     * These values live in fields, not in the fragment arguments; a fragment the system rebuilds
     * takes them back from its saved state in onCreate.
     */
    constructor(videourl: String, title: String, description: String) : this() {
        url = videourl
        videoTitle = title
        videoDescription = description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation. When a key is missing, the getString default keeps the value the
        // constructor set.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url", url)
            videoTitle = savedInstanceState.getString("videoTitle", videoTitle)
            videoDescription = savedInstanceState.getString("videoDescription", videoDescription)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putString("url", url)
        outState.putString("videoTitle", videoTitle)
        outState.putString("videoDescription", videoDescription)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later method reads this binding, so none of them may run before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube, container, false)

        binding.txtVideoDesc.text = videoDescription
        binding.txtVideoTitle.text = videoTitle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    private fun updateUI() {
        // Being offline only skips the list request; the player setup below runs either way.
        val online = Utility.isOnline(mActivity)
        if (online) {
            getYoutubeVideoList()
        } else {
            Utility.snackBar(
                binding.rootlayout, requireActivity().resources.getString(
                    R.string.no_internet_connection
                ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
            );

        }

        // The spinner is hidden again by onReady or onError of the second listener.
        binding.progressCircular.show()
        // As a lifecycle observer, the player view follows the fragment's lifecycle events.
        lifecycle.addObserver(binding.youtubeVideoPlayer)
        youtubeTracker()
        // This listener only builds the controls; loading a video happens in the listener added
        // after initialize.
        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val controller =
                    DefaultPlayerUiController(binding.youtubeVideoPlayer, youTubePlayer)
                // The custom controller replaces the YouTube controls, which controls(0) below
                // switches off.
                binding.youtubeVideoPlayer.setCustomPlayerUi(controller.rootView)
                controller.showYouTubeButton(false)
                controller.showDuration(true)
                controller.showCurrentTime(true)
                controller.showMenuButton(false)

                controller.setFullScreenButtonClickListener { view: View? ->
                    if (binding.youtubeVideoPlayer.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        // Below Android 11 the deprecated systemUiVisibility flags are used, hence
                        // the class-level suppression; from Android 11 the insets controller hides
                        // the status bar.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                        } else {
                            mActivity.window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                        }
                        // Forces landscape. Leaving fullscreen sets UNSPECIFIED so the system
                        // picks the orientation again.
                        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        binding.youtubeVideoPlayer.matchParent()
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            // Zero clears every visibility flag, including the fullscreen flag set
                            // on entry.
                            mActivity.window.decorView.systemUiVisibility = 0
                        } else {
                            mActivity.window.decorView.windowInsetsController!!.show(WindowInsets.Type.statusBars())
                        }
                        binding.youtubeVideoPlayer.wrapContent()
                        mActivity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }
            }
        }
        // controls(0) turns off YouTube's own controls so only the custom controller is shown.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(0)
            .build()
        // Automatic initialization is turned off so the player is set up only by the explicit
        // initialize call with these options.
        binding.youtubeVideoPlayer.enableAutomaticInitialization = false;
        binding.youtubeVideoPlayer.initialize(listener, iFramePlayerOptions);
        // Both listeners receive onReady; this one stores the player for list taps.
        binding.youtubeVideoPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                binding.progressCircular.hide()
                player = youTubePlayer
                // For example, a fragment built with an empty URL becomes ready but plays nothing
                // until an entry is tapped.
                if (!Utility.isNullOrEmpty(url)) {
                    youTubePlayer.loadVideo(url, 0f)
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                binding.progressCircular.hide()
            }
        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {

        TODO("Not yet implemented")
    }

    private fun getYoutubeVideoList() {
        val context = binding.root.context
        // The dialog is dismissed in both callbacks before the isAdded check, so it closes even if
        // the fragment has gone.
        val dialog: Dialog = Utility.progressDialog(context)
        dialog.show()
        val request = VideoHistroyRequestModel()
        // Without a stored login, the request is sent with the model's default fields.
        if (LoginDataHelper.getLogin(mActivity) != null) {
            request.USER_ID = LoginDataHelper.getLogin(mActivity)!!.USER_ID!!.toInt()

            request.VIDEO_TITLE = ""
        }
        // Uses the application-wide Retrofit instance for the login service.
        val loginRetrofit = MyApplication.getMInstance().iamLoginRetrofitInstance!!

        val api = loginRetrofit.create(Api::class.java)
        val call = api.getVideoHistoryData(request)
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread.
        call.enqueue(object : Callback<VideoHistoryResponseModel?> {
            override fun onResponse(
                call: Call<VideoHistoryResponseModel?>,
                response: Response<VideoHistoryResponseModel?>
            ) {
                dialog.dismiss()
                // The reply may come after the fragment is detached, when requireActivity and the
                // binding are no longer usable.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // A false STATUS or an empty list leaves the list blank and shows no
                        // message.
                        if (model.STATUS) {
                            if (model.VIDEO_DETAILS!!.size > 0) {
                                bindYoutubeData(model.VIDEO_DETAILS!!, mActivity)
                            }
                        }
                    } else {
                        // A successful HTTP reply with no body gets the same message as an HTTP
                        // error.
                        Utility.snackBar(
                            binding.rootlayout, requireActivity().resources.getString(
                                R.string.somethingwentwrong
                            ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                        );
                    }


                } else {
                    Utility.snackBar(
                        binding.rootlayout, requireActivity().resources.getString(
                            R.string.somethingwentwrong
                        ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                    );
                }
            }

            override fun onFailure(call: Call<VideoHistoryResponseModel?>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout, requireActivity().resources.getString(
                        R.string.somethingwentwrong
                    ), 3000, ContextCompat.getColor(requireContext(), R.color.warning)
                );
            }
        })
    }

    /**
     * The mActivity parameter shadows the field of the same name.
     */
    internal fun bindYoutubeData(
        videoDetails: ArrayList<VideoHistoryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        val context: Context = mActivity
        youTubeVideoAdapter = YouTubeVideoAdapter(context, videoDetails)
        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding.youtubeRec.layoutManager = mLayoutManager
        binding.youtubeRec.itemAnimator = DefaultItemAnimator()
        binding.youtubeRec.adapter = youTubeVideoAdapter
        // Connects item taps back to youTubeVideoListner, which drives the shared player.
        youTubeVideoAdapter.setVideoPlayCallBackListener(youTubeVideoListner)
    }

    private fun youtubeTracker() {
        val tracker = YouTubePlayerTracker()
        player?.addListener(tracker)

        val state = tracker.state
        val second = tracker.currentSecond
        val duration = tracker.videoDuration
        val videoId = tracker.videoId

    }

    /**
     * Plays the tapped video from 0 seconds and replaces the texts shown under the player.
     */
    private val youTubeVideoListner = object : YouTubeVideoAdapter.VideoPlayCallBackListener {
        override fun onVideoClick(url: String?, videoTitle: String?, videoDes: String?) {
            if (player != null) {
                player?.loadVideo(url!!, 0f)

            }
            binding.txtVideoTitle.text = videoTitle
            binding.txtVideoDesc.text = videoDes
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (binding.youtubeVideoPlayer != null) {
            // Frees the player's resources when the fragment is destroyed.
            binding.youtubeVideoPlayer.release();
        }
    }
}
