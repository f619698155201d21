/*
 * Abstract binding for a layout made of one ImageView, kept as the final imageView field that the
 * constructor sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public SingleImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
