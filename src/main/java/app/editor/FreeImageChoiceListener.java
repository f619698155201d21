/*
 * Receives the choice from the image select dialog and dispatches the matching action through the
 * shared ActionDispatcher with the fragment's activity. Index 0 opens the in-app free image
 * screen, index 1 dispatches a PickImageCallback, and index 2 starts a camera capture. Cancelling,
 * or any other index, does nothing.
 */
package app.editor;

import app.action.ActionDispatcher;
import app.dialog.DialogHelper;

import java.util.Objects;

public class FreeImageChoiceListener implements DialogHelper.SelectListCallback {
    public final SourceEditorFragment fragment;

    public FreeImageChoiceListener(SourceEditorFragment fragment) {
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
            ActionDispatcher.getInstance().dispatch(fragment.activity, new OpenFreeImageCallback(fragment));
        } else if (which == 1) {
            SourceEditorFragment fragment = this.fragment;
            boolean delayHide = SourceEditorFragment.delayKeyboardHide;
            Objects.requireNonNull(fragment);
            ActionDispatcher.getInstance().dispatch(fragment.activity, new PickImageCallback(fragment));
        } else if (which == 2) {
            SourceEditorFragment fragment = this.fragment;
            boolean delayHide = SourceEditorFragment.delayKeyboardHide;
            Objects.requireNonNull(fragment);
            ActionDispatcher.getInstance().dispatch(fragment.activity, new CaptureImageCallback(fragment));
        }
    }
}
