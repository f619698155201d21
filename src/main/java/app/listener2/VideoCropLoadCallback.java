package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

/**
 * Playback events of the crop screen's player, which loops the trimmed range under the crop
 * window; a new pass needs nothing from the screen.
 */
public class VideoCropLoadCallback implements VplateVideoPlayerExplayer2View.PlaybackListener {
    public final VplateEditorEditVideoCropActivity activity;

    public VideoCropLoadCallback(VplateEditorEditVideoCropActivity activity) {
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
