/*
 * Exposes the layout's single custom video player view as the final, non-null videoPlayer field,
 * assigned after ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    @NonNull
    public final com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View videoPlayer;

    public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
