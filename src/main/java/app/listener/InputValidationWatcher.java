/*
 * Shows or hides an edit text's warning view each time its content changes, checking either an
 * email pattern or length limits.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.solsaza.vplate.app.component.VplateEditTextView;

public class InputValidationWatcher implements TextWatcher {
    public final VplateEditTextView view;

    public InputValidationWatcher(VplateEditTextView view) {
        this.view = view;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Input type 1 is checked as an email address only, and the length limits below are not
        // applied to it.
        if (this.view.inputType == 1) {
            if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                // INVISIBLE rather than GONE keeps the warning's space, so the layout does not
                // shift as it toggles.
                this.view.warningView.setVisibility(View.INVISIBLE);
            } else {
                this.view.warningView.setVisibility(View.VISIBLE);
            }
        } else if (this.view.counterMode > 0 && length < this.view.counterMode) {
            this.view.warningView.setVisibility(View.VISIBLE);
        } else if (this.view.visibilityMode > 0 && length > this.view.visibilityMode) {
            this.view.warningView.setVisibility(View.VISIBLE);
        } else {
            this.view.warningView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }
}
