package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for data bindings of layouts with back, reset and change views
 */

public abstract class BackResetChangeBinding extends ViewDataBinding {

    // image to trigger go back to the previous page
    public final ImageView backImage;

    // text to trigger a change
    public final TextView changeText;

    // trigger for a reset function
    public final ImageView resetImage;

    // Constructor
    public BackResetChangeBinding(Object bindingComponent, View root, int id,
                                  ImageView backImage, TextView changeText, ImageView resetImage) {
        // Subclasses must pass the views in the order back, change, reset; changeText is the only
        // TextView, and the two images share a type, so swapping them still compiles.
        super(bindingComponent, root, id);
        this.backImage = backImage;
        this.changeText = changeText;
        this.resetImage = resetImage;
    }
}
