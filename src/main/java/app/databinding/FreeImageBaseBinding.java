/*
 * Abstract holder for a card layout made of a CardView, an ImageView, a loading ProgressBar, a
 * size TextView and three logo ImageViews. A subclass locates the views and passes them in. The
 * constructor forwards the root and field count to ViewDataBinding and keeps the views in public
 * final fields, which callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FreeImageBaseBinding extends ViewDataBinding {

    public final ImageView freeImage;

    public final CardView cardView;

    public final ProgressBar imageProgress;

    public final TextView imageSize;

    public final ImageView logoPexels;

    public final ImageView logoPixabay;

    public final ImageView logoUnsplash;



    public FreeImageBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageView freeImage
        , final CardView cardView
        , final ProgressBar imageProgress
        , final TextView imageSize
        , final RelativeLayout layout
        , final ImageView logoPexels
        , final ImageView logoPixabay
        , final ImageView logoUnsplash
    ) {
        super(bindingComponent, root, localFieldCount);
        this.freeImage = freeImage;
        this.cardView = cardView;
        this.imageProgress = imageProgress;
        this.imageSize = imageSize;
        this.logoPexels = logoPexels;
        this.logoPixabay = logoPixabay;
        this.logoUnsplash = logoUnsplash;
    }

}
