/*
 * A single shared music preview player. play stops any earlier preview, prepares the mini player's
 * url asynchronously, seeks to its startMs, and posts a 100 ms ticker on the main thread. The
 * ticker moves the mini player's progress bar and calls stop at the end of the range. stop
 * releases the MediaPlayer and shows the play button again.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.solsaza.vplate.app.component.MiniPlayerView;

import java.io.IOException;

/**
 * The one music preview player: plays a mini player's url from its start for its range (the whole
 * track when the range is 0), moving its progress bar, and shows its play button again at the end.
 */
public class BackgroundMusicPlayer {
    /** Told of the player's events; the screens need none so far. */
    public interface PlayerListener {
    }

    public static BackgroundMusicPlayer instance;

    public PlayerListener callback;
    public MediaPlayer player;
    public MiniPlayerView view;
    /**
     * The ticker runs on the main looper, so it can touch the view directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player == null || view == null) return;
            // Example: with startMs 30000 and the player at 45000, position is 15000. With rangeMs
            // 20000 it keeps ticking, and at 50000 the position reaches 20000 and it stops.
            int position = player.getCurrentPosition() - view.startMs;
            int range = view.rangeMs > 0 ? view.rangeMs : view.durationMs;
            view.setProgress(position, range);
            // When range is 0 this check never stops playback; the completion listener handles the
            // end.
            if (range > 0 && position >= range) {
                stop();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    public static BackgroundMusicPlayer getInstance() {
        if (instance == null) {
            instance = new BackgroundMusicPlayer();
        }
        return instance;
    }

    public void play(MiniPlayerView miniPlayer) {
        stop();
        view = miniPlayer;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Callbacks from a player that has been released and replaced are ignored by this
                // identity check.
                if (mp != player) return;
                mp.seekTo(view.startMs);
                mp.start();
                view.showStopButton();
                handler.post(ticker);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == player) stop();
            }
        });
        try {
            player.setDataSource(miniPlayer.url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad source or a failed prepare releases the player and gives back the play button.
            stop();
        }
    }

    public void stop() {
        // The ticker is removed before the release, so no queued tick reads a released player.
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        if (view != null) {
            view.showPlayButton();
            view = null;
        }
    }
}
