/*
 * Confirm handler for editor dialogs with two modes. Mode 0 marks the editor as exiting and posts
 * a save task to the UI thread. Any other mode shows the saving progress overlay, starts the
 * periodic progress ticker from zero and asks the server to update the project status, with the
 * response going to VplateEditorRenderCallback.
 */
package app.listener2;

import android.app.Dialog;
import android.view.View;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorCallback;
import com.solsaza.vplate.app.activity.VplateEditorRenderCallback;

public final class EditorDialogListener implements DialogHelper.ConfirmCallback {
    public final int mode;
    public final VplateEditorActivity activity;

    public EditorDialogListener(VplateEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onConfirmed(Dialog dialog) {
        switch (mode) {
            case 0: {
                VplateEditorActivity activity = this.activity;
                // The flag is set before the save is posted, so anything reading exiting during
                // that save already sees true.
                activity.exiting = true;
                activity.runOnUiThread(new EditorSaveRunnable(activity));
                return;
            }
            default: {
                VplateEditorActivity activity = this.activity;
                activity.binding.progressBarLayout.setVisibility(View.VISIBLE);
                activity.binding.progressText.setText(activity.getLocalizedString(R.string.vplate_editor_saving));
                // Clears any processing text left over from an earlier run.
                activity.binding.processingText.setText("");
                // Reset before the ticker is scheduled, so progress starts from 0 rather than from
                // a prior value.
                activity.progressPercent = 0;
                activity.progressHandler.postDelayed(activity.progressTicker, activity.progressIntervalMs);
                VplateEditorCallback callback = new VplateEditorCallback(activity);
                // The editor callback is wrapped by the render callback, which is the one that
                // receives the status response.
                ApiManager.getProjectStatusTask().execute(activity, activity.projectId, new VplateProjectUpdateStatusDataObject.Request(1), new VplateEditorRenderCallback(activity, callback));
                return;
            }
        }
    }
}
