/*
 * Base binding that keeps no view fields and only forwards the binding component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOnlyBinding extends ViewDataBinding {

    public ProgressOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
