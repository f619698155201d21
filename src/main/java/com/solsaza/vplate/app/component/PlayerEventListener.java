package com.solsaza.vplate.app.component;

import com.google.android.exoplayer2.Player;

/**
 * Tells the view's PlaybackListener when the media has played to its end.
 */
public class PlayerEventListener implements Player.Listener {
    public final VplateVideoPlayerExplayer2View view;

    public PlayerEventListener(VplateVideoPlayerExplayer2View view) {
        this.view = view;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED && view.listener != null) {
            view.listener.onPlaybackEnded();
        }
    }
}
