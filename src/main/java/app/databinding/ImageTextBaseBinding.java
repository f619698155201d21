/*
 * Abstract holder for a back ImageView and a next TextView: the constructor forwards the root and
 * field count to ViewDataBinding and stores both views in public final fields that callers use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final TextView nextButton;



    public ImageTextBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageView backButton
        , final TextView nextButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

}
