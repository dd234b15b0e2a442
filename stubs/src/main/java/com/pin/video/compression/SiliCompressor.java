/*
 * Stand-in for SiliCompressor's com.pin.video.compression.SiliCompressor (a video compression
 * library that is not served). Real compression needs the device's media codecs, which Robolectric
 * does not have, so compressVideo writes the output file as a plain copy of the input.
 */
package com.pin.video.compression;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private final Context mContext;

    private SiliCompressor(Context context) {
        mContext = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * Writes VIDEO_&lt;time&gt;.mp4 into destinationDir from videoFilePath and returns its path.
     */
    public String compressVideo(String videoFilePath, String destinationDir) throws IOException {
        File out = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(videoFilePath); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
        return out.getAbsolutePath();
    }
}
