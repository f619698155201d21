/*
 * Confirm callback for crop-screen dialogs. On OK it pauses the crop view and then closes the crop
 * activity. VideoCropResultListener uses it for its failure notice.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import app.dialog.DialogHelper;

public class CropDialogConfirmListener implements DialogHelper.ConfirmCallback {
    public final VplateEditorEditVideoCropActivity activity;

    public CropDialogConfirmListener(VplateEditorEditVideoCropActivity vplateEditorEditVideoCropActivity) {
        this.activity = vplateEditorEditVideoCropActivity;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        // The pause goes through a static helper that takes the activity, and it runs before
        // finish() is called.
        VplateEditorEditVideoCropActivity.pauseCropView(this.activity);
        this.activity.finish();
    }
}
