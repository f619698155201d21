/*
 * Abstract binding type that exposes the back ImageView as a final field, set once by the
 * constructor that concrete bindings chain into.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackIconBinding extends ViewDataBinding {

    public final ImageView backImage;

    public BackIconBinding(Object bindingComponent, View view, int localFieldCount, ImageView backImage) {
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
    }
}
