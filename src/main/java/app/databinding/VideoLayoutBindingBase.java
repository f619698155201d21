/*
 * Forwards the binding component, root view and local field count to the ViewDataBinding
 * constructor for subclasses that supply their mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;

public abstract class VideoLayoutBindingBase extends ViewDataBinding {

    public VideoLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , ScalableLayout SLVideo
        , VideoView vplateIdVideoPlayer
        , LinearLayout vplateIdVideoPlayerProgress
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
