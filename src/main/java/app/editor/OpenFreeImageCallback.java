/*
 * Action that opens the in-app free image selection screen from the fragment's context. Its result
 * returns to the fragment with request code 3, apart from the camera code 7.
 */
package app.editor;

import android.content.Intent;

import app.action.ActionDispatcher;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;

import java.util.Objects;

public class OpenFreeImageCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public OpenFreeImageCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        fragment.startActivityForResult(new Intent(fragment.requireContext(), VplateEditorFreeImageActivity.class), 3, null);
    }
}
