/*
 * Routes the OK of a quit dialog back to the editor screen that built it: each constructor
 * overload records the screen and a kind from 0 to 6, and onConfirmed switches on that kind to
 * call the screen class's static handler with the screen and the dialog.
 */
package callback;

import android.app.Dialog;

import app.dialog.DialogHelper;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoFilterActivity;

/**
 * OK of an editor screen's "quit?" dialog: leaves that screen. The constructor overload fixes
 * kind, and onConfirmed casts target back by it.
 */
public final class ProjectCompletedListener implements DialogHelper.ConfirmCallback {
    /**
     * Final and set only by the constructors, so it always matches the runtime type of target and
     * the casts in onConfirmed hold.
     */
    public final int kind;
    public final Object target;

    /**
     * A new screen needs a new overload with an unused kind and a matching case; without the case
     * its kind falls to the default branch, and the cast there throws ClassCastException.
     */
    public ProjectCompletedListener(VplateEditorBackgroundMusicChangeActivity target) { kind = 0; this.target = target; }
    public ProjectCompletedListener(VplateEditorBackgroundMusicChangeFilterActivity target) { kind = 1; this.target = target; }
    public ProjectCompletedListener(VplateEditorEditImageActivity target) { kind = 2; this.target = target; }
    public ProjectCompletedListener(VplateEditorEditVideoCropActivity target) { kind = 3; this.target = target; }
    public ProjectCompletedListener(VplateEditorEditVideoTrimActivity target) { kind = 4; this.target = target; }
    public ProjectCompletedListener(VplateEditorFreeImageFilterActivity target) { kind = 5; this.target = target; }
    public ProjectCompletedListener(VplateEditorFreeVideoFilterActivity target) { kind = 6; this.target = target; }

    @Override
    public void onConfirmed(Dialog dialog) {
        // Kinds 0 to 4 call onQuitConfirmed and kinds 5 and 6 call finishFromDialog; a listener
        // built with a VplateEditorEditVideoTrimActivity has kind 4 and calls that class's
        // onQuitConfirmed.
        switch (kind) {
            case 0: VplateEditorBackgroundMusicChangeActivity.onQuitConfirmed((VplateEditorBackgroundMusicChangeActivity) target, dialog); break;
            case 1: VplateEditorBackgroundMusicChangeFilterActivity.onQuitConfirmed((VplateEditorBackgroundMusicChangeFilterActivity) target, dialog); break;
            case 2: VplateEditorEditImageActivity.onQuitConfirmed((VplateEditorEditImageActivity) target, dialog); break;
            case 3: VplateEditorEditVideoCropActivity.onQuitConfirmed((VplateEditorEditVideoCropActivity) target, dialog); break;
            case 4: VplateEditorEditVideoTrimActivity.onQuitConfirmed((VplateEditorEditVideoTrimActivity) target, dialog); break;
            case 5: VplateEditorFreeImageFilterActivity.finishFromDialog((VplateEditorFreeImageFilterActivity) target, dialog); break;
            // Handles kind 6, the only value left once 0 to 5 are matched.
            default: VplateEditorFreeVideoFilterActivity.finishFromDialog((VplateEditorFreeVideoFilterActivity) target, dialog); break;
        }
    }
}
