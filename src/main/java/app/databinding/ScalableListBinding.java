/*
 * Holds the views of a layout built around a ScalableLayout as final, non-null fields: two image
 * views, a RecyclerView, a text view and a progress bar. The constructor first hands the binding
 * component, root and observed-field count to ViewDataBinding, then assigns the six views in
 * parameter order. imageView and iconImage are both ImageViews, so a subclass must not swap them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScalableListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.ssomai.android.scalablelayout.ScalableLayout scalableLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public ScalableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.ssomai.android.scalablelayout.ScalableLayout scalableLayout
        , android.widget.ImageView iconImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scalableLayout = scalableLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }
}
