/*
 * Closes the video crop screen once the user confirms the dialog, pausing the crop view through
 * the activity's static helper before finishing.
 */
package app.listener2;

import android.app.Dialog;

import app.dialog.DialogHelper;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;

public class EditVideoCropConfirmListener implements DialogHelper.ConfirmCallback {
    public final VplateEditorEditVideoCropActivity activity;
    public EditVideoCropConfirmListener(VplateEditorEditVideoCropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onConfirmed(Dialog dialogInterface) {
        VplateEditorEditVideoCropActivity.pauseCropView(activity);
        activity.finish();
    }
}
