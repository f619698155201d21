/*
 * Holds a layout's left and right image views as final, non-null fields, set after the binding
 * component, root and observed-field count go to ViewDataBinding. Both are ImageViews, so swapped
 * arguments would still compile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
