/*
 * Reads the records returned by EmployeeVideoUploadDataHelper.getAll and lists them, or shows an
 * error layout when there are none. updateUI runs once each time the view is created and reads
 * storage through mActivity, which onAttach must set first. Tapping a row starts
 * VideoPlayerActivity with that item's value as an extra.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentMygalleryUnuploadedVideoBinding
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper
import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity
import com.dranetor.ispbuddy.haldari.adapter.UnUploadAdapter
import com.dranetor.ispbuddy.models.EmployeeVideoUploadDataModel

class MyGalleryUnuploadedVideoFragment : Fragment() {
    private lateinit var binding : FragmentMygalleryUnuploadedVideoBinding
    private lateinit var unUploadAdapter : UnUploadAdapter
    private var mActivity: FragmentActivity? = null
    /**
     * Holds the list from the latest updateUI call; it is the same list object handed to the
     * adapter.
     */
    var videoModelArrayList: ArrayList<EmployeeVideoUploadDataModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mygallery_unuploaded_video,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()

    }

    private fun updateUI(){
        // Read on every view creation, so coming back after the view was destroyed reloads the
        // records from storage.
        videoModelArrayList = EmployeeVideoUploadDataHelper.getAll(mActivity!!)
        // Any count above zero binds the list; a count of zero shows the error layout and hides
        // the list.
        if (videoModelArrayList!!.size > 0) {
            unUploadAdapter = UnUploadAdapter(mActivity!!, videoModelArrayList)
            val layoutManager = LinearLayoutManager(mActivity)
            binding.unUploadVideoRec.layoutManager = layoutManager
            binding.unUploadVideoRec.itemAnimator = DefaultItemAnimator()
            binding.unUploadVideoRec.adapter = unUploadAdapter
            binding.layoutError.visibility = View.GONE
            binding.unUploadVideoRec.visibility = View.VISIBLE
            // Connects row taps on this newly built adapter to unUploadVideoListner.
            unUploadAdapter.setVideoPlayCallBackListener(unUploadVideoListner)
        }else{
            binding.layoutError.visibility = View.VISIBLE
            binding.unUploadVideoRec.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    private val unUploadVideoListner = object : UnUploadAdapter.VideoPlayCallBackListener {
        override fun onVideoClick(url: String?, videoTitle: String?) {
            val playerIntent = Intent(mActivity, VideoPlayerActivity::class.java)
            // Uses the "Path" key where the in-review fragment uses "URI", so VideoPlayerActivity
            // receives the value under a different key from this screen.
            playerIntent.putExtra("Path", url)
            playerIntent.putExtra("videoTitle", videoTitle)
            // With FLAG_ACTIVITY_CLEAR_TOP, if a VideoPlayerActivity is already in the task, the
            // activities above it are finished so that the player ends up on top, rather than
            // another instance being stacked on them.
            playerIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(playerIntent)
        }
    }
}
