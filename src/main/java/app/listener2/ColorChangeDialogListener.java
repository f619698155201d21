/*
 * Runs the confirm step of the color-change dialogs.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.listener.ColorChangeView;

/**
 * Dialog confirm handler. Type 3 hands off to onQuitConfirmed, and every other type writes the
 * colors and sends a project update.
 */
public final class ColorChangeDialogListener implements ColorChangeView.ColorChangeListener, DialogHelper.ConfirmCallback {

    public final int type;
    public final VplateEditorColorChangeActivity activity;

    public ColorChangeDialogListener(VplateEditorColorChangeActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        switch (type) {
            case 3: {
                VplateEditorColorChangeActivity.onQuitConfirmed(this.activity, dialog);
                return;
            }
            default: {
                VplateEditorColorChangeActivity activity = this.activity;

                // updateRequest is a static field on VplateEditorActivity, so these writes reach
                // whichever screen later reads it. Slots 0, 1 and 2 carry the main, sub and text
                // colors.
                VplateEditorActivity.updateRequest.changedColor.set(0, activity.initialMainColor);
                VplateEditorActivity.updateRequest
                        .changedColor.set(1, activity.initialSubColor);
                VplateEditorActivity.updateRequest.changedColor.set(2, activity.initialTextColor);

                // The request goes out with the activity's projectId. The
                // ColorChangePreviewCallback receives the flag true.
                ApiManager.getInstance().projectUserDataTask.execute(activity, activity.projectId,
                        VplateEditorActivity.updateRequest,
                        new ColorChangePreviewCallback(activity, true));
                break;
            }
        }
    }
}
