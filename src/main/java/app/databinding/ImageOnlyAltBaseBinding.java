package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for a page with one image
 */

public abstract class ImageOnlyAltBaseBinding extends ViewDataBinding {

    // an image
    public final ImageView image;

    // Constructor
    public ImageOnlyAltBaseBinding(Object bindingComponent, View root, int id,
                                   ImageView image) {
        // Same shape as ImageOnlyBaseBinding but a separate type, so the two are not
        // interchangeable.
        super(bindingComponent, root, id);
        this.image = image;
    }
}
