/*
 * Holds a layout's frame layout, RecyclerView, custom no-list view, floating action button and
 * three image views, each as a final, non-null field. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then assigns the seven views in
 * parameter order. The three ImageViews share a type, so swapping their arguments would compile
 * but bind the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateNoListNoButtonView noListView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solsaza.vplate.app.component.VplateNoListNoButtonView noListView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.noListView = noListView;
        this.fab = fab;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
