/*
 * Keeps a MediaPlayer in step with the video player view: the audio pauses when video playback
 * ends and starts when playback starts or resumes.
 */
package app.listener2;

import android.media.MediaPlayer;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class MediaPlayerControl implements
        VplateVideoPlayerExplayer2View.PlaybackListener {

    public final MediaPlayer player;

    public MediaPlayerControl(VplateEditorBackgroundMusicChangeActivity a, MediaPlayer m) { player = m; }

    @Override
    public void onPlaybackEnded() {
        // The isPlaying checks turn each call into a no-op when the player is already in the
        // wanted state.
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onPlaybackStarted() {
        if (!player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onPlaybackResumed() {
        if (!player.isPlaying()) {
            player.start();
        }
    }
}
