package app.listener2;

import com.solsaza.vplate.app.activity.VplateSettingTutorialActivity;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

/**
 * Playback events of the tutorial video; the screen only plays it, so none of them changes
 * anything.
 */
public class VideoPlayerListener implements VplateVideoPlayerExplayer2View.PlaybackListener {
    public final VplateSettingTutorialActivity activity;

    public VideoPlayerListener(VplateSettingTutorialActivity activity) {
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
