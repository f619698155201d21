/*
 * Exposes a layout's single custom button as the final, non-null loginButton field, set after the
 * binding component, root and observed-field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final com.solsaza.vplate.app.component.VplateButtonView loginButton;

    public LoginButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateButtonView loginButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
    }
}
