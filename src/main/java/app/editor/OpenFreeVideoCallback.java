/*
 * Action that opens the in-app free video selection screen and receives its result with request
 * code 4.
 */
package app.editor;

import android.content.Intent;

import app.action.ActionDispatcher;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;

import java.util.Objects;

/**
 * Dispatch used to open Vplate video selection.
 */

public class OpenFreeVideoCallback implements ActionDispatcher.Action {
    public final SourceEditorFragment fragment;

    public OpenFreeVideoCallback(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        SourceEditorFragment fragment = this.fragment;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.requireContext(), VplateEditorFreeVideoActivity.class);
        // Sends the source's sourceVideoTime under the key EditorVideoDuration; the receiving
        // activity must read that same key.
        intent.putExtra("EditorVideoDuration", fragment.source.sourceVideoTime);
        fragment.startActivityForResult(intent, 4, null);
    }
}
