package app.listener2;

import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

/**
 * Playback events of the design's preview video on the detail screen; the screen only plays it,
 * so none of them changes anything.
 */
public class VideoLoadListener implements VplateVideoPlayerExplayer2View.PlaybackListener {
    public final VplateDetailActivity activity;

    public VideoLoadListener(VplateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackEnded() {
    }

    @Override
    public void onPlaybackResumed() {
    }

    @Override
    public void onPlaybackStarted() {
    }
}
