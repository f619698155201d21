/*
 * Keeps a ProgressBar and a thumbnail ImageView as public final fields. Both are assigned once
 * from the constructor arguments, so a subclass chooses which views fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class VideoTrimItemBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ImageView thumbnailImage;

    public VideoTrimItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , ImageView thumbnailImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.thumbnailImage = thumbnailImage;
    }

}
