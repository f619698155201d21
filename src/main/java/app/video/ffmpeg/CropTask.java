/*
 * Crops a trimmed segment of a video with FFmpeg and then uploads a file to the server. The
 * constructor creates a Handler bound to the calling thread's Looper, so it must run on a thread
 * that has one. run shows a progress dialog through that Handler, starts FFmpeg asynchronously and
 * returns at once. The FFmpeg result callback posts all UI work back through the same Handler: on
 * success it dismisses the dialog and enqueues a multipart upload, and on cancel or failure it
 * calls the listener's onFailure. The callback must be a VideoCropResultListener, since every
 * branch casts to it.
 */
package app.video.ffmpeg;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.os.Handler;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.file.dataobject.VplateVideoUploadDataObject;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

import app.api.ProgressListenerAdapter;
import app.api.ImageUploader;
import app.api.VideoUploadCallback;

import app.listener2.VideoCropResultListener;
import app.listener2.EditVideoExportListener;

import app.media.storage.MediaFileStorage;

import app.upload.FileRequestBody;
import app.upload.UploadApi;

import logging.Logger;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.Objects;

public class CropTask implements Runnable {

    public final FFmpegConfig owner;
    public final FFmpegConfig.CropCallback callback;
    /**
     * Every dialog and listener call is posted through this Handler so it runs on the constructing
     * thread rather than on the thread FFmpeg reports from.
     */
    public Handler handler;

    /**
     * startTime and duration go to FFmpeg as text, unchanged, as the -ss and -t values, so they
     * must already be in a form FFmpeg accepts.
     */
    public final String startTime;
    public final String inputPath;
    public final String duration;

    /**
     * Crop size and top-left corner in source pixels; for example 720, 720, 0 and 280 become the
     * filter "crop=720:720:0:280".
     */
    public final int cropWidth;
    public final int cropHeight;
    public final int cropX;
    public final int cropY;

    public final String outputPath;

    public CropTask(FFmpegConfig owner,
             FFmpegConfig.CropCallback callback,

             String startTime,
             String inputPath,
             String duration,

             int cropWidth,
             int cropHeight,
             int cropX,
             int cropY,

             String outputPath) {
        this.owner = owner;
        this.callback = callback;

        this.startTime = startTime;
        this.inputPath = inputPath;
        this.duration = duration;

        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.cropX = cropX;
        this.cropY = cropY;

        this.outputPath = outputPath;

        this.handler = new Handler();
    }

    @Override
    public void run() {
        // Posted rather than called directly so the dialog is shown on the Handler's thread even
        // when run itself executes on a worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                VideoCropResultListener cb = (VideoCropResultListener) callback;
                cb.activity.prepareDialog.setMessage(cb.activity.getLocalizedString(R.string.vplate_editor_video_crop_process));
                cb.activity.prepareDialog.show();
            }
        });

        FFmpegConfig self = owner;
        // one array entry per argument, so paths with spaces are passed unchanged
        String[] command = {
                "-ss", startTime,
                "-i", inputPath,
                "-t", duration,
                "-filter:v",
                String.format("crop=%d:%d:%d:%d", cropWidth, cropHeight, cropX, cropY),
                outputPath};

        // executeAsync returns before encoding finishes, so run ends while FFmpeg is still working
        // and the outcome arrives only through apply.
        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                if (returnCode == RETURN_CODE_SUCCESS) {
                    Logger.e("Async command execution completed successfully.");

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final VideoCropResultListener cb = (VideoCropResultListener) callback;
                            cb.activity.prepareDialog.dismiss();

                            VplateEditorEditVideoCropActivity activity = cb.activity;
                            // The upload takes its file from the listener's path and its crop size
                            // from the listener's cropRect, not from outputPath or the cropWidth
                            // and cropHeight fields.
                            String videoPath = ((VideoCropResultListener) callback).path;
                            int width = cb.cropRect.width();
                            int height = cb.cropRect.height();
                            Objects.requireNonNull(activity);

                            File file = new File(videoPath);
                            ImageUploader uploadManager = ImageUploader.getInstance();
                            String absolutePath = file.getAbsolutePath();
                            long length = file.length();
                            Objects.requireNonNull(MediaFileStorage.getInstance());
                            // The save name embeds the current time in milliseconds; a time of
                            // 1000 gives a name ending in "_video_android_1000.mp4".
                            String saveFilename = String.format("%s_video_android_%d.mp4", "vplate", System.currentTimeMillis());
                            int videoWidth = activity.videoWidth;
                            int videoHeight = activity.videoHeight;
                            // Integer division drops the fraction, so 12999 ms becomes 12 seconds.
                            int durationSeconds = activity.videoDurationMs / 1000;
                            VplateVideoUploadDataObject.Request request = new VplateVideoUploadDataObject.Request(absolutePath,
                                    length, saveFilename, width, height, 0, 0, videoWidth, videoHeight, 0, durationSeconds);
                            EditVideoExportListener uploadListener = new EditVideoExportListener(activity);
                            Objects.requireNonNull(uploadManager);
                            // The upload dialog is shown only after the crop dialog was dismissed,
                            // so the two do not overlap.
                            activity.uploadDialog.show();

                            String originalFilename = request.originalFilename;
                            long originalFileSize = request.originalFileSize;
                            ProgressListenerAdapter progressListener = new ProgressListenerAdapter(uploadManager, uploadListener);
                            FileRequestBody requestBody = new FileRequestBody(originalFilename, originalFileSize, progressListener);
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", request.saveFilename, requestBody);
                            // Crop, scale and trim values are read back from the request and the
                            // file is sent as the "file" form part; progress reaches
                            // EditVideoExportListener through ProgressListenerAdapter, and the
                            // outcome through VideoUploadCallback.
                            UploadApi.getInstance()
                                    .uploadVideo(request.cropWidth, request.cropHeight, request.cropX, request.cropY,
                                            request.scaleWidth, request.scaleHeight, request.trimStartTime,
                                            request.trimDuration, filePart)
                                    .enqueue(new VideoUploadCallback(uploadManager, uploadListener));
                        }
                    });
                } else if (returnCode == RETURN_CODE_CANCEL) {
                    // Cancel and failure both report through onFailure on the main thread; only
                    // the message differs.
                    Logger.e("Async command execution cancelled by user.");

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final String message = "Async command execution cancelled by user.";
                            ((VideoCropResultListener) callback).onFailure(message);
                        }
                    });
                } else {
                    // Any return code other than success or cancel lands here, and the code goes
                    // into the message: 1 gives "Async command execution failed with
                    // returnCode=1.".
                    Logger.e(String.format("Async command execution failed with returnCode=%d.", returnCode));

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final String message = String.format("Async command execution failed with returnCode=%d.", returnCode);
                            ((VideoCropResultListener) callback).onFailure(message);
                        }
                    });
                }
            }
        });

        Objects.requireNonNull(self);
    }
}
