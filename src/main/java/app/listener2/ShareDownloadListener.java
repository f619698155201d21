/*
 * Starts downloading the finished video when sharing is requested on the result screen. It shows a
 * progress dialog that cannot be cancelled and picks a temporary file path. It then runs a
 * DownloadTask on a new thread, with ShareDownloadCompleteListener receiving the outcome.
 */
package app.listener2;

import android.app.ProgressDialog;

import app.api.DownloadTask;
import app.api.ImageUploader;
import app.media.storage.MediaFileStorage;
import app.action.ActionDispatcher;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateResultActivity;

import java.util.Objects;

public class ShareDownloadListener implements ActionDispatcher.ShareCallback {
    public final VplateResultActivity activity;

    public ShareDownloadListener(VplateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareRequested() {
        VplateResultActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setMessage(activity.getLocalizedString(R.string.vplate_download));
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        // The temporary path is kept on the activity in projectIdBackup, and the same string
        // becomes the download target, so the file location stays reachable after the thread
        // finishes.
        activity.projectIdBackup = MediaFileStorage.getInstance().tempVideoPath(activity);
        ImageUploader imageUploader = ImageUploader.getInstance();
        String filePath = activity.projectIdBackup;
        String resultVideo = activity.project.resultVideo;
        ShareDownloadCompleteListener listener = new ShareDownloadCompleteListener(activity);
        Objects.requireNonNull(imageUploader);
        // A separate thread keeps the download off the UI thread, and the dialog is already
        // showing when the thread starts.
        new Thread(new DownloadTask(imageUploader, listener, resultVideo, filePath)).start();
    }
}
