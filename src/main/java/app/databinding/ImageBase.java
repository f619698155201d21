/*
 * Abstract binding base that holds a single non-null ImageView reference, assigned once in the
 * constructor after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    public ImageBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
