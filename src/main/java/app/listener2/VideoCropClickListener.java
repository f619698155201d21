package app.listener2;

import android.graphics.Rect;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

import app.media.storage.MediaFileStorage;
import app.video.ffmpeg.CropTask;
import app.video.ffmpeg.FFmpegConfig;

import java.util.Locale;

/**
 * Title buttons of the video crop screen: 0 goes back; 1 crops the trimmed range of the video to
 * the chosen rectangle with ffmpeg, then uploads the result (CropTask).
 */
public class VideoCropClickListener implements View.OnClickListener {
    public final VplateEditorEditVideoCropActivity activity;
    public final int kind;

    public VideoCropClickListener(VplateEditorEditVideoCropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // The crop view holds a frame of the video's own size, so its rectangle is in video
        // pixels; the encoder needs even sides.
        Rect rect = activity.binding.cropView.getCropRect();
        if (rect == null || activity.loaded) {
            return;
        }
        activity.loaded = true;
        VplateEditorEditVideoCropActivity.pauseCropView(activity);
        if (FFmpegConfig.instance == null) {
            FFmpegConfig.instance = new FFmpegConfig();
        }
        String outPath = MediaFileStorage.getInstance().tempVideoPath(activity);
        String start = String.format(Locale.US, "%.3f", Math.max(0, activity.trimTime) / 1000f);
        String duration = String.format(Locale.US, "%.3f", activity.duration / 1000f);
        // Built here, on the main thread, so that its Handler posts back to it.
        CropTask task = new CropTask(FFmpegConfig.instance, new VideoCropResultListener(activity, outPath, rect),
                start, activity.url, duration, rect.width() & ~1, rect.height() & ~1, rect.left, rect.top, outPath);
        new Thread(task).start();
    }
}
