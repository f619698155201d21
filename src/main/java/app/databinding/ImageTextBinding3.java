/*
 * Abstract binding base that keeps two image views and a text view supplied by a subclass, after
 * passing the binding component, root view and index to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final TextView label;
    public final ImageView trailingIcon;

    public ImageTextBinding3(Object bindingComponent, View rooor, int index,
        ImageView leadingIcon,
        TextView label,
        ImageView trailingIcon) {
        super(bindingComponent, rooor, index);
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.trailingIcon = trailingIcon;
    }

}
