/*
 * Holds a layout's root RelativeLayout and its left and right image views as final, non-null
 * fields, assigned after ViewDataBinding receives the binding component, root and observed-field
 * count. leftImage and rightImage share a type, so their argument order matters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;

    public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
