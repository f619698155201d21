/*
 * Keeps a play ImageView, a ProgressBar and a stop ImageView as public final fields. They are
 * assigned once from the constructor arguments in that order, so subclasses choose which inflated
 * views fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class MiniPlayerBindingBase extends ViewDataBinding {

    public final ImageView playButton;
    public final ProgressBar progressBar;
    public final ImageView stopButton;

    public MiniPlayerBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView playButton
        , ProgressBar progressBar
        , ImageView stopButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.stopButton = stopButton;
    }

}
