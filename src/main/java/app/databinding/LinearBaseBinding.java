package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for a linearlayout
 */

public abstract class LinearBaseBinding extends ViewDataBinding {

    // base linear layout
    public final LinearLayout container;

    // Constructor
    public LinearBaseBinding(Object bindingComponent, View root, int id,
                             LinearLayout container) {
        // Stored as passed; the field is final, so a null argument stays null.
        super(bindingComponent, root, id);
        this.container = container;
    }
}
