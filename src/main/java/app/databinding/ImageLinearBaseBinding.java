/*
 * Abstract base that only keeps four image views and a linear layout handed in by a subclass. It
 * has no binding cycle of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for a linear layout and four images
 */

public abstract class ImageLinearBaseBinding extends ViewDataBinding {

    // images
    public final ImageView image;
    public final ImageView thumbImage;

    public final LinearLayout container;

    public final ImageView playImage;
    public final ImageView closeImage;

    // Constructor
    public ImageLinearBaseBinding(Object bindingComponent, View root, int id,
                                  ImageView image,
                                  LinearLayout container,
                                  ImageView thumbImage,
                                  ImageView playImage,
                                  ImageView closeImage) {
        // Arguments arrive as image, container, thumb, play, close. All four images share one
        // type, so a subclass that swaps two of them still compiles but wires the wrong views.
        super(bindingComponent, root, id);
        this.image = image;
        this.container = container;
        this.thumbImage = thumbImage;
        this.playImage = playImage;
        this.closeImage = closeImage;
    }

}
