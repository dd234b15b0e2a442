/*
 * Plays one video full screen in a VideoView, taking its source and title from launch-intent
 * extras and showing a loader and buffering percentage while the player buffers. onCreate reads
 * the extras, picks the source, then wires a MediaController and the touch, prepared, error and
 * info listeners. onPause stores the playback position in stopPosition, and onResume seeks back to
 * it, so these two must keep that order. hideBack shows the back button, toolbar and controller,
 * then hides the button and toolbar again after 3 seconds.
 */
package com.dranetor.ispbuddy.haldari.activities

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.MediaController
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityVideoPlayerBinding
import com.dranetor.ispbuddy.isp2023.activities.MyActivity

class VideoPlayerActivity : MyActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener or lifecycle method that reads it.
     */
    lateinit var binding : ActivityVideoPlayerBinding
    /**
     * Set only when the device is online and a non-empty "URI" extra is present.
     */
    var uri: Uri? = null
    var path: String? = null
    /**
     * Milliseconds from currentPosition. It starts at 0, so the first onResume seeks to the start.
     */
    var stopPosition: Int = 0

    var videoTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Below API 30 the deprecated fullscreen flag hides the status bar; from API 30 on, the
        // insets controller does it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            window.decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
        }
        binding = DataBindingUtil.setContentView(this,R.layout.activity_video_player)

        binding.imgback.setOnClickListener(this)
        if (Utility.isOnline(this)) {
            // Loads the loading drawable into loaderIv at a 10x10 override size. The loader stays
            // visible until an info event hides it.
            Glide.with(this).load(resources.getDrawable(R.drawable.loading)).apply(RequestOptions().override(10, 10)).into(binding.loaderIv)
            try {
                val launchIntent = intent
                // The "URI" extra is read only in this online branch, so offline launches never
                // get a URI source.
                if (launchIntent != null && launchIntent.extras != null) {
                    val uriExtra = intent.extras!!.getString("URI")
                    // An empty or missing string leaves uri null, so setVideoURI is skipped later.
                    if (!Utility.isNullOrEmpty(uriExtra)) {
                        uri = Uri.parse(uriExtra)
                    }

                    val videoPath = intent.extras!!.getString("Path")
                    if (!Utility.isNullOrEmpty(videoPath)) {
                        path = videoPath
                    }
                    videoTitle = launchIntent.getStringExtra("videoTitle")
                    if (!Utility.isNullOrEmpty(videoTitle)) {
                        binding.txtVideoTitle.text = videoTitle
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Utility.snackBar(findViewById(android.R.id.content), resources.getString(R.string.no_internet_connection), 1200, resources.getColor(R.color.warning))
        }
        // Runs whether or not the device is online, so the path and title are still applied
        // offline.
        try {
            val launchIntent = intent
            if (launchIntent != null && launchIntent.extras != null) {
                val videoPath = intent.extras!!.getString("Path")
                if (!Utility.isNullOrEmpty(videoPath)) {
                    path = videoPath
                }
                videoTitle = launchIntent.getStringExtra("videoTitle")
                if (!Utility.isNullOrEmpty(videoTitle)) {
                    binding.txtVideoTitle.text = videoTitle
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (uri != null) {
            binding.videoView.setVideoURI(uri)
        }
        // Applied after the URI, so when both extras are present, the path is the source that
        // plays.
        if (!Utility.isNullOrEmpty(path)) {
            binding.videoView.setVideoPath(path)
        }
        val mediaController = MediaController(this)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        binding.videoView.requestFocus()
        // Shows the controls once at launch so the user sees them before the first tap.
        hideBack(mediaController)
        // Returning true consumes the touch, so each tap goes through hideBack to show the
        // controls.
        binding.videoView.setOnTouchListener { _: View?, _: MotionEvent? ->
            hideBack(mediaController)
            true
        }
        // Playback starts automatically once the source is prepared.
        binding.videoView.setOnPreparedListener { _: MediaPlayer? ->
            binding.videoView.start()
        }
        // Returning false marks the error as unhandled, so VideoView's default error handling
        // still runs.
        binding.videoView.setOnErrorListener { _: MediaPlayer?, _: Int, _: Int ->
            binding.bufferPercentTv.visibility = View.GONE
            false
        }
        // Returning true for the buffering and rendering codes marks them handled. Any other code
        // falls through to false.
        binding.videoView.setOnInfoListener { mp: MediaPlayer, what: Int, _: Int ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    binding.loaderIv.visibility = View.VISIBLE
                    binding.bufferPercentTv.visibility = View.VISIBLE
                    // Registered again on each buffering start, which replaces the previous
                    // listener. The percentage shows only while the view isn't playing; for
                    // example, percent 45 reads "45%".
                    mp.setOnBufferingUpdateListener { _: MediaPlayer?, percent: Int ->
                        if (!binding.videoView.isPlaying) {
                            binding.bufferPercentTv.visibility = View.VISIBLE
                            binding.bufferPercentTv.text = "$percent%"
                        } else {
                            binding.bufferPercentTv.visibility = View.GONE
                        }
                    }
                    return@setOnInfoListener true
                }
                // Rendering start also hides the loader, which covers the first load before any
                // frame appears.
                MediaPlayer.MEDIA_INFO_BUFFERING_END, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ->
                    {
                        binding.loaderIv.visibility = View.GONE
                        binding.bufferPercentTv.visibility = View.GONE
                        return@setOnInfoListener true
                    }
            }
            false
        }
    }

    private fun hideBack(mediaController: MediaController) {
        binding.imgback.visibility = View.VISIBLE
        binding.lltool.visibility = View.VISIBLE
        mediaController.show()
        // A Handler created without a looper binds to the current thread's looper, which is the UI
        // thread here, so the hide runs there.
        android.os.Handler().postDelayed({
            binding.imgback.visibility = View.GONE
            binding.lltool.visibility = View.GONE
        }, 3000)
    }

    override fun onPause() {
        super.onPause()
        // The position is captured before pausing so onResume can seek back to it.
        stopPosition = binding.videoView.currentPosition
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, while stopPosition is still 0.
        binding.videoView.seekTo(stopPosition)
        binding.videoView.start()
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // imgback is the only view registered with this listener.
        if (id == R.id.imgback) {
            onBackPressed()
        }
    }
}
