package app.listener2;

import app.api.ImageUploader;

import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;

public class EditImageUploadCallback implements ImageUploader.ImageUploadCallback {
    public final VplateEditorEditImageActivity activity;
    public EditImageUploadCallback(VplateEditorEditImageActivity activity) {
        this.activity = activity;
    }
    /**
     * On upload failure, the progress dialog is closed first and then the failure dialog is shown.
     */
    public void onUploadError(String message) {
        activity.progressDialog.dismiss();
        activity.showUploadFailDialog();
    }
}
