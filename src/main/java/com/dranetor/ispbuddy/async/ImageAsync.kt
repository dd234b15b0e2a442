package com.dranetor.ispbuddy.async

import android.graphics.Bitmap
import android.os.AsyncTask
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import java.io.File

/**
 * Shrinks the photo at photoFile and hands it to the listener as a Base64 JPEG string, which the
 * screens show with Utility.getBitmapByStringImage and send as IMAGE_PATH. When imageCapture is
 * true the photo came from the camera, so it is first turned upright by its EXIF orientation. The
 * file is overwritten by the shrunk copy. The result reaches the listener on the main thread.
 */
class ImageAsync(
    private val photoFile: File,
    private val imageCapture: Boolean,
    private val photoCompressedListener: PhotoCompressedListener
) : AsyncTask<Void, Void, String>() {

    private var maxHeight = 500
    private var maxWidth = 500

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg voids: Void?): String {
        val path = photoFile.absolutePath
        // Read before shrinking, since the shrunk copy is written without EXIF data.
        val rotation = if (imageCapture) Utility.getRotation(path) else 0
        // Shrink the picture step by step until it is no larger than 200 KB, as VideoImageAsync does
        while (photoFile.exists() && photoFile.length() / 1024 > 200 && maxHeight > 0) {
            Utility.setPic(path, maxHeight, maxWidth)
            maxHeight -= 100
            maxWidth -= 100
        }
        var bitmap: Bitmap? = Utility.getBitmap(path)
        if (bitmap != null && rotation != 0) bitmap = Utility.rotateImage(bitmap, rotation.toFloat())
        // A file that cannot be decoded gives "".
        return Utility.bitmapToBASE64(bitmap)
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        photoCompressedListener.compressedPhoto(result)
    }
}
