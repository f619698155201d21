/*
 * Abstract base that holds two image views and a progress bar passed in by a subclass, with no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for one progress bar and two images
 */

public abstract class ImageProgressBaseBinding extends ViewDataBinding {

    // images and progress bar
    public final ImageView image;
    public final ImageView thumbImage;
    public final ProgressBar progressBar;

    // Constructor
    public ImageProgressBaseBinding(Object bindingComponent, View root, int id,
                                    ImageView image,
                                    ProgressBar progressBar,
                                    ImageView thumbImage) {
        // The order is image, progress bar, thumb. The two ImageView arguments can be swapped
        // without any compile error.
        super(bindingComponent, root, id);
        this.image = image;
        this.progressBar = progressBar;
        this.thumbImage = thumbImage;
    }
}
