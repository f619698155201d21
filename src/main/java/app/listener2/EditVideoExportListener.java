/*
 * Handles a failed crop export by dismissing the upload dialog and then letting the activity's
 * static helper show the upload failure dialog.
 */
package app.listener2;

import app.api.ImageUploader;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

public class EditVideoExportListener implements ImageUploader.ImageSaveCallback {
    public final VplateEditorEditVideoCropActivity activity;
    public EditVideoExportListener(VplateEditorEditVideoCropActivity activity) {
        this.activity = activity;
    }
    public void onExportFailed(String message) {
        activity.uploadDialog.dismiss();
        VplateEditorEditVideoCropActivity.showUploadFailDialog(activity);
    }
}
