/*
 * Abstract base that stores an image view, a root LinearLayout, an image view, a progress bar and
 * a text view from a subclass constructor. It first passes the binding component, root and index
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final ImageView image;
    /**
     * This can be the binding's own root view, and ProductCardBinding passes its slot 0 here.
     */
    public final LinearLayout rootLayout;
    public final ImageView likeOn;
    public final ProgressBar progressBar;
    public final TextView title;

    public ProductItemBinding(Object bindingComponent, View rooor, int index,
        ImageView image,
        LinearLayout rootLayout,
        ImageView likeOff,
        ImageView likeOn,
        ProgressBar progressBar,
        TextView title) {
        super(bindingComponent, rooor, index);
        this.image = image;
        this.rootLayout = rootLayout;
        this.likeOn = likeOn;
        this.progressBar = progressBar;
        this.title = title;
    }

}
