package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for pages with a back navigation button only
 */

public abstract class BackImageAltBinding extends ViewDataBinding {

    // button to go back to the previous page
    public final ImageView backImage;

    // Constructor
    public BackImageAltBinding(Object bindingComponent, View root, int id,
                               ImageView backImage) {
        // Same shape as BackImageBinding but a separate type, so the two are not interchangeable.
        super(bindingComponent, root, id);
        this.backImage = backImage;
    }
}
