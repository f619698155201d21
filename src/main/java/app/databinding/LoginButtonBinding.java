/*
 * Abstract binding base whose constructor passes only the binding component, root view and index
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;

public abstract class LoginButtonBinding extends ViewDataBinding {

    public LoginButtonBinding(Object bindingComponent, View rooor, int index,
        VplateButtonView loginButton) {
        super(bindingComponent, rooor, index);
    }

}
