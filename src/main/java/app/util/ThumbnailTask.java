/*
 * Reads one video frame on the calling thread and passes the result to the video crop screen
 * through a Handler. run() first posts showing the activity's progress dialog, then reads the
 * frame at the requested time. On success it posts setup of the crop view and of the activity's
 * video size; otherwise it posts only dismissing the dialog. The retriever is released at the end
 * when releaseAfterRun is set.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

import app.listener2.VideoCropCallback;

public class ThumbnailTask implements Runnable {
    public final VideoFrameRetriever frameRetriever;

    /**
     * Must be a VideoCropCallback, because run() casts it to reach the crop activity.
     */
    public final VideoFrameRetriever.ThumbnailCallback callback;
    /**
     * new Handler() binds to the Looper of the thread that constructs the task, so construction
     * needs a thread with a Looper. run() itself may run on another thread, since all UI work is
     * posted.
     */
    public Handler handler = new Handler();
    public final boolean releaseAfterRun;
    public final int seconds;

    public ThumbnailTask(VideoFrameRetriever videoFrameRetriever, VideoFrameRetriever.ThumbnailCallback thumbnailCallback, int seconds, boolean releaseAfterRun) {
        this.frameRetriever = videoFrameRetriever;
        this.callback = thumbnailCallback;
        this.seconds = seconds;
        this.releaseAfterRun = releaseAfterRun;
    }

    @Override
    public void run() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ((VideoCropCallback) ThumbnailTask.this.callback).activity.prepareDialog.show();
            }
        });
        // This call blocks the current thread; the time argument is seconds * 1000, so 5 gives
        // 5000. A null frame sends control to the branch that only dismisses the dialog.
        final Bitmap frameAtTime = this.frameRetriever.retriever.getFrameAtTime(this.seconds * 1000, 2);
        if (frameAtTime != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VideoCropCallback videoCropCallback = (VideoCropCallback) ThumbnailTask.this.callback;
                    CropImageView cropImageView = videoCropCallback.activity.binding.cropView;
                    // Blank bitmap with the frame's size; the frame itself is drawn fully transparent
                    Bitmap placeholder = Bitmap.createBitmap(frameAtTime.getWidth(), frameAtTime.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(placeholder);
                    Paint paint = new Paint();
                    paint.setAlpha(0);
                    canvas.drawBitmap(frameAtTime, 0.0f, 0.0f, paint);
                    cropImageView.setImageBitmap(placeholder);
                    VplateEditorEditVideoCropActivity activity = videoCropCallback.activity;
                    CropImageView activityCropView = activity.binding.cropView;
                    int aspectRatioX = activity.width;
                    int aspectRatioY = activity.height;
                    // Fixing the ratio to the activity's width:height means the crop box can only
                    // be moved and resized proportionally.
                    activityCropView.setAspectRatio(aspectRatioX, aspectRatioY);
                    activityCropView.setFixedAspectRatio(true);
                    // The frame's size is the video's size, which the crop and upload are scaled to.
                    activity.videoWidth = frameAtTime.getWidth();
                    activity.videoHeight = frameAtTime.getHeight();
                    videoCropCallback.activity.binding.cropView.setMaxZoom(1);
                    videoCropCallback.activity.prepareDialog.dismiss();
                }
            });
        } else {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((VideoCropCallback) ThumbnailTask.this.callback).activity.prepareDialog.dismiss();
                }
            });
        }
        // This can run after the posts are queued but before they execute, because the posted code
        // uses only the bitmap and not the retriever. Pass false to keep the retriever open for
        // further frames.
        if (this.releaseAfterRun) {
            this.frameRetriever.release();
        }
    }
}
