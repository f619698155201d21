/*
 * Action that asks for a video through a content chooser and returns the result to the fragment
 * with request code 6.
 */
package app.editor;

import android.content.Intent;
import android.provider.MediaStore;

import app.action.ActionDispatcher;

import java.util.Objects;

public class PickVideoCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public PickVideoCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // setType clears the URI given to the constructor, and setAction then makes this a
        // GET_CONTENT request that any app offering video content can answer.
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(intent, 6, null);
    }
}
