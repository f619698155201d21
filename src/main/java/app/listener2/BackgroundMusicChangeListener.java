/*
 * Forwards play and stop requests from the background music edit view to the shared
 * BackgroundMusicPlayer. A play request passes the mini player view along; a stop request does not
 * use it.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.component.MiniPlayerView;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeEditView;

import app.music.BackgroundMusicPlayer;

public class BackgroundMusicChangeListener implements VplateBackgroundMusicChangeEditView.EditViewListener {

    public final VplateEditorBackgroundMusicChangeActivity activity;

    public BackgroundMusicChangeListener(VplateEditorBackgroundMusicChangeActivity a) { activity = a; }

    @Override
    public void onPlayRequested(MiniPlayerView mMiniPlayer) {
        // Both callbacks go through getInstance, so play and stop act on the same player object.
        BackgroundMusicPlayer.getInstance().play(mMiniPlayer);
    }

    @Override
    public void onStopRequested(MiniPlayerView mMiniPlayer) {
        BackgroundMusicPlayer.getInstance().stop();
    }
}
