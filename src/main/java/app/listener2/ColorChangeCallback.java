/*
 * Drives the color-change preview dialog from an image load. onStart shows a wait dialog with a
 * timeout. onBitmap puts the loaded bitmap into the preview layout and opens that layout in the
 * info dialog with confirm and cancel buttons. onError closes dialogs, hides the spinner and shows
 * the message as a toast. Every callback uses the activity and the inflated preview binding that
 * the caller supplies.
 */
package app.listener2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import app.api.ImageUploader;
import app.databinding.PreviewColorBinding;
import app.dialog.DialogHelper;

public class ColorChangeCallback implements ImageUploader.BitmapLoadListener {

    public final VplateEditorColorChangeActivity activity;
    /**
     * Preview layout that the caller builds before loading starts; its root becomes the body of
     * the info dialog in onBitmap.
     */
    public final PreviewColorBinding binding;

    public ColorChangeCallback(VplateEditorColorChangeActivity activity, PreviewColorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onError(String message) {
        DialogHelper.dismissAll();
        binding.previewColorProgress.setVisibility(View.GONE);
        activity.showToast(message);
    }

    @Override
    public void onStart() {
        final VplateEditorColorChangeActivity activity = this.activity;
        DialogHelper.showWaitWithTimeout(activity, activity.getResources().getString(R.string.vplate_dialog_wait_message),
                new DialogHelper.DialogCancelCallback() {
                    @Override
                    public void onDialogCancelled(Dialog dialog) {
                        // Cancelling the wait dialog closes the info dialog as well as everything
                        // DialogHelper tracks.
                        DialogHelper.infoDialog.dismiss();
                        DialogHelper.dismissAll();
                    }
                });
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        binding.previewColor.setImageBitmap(bitmap);
        binding.previewColorProgress.setVisibility(View.GONE);

        // The confirm text maps to ColorChangeConfirmListener with 0 and the cancel text to one
        // with 1; both listeners share this callback and so its activity and binding.
        DialogHelper.infoDialog.show(activity, -1, true, false, true,
                binding.getRoot(),
                activity.getLocalizedString(R.string.vplate_editor_colorchange_dialog_preview_btn_ok),
                activity.getLocalizedString(R.string.vplate_editor_colorchange_dialog_preview_btn_cancel),
                new ColorChangeConfirmListener(this, 0), new ColorChangeConfirmListener(this, 1));
        DialogHelper.dismissAll();
    }

    /**
     * Progress reports are ignored, so the spinner is never advanced while the image downloads.
     */
    @Override
    public void onProgress(long current, long max) {
    }
}
