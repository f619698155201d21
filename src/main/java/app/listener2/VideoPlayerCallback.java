package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

/**
 * Playback events of the trim screen's player, which loops the chosen range beside the trim
 * strip; a new pass needs nothing from the screen.
 */
public class VideoPlayerCallback implements VplateVideoPlayerExplayer2View.PlaybackListener {
    public final VplateEditorEditVideoTrimActivity activity;

    public VideoPlayerCallback(VplateEditorEditVideoTrimActivity activity) {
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
