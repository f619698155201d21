/*
 * Focuses the source view's edit text, forces a relayout and redraw, then asks the input method
 * manager to show the soft keyboard for it.
 */
package app.editor;

import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
    public final InputMethodManager inputMngr;
    public final SourceEditorFragment fragment;

    public ShowKeyboardRunnable(SourceEditorFragment editorFragment, InputMethodManager imm) {
        fragment = editorFragment;
        inputMngr = imm;
    }

    @Override
    public void run() {
        fragment.binding.sourceView.getEditText().requestFocus();
        fragment.binding.sourceView.getEditText().requestLayout();
        fragment.binding.sourceView.getEditText().invalidate();
        // Focus is requested first because showSoftInput acts only on the view that currently has
        // input focus.
        inputMngr.showSoftInput(fragment.binding.sourceView.getEditText(), 0);
    }
}
