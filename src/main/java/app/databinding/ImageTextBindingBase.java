/*
 * Keeps the ImageView and TextView passed to the constructor as the public final fields backButton
 * and nextButton, in that argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView nextButton;

    public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , TextView nextButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

}
