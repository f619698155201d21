/*
 * Abstract data binding base that keeps the back ImageView passed in by a subclass, storing it
 * after the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public BackBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

}
