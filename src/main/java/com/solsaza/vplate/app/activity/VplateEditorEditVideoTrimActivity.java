/*
 * Lets the user choose a time window of a video whose length is set by the intent. Remote videos
 * are downloaded on a background thread to a temporary path, with VideoTrimCallback receiving the
 * outcome. Other sources are copied from their content URI into a temporary file while a progress
 * bar updates. Once a local copy exists, loadVideoTrimView prepares the player on it, reads the
 * clip length with MediaMetadataRetriever, and configures the trim view, whose thumbnail strip is
 * filled after layout. A result from request 999 is passed back to the caller.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import app.api.DownloadTask;
import app.api.ImageUploader;

import callback.ProjectCompletedListener;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VideoTrimLayoutListener;
import com.solsaza.vplate.app.component.VplateEditorVideoTrimView;

import app.databinding.ImageTextBindingBase;
import app.databinding.VideoTrimBinding;

import app.dialog.DialogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.media.storage.MediaFileStorage;

import app.switchfns.DispatchFunction;

import app.listener2.BaseActivity;
import app.listener2.EditVideoTrimClickListener;
import app.listener2.VideoPlayerCallback;
import app.listener2.VideoTrimCallback;
import app.listener2.VideoTrimListener;

public class VplateEditorEditVideoTrimActivity extends BaseActivity {

    public static final int DEFAULT_INDEX;

    public VideoTrimBinding binding;

    public ImageTextBindingBase titleBinding;

    /**
     * The local copy of the video. It must be set before loadVideoTrimView runs, because that
     * method reads its path.
     */
    public File localFile;

    public int width;
    public int height;
    public int resourceType;
    /**
     * Required length in seconds, from the intent. durationMs holds the same value in
     * milliseconds.
     */
    public float duration;

    public String url;

    public int sceneIndex;
    public int sourceIndex;

    /**
     * Start of the chosen window, reset to 0 in onCreate.
     */
    public int selectedStart = 0;
    public int durationMs = 0;

    public ProgressDialog progressDialog;

    /**
     * Both fields are read from the same "EditorData" extra, so they start with the same value.
     */
    public Uri videoUri;
    public Uri videoUriCopy;

    static {
        DEFAULT_INDEX = 0;
    }

    // Called when the user confirms leaving the editor from the quit dialog.
    public static void onQuitConfirmed(VplateEditorEditVideoTrimActivity activity, Dialog dialog) {
        // Stops the player's ticker before the default back behavior runs.
        activity.pauseTrimView();
        activity.callSuperOnBackPressed();
    }

    // Loads the local copy of the video into the player and sets up the trim view.
    public static void loadVideoTrimView(VplateEditorEditVideoTrimActivity activity) {
        try {
            // The player is prepared on the local file, and VideoPlayerCallback receives its
            // outcome.
            activity.binding.videoPlayerView.prepare(activity.localFile.getPath(), -1, -1, true, true, false, false, new VideoPlayerCallback(activity));

            VplateEditorVideoTrimView trimView = activity.binding.videoTrimView;
            String localPath = activity.localFile.getPath();
            // The listener is attached before the layout pass, so the trim view has it once
            // thumbnails start loading.
            trimView.listener = new VideoTrimListener(activity);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int videoDurationMs;
            try {
                if (!localPath.contains("http://") && !localPath.contains("https://")) {
                    retriever.setDataSource(localPath);
                } else {
                    retriever.setDataSource(localPath, new HashMap<String, String>());
                }
                if (Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) % 180 == 0) {
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                } else {
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                }
                if (Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) % 180 == 0) {
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } else {
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                }
                // parseInt throws if the duration key is missing. The finally block still releases
                // the retriever, and the exception reaches the outer catch.
                videoDurationMs = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                // Released in finally so the retriever's resources are freed on both success and
                // failure.
                retriever.release();
            }

            // The trim view gets the full clip length, a start of 0 and the required length. For
            // example, a 60000 ms clip with durationMs 4500 gives a 4.5 second window within 60
            // seconds.
            trimView.elapsedTime = videoDurationMs;
            trimView.startTime = 0;
            trimView.requiredTime = activity.durationMs;
            // Filling the thumbnail strip waits for a global layout, because the strip's measured
            // size is known only after layout.
            trimView.binding.trimList.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new VideoTrimLayoutListener(trimView, videoDurationMs, localPath));
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as it is. The throw keyword here only ends
            // the statement, since the helper itself never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Pauses the player before finishing, so it stops ticking once the user confirms.
     */
    public final void showLoadVideoFailDialog() {
        DialogHelper.showSimpleNotice(this,
                getLocalizedString(R.string.vplate_editor_video_load_video_fail_main),
                getLocalizedString(R.string.vplate_editor_video_load_video_fail_sub),
                getLocalizedString(R.string.vplate_ok),
                new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirmed(Dialog dialog) {
                        pauseTrimView();
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 999, the child's data is forwarded only on RESULT_OK, but the activity
        // finishes either way. A cancelled child therefore closes this screen without setting a
        // result.
        if(requestCode == 999) {
            if(resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows a quit/cancel notice handled by ProjectCompletedListener instead of leaving
        // at once.
        DialogHelper.showNoticeDialog(this,
                getLocalizedString(R.string.vplate_editor_video_crop_quit_text_00),
                getLocalizedString(R.string.vplate_editor_video_crop_quit_text_01),
                getLocalizedString(R.string.vplate_quit),
                getLocalizedString(R.string.vplate_cancel),
                new ProjectCompletedListener(this),
                DispatchFunction.DEFAULT_ACTION);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (VideoTrimBinding) setContentViewBinding(R.layout.vplate_activity_editor_video_trim);
        titleBinding = (ImageTextBindingBase) inflateTitleBinding(R.layout.vplate_title_editor_video_trim);

        Intent intent = getIntent();
        // 0: remote url, 1: content uri, otherwise: local data uri
        resourceType = intent.getIntExtra("EditorResourceType", 0);
        url = intent.getStringExtra("EditorUrl");
        videoUri = (Uri) intent.getParcelableExtra("EditorData");
        videoUriCopy = (Uri) intent.getParcelableExtra("EditorData");
        width = intent.getIntExtra("EditorWidth", 0);
        height = intent.getIntExtra("EditorHeight", 0);
        duration = intent.getFloatExtra("EditorVideoDuration", 0.0F);
        sceneIndex = intent.getIntExtra("EditorSceneIndex", -1);
        sourceIndex = intent.getIntExtra("EditorSourceIndex", -1);

        selectedStart = 0;
        // Converts seconds to milliseconds and truncates. For example, 4.5F becomes 4500 and
        // 2.0004F becomes 2000.
        durationMs = (int) (duration * 1000.0F);

        titleBinding.backButton.setOnClickListener(new EditVideoTrimClickListener(this, 0));
        titleBinding.nextButton.setOnClickListener(new EditVideoTrimClickListener(this, 1));

        if(resourceType == 0) {

            // A non-cancellable bar that stays up during the download. Nothing in this method
            // dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getLocalizedString(R.string.vplate_download));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            ImageUploader imageUploader = ImageUploader.getInstance();
            // The same temporary path helper is used by copyAndLoadVideo for URI sources.
            String tempVideoPath = MediaFileStorage.getInstance().tempVideoPath(this);
            VideoTrimCallback trimCallback = new VideoTrimCallback(this);
            new Thread(new DownloadTask(imageUploader, trimCallback, url, tempVideoPath)).start();
        } else {
            // Each of the two fields holds the same "EditorData" URI.
            copyAndLoadVideo(resourceType == 1 ? videoUri : videoUriCopy);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the base teardown runs.
        binding.videoPlayerView.release();
        super.onDestroy();
    }

    @Override
    public void onLoggedIn() {
        binding.videoPlayerView.stopTicker();
    }

    public final void pauseTrimView() {
        binding.videoPlayerView.stopTicker();
    }

    /**
     * Shows a copy progress bar, opens the URI and copies it into a new temporary file
     * asynchronously. On success the trim view is loaded; on error the failure notice is shown. If
     * the file or URI cannot be opened, the resulting FileNotFoundException is caught below as an
     * IOException.
     */
    public final void copyAndLoadVideo(Uri data) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(getLocalizedString(R.string.vplate_copy_file));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            localFile = new File(MediaFileStorage.getInstance().tempVideoPath(this));
            MediaFileStorage.getInstance().copyStreamAsync(getContentResolver().openInputStream(data), new FileOutputStream(localFile),
                    new MediaFileStorage.CopyProgressListener(){

                        @Override
                        public void onCopyStart(){
                        }

                        @Override
                        public void onCopyProgress(long progress, long total) {
                            // The maximum is set again on each progress call, so the bar follows
                            // whatever total the copier reports.
                            progressDialog.setMax((int) total);
                            progressDialog.setProgress((int) progress);
                        }

                        @Override
                        public void onCopyComplete() {
                            // The trim view is loaded before the dialog is dismissed, so the
                            // dialog covers the setup work.
                            loadVideoTrimView(VplateEditorEditVideoTrimActivity.this);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCopyError(String rootCause) {
                            progressDialog.dismiss();
                            showLoadVideoFailDialog();
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            // Dismisses the copy dialog shown above before the failure notice replaces it.
            progressDialog.dismiss();
            showLoadVideoFailDialog();
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onQuitConfirmed reach the default back behavior that onBackPressed
     * overrides.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
