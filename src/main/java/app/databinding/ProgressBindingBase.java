/*
 * Abstract data binding base whose constructor takes a ProgressBar along with the component, root
 * and local field count, which it forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar _progress) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
