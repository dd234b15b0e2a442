package com.dranetor.ispbuddy.isp2023.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentCameraBinding
import com.dranetor.ispbuddy.isp2023.activities.CameraActivity
import com.dranetor.ispbuddy.isp2023.activities.KEY_EVENT_ACTION
import com.dranetor.ispbuddy.isp2023.activities.KEY_EVENT_EXTRA
import com.dranetor.ispbuddy.listeners.ImageCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The camera screen of CameraActivity (nav_graph: permissions_fragment, then camera_fragment). The
 * shutter button or the volume-down key takes the photo: what the preview view shows is saved as a
 * JPEG in CameraActivity.getOutputDirectory, the file goes to the ImageCallbackListener registered
 * through getImageCallback, and CameraActivity closes, back to the screen that opened it.
 */
class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null
    private val binding get() = _binding!!
    private lateinit var outputDirectory: File
    private var lensFacing = LENS_FACING_BACK

    /** CameraActivity re-broadcasts the volume-down key, which acts as the shutter. */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                takePhoto()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outputDirectory = CameraActivity.getOutputDirectory(requireContext())
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))

        // The camera controls sit in camera_ui_container, laid over the preview.
        val controls = layoutInflater.inflate(R.layout.camera_ui_container, binding.root, false) as FrameLayout
        binding.root.addView(controls)
        val margin = (24 * resources.displayMetrics.density).toInt()
        controls.addView(ImageButton(requireContext()).apply {
            setImageResource(R.drawable.ic_shutter)
            setBackgroundColor(Color.TRANSPARENT)
            contentDescription = getString(R.string.capture_image)
            setOnClickListener { takePhoto() }
        }, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ).apply { bottomMargin = margin })

        // Switching between the back and the front lens is offered only when the opening screen
        // allows both; the front lens preview is shown mirrored.
        if (bothlensFacing) {
            controls.addView(ImageButton(requireContext()).apply {
                setImageResource(R.drawable.ic_camera)
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener {
                    lensFacing = if (lensFacing == LENS_FACING_BACK) LENS_FACING_FRONT else LENS_FACING_BACK
                    binding.viewFinder.scaleX = if (lensFacing == LENS_FACING_FRONT) -1f else 1f
                }
            }, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.START
            ).apply { bottomMargin = margin; marginStart = margin })
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission can be withdrawn while the app is in the background; ask for it again.
        if (!PermissionsFragment.hasPermissions(requireContext())) {
            Navigation.findNavController(requireActivity(), R.id.fragment_container)
                .navigate(CameraFragmentDirections.actionCameraToPermissions())
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(volumeDownReceiver)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Saves what the preview view draws as a JPEG named after the current time, hands the file to
     * the registered listener and closes the camera screen.
     */
    private fun takePhoto() {
        val viewFinder = binding.viewFinder
        val bitmap = Bitmap.createBitmap(
            viewFinder.width.coerceAtLeast(1), viewFinder.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        viewFinder.draw(canvas)
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
        FileOutputStream(photoFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        bitmap.recycle()
        imageCallbackListener?.get()?.imageCallback(photoFile)
        requireActivity().finish()
    }

    companion object {
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val LENS_FACING_FRONT = 0
        private const val LENS_FACING_BACK = 1

        /** The screen that receives the next photo; set by the screens before they open CameraActivity. */
        private var imageCallbackListener: WeakReference<ImageCallbackListener>? = null
        private var bothlensFacing = false

        fun getImageCallback(imageCallbackListener: ImageCallbackListener) {
            this.imageCallbackListener = WeakReference(imageCallbackListener)
        }

        /** Whether the camera screen lets the user switch between the back and the front lens. */
        fun setBothlensFacing(bothlensFacing: Boolean) {
            this.bothlensFacing = bothlensFacing
        }
    }
}
