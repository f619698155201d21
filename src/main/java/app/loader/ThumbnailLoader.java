/*
 * Grabs one video frame with MediaMetadataRetriever. Unless a fresh load is asked for, it reuses
 * an existing JPEG at localPath, and otherwise writes the frame there as a JPEG.
 */
package app.loader;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Loads one frame of a video (at frameTime, in microseconds, picked by mode, a
 * MediaMetadataRetriever option) and keeps it as a JPEG at localPath.
 */
public class ThumbnailLoader extends ImageLoadRequest {
    public long frameTime = 0;
    /**
     * Picks the sync frame closest to frameTime rather than decoding the exact instant.
     */
    public int mode = MediaMetadataRetriever.OPTION_CLOSEST_SYNC;

    @Override
    protected Bitmap fetch(String url, String localPath, int option, boolean cache) throws IOException {
        File file = localPath == null ? null : new File(localPath);
        if (file != null && !cache && file.exists() && file.length() > 0) {
            return decode(file, option);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            // Remote sources go through the overload that takes request headers, here an empty
            // map.
            if (url.startsWith("/")) retriever.setDataSource(url);
            else retriever.setDataSource(url, new HashMap<String, String>());
            frame = retriever.getFrameAtTime(frameTime, mode);
        } catch (RuntimeException e) {
            // Runtime failures from the retriever are rethrown as IOException, so the base class
            // reports them through onError.
            throw new IOException(e.getMessage(), e);
        } finally {
            // release runs in finally, so the retriever is freed whether the frame was read or the
            // call failed.
            retriever.release();
        }
        // A null frame becomes the base class's "cannot decode" error. With no localPath the
        // full-size frame is returned, and option is not applied.
        if (frame == null || file == null) return frame;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The frame is decoded again from the JPEG so that the sample size in option applies.
        return decode(file, option);
    }
}
