/*
 * Hides the soft keyboard using the window token of the edit text's inner field, passing the flags
 * through unchanged.
 */
package app.api;

import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.app.component.VplateEditTextView;

public final class KeyboardHelper
{
    public static void hideKeyboard(VplateEditTextView v, InputMethodManager imm, int flags)
    {
        imm.hideSoftInputFromWindow(v.getEditOne().getWindowToken(), flags);
    }
}
