/*
 * Abstract holder for a single back ImageView: the constructor forwards the root and field count
 * to ViewDataBinding and keeps the view in the public final backButton field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView backButton;



    public ImageBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageView backButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }

}
