/*
 * Forwards upload byte counts to the upload dialog of an EditVideoExportListener's activity,
 * narrowing each to int. The target must be that type, or onProgress throws ClassCastException.
 */
package app.api;

import app.listener2.EditVideoExportListener;
import app.upload.FileRequestBody;

public class ProgressListenerAdapter implements FileRequestBody.ProgressListener {
    final public ImageUploader.ImageSaveCallback target;

    public ProgressListenerAdapter(ImageUploader uploader, ImageUploader.ImageSaveCallback target) {
        this.target = target;
    }

    @Override public void onProgress(long bytesWritten, long totalSize) {
        EditVideoExportListener listener = (EditVideoExportListener) target;
        listener.activity.uploadDialog.setProgress((int) bytesWritten);
        listener.activity.uploadDialog.setMax((int) totalSize);
    }
}
