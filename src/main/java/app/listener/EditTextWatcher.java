/*
 * Only afterTextChanged acts, once per edit and after the text has changed, so updateCounter sees
 * the new length.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsaza.vplate.app.component.VplateEditorSourceView;

/**
 * Keeps the slot's "n/max" counter in step with its text.
 */
public class EditTextWatcher implements TextWatcher {
    public final VplateEditorSourceView view;

    public EditTextWatcher(VplateEditorSourceView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs when the text is set from code, so the counter follows programmatic updates as
        // well.
        view.updateCounter();
    }
}
