/*
 * After each edit, copies the edit text into the fragment's editorUrl and stores null for empty
 * input. It marks the source view filled only when a value remains, and notifies the fragment only
 * when the field has been cleared.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the fragment's text in sync with the edit text, treating empty text as no text.
 */
public class EditorTextWatcher implements TextWatcher {
    public final SourceEditorFragment fragment;

    public EditorTextWatcher(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the edit text directly rather than the Editable passed in.
        fragment.editorUrl = fragment.binding.sourceView.getEditText().getText().toString();
        if (fragment.editorUrl != null && fragment.editorUrl.length() == 0) {
            fragment.editorUrl = null;
        }
        fragment.binding.sourceView.setFilled(fragment.editorUrl != null);
        // Non-empty text is not reported here; SearchActionListener reports it when Done is
        // pressed.
        if (fragment.editorUrl == null) {
            fragment.notifyTextChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
