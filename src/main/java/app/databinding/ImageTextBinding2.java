/*
 * Abstract binding for layouts with a back ImageView and a save TextView; concrete bindings pass
 * both to the constructor, which stores them as final fields beside the base ViewDataBinding
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView backImage;

    public final TextView saveButton;

    public ImageTextBinding2(Object bindingComponent, View view, int localFieldCount, ImageView backImage, TextView saveButton) {
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.saveButton = saveButton;
    }
}
