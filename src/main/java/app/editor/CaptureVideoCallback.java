/*
 * Action that starts a video recording app at quality setting 1, with the result delivered to the
 * fragment under request code 8. Unlike the photo path, it chooses no output file.
 */
package app.editor;

import android.content.Intent;
import android.provider.MediaStore;

import app.action.ActionDispatcher;

import java.util.Objects;

/**
 * Dispatch used to start video capture.
 */

public class CaptureVideoCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public CaptureVideoCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // When no app can record video, the choice silently does nothing.
        if (intent.resolveActivity(fragment.activity.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, 8, null);
        }
    }
}
