/*
 * Abstract binding for a title bar layout, holding its back button and title text, which a
 * concrete subclass passes in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    /** Back button.*/
    public final ImageView titleBackButton;

    /** Title text in the title bar.*/
    public final TextView titleText;

    public TitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        // The backButton parameter fills the titleBackButton field.
        this.titleBackButton = backButton;
        this.titleText = titleText;
    }
}
