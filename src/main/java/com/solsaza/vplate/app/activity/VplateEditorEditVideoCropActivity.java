/*
 * Presents a video for cropping to a target width and height. onCreate reads the URL, trim start
 * and duration from the intent and starts the player preparing, with the outcome going to
 * VideoCropLoadCallback. It also builds two non-cancellable progress dialogs without showing them.
 * Finally it launches a background thread that runs ThumbnailTask on the video's frames and
 * reports to VideoCropCallback. Static helpers let outside listeners stop the player's ticker,
 * quit, or show the upload failure notice. onDestroy releases the player.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import callback.ProjectCompletedListener;

import com.solsaza.vplate.R;

import app.databinding.ImageTextBinding;
import app.databinding.VideoCropBinding;

import app.dialog.DialogHelper;

import app.switchfns.SwitchAction;

import app.listener2.BaseActivity;
import app.listener2.EditVideoCropConfirmListener;
import app.listener2.VideoCropCallback;
import app.listener2.VideoCropClickListener;
import app.listener2.VideoCropLoadCallback;

import app.util.ThumbnailTask;
import app.util.VideoFrameRetriever;

public class VplateEditorEditVideoCropActivity extends BaseActivity {

    public static final int DEFAULT_INDEX;

    public VideoCropBinding binding;

    public ImageTextBinding titleBinding;

    public String url;
    public int width;
    public int height;
    /**
     * trimTime and duration are -1 when the extras are missing. They are handed to the player as
     * they are.
     */
    public int trimTime;
    public int duration;
    public int videoWidth;
    public int videoHeight;
    /**
     * Copied from duration when the activity is created, so it shares duration's -1 default.
     */
    public int videoDurationMs;

    /**
     * Spinner for preparation and horizontal bar for upload. onCreate only builds them; it never
     * shows them.
     */
    public ProgressDialog prepareDialog;
    public ProgressDialog uploadDialog;

    public boolean loaded = false;

    static {
        DEFAULT_INDEX = 0;
    }

    // Called when the user confirms leaving the editor from the quit dialog.
    public static void onQuitConfirmed(VplateEditorEditVideoCropActivity activity, Dialog dialog) {
        activity.binding.videoPlayer.stopTicker();
        activity.callSuperOnBackPressed();
    }

    public static void pauseCropView(VplateEditorEditVideoCropActivity activity) {
        activity.binding.videoPlayer.stopTicker();
    }

    /**
     * Static so that callbacks holding only the activity can raise it. Confirmation is handled by
     * EditVideoCropConfirmListener.
     */
    public static void showUploadFailDialog(VplateEditorEditVideoCropActivity activity) {
        DialogHelper.showSimpleNotice(activity,
                activity.getLocalizedString(R.string.vplate_upload_fail),
                activity.getLocalizedString(R.string.vplate_upload_fail_retry),
                activity.getLocalizedString(R.string.vplate_ok),
                new EditVideoCropConfirmListener(activity));
    }

    /**
     * Back shows a quit/cancel notice handled by ProjectCompletedListener instead of leaving at
     * once.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showNoticeDialog(this,
                getLocalizedString(R.string.vplate_editor_video_crop_quit_text_00),
                getLocalizedString(R.string.vplate_editor_video_crop_quit_text_01),
                getLocalizedString(R.string.vplate_quit),
                getLocalizedString(R.string.vplate_cancel),
                new ProjectCompletedListener(this),
                SwitchAction.DEFAULT_ACTION);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (VideoCropBinding) setContentViewBinding(R.layout.vplate_activity_editor_video_crop);
        titleBinding = (ImageTextBinding) inflateTitleBinding(R.layout.vplate_title_editor_video_crop);

        Intent intent = getIntent();
        width  = intent.getIntExtra("EditorWidth", 0);
        height = intent.getIntExtra("EditorHeight", 0);
        url = intent.getStringExtra("EditorUrl");

        trimTime = intent.getIntExtra("EditorVideoTrimTime", -1);
        duration = intent.getIntExtra("EditorVideoDuration", -1);
        videoDurationMs = duration;

        intent.getIntExtra("EditorSceneIndex", -1);
        intent.getIntExtra("EditorSourceIndex", -1);

        titleBinding.image.setOnClickListener(new VideoCropClickListener(this, 0));
        titleBinding.text.setOnClickListener(new VideoCropClickListener(this, 1));

        // Preparation is asynchronous, and VideoCropLoadCallback receives its outcome.
        binding.videoPlayer.prepare(url, trimTime, duration, true, true, false, false, new VideoCropLoadCallback(this));

        prepareDialog = new ProgressDialog(this);
        prepareDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        prepareDialog.setMessage(getLocalizedString(R.string.vplate_editor_video_crop_prepare));
        prepareDialog.setCancelable(false);
        prepareDialog.setCanceledOnTouchOutside(false);

        uploadDialog = new ProgressDialog(this);
        uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadDialog.setMessage(getLocalizedString(R.string.vplate_editor_video_crop_upload));
        uploadDialog.setCancelable(false);
        uploadDialog.setCanceledOnTouchOutside(false);

        VideoFrameRetriever frameRetriever = new VideoFrameRetriever(url);
        VideoCropCallback cropCallback = new VideoCropCallback(this);
        // The frame extraction runs on a plain thread so it does not block onCreate. Its results
        // are delivered through VideoCropCallback.
        new Thread(new ThumbnailTask(frameRetriever, cropCallback, 0, true)).start();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base teardown runs.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onLoggedIn() {
        binding.videoPlayer.stopTicker();
    }

    /**
     * Lets the static onQuitConfirmed reach the default back behavior that onBackPressed
     * overrides.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
