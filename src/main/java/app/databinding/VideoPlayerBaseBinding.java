/*
 * Abstract holder for one VplateVideoPlayerExplayer2View: the constructor forwards the root and
 * field count to ViewDataBinding and keeps the player in the public final videoPlayer field for
 * callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final VplateVideoPlayerExplayer2View videoPlayer;



    public VideoPlayerBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final VplateVideoPlayerExplayer2View videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;

    }

}
