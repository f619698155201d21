/*
 * Exposes one custom button view of a layout as a final, non-null field, set after the binding
 * component, root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
    @NonNull
    public final com.solsaza.vplate.app.component.VplateButtonView button;

    public ButtonOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateButtonView button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
