/*
 * Keeps the one ImageView passed to the constructor as the public final backButton field, for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }

}
