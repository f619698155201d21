package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for a page with one image
 */

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {

    // an image
    public final ImageView image;

    // Constructor
    public ImageOnlyBaseBinding(Object bindingComponent, View root, int id,
                                ImageView image) {
        // Stored as passed; a null argument stays null in the final field.
        super(bindingComponent, root, id);
        this.image = image;
    }

}
