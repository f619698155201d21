/*
 * Shows a bitmap on the editor preview screen and tracks its load. onStart puts up a wait dialog
 * with a timeout, onBitmap sets the image and dismisses dialogs, and onError dismisses them, shows
 * the message and closes the screen. Progress reports are ignored.
 */
package app.listener2;

import android.app.Dialog;
import android.graphics.Bitmap;

import app.api.ImageUploader;
import app.dialog.DialogHelper;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorPreviewActivity;

public class EditorPreviewListener implements ImageUploader.BitmapLoadListener {
    public final VplateEditorPreviewActivity activity;
    public EditorPreviewListener(VplateEditorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long total, long bytes) {

    }

    @Override
    public void onError(String message) {
        DialogHelper.dismissAll();
        activity.showToast(message);
        activity.finish();
    }

    @Override
    public void onStart() {
        DialogHelper.showWaitWithTimeout(activity, activity.getResources().getString(R.string.vplate_dialog_wait_message), new DialogHelper.DialogCancelCallback(){
            @Override
            public void onDialogCancelled(Dialog dialogInterface) {
                // Cancelling the wait goes back first and only then dismisses every dialog.
                activity.onBackPressed();
                DialogHelper.dismissAll();
            }
        });
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        activity.binding.image.setImageBitmap(bitmap);
        DialogHelper.dismissAll();
    }

}
