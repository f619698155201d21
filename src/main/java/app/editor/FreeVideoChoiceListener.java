/*
 * Receives the choice from the video select dialog and dispatches the matching action through the
 * shared ActionDispatcher with the fragment's activity. Index 0 opens the in-app free video
 * screen, index 1 picks a video through a content chooser, and index 2 starts video recording.
 * Cancelling, or any other index, does nothing.
 */
package app.editor;

import app.action.ActionDispatcher;
import app.dialog.DialogHelper;

import java.util.Objects;

public class FreeVideoChoiceListener implements DialogHelper.SelectListCallback {
    public final SourceEditorFragment fragment;

    public FreeVideoChoiceListener(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onItemSelected(int which, String item) {
        // Indexes follow the order of the option array shown by SourceSelectClickListener.
        if (which == 0) {
            SourceEditorFragment fragment = this.fragment;
            boolean delayHide = SourceEditorFragment.delayKeyboardHide;
            Objects.requireNonNull(fragment);
            ActionDispatcher.getInstance().dispatch(fragment.activity, new OpenFreeVideoCallback(fragment));
        } else if (which == 1) {
            SourceEditorFragment fragment = this.fragment;
            boolean delayHide = SourceEditorFragment.delayKeyboardHide;
            Objects.requireNonNull(fragment);
            ActionDispatcher.getInstance().dispatch(fragment.activity, new PickVideoCallback(fragment));
        } else if (which == 2) {
            SourceEditorFragment fragment = this.fragment;
            boolean delayHide = SourceEditorFragment.delayKeyboardHide;
            Objects.requireNonNull(fragment);
            ActionDispatcher.getInstance().dispatch(fragment.activity, new CaptureVideoCallback(fragment));
        }
    }
}
