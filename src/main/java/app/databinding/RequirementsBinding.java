/*
 * Holds five text views of one layout, for duration, needed images, needed text, needed video and
 * ratio, as final, non-null fields. After the binding component, root and observed-field count
 * reach ViewDataBinding, the constructor stores them in parameter order. All five share a type, so
 * mixed-up arguments would compile yet bind the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RequirementsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.TextView needImage;
    @NonNull
    public final android.widget.TextView needText;
    @NonNull
    public final android.widget.TextView needVideo;
    @NonNull
    public final android.widget.TextView ratio;

    public RequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView duration
        , android.widget.TextView needImage
        , android.widget.TextView needText
        , android.widget.TextView needVideo
        , android.widget.TextView ratio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.needImage = needImage;
        this.needText = needText;
        this.needVideo = needVideo;
        this.ratio = ratio;
    }
}
