/*
 * Abstract data-binding class for a layout with a back button, holding the ImageView that a
 * concrete subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackBinding extends ViewDataBinding {

    /** Back button.*/
    public final ImageView backButton;

    public BackBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
    }
}
