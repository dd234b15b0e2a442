/*
 * Shows two horizontal video lists, the user's own video history and a "trending" list, both
 * loaded from the same video-history endpoint. onAttach stores the host activity, onCreateView
 * inflates the binding, and onViewCreated wires three tap targets and calls updateUI. updateUI
 * reveals the host gallery layout, starts both requests when online, and pushes a pending-upload
 * row count into the host. Each request shows its own progress dialog, dismisses it on every
 * outcome, and binds a fresh adapter whose click callback opens a player activity. The trending
 * list keeps only entries whose status is "Inprocess".
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentVideoGalleryBinding
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.activities.VideoGalleryActivity
import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity
import com.dranetor.ispbuddy.haldari.activities.VideoTabActivity
import com.dranetor.ispbuddy.haldari.activities.YoutubeVideoActivity
import com.dranetor.ispbuddy.haldari.adapter.MyVideoAdapter
import com.dranetor.ispbuddy.haldari.adapter.TrendingVideoAdapter
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoGalleryFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that, or from a callback that runs earlier,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVideoGalleryBinding
    /**
     * Set in onAttach and dereferenced with !! throughout, so updateUI, onClick and the response
     * handlers all rely on the fragment having been attached first.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Only read and written through getUri and setUri; nothing else in this class touches it.
     */
    private var uri: Uri? = null
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Holds the row count computed in updateUI, which is then copied into the host activity's
     * field of the same name.
     */
    private var feedbackSyncout = 0
    /**
     * Both adapters are lateinit and are replaced by a new instance on every successful bind, not
     * updated in place.
     */
    private lateinit var myVideosAdapter: MyVideoAdapter
    private lateinit var trendingVideoAdapter: TrendingVideoAdapter

    fun getUri(): Uri? {
        return uri
    }

    fun setUri(uri: Uri?) {
        this.uri = uri
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_video_gallery, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is the listener for all three views, and onClick tells them apart by view
        // id.
        binding.clickToUploadTv.setOnClickListener(this)
        binding.myVideoSeeAllTv.setOnClickListener(this)
        binding.trendingSeeAllTv.setOnClickListener(this)
        // Runs here rather than in onCreateView because updateUI and the request callbacks need
        // binding and its views to exist.
        updateUI()


    }

    private fun updateUI() {
        // DisplayData casts the host with a plain "as", so this fragment must be hosted by
        // VideoGalleryActivity or a ClassCastException is thrown here.
        DisplayData()

        // When offline, neither request starts and only a warning snackbar shows for 3000 ms, so
        // both lists keep whatever visibility the layout declares.
        if (Utility.isOnline(mActivity!!)) {

            getVideoHistoryList()
            getTrendingVideoList()

        } else {
            Utility.snackBar(
                binding.rootLayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )

        }
        // Read whether or not the device is online, so the pending count in the host updates even
        // when the lists cannot load.
        feedbackSyncout = EmployeeVideoUploadDataHelper.getRowCount(false, mActivity!!)
        (mActivity as? VideoGalleryActivity)?.let {
            it.feedbackSyncout = feedbackSyncout
            it.binding.txtPendingSynced.text = feedbackSyncout.toString()
        }

    }

    /**
     * Only stores the listener in checkIsOnline.
     */
    fun checkInternetConnection(checkOnline: CheckIsOnline?) {
        this.checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // Replaces whatever is in R.id.rootLayout in the activity's fragment manager with the
            // browse fragment.
            R.id.clickToUploadTv -> {
                val uploadFragment: Fragment = VideoGalleryBrowseFragment()
                Utility.replaceFragment(
                    uploadFragment,
                    mActivity!!.supportFragmentManager,
                    R.id.rootLayout
                )

            }
            R.id.myVideoSeeAllTv -> {

                val intent = Intent(mActivity, VideoTabActivity::class.java)
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing VideoTabActivity in the task is
                // brought forward and the activities above it are closed, instead of a second copy
                // being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.trendingSeeAllTv -> {
                val seeAllFragment: Fragment = YoutubeSeeAllFragment()
                Utility.replaceFragment(
                    seeAllFragment,
                    mActivity!!.supportFragmentManager,
                    R.id.rootLayout
                )
            }

        }
    }


    /**
     * Passes the URL under the "URI" key plus the title and ignores the description; the keys must
     * match what VideoPlayerActivity reads.
     */
    private val videoHistoryListner = object : MyVideoAdapter.VideoPlayCallBackListener {
        override fun onVideoClick(videoUrl: String?, videoTitle: String?,videoDescription:String?) {
            val intent = Intent(mActivity, VideoPlayerActivity::class.java)
            intent.putExtra("URI", videoUrl)
            intent.putExtra("videoTitle", videoTitle)
            startActivity(intent)


        }
    }
    /**
     * Unlike the history listener, this one sends the URL under "url", adds the description, and
     * sets CLEAR_TOP.
     */
    private val trendingVideoListner = object : TrendingVideoAdapter.VideoPlayCallBackListener {
        override fun onVideoClick(videoUrl: String?, videoTitle: String?,videoDescription:String?) {
            val intent=Intent(mActivity, YoutubeVideoActivity::class.java)

            intent.putExtra("url", videoUrl)
            intent.putExtra("videoTitle", videoTitle)
            intent.putExtra("videoDescription", videoDescription)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        }
    }

    /**
     * Takes the activity as a parameter that shadows the field. It builds a new horizontal adapter
     * on every call and attaches videoHistoryListner so item taps reach onVideoClick.
     */
    fun bindVideoListData(
        videoList: ArrayList<VideoHistoryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        myVideosAdapter = MyVideoAdapter(mActivity, videoList)
        val myVideoLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.myVideoRv.layoutManager = myVideoLayoutManager
        binding.myVideoRv.itemAnimator = DefaultItemAnimator()
        binding.myVideoRv.adapter = myVideosAdapter

        myVideosAdapter.setVideoPlayCallBackListener(videoHistoryListner)
    }

    /**
     * Builds the request from the stored login. If there is no login, the model is sent with its
     * default values. USER_ID!!.toInt() throws if the id is null or not numeric.
     */
    private fun getVideoHistoryList() {
        // The dialog is shown before the call and dismissed at the top of both callbacks, before
        // the detach check, so it closes even when the result is dropped.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val videoHistoryRequestModel = VideoHistroyRequestModel()

        if (LoginDataHelper.getLogin(mActivity) != null) {
            videoHistoryRequestModel.USER_ID = LoginDataHelper.getLogin(mActivity)!!.USER_ID!!.toInt()
            videoHistoryRequestModel.VIDEO_TITLE = ""
        }
        // The "!!" throws a NullPointerException if the application has no Retrofit instance yet.
        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance

        val api = retrofit!!.create(Api::class.java)

        // enqueue runs the call off the main thread and delivers onResponse or onFailure back to
        // it, where the views are touched.
        val call = api.getVideoHistoryData(videoHistoryRequestModel)

        // The callbacks return early once the fragment is detached or its view is gone.
        call.enqueue(object : Callback<VideoHistoryResponseModel> {
            override fun onResponse(
                call: Call<VideoHistoryResponseModel>,
                response: Response<VideoHistoryResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded || view == null) return


                if (response.isSuccessful) {

                    val videoHistoryResponseModel = response.body()

                    if (videoHistoryResponseModel != null) {
                        // When STATUS is false, nothing changes and no message is shown. When it
                        // is true, VIDEO_DETAILS must be non-null or the "!!" throws.
                        if (videoHistoryResponseModel.STATUS) {
                            // For example, 3 details hide the noMyVideos placeholder and show the
                            // list and "see all", while 0 details do the reverse.
                            if (videoHistoryResponseModel.VIDEO_DETAILS!!.size > 0) {
                                binding.noMyVideos.visibility=View.GONE
                                binding.myVideoRv.visibility=View.VISIBLE
                                binding.myVideoSeeAllTv.visibility = View.VISIBLE
                                bindVideoListData(
                                    videoHistoryResponseModel.VIDEO_DETAILS!!,
                                    mActivity!!
                                )
                            } else {
                                binding.noMyVideos.visibility=View.VISIBLE
                                binding.myVideoRv.visibility=View.GONE
                                binding.myVideoSeeAllTv.visibility = View.GONE
                            }
                        }

                    } else {
                        // An HTTP success with an empty body gets the same generic error snackbar
                        // as an HTTP error.
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<VideoHistoryResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Sends the same getVideoHistoryData request as getVideoHistoryList. The two differ only in
     * the client-side status filter and in which views and adapter are updated.
     */
    private fun getTrendingVideoList() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val videoHistoryRequestModel = VideoHistroyRequestModel()

        if (LoginDataHelper.getLogin(mActivity) != null) {
            videoHistoryRequestModel.USER_ID = LoginDataHelper.getLogin(mActivity)!!.USER_ID!!.toInt()
            videoHistoryRequestModel.VIDEO_TITLE = ""
        }
        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance

        val api = retrofit!!.create(Api::class.java)

        val call = api.getVideoHistoryData(videoHistoryRequestModel)

        call.enqueue(object : Callback<VideoHistoryResponseModel> {
            override fun onResponse(
                call: Call<VideoHistoryResponseModel>,
                response: Response<VideoHistoryResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded || view == null) return


                if (response.isSuccessful) {

                    val videoHistoryResponseModel = response.body()

                    if (videoHistoryResponseModel != null) {
                        if (videoHistoryResponseModel.STATUS) {
                            // Rebuilt empty for each response, so earlier results never carry
                            // over.
                            var videoFilteredArrayList: ArrayList<VideoHistoryDetailsModel> = arrayListOf()
                            if (videoHistoryResponseModel.VIDEO_DETAILS!!.size > 0) {
                            // Only videos still in process are listed as trending
                            for(video in videoHistoryResponseModel.VIDEO_DETAILS!!){
                                // The comparison ignores case. For example, statuses "Inprocess",
                                // "Completed" and "INPROCESS" keep 2 of the 3 items.
                                if(video.VIDEO_STATUS.equals("Inprocess",ignoreCase = true)){
                                    videoFilteredArrayList.add(video)
                                }
                            }

                                // If nothing passes the filter, the same empty-state views are
                                // shown as for an empty response.
                                if(videoFilteredArrayList.size>0){
                                    binding.noTrendingVideos.visibility=View.GONE
                                    binding.trendingVideoRv.visibility=View.VISIBLE
                                    binding.trendingSeeAllTv.visibility = View.VISIBLE
                                    bindTrendingData(videoFilteredArrayList,mActivity!!)
                                }else{
                                    binding.noTrendingVideos.visibility=View.VISIBLE
                                    binding.trendingVideoRv.visibility=View.GONE
                                    binding.trendingSeeAllTv.visibility = View.GONE
                                }
                            } else {
                                binding.noTrendingVideos.visibility=View.VISIBLE
                                binding.trendingVideoRv.visibility=View.GONE
                                binding.trendingSeeAllTv.visibility = View.GONE
                            }
                        }

                    } else {
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<VideoHistoryResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded || view == null) return
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Mirrors bindVideoListData for the trending RecyclerView and attaches trendingVideoListner,
     * so taps open YoutubeVideoActivity.
     */
    fun bindTrendingData(
        videoList: ArrayList<VideoHistoryDetailsModel>,
        mActivity: FragmentActivity
    ) {
        trendingVideoAdapter = TrendingVideoAdapter(mActivity, videoList)
        val trendingVideoLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.trendingVideoRv.layoutManager = trendingVideoLayoutManager
        binding.trendingVideoRv.itemAnimator = DefaultItemAnimator()
        binding.trendingVideoRv.adapter = trendingVideoAdapter

        trendingVideoAdapter.setVideoPlayCallBackListener(trendingVideoListner)
    }

    /**
     * Called first in updateUI and makes the host's lytGallery visible before any data arrives.
     */
    fun DisplayData() {
        (activity as VideoGalleryActivity).binding.lytGallery.visibility =
            View.VISIBLE
    }

}
