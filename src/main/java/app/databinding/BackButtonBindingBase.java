/*
 * Abstract data binding base holding a back ImageView, which the constructor stores once after
 * ViewDataBinding's own constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackButtonBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public BackButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

}
