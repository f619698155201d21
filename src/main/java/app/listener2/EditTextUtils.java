/*
 * Reads the current text of the first edit field inside a VplateEditTextView as a String.
 */
package app.listener2;

import com.solsaza.vplate.app.component.VplateEditTextView;

public final class EditTextUtils {
    public static String getText2(VplateEditTextView view) {
        return view.getEditOne().getText().toString();
    }
}
