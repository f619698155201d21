package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for pages with a back navigation button only
 */

public abstract class BackImageBinding extends ViewDataBinding {

    // button to go back to the previous page
    public final ImageView backImage;

    // Constructor
    public BackImageBinding(Object bindingComponent, View root, int id,
                            ImageView backImage) {
        // Stored as passed; backImage is final, so a null given here stays null for the binding's
        // life.
        super(bindingComponent, root, id);
        this.backImage = backImage;
    }
}
