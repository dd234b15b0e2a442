/*
 * Loads the logged-in user's video history from a Retrofit API, keeps only the entries whose
 * status is "Publish", and shows them in a RecyclerView, or shows an error layout when none
 * remain. onAttach stores the host activity in mActivity, and onCreateView inflates the data
 * binding. onViewCreated then calls updateUI, which checks connectivity before starting the
 * request. The response callback filters the list and hands the result to
 * bindApprovedVideoListData, so the binding and mActivity must both be set before any network work
 * begins.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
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
import com.dranetor.ispbuddy.databinding.FragmentMygalleryApprovedVideoBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.adapter.ApprovedVideoAdapter
import com.dranetor.ispbuddy.haldari.models.VideoHistoryDetailsModel
import com.dranetor.ispbuddy.haldari.models.VideoHistoryResponseModel
import com.dranetor.ispbuddy.haldari.models.VideoHistroyRequestModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGalleryApprovedVideoFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; the snackbars, visibility toggles and list setup all read it, so
     * none of them may run before inflation.
     */
    lateinit var binding: FragmentMygalleryApprovedVideoBinding
    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var approvedVideoAdapter: ApprovedVideoAdapter

    /**
     * Set in onAttach and force-unwrapped in updateUI and in the response handler, so those paths
     * rely on the fragment being attached.
     */
    var mActivity: FragmentActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mygallery_approved_video,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    /**
     * Only the online branch sends the request; offline, a warning snackbar shows for 3000 ms and
     * the list keeps its inflated state, with no retry here.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity!!)) {
            getApprovedVideosList()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        checkIsOnline = checkOnline
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }
    override fun onClick(v: View?) {

    }
    private val videoHistoryListner =
        object : ApprovedVideoAdapter.VideoPlayCallBackListener {
            override fun onVideoClick(
                url: String?,
                videoTitle: String?
            ) {
                //DO NOTHING
            }
        }
    /**
     * Each call builds a new adapter and layout manager and replaces whatever the RecyclerView
     * held before; the play listener is attached to this new adapter.
     */
    fun bindApprovedVideoListData(videoDetails: ArrayList<VideoHistoryDetailsModel>, mActivity: FragmentActivity) {
        approvedVideoAdapter = ApprovedVideoAdapter(mActivity, videoDetails)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.myGalleryRv.layoutManager = layoutManager
        binding.myGalleryRv.itemAnimator = DefaultItemAnimator()
        binding.myGalleryRv.adapter = approvedVideoAdapter
        approvedVideoAdapter.setVideoPlayCallBackListener(videoHistoryListner)
    }
    /**
     * A progress dialog is shown before the asynchronous call, and each callback dismisses it
     * first, so it closes even when the fragment has gone.
     */
    private fun getApprovedVideosList() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val requestModel = VideoHistroyRequestModel()
        // Without a stored login, the request goes out with the request model's default field
        // values.
        if (LoginDataHelper.getLogin(mActivity) != null) {
            // The stored USER_ID string is converted with toInt, so a null ID throws on the
            // non-null assertion and non-numeric text throws NumberFormatException.
            requestModel.USER_ID = LoginDataHelper.getLogin(mActivity)!!.USER_ID!!.toInt()
            requestModel.VIDEO_TITLE=""
        }
        val iamLoginRetrofitInstance = MyApplication.mInstance.getIamLoginRetrofitInstance()
        val api = iamLoginRetrofitInstance!!.create(Api::class.java)
        api.getVideoHistoryData(requestModel).enqueue(object : Callback<VideoHistoryResponseModel>{
            override fun onResponse(call: Call<VideoHistoryResponseModel>, response: Response<VideoHistoryResponseModel>) {
                dialog.dismiss()
                // Past this guard, requireActivity and requireContext are called, and they throw
                // once the fragment is detached.
                if (!isAdded) return
                // An unsuccessful HTTP status reaches no branch, so only the dialog is dismissed
                // and nothing else is shown.
                if(response.isSuccessful) {
                    val videoHistoryResponseModel = response.body()
                    if(videoHistoryResponseModel!=null){
                        // A body whose STATUS is false gets the same generic snackbar as a missing
                        // body.
                        if(videoHistoryResponseModel.STATUS){
                            val videoLst=ArrayList<VideoHistoryDetailsModel>()
                            // An empty VIDEO_DETAILS list goes straight to the error layout.
                            if(videoHistoryResponseModel.VIDEO_DETAILS!!.size>0){
                                for (res in videoHistoryResponseModel.VIDEO_DETAILS!!) {
                                    // The match ignores case, so statuses "Publish", "pending" and
                                    // "PUBLISH" keep two of three entries.
                                    if (res.VIDEO_STATUS.equals("Publish", true)){
                                        videoLst.add(res)
                                    }
                                }
                                // A non-empty response can still end in the error layout when none
                                // of its entries are published.
                                if (videoLst.size>0){
                                    binding.layoutError.visibility=View.GONE
                                    binding.myGalleryRv.visibility=View.VISIBLE
                                    bindApprovedVideoListData(videoDetails = videoLst,mActivity!!)
                                }else{
                                    binding.layoutError.visibility=View.VISIBLE
                                    binding.myGalleryRv.visibility=View.GONE
                                }

                            }else{
                                binding.layoutError.visibility=View.VISIBLE
                                binding.myGalleryRv.visibility=View.GONE
                            }
                        }else{
                            Utility.snackBar(
                                binding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }
                    }else{
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }
            }

            // Network errors and response conversion failures land here and show the generic
            // snackbar after the attachment check.
            override fun onFailure(call: Call<VideoHistoryResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })

    }
}
