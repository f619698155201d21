/*
 * Only the loss of focus has an effect, and gaining focus leaves the keyboard to the system.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.app.component.VplateEditorSourceView;

/**
 * Hides the soft keyboard when the slot's text loses focus.
 */
public class EditTextFocusHandler implements View.OnFocusChangeListener {
    public final VplateEditorSourceView view;

    public EditTextFocusHandler(VplateEditorSourceView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The window token of the view that lost focus picks the window whose keyboard is closed,
        // and flag 0 asks for no special hide behaviour.
        if (!hasFocus) {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
