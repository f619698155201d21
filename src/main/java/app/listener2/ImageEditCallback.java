/*
 * Feeds image-loading events back into the editor. The loaded bitmap goes into the crop view,
 * progress updates the activity's progress dialog, and an error replaces that dialog with a
 * load-failure dialog. The dialog must already exist, because every callback except onStart uses
 * it.
 */
package app.listener2;

import android.graphics.Bitmap;

import app.api.ImageUploader;

import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;

public class ImageEditCallback implements ImageUploader.BitmapLoadListener {
    public final VplateEditorEditImageActivity activity;

    public ImageEditCallback(VplateEditorEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(String message) {
        activity.progressDialog.dismiss();
        activity.showLoadImageFailDialog();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        activity.binding.cropImage.setImageBitmap(bitmap);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onProgress(long current, long total) {
        // Byte counts are cast to int, so values above Integer.MAX_VALUE wrap around.
        activity.progressDialog.setMax((int) total);
        activity.progressDialog.setProgress((int) current);
    }
}
