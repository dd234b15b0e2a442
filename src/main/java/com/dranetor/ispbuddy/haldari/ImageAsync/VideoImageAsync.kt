/*
 * Copies an image into an "ISP Saathi" folder under the app's internal files directory on a
 * background thread, shrinks the copy until it is 200 KB or less, and gives the resulting path to
 * the listener on the main thread. A missing source gives back its own path unchanged.
 */
package com.dranetor.ispbuddy.haldari.ImageAsync

import android.content.Context
import android.os.AsyncTask
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.listeners.PhotoCompressedListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class VideoImageAsync(
    private val context: Context,
    private var photoPath: File,
    private val photoCompressedListener: PhotoCompressedListener?
) : AsyncTask<Void, Void, String>() {

    private var path = photoPath.absolutePath
    /**
     * The resize bounds start at 500 and drop by 100 after each pass, so the passes use 500, 400,
     * 300 and so on.
     */
    private var maxHeight = 500
    private var maxWidth = 500

    override fun doInBackground(vararg voids: Void?): String {
        if (photoPath.exists() && path != null) {
            val treeFile = File(
                MyApplication.mInstance.applicationContext.filesDir,
                "ISP Saathi"
            )
            // Only this File's name is used, which is the last segment of path. For /a/photo.jpg
            // the copy becomes ISP Saathi/photo.jpg and overwrites any earlier file of that name.
            val photoFile = MyApplication.mInstance.applicationContext.getExternalFilesDir(
                path
            )
            if (!treeFile.exists()) treeFile.mkdirs()
            try {
                val createFile = File(treeFile.path + "/${photoFile?.name}")
                FileInputStream(photoPath).channel.use { channelSrc ->
                    FileOutputStream(createFile).channel.use { channelDest ->
                        channelDest.transferFrom(channelSrc, 0, channelSrc.size())
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Without a copy, hand back the original absolute path, as for a missing source.
                return path
            }

            // From here on path names the copy, so resizing never alters the source file.
            photoPath =
                File(MyApplication.mInstance.applicationContext.filesDir.absolutePath + "/ISP Saathi/${photoFile?.name}")
            path = photoPath.path
            Utility.getRotation(path)
            // Shrink the picture step by step until it is no larger than 200 KB
            if ((photoPath.length() / 1024) > 200) {
                // The loop ends only once the file drops to 200 KB or less, so it relies on each
                // setPic call rewriting that file smaller.
                while ((photoPath.length() / 1024) > 200) {
                    Utility.setPic(path, maxHeight, maxWidth)
                    maxHeight -= 100
                    maxWidth -= 100
                }
            }
        }
        return path
    }

    override fun onPostExecute(path: String) {
        super.onPostExecute(path)
        photoCompressedListener?.compressedPhoto(path)
    }
}
