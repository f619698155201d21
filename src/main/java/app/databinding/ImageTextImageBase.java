/*
 * Abstract binding base for a layout with an ImageView, a TextView and a second ImageView, each
 * kept in a non-null final field. Because firstImage and secondImage share a type, a subclass has
 * to pass them in the declared order, or the two would be swapped without any error.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextImageBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView secondImage;

    public ImageTextImageBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.TextView textView
        , android.widget.ImageView secondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.textView = textView;
        this.secondImage = secondImage;
    }

}
