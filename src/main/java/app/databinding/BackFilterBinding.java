/*
 * Abstract base binding that keeps two image views supplied by a subclass constructor, after
 * passing the binding component, root view and index on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackFilterBinding extends ViewDataBinding {
    public final ImageView back;
    public final ImageView filter;

    public BackFilterBinding(Object bindingComponent, View rooor, int index,
        ImageView back,
        ImageView filter) {
        super(bindingComponent, rooor, index);
        this.back = back;
        this.filter = filter;
    }

}
