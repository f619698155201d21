package app.editor;

import android.content.Intent;

import app.action.ActionDispatcher;

/**
 * Opens the gallery for an image; the slot's fragment answers on request code 5.
 */
public class PickImageCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public PickImageCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 5, null);
    }
}
