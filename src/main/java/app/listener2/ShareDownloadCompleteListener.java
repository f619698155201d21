/*
 * Mirrors a download's progress in the result screen's progress dialog, then hands the finished
 * file to a share chooser as an mp4 content URI. Errors close the dialog and show the message as a
 * toast.
 */
package app.listener2;

import android.content.Intent;

import androidx.core.content.FileProvider;

import app.api.ImageUploader;

import com.solsaza.vplate.app.activity.VplateResultActivity;

import java.io.File;

/**
 * Download of the result video for sharing: the progress dialog follows it, and the finished file
 * is offered to other apps through the app's file provider.
 */
public class ShareDownloadCompleteListener implements ImageUploader.FileListener {
    public final VplateResultActivity activity;

    public ShareDownloadCompleteListener(VplateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long currentByte, long totalByte) {
        // The max is set again on every call, so the bar follows the total length the downloader
        // reports each time.
        activity.progressDialog.setMax((int) totalByte);
        activity.progressDialog.setProgress((int) currentByte);
    }

    @Override
    public void onFile(File file) {
        activity.progressDialog.dismiss();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("video/mp4");
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority, so the download must land in one of them.
        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.solsaza.vplate.fileprovider", file));
        // Without this flag the app picked in the chooser cannot open the content URI it receives.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }

    @Override
    public void onError(String message) {
        activity.progressDialog.dismiss();
        activity.showToast(message);
    }
}
