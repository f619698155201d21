/*
 * Handles the confirm button of color-change dialogs, with behavior chosen by the mode fixed at
 * construction. Mode 0 shows a completion message whose confirm closes the color screen through
 * ColorChangeResultListener. Any other mode copies the screen's chosen colors into the shared
 * static update request and sends that request as a project user-data update.
 */
package app.listener2;

import android.app.Dialog;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;

import java.util.Objects;

public final class ColorChangeConfirmListener implements DialogHelper.ConfirmCallback {
    /**
     * 0 selects the completion-message path; every other value selects the save path.
     */
    public final int mode;
    public final ColorChangeCallback owner;

    public ColorChangeConfirmListener(ColorChangeCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConfirmed(Dialog dialog) {
        switch (mode) {
            case 0: {
                VplateEditorColorChangeActivity activity = this.owner.activity;
                DialogHelper.showSimpleMessage(activity, activity.getLocalizedString(R.string.vplate_editor_colorchange_dialog_completed), activity.getLocalizedString(R.string.vplate_ok), new ColorChangeResultListener(activity));
                return;
            }
            default: {
            ColorChangeCallback owner = this.owner;
            Objects.requireNonNull(owner);
            // Slots 0, 1 and 2 take main, sub and text color. updateRequest is static, so every
            // reader of VplateEditorActivity.updateRequest sees these writes.
            VplateEditorActivity.updateRequest.changedColor.set(0, owner.activity.mainColor);
            VplateEditorActivity.updateRequest.changedColor.set(1, owner.activity.subColor);
            VplateEditorActivity.updateRequest.changedColor.set(2, owner.activity.textColor);
            VplateEditorColorChangeActivity activity = owner.activity;
            Objects.requireNonNull(activity);
            // The colors must be written before this call because the same request object is what
            // gets sent.
            ApiManager.getInstance().projectUserDataTask.execute(activity, activity.projectId, VplateEditorActivity.updateRequest, new ColorChangePreviewCallback(activity, false));
            return;
            }
        }
    }
}
