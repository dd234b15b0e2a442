package com.dranetor.ispbuddy.haldari.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentVideoGallerySuccessBinding

/**
 * Shown in the video gallery after a video was saved, with the message passed in as its heading.
 * Back removes it (VideoGalleryActivity.handleBack).
 */
class VideoGallerySuccessFragment : Fragment {

    private lateinit var binding: FragmentVideoGallerySuccessBinding
    private var message = ""

    constructor(message: String) : super() {
        this.message = message
    }

    /**
     * A system-recreated fragment goes through this constructor, so its heading is empty.
     */
    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_gallery_success, container, false)
        binding.txtHeading.text = message
        return binding.root
    }
}
