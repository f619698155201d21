/*
 * Abstract base that stores a button, the phone and code edit fields, and a verification layout
 * handed in by a subclass. It holds no binding logic and leaves the dirty-flag cycle to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

/**
 * Abstract data binding class for pages with two edittext and one button
 */

public abstract class EditTextButtonBaseBinding extends ViewDataBinding {

    // button
    public final VplateButtonView button;

    // two edittext
    public final VplateEditTextView phoneField;
    public final VplateEditTextView codeField;

    // layout for verification purpose
    public final LinearLayout verifyLayout;

    // Constructor
    public EditTextButtonBaseBinding(Object bindingComponent, View root, int id,
                                     VplateButtonView button,
                                     VplateEditTextView codeField,
                                     VplateEditTextView phoneField,
                                     LinearLayout verifyLayout) {
        // The parameter order (button, code, phone, layout) differs from the field order. Because
        // both edit fields share a type, passing them the wrong way round compiles but swaps the
        // phone and code views.
        super(bindingComponent, root, id);
        this.button = button;
        this.phoneField = phoneField;
        this.codeField = codeField;
        this.verifyLayout = verifyLayout;
    }
}
