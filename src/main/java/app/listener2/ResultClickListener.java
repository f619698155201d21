/*
 * Routes each result-screen button by the kind fixed at construction. Back and edit go through the
 * activity, and confirm runs a project status task with ResultActivityCallback. Share is
 * dispatched through ActionDispatcher with ShareDownloadListener. Save runs a download on a
 * background thread while a modal progress dialog, stored on the activity, tracks it.
 */
package app.listener2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateResultActivity;

import java.io.File;

import app.action.ActionDispatcher;
import app.api.ApiManager;
import app.api.DownloadTask;
import app.api.ImageUploader;
import app.media.storage.MediaFileStorage;

/**
 * The result screen's buttons: 0 back, 1 edit, 2 confirm (status 4), 3 save the video, 4 share it.
 */
public class ResultClickListener implements View.OnClickListener {
    public final VplateResultActivity activity;
    public final int kind;

    public ResultClickListener(VplateResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // The editor opens on the same project id and the result screen is not finished,
                // so Back returns here.
                Intent intent = new Intent(activity, VplateEditorActivity.class);
                intent.putExtra("ProjectId", activity.projectId);
                activity.startActivity(intent);
                break;
            case 2:
                // The status task is configured field by field and only then executed;
                // ResultActivityCallback receives the server's reply.
                ApiManager.ProjectStatusTask task = ApiManager.getProjectStatusTask();
                task.activity = activity;
                task.projectId = activity.projectId;
                task.request = new VplateProjectUpdateStatusDataObject.Request(4);
                task.callback = new ResultActivityCallback(activity);
                task.execute();
                break;
            case 3:
                saveVideo();
                break;
            // default covers kind 4 and any other value, so an unexpected kind shares rather than
            // doing nothing.
            default:
                ActionDispatcher.getInstance().dispatch(activity, new ShareDownloadListener(activity));
                break;
        }
    }

    /**
     * Downloads the result video into the app's public video folder and lets the gallery see it.
     */
    public void saveVideo() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setMessage(activity.getLocalizedString(R.string.vplate_download));
        // Not cancelable, so the dialog stays until onFile or onError dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        String filePath = MediaFileStorage.getInstance().newVideoFilePath();
        new Thread(new DownloadTask(ImageUploader.getInstance(), new ImageUploader.FileListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFile(File file) {
                activity.progressDialog.dismiss();
                // Scanning the downloaded file registers it with the media store so the gallery
                // lists it.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
                activity.showToastResource(R.string.vplate_setting_my_page_user_save);
            }

            @Override
            public void onProgress(long currentByte, long totalByte) {
                // Max is reset from totalByte on every progress call, so the bar needs no size
                // known before the download starts.
                activity.progressDialog.setMax((int) totalByte);
                activity.progressDialog.setProgress((int) currentByte);
            }

            @Override
            public void onError(String message) {
                // On failure the dialog closes and the message is shown; nothing is scanned.
                activity.progressDialog.dismiss();
                activity.showToast(message);
            }
        }, activity.project.resultVideo, filePath)).start();
    }
}
