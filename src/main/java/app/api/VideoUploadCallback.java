/*
 * Finishes the video upload flow for an EditVideoExportListener's activity once the server
 * replies. A success with a url dismisses the upload dialog, returns the url under the EditorUrl
 * extra and closes the activity. A success without a url, or an error response, dismisses the
 * dialog and shows the failure dialog.
 */
package app.api;

import android.content.Intent;

import com.solsaza.vplate.api.file.dataobject.VplateVideoUploadDataObject;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

import app.listener2.EditVideoExportListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for uploading files.
 */
public class VideoUploadCallback implements Callback<VplateVideoUploadDataObject.Response> {

    final public ImageUploader.ImageSaveCallback target;

    public VideoUploadCallback(ImageUploader uploader, ImageUploader.ImageSaveCallback target) {
        this.target = target;
    }

    @Override public void onResponse(Call<VplateVideoUploadDataObject.Response> call, Response<VplateVideoUploadDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateVideoUploadDataObject.Response body = response.body();
            // Any target other than EditVideoExportListener throws ClassCastException here.
            EditVideoExportListener listener = (EditVideoExportListener) target;
            // A 2xx reply is not enough: without a url in the body, the upload counts as failed.
            if (body.url != null) {
                listener.activity.uploadDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("EditorUrl", body.url);
                // -1 is Activity.RESULT_OK, so the caller's onActivityResult sees success along
                // with the intent.
                listener.activity.setResult(-1, intent);
                listener.activity.finish();
            } else {
                listener.activity.uploadDialog.dismiss();
                VplateEditorEditVideoCropActivity.showUploadFailDialog(listener.activity);
            }
        } else {
            EditVideoExportListener listener = (EditVideoExportListener) target;
            listener.activity.uploadDialog.dismiss();
            VplateEditorEditVideoCropActivity.showUploadFailDialog(listener.activity);
        }
    }

    /**
     * Transport failures go to onExportFailed instead. This handler does not dismiss the upload
     * dialog itself.
     */
    @Override public void onFailure(Call<VplateVideoUploadDataObject.Response> call, Throwable t) {
        ((EditVideoExportListener) target).onExportFailed(t.getLocalizedMessage());
    }
}
