/*
 * Wraps a MediaMetadataRetriever opened on a local path or a URL, so callers can read frames from
 * its public field until release() is called.
 */
package app.util;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class VideoFrameRetriever {
    public MediaMetadataRetriever retriever;

    public interface ThumbnailCallback {
    }

    public VideoFrameRetriever(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        if (str.contains("http://") || str.contains("https://")) {
            mediaMetadataRetriever.setDataSource(str, new HashMap());
        } else {
            mediaMetadataRetriever.setDataSource(str);
        }
        this.retriever = mediaMetadataRetriever;
    }

    public void release() {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = this.retriever;
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
                // Nulling the field makes a second release() do nothing, but any later use of
                // retriever throws NullPointerException.
                this.retriever = null;
            }
        } catch (Throwable throwable) {
            // The generic return type lets the throw statement compile, and the original throwable
            // propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
