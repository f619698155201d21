/*
 * Forwards the mini player's play and stop requests to the shared BackgroundMusicPlayer instance.
 * Play passes the requesting view along, and the constructor does not keep the activity it is
 * given.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.component.MiniPlayerView;

import app.music.BackgroundMusicPlayer;

public class BackgroundMusicListener implements MiniPlayerView.MiniPlayerListener {
    public BackgroundMusicListener(VplateEditorBackgroundMusicChangeActivity activity) {
    }

    @Override
    public void onPlayRequested(MiniPlayerView view) {
        BackgroundMusicPlayer.getInstance().play(view);
    }

    @Override
    public void onStopRequested(MiniPlayerView view) {
        BackgroundMusicPlayer.getInstance().stop();
    }
}
