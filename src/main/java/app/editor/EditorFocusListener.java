/*
 * Sets the shared static delayKeyboardHide flag when the watched view gains focus; losing focus
 * leaves it unchanged.
 */
package app.editor;

import android.view.View;

public class EditorFocusListener implements View.OnFocusChangeListener {
    public EditorFocusListener(SourceEditorFragment fragment) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            SourceEditorFragment.delayKeyboardHide = true;
        }
    }
}
