package app.thumbnail;

import android.content.Context;

/**
 * One frame of the trim strip: the video file and the time of the frame in milliseconds.
 */
public class VideoClip {
    public final Context context;
    public final String path;
    public final int timeMs;

    public VideoClip(Context context, String path, int timeMs) {
        this.context = context;
        this.path = path;
        this.timeMs = timeMs;
    }
}
