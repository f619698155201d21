/*
 * Handles taps in the image editor. Each listener instance is bound to one action code, and
 * onClick dispatches on that code. Back and the crop-view transforms act directly on the activity
 * and its binding. The upload path shows a progress dialog, turns the cropped bitmap into PNG
 * bytes and hands them to ImageUploader with an EditImageUploadCallback. The activity's loaded
 * flag is shared state that stops a second upload from starting.
 */
package app.listener2;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

import app.api.ImageUploader;
import app.media.storage.MediaFileStorage;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.file.dataobject.VplateImageUploadDataObject;
import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * One listener serves several buttons. Action 0 goes back, 1 uploads the crop, 2 rotates it by 90
 * degrees, 3 flips it horizontally, and any other value flips it vertically.
 */
public final class EditorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it selects the branch taken in onClick.
     */
    public final int action;
    public final VplateEditorEditImageActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VplateEditorEditImageActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                VplateEditorEditImageActivity activity = this.activity;
                // The flag is set before any work starts, so taps that arrive while the dialog is
                // up or the upload is running do nothing.
                if (!activity.loaded) {
                    activity.loaded = true;
                    try {
                        activity.progressDialog = new ProgressDialog(activity);
                        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        activity.progressDialog.setMessage(activity.getLocalizedString(R.string.vplate_editor_image_upload));
                        // Back and outside touches cannot cancel the dialog, so it stays until
                        // upload handling dismisses it.
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.show();
                        // RESIZE_INSIDE scales the crop to fit within width by height while
                        // keeping its aspect ratio.
                        Bitmap bitmap = activity.binding.cropImage.getCroppedImage(activity.width, activity.height, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] bytes = stream.toByteArray();
                        // close is declared to throw IOException, which is the reason for the
                        // catch; on a ByteArrayOutputStream it does nothing.
                        stream.close();
                        ImageUploader uploader = ImageUploader.getInstance();
                        Objects.requireNonNull(MediaFileStorage.getInstance());
                        // Example: at 123456 ms the name becomes vplate_image_android_123456.png.
                        String fileName = String.format("%s_image_android_%d.png", "vplate", System.currentTimeMillis());
                        uploader.uploadImage(new VplateImageUploadDataObject.Request(fileName, bytes),
                                new EditImageUploadCallback(activity));
                    } catch(IOException e) {
                        e.printStackTrace();
                        // On failure the dialog opened above is dismissed and the upload-fail
                        // dialog replaces it.
                        activity.progressDialog.dismiss();
                        activity.showUploadFailDialog();
                    }
                }
                return;
            }
            case 2: {
                this.activity.binding.cropImage.rotateImage(90);
                return;
            }
            case 3: {
                this.activity.binding.cropImage.flipImageHorizontally();
                return;
            }
            default: {
                this.activity.binding.cropImage.flipImageVertically();
                return;
            }
        }
    }

    /**
     * Arguments come in (activity, action) order, the reverse of the field order.
     */
    public EditorClickListener(VplateEditorEditImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
